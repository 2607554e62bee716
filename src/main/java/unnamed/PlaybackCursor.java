/*
 * Mutable position holder with a fixed duration in microseconds; index starts at -1.
 */
package unnamed;

public final class PlaybackCursor {
    public boolean ended;
    public final long durationUs;
    public int index;
    public long timestamp;

    public PlaybackCursor(long durationUs) {
        this.durationUs = durationUs;
        this.index = -1;
    }
}
