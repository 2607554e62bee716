package unnamed;

import app.fenvarex.player.FixtureTeam;
import app.fenvarex.player.SportsStanding;
import android.content.Intent;
import android.view.View;

import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import kotlin.text.StringsKt;

/**
 * LeagueItemClickListener2's kinds that nothing creates (1, 2: a standings row's player profile, 8: a team row; 7, a
 * driver row, stands in LeagueItemClickListener2, made by SportsAdapterHelper's driver rows); this file stays out of the build.
 *
 * Click handler for a standings row, where pos picks which screen opens. Every branch that needs a
 * team does nothing when getTeam() returns null.
 */
public final class LeagueItemClickListener2Roles implements android.view.View.OnClickListener {
    public final byte pos;
    public final LeagueDetailActivity activity;
    public final SportsStanding provider;

    public LeagueItemClickListener2Roles(SportsStanding teamStanding, LeagueDetailActivity leagueDetailActivity, byte b) {
        this.pos = b;
        this.activity = leagueDetailActivity;
        this.provider = teamStanding;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.pos;
        LeagueDetailActivity leagueDetailActivity = this.activity;
        SportsStanding teamStanding = this.provider;
        switch (b) {
            case 1:
                FixtureTeam competitor2 = teamStanding.getTeam();
                if (competitor2 != null) {
                    // The player id is the canonical id read with the "pl_" prefix. Cases 1 and 2
                    // behave identically.
                    SportsAppUtils.openPlayerProfileById(leagueDetailActivity, StandingsHelper.prefixedOrNull(competitor2.getCanonicalId(), "pl_"), competitor2.getName());
                    break;
                }
                break;
            case 2:
                FixtureTeam competitor3 = teamStanding.getTeam();
                if (competitor3 != null) {
                    SportsAppUtils.openPlayerProfileById(leagueDetailActivity, StandingsHelper.prefixedOrNull(competitor3.getCanonicalId(), "pl_"), competitor3.getName());
                    break;
                }
                break;
            case 8:
                FixtureTeam competitor8 = teamStanding.getTeam();
                if (competitor8 != null) {
                    SportsAppUtils.openTeamActivity(leagueDetailActivity, StandingsHelper.extractTeamId(competitor8), competitor8.getName(), competitor8.displayLogo());
                    break;
                }
                break;
        }
    }

    /**
     * Same as the other constructor, with the first two arguments swapped.
     */
    public LeagueItemClickListener2Roles(LeagueDetailActivity leagueDetailActivity, SportsStanding teamStanding, byte b) {
        this.pos = b;
        this.activity = leagueDetailActivity;
        this.provider = teamStanding;
    }
}
