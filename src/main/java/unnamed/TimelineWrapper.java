package unnamed;

public final class TimelineWrapper extends pb1 {
    public final TimelineWindow period;

    public TimelineWrapper(rp4 timeline) {
        super(timeline);
        // One scratch window is reused by every call, so calls must not overlap across threads.
        this.period = new TimelineWindow();
    }

    @Override
    public final TimelinePeriod f(int periodIndex, TimelinePeriod source, boolean setIds) {
        rp4 timeline = this.e;
        TimelinePeriod result = timeline.f(periodIndex, source, setIds);
        // A dynamic window gets the source period's content again. Otherwise the result is marked
        // as a placeholder.
        if (timeline.m(result.windowIndex, this.period, 0L).isDynamic()) {
            Object id = source.id;
            Object uid = source.uid;
            int windowIndex = source.windowIndex;
            long duration = source.duration;
            long windowOffset = source.windowOffset;
            g7 adPlaybackState = g7.c;
            result.setContent(id, uid, windowIndex, duration, windowOffset, true);
            return result;
        }
        result.isPlaceholder = true;
        return result;
    }
}
