package unnamed;

import java.util.function.Supplier;

import app.fenvarex.player.ActiveMediaActivity;

/**
 * The Live TV screen's channel preview (its MiniPlayerController's holder): the preview session
 * shown in the mini player, if any, and how a guide tap may use it. A preview needs enabledFlag;
 * a tap on the channel already previewed opens the full player instead.
 */
public final class ReminderHolder {
    public final ActiveMediaActivity owner;
    public final PreviewSession.Factory sessionFactory;
    /** Whether the mini player may preview at all (asked on each tap). */
    public final Supplier<Boolean> enabledFlag;
    /** The source is handed to the session before it is attached. */
    public final boolean sourceFirst;
    public final boolean autoplay;
    public PreviewSession previewSession;
    /** The attached session's player; null until a preview was attached. */
    public PreviewSession.Player player;

    public ReminderHolder(ActiveMediaActivity owner, Supplier<Boolean> enabledFlag, boolean autoplay) {
        this.owner = owner;
        this.sessionFactory = new PreviewSession.Factory();
        this.enabledFlag = enabledFlag;
        this.sourceFirst = true;
        this.autoplay = autoplay;
    }

    /** The channel the preview shows, or null without one. */
    public DashSourceHolder currentSource() {
        PreviewSession session = this.previewSession;
        return session == null ? null : ((PlayerController) session.getPlayer().controller).source;
    }

    /** PREVIEW attaches a new session, SWAP the session already shown (its source changed). */
    public void attach(PreviewSession session, PreviewMode mode) {
        this.previewSession = session;
        this.player = session.getPlayer();
    }

    /** Plays the attached session's source in the mini player. */
    public void onPreviewStarted() {
        DashSourceHolder source = currentSource();
        if (source == null || source.channel.streamUrl == null) {
            return;
        }
        owner.retryAttempts = 0;
        owner.setupPlayer(source.channel.streamUrl.url, 0);
    }

    /** Whether the full player, opened from the guide, starts playing at once. */
    public boolean autoplayEnabled() {
        return this.autoplay;
    }
}
