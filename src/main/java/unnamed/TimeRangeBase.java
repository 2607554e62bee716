package unnamed;

/** Base of TimeRange: it keeps the four values TimeRange hands it. */
public abstract class TimeRangeBase {
    public final long duration;
    public final long markerType;
    public final String startTime;
    public final Interval endTime;

    public TimeRangeBase(long duration, long markerType, String startTime, Interval endTime) {
        this.duration = duration;
        this.markerType = markerType;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
