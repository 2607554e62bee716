/*
 * Renders a two-team statistics comparison as one row per stat, each row holding the stat name,
 * both values as text and two bars. setStatistics takes the first group as home and the second as
 * away, and pairs their items by type into (name, home, away) triples. It hides the whole section
 * when there is nothing to pair. The triples are joined into a key kept in lastStatsKey, so rows
 * are torn down and reinflated only when that key changes. The focused row index is saved before a
 * rebuild, and afterwards a runnable is posted on the child at the same index.
 */
package app.fenvarex.player.ui.sports.gamedetail.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.BarAnimator;

import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import unnamed.GridColumnConfig;
import kotlin.collections.CollectionsKt;
import unnamed.ScrollToRunnable;
import app.fenvarex.player.TeamStatistic;
import app.fenvarex.player.StatItem;
import kotlin.text.StringsKt;
import unnamed.TripleKey;

public final class MatchStatsSection extends LinearLayout {
    public static final int statsCount = 0;
    /**
     * Holds the stat rows; every child is removed and recreated on each rebuild, so no row view
     * survives a change of data.
     */
    public final LinearLayout statsContainer;
    /**
     * Null until the first rebuild; a joined key is never null, so the first non-empty input
     * always builds rows.
     */
    public String lastStatsKey;

    public MatchStatsSection(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        setOrientation(LinearLayout.VERTICAL);

        View.inflate(context, R.layout.view_match_stats_section, this);

        View findViewById = findViewById(R.id.statsContainer);
        this.statsContainer = (LinearLayout) findViewById;
    }

    public static void requestViewFocus(View view) {
        setStatistics$requestViewFocus(view);
    }

    public final void setStatistics(List<TeamStatistic> statisticsGroupList) {
        TripleKey firstRow;
        // Fewer than two groups cannot be paired; any groups after the second are ignored.
        if (statisticsGroupList.size() < 2) {
            setVisibility(View.GONE);
            return;
        }
        List<StatItem> homeItems = statisticsGroupList.get(0).getStatistics();
        if (homeItems == null) {
            homeItems = EmptyList.INSTANCE;
        }
        List<StatItem> awayItems = statisticsGroupList.get(1).getStatistics();
        if (awayItems == null) {
            awayItems = EmptyList.INSTANCE;
        }
        if (homeItems.isEmpty() && awayItems.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        // Away items indexed by type so each home stat finds its partner in one lookup; with a
        // duplicate type, the later away item wins.
        Map<String, StatItem> awayMap = new LinkedHashMap<>(Math.max(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(awayItems, 10)), 16));
        for (StatItem statsItem : awayItems) {
            awayMap.put(statsItem.getType(), statsItem);
        }
        List<TripleKey> statsData = new ArrayList<>();
        Iterator<StatItem> it = homeItems.iterator();
        // Home items fix which rows appear and in what order: a stat present only on the away side
        // is never shown, and a home item with a null type is dropped. Example: home [Shots=12,
        // Fouls=null] and away [Shots=9] give (Shots,12,9) and (Fouls,0,0).
        while (it.hasNext()) {
            StatItem homeItem = it.next();
            String statsName = homeItem.getType();
            if (statsName != null) {
                StatItem awayItem = awayMap.get(statsName);
                Object homeValueObject = homeItem.getValue();
                String homeValue;
                if (homeValueObject == null || (homeValue = homeValueObject.toString()) == null) {
                    homeValue = "0";
                }
                if (awayItem != null) {
                    Object awayValueObject = awayItem.getValue();
                    String awayValue;
                    if (awayValueObject == null || (awayValue = awayValueObject.toString()) == null) {
                        awayValue = "0";
                    }
                    firstRow = new TripleKey(statsName, homeValue, awayValue);
                } else {
                    firstRow = new TripleKey(statsName, homeValue, "0");
                }
            } else {
                firstRow = null;
            }
            if (firstRow != null) {
                statsData.add(firstRow);
            }
        }
        // Reached when every home item had a null type, even if the away side has items.
        if (statsData.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }
        String statsKey = CollectionsKt.joinToString(statsData, "|", "", "", -1, "...", new GridColumnConfig((byte) 16));
        // Rows are rebuilt only when the statistics changed
        if (statsKey.equals(this.lastStatsKey)) {
            return;
        }
        this.lastStatsKey = statsKey;
        LinearLayout container = this.statsContainer;
        // The index must be read before removeAllViews, which drops the focused child; -1 means no
        // row had focus.
        int savedFocusIndex = container.hasFocus() ? container.indexOfChild(container.getFocusedChild()) : -1;
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        Iterator<TripleKey> it2 = statsData.iterator();
        while (it2.hasNext()) {
            final TripleKey item = it2.next();
            View row = inflater.inflate(R.layout.item_game_detail_stat_bar, container, false);
            View findViewById = row.findViewById(R.id.tvStatName);
            TextView tvName = (TextView) findViewById;
            View findViewById2 = row.findViewById(R.id.tvHomeValue);
            TextView tvHome = (TextView) findViewById2;
            View findViewById3 = row.findViewById(R.id.tvAwayValue);
            TextView tvAway = (TextView) findViewById3;
            View findViewById4 = row.findViewById(R.id.barHome);
            View barHome = findViewById4;
            View findViewById5 = row.findViewById(R.id.barAway);
            View barAway = findViewById5;
            final String statName = item.firstKey;
            final String awayValue2 = item.thirdKey;
            final String homeValue2 = item.secondKey;
            tvName.setText(statName);
            tvHome.setText(homeValue2);
            tvAway.setText(awayValue2);
            // Values may carry a percent sign; unparsable values count as zero
            Double homeParsed = StringsKt.toDoubleOrNull(StringsKt.trim(StringsKt.replace(homeValue2, "%", "", false)).toString());
            // Example: "55%" and "45%" parse to 55 and 45, for a total of 100; a value such as
            // "n/a" becomes 0, so two unparsable values give a total of 0.
            final double homeNum = homeParsed != null ? homeParsed : 0.0d;
            Double awayParsed = StringsKt.toDoubleOrNull(StringsKt.trim(StringsKt.replace(awayValue2, "%", "", false)).toString());
            double awayNum = awayParsed != null ? awayParsed : 0.0d;
            final double totalNum = homeNum + awayNum;
            // Each bar gets the pair total and its own side's value, with a different trailing
            // byte for each side; the animators are posted so they run later on the UI thread, not
            // inside this loop.
            barHome.post(new BarAnimator(barHome, totalNum, homeNum, (byte) 0));
            barAway.post(new BarAnimator(barAway, totalNum, awayNum, (byte) 1));
            container.addView(row);
        }
        // Restore focus to the row that had it before the rebuild
        if (savedFocusIndex >= 0 && savedFocusIndex < container.getChildCount()) {
            View childToFocus = container.getChildAt(savedFocusIndex);
            if (childToFocus != null) {
                childToFocus.post(new ScrollToRunnable(childToFocus, (byte) 7));
            }
        }
    }

    private static final void setStatistics$requestViewFocus(View view) {
        view.requestFocus();
    }
}
