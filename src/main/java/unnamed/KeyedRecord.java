/*
 * Immutable triple of a Timeline, an int slot and a long timestamp, each set in the constructor.
 */
package unnamed;

public final class KeyedRecord {
    public final androidx.media3.common.Timeline key;
    public final int slot;
    public final long timestamp;

    public KeyedRecord(androidx.media3.common.Timeline timeline, int slot, long timestamp) {
        this.key = timeline;
        this.slot = slot;
        this.timestamp = timestamp;
    }
}
