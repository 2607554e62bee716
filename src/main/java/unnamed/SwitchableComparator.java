package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.FixtureTeam;
import app.fenvarex.player.SportsStanding;
import android.graphics.Rect;

import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;
import kotlin.collections.CollectionsKt;

/**
 * Raw comparator whose meaning depends on mode; criterion's type must match the mode, and elements
 * of the wrong type throw ClassCastException. Most modes apply a primary comparator and only break
 * ties here. Mode 4 (newest timestamp first among keyed items), which nothing creates, stands in
 * SwitchableComparatorRoles.
 */
public final class SwitchableComparator implements Comparator {
    public final byte mode;
    public final Object criterion;

    public SwitchableComparator(Object criterion, byte mode) {
        this.mode = mode;
        this.criterion = criterion;
    }

    @Override
    public final int compare(Object left, Object right) {
        byte mode = this.mode;
        Object criterion = this.criterion;
        // This is the value used for a missing left rank in mode 8 and a missing right position in
        // the default branch, so such elements sort last.
        int fallback = Integer.MAX_VALUE;
        switch (mode) {
            case 0:
                int compare = ((ScoreComparator) criterion).compare(left, right);
                if (compare != 0) {
                    return compare;
                }
                // Locale.ROOT keeps lowercasing the same under every device locale; names that
                // differ only in case compare as 0.
                Locale locale = Locale.ROOT;
                String lowerCase = ((ChannelProgramme) left).getName().toLowerCase(locale);
                String lowerCase2 = ((ChannelProgramme) right).getName().toLowerCase(locale);
                return lowerCase.compareTo(lowerCase2);
            case 1:
                SortComparator sortComparator = (SortComparator) criterion;
                int compare2 = sortComparator.compare(left, right);
                if (compare2 != 0) {
                    return compare2;
                }
                // Ties fall back to ascending mediaId; modes 1 and 2 apply the same rule.
                return ((Comparable) Integer.valueOf(((ChannelProgramme) left).getMediaId())).compareTo(Integer.valueOf(((ChannelProgramme) right).getMediaId()));
            case 2:
                SortComparator sortComparator2 = (SortComparator) criterion;
                int compare3 = sortComparator2.compare(left, right);
                if (compare3 != 0) {
                    return compare3;
                }
                return ((Comparable) Integer.valueOf(((ChannelProgramme) left).getMediaId())).compareTo(Integer.valueOf(((ChannelProgramme) right).getMediaId()));
            case 3:
                final ProfileComparator profileComparator = (ProfileComparator) criterion;
                int compare4 = profileComparator.compare(left, right);
                if (compare4 != 0) {
                    return compare4;
                }
                // compareValues puts a null string before any non-null one.
                return ComparisonsKt.compareValues((String) left, (String) right);
            case 5:
                CenterDistanceComparator centerDistanceComparator = (CenterDistanceComparator) criterion;
                int compare6 = centerDistanceComparator.compare(left, right);
                if (compare6 != 0) {
                    return compare6;
                }
                // right is compared to left, so the larger top comes first; with tops 10 and 40,
                // the rectangle at 40 sorts first.
                return ((Comparable) Integer.valueOf(((Rect) ((Pair) right).getSecond()).top)).compareTo(Integer.valueOf(((Rect) ((Pair) left).getSecond()).top));
            case 6:
                Pair leftPair = (Pair) left;
                List list = (List) criterion;
                // Pairs sort by the index of their first string in the list. An absent key gets
                // index -1 and so comes before every listed one; with list [a, b], the order is z,
                // a, b.
                int leftIndex = CollectionsKt.indexOf(list, (String) leftPair.getFirst());
                Pair rightPair = (Pair) right;
                return ((Comparable) Integer.valueOf(leftIndex)).compareTo(Integer.valueOf(CollectionsKt.indexOf(list, (String) rightPair.getFirst())));
            case 7:
                SwitchableComparator switchableComparator = (SwitchableComparator) criterion;
                int compare7 = switchableComparator.compare(left, right);
                if (compare7 != 0) {
                    return compare7;
                }
                // Ties fall back to the pair's first component, ascending, with null first.
                return ComparisonsKt.compareValues((Comparable) ((Pair) left).getFirst(), (Comparable) ((Pair) right).getFirst());
            case 8:
                SortKeyComparator sortKeyComparator = (SortKeyComparator) criterion;
                int compare8 = sortKeyComparator.compare(left, right);
                if (compare8 != 0) {
                    return compare8;
                }
                // A missing rank counts as Integer.MAX_VALUE, so unranked standings come after
                // ranked ones.
                Integer rank = ((SportsStanding) left).getRank();
                if (rank != null) {
                    fallback = rank.intValue();
                }
                Integer leftRank = Integer.valueOf(fallback);
                Integer rank2 = ((SportsStanding) right).getRank();
                return leftRank.compareTo(Integer.valueOf(rank2 != null ? rank2.intValue() : Integer.MAX_VALUE));
            case 9:
                SwitchableComparator switchableComparator2 = (SwitchableComparator) criterion;
                int compare9 = switchableComparator2.compare(left, right);
                if (compare9 != 0) {
                    return compare9;
                }
                FixtureTeam team = ((SportsStanding) left).getTeam();
                // A missing team or name counts as the empty string and sorts first; the
                // comparison is case-sensitive.
                String name = team != null ? team.getName() : null;
                String rightName = "";
                if (name == null) {
                    name = "";
                }
                FixtureTeam team2 = ((SportsStanding) right).getTeam();
                String name2 = team2 != null ? team2.getName() : null;
                if (name2 != null) {
                    rightName = name2;
                }
                return name.compareTo(rightName);
            case 10:
                ProfileComparator profileComparator2 = (ProfileComparator) criterion;
                int compare10 = profileComparator2.compare(left, right);
                if (compare10 != 0) {
                    return compare10;
                }
                // Wins are compared right to left, so more wins come first; a missing count counts
                // as 0.
                Integer win = ((SportsStanding) right).getWin();
                Integer win2 = ((SportsStanding) left).getWin();
                return ((Comparable) Integer.valueOf(win != null ? win.intValue() : 0)).compareTo(Integer.valueOf(win2 != null ? win2.intValue() : 0));
            case 11:
                // Double.compareTo ranks NaN above every number, so a NaN percentage sorts first;
                // equal percentages return 0, with no further tie-break.
                LeagueDetailActivity leagueDetailActivity = (LeagueDetailActivity) criterion;
                // Win percentages sort descending, highest first.
                return ((Comparable) Double.valueOf(FormatMapper.getWinPercentage(leagueDetailActivity, (SportsStanding) right))).compareTo(Double.valueOf(FormatMapper.getWinPercentage(leagueDetailActivity, (SportsStanding) left)));
            case 12:
                SwitchableComparator switchableComparator3 = (SwitchableComparator) criterion;
                int compare11 = switchableComparator3.compare(left, right);
                if (compare11 != 0) {
                    return compare11;
                }
                // diff is compared right to left, so the larger value comes first; a missing diff
                // counts as 0.
                Integer diff = ((SportsStanding) right).getDiff();
                Integer diff2 = ((SportsStanding) left).getDiff();
                return ((Comparable) Integer.valueOf(diff != null ? diff.intValue() : 0)).compareTo(Integer.valueOf(diff2 != null ? diff2.intValue() : 0));
            case 13:
                SortComparator3 sortComparator32 = (SortComparator3) criterion;
                int compare12 = sortComparator32.compare(left, right);
                if (compare12 != 0) {
                    return compare12;
                }
                // Ties fall back to LabelState.value, ascending, with null first.
                return ComparisonsKt.compareValues((Comparable) ((LabelState) left).value, (Comparable) ((LabelState) right).value);
            default:
                MediaItem mediaItem = (MediaItem) left;
                Map map = (Map) criterion;
                // Items sort by their position in the map under WatchlistSort.itemKey, and items
                // with no entry count as Integer.MAX_VALUE and go last. Every mode without its own
                // case takes this branch.
                Integer leftPosition = (Integer) map.get(WatchlistSort.itemKey(mediaItem));
                int leftValue = leftPosition != null ? leftPosition.intValue() : Integer.MAX_VALUE;
                Integer rightPosition = (Integer) map.get(WatchlistSort.itemKey((MediaItem) right));
                if (rightPosition != null) {
                    fallback = rightPosition.intValue();
                }
                return ((Comparable) Integer.valueOf(leftValue)).compareTo(Integer.valueOf(fallback));
        }
    }
}
