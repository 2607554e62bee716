/*
 * Runnable that, when run, either re-applies the overlay's current playback state and retry flag
 * or refreshes the overlay's statistics, chosen by taskId.
 */
package unnamed;

public final class TaskRunnable2 implements Runnable {
    // Selects which overlay task run() performs.
    public final byte taskId;
    public final PlaybackStatsOverlay overlay;

    public TaskRunnable2(PlaybackStatsOverlay playbackStatsOverlay, byte b) {
        this.taskId = b;
        this.overlay = playbackStatsOverlay;
    }

    @Override
    public final void run() {
        byte b = this.taskId;
        PlaybackStatsOverlay playbackStatsOverlay = this.overlay;
        switch (b) {
            case 0:
                // Passes the overlay's own fields back in, so updateState runs again with whatever
                // values they hold at run time.
                playbackStatsOverlay.updateState(playbackStatsOverlay.playbackState, playbackStatsOverlay.retryPending);
                return;
            // Any id other than 0 refreshes the statistics.
            default:
                playbackStatsOverlay.refreshStats();
                return;
        }
    }
}
