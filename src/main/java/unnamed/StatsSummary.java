/*
 * Immutable value holder for a statistics payload: a stat type plus lists of player, driver,
 * constructor and team entries, any of which may be null. Equality and hashing compare all seven
 * fields null-safely in a fixed order, while toString prints only the class name and identity
 * hash. Lists are stored and returned by reference, so changes made through a caller's list show
 * up here.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.ConstructorStanding;
import java.util.List;
import app.fenvarex.player.ConstructorStanding;
import app.fenvarex.player.DriverStanding;
import app.fenvarex.player.PlayerStat;
import app.fenvarex.player.TeamStat;

public final class StatsSummary {
    private final List<ConstructorStanding> constructorStandings;
    private final List<DriverStanding> driverStandings;
    private final String statType;
    private final List<TeamStat> teamStats;
    private final List<PlayerStat> topAssists;
    private final List<PlayerStat> topCards;
    private final List<PlayerStat> topScorers;

    /**
     * Arguments are stored as given, with no copying and no null checks.
     */
    public StatsSummary(String statType, List<PlayerStat> topScorers, List<PlayerStat> topAssists, List<PlayerStat> topCards, List<DriverStanding> driverStandings, List<ConstructorStanding> constructorStandings, List<TeamStat> teamStats) {
        this.statType = statType;
        this.topScorers = topScorers;
        this.topAssists = topAssists;
        this.topCards = topCards;
        this.driverStandings = driverStandings;
        this.constructorStandings = constructorStandings;
        this.teamStats = teamStats;
    }

    public final List getConstructorStandings() {
        return this.constructorStandings;
    }

    public final List getDriverStandings() {
        return this.driverStandings;
    }

    public final String getStatType() {
        return this.statType;
    }

    public final List getTeamStats() {
        return this.teamStats;
    }

    public final List getTopAssists() {
        return this.topAssists;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatsSummary)) {
            return false;
        }
        StatsSummary statsSummary = (StatsSummary) obj;
        // Intrinsics.areEqual treats two nulls as equal, so summaries with the same fields equal
        // each other even when lists are missing. Lists compare by their elements.
        return Intrinsics.areEqual(this.statType, statsSummary.statType) && Intrinsics.areEqual(this.topScorers, statsSummary.topScorers) && Intrinsics.areEqual(this.topAssists, statsSummary.topAssists) && Intrinsics.areEqual(this.topCards, statsSummary.topCards) && Intrinsics.areEqual(this.driverStandings, statsSummary.driverStandings) && Intrinsics.areEqual(this.constructorStandings, statsSummary.constructorStandings) && Intrinsics.areEqual(this.teamStats, statsSummary.teamStats);
    }

    public final List getTopCards() {
        return this.topCards;
    }

    public final List getTopScorers() {
        return this.topScorers;
    }

    @Override
    public final int hashCode() {
        String statType = this.statType;
        // Hashing uses the usual 31-multiplier fold over the fields in declaration order, with
        // null contributing 0.
        int hashCode = ((statType == null ? 0 : statType.hashCode()) * 31) + (this.topScorers == null ? 0 : this.topScorers.hashCode());
        int hashCode2 = ((hashCode * 31) + (this.topAssists == null ? 0 : this.topAssists.hashCode())) * 31;
        List<PlayerStat> topCards = this.topCards;
        int hashCode3 = ((hashCode2 + (topCards == null ? 0 : topCards.hashCode())) * 31) + (this.driverStandings == null ? 0 : this.driverStandings.hashCode());
        // With only statType set, to a hash of h, the fold yields h times 31 to the sixth power,
        // and all null fields yield 0.
        return ((hashCode3 * 31) + (this.constructorStandings == null ? 0 : this.constructorStandings.hashCode())) * 31 + (this.teamStats == null ? 0 : this.teamStats.hashCode());
    }

    @Override
    public final String toString() {
        // Two equal summaries still print differently, because the text is built from the identity
        // hash rather than the fields.
        return StatsSummary.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
