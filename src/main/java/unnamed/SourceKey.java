/*
 * Key wrapping a RemoteKey: two keys are equal only when they hold the very same source object.
 * The hash is the source's own hashCode, and toString gives the identity form.
 */
package unnamed;

public final class SourceKey implements ActionResult {

    public final RemoteKey source;

    public SourceKey(final RemoteKey source) {
        this.source = source;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (!(other instanceof SourceKey)) return false;
            final SourceKey that = (SourceKey) other;
            // Reference comparison, so sources that are equal but distinct give unequal keys.
            if (source != that.source) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null source; a null one throws NullPointerException.
        return source.hashCode();
    }

    @Override
    public final String toString() {
        return SourceKey.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
