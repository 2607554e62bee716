/*
 * Holds a team's ids, name, logo, sport and league as nine strings with value semantics. equals
 * compares all nine, and hashCode folds all nine with the multiplier 31. A bitmask constructor
 * lets callers leave some canonical ids out and delegates to the main one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TeamInfo2 {
    private final String teamId;
    private final String canonicalId;
    private final String canonicalTeamId;
    private final String teamName;
    private final String teamLogo;
    private final String sport;
    private final String leagueId;
    private final String canonicalLeagueId;
    private final String leagueName;


    public TeamInfo2(String teamId, String canonicalId, String canonicalTeamId, String teamName, String teamLogo, String sport, String leagueId, String canonicalLeagueId, String leagueName) {
        super();
        // teamId, teamName and sport go to CommonUtils2.requireNonNulls; hashCode also calls
        // teamId.hashCode() directly, so it expects teamId non-null.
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

    // Default-arguments constructor: set bits in mask replace the matching parameter with null.
    public TeamInfo2(String teamId, String canonicalId, String canonicalTeamId, String teamName, String teamLogo, String sport, 
        String leagueId, String canonicalLeagueId, String leagueName, int mask, DefaultConstructorMarker marker) {
        // Only bits 2, 4 and 128 are read, mapping to canonicalId, canonicalTeamId and
        // canonicalLeagueId. For example, mask 6 nulls the first two and keeps canonicalLeagueId,
        // while any other bit, such as 1, changes nothing.
        this(teamId, (mask & 2) != 0 ? null : canonicalId, (mask & 4) != 0 ? null : canonicalTeamId, teamName, teamLogo, sport, leagueId, (mask & 128) != 0 ? null : canonicalLeagueId, leagueName);
    }

    public final String getCanonicalId() {
        return this.canonicalId;
    }

    public final String getCanonicalTeamId() {
        return this.canonicalTeamId;
    }

    public final String getTeamId() {
        return this.teamId;
    }

    public final String getTeamName() {
        return this.teamName;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order and the first mismatch returns false;
        // Intrinsics.areEqual treats two nulls as equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeamInfo2)) {
            return false;
        }
        TeamInfo2 that = (TeamInfo2) other;
        if (!Intrinsics.areEqual(this.teamId, that.teamId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canonicalId, that.canonicalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canonicalTeamId, that.canonicalTeamId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teamName, that.teamName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teamLogo, that.teamLogo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sport, that.sport)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leagueId, that.leagueId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canonicalLeagueId, that.canonicalLeagueId)) {
            return false;
        }
        return Intrinsics.areEqual(this.leagueName, that.leagueName);
    }

    @Override
    public final int hashCode() {
        String value;
        String id = this.teamId;
        // Folds the fields in declaration order: each hash, or 0 for null, is added to the running
        // total, which is then multiplied by 31. For example, a teamId hash h and a null
        // canonicalId give (h*31 + 0)*31 after the second field.
        int result = id.hashCode() * 31;

        value = this.canonicalId;
        int partial = value == null ? 0 : value.hashCode();
        result = (result + partial) * 31;

        value = this.canonicalTeamId;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;

        // teamName and sport go through UrlJoiner.combineHash with the running total and 31, and
        // its return value replaces the total before the next field is added.
        partial = UrlJoiner.combineHash(this.teamName, result, 31);
        value = this.teamLogo;
        result = (partial + (value == null ? 0 : value.hashCode())) * 31;

        partial = UrlJoiner.combineHash(this.sport, result, 31);
        value = this.leagueId;
        result = (partial + (value == null ? 0 : value.hashCode())) * 31;

        value = this.canonicalLeagueId;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;

        value = this.leagueName;
        // leagueName is added last without a further multiply by 31, contributing 0 when null.
        if (value != null) {
            result += value.hashCode();
            return result;
        }
        result += 0;
        return result;
    }

    @Override
    public final String toString() {
        // Prints class name, '@' and the identity hash in hex, so equal instances print
        // differently and no field appears.
        return new StringBuilder(this.getClass().getName()).append('@').append(
            Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
