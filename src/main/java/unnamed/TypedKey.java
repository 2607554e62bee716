/*
 * Lookup key pairing a string with a PlayerDataSource, with value equality on both.
 */
package unnamed;

public final class TypedKey {
    public final String key;
    public final PlayerDataSource type;

    public TypedKey(PlayerDataSource type, String key) {
        this.key = key;
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof TypedKey)) {
                return false;
            }
            TypedKey typedKey = (TypedKey) o;
            // Both fields must be non-null; equals and hashCode throw NullPointerException
            // otherwise.
            if (!this.key.equals(typedKey.key) || !this.type.equals(typedKey.type)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes key hash*31 plus type hash.
        return this.type.hashCode() + this.key.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // Shows identity only, so equal keys print differently.
        return TypedKey.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
