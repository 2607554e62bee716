package unnamed;

import android.content.Intent;
import android.view.View;

import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import kotlin.text.StringsKt;

/**
 * LeagueItemClickListener2's kinds that nothing creates (1, 2: a standings row's player profile, 7: a driver row,
 * 8: a team row), moved here unchanged; this file stays out of the build.
 *
 * Click handler for a standings row, where pos picks which screen opens. Every branch that needs a
 * team does nothing when getTeam() returns null.
 */
public final class LeagueItemClickListener2Roles implements android.view.View.OnClickListener {
    public final byte pos;
    public final LeagueDetailActivity activity;
    public final TeamStanding provider;

    public LeagueItemClickListener2Roles(TeamStanding teamStanding, LeagueDetailActivity leagueDetailActivity, byte b) {
        this.pos = b;
        this.activity = leagueDetailActivity;
        this.provider = teamStanding;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.pos;
        LeagueDetailActivity leagueDetailActivity = this.activity;
        TeamStanding teamStanding = this.provider;
        switch (b) {
            case 1:
                Competitor competitor2 = teamStanding.getTeam();
                if (competitor2 != null) {
                    // The player id is the canonical id read with the "pl_" prefix. Cases 1 and 2
                    // behave identically.
                    SportsAppUtils.openPlayerProfileById(leagueDetailActivity, StandingsHelper.prefixedOrNull(competitor2.getCanonicalId(), "pl_"), competitor2.getName());
                    break;
                }
                break;
            case 2:
                Competitor competitor3 = teamStanding.getTeam();
                if (competitor3 != null) {
                    SportsAppUtils.openPlayerProfileById(leagueDetailActivity, StandingsHelper.prefixedOrNull(competitor3.getCanonicalId(), "pl_"), competitor3.getName());
                    break;
                }
                break;
            case 7:
                // Prefer the driver profile, then the team page, then a lookup by team name.
                app.fenvarex.player.Driver driver = teamStanding.getDriver();
                // The driver's primary id is tried first, then its secondary id, then the team's
                // canonical id. Each must carry the "pl_" prefix.
                String extractPrefixedId = driver != null ? StandingsHelper.prefixedOrNull(driver.getCanonicalId(), "pl_") : null;
                if (extractPrefixedId == null && driver != null) {
                    extractPrefixedId = StandingsHelper.prefixedOrNull(driver.getId(), "pl_");
                }
                if (extractPrefixedId == null) {
                    Competitor competitor5 = teamStanding.getTeam();
                    extractPrefixedId = competitor5 != null ? StandingsHelper.prefixedOrNull(competitor5.getCanonicalId(), "pl_") : null;
                }
                // The team id is looked up even when a driver id was found, though only the
                // fallback uses it.
                String team_id = SportsAppUtils.extractTeamId(teamStanding.getTeam());
                // A blank id counts as missing.
                if (extractPrefixedId == null || StringsKt.isBlank(extractPrefixedId)) {
                    if (team_id != null && !StringsKt.isBlank(team_id)) {
                        Competitor competitor6 = teamStanding.getTeam();
                        SportsAppUtils.openTeamActivity(leagueDetailActivity, team_id, competitor6 != null ? competitor6.getName() : null, competitor6 != null ? competitor6.getImageUrlOrLogo() : null);
                        break;
                    } else {
                        String name = teamStanding.getTeam() != null ? teamStanding.getTeam().getName() : null;
                        if (name != null && !StringsKt.isBlank(name)) {
                            Competitor competitor7 = teamStanding.getTeam();
                            // With no team id and no name, the click does nothing.
                            SportsAppUtils.searchAndOpenTeam(leagueDetailActivity, competitor7 != null ? competitor7.getName() : null, competitor7 != null ? competitor7.getImageUrlOrLogo() : null);
                            break;
                        }
                    }
                } else {
                    SportsAppUtils.openMotorsportsDriver(leagueDetailActivity, extractPrefixedId, ViewFinder.standingLabel(leagueDetailActivity, teamStanding));
                    break;
                }
                break;
            case 8:
                Competitor competitor8 = teamStanding.getTeam();
                if (competitor8 != null) {
                    SportsAppUtils.openTeamActivity(leagueDetailActivity, StandingsHelper.extractTeamId(competitor8), competitor8.getName(), competitor8.getImageUrlOrLogo());
                    break;
                }
                break;
        }
    }

    /**
     * Same as the other constructor, with the first two arguments swapped.
     */
    public LeagueItemClickListener2Roles(LeagueDetailActivity leagueDetailActivity, TeamStanding teamStanding, byte b) {
        this.pos = b;
        this.activity = leagueDetailActivity;
        this.provider = teamStanding;
    }
}
