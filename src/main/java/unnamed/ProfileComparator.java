package unnamed;

import app.fenvarex.player.SportsFixture;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * kind selects one of several orderings; first and second are that ordering's inputs, cast per
 * case.
 */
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
            case 0: {
                // Ties from the base comparator are broken by the mapped Long, largest first; keys
                // missing from the map count as Long.MIN_VALUE and sort last.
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
            // Orders by fixture date, earliest first; a date that can't be parsed becomes
            // LocalDate.MAX and sorts last.
            case 1: {
                SportsFixture sortableItem = (SportsFixture) left;
                LeagueDetailActivity activity = (LeagueDetailActivity) first;
                ZoneId zoneId = (ZoneId) second;
                LocalDate localDateParseFixtureDate = MainActivity.parseFixtureDate(activity, sortableItem, zoneId);
                if (localDateParseFixtureDate == null) {
                    localDateParseFixtureDate = LocalDate.MAX;
                }
                LocalDate localDateParseFixtureDate2 = MainActivity.parseFixtureDate(activity, (SportsFixture) right, zoneId);
                if (localDateParseFixtureDate2 == null) {
                    localDateParseFixtureDate2 = LocalDate.MAX;
                }
                return kotlin.comparisons.ComparisonsKt.compareValues(localDateParseFixtureDate, localDateParseFixtureDate2);
            }
            case 2: {
                LeagueDetailActivity leagueDetailActivity = (LeagueDetailActivity) second;
                int result = ((Comparator) first).compare(left, right);
                if (result != 0) {
                    return result;
                }
                // higher values sort first
                return Double.valueOf(StandingMetrics.sortValue(leagueDetailActivity, (TeamStanding) right))
                        .compareTo(StandingMetrics.sortValue(leagueDetailActivity, (TeamStanding) left));
            }
            // Both names are lowercased with Locale.US, so the order does not depend on the device
            // locale.
            case 3: {
                TeamStanding teamStanding = (TeamStanding) left;
                LeagueDetailActivity activity = (LeagueDetailActivity) first;
                List list = (List) second;
                String leftName = TeamNames.resolveTeamName(activity, teamStanding, list);
                Locale locale = Locale.US;
                String leftLower = leftName.toLowerCase(locale);
                String rightLower = TeamNames.resolveTeamName(activity, (TeamStanding) right, list).toLowerCase(locale);
                return leftLower.compareTo(rightLower);
            }
            // Any kind other than 0 to 3 orders categories by their index in the map; keys not in
            // it get Integer.MAX_VALUE and sort after all mapped ones.
            default: {
                CategoryInfo categoryInfo = (CategoryInfo) left;
                LinkedHashMap order = (LinkedHashMap) first;
                GridColumnConfig config = (GridColumnConfig) second;
                Integer num = (Integer) order.get(config.keyOf(categoryInfo));
                Integer leftIndex = num != null ? num.intValue() : Integer.MAX_VALUE;
                Integer num2 = (Integer) order.get(config.keyOf((CategoryInfo) right));
                return leftIndex.compareTo(num2 != null ? num2.intValue() : Integer.MAX_VALUE);
            }
        }
    }
}
