package unnamed;

import app.fenvarex.player.SportsStanding;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

/** Stat cell text of the basketball standings row. */
public final class StandingsFormat {
    private StandingsFormat() {
    }

    /** The row's games-behind text from the feed, an em dash when missing or zero (FormatMapper.cleanStatValue). */
    public static String gamesBehind(LeagueDetailActivity activity, SportsStanding standing) {
        return FormatMapper.cleanStatValue(activity, standing.getGamesBack());
    }
}
