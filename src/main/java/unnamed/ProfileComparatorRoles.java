/*
 * Orders two kinds of league-page rows with one comparator: the kind byte picks the rule, and the
 * two context objects supply it. Kind 1 sorts SportsFixture rows by the date that
 * MainActivity.parseFixtureDate derives from the LeagueDetailActivity in first and the ZoneId in
 * second. Every other kind sorts TeamStanding rows by the name that TeamNames.resolveTeamName
 * gives for the same activity and the List in second, ignoring case.
 */
package unnamed;

import app.fenvarex.player.SportsFixture;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * ProfileComparator's kinds 1 (league fixtures by date, on the absent MainActivity.parseFixtureDate) and 3 (standings
 * by team name, on the absent TeamNames), which nothing creates; this file stays out of the
 * build. The created orderings (0, 2 and the category order) stay in ProfileComparator.
 */
public final class ProfileComparatorRoles implements Comparator {
    /**
     * Picks the rule in compare: 1 for fixture dates, any other value for team names. first and
     * second must hold the types that rule casts them to, or compare throws ClassCastException.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public ProfileComparatorRoles(Object first, Object second, byte kind) {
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
            case 1: {
                SportsFixture sortableItem = (SportsFixture) left;
                LeagueDetailActivity activity = (LeagueDetailActivity) first;
                ZoneId zoneId = (ZoneId) second;
                LocalDate localDateParseFixtureDate = MainActivity.parseFixtureDate(activity, sortableItem, zoneId);
                // A fixture whose date parses to null counts as LocalDate.MAX, so it sorts after
                // every dated fixture, and two undated fixtures compare equal.
                if (localDateParseFixtureDate == null) {
                    localDateParseFixtureDate = LocalDate.MAX;
                }
                LocalDate localDateParseFixtureDate2 = MainActivity.parseFixtureDate(activity, (SportsFixture) right, zoneId);
                if (localDateParseFixtureDate2 == null) {
                    localDateParseFixtureDate2 = LocalDate.MAX;
                }
                return kotlin.comparisons.ComparisonsKt.compareValues(localDateParseFixtureDate, localDateParseFixtureDate2);
            }
            default: {
                TeamStanding teamStanding = (TeamStanding) left;
                LeagueDetailActivity activity = (LeagueDetailActivity) first;
                List list = (List) second;
                String leftName = TeamNames.resolveTeamName(activity, teamStanding, list);
                // Both names are lowercased with Locale.US before String.compareTo, so "arsenal"
                // and "Brighton" compare as "arsenal" and "brighton" and the first sorts earlier,
                // whatever their original case.
                Locale locale = Locale.US;
                String leftLower = leftName.toLowerCase(locale);
                String rightLower = TeamNames.resolveTeamName(activity, (TeamStanding) right, list).toLowerCase(locale);
                return leftLower.compareTo(rightLower);
            }
        }
    }
}
