/*
 * Holds one match record as fifteen immutable fields covering team, sport, league, status,
 * fixture, home and away sides with their scores, and a display time. The masked constructor nulls
 * selected arguments and then delegates to the full constructor, which only assigns fields. equals
 * and hashCode both walk the fields in declaration order, so two instances with matching values
 * compare and hash alike. toString reports object identity, not field content.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RawMatch {
   /**
    * hashCode calls hashCode on this field with no null check, so it must be non-null before an
    * instance is hashed; equals tolerates null here.
    */
   private final String teamId;
   private final String canonicalId;
   private final String canonicalTeamId;
   private final String teamName;
   private final String teamLogo;
   private final String sport;
   private final String canonicalLeagueId;
   private final String leagueName;
   private final String status;
   private final String fixtureId;
   private final String homeName;
   /**
    * Nullable scores are compared with null-aware equality and hash as 0 when absent.
    */
   private final Integer homeScore;
   private final String awayName;
   private final Integer awayScore;
   private final String displayTime;

   // Each set bit in the mask replaces the matching optional argument with null.
   public RawMatch(String teamId, String canonicalId, String canonicalTeamId, String teamName, String teamLogo, String sport, String canonicalLeagueId, String leagueName, String status, String fixtureId, String homeName, Integer homeScore, String awayName, Integer awayScore, String displayTime, int overload, DefaultConstructorMarker marker) {
      // Only bits 2, 4, 64, 512, 1024, 2048, 4096, 8192 and 16384 are tested, so teamId, teamName,
      // teamLogo, sport, leagueName and status always pass through as given. For example, a mask
      // of 6 (2 plus 4) nulls canonicalId and canonicalTeamId and keeps everything else; the
      // marker argument is never read.
      this(teamId, (overload & 2) != 0 ? (String)null : canonicalId, (overload & 4) != 0 ? (String)null : canonicalTeamId, teamName, teamLogo, sport, (overload & 64) != 0 ? (String)null : canonicalLeagueId, leagueName, status, (overload & 512) != 0 ? (String)null : fixtureId, (overload & 1024) != 0 ? (String)null : homeName, (overload & 2048) != 0 ? (Integer)null : homeScore, (overload & 4096) != 0 ? (String)null : awayName, (overload & 8192) != 0 ? (Integer)null : awayScore, (overload & 16384) != 0 ? (String)null : displayTime);
   }

   /**
    * Assigns every argument as given, with no validation or null checks.
    */
   public RawMatch(String teamId, String canonicalId, String canonicalTeamId, String teamName, String teamLogo, String sport, String canonicalLeagueId, String leagueName, String status, String fixtureId, String homeName, Integer homeScore, String awayName, Integer awayScore, String displayTime) {
      super();
      this.teamId = teamId;
      this.canonicalId = canonicalId;
      this.canonicalTeamId = canonicalTeamId;
      this.teamName = teamName;
      this.teamLogo = teamLogo;
      this.sport = sport;
      this.canonicalLeagueId = canonicalLeagueId;
      this.leagueName = leagueName;
      this.status = status;
      this.fixtureId = fixtureId;
      this.homeName = homeName;
      this.homeScore = homeScore;
      this.awayName = awayName;
      this.awayScore = awayScore;
      this.displayTime = displayTime;
   }

   public final String getAwayName() {
      return this.awayName;
   }

   public final Integer getAwayScore() {
      return this.awayScore;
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

   @Override
   public final boolean equals(Object other) {
      // Identity shortcut; it also makes an instance equal to itself even when teamId is null.
      if(this == other) {
         return true;
      } else if(!(other instanceof RawMatch)) {
         return false;
      } else {
         RawMatch that = (RawMatch)other;
         // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as
         // different; the chain returns false at the first field that differs.
         if(!Intrinsics.areEqual(this.teamId, that.teamId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.canonicalId, that.canonicalId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.canonicalTeamId, that.canonicalTeamId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.teamName, that.teamName)) {
            return false;
         } else if(!Intrinsics.areEqual(this.teamLogo, that.teamLogo)) {
            return false;
         } else if(!Intrinsics.areEqual(this.sport, that.sport)) {
            return false;
         } else if(!Intrinsics.areEqual(this.canonicalLeagueId, that.canonicalLeagueId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.leagueName, that.leagueName)) {
            return false;
         } else if(!Intrinsics.areEqual(this.status, that.status)) {
            return false;
         } else if(!Intrinsics.areEqual(this.fixtureId, that.fixtureId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.homeName, that.homeName)) {
            return false;
         } else if(!Intrinsics.areEqual(this.homeScore, that.homeScore)) {
            return false;
         } else if(!Intrinsics.areEqual(this.awayName, that.awayName)) {
            return false;
         } else if(!Intrinsics.areEqual(this.awayScore, that.awayScore)) {
            return false;
         } else {
            // All earlier fields matched, so the result rests on displayTime alone.
            return Intrinsics.areEqual(this.displayTime, that.displayTime);
         }
      }
   }

   public final String getDisplayTime() {
      return this.displayTime;
   }

   public final String getFixtureId() {
      return this.fixtureId;
   }

   public final String getHomeName() {
      return this.homeName;
   }

   @Override
   public final int hashCode() {
      int hash = this.teamId.hashCode() * 31;
      String text = this.canonicalId;
      // Stays 0 when displayTime is null, matching the null-as-0 rule used for every other field.
      int displayTimeHash = 0;
      int fieldHash;
      if(text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      int acc = (hash + fieldHash) * 31;
      text = this.canonicalTeamId;
      if(text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      // teamName is folded through UrlJoiner.combineHash with the running value and 31, in place
      // of the inline null check used for its neighbours; sport and status take the same route.
      hash = UrlJoiner.combineHash(this.teamName, (acc + fieldHash) * 31, 31);
      text = this.teamLogo;
      if(text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      hash = UrlJoiner.combineHash(this.sport, (hash + fieldHash) * 31, 31);
      text = this.canonicalLeagueId;
      if(text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      acc = (hash + fieldHash) * 31;
      text = this.leagueName;
      if(text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      hash = UrlJoiner.combineHash(this.status, (acc + fieldHash) * 31, 31);
      text = this.fixtureId;
      if(text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      acc = (hash + fieldHash) * 31;
      text = this.homeName;
      if(text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      // Reusing fieldHash across steps is correct only because every branch reassigns it before it
      // is added.
      acc = (acc + fieldHash) * 31;
      Integer score = this.homeScore;
      if(score == null) {
         fieldHash = 0;
      } else {
         fieldHash = score.hashCode();
      }

      acc = (acc + fieldHash) * 31;
      text = this.awayName;
      if(text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      acc = (acc + fieldHash) * 31;
      score = this.awayScore;
      if(score == null) {
         fieldHash = 0;
      } else {
         fieldHash = score.hashCode();
      }

      acc = (acc + fieldHash) * 31;
      String displayTimeValue = this.displayTime;
      if(displayTimeValue != null) {
         displayTimeHash = displayTimeValue.hashCode();
      }

      // The last field is added without a further multiply, so the result has the same shape as 31
      // * result + displayTimeHash.
      return acc + displayTimeHash;
   }

   public final Integer getHomeScore() {
      return this.homeScore;
   }

   public final String getLeagueName() {
      return this.leagueName;
   }

   public final String getSport() {
      return this.sport;
   }

   public final String getStatus() {
      return this.status;
   }

   public final String getTeamId() {
      return this.teamId;
   }

   public final String getTeamLogo() {
      return this.teamLogo;
   }

   public final String getTeamName() {
      return this.teamName;
   }

   @Override
   public final String toString() {
      // The string is the class name, '@', and the hex identity hash. It ignores the overridden
      // hashCode, so two equal instances usually print differently.
      return new StringBuilder(RawMatch.class.getName()).append('@')
            .append(Integer.toHexString(System.identityHashCode(this))).toString();
   }
}
