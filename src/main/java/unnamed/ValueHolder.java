/*
 * Wraps a CategoryFilter as a key whose equality and hash come entirely from the wrapped filter,
 * so holders of equal filters are interchangeable in hashed collections. value must be non-null
 * for equals and hashCode. toString shows only the class name and identity hash.
 */
package unnamed;

public final class ValueHolder implements KeyLike {
    public final CategoryFilter value;

    public ValueHolder(CategoryFilter categoryFilter) {
        this.value = categoryFilter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof ValueHolder) && this.value.equals(((ValueHolder) other).value)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
