package unnamed;

import android.view.ViewGroup;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;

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

    /**
     * Fills container with a standings grid of plain value rows (the golf leaderboard, the golf
     * schedule): rank, name and image, then the row's description and form under the two headers
     * (FormatMapper.buildStandingsGrid with SportsAdapterHelper kind 2). A column size or group
     * count of 0 and a null header take the grid's defaults (12 rows, 3 groups, no header text);
     * mask bit 512 keeps every entry in balanced groups. Returns the legend zones the rows added.
     */
    public static List buildLeaderboard(LeagueDetailActivity activity, ViewGroup container, List entries, String title, boolean sortEntries,
                                        int columns, int maxGroups, String valueHeader, String secondHeader, boolean balanced, int mask) {
        LinkedHashMap zones = new LinkedHashMap();
        int defaults = 512 | 1024 | (columns <= 0 ? 64 : 0) | (maxGroups <= 0 ? 128 : 0) | ((mask & 512) != 0 ? 256 : 0) | (sortEntries ? 2048 : 0);
        container.removeAllViews();
        container.addView(FormatMapper.buildStandingsGrid(activity, container, title, entries, zones, valueHeader != null ? valueHeader : "",
                secondHeader != null ? secondHeader : "", columns, maxGroups, balanced, null, null, new SportsAdapterHelper(activity, (byte) 2), defaults));
        return CollectionsKt.toList(zones.values());
    }

    /**
     * Redraws the page's content after the header views were moved (ScrollTranslationListener),
     * so it is drawn against their new positions.
     */
    public static void refresh(LeagueDetailActivity activity) {
        activity.getBinding().contentContainer.invalidate();
    }
}
