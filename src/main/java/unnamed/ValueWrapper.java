/*
 * Wraps a PlayerDataSource so that equality and hashing delegate to the wrapped item, while
 * toString stays identity-based.
 */
package unnamed;

public final class ValueWrapper extends ValueBase {
    public final PlayerDataSource item;

    public ValueWrapper(PlayerDataSource item) {
        this.item = item;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ValueWrapper)) {
                return false;
            }
            ValueWrapper valueWrapper = (ValueWrapper) obj;
            // item is dereferenced without a null check, so a wrapper built around null throws
            // here and in hashCode.
            if (!this.item.equals(valueWrapper.item)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return ValueWrapper.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
