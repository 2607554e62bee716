/*
 * Value holder for a team's name, logo and image URL. Equality and hashing cover all three fields,
 * and a picker chooses which image reference to show.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class TeamBadge {
    private final String imageUrl;
    private final String logo;
    private final String name;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TeamBadge) {
            TeamBadge teamBadge = (TeamBadge) obj;
            // Fields are compared null-safely, so two badges whose fields are all null are equal.
            if (Intrinsics.areEqual(this.name, teamBadge.name) && Intrinsics.areEqual(this.logo, teamBadge.logo) && Intrinsics.areEqual(this.imageUrl, teamBadge.imageUrl)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int i = 0;
        // Name, logo and imageUrl are combined with the usual multiplier of 31, and a null field
        // counts as 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.logo;
        if (str2 != null) {
            i = str2.hashCode();
        }
        i = (hashCode + i) * 31;
        String str3 = this.imageUrl;
        return i + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text is based on identity, not on field contents, so two equal badges print
        // differently.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getClass().getName());
        stringBuilder.append('@');
        stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
        return stringBuilder.toString();
    }

    /**
     * Returns imageUrl when it is non-blank, otherwise logo when it is non-blank, otherwise null.
     * For example, imageUrl "  " with logo "a.png" gives "a.png".
     */
    public final String getImageUrlOrLogo() {
        String str = this.imageUrl;
        if (str != null) {
            String str3 = str;
            if (StringsKt.isBlank(str3)) {
                str3 = null;
            }
            if (str3 != null) {
                return str3;
            }
        }
        String it = this.logo;
        if (it != null && !StringsKt.isBlank(it)) {
            return it;
        }
        return null;
    }

    public final String getName() {
        return this.name;
    }

    public TeamBadge(String name, String logo, String imageUrl) {
        this.name = name;
        this.logo = logo;
        this.imageUrl = imageUrl;
    }

    public TeamBadge(String name, String logo, String imageUrl, int mask, DefaultConstructorMarker marker) {
        // When mask includes bit value 4, imageUrl is replaced with null. The marker is never
        // read.
        this(name, logo, (mask & 4) != 0 ? null : imageUrl);
    }
}
