/*
 * Holds a competition's id, names, type, logo, country, season, image URL and discipline in final
 * fields. equals and hashCode cover all nine fields and accept null in each. toString prints only
 * the class name and identity hash. getImageOrLogoUrl chooses a display image. The masked
 * constructor applies default arguments, and createNcaaVariant builds a copy under a fixed id and
 * name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Competition {
    private final String altName;
    private final String logo;
    private final String type;
    private final Object id;
    private final String name;
    private final app.fenvarex.player.LeagueCountry country;
    private final DateRange season;
    private final String imageUrl;
    private final String discipline;

    public Competition(Object id, String name, String altName, String type, String logo, app.fenvarex.player.LeagueCountry country, DateRange season, String imageUrl, String discipline) {
        this.id = id;
        this.name = name;
        this.altName = altName;
        this.type = type;
        this.logo = logo;
        this.country = country;
        this.season = season;
        this.imageUrl = imageUrl;
        this.discipline = discipline;
    }

    /**
     * Treats null and blank the same. With imageUrl "  " and logo "a.png" it returns "a.png"; it
     * returns null when both are absent.
     */
    public final String getImageOrLogoUrl() {
        String str = this.imageUrl;
        if (str == null || StringsKt.isBlank(str)) {
            str = null;
        }
        if (str != null) {
            return str;
        }
        String str2 = this.logo;
        if (str2 == null || StringsKt.isBlank(str2)) {
            str2 = null;
        }
        if (str2 != null) {
            return str2;
        }
        return null;
    }

    public final String getAltName() {
        return this.altName;
    }

    public final app.fenvarex.player.LeagueCountry getCountry() {
        return this.country;
    }

    public final String getDiscipline() {
        return this.discipline;
    }

    public final Object getId() {
        return this.id;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Default-argument entry point. Bit 128 of i replaces str5 (imageUrl) with null and bit 256
     * replaces str6 (discipline). For example, i = 384 nulls both, and other bits have no effect.
     */
    public Competition(Object obj, String str, String str2, String str3, String str4, app.fenvarex.player.LeagueCountry organization, DateRange dateRange, String str5, String str6, int i, DefaultConstructorMarker defaultArgs) {
        this(obj, str, str2, str3, str4, organization, dateRange, (i & 128) != 0 ? null : str5, (i & 256) != 0 ? null : str6);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Competition)) {
            return false;
        }
        Competition competition = (Competition) other;
        // Compares with a null-aware equality, so two null fields count as equal.
        return Intrinsics.areEqual(this.id, competition.id) && Intrinsics.areEqual(this.name, competition.name) && Intrinsics.areEqual(this.altName, competition.altName) && Intrinsics.areEqual(this.type, competition.type) && Intrinsics.areEqual(this.logo, competition.logo) && Intrinsics.areEqual(this.country, competition.country) && Intrinsics.areEqual(this.season, competition.season) && Intrinsics.areEqual(this.imageUrl, competition.imageUrl) && Intrinsics.areEqual(this.discipline, competition.discipline);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31, counting null as 0, which
        // keeps it consistent with equals. Changing that order changes every hash.
        Object obj = this.id;
        int empty = 0;
        int h1 = (obj != null ? obj.hashCode() : 0) * 31;
        String str = this.name;
        int h2 = (h1 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.altName;
        int h3 = (h2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.type;
        int h4 = (h3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.logo;
        int h5 = (h4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        app.fenvarex.player.LeagueCountry organization = this.country;
        int h6 = (h5 + (organization != null ? organization.hashCode() : 0)) * 31;
        DateRange dateRange = this.season;
        int h7 = (h6 + (dateRange != null ? dateRange.hashCode() : 0)) * 31;
        String str5 = this.imageUrl;
        int h8 = (h7 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.discipline;
        return h8 + (str6 != null ? str6.hashCode() : empty);
    }

    @Override
    public final String toString() {
        // Prints the identity hash rather than the field values, so two equal instances print
        // differently.
        return new StringBuilder(Competition.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }

    /**
     * Keeps type, logo, season, imageUrl and discipline from competition and sets id and name to
     * fixed literals. altName and country come from the arguments; the source's id, name, altName
     * and country are not carried over.
     */
    public static Competition createNcaaVariant(Competition competition, String altName, app.fenvarex.player.LeagueCountry country) {
        String str = competition.type;
        String str2 = competition.logo;
        DateRange dateRange = competition.season;
        String str3 = competition.imageUrl;
        String str4 = competition.discipline;
        return new Competition("4479", "NCAA", altName, str, str2, country, dateRange, str3, str4);
    }
}
