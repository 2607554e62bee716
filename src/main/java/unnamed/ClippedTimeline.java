/*
 * Wraps a single-window media3 timeline and exposes only a clipped span of it. The constructor
 * checks and clamps the requested start and end once. getWindow and getPeriod then rewrite the
 * wrapped timeline's window and period on each call, so positions count from the clip start. Both
 * read window or period 0 of the wrapped timeline, whatever index is asked for.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ClippingMediaSource.IllegalClippingException;

public final class ClippedTimeline extends ForwardingTimeline {
    public final long durationUs;
    public final long endPositionUs;
    public final boolean isSeekable;
    public final long startPositionUs;

    // endUs == Long.MIN_VALUE clips to the end of the wrapped window
    public ClippedTimeline(Timeline timeline, long startUs, long endUs, boolean allowUnseekableStart) throws IllegalClippingException {
        super(timeline);
        if (endUs != Long.MIN_VALUE && endUs < startUs) {
            throw new IllegalClippingException(2, startUs, endUs);
        }
        // Clipping is only defined for a timeline with exactly one window.
        if (timeline.getWindowCount() != 1) {
            throw new IllegalClippingException(0);
        }
        Timeline.Window window = timeline.getWindow(0, new Timeline.Window(), 0L);
        long clippedStartUs = Math.max(0L, startUs);
        // A nonzero start in an unseekable, non-placeholder window is refused unless the caller
        // allows it; placeholder windows skip this check.
        if (!allowUnseekableStart && !window.isPlaceholder && clippedStartUs != 0 && !window.isSeekable) {
            throw new IllegalClippingException(1);
        }
        long clippedEndUs = endUs == Long.MIN_VALUE ? window.durationUs : Math.max(0L, endUs);
        long windowDurationUs = window.durationUs;
        // With a known window duration, the clip is squeezed inside it: in a 60 s window, a
        // request for 70 s to 80 s becomes 60 s to 60 s, a zero-length clip. With media3's unset
        // duration, no clamping happens.
        if (windowDurationUs != -9223372036854775807L) {
            if (clippedEndUs > windowDurationUs) {
                clippedEndUs = windowDurationUs;
            }
            if (clippedStartUs > clippedEndUs) {
                clippedStartUs = clippedEndUs;
            }
        }
        this.startPositionUs = clippedStartUs;
        this.endPositionUs = clippedEndUs;
        this.durationUs = clippedEndUs != -9223372036854775807L ? clippedEndUs - clippedStartUs : -9223372036854775807L;
        // True only for a dynamic window whose clip reaches the window's end or has no known end;
        // getWindow copies it into isDynamic.
        this.isSeekable = window.isDynamic && (clippedEndUs == -9223372036854775807L || (windowDurationUs != -9223372036854775807L && clippedEndUs == windowDurationUs));
    }

    @Override
    public final Timeline.Period getPeriod(int i, Timeline.Period timelinePeriod, boolean z) {
        this.timeline.getPeriod(0, timelinePeriod, z);
        // The period starts before the clip, so its offset goes negative: a 2 s start with a 0 s
        // period offset gives -2 s, and a 10 s clip then gives the period a 12 s duration.
        long j = timelinePeriod.positionInWindowUs - this.startPositionUs;
        long j2 = this.durationUs;
        long j3 = j2 != -9223372036854775807L ? j2 - j : -9223372036854775807L;
        Object obj = timelinePeriod.id;
        Object obj2 = timelinePeriod.uid;
        // The period is rebuilt with no ad information.
        AdPlaybackState adPlaybackInfo = AdPlaybackState.NONE;
        timelinePeriod.set(obj, obj2, 0, j3, j, adPlaybackInfo, timelinePeriod.isPlaceholder);
        return timelinePeriod;
    }

    @Override
    public final Timeline.Window getWindow(int i, Timeline.Window timelineWindow, long j) {
        this.timeline.getWindow(0, timelineWindow, 0L);
        long j2 = timelineWindow.positionInFirstPeriodUs;
        long j3 = this.startPositionUs;
        timelineWindow.positionInFirstPeriodUs = j2 + j3;
        timelineWindow.durationUs = this.durationUs;
        timelineWindow.isDynamic = this.isSeekable;
        long j4 = timelineWindow.defaultPositionUs;
        // The default position is clamped into the clip and made relative to it: with a 3 s start
        // and an 8 s end, 1 s becomes 0 s and 10 s becomes 5 s.
        if (j4 != -9223372036854775807L) {
            long clampedPositionUs = Math.max(j4, j3);
            timelineWindow.defaultPositionUs = clampedPositionUs;
            long j5 = this.endPositionUs;
            if (j5 != -9223372036854775807L) {
                clampedPositionUs = Math.min(clampedPositionUs, j5);
            }
            timelineWindow.defaultPositionUs = clampedPositionUs - j3;
        }
        // Wall-clock start times move by the same clip start, converted to milliseconds, unless
        // they are unset.
        long startOffsetMs = androidx.media3.common.util.Util.usToMs(j3);
        long j6 = timelineWindow.presentationStartTimeMs;
        if (j6 != -9223372036854775807L) {
            timelineWindow.presentationStartTimeMs = j6 + startOffsetMs;
        }
        long j7 = timelineWindow.windowStartTimeMs;
        if (j7 != -9223372036854775807L) {
            timelineWindow.windowStartTimeMs = j7 + startOffsetMs;
        }
        return timelineWindow;
    }
}
