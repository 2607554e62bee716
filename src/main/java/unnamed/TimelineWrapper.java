/*
 * Forwards a Timeline and marks every period it returns as a placeholder. Periods in live windows
 * are also reset through set() so that they carry no ad playback state.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.Timeline;

public final class TimelineWrapper extends ForwardingTimeline {
    /**
     * A Window reused on each call as scratch space, so calls share it.
     */
    public final Timeline.Window period;

    public TimelineWrapper(Timeline timeline) {
        super(timeline);
        this.period = new Timeline.Window();
    }

    @Override
    public final Timeline.Period getPeriod(int periodIndex, Timeline.Period source, boolean setIds) {
        Timeline timeline = this.timeline;
        Timeline.Period result = timeline.getPeriod(periodIndex, source, setIds);
        // Looks up the period's window at default position 0 only to check whether it is live.
        if (timeline.getWindow(result.windowIndex, this.period, 0L).isLive()) {
            // These fields are read from source after the wrapped timeline filled it.
            Object id = source.id;
            Object uid = source.uid;
            int windowIndex = source.windowIndex;
            long duration = source.durationUs;
            long windowOffset = source.positionInWindowUs;
            AdPlaybackState adPlaybackState = AdPlaybackState.NONE;
            result.set(id, uid, windowIndex, duration, windowOffset, adPlaybackState, true);
            return result;
        }
        result.isPlaceholder = true;
        return result;
    }
}
