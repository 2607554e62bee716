/*
 * Immutable team record with league details, where equality covers all nine fields and toString
 * prints only identity. teamId, teamName and sport pass through CommonUtils2.requireNonNulls, and
 * the other fields may be null. A second constructor follows Kotlin's default-argument pattern,
 * nulling chosen optional ids from a bit mask before delegating.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TeamInfo4 {
    private final String teamId;
    private final String canonicalId;
    private final String canonicalTeamId;
    private final String teamName;
    private final String teamLogo;
    private final String sport;
    private final String leagueId;
    private final String canonicalLeagueId;
    private final String leagueName;

    public TeamInfo4(String teamId, String canonicalId, String canonicalTeamId,
                     String teamName, String teamLogo,
                     String sport, String leagueId, String canonicalLeagueId,
                     String leagueName) {
        CommonUtils2.requireNonNulls(teamId, teamName, sport);
        this.teamId = teamId;
        this.canonicalId = canonicalId;
        this.canonicalTeamId = canonicalTeamId;
        this.teamName = teamName;
        this.teamLogo = teamLogo;
        this.sport = sport;
        this.leagueId = leagueId;
        this.canonicalLeagueId = canonicalLeagueId;
        this.leagueName = leagueName;
    }

    public TeamInfo4(String teamId, String canonicalId, String canonicalTeamId,
                     String teamName, String teamLogo,
                     String sport, String leagueId, String canonicalLeagueId,
                     String leagueName, int defaultFlags, DefaultConstructorMarker defaultArgs) {
        // Only bits 0x02, 0x04 and 0x80 are read; they null canonicalId, canonicalTeamId and
        // canonicalLeagueId, and other bits change nothing. Example: flags 0x06 null the first two
        // canonical ids and keep canonicalLeagueId as passed.
        this(
                teamId,
                (defaultFlags & 0x02) != 0 ? null : canonicalId,
                (defaultFlags & 0x04) != 0 ? null : canonicalTeamId,
                teamName, teamLogo,
                sport, leagueId,
                (defaultFlags & 0x80) != 0 ? null : canonicalLeagueId,
                leagueName
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TeamInfo4)) return false;
        TeamInfo4 o = (TeamInfo4) other;
        // Fields are compared in declaration order, and the first mismatch returns false. areEqual
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(teamId, o.teamId)) return false;
        if (!Intrinsics.areEqual(canonicalId, o.canonicalId)) return false;
        if (!Intrinsics.areEqual(canonicalTeamId, o.canonicalTeamId)) return false;
        if (!Intrinsics.areEqual(teamName, o.teamName)) return false;
        if (!Intrinsics.areEqual(teamLogo, o.teamLogo)) return false;
        if (!Intrinsics.areEqual(sport, o.sport)) return false;
        if (!Intrinsics.areEqual(leagueId, o.leagueId)) return false;
        if (!Intrinsics.areEqual(canonicalLeagueId, o.canonicalLeagueId)) return false;
        if (!Intrinsics.areEqual(leagueName, o.leagueName)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // teamId is hashed without a null check, unlike the optional fields, and each step
        // multiplies by 31. Nullable strings add 0 when null, and teamName and sport are folded in
        // through UrlJoiner.combineHash. leagueName is added last with no multiply.
        int result = teamId.hashCode() * 31;
        result = (result + (canonicalId == null ? 0 : canonicalId.hashCode())) * 31;
        result = (result + (canonicalTeamId == null ? 0 : canonicalTeamId.hashCode())) * 31;
        result = UrlJoiner.combineHash(teamName, result, 31);
        result = (result + (teamLogo == null ? 0 : teamLogo.hashCode())) * 31;
        result = UrlJoiner.combineHash(sport, result, 31);
        result = (result + (leagueId == null ? 0 : leagueId.hashCode())) * 31;
        result = (result + (canonicalLeagueId == null ? 0 : canonicalLeagueId.hashCode())) * 31;
        result += leagueName == null ? 0 : leagueName.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Identity-based: prints the class name plus the hex identity hash rather than the field
        // values, so equal records generally print differently.
        return TeamInfo4.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
