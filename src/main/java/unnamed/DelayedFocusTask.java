package unnamed;

import app.fenvarex.player.WatchlistActivity;

/**
 * The watchlist screen's posted focus steps, by kind: 1 retries restoring the focus (value is the
 * attempts made so far), any other kind focuses the cast card at position value once the people
 * row has scrolled to it.
 */
public final class DelayedFocusTask implements Runnable {
    public final WatchlistActivity activity;
    public final int value;
    public final byte kind;

    public DelayedFocusTask(WatchlistActivity activity, int value, byte kind) {
        this.activity = activity;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            activity.restoreFocus(value + 1);
        } else {
            WatchlistActivity.focusCastItem(activity, value);
        }
    }
}
