package unnamed;

/** A span of a timeline, start inclusive and end exclusive, that findActiveSegment looks up. */
public final class TimedSegment {
    public final long start;
    public final long end;

    public TimedSegment(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
