/*
 * Detects stalled playback. While the player is playing, each poll compares period uid, ad indices
 * and position with the last snapshot. A change stores a new snapshot and start time and schedules
 * message 2 after timeoutMs. A snapshot unchanged for timeoutMs dispatches a PlayerError through
 * the app dispatcher. When playback stops, any pending message 2 is cancelled and tracking is
 * cleared.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.ExoPlayer;

import android.os.SystemClock;

import java.util.Objects;

public final class PlaybackPositionPoller {
    public final PlayerBinding binding;
    public final int timeoutMs;
    public long lastPosition;
    public Object lastPeriodUid;
    public boolean tracking;
    public long startTime;
    public int lastAdGroupIndex;
    public int lastAdIndex;

    public PlaybackPositionPoller(PlayerBinding playerBinding, int i) {
        this.binding = playerBinding;
        this.timeoutMs = i;
    }

    public final void poll() {
        PlayerBinding playerBinding = this.binding;
        MessagePoolHandler messagePoolHandler = (MessagePoolHandler) playerBinding.handler;
        ExoPlayer player = (ExoPlayer) playerBinding.player;
        if (!player.isPlaying()) {
            if (this.tracking) {
                messagePoolHandler.removeMessages(2);
            }
            this.tracking = false;
            return;
        }
        Timeline timeline = player.getCurrentTimeline();
        // An empty timeline gives a null period uid, which also skips the offset correction below.
        Object periodUid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(player.getCurrentPeriodIndex());
        int adGroupIndex = player.getCurrentAdGroupIndex();
        int adIndex = player.getCurrentAdIndexInAdGroup();
        long currentPosition = player.getCurrentPosition();
        // Outside ads, the period's offset in the window is converted from microseconds and
        // subtracted, which makes the position period-relative. For example, 65000 ms with a
        // 5000000 us offset gives 60000 ms.
        if (periodUid != null && adGroupIndex == -1) {
            currentPosition -= androidx.media3.common.util.Util.usToMs(timeline.getPeriodByUid(periodUid, (Timeline.Period) playerBinding.period).positionInWindowUs);
        }
        ((Clock) playerBinding.clock).getClass();
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes. The
        // binding's clock is only null-checked.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i = this.timeoutMs;
        // same position as last time: report once it has not moved for the timeout
        if (this.tracking && Objects.equals(periodUid, this.lastPeriodUid) && adGroupIndex == this.lastAdGroupIndex && adIndex == this.lastAdIndex && currentPosition == this.lastPosition) {
            // With timeout 8000 and a snapshot at 1000, an unchanged poll at 8500 does nothing and
            // one at 9000 dispatches. Nothing here resets the snapshot, so later unchanged polls
            // dispatch again.
            if (elapsedRealtime - this.startTime >= i) {
                ((AppContext) playerBinding.playerContext).dispatcher.dispatch(new PlayerError(2, new TimeoutDetails(2, i), 1003));
                return;
            }
            return;
        }
        this.tracking = true;
        this.startTime = elapsedRealtime;
        this.lastPeriodUid = periodUid;
        this.lastAdGroupIndex = adGroupIndex;
        this.lastAdIndex = adIndex;
        this.lastPosition = currentPosition;
        // Any queued message 2 is removed before a fresh one is scheduled timeoutMs from now.
        messagePoolHandler.removeMessages(2);
        messagePoolHandler.handler.sendEmptyMessageDelayed(2, i);
    }
}
