/*
 * Runs one of several navigation actions from LeagueDetailActivity for a single TrackMetadata
 * entry, with the kind byte choosing the action. Team kinds open a team by id or search for it by
 * name. Player kinds open a player profile, open a motorsports driver or search by name. Display
 * names fall back to the generic name field when the specific team or player name is null. Each
 * branch returns the Unit instance.
 */
package unnamed;

import android.content.Intent;

import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;
import kotlin.text.StringsKt;

public final class LeagueActionHandler implements PlayerDataSource {
    public final byte kind;
    public final LeagueDetailActivity activity;
    public final TrackMetadata metadata;

    /**
     * kind picks the action in invoke: 0 and 1 handle teams, 2 to 5 handle players or drivers, and
     * any other value runs a player search by playerName.
     */
    public LeagueActionHandler(LeagueDetailActivity leagueDetailActivity, TrackMetadata trackMetadata, byte b) {
        this.kind = b;
        this.activity = leagueDetailActivity;
        this.metadata = trackMetadata;
    }

    @Override
    public final Object invoke() {
        UnitObject unitObject = UnitObject.INSTANCE;
        TrackMetadata trackMetadata = this.metadata;
        LeagueDetailActivity leagueDetailActivity = this.activity;
        switch (this.kind) {
            case 0:
                // teamName is preferred, and name is used only when teamName is null.
                String str = trackMetadata.teamName;
                if (str == null) {
                    str = trackMetadata.name;
                }
                // Opens the team by its id, while kind 1 below searches using only the name.
                SportsAppUtils.openTeamActivity(leagueDetailActivity, trackMetadata.teamId, str, trackMetadata.league);
                return unitObject;
            case 1:
                String str3 = trackMetadata.teamName;
                if (str3 == null) {
                    str3 = trackMetadata.name;
                }
                SportsAppUtils.searchAndOpenTeam(leagueDetailActivity, str3, trackMetadata.league);
                return unitObject;
            case 2:
                String str4 = trackMetadata.playerId;
                String str5 = trackMetadata.playerName;
                String str6 = trackMetadata.name;
                if (str5 != null) {
                    str6 = str5;
                }
                // Kinds 2 and 3 pass the same id and name but call different SportsAppUtils
                // methods.
                SportsAppUtils.openPlayerProfileById(leagueDetailActivity, str4, str6);
                return unitObject;
            case 3:
                String str7 = trackMetadata.playerId;
                String str8 = trackMetadata.playerName;
                String str9 = trackMetadata.name;
                if (str8 != null) {
                    str9 = str8;
                }
                SportsAppUtils.openPlayerProfile(leagueDetailActivity, str7, str9);
                return unitObject;
            case 4:
                String str10 = trackMetadata.playerId;
                String str11 = trackMetadata.playerName;
                if (str11 == null) {
                    str11 = trackMetadata.name;
                }
                String str12 = null;
                if (str10 != null) {
                    // The id is trimmed and accepted only if it starts with "pl_", matched
                    // case-sensitively. For example, " pl_42 " becomes "pl_42", while "42" is
                    // rejected.
                    String obj = StringHelpers.trim(str10).toString();
                    if (obj != null && StringsKt.startsWith(obj, "pl_", false)) {
                        str12 = obj;
                    }
                }
                if (str12 == null) {
                    str12 = "";
                }
                // A rejected or null id has become an empty string, which falls back to a name
                // search. For example, playerId "42" leads to searchAndOpenPlayer with the display
                // name.
                if (!StringHelpers.isBlank(str12)) {
                    Intent intent = new Intent(leagueDetailActivity, PlayerProfileActivity.class);
                    intent.putExtra("playerId", str12);
                    intent.putExtra("playerName", str11);
                    // The sport is "college-football" when LeagueUtils reports college football
                    // for this activity, and "nfl" otherwise.
                    intent.putExtra("playerSport", LeagueUtils.isCollegeFootball(leagueDetailActivity) ? "college-football" : "nfl");
                    leagueDetailActivity.startActivity(intent);
                } else {
                    SportsAppUtils.searchAndOpenPlayer(leagueDetailActivity, str11);
                }
                return unitObject;
            case 5:
                String str13 = trackMetadata.playerId;
                String str14 = trackMetadata.playerName;
                String str15 = trackMetadata.name;
                if (str14 != null) {
                    str15 = str14;
                }
                SportsAppUtils.openMotorsportsDriver(leagueDetailActivity, str13, str15);
                return unitObject;
            default:
                // Passes playerName as it is, with no fallback to name, so a null playerName goes
                // through unchanged.
                SportsAppUtils.searchAndOpenPlayer(leagueDetailActivity, trackMetadata.playerName);
                return unitObject;
        }
    }
}
