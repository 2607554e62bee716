/*
 * Owns one playback session for the stream screen. It keeps the collaborators, the application
 * context (which outlives the activity) and a process-unique tag, and release() unregisters and
 * releases the current player.
 */
package unnamed;

import android.content.Context;

import app.fenvarex.player.StreamActivityExo;

import java.util.concurrent.atomic.AtomicLong;

public final class PlaybackSession {

    public static final AtomicLong SESSION_COUNTER = new AtomicLong();
    public final PlayerActivityProvider loader;
    public final DnsResolver config;
    public final Context appContext;
    public SessionHandle player;
    public final String sessionTag;
    public final PlayerActivityProvider reporter;

    public PlaybackSession(
            StreamActivityExo activity,
            DnsResolver config,
            PlayerActivityProvider loader,
            PlayerActivityProvider reporter) {
        this.config = config;
        this.loader = loader;
        this.reporter = reporter;
        this.appContext = activity.getApplicationContext();
        // The shared counter starts at 0, so the first session is tagged streamapp-playback-1, the
        // next streamapp-playback-2, and so on.
        this.sessionTag = ("streamapp-playback-" + SESSION_COUNTER.incrementAndGet());
    }

    public final void release() {
        SessionHandle current = this.player;
        if (current != null) {
            try {
                synchronized (SessionHandle.LOCK) {
                    // The player is removed from the shared SESSIONS map under its lock before it
                    // is released. Any exception is ignored and player is cleared anyway, so a
                    // second release() does nothing.
                    SessionHandle.SESSIONS.remove(current.impl.id);
                }
                current.impl.release();
            } catch (Exception ignored) {
            }
        }
        this.player = null;
    }
}
