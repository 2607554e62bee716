package unnamed;

import android.content.Intent;
import android.view.View;

import app.fenvarex.player.UfcEventDetail;
import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.FighterDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.UfcEventDetailActivity;

/**
 * Clicks on the UFC event screen, by kind: 19 opens the clicked fighter's page (the target is the
 * fighter's id) in this event's promotion; 18 (watch now) opens the game page of the event's live
 * fight (the target is the event).
 */
public final class GameClickAdapter implements View.OnClickListener {
    private final UfcEventDetailActivity activity;
    private final Object target;
    private final byte kind;

    public GameClickAdapter(UfcEventDetailActivity activity, Object target, byte kind) {
        this.activity = activity;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 18: {
                String eventId = UfcEventDetailActivity.findLiveEventId((UfcEventDetail) target);
                if (eventId != null) {
                    activity.startActivity(new Intent(activity, GameDetailActivity.class)
                            .putExtra("canonicalEventId", eventId)
                            .putExtra("sport", activity.league.getApiSegment()));
                }
                break;
            }
            case 19:
                activity.startActivity(new Intent(activity, FighterDetailActivity.class)
                        .putExtra("EXTRA_FIGHTER_SLUG", (String) target)
                        .putExtra("EXTRA_COMBAT_LEAGUE", activity.league.getApiSegment())
                        .putExtra("EXTRA_COMBAT_LEAGUE_LABEL", activity.league.getDisplayLabel()));
                break;
            default:
                break;
        }
    }
}
