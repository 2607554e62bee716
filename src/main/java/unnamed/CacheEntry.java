package unnamed;

// A size-budgeted cache's entry: the stored value and the size it counts for.
public final class CacheEntry {
    public final int size;
    public final Object value;

    public CacheEntry(int size, Object value) {
        this.size = size;
        this.value = value;
    }
}
