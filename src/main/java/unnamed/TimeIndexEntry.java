/*
 * Immutable pair of a time position and an index, both set once.
 */
package unnamed;

public final class TimeIndexEntry {
    public final long positionUs;
    public final int index;
    public TimeIndexEntry(long positionUs, int index) {
        this.positionUs = positionUs;
        this.index = index;
    }
}
