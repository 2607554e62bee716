/*
 * Click handler for rows of a league standings screen; it opens a detail screen for the row's
 * standing, with the byte pos choosing how. Most branches open the team activity from the team's
 * extracted id, name and logo, and do nothing when the standing has no team. The golf and
 * motorsport branches instead look up prefixed ids and fall back step by step. Both constructors
 * store the same three values, only taking the activity and the standing in opposite order.
 */
package unnamed;

import app.fenvarex.player.FixtureTeam;
import app.fenvarex.player.SportsStanding;
import android.content.Intent;
import android.view.View;

import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import kotlin.text.StringsKt;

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
        // Cases 0, 9, 10 and any unlisted byte run identical team-opening code.
        byte b = this.pos;
        LeagueDetailActivity leagueDetailActivity = this.activity;
        SportsStanding teamStanding = this.provider;
        switch (b) {
            case 0:
                FixtureTeam competitor = teamStanding.getTeam();
                if (competitor != null) {
                    SportsAppUtils.openTeamActivity(leagueDetailActivity, StandingsHelper.extractTeamId(competitor), competitor.getName(), competitor.displayLogo());
                    break;
                }
                break;
            // Golf event: the team's canonical id is passed with "ev_" to prefixedOrNull, and a
            // null result opens nothing. Otherwise GameDetailActivity starts with the activity's
            // sport and leagueId, and with category fixed to golf.
            case 3:
                FixtureTeam competitor4 = teamStanding.getTeam();
                if (competitor4 != null) {
                    String eventId = StandingsHelper.prefixedOrNull(competitor4.getCanonicalId(), "ev_");
                    if (eventId != null) {
                        Intent intent = new Intent(leagueDetailActivity, GameDetailActivity.class);
                        intent.putExtra("sport", leagueDetailActivity.sport);
                        intent.putExtra("gameId", eventId);
                        intent.putExtra("category", "golf");
                        intent.putExtra("leagueId", leagueDetailActivity.leagueId);
                        leagueDetailActivity.startActivity(intent);
                        break;
                    }
                }
                break;
            // Cases 4, 5 and 6 are identical. Unlike the other branches, they pass the team on
            // even when it is null and leave that case to openTeamOrPlayer.
            case 4:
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
            case 7:
                // Prefer the driver profile, then the team page, then a lookup by team name.
                app.fenvarex.player.Driver driver = teamStanding.getDriver();
                // Ids are tried in order: driver canonical id, then driver id, then team canonical
                // id, each with "pl_". The first non-null result wins.
                String extractPrefixedId = driver != null ? StandingsHelper.prefixedOrNull(driver.getCanonicalId(), "pl_") : null;
                if (extractPrefixedId == null && driver != null) {
                    extractPrefixedId = StandingsHelper.prefixedOrNull(driver.getId(), "pl_");
                }
                if (extractPrefixedId == null) {
                    FixtureTeam competitor5 = teamStanding.getTeam();
                    extractPrefixedId = competitor5 != null ? StandingsHelper.prefixedOrNull(competitor5.getCanonicalId(), "pl_") : null;
                }
                // team_id is computed in every case but is only used when no driver id was found.
                String team_id = teamStanding.getTeam() != null ? StandingsHelper.extractTeamId(teamStanding.getTeam()) : null;
                // A blank id counts as missing, so an id of only spaces falls through to the team
                // page. If team_id and the team name are both null or blank, nothing opens.
                if (extractPrefixedId == null || StringsKt.isBlank(extractPrefixedId)) {
                    if (team_id != null && !StringsKt.isBlank(team_id)) {
                        FixtureTeam competitor6 = teamStanding.getTeam();
                        SportsAppUtils.openTeamActivity(leagueDetailActivity, team_id, competitor6 != null ? competitor6.getName() : null, competitor6 != null ? competitor6.displayLogo() : null);
                        break;
                    } else {
                        String name = teamStanding.getTeam() != null ? teamStanding.getTeam().getName() : null;
                        if (name != null && !StringsKt.isBlank(name)) {
                            FixtureTeam competitor7 = teamStanding.getTeam();
                            SportsAppUtils.searchAndOpenTeam(leagueDetailActivity, competitor7 != null ? competitor7.getName() : null, competitor7 != null ? competitor7.displayLogo() : null);
                            break;
                        }
                    }
                } else {
                    // The display name comes from FormatMapper, which is given the whole standing
                    // rather than just the team.
                    SportsAppUtils.openMotorsportsDriver(leagueDetailActivity, extractPrefixedId, FormatMapper.getCompetitorName(leagueDetailActivity, teamStanding));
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
                    // For golf, the canonical id run through prefixedOrNull with "pl_" goes to the
                    // player profile along with the name. Otherwise the team activity opens as in
                    // case 0.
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

    public LeagueItemClickListener2(LeagueDetailActivity leagueDetailActivity, SportsStanding teamStanding, byte b) {
        this.pos = b;
        this.activity = leagueDetailActivity;
        this.provider = teamStanding;
    }
}
