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

    /** The golf tournament rows the loader keeps (events, the leaderboard); empty before they load. */
    public static List getLiveStoryEvents(LeagueDetailActivity activity) {
        List events = ((LeagueDetailState) activity.getViewModel().state.getValue()).events;
        return events != null ? events : java.util.Collections.emptyList();
    }

    /** The organization page's rankings: the loader's UFC rankings as StandingsHelper draws them. */
    public static void bindRankings(LeagueDetailActivity activity) {
        StandingsHelper.renderUfcRankings(activity, (LeagueDetailState) activity.getViewModel().state.getValue());
    }

    /** The organization page's roster: one row per fighter (name, record) in the roster grid, the count above. */
    public static void bindRoster(LeagueDetailActivity activity) {
        app.fenvarex.player.UfcRosterData roster = ((LeagueDetailState) activity.getViewModel().state.getValue()).banner;
        app.fenvarex.player.databinding.SectionUfcRosterBinding section = activity.getBinding().ufcRosterSection;
        List fighters = roster != null ? roster.getFighters() : null;
        section.ufcRosterGrid.removeAllViews();
        if (fighters == null || fighters.isEmpty()) {
            section.getRoot().setVisibility(android.view.View.GONE);
            return;
        }
        section.getRoot().setVisibility(android.view.View.VISIBLE);
        for (Object item : fighters) {
            app.fenvarex.player.UfcLiveRosterFighter fighter = (app.fenvarex.player.UfcLiveRosterFighter) item;
            String record = fighter.getRecord();
            String text = fighter.getName() != null ? fighter.getName() : "";
            section.ufcRosterGrid.addView(LoaderUtils.createTextView(activity, record != null ? text + "  " + record : text, 14.0F, -1, false));
        }
        Integer total = roster.getTotal();
        section.ufcRosterCount.setText(String.valueOf(total != null ? total.intValue() : fighters.size()));
    }

    /** The organization page's events rail: shown when the loader has upcoming or past events; the rail's adapter redraws. */
    public static void bindEvents(LeagueDetailActivity activity) {
        app.fenvarex.player.UfcEventsData events = ((LeagueDetailState) activity.getViewModel().state.getValue()).footer;
        app.fenvarex.player.databinding.SectionUfcEventsRailBinding section = activity.getBinding().ufcEventsRailSection;
        boolean hasEvents = events != null && (events.getUpcoming() != null && !events.getUpcoming().isEmpty() || events.getPast() != null && !events.getPast().isEmpty());
        section.getRoot().setVisibility(hasEvents ? android.view.View.VISIBLE : android.view.View.GONE);
        if (hasEvents && section.ufcEventsRail.getAdapter() != null) {
            section.ufcEventsRail.getAdapter().notifyDataSetChanged();
        }
    }

    /** The organization page's news: one headline row per news item in the news grid. */
    public static void bindNews(LeagueDetailActivity activity) {
        app.fenvarex.player.UfcNewsData news = ((LeagueDetailState) activity.getViewModel().state.getValue()).action;
        app.fenvarex.player.databinding.SectionUfcNewsBinding section = activity.getBinding().ufcNewsSection;
        List items = news != null ? news.getItems() : null;
        section.ufcNewsGrid.removeAllViews();
        if (items == null || items.isEmpty()) {
            section.getRoot().setVisibility(android.view.View.GONE);
            return;
        }
        section.getRoot().setVisibility(android.view.View.VISIBLE);
        for (Object item : items) {
            app.fenvarex.player.UfcLiveNewsItem article = (app.fenvarex.player.UfcLiveNewsItem) item;
            String headline = article.getHeadline() != null ? article.getHeadline() : article.getTitle();
            section.ufcNewsGrid.addView(LoaderUtils.createTextView(activity, headline != null ? headline : "", 14.0F, -1, false));
        }
    }

    /**
     * Redraws the page's content after the header views were moved (ScrollTranslationListener),
     * so it is drawn against their new positions.
     */
    public static void refresh(LeagueDetailActivity activity) {
        activity.getBinding().contentContainer.invalidate();
    }
}
