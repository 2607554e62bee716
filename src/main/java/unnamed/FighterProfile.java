/*
 * Holds one fighter's profile: identity, division, champion flag, win/loss/draw tallies with a
 * breakdown of win methods, physical data, biography, image URL and a list of past fights.
 * Instances come from the main constructor, or from the mask-based one that fills defaults, and
 * most fields have getters. equals and hashCode both cover all 25 fields in the same order, so two
 * profiles are equal only when every value matches. Every field except isChampion is a reference
 * that may be null, and null counts as an ordinary value in comparisons. toString, by contrast,
 * shows no field values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FighterProfile {
    /**
     * Boxed Integer, so an unknown age can stay null instead of 0.
     */
    private final Integer age;
    private final String bio;
    private final String country;
    private final String discipline;
    private final String division;
    private final String dob;
    /**
     * Stored alongside division and included in equals and hashCode, but this class gives it no
     * getter.
     */
    private final String divisionKey;
    private final String flagCode;
    private final String height;
    /**
     * Kept exactly as passed in; its equality and hash come from the list's own implementation.
     */
    private final List<FightRecord> history;
    private final String imgUrl;
    /**
     * The only primitive field. The mask constructor sets it to false when bit value 32 is
     * present.
     */
    private final boolean isChampion;
    /**
     * The tallies are boxed, so null and 0 are different values, and equals treats a profile with
     * null losses as unequal to one with 0.
     */
    private final Integer losses;
    private final String name;
    private final String nickname;
    private final String reach;
    /**
     * A text record kept apart from the numeric wins, losses and draws; nothing here keeps the two
     * in step.
     */
    private final String record;
    /**
     * Compared first in equals, so profiles with different slugs fail on the first check.
     */
    private final String slug;
    private final String stance;
    private final String weight;
    private final Integer wins;
    private final Integer draws;
    private final Integer winsByKo;
    private final Integer winsBySub;
    private final Integer winsByDec;

    /**
     * Mask constructor: each set bit in i marks an omitted argument by its position. The marker
     * parameter is ignored and only keeps this signature distinct from the main constructor.
     */
    public FighterProfile(String str, String str2, String str3, String str4, String str5, boolean z, 
            String str6, Integer num, Integer num2, Integer num3, Integer num4, Integer num5, 
            Integer num6, String str7, String str8, String str9, String str10, String str11, 
            String str12, String str13, Integer num7, String str14, String str15, String str16, 
            List list, int i, DefaultConstructorMarker defaultArgs) {
        // Only three positions are honoured: 32 (bit 5) sets isChampion to false, 524288 (bit 19)
        // nulls discipline, and 4194304 (bit 22) nulls bio. For example, a mask of 524320 applies
        // the first two defaults and keeps the bio passed in.
        this(str, str2, str3, str4, str5, 
             (i & 32) != 0 ? false : z, 
             str6, num, num2, num3, num4, num5, num6, 
             str7, str8, str9, str10, str11, str12, 
             (i & 524288) != 0 ? null : str13, 
             num7, str14, 
             (i & 4194304) != 0 ? null : str15, 
             str16, list);
    }

    public final Integer getAge() {
        return this.age;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getDiscipline() {
        return this.discipline;
    }

    public final String getDivision() {
        return this.division;
    }

    public final String getDob() {
        return this.dob;
    }

    /**
     * Fields are compared in the order of the main constructor, returning at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal and null against non-null as unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof FighterProfile)) {
            return false;
        }
        FighterProfile fighterProfile = (FighterProfile) obj;
        if (!Intrinsics.areEqual(this.slug, fighterProfile.slug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, fighterProfile.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, fighterProfile.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.division, fighterProfile.division)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.divisionKey, fighterProfile.divisionKey)) {
            return false;
        }
        // The primitive flag is compared with != rather than through areEqual.
        if (this.isChampion != fighterProfile.isChampion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.record, fighterProfile.record)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wins, fighterProfile.wins)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.losses, fighterProfile.losses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.draws, fighterProfile.draws)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.winsByKo, fighterProfile.winsByKo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.winsBySub, fighterProfile.winsBySub)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.winsByDec, fighterProfile.winsByDec)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, fighterProfile.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flagCode, fighterProfile.flagCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, fighterProfile.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weight, fighterProfile.weight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reach, fighterProfile.reach)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stance, fighterProfile.stance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discipline, fighterProfile.discipline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.age, fighterProfile.age)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dob, fighterProfile.dob)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bio, fighterProfile.bio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imgUrl, fighterProfile.imgUrl)) {
            return false;
        }
        // The fight history is compared last, and its result is the final answer.
        return Intrinsics.areEqual(this.history, fighterProfile.history);
    }

    public final Integer getDraws() {
        return this.draws;
    }

    public final String getFlagCode() {
        return this.flagCode;
    }

    public final String getHeight() {
        return this.height;
    }

    /**
     * Uses the usual 31-multiplier fold over the same fields as equals, with each null
     * contributing 0, so equal profiles hash alike. int arithmetic wraps on overflow without
     * error.
     */
    @Override
    public final int hashCode() {
        String str = this.slug;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.name;
        int hashCode2 = str2 == null ? 0 : str2.hashCode();
        String str3 = this.nickname;
        int hashCode3 = str3 == null ? 0 : str3.hashCode();
        String str4 = this.division;
        int hashCode4 = str4 == null ? 0 : str4.hashCode();
        String str5 = this.divisionKey;
        // The first five string hashes are folded as h*31 + next. That total times 31, the
        // constant 31 and the champion flag go to UrlJoiner.combineBoolean, whose result seeds the
        // rest of the fold. If all five strings are null, the first argument is 0.
        int b = UrlJoiner.combineBoolean(((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + (str5 == null ? 0 : str5.hashCode())) * 31, 31, this.isChampion);
        String str6 = this.record;
        int hashCode5 = str6 == null ? 0 : str6.hashCode();
        Integer num = this.wins;
        int hashCode6 = num == null ? 0 : num.hashCode();
        Integer num2 = this.losses;
        int hashCode7 = num2 == null ? 0 : num2.hashCode();
        Integer num3 = this.draws;
        int hashCode8 = num3 == null ? 0 : num3.hashCode();
        Integer num4 = this.winsByKo;
        int hashCode9 = num4 == null ? 0 : num4.hashCode();
        Integer num5 = this.winsBySub;
        int hashCode10 = num5 == null ? 0 : num5.hashCode();
        Integer num6 = this.winsByDec;
        int hashCode11 = num6 == null ? 0 : num6.hashCode();
        String str7 = this.country;
        int hashCode12 = str7 == null ? 0 : str7.hashCode();
        String str8 = this.flagCode;
        int hashCode13 = str8 == null ? 0 : str8.hashCode();
        String str9 = this.height;
        int hashCode14 = str9 == null ? 0 : str9.hashCode();
        String str10 = this.weight;
        int hashCode15 = str10 == null ? 0 : str10.hashCode();
        String str11 = this.reach;
        int hashCode16 = str11 == null ? 0 : str11.hashCode();
        String str12 = this.stance;
        int hashCode17 = str12 == null ? 0 : str12.hashCode();
        String str13 = this.discipline;
        int hashCode18 = str13 == null ? 0 : str13.hashCode();
        Integer num7 = this.age;
        int hashCode19 = num7 == null ? 0 : num7.hashCode();
        String str14 = this.dob;
        int hashCode20 = str14 == null ? 0 : str14.hashCode();
        String str15 = this.bio;
        int hashCode21 = str15 == null ? 0 : str15.hashCode();
        String str16 = this.imgUrl;
        int hashCode22 = str16 == null ? 0 : str16.hashCode();
        List<FightRecord> list = this.history;
        // Starting from b plus the record hash, each later field is folded in as h*31 + fieldHash,
        // and a null history adds 0 at the end.
        return ((((((((((((((((((((((((((((((((((((b + hashCode5) * 31) + hashCode6) * 31) + hashCode7) * 31) + hashCode8) * 31) + hashCode9) * 31) + hashCode10) * 31) + hashCode11) * 31) + hashCode12) * 31) + hashCode13) * 31) + hashCode14) * 31) + hashCode15) * 31) + hashCode16) * 31) + hashCode17) * 31) + hashCode18) * 31) + hashCode19) * 31) + hashCode20) * 31) + hashCode21) * 31) + hashCode22) * 31) + (list != null ? list.hashCode() : 0);
    }

    /**
     * Returns the raw List type; the stored elements are FightRecord.
     */
    public final List getHistory() {
        return this.history;
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final Integer getLosses() {
        return this.losses;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getReach() {
        return this.reach;
    }

    public final String getRecord() {
        return this.record;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final String getStance() {
        return this.stance;
    }

    public final String getWeight() {
        return this.weight;
    }

    public final Integer getWins() {
        return this.wins;
    }

    public final Integer getWinsByDec() {
        return this.winsByDec;
    }

    /**
     * Prints only the class name, '@' and the hexadecimal identity hash, so two equal profiles
     * print differently and no field value appears.
     */
    @Override
    public final String toString() {
        return new StringBuilder(FighterProfile.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }

    public final Integer getWinsByKo() {
        return this.winsByKo;
    }

    public final Integer getWinsBySub() {
        return this.winsBySub;
    }

    public final boolean isChampion() {
        return this.isChampion;
    }

    /**
     * Main constructor: it assigns every field as given, with no checks, so nulls and the caller's
     * list object are kept as they are.
     */
    public FighterProfile(String slug, String name, String nickname, String division, String divisionKey, boolean isChampion, 
                          String record, Integer wins, Integer losses, Integer draws, Integer winsByKo, 
                          Integer winsBySub, Integer winsByDec, String country, String flagCode, String height, 
                          String weight, String reach, String stance, String discipline, 
                          Integer age, String dob, String bio, String imgUrl, 
                          List<FightRecord> history) {
        this.slug = slug;
        this.name = name;
        this.nickname = nickname;
        this.division = division;
        this.divisionKey = divisionKey;
        this.isChampion = isChampion;
        this.record = record;
        this.wins = wins;
        this.losses = losses;
        this.draws = draws;
        this.winsByKo = winsByKo;
        this.winsBySub = winsBySub;
        this.winsByDec = winsByDec;
        this.country = country;
        this.flagCode = flagCode;
        this.height = height;
        this.weight = weight;
        this.reach = reach;
        this.stance = stance;
        this.discipline = discipline;
        this.age = age;
        this.dob = dob;
        this.bio = bio;
        this.imgUrl = imgUrl;
        this.history = history;
    }
}
