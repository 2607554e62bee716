package unnamed;

/**
 * values and entries are parallel arrays of length n. count starts at 0.
 */
public final class SlotTable2 {
    public int count;
    public final fg0 parent;
    public final Object[] values;
    public final ContextEntry[] entries;

    public SlotTable2(int n, fg0 coroutineContext) {
        this.parent = coroutineContext;
        this.values = new Object[n];
        this.entries = new ContextEntry[n];
    }
}
