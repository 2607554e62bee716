package unnamed;

import android.view.View;

import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

/**
 * The UFC rankings' champion card (kind 0): a click opens the champion's fighter page, with the
 * champion card as the return-focus target (as the Kotlin twin's ufcChampionCard click does).
 */
public final class SportsItemClick implements View.OnClickListener {
    public final LeagueDetailActivity activity;
    public final EventFighter fighter;
    public final byte kind;

    public SportsItemClick(LeagueDetailActivity activity, EventFighter fighter, byte kind) {
        this.activity = activity;
        this.fighter = fighter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        StandingsHelper.openFighterDetail(this.activity, this.fighter, new FocusTarget(EventCategory.CHAMPION_CARD));
    }
}
