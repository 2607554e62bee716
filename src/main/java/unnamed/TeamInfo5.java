/*
 * Holds seven optional text fields about a team and compares them by value. getLogoUrl chooses the
 * displayable image from imageUrl and logo, and imageUrl is read nowhere else except equals and
 * hashCode; the other fields have plain getters. Neither constructor checks for null, so any
 * field, id included, may be null.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TeamInfo5 {

    private final String id;

    private final String name;

    private final String logo;

    private final String founded;

    private final String venue;

    private final String country;

    private final String imageUrl;

    /**
     * Defaulting constructor: when bit 64 of i is set, imageUrl becomes null no matter what str7
     * holds. No other bit is read, and the DefaultConstructorMarker argument is not used.
     */
    public TeamInfo5(String str, String str2, String str3, String str4, String str5, String str6, String str7, int i, DefaultConstructorMarker defaultMarker) {
        this(str, str2, str3, str4, str5, str6, (i & 64) != 0 ? null : str7);
    }

    /**
     * Prefers imageUrl and falls back to logo. A value that is null or blank is skipped. Returns
     * null when neither is usable.
     */
    public final String getLogoUrl() {
        String str = this.imageUrl;
        if (str != null) {
            // Blank covers empty and whitespace-only text: imageUrl "  " is skipped, so a logo of
            // "a.png" is returned instead.
            String str2 = StringsKt.isBlank(str) ? null : str;
            if (str2 != null) {
                return str2;
            }
        }
        String str3 = this.logo;
        if (str3 == null || StringsKt.isBlank(str3)) {
            str3 = null;
        }
        if (str3 != null) {
            return str3;
        }
        return null;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getFounded() {
        return this.founded;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Null-safe comparison of all seven fields, imageUrl included, so two teams with the same
     * getLogoUrl result can still differ.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamInfo5)) {
            return false;
        }
        TeamInfo5 teamInfo5 = (TeamInfo5) obj;
        if (!Intrinsics.areEqual(this.id, teamInfo5.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, teamInfo5.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, teamInfo5.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.founded, teamInfo5.founded)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.venue, teamInfo5.venue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, teamInfo5.country)) {
            return false;
        }
        return Intrinsics.areEqual(this.imageUrl, teamInfo5.imageUrl);
    }

    public final String getVenue() {
        return this.venue;
    }

    /**
     * Usual 31-based chain in field order with 0 for each null; the last step writes the product
     * first but computes the same thing, keeping it in step with equals.
     */
    public final int hashCode() {
        String str = this.id;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.name;
        int hashCode2 = (str2 == null ? 0 : str2.hashCode()) + (hashCode * 31);
        String str3 = this.logo;
        int hashCode3 = (str3 == null ? 0 : str3.hashCode()) + (hashCode2 * 31);
        String str4 = this.founded;
        int hashCode4 = (str4 == null ? 0 : str4.hashCode()) + (hashCode3 * 31);
        String str5 = this.venue;
        int hashCode5 = (str5 == null ? 0 : str5.hashCode()) + (hashCode4 * 31);
        String str6 = this.country;
        int hashCode6 = (str6 == null ? 0 : str6.hashCode()) + (hashCode5 * 31);
        String str7 = this.imageUrl;
        return (hashCode6 * 31) + (str7 != null ? str7.hashCode() : 0);
    }

    /**
     * Prints class name and identity hash, not field values.
     */
    public final String toString() {
        String name = TeamInfo5.class.getName();
        StringBuilder sb = new StringBuilder(name);
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }

    /**
     * Stores every argument as given, nulls and blanks included; blank filtering happens only in
     * getLogoUrl.
     */
    public TeamInfo5(String id, String name, String logo, String founded, String venue, String country, String imageUrl) {
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.founded = founded;
        this.venue = venue;
        this.country = country;
        this.imageUrl = imageUrl;
    }
}
