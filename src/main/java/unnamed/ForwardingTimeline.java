/*
 * Wraps another media Timeline and answers every query shown here by calling the same method on it
 * with the same arguments. The wrapper therefore reports the wrapped timeline's windows, periods
 * and counts. A subclass can change behavior only through the non-final methods: getPeriod,
 * getWindow, getIndexOfPeriod and getUidOfPeriod.
 */
package unnamed;

import androidx.media3.common.Timeline;

public abstract class ForwardingTimeline extends Timeline {
    /**
     * Set once in the constructor and read on every call. A null timeline is not checked here and
     * fails on the first query.
     */
    public final Timeline timeline;

    public ForwardingTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    @Override // unnamed.Timeline
    public final int getNextWindowIndex(int i, int i2, boolean z) {
        return this.timeline.getNextWindowIndex(i, i2, z);
    }

    @Override // unnamed.Timeline
    public final int getFirstWindowIndex(boolean z) {
        return this.timeline.getFirstWindowIndex(z);
    }

    @Override // unnamed.Timeline
    public Timeline.Period getPeriod(int i, Timeline.Period timelinePeriod, boolean z) {
        return this.timeline.getPeriod(i, timelinePeriod, z);
    }

    @Override // unnamed.Timeline
    public final int getLastWindowIndex(boolean z) {
        return this.timeline.getLastWindowIndex(z);
    }

    @Override // unnamed.Timeline
    public Timeline.Window getWindow(int i, Timeline.Window timelineWindow, long j) {
        return this.timeline.getWindow(i, timelineWindow, j);
    }

    @Override // unnamed.Timeline
    public int getIndexOfPeriod(Object obj) {
        return this.timeline.getIndexOfPeriod(obj);
    }

    @Override // unnamed.Timeline
    public final int getPeriodCount() {
        return this.timeline.getPeriodCount();
    }

    @Override // unnamed.Timeline
    public final int getPreviousWindowIndex(int i, int i2, boolean z) {
        return this.timeline.getPreviousWindowIndex(i, i2, z);
    }

    @Override // unnamed.Timeline
    public Object getUidOfPeriod(int i) {
        return this.timeline.getUidOfPeriod(i);
    }

    @Override // unnamed.Timeline
    public final int getWindowCount() {
        return this.timeline.getWindowCount();
    }
}
