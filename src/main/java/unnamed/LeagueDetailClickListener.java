/*
 * Handles a click on one league event card according to the action byte. Action 0 always opens the
 * event detail dialog, and action 1 always opens the player. Any other value plays the event only
 * after checking it against the league's video list, and otherwise shows the dialog.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.ui.sports.leaguedetail.WweStaticData;

import android.view.View;

import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

import java.util.Iterator;
import java.util.List;

public final class LeagueDetailClickListener implements View.OnClickListener {
    public final byte action;
    public final LeagueDetailActivity activity;
    public final WweStaticData.MediaCard match;

    public LeagueDetailClickListener(LeagueDetailActivity leagueDetailActivity, WweStaticData.MediaCard sportsEventItem, byte action) {
        this.action = action;
        this.activity = leagueDetailActivity;
        this.match = sportsEventItem;
    }

    @Override
    public final void onClick(View view) {
        byte action = this.action;
        WweStaticData.MediaCard sportsEventItem = this.match;
        LeagueDetailActivity leagueDetailActivity = this.activity;
        switch (action) {
            case 0:
                LeagueUiUtils.showEventDetailDialog(leagueDetailActivity, sportsEventItem);
                return;
            case 1:
                LoaderUtils.openPlayerForEvent(leagueDetailActivity, sportsEventItem);
                return;
            default:
                // The list comes from the activity's promotion. A null or empty list falls through
                // to the dialog.
                List events = LoaderUtils.getPromotion(leagueDetailActivity).getVideos();
                // Play directly only when the event is part of the league and has a streamable URL.
                if (events != null && !events.isEmpty()) {
                    Iterator iterator = events.iterator();
                    // Cards are matched by title alone, using a null-safe comparison. Reaching the
                    // end of the list without a match shows the dialog.
                    while (true) {
                        if (!iterator.hasNext()) {
                            LeagueUiUtils.showEventDetailDialog(leagueDetailActivity, sportsEventItem);
                            return;
                        }
                        if (Intrinsics.areEqual(((WweStaticData.MediaCard) iterator.next()).getTitle(), sportsEventItem.getTitle())) {
                            break;
                        }
                    }
                    // A listed event whose playback URL is not streamable also ends at the dialog
                    // below.
                    if (WorkUtils.isStreamableUrl(sportsEventItem.getPlaybackUrl())) {
                        LoaderUtils.openPlayerForEvent(leagueDetailActivity, sportsEventItem);
                        return;
                    }
                }
                LeagueUiUtils.showEventDetailDialog(leagueDetailActivity, sportsEventItem);
                return;
        }
    }
}
