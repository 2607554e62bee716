package unnamed;

// CompactMap: a compact int-keyed map (sorted keys beside their elements, the first size slots in use), as
// SparseArrayCompat keeps it; ListViewModel reads size, elements and keyAt.
public final class CompactMap {
    public int[] keys = new int[10];
    public Object[] elements = new Object[10];
    public int size;

    public int keyAt(int index) {
        return this.keys[index];
    }
}
