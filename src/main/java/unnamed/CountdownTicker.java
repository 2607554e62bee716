package unnamed;

import app.fenvarex.player.UfcEventDetail;
import app.fenvarex.player.ui.sports.leaguedetail.UfcEventDetailActivity;

/**
 * The UFC event clock's one-second tick: while the screen is resumed and its event still lies
 * ahead, it redraws the countdown and posts itself again a second later; once the event is no
 * longer upcoming it refreshes the call to action (watch now) and stops.
 */
public final class CountdownTicker implements Runnable {
    private final UfcEventDetailActivity activity;
    private final byte kind;

    public CountdownTicker(UfcEventDetailActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        UfcEventDetail event = activity.currentEvent;
        if (event == null || !activity.resumed) {
            return;
        }
        if (UfcEventDetailActivity.isUpcoming(event)) {
            activity.showCountdown(FightCardFormatter.countdownParts(event.getStartTimeMs(), event.isLive()));
            activity.mainHandler.postDelayed(this, 1000L);
        } else {
            activity.updateCta(event);
        }
    }
}
