/*
 * Holds one team's identity, display data, league, country, seasons and image URL as an immutable
 * value with field-by-field equality. Equality and hashing both cover all eight fields, while
 * toString prints only the class name and the identity hash.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LeagueTeam {
   private final Object id;
   private final String canonicalId;
   private final String name;
   private final String logo;
   private final app.fenvarex.player.SportsLeagueSummary league;
   private final Object country;
   private final List<app.fenvarex.player.LeagueSeason> seasons;
   private final String imageUrl;

   /**
    * Stores every argument as given, with no null checks and no copies, so the seasons list is the
    * caller's own list.
    */
   public LeagueTeam(Object id, String canonicalId, String name, String logo, app.fenvarex.player.SportsLeagueSummary league, Object country, List<app.fenvarex.player.LeagueSeason> seasons, String imageUrl) {
      this.id = id;
      this.canonicalId = canonicalId;
      this.name = name;
      this.logo = logo;
      this.league = league;
      this.country = country;
      this.seasons = seasons;
      this.imageUrl = imageUrl;
   }

   // imageUrl falls back to null when bit 7 of the mask is set.
   public LeagueTeam(Object id, String canonicalId, String name, String logo, app.fenvarex.player.SportsLeagueSummary league, Object country, List seasons, String imageUrl, int mask, DefaultConstructorMarker marker) {
      // Only bit 128 is tested: with mask 129 imageUrl becomes null, and with mask 1 the passed
      // value is kept.
      this(id, canonicalId, name, logo, league, country, seasons, (mask & 128) != 0 ? null : imageUrl);
   }

   public final Object getId() {
      return this.id;
   }

   public final String getCanonicalId() {
      return this.canonicalId;
   }

   public final String getName() {
      return this.name;
   }

   public final String getLogo() {
      return this.logo;
   }

   public final app.fenvarex.player.SportsLeagueSummary getLeague() {
      return this.league;
   }

   public final Object getCountry() {
      return this.country;
   }

   public final String getImageUrl() {
      return this.imageUrl;
   }

   @Override
   public boolean equals(Object other) {
      // Identity returns true at once; otherwise any non-LeagueTeam, null included, is unequal,
      // and fields are compared in declaration order with Intrinsics.areEqual, which counts two
      // nulls as equal.
      if (this == other) {
         return true;
      } else if (!(other instanceof LeagueTeam)) {
         return false;
      } else {
         LeagueTeam team = (LeagueTeam)other;
         if (!Intrinsics.areEqual(this.id, team.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.canonicalId, team.canonicalId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, team.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.logo, team.logo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.league, team.league)) {
            return false;
         } else if (!Intrinsics.areEqual(this.country, team.country)) {
            return false;
         } else if (!Intrinsics.areEqual(this.seasons, team.seasons)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageUrl, team.imageUrl)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Uses the same eight fields as equals, so equal teams hash alike; a null field adds 0, and
      // with only id set the result is id.hashCode() * 31^7 in wrapping int arithmetic.
      int result = this.id == null ? 0 : this.id.hashCode();
      result = result * 31 + (this.canonicalId == null ? 0 : this.canonicalId.hashCode());
      result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
      result = result * 31 + (this.logo == null ? 0 : this.logo.hashCode());
      result = result * 31 + (this.league == null ? 0 : this.league.hashCode());
      result = result * 31 + (this.country == null ? 0 : this.country.hashCode());
      result = result * 31 + (this.seasons == null ? 0 : this.seasons.hashCode());
      result = result * 31 + (this.imageUrl == null ? 0 : this.imageUrl.hashCode());
      return result;
   }

   @Override
   public String toString() {
      // Identity-based, so two equal teams print different strings; the getters give readable
      // values.
      return LeagueTeam.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
   }
}
