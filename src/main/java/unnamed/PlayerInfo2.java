/*
 * Immutable record of one player's profile: ids, name, age, number, image links, nationality,
 * height, weight, college, experience and birth details. It is built through the fifteen-argument
 * constructor, or through the bitmask constructor, which first replaces chosen optional arguments
 * with null. Equality and hashing cover all fifteen fields by value and treat two nulls as equal,
 * while toString reports identity only. id is dereferenced directly in hashCode, so it must be
 * non-null; every other field may be null.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerInfo2 {
    private final String id;
    private final String canonicalId;
    private final String name;
    private final Integer age;
    private final Integer number;
    private final String photo;
    private final String imageUrl;
    private final String cutout;
    private final String nationality;
    private final String height;
    private final String weight;
    private final String college;
    private final Integer experience;
    private final String birthDate;
    private final String birthPlace;

    /**
     * Each set bit in i replaces one argument with null before delegating: bit value 2 for
     * canonicalId, 64 imageUrl, 512 height, 1024 weight, 2048 college, 4096 experience, 8192
     * birthDate, 16384 birthPlace. Other arguments always pass through unchanged, and marker is
     * not read. Example: i = 66, that is 2 + 64, nulls canonicalId and imageUrl and keeps
     * everything else.
     */
    public PlayerInfo2(String str, String str2, String str3, Integer num, Integer num2, String str4, String str5, String str6, String str7, String str8, String str9, String str10, Integer num3, String str11, String str12, int i, DefaultConstructorMarker marker) {
        this(str, (i & 2) != 0 ? null : str2, str3, num, num2, str4, (i & 64) != 0 ? null : str5, str6, str7, (i & 512) != 0 ? null : str8, (i & 1024) != 0 ? null : str9, (i & 2048) != 0 ? null : str10, (i & 4096) != 0 ? null : num3, (i & 8192) != 0 ? null : str11, (i & 16384) != 0 ? null : str12);
    }

    /**
     * Stores each argument as given, with no checks; id must be non-null for hashCode to work.
     */
    public PlayerInfo2(String id, String canonicalId, String name, Integer age, Integer number, String photo, String imageUrl, String cutout, String nationality, String height, String weight, String college, Integer experience, String birthDate, String birthPlace) {
        this.id = id;
        this.canonicalId = canonicalId;
        this.name = name;
        this.age = age;
        this.number = number;
        this.photo = photo;
        this.imageUrl = imageUrl;
        this.cutout = cutout;
        this.nationality = nationality;
        this.height = height;
        this.weight = weight;
        this.college = college;
        this.experience = experience;
        this.birthDate = birthDate;
        this.birthPlace = birthPlace;
    }

    public final Integer getAge() {
        return this.age;
    }

    public final String getCanonicalId() {
        return this.canonicalId;
    }

    public final String getCollege() {
        return this.college;
    }

    public final String getCutout() {
        return this.cutout;
    }

    public final String getHeight() {
        return this.height;
    }

    public final String getNationality() {
        return this.nationality;
    }

    public final Integer getNumber() {
        return this.number;
    }

    public final String getPhoto() {
        return this.photo;
    }

    public final String getWeight() {
        return this.weight;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * Compares all fifteen fields through Intrinsics.areEqual, so two null values count as equal
     * and a null never matches a non-null value.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerInfo2)) {
            return false;
        }
        PlayerInfo2 playerInfo2 = (PlayerInfo2) obj;
        return Intrinsics.areEqual(this.id, playerInfo2.id) && Intrinsics.areEqual(this.canonicalId, playerInfo2.canonicalId) && Intrinsics.areEqual(this.name, playerInfo2.name) && Intrinsics.areEqual(this.age, playerInfo2.age) && Intrinsics.areEqual(this.number, playerInfo2.number) && Intrinsics.areEqual(this.photo, playerInfo2.photo) && Intrinsics.areEqual(this.imageUrl, playerInfo2.imageUrl) && Intrinsics.areEqual(this.cutout, playerInfo2.cutout) && Intrinsics.areEqual(this.nationality, playerInfo2.nationality) && Intrinsics.areEqual(this.height, playerInfo2.height) && Intrinsics.areEqual(this.weight, playerInfo2.weight) && Intrinsics.areEqual(this.college, playerInfo2.college) && Intrinsics.areEqual(this.experience, playerInfo2.experience) && Intrinsics.areEqual(this.birthDate, playerInfo2.birthDate) && Intrinsics.areEqual(this.birthPlace, playerInfo2.birthPlace);
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Walks the same fifteen fields as equals in declaration order, each step adding a field's
     * hash (0 for null) and multiplying by 31. name alone goes through UrlJoiner.combineHash with
     * the running total and 31, so any change here must keep equal players hashing alike.
     */
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        String str = this.canonicalId;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.name;
        int intValue = UrlJoiner.combineHash(str2, hashCode2, 31);
        Integer num = this.age;
        int hashCode3 = (intValue + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.number;
        int hashCode4 = (hashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str3 = this.photo;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.imageUrl;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.cutout;
        int hashCode7 = (hashCode6 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.nationality;
        int hashCode8 = (hashCode7 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.height;
        int hashCode9 = (hashCode8 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.weight;
        int hashCode10 = (hashCode9 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.college;
        int hashCode11 = (hashCode10 + (str9 == null ? 0 : str9.hashCode())) * 31;
        Integer num3 = this.experience;
        int hashCode12 = (hashCode11 + (num3 == null ? 0 : num3.hashCode())) * 31;
        String str10 = this.birthDate;
        int hashCode13 = (hashCode12 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.birthPlace;
        return hashCode13 + (str11 != null ? str11.hashCode() : 0);
    }

    /**
     * Prints the class name and identity hash, not field values, so two equal players print
     * differently.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(PlayerInfo2.class.getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }

}
