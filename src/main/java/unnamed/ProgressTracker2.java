/*
 * Watches whether playback is actually progressing. Each updateProgress call stops tracking unless
 * player.E() is 2, player.y() is true and player.n0() is 0. While tracking, it compares the period
 * uid, window and period indices, position and buffered position with the last snapshot. Any
 * change saves a new snapshot and schedules message 1 after intervalMs. No change for intervalMs
 * or more reports a PlaybackException wrapping an AudioStuckException with code 1003.
 */
package unnamed;

import androidx.media3.common.util.Clock;
import android.os.SystemClock;

import java.util.Objects;

public final class ProgressTracker2 {
    public final PlaybackContext playbackContext;
    public final int intervalMs;
    public boolean isTracking;
    public long lastUpdateTimeMs;
    public Object lastPeriodUid;
    public int lastWindowIndex;
    public int lastPeriodIndex;
    public long lastPositionMs;
    public long lastBufferedPositionMs;

    public ProgressTracker2(PlaybackContext playbackContext, int i) {
        this.playbackContext = playbackContext;
        this.intervalMs = i;
    }

    public final void updateProgress() {
        boolean z;
        PlaybackContext playbackContext = this.playbackContext;
        ProgressHandler progressHandler = (ProgressHandler) playbackContext.progressHandler;
        ExoPlayerImpl player = (ExoPlayerImpl) playbackContext.player;
        // Pending message 1 is removed only when tracking was active; in every case tracking ends
        // here.
        if (player.E() != 2 || !player.y() || player.n0() != 0) {
            if (this.isTracking) {
                progressHandler.removeMessages(1);
            }
            this.isTracking = false;
            return;
        }
        Timeline timeline = player.s0();
        Object periodUid = timeline.p() ? null : timeline.l(player.M());
        int windowIndex = player.V();
        int periodIndex = player.g0();
        long positionMs = player.x();
        // The gap between x() and getCurrentPosition() is floored at 0 and subtracted from r().
        // For example, x 5000 and current 4800 give a gap of 200, and r 9000 then gives a buffered
        // position of 8800.
        long max = Math.max(0L, positionMs - player.getCurrentPosition());
        long bufferedPositionMs = Math.max(0L, player.r() - max);
        // With a known period and a window index of -1, the period's e offset, converted by
        // usToMs, is taken off the position.
        if (periodUid != null && windowIndex == -1) {
            positionMs -= HandlerFactory.usToMs(timeline.g(periodUid, (Period) playbackContext.period).e);
        }
        ((Clock) playbackContext.clock).getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        boolean wasTracking = this.isTracking;
        int i = this.intervalMs;
        // The first call after tracking starts always lands here because wasTracking is false. It
        // records the snapshot and restarts the timer by replacing any queued message 1.
        if (!wasTracking || !Objects.equals(periodUid, this.lastPeriodUid) || windowIndex != this.lastWindowIndex || periodIndex != this.lastPeriodIndex || positionMs != this.lastPositionMs || bufferedPositionMs != this.lastBufferedPositionMs) {
            this.isTracking = true;
            this.lastUpdateTimeMs = elapsedRealtime;
            this.lastPeriodUid = periodUid;
            this.lastWindowIndex = windowIndex;
            this.lastPeriodIndex = periodIndex;
            this.lastPositionMs = positionMs;
            this.lastBufferedPositionMs = bufferedPositionMs;
            progressHandler.removeMessages(1);
            progressHandler.handler.sendEmptyMessageDelayed(1, i);
            return;
        }
        // Nothing has changed since the last check; report a stall once the interval has passed
        if (elapsedRealtime - this.lastUpdateTimeMs >= i) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            AppContext appContext = (AppContext) playbackContext.appContext;
            appContext.player.reportError(new PlaybackException(2, new AudioStuckException(1, i), 1003));
        }
    }
}
