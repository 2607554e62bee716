package unnamed;

import app.fenvarex.player.FixtureTeam;
import app.fenvarex.player.SportsStanding;
import android.content.Intent;
import android.view.View;

import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import kotlin.text.StringsKt;

/**
 * Click handler for a standings row, where pos picks which screen opens. Every branch that needs a
 * team does nothing when getTeam() returns null.
 */
public final class LeagueItemClickListener2 implements android.view.View.OnClickListener {
    public final byte pos;
    public final LeagueDetailActivity activity;
    public final SportsStanding provider;

    public LeagueItemClickListener2(SportsStanding teamStanding, LeagueDetailActivity leagueDetailActivity, byte b) {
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
            case 0:
                // Cases 0, 8, 9, 10 and the default all open the team page.
                FixtureTeam competitor = teamStanding.getTeam();
                if (competitor != null) {
                    SportsAppUtils.openTeamActivity(leagueDetailActivity, StandingsHelper.extractTeamId(competitor), competitor.getName(), competitor.displayLogo());
                    break;
                }
                break;
            case 3:
                FixtureTeam competitor4 = teamStanding.getTeam();
                if (competitor4 != null) {
                    // Only an "ev_" id opens the game detail; without one the click does nothing.
                    String eventId = StandingsHelper.prefixedOrNull(competitor4.getCanonicalId(), "ev_");
                    if (eventId != null) {
                        Intent intent = new Intent(leagueDetailActivity, GameDetailActivity.class);
                        intent.putExtra("sport", leagueDetailActivity.sport);
                        intent.putExtra("gameId", eventId);
                        // The category extra is always "golf" here, whatever sport the activity
                        // holds.
                        intent.putExtra("category", "golf");
                        intent.putExtra("leagueId", leagueDetailActivity.leagueId);
                        leagueDetailActivity.startActivity(intent);
                        break;
                    }
                }
                break;
            case 4:
                // Cases 4 to 6 pass the team through even when it is null.
                SportsAppUtils.openTeamOrPlayer(leagueDetailActivity, teamStanding.getTeam());
                break;
            case 5:
                SportsAppUtils.openTeamOrPlayer(leagueDetailActivity, teamStanding.getTeam());
                break;
            case 6:
                SportsAppUtils.openTeamOrPlayer(leagueDetailActivity, teamStanding.getTeam());
                break;
            case 9:
                FixtureTeam competitor9 = teamStanding.getTeam();
                if (competitor9 != null) {
                    SportsAppUtils.openTeamActivity(leagueDetailActivity, StandingsHelper.extractTeamId(competitor9), competitor9.getName(), competitor9.displayLogo());
                    break;
                }
                break;
            case 10:
                FixtureTeam competitor10 = teamStanding.getTeam();
                if (competitor10 != null) {
                    SportsAppUtils.openTeamActivity(leagueDetailActivity, StandingsHelper.extractTeamId(competitor10), competitor10.getName(), competitor10.displayLogo());
                    break;
                }
                break;
            case 11:
                FixtureTeam competitor11 = teamStanding.getTeam();
                if (competitor11 != null) {
                    // Golf leagues open the player profile; other leagues open the team page.
                    if (LeagueUtils.isGolf(leagueDetailActivity)) {
                        SportsAppUtils.openPlayerProfileById(leagueDetailActivity, StandingsHelper.prefixedOrNull(competitor11.getCanonicalId(), "pl_"), competitor11.getName());
                        break;
                    } else {
                        SportsAppUtils.openTeamActivity(leagueDetailActivity, StandingsHelper.extractTeamId(competitor11), competitor11.getName(), competitor11.displayLogo());
                        break;
                    }
                }
                break;
            default:
                FixtureTeam competitor12 = teamStanding.getTeam();
                if (competitor12 != null) {
                    SportsAppUtils.openTeamActivity(leagueDetailActivity, StandingsHelper.extractTeamId(competitor12), competitor12.getName(), competitor12.displayLogo());
                    break;
                }
                break;
        }
    }

    /**
     * Same as the other constructor, with the first two arguments swapped.
     */
    public LeagueItemClickListener2(LeagueDetailActivity leagueDetailActivity, SportsStanding teamStanding, byte b) {
        this.pos = b;
        this.activity = leagueDetailActivity;
        this.provider = teamStanding;
    }
}
