package unnamed;

/**
 * Every period and window of the wrapped timeline is reported as a placeholder, set after the
 * superclass fills it.
 */
public final class SeekableTimeline extends WrappingTimeline {
    @Override
    public final TimelinePeriod getPeriod(int i, TimelinePeriod outPeriod, boolean setIds) {
        super.getPeriod(i, outPeriod, setIds);
        outPeriod.isPlaceholder = true;
        return outPeriod;
    }

    @Override
    public final TimelineWindow getWindow(int i, TimelineWindow outWindow, long windowOffsetUs) {
        super.getWindow(i, outWindow, windowOffsetUs);
        outWindow.isPlaceholder = true;
        return outWindow;
    }

    public SeekableTimeline(BaseTimeline timeline) {
        super(timeline);
    }
}
