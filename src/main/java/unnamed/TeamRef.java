/*
 * Value object for a team together with its sport and league, compared by all nine string fields.
 * Equality and hashing cover every field in declaration order. toString shows only the class name
 * and identity hash, so equal instances print differently. The second constructor serves default
 * arguments by nulling selected fields according to a bit mask.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TeamRef {
   private final String teamId;
   private final String canonicalId;
   private final String canonicalTeamId;
   private final String teamName;
   private final String teamLogo;
   private final String sport;
   private final String leagueId;
   private final String canonicalLeagueId;
   private final String leagueName;

   public TeamRef(String teamId, String canonicalId, String canonicalTeamId, String teamName, String teamLogo, String sport, String leagueId, String canonicalLeagueId, String leagueName) {
      // teamId, teamName and sport are passed to CommonUtils2.requireNonNulls; the other six may
      // be null, and equals and hashCode handle them as such.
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

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
          return true;
      }
      if (!(other instanceof TeamRef)) {
          return false;
      }
      TeamRef that = (TeamRef)other;
      // Intrinsics.areEqual treats two nulls as equal, so optional fields that are null in both
      // instances do not break equality.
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
      if (!Intrinsics.areEqual(this.leagueName, that.leagueName)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Each nullable field adds 0 when null, and the running value is then multiplied by 31.
      // teamName and sport go through UrlJoiner.combineHash with the same multiplier. leagueName
      // is added last without a final multiplication.
      int hash = this.teamId.hashCode() * 31;
      String canonicalId = this.canonicalId;
      int zero = 0;
      hash = (hash + (canonicalId == null ? 0 : canonicalId.hashCode())) * 31;
      String canonicalTeamId = this.canonicalTeamId;
      hash = (hash + (canonicalTeamId == null ? 0 : canonicalTeamId.hashCode())) * 31;
      hash = UrlJoiner.combineHash(this.teamName, hash, 31);
      String teamLogo = this.teamLogo;
      hash = (hash + (teamLogo == null ? 0 : teamLogo.hashCode())) * 31;
      hash = UrlJoiner.combineHash(this.sport, hash, 31);
      String leagueId = this.leagueId;
      hash = (hash + (leagueId == null ? 0 : leagueId.hashCode())) * 31;
      String canonicalLeagueId = this.canonicalLeagueId;
      hash = (hash + (canonicalLeagueId == null ? 0 : canonicalLeagueId.hashCode())) * 31;
      String leagueName = this.leagueName;
      return hash + (leagueName != null ? leagueName.hashCode() : zero);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(TeamRef.class.getName());
      builder.append('@');
      builder.append(Integer.toHexString(System.identityHashCode(this)));
      return builder.toString();
   }

   public TeamRef(String teamId, String canonicalId, String canonicalTeamId, String teamName, String teamLogo, String sport, String leagueId, String canonicalLeagueId, String leagueName, int mask, DefaultConstructorMarker marker) {
      // Only bits 2, 4 and 128 are read; they null canonicalId, canonicalTeamId and
      // canonicalLeagueId respectively. For example, mask 6 nulls the first two and keeps
      // canonicalLeagueId. The marker argument is unused.
      this(teamId, (mask & 2) != 0 ? null : canonicalId, (mask & 4) != 0 ? null : canonicalTeamId, teamName, teamLogo, sport, leagueId, (mask & 128) != 0 ? null : canonicalLeagueId, leagueName);
   }
}
