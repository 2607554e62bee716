/*
 * Raises an error when playback stays on one window index for 600000 ms, ten minutes. checkStall,
 * called repeatedly, reads the player, message forwarder, clock and error sink from the
 * ScreenBinding2 owner. While playback is active, outside states 1 and 4 and at an index other
 * than 0 or 1, a new index restarts timing and schedules message 4 for 600000 ms later. Later
 * calls at the same index post a PlayerError once the limit has passed. When playback is inactive,
 * any open timing window is closed.
 */
package unnamed;

import androidx.media3.common.util.Clock;
import android.os.SystemClock;

public final class StallMonitor {
    public final Object owner;
    public int lastIndex;
    public boolean isPending;
    public long startTime;

    public StallMonitor(ScreenBinding2 binding) {
        this.owner = binding;
    }

    public StallMonitor(Host owner, long startTime, int lastIndex) {
        this.owner = owner;
        this.startTime = startTime;
        this.lastIndex = lastIndex;
        // Starts in a timing state only when the owner is an ExtendedMediaItem with showBadge set.
        isPending = (owner instanceof ExtendedMediaItem) && ((ExtendedMediaItem) owner).showBadge;
    }

    public void checkStall() {
        ScreenBinding2 controller = (ScreenBinding2) owner;
        MessagePoolHandler forwarder = (MessagePoolHandler) controller.emptyState;
        ExoPlayerImpl player = (ExoPlayerImpl) controller.container;
        final int windowIndex = player.getCurrentWindowIndex();

        if (player.isPlaybackActive() 
            && player.getPlaybackState() != 1
            && player.getPlaybackState() != 4
            && windowIndex != 0 
            && windowIndex != 1) {
            ((Clock) controller.root).getClass();
            // elapsedRealtime is monotonic, so changes to the wall clock do not distort the
            // measured span.
            long now = SystemClock.elapsedRealtime();
            // Reports an error once the same index has lasted for ten minutes
            if (isPending && lastIndex == windowIndex) {
                // For example, timing started at 1,000,000 ms and checked at 1,600,000 ms gives
                // 600000 and posts; startTime is not reset here, so each later call at that index
                // posts again.
                if (now - this.startTime >= 600000L) {
                     ((AppContext) controller.footer).errorMutable.post(new PlayerError(
                         2, 
                         new Message2(4, 600000),
                         1003
                     ));
                }
            } else {
                // A new index, or the first qualifying call, restarts the clock and drops any
                // earlier message 4 before scheduling a fresh one 600000 ms out.
                this.isPending = true;
                this.startTime = now;
                this.lastIndex = windowIndex;
                forwarder.removeMessages(4);
                forwarder.handler.sendEmptyMessageDelayed(4, 600000L);
            }
        } else {
            // The scheduled message is removed only when a timing window was open, and then the
            // pending state is cleared.
            if (this.isPending) {
                forwarder.removeMessages(4);
            }
            this.isPending = false;
        }
    }
}
