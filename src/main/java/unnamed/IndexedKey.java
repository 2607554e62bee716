/*
 * A key made of a RailMode owner and an index. Equality compares the owner by reference and the
 * index by value, and hashCode combines both.
 */
package unnamed;

public final class IndexedKey
implements KeyMarker {
    public final RailMode owner;
    public final int index;

    public IndexedKey(RailMode railMode, int index) {
        this.owner = railMode;
        this.index = index;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof IndexedKey) {
                IndexedKey other = (IndexedKey)object;
                if (this.owner == other.owner && this.index == other.index) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The owner must not be null. With 31 as the multiplier, keys of one owner differ in hash
        // by their index.
        return this.owner.hashCode() * 31 + Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        // Shows only the class name and identity hash, not the owner or index.
        return this.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
