/*
 * Click handler that opens a fighter detail screen through StandingsHelper for one league, using a
 * FocusTarget whose ranking category is picked by kind.
 */
package unnamed;

import android.view.View;

import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

public final class RankingsClickListener implements View.OnClickListener {
    public final byte kind;
    public final LeagueDetailActivity activity;
    public final EventFighter navigator;
    public final String leagueId;

    public RankingsClickListener(LeagueDetailActivity activity, EventFighter navigator, String leagueId, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.navigator = navigator;
        this.leagueId = leagueId;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 selects RANKINGS_CHAMPION, kind 1 selects RANKINGS_P4P and any other value
        // selects RANKINGS_CONTENDER; activity, navigator and leagueId are passed on unchanged.
        switch (this.kind) {
            case 0:
                StandingsHelper.openFighterDetail(this.activity, this.navigator, new FocusTarget(EventCategory.RANKINGS_CHAMPION, this.leagueId));
                return;
            case 1:
                StandingsHelper.openFighterDetail(this.activity, this.navigator, new FocusTarget(EventCategory.RANKINGS_P4P, this.leagueId));
                return;
            default:
                StandingsHelper.openFighterDetail(this.activity, this.navigator, new FocusTarget(EventCategory.RANKINGS_CONTENDER, this.leagueId));
                return;
        }
    }
}
