/*
 * Immutable value holder for a rankings view: divisions, a pound-for-pound list, the next event
 * and optional league info. It is built directly or from rankings data through of. equals and
 * hashCode compare all four fields with null-safe equality, while toString gives only the class
 * name and identity hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LeagueOverview {
   private final ClubInfo leagueInfo;
   private final List<FighterGroup> divisions;
   private final List<EventFighter> poundForPound;
   private final app.fenvarex.player.UfcEvent nextEvent;

   public LeagueOverview(List<FighterGroup> divisions, List<EventFighter> poundForPound, app.fenvarex.player.UfcEvent nextEvent, ClubInfo leagueInfo) {
      this.divisions = divisions;
      this.poundForPound = poundForPound;
      this.nextEvent = nextEvent;
      this.leagueInfo = leagueInfo;
   }

   // Default-argument constructor: flag 8 in the mask leaves leagueInfo null.
   public LeagueOverview(List divisions, List poundForPound, app.fenvarex.player.UfcEvent nextEvent, ClubInfo leagueInfo, int mask, DefaultConstructorMarker marker) {
      // The mask uses bit 8 for the fourth argument and ignores other bits here, so leagueInfo is
      // the only field that can default.
      this(divisions, poundForPound, nextEvent, (mask & 8) != 0 ? null : leagueInfo);
   }

   public final List getDivisions() {
      return this.divisions;
   }

   public final List getPoundForPound() {
      return this.poundForPound;
   }

   public final app.fenvarex.player.UfcEvent getNextEvent() {
      return this.nextEvent;
   }

   public final ClubInfo getLeagueInfo() {
      return this.leagueInfo;
   }

   @Override
   public boolean equals(Object other) {
      // The same instance is equal at once. Otherwise the other object must be a LeagueOverview
      // whose four fields each match under Intrinsics.areEqual, which treats two nulls as equal.
      if (this != other) {
         if (other instanceof LeagueOverview) {
            LeagueOverview that = (LeagueOverview)other;
            if (!Intrinsics.areEqual(this.divisions, that.divisions)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.poundForPound, that.poundForPound)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.nextEvent, that.nextEvent)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.leagueInfo, that.leagueInfo)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      List list = this.divisions;
      int leagueHash = 0;
      int divisionsHash;
      if (list != null) {
         divisionsHash = list.hashCode();
      } else {
         divisionsHash = 0;
      }

      list = this.poundForPound;
      int poundForPoundHash;
      if (list != null) {
         poundForPoundHash = list.hashCode();
      } else {
         poundForPoundHash = 0;
      }

      int nextEventHash;
      if (this.nextEvent != null) {
         nextEventHash = this.nextEvent.hashCode();
      } else {
         nextEventHash = 0;
      }

      ClubInfo info = this.leagueInfo;
      if (info != null) {
         leagueHash = info.hashCode();
      }

      // Fields are combined in order with multiplier 31, and null fields count as 0. Example:
      // hashes 1, 2 and 3 with a null leagueInfo give ((1*31+2)*31+3)*31+0 = 31806.
      return ((divisionsHash * 31 + poundForPoundHash) * 31 + nextEventHash) * 31 + leagueHash;
   }

   @Override
   public String toString() {
      // Field values are left out, so two equal objects usually print differently.
      StringBuilder builder = new StringBuilder(LeagueOverview.class.getName());
      builder.append('@').append(Integer.toHexString(System.identityHashCode(this)));
      return builder.toString();
   }

   /**
    * The UFC rankings the loader fills (LeagueDetailState.header, the Kotlin UfcRankingsData) as
    * the season story reads them; its league facts (CombatLeagueInfo) are not carried. Null stays
    * null.
    */
   public static LeagueOverview of(app.fenvarex.player.UfcRankingsData rankings) {
      if (rankings == null) {
         return null;
      }
      // leagueInfo is always null here, and the lists are converted by FighterGroup.ofAll and
      // EventFighter.ofAll.
      return new LeagueOverview(FighterGroup.ofAll(rankings.getDivisions()), EventFighter.ofAll(rankings.getPoundForPound()), rankings.getNextEvent(), null);
   }
}
