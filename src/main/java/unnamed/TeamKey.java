/*
 * Key built from three maps from String to Integer, with null-tolerant equality and a hashCode
 * that agrees with it; toString shows only the class name and identity hash.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class TeamKey {

    private final Map<String, Integer> sport;
    private final Map<String, Integer> league;
    private final Map<String, Integer> team;

    /**
     * The maps are stored by reference, so changing a passed map afterwards changes equals and
     * hashCode; a TeamKey already used in a hash-based collection may then not be found.
     */
    public TeamKey(Map<String, Integer> sport, Map<String, Integer> league, Map<String, Integer> team) {
        this.sport = sport;
        this.league = league;
        this.team = team;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeamKey)) {
            return false;
        }
        TeamKey that = (TeamKey) other;
        // Map equality compares entries regardless of iteration order, so maps with the same
        // mappings in a different order still match.
        return Intrinsics.areEqual(this.sport, that.sport)
                && Intrinsics.areEqual(this.league, that.league)
                && Intrinsics.areEqual(this.team, that.team);
    }

    @Override
    public final int hashCode() {
        int sportHash = this.sport == null ? 0 : this.sport.hashCode();
        int leagueHash = this.league == null ? 0 : this.league.hashCode();
        int teamHash = this.team != null ? this.team.hashCode() : 0;
        // Example: sport hash 1, league hash 2 and a null team give (1 * 31 + 2) * 31 + 0 = 1023.
        return ((sportHash * 31) + leagueHash) * 31 + teamHash;
    }

    @Override
    public final String toString() {
        return getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
