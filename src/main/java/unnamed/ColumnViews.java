package unnamed;

import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import java.util.List;

/**
 * Column helpers of the league page's golf standings.
 */
public final class ColumnViews {
    private ColumnViews() {
    }

    /**
     * Golf rows are world rankings when they are the rankings the loader keeps in their own slot
     * (sections), apart from the tournament leaderboard (events): their columns are the previous
     * rank and the average points.
     */
    public static boolean isWorldRankings(LeagueDetailActivity activity, List rows) {
        List rankings = ((LeagueDetailState) activity.getViewModel().state.getValue()).sections;
        return LeagueUtils.isGolf(activity) && rankings != null && rows != null && !rows.isEmpty() && rankings.containsAll(rows);
    }
}
