package unnamed;

/**
 * The multiview's focus preload: while token is set, the newly focused tile plays boosted. It ends
 * at the first of its 500 ms timer (task) and the tile player's message, each tagged with the
 * token of its own run; then the callback reconfigures the focused tile.
 */
public final class DelayedTask {
    public final MainHandler scheduler;
    public final ValueTransform callback;
    public Object token;
    public ReportListener task;

    public DelayedTask(MainHandler scheduler, ValueTransform callback) {
        this.scheduler = scheduler;
        this.callback = callback;
    }

    /** A signal of an earlier run (another token) is ignored. */
    public final void finish(Object runToken, boolean fromPlayer) {
        if (this.token == null || this.token != runToken) {
            return;
        }
        this.token = null;
        ReportListener timer = this.task;
        if (timer != null) {
            timer.cancel();
        }
        this.task = null;
        this.callback.invoke(fromPlayer);
    }
}
