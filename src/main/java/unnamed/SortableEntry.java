package unnamed;

// SortableEntry: an entry OrderComparator2 (kind 1) orders by the map position of its key.
public final class SortableEntry {
    public Object key;
}
