package unnamed;

/**
 * Immutable pair of a position index and an on/off flag.
 */
public final class IndexedFlag {
    public final boolean enabled;
    public final int index;

    // The first argument is accepted but not stored.
    public IndexedFlag(int i, int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }
}
