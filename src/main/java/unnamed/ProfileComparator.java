/*
 * Comparator whose behavior is picked by kind, with first and second read as different types for
 * each kind. Kinds 0 and 2 run the comparator held in first and only break its ties themselves.
 * Every other kind orders CategoryInfo values by an index map. Values of the wrong type for the
 * kind end in a ClassCastException.
 */
package unnamed;

import app.fenvarex.player.SportsStanding;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProfileComparator implements Comparator {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ProfileComparator(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Ties break on the Long mapped to each String key, larger first, and a missing key
            // counts as Long.MIN_VALUE. For values 5 and absent, right gives
            // MIN_VALUE.compareTo(5) < 0, so the key mapped to 5 comes first.
            case 0: {
                Long fallback = Long.MIN_VALUE;
                Map map = (Map) second;
                int result = ((Comparator) first).compare(left, right);
                if (result == 0) {
                    Long rightValue = (Long) map.get((String) right);
                    Long rightOrDefault = rightValue == null ? fallback : rightValue;
                    Long leftValue = (Long) map.get((String) left);
                    result = rightOrDefault.compareTo(leftValue != null ? leftValue : fallback);
                }
                return result;
            }
            case 2: {
                LeagueDetailActivity leagueDetailActivity = (LeagueDetailActivity) second;
                int result = ((Comparator) first).compare(left, right);
                // A nonzero result from the wrapped comparator decides outright; only its ties
                // fall through to the win percentage.
                if (result != 0) {
                    return result;
                }
                // higher win percentages sort first
                return Double.valueOf(FormatMapper.getWinPercentage(leagueDetailActivity, (SportsStanding) right))
                        .compareTo(FormatMapper.getWinPercentage(leagueDetailActivity, (SportsStanding) left));
            }
            // Any other kind (4) orders categories by their index in the map; keys not in
            // it get Integer.MAX_VALUE and sort after all mapped ones.
            default: {
                CategoryInfo categoryInfo = (CategoryInfo) left;
                LinkedHashMap order = (LinkedHashMap) first;
                GridColumnConfig config = (GridColumnConfig) second;
                Integer num = (Integer) order.get(config.keyOf(categoryInfo));
                Integer leftIndex = num != null ? num.intValue() : Integer.MAX_VALUE;
                Integer num2 = (Integer) order.get(config.keyOf((CategoryInfo) right));
                // Two unmapped categories both get Integer.MAX_VALUE and compare as equal.
                return leftIndex.compareTo(num2 != null ? num2.intValue() : Integer.MAX_VALUE);
            }
        }
    }
}
