/*
 * Wraps a PlaybackError2 as a Key that equals another ReferenceKey only when both hold the very
 * same object.
 */
package unnamed;

public final class ReferenceKey implements Key {
    public final PlaybackError2 value;

    public ReferenceKey(PlaybackError2 obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ReferenceKey) && this.value == ((ReferenceKey) obj).value;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Identical objects share a hash code, so this agrees with the identity-based equals.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
