/*
 * Wraps a PlaybackError2 so that two wrappers are equal only when they hold the very same target
 * object. The hash is the target's own hashCode, and toString gives the identity form.
 */
package unnamed;

public final class IdentityWrapper implements StreamInfo2 {
    public final PlaybackError2 target;

    public IdentityWrapper(final PlaybackError2 target) {
        this.target = target;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof IdentityWrapper)) return false;
        final IdentityWrapper that = (IdentityWrapper) other;
        // Reference comparison: wrappers around equal but distinct targets are not equal.
        return target == that.target;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null target; a null one throws NullPointerException here.
        return target.hashCode();
    }

    @Override
    public final String toString() {
        return IdentityWrapper.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
