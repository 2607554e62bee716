/*
 * Key that wraps a CaptionMode, equal only when both wrap the same instance by reference, and
 * hashed by the wrapped value.
 */
package unnamed;

public final class TargetWrapper implements Key {
    public final CaptionMode target;

    public TargetWrapper(CaptionMode target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TargetWrapper) {
                if (this.target == ((TargetWrapper) obj).target) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This throws if the wrapped value is null, because its hashCode is called directly.
        return this.target.hashCode();
    }

    @Override
    public final String toString() {
        return TargetWrapper.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
