package app.fenvarex.player;

import android.content.Intent;

/**
 * The Live TV screen's mini player controller: the host (a holder whose target is the screen),
 * the screen itself, and the reminder holder that owns the preview player. A tap on a guide row
 * asks it to start the full player; each handled tap releases it.
 */
public final class MiniPlayerController {
    public final Object host;
    public final Object activity;
    public final Object reminders;

    public MiniPlayerController(Object host, ActiveMediaActivity activity, Object reminders) {
        this.host = host;
        this.activity = activity;
        this.reminders = reminders;
    }

    public void startPlayer(Intent intent) {
        ((ActiveMediaActivity) activity).startActivity(intent);
    }

    /** Ends a tap's handling: the controller holds nothing between taps. */
    public void release() {
    }
}
