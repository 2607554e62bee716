package unnamed;

/**
 * The seek a player screen has asked for and not yet handed to the player: position and mode,
 * and the timer that holds it back while the stream can only seek by re-requesting it
 * (SeekSupport.REREQUEST), so that a burst of seek presses ends in one reload 700 ms after the
 * last. lastPosition is where the last handed-over seek went; PlaybackRecord resumes from it
 * before the player's own position.
 */
public final class SeekRequester {
    public final PlaybackApi api;
    public final Object timeoutScheduler;
    public Object pendingTask;
    public Long requestedPosition;
    public SeekMode2 requestedMode;
    public Object lastPosition;

    public SeekRequester(PlaybackApi api, Object timeoutScheduler) {
        this.api = api;
        this.timeoutScheduler = timeoutScheduler;
    }

    /** Drops the seek asked for and its timer; a seek already handed over stays. */
    public final void cancelPending() {
        ReportListener task = (ReportListener) this.pendingTask;
        if (task != null) {
            task.cancel();
        }
        this.pendingTask = null;
        this.requestedPosition = null;
        this.requestedMode = null;
    }

    /** Asks for a seek: deferred by 700 ms on a re-requesting stream, else handed over at once. */
    public final void requestSeek(long positionMs, SeekMode2 mode) {
        cancelPending();
        this.requestedPosition = positionMs;
        this.requestedMode = mode;
        if (this.api.getSeekMode() == SeekSupport.REREQUEST) {
            this.pendingTask = ((MainHandler) this.timeoutScheduler).schedule(700L, new ActionTask3(this, (byte) 20));
        } else {
            apply(true);
        }
    }

    /**
     * Hands the seek asked for to the player (the timer and the direct path both call it with
     * true: the request is used up). Nothing happens when no seek is asked for.
     */
    public final void apply(boolean consume) {
        Long position = this.requestedPosition;
        if (position == null) {
            return;
        }
        SeekMode2 mode = this.requestedMode;
        this.pendingTask = null;
        if (consume) {
            this.requestedPosition = null;
            this.requestedMode = null;
        }
        this.lastPosition = position;
        this.api.seekTo(position.longValue(), mode != null ? mode : SeekMode2.EXACT);
    }
}
