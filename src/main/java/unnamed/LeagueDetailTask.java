/*
 * Click action for a standings row that opens the competitor's detail screen from a
 * LeagueDetailActivity. Modes 0 and 1 run identical code. For golf leagues they open a player
 * profile using StandingsHelper.prefixedOrNull on the canonical id with "pl_". For other leagues
 * they open the team screen with the extracted team id, name and logo. Any other mode always opens
 * the team screen. Every branch does nothing when the standing has no team.
 */
package unnamed;

import app.fenvarex.player.FixtureTeam;
import app.fenvarex.player.SportsStanding;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import kotlin.Unit;

public final class LeagueDetailTask implements PlayerDataSource {
    public final SportsStanding source;

    public final LeagueDetailActivity activity;

    /**
     * 0 and 1 give the same result; any other value skips the isGolf check.
     */
    public final byte mode;

    public LeagueDetailTask(SportsStanding teamStanding, LeagueDetailActivity leagueDetailActivity, byte b) {
        mode = b;
        source = teamStanding;
        activity = leagueDetailActivity;
    }

    @Override
    public final Object invoke() {
        // Unit.INSTANCE is returned from every branch, including when nothing is opened.
        Unit result = Unit.INSTANCE;
        FixtureTeam competitor;
        switch (mode) {
            case 0:
                competitor = source.getTeam();
                if (competitor != null) {
                    // The league type is read from the activity, not from the standing, so every
                    // row on one screen routes the same way.
                    if (LeagueUtils.isGolf(LeagueDetailTask.this.activity)) {
                        SportsAppUtils.openPlayerProfileById(
                            LeagueDetailTask.this.activity, StandingsHelper.prefixedOrNull(
                            competitor.getCanonicalId(), "pl_"
                        ), competitor.getName()
                        );
                    } else {
                        // Non-golf rows open the team screen with the team id from
                        // StandingsHelper.extractTeamId plus the competitor's name and display
                        // logo.
                        SportsAppUtils.openTeamActivity(
                            LeagueDetailTask.this.activity, StandingsHelper.extractTeamId(
                            competitor
                        ), competitor.getName(), competitor.displayLogo()
                        );
                    }
                }
                return result;
            case 1:
                competitor = source.getTeam();
                if (competitor != null) {
                    if (LeagueUtils.isGolf(LeagueDetailTask.this.activity)) {
                        SportsAppUtils.openPlayerProfileById(
                            LeagueDetailTask.this.activity, StandingsHelper.prefixedOrNull(
                            competitor.getCanonicalId(), "pl_"
                        ), competitor.getName()
                        );
                    } else {
                        SportsAppUtils.openTeamActivity(
                            LeagueDetailTask.this.activity, StandingsHelper.extractTeamId(
                            competitor
                        ), competitor.getName(), competitor.displayLogo()
                        );
                    }
                }
                return result;
            default:
                competitor = source.getTeam();
                if (competitor == null) {
                    return result;
                }
                // Default branch: golf standings also open the team screen here.
                SportsAppUtils.openTeamActivity(LeagueDetailTask.this.activity, StandingsHelper.extractTeamId(competitor), competitor.getName(), competitor.displayLogo());
                return result;
        }
    }
}
