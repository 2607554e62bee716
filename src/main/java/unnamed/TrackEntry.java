/*
 * Immutable record of nine nullable strings and two flags, exposed through getters. equals
 * compares all eleven fields with null-safe string checks. hashCode folds the strings in
 * declaration order with factor 31, counting null as 0, before mixing in both flags. toString
 * shows only the class name and identity hash, not field values. A second constructor applies a
 * bit mask that can force either flag to false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TrackEntry {

    private final String id;

    private final String slug;

    private final String name;

    private final String shortName;

    private final String countryName;

    private final String flagUrl;

    private final String record;

    private final String rank;

    private final String imgUrl;

    private final boolean isChampion;

    private final boolean isWinner;

    public TrackEntry(String id, String slug, String name, String shortName, String countryName, String flagUrl, String record, String rank, String imgUrl, boolean isChampion, boolean isWinner) {
        this.id = id;
        this.slug = slug;
        this.name = name;
        this.shortName = shortName;
        this.countryName = countryName;
        this.flagUrl = flagUrl;
        this.record = record;
        this.rank = rank;
        this.imgUrl = imgUrl;
        this.isChampion = isChampion;
        this.isWinner = isWinner;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public String getFlagUrl() {
        return this.flagUrl;
    }

    public String getId() {
        return this.id;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackEntry)) {
            return false;
        }
        TrackEntry trackEntry = (TrackEntry) obj;
        // Strings use Intrinsics.areEqual, so two nulls count as equal, while the flags are
        // compared directly.
        if (!Intrinsics.areEqual(this.id, trackEntry.id) || !Intrinsics.areEqual(this.slug, trackEntry.slug) || !Intrinsics.areEqual(this.name, trackEntry.name) || !Intrinsics.areEqual(this.shortName, trackEntry.shortName) || !Intrinsics.areEqual(this.countryName, trackEntry.countryName) || !Intrinsics.areEqual(this.flagUrl, trackEntry.flagUrl) || !Intrinsics.areEqual(this.record, trackEntry.record) || !Intrinsics.areEqual(this.rank, trackEntry.rank) || !Intrinsics.areEqual(this.imgUrl, trackEntry.imgUrl) || this.isChampion != trackEntry.isChampion || this.isWinner != trackEntry.isWinner) {
            return false;
        }
        return true;
    }

    public String getRank() {
        return this.rank;
    }

    public String getRecord() {
        return this.record;
    }

    public String getShortName() {
        return this.shortName;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int i = 0;
        // Each string adds its hash (or 0 for null) to the running total, which is then multiplied
        // by 31; with all strings null, every step stays 0.
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String slug = this.slug;
        int slugHash = (idHash + (slug == null ? 0 : slug.hashCode())) * 31;
        String name = this.name;
        int nameHash = (slugHash + (name == null ? 0 : name.hashCode())) * 31;
        String shortName = this.shortName;
        int shortNameHash = (nameHash + (shortName == null ? 0 : shortName.hashCode())) * 31;
        String countryName = this.countryName;
        int countryNameHash = (shortNameHash + (countryName == null ? 0 : countryName.hashCode())) * 31;
        String flagUrl = this.flagUrl;
        int flagUrlHash = (countryNameHash + (flagUrl == null ? 0 : flagUrl.hashCode())) * 31;
        String record = this.record;
        int recordHash = (flagUrlHash + (record == null ? 0 : record.hashCode())) * 31;
        String rank = this.rank;
        int rankHash = (recordHash + (rank == null ? 0 : rank.hashCode())) * 31;
        String imgUrl = this.imgUrl;
        if (imgUrl != null) {
            i = imgUrl.hashCode();
        }
        // The total after imgUrl is multiplied by 31 and passed to mixBoolean with isChampion,
        // then Boolean.hashCode(isWinner) is added (1231 for true, 1237 for false).
        int combined = HashUtils.mixBoolean((rankHash + i) * 31, 31, this.isChampion);
        return Boolean.hashCode(this.isWinner) + combined;
    }

    public String getSlug() {
        return this.slug;
    }

    public boolean isChampion() {
        return this.isChampion;
    }

    public boolean isWinner() {
        return this.isWinner;
    }

    @Override
    public String toString() {
        // Yields "unnamed.TrackEntry@" followed by the identity hash in hex, so it can differ for
        // equal instances.
        return TrackEntry.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }

    public TrackEntry(String id, String slug, String name, String shortName, String countryName, String flagUrl, String record, String rank, String imgUrl, boolean isChampion, boolean isWinner, int defaultsMask, DefaultConstructorMarker defaultArgs) {
        // Bit 512 forces isChampion to false and bit 1024 forces isWinner to false; a mask of 1536
        // clears both, and every other bit and the marker argument are ignored.
        this(id, slug, name, shortName, countryName, flagUrl, record, rank, imgUrl, (defaultsMask & 512) != 0 ? false : isChampion, (defaultsMask & 1024) != 0 ? false : isWinner);
    }
}
