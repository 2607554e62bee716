/*
 * Immutable team-and-league record with value equality. teamId, teamName and sport are checked as
 * required in the constructor, and the other six strings may be null. The second constructor
 * applies a default-argument bit mask before delegating. equals and hashCode cover all nine fields
 * in declaration order. toString gives only the class name and identity hash, so two equal items
 * still print differently.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MediaItem3 {
    private final String teamId;
    private final String canonicalId;
    private final String canonicalTeamId;
    private final String teamName;
    private final String teamLogo;
    private final String sport;
    private final String leagueId;
    private final String canonicalLeagueId;
    private final String leagueName;

    public MediaItem3(String teamId, String canonicalId, String canonicalTeamId, String teamName, String teamLogo, String sport, String leagueId, String canonicalLeagueId, String leagueName) {
        // Only these three are checked. hashCode relies on this, because it calls
        // teamId.hashCode() with no null guard.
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

    // Bits in defaultsMask select which optional ids fall back to null.
    public MediaItem3(String teamId, String canonicalId, String canonicalTeamId, String teamName, String teamLogo, String sport, String leagueId, String canonicalLeagueId, String leagueName, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 nulls canonicalId, bit 4 nulls canonicalTeamId and bit 128 nulls
        // canonicalLeagueId; every other argument passes through whatever the mask holds. Example:
        // mask 6 nulls canonicalId and canonicalTeamId but keeps canonicalLeagueId.
        this(teamId, (defaultsMask & 2) != 0 ? null : canonicalId, (defaultsMask & 4) != 0 ? null : canonicalTeamId, teamName, teamLogo, sport, leagueId, (defaultsMask & 128) != 0 ? null : canonicalLeagueId, leagueName);
    }

    public final String getCanonicalId() {
        return this.canonicalId;
    }

    public final String getCanonicalLeagueId() {
        return this.canonicalLeagueId;
    }

    public final String getCanonicalTeamId() {
        return this.canonicalTeamId;
    }

    public final String getLeagueId() {
        return this.leagueId;
    }

    public final String getLeagueName() {
        return this.leagueName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaItem3)) {
            return false;
        }
        MediaItem3 other = (MediaItem3) obj;
        // Fields are compared null-safely in declaration order, and the first difference ends the
        // comparison.
        if (!Intrinsics.areEqual(this.teamId, other.teamId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canonicalId, other.canonicalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canonicalTeamId, other.canonicalTeamId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teamName, other.teamName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teamLogo, other.teamLogo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sport, other.sport)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leagueId, other.leagueId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canonicalLeagueId, other.canonicalLeagueId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leagueName, other.leagueName)) {
            return false;
        }
        return true;
    }

    public final String getSport() {
        return this.sport;
    }

    public final String getTeamId() {
        return this.teamId;
    }

    public final String getTeamLogo() {
        return this.teamLogo;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting null as 0. With a
        // null canonicalId, for instance, the accumulator after that step is teamId.hashCode() *
        // 31 * 31. Equal items always produce equal hashes because the same nine fields feed both
        // methods.
        int hashCode = this.teamId.hashCode() * 31;
        String canonicalId = this.canonicalId;
        int hashCode2 = (hashCode + (canonicalId == null ? 0 : canonicalId.hashCode())) * 31;
        String canonicalTeamId = this.canonicalTeamId;
        int hashCode3 = (hashCode2 + (canonicalTeamId == null ? 0 : canonicalTeamId.hashCode())) * 31;
        // teamName and sport go through HashUtils.mixString with the running accumulator and 31
        // rather than being added inline.
        int withTeamName = HashUtils.mixString(this.teamName, hashCode3, 31);
        String teamLogo = this.teamLogo;
        int hashCode4 = (withTeamName + (teamLogo == null ? 0 : teamLogo.hashCode())) * 31;
        int withSport = HashUtils.mixString(this.sport, hashCode4, 31);
        String leagueId = this.leagueId;
        int hashCode5 = (withSport + (leagueId == null ? 0 : leagueId.hashCode())) * 31;
        String canonicalLeagueId = this.canonicalLeagueId;
        int hashCode6 = (hashCode5 + (canonicalLeagueId == null ? 0 : canonicalLeagueId.hashCode())) * 31;
        String leagueName = this.leagueName;
        return hashCode6 + (leagueName != null ? leagueName.hashCode() : 0);
    }

    public final String getTeamName() {
        return this.teamName;
    }

    @Override
    public final String toString() {
        // Identity-based, so it does not reflect field values and differs between equal instances.
        return MediaItem3.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
