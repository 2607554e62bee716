/*
 * Immutable value holding one race track's identity, location, image, length, lap count and lap
 * record. Equality and hashing compare all eight fields, with nulls included, while toString
 * prints only the class name and identity hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RaceTrack {
    /**
     * id and lapRecord have no getters but still count in equals and hashCode; every field,
     * including the boxed Integer length and laps, may be null.
     */
    private final String id;
    private final String name;
    private final String country;
    private final String city;
    private final String image;
    private final Integer length;
    private final Integer laps;
    private final String lapRecord;

    public RaceTrack(String id, String name, String country, String city, String image, Integer num, Integer num2, String lapRecord) {
        this.id = id;
        this.name = name;
        this.country = country;
        this.city = city;
        this.image = image;
        this.length = num;
        this.laps = num2;
        this.lapRecord = lapRecord;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getImage() {
        return this.image;
    }

    public final Integer getLaps() {
        return this.laps;
    }

    public final Integer getLength() {
        return this.length;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RaceTrack)) {
            return false;
        }
        RaceTrack raceTrack = (RaceTrack) other;
        // Intrinsics.areEqual treats two nulls as equal, so tracks with the same missing fields
        // still compare equal.
        return Intrinsics.areEqual(this.id, raceTrack.id) && Intrinsics.areEqual(this.name, raceTrack.name) && Intrinsics.areEqual(this.country, raceTrack.country) && Intrinsics.areEqual(this.city, raceTrack.city) && Intrinsics.areEqual(this.image, raceTrack.image) && Intrinsics.areEqual(this.length, raceTrack.length) && Intrinsics.areEqual(this.laps, raceTrack.laps) && Intrinsics.areEqual(this.lapRecord, raceTrack.lapRecord);
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        // Folds each field in with the multiply-by-31 scheme, counting null as 0; for example,
        // with only name "a" set (hash 97) and every other field null, the result is 97 × 31^6
        // wrapped to int.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.country;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.city;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.image;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Integer num = this.length;
        int hashCode6 = (hashCode5 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.laps;
        int hashCode7 = (hashCode6 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str6 = this.lapRecord;
        return hashCode7 + (str6 != null ? str6.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // No field appears in the text, so two equal tracks usually print differently.
        return RaceTrack.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
