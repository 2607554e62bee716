/*
 * Immutable record of a fighter: ten nullable strings plus a champion flag, compared and hashed
 * field by field. A second constructor follows the Kotlin default-argument convention and fills
 * isChampion with false when its mask bit is set. Getters expose every field except country, and
 * toString shows only the class name and identity hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Fighter {
    private final String id;

    private final String slug;

    private final String name;

    private final String nickname;

    private final String division;

    private final String divisionKey;

    private final String gender;

    private final String record;

    private final String imgUrl;

    private final boolean isChampion;

    private final String country;

    /**
     * Bit 512 of mask stands for the tenth parameter. Mask 512 forces isChampion to false whatever
     * z holds, and mask 0 keeps z. No other mask bit is read, and defaultArgs is never read.
     */
    public Fighter(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, boolean z, String str10, int mask, DefaultConstructorMarker defaultArgs) {
        this(str, str2, str3, str4, str5, str6, str7, str8, str9, (mask & 512) != 0 ? false : z, str10);
    }

    public final String getDivision() {
        return this.division;
    }

    public final String getDivisionKey() {
        return this.divisionKey;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    /**
     * All eleven fields take part: isChampion is compared with ==, and the strings through
     * Intrinsics.areEqual, so two nulls match. The first mismatch returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Fighter)) {
            return false;
        }
        Fighter fighter = (Fighter) obj;
        if (!Intrinsics.areEqual(this.id, fighter.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slug, fighter.slug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, fighter.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, fighter.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.division, fighter.division)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.divisionKey, fighter.divisionKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, fighter.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.record, fighter.record)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imgUrl, fighter.imgUrl)) {
            return false;
        }
        if (this.isChampion != fighter.isChampion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, fighter.country)) {
            return false;
        }
        return true;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getRecord() {
        return this.record;
    }

    /**
     * A 31-multiplier chain over the fields in declaration order, with null counted as 0. The
     * running total before isChampion goes through UrlJoiner.combineBoolean, so any change there
     * changes every Fighter hash and must stay consistent with equals.
     */
    public final int hashCode() {
        String str = this.id;
        int hashCode = 0;
        int hashCode2 = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.slug;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.name;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.nickname;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.division;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.divisionKey;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.gender;
        int hashCode8 = (hashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.record;
        int hashCode9 = (hashCode8 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.imgUrl;
        // isChampion is mixed in through UrlJoiner.combineHashBoolean before country is added last.
        int b = UrlJoiner.combineBoolean((hashCode9 + (str9 == null ? 0 : str9.hashCode())) * 31, 31, this.isChampion);
        String str10 = this.country;
        if (str10 != null) {
            hashCode = str10.hashCode();
        }
        // For the tail, a country of "a" adds 97 to the value combineBoolean returned, and a null
        // country adds nothing.
        return b + hashCode;
    }

    public final String getSlug() {
        return this.slug;
    }

    /**
     * Identity-based, so equal Fighters print differently; read the getters when the field values
     * matter.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(Fighter.class.getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }

    public final boolean isChampion() {
        return this.isChampion;
    }

    /**
     * Stores the references with no null checks, so any field, including id, may be null.
     */
    public Fighter(String id, String slug, String name, String nickname, String division, String divisionKey, String gender, String record, String imgUrl, boolean isChampion, String country) {
        this.id = id;
        this.slug = slug;
        this.name = name;
        this.nickname = nickname;
        this.division = division;
        this.divisionKey = divisionKey;
        this.gender = gender;
        this.record = record;
        this.imgUrl = imgUrl;
        this.isChampion = isChampion;
        this.country = country;
    }
}
