/*
 * Represents a share option with a required label, an int type and optional uri and subtitle.
 * Equality covers all four fields, and toString is identity-based.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShareTarget {
    public final String label;
    public final int type;
    public final String uri;
    public final String subtitle;

    public ShareTarget(int type, String label, String uri, String subtitle) {
        // Rejects a null label with a NullPointerException up front. That is what lets hashCode
        // call label.hashCode without a check.
        label.getClass();
        this.label = label;
        this.type = type;
        this.uri = uri;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareTarget shareTarget)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, shareTarget.label) || this.type != shareTarget.type || !Intrinsics.areEqual(this.uri, shareTarget.uri) || !Intrinsics.areEqual(this.subtitle, shareTarget.subtitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order label, type, uri and subtitle; a null uri or subtitle adds 0.
        int labelHash = this.label.hashCode() * 31;
        int combined = HashUtils.combine(this.type, labelHash, 31);
        String uri = this.uri;
        int withUri = (combined + (uri == null ? 0 : uri.hashCode())) * 31;
        String subtitle = this.subtitle;
        return withUri + (subtitle != null ? subtitle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Identity-based, so it shows none of the four fields.
        return ShareTarget.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
