package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ForwardingTimeline;

/**
 * Every period and window of the wrapped timeline is reported as a placeholder, set after the
 * superclass fills it.
 */
public final class SeekableTimeline extends ForwardingTimeline {
    @Override
    public final Timeline.Period getPeriod(int i, Timeline.Period outPeriod, boolean setIds) {
        super.getPeriod(i, outPeriod, setIds);
        outPeriod.isPlaceholder = true;
        return outPeriod;
    }

    @Override
    public final Timeline.Window getWindow(int i, Timeline.Window outWindow, long windowOffsetUs) {
        super.getWindow(i, outWindow, windowOffsetUs);
        outWindow.isPlaceholder = true;
        return outWindow;
    }

    public SeekableTimeline(Timeline timeline) {
        super(timeline);
    }
}
