package unnamed;

/**
 * Where a position falls among timed segments: the segment that holds it (or null), the next one
 * that starts at or after its end (or null), and how far through the current one it is (0..1,
 * null without a current segment).
 */
public final class SegmentPosition {
    public final TimedSegment current;
    public final TimedSegment next;
    public final Float progress;

    public SegmentPosition(TimedSegment current, TimedSegment next, Float progress) {
        this.current = current;
        this.next = next;
        this.progress = progress;
    }
}
