package unnamed;

/**
 * A callback scheduled on the main thread, held so it can be called off (kind 9, made by
 * MainHandler.schedule: owner is the MainHandler, target the posted runnable). The player's timers
 * (hide, seek, play, heartbeat, switch) keep one and cancel it when they are re-armed or reset.
 * The other kinds that callers name (media3 listener events, a subtitle sink, a blur result, a
 * preload message) are not written here.
 */
public final class ReportListener {
    public final Object owner;
    public final Object target;
    public final byte kind;

    public ReportListener(Object owner, Object target, byte kind) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    /** Takes the posted callback off the handler; one that has already run is unaffected. */
    public final void cancel() {
        ((MainHandler) this.owner).handler.removeCallbacks((Runnable) this.target);
    }
}
