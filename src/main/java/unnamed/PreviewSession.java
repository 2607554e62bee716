package unnamed;

import app.fenvarex.player.ActiveMediaActivity;

/**
 * One channel preview of the Live TV screen's mini player: its player, whose controller holds the
 * channel to play. ReminderHolder keeps the session while the mini player shows it.
 */
public final class PreviewSession {
    /** The screen whose mini player shows the preview. */
    public final ActiveMediaActivity owner;
    private final Player player;

    public PreviewSession(ActiveMediaActivity owner) {
        this.owner = owner;
        this.player = new Player(new PlayerController());
    }

    public Player getPlayer() {
        return this.player;
    }

    /** The session's player: its controller (a PlayerController). */
    public static final class Player {
        public final Object controller;

        public Player(Object controller) {
            this.controller = controller;
        }
    }

    /** Makes the sessions of a ReminderHolder. */
    public static final class Factory {
        public PreviewSession create(ActiveMediaActivity owner) {
            return new PreviewSession(owner);
        }
    }
}
