/*
 * Immutable id, name, logo and image URL record with value equality, where all four fields may be
 * null. getDisplayImageUrl chooses the picture to show from the image URL and logo. The mask
 * constructor affects only imageUrl. toString is identity-based, so it does not reflect the field
 * values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class TeamBrand {
    private final String id;
    private final String name;
    private final String logo;
    private final String imageUrl;

    public TeamBrand(String id, String name, String logo, String imageUrl) {
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.imageUrl = imageUrl;
    }

    public TeamBrand(String id, String name, String logo, String imageUrl, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 8 stands for the fourth argument. Mask 8 nulls imageUrl and keeps the other three,
        // and a mask without bit 8 passes imageUrl through.
        this(id, name, logo, (defaultsMask & 8) != 0 ? null : imageUrl);
    }

    // Prefers a non-blank image URL, then a non-blank logo.
    public final String getDisplayImageUrl() {
        String imageUrl = this.imageUrl;
        if (imageUrl != null) {
            // Blank means empty or only whitespace. Example: an imageUrl of "  " with a logo of
            // "a.png" yields "a.png", and if both are null or blank the result is null.
            if (StringsKt.isBlank(imageUrl)) {
                imageUrl = null;
            }
            if (imageUrl != null) {
                return imageUrl;
            }
        }
        String logo = this.logo;
        if (logo != null && !StringsKt.isBlank(logo)) {
            return logo;
        }
        return null;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamBrand)) {
            return false;
        }
        TeamBrand other = (TeamBrand) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, other.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        // Null-safe fold over the same four fields equals compares, so equal brands hash equally.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.logo;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.imageUrl;
        return hashCode3 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Uses the identity hash, so equal brands print differently.
        return TeamBrand.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
