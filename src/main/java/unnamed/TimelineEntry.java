package unnamed;

// TimelineEntry: one entry of a DASH segment timeline, its start time and duration in timescale units; used by MultiSegmentIndex.
public final class TimelineEntry {
    public long startTime;
    public long duration;
}
