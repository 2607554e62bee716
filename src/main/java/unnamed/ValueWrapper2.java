/*
 * Key that wraps a VideoFormatInfo. equals and hashCode delegate to the wrapped value, so wrappers
 * of equal values act as the same key, while toString shows identity only. The value must be
 * non-null for equals and hashCode to work.
 */
package unnamed;

public final class ValueWrapper2 implements Key {
    public final VideoFormatInfo value;

    public ValueWrapper2(VideoFormatInfo videoFormatInfo) {
        this.value = videoFormatInfo;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ValueWrapper2) || !this.value.equals(((ValueWrapper2) obj).value)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return ValueWrapper2.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
