package unnamed;

// BoundedCollection: the items from index start (inclusive) to end (exclusive) of a source; ReadOnlyRangeIterator reads items, start and end.
public final class BoundedCollection {
    public final Iterable items;
    public final int start;
    public final int end;

    public BoundedCollection(Iterable items, int start, int end) {
        this.items = items;
        this.start = start;
        this.end = end;
    }
}
