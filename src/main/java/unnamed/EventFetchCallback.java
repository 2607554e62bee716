/*
 * Turns the replies of the UFC event screen's requests into screen updates. One class serves
 * several roles: the kind chosen at construction picks the branch in invoke, and the activity and
 * event id are captured when the callback is built.
 */
package unnamed;

import android.util.Log;

import app.fenvarex.player.UfcEventDetailResponse;
import app.fenvarex.player.UfcLiveEventDetail;
import app.fenvarex.player.UfcRosterData;
import app.fenvarex.player.UfcRosterResponse;
import app.fenvarex.player.ui.sports.combat.CombatApiMapper;
import app.fenvarex.player.ui.sports.combat.CombatPortraitIndex;
import app.fenvarex.player.ui.sports.leaguedetail.UfcEventDetailActivity;

/**
 * The UFC event screen's reply callbacks: kind 0 binds the event reply (UfcEventDetailResponse),
 * kind 1 logs the event request's error, kind 21 installs the league's roster portraits
 * (UfcRosterResponse). Nothing is bound once the screen is finishing or destroyed.
 */
public final class EventFetchCallback implements ValueTransform {
    public final UfcEventDetailActivity activity;
    public final String eventId;
    public final byte kind;

    public EventFetchCallback(UfcEventDetailActivity activity, String eventId, byte kind) {
        this.activity = activity;
        this.eventId = eventId;
        this.kind = kind;
    }

    /**
     * Reads the activity's eventId once, here, so the error log names the event as it was when the
     * callback was made.
     */
    public EventFetchCallback(UfcEventDetailActivity activity, byte kind) {
        this(activity, activity.eventId, kind);
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                UfcLiveEventDetail data = ((UfcEventDetailResponse) arg).getData();
                // A reply without data is dropped without any log.
                if (data != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    this.activity.bindEvent(CombatApiMapper.INSTANCE.toEventDetail(data));
                }
                break;
            }
            case 21: {
                UfcRosterData roster = ((UfcRosterResponse) arg).getData();
                // Unlike kind 0, this runs with no lifecycle check. A reply without roster data
                // passes null fighters to install.
                CombatPortraitIndex.INSTANCE.install(roster != null ? roster.getFighters() : null, this.activity.league);
                break;
            }
            // Every kind other than 0 and 21 lands here, so arg is logged through its toString
            // whatever its type.
            default:
                Log.e("UfcEventDetail", "Failed to load event " + this.eventId + ": " + arg);
                break;
        }
        return UnitObject.INSTANCE;
    }
}
