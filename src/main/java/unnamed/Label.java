/*
 * Serializable pair of provider and logo path strings, compared and hashed by both values;
 * toString gives only the class name and identity hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class Label implements Serializable {
    private final String provider;
    private final String logoPath;

    public Label(String provider, String logoPath) {
        // getClass() on each argument throws NullPointerException for null, so both final fields
        // are always non-null, which hashCode relies on when it calls them directly.
        provider.getClass();
        logoPath.getClass();
        this.provider = provider;
        this.logoPath = logoPath;
    }

    public final String getLogoPath() {
        return this.logoPath;
    }

    public final String getProvider() {
        return this.provider;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Label)) return false;
        Label label = (Label)other;
        if (!Intrinsics.areEqual(this.provider, label.provider)) return false;
        return Intrinsics.areEqual(this.logoPath, label.logoPath);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.provider.hashCode() * 31;
        return this.logoPath.hashCode() + iHashCode;
    }

    @Override
    public final String toString() {
        return new StringBuilder(Label.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this)))
                .toString();
    }
}
