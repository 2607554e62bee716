/*
 * Immutable head-to-head record between two sides: optional counts of meetings, home wins, away
 * wins and draws, plus a list of recent meetings. Equality and hashing cover all five fields and
 * accept null in each; toString shows only the class name and identity hash.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HeadToHeadStats {
    private final java.lang.Integer totalMeetings;
    private final java.lang.Integer homeWins;
    private final java.lang.Integer awayWins;
    private final java.lang.Integer draws;
    private final java.util.List<MatchSummary> recentMeetings;
    
    public HeadToHeadStats(java.lang.Integer totalMeetings, java.lang.Integer homeWins, java.lang.Integer awayWins, java.lang.Integer draws, java.util.List<MatchSummary> recentMeetings) {
        this.totalMeetings = totalMeetings;
        this.homeWins = homeWins;
        this.awayWins = awayWins;
        this.draws = draws;
        this.recentMeetings = recentMeetings;
    }
    
    public final java.lang.Integer getAwayWins() {
        return awayWins;
    }
    
    public final java.lang.Integer getDraws() {
        return draws;
    }
    
    public final java.lang.Integer getHomeWins() {
        return homeWins;
    }
    
    /**
     * Returned as a raw List, and it is the same list object the constructor stored.
     */
    public final java.util.List getRecentMeetings() {
        return recentMeetings;
    }
    
    public final java.lang.Integer getTotalMeetings() {
        return totalMeetings;
    }
    
    @Override()
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HeadToHeadStats)) {
            return false;
        }
        HeadToHeadStats other = (HeadToHeadStats) o;
        // areEqual compares boxed Integers with equals, so two separate Integer objects of the
        // same value match, and null matches only null.
        if (!Intrinsics.areEqual(totalMeetings, other.totalMeetings)) {
            return false;
        }
        if (!Intrinsics.areEqual(homeWins, other.homeWins)) {
            return false;
        }
        if (!Intrinsics.areEqual(awayWins, other.awayWins)) {
            return false;
        }
        if (!Intrinsics.areEqual(draws, other.draws)) {
            return false;
        }
        // List equality is element-wise, so this check relies on MatchSummary.equals.
        if (!Intrinsics.areEqual(recentMeetings, other.recentMeetings)) {
            return false;
        }
        return true;
    }
    
    @Override()
    public final int hashCode() {
        java.lang.Integer totalMeetings = this.totalMeetings;
        // Every null field contributes 0. Example: totalMeetings 10 with everything else null
        // gives 10*31*31*31*31 = 9235210.
        int result = (totalMeetings == null ? 0 : totalMeetings.hashCode()) * 31;
        java.lang.Integer homeWins = this.homeWins;
        result = (result + (homeWins == null ? 0 : homeWins.hashCode())) * 31;
        java.lang.Integer awayWins = this.awayWins;
        result = (result + (awayWins == null ? 0 : awayWins.hashCode())) * 31;
        java.lang.Integer draws = this.draws;
        result = (result + (draws == null ? 0 : draws.hashCode())) * 31;
        List<MatchSummary> recentMeetings = this.recentMeetings;
        return result + (recentMeetings != null ? recentMeetings.hashCode() : 0);
    }
    
    @Override()
    public final java.lang.String toString() {
        return new StringBuilder(HeadToHeadStats.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
