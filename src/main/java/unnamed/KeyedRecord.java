package unnamed;

/**
 * All three fields are final and are assigned only here.
 */
public final class KeyedRecord {
    public final Timeline key;
    public final int slot;
    public final long timestamp;

    public KeyedRecord(Timeline timeline, int slot, long timestamp) {
        this.key = timeline;
        this.slot = slot;
        this.timestamp = timestamp;
    }
}
