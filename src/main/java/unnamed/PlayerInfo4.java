/*
 * Holds one player's profile as an immutable value: ids, name, photo, sport, nationality, team,
 * honour count and rank. The main constructor requires playerId, playerName and sport; every other
 * string may be null. equals and hashCode cover the same ten fields in the same order, so equal
 * players hash alike. toString prints only the class name and identity hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlayerInfo4 {
   private final String canonicalId;
   private final String canonicalPlayerId;
   private final int honourCount;
   private final String nationality;
   private final String playerId;
   private final String playerName;
   private final String playerPhoto;
   private final int rank;
   private final String sport;
   private final String teamName;

   public PlayerInfo4(String playerId, String canonicalId, String canonicalPlayerId, String playerName, String playerPhoto, String sport, String nationality, String teamName, int honourCount, int rank) {
      // Only these three strings are checked; the two int fields accept any value, negative
      // included.
      CommonUtils2.requireNonNulls(playerId, playerName, sport);
      this.playerId = playerId;
      this.canonicalId = canonicalId;
      this.canonicalPlayerId = canonicalPlayerId;
      this.playerName = playerName;
      this.playerPhoto = playerPhoto;
      this.sport = sport;
      this.nationality = nationality;
      this.teamName = teamName;
      this.honourCount = honourCount;
      this.rank = rank;
   }

   // Bits 2 and 4 of defaults leave canonicalId and canonicalPlayerId unset
   public PlayerInfo4(String playerId, String canonicalId, String canonicalPlayerId, String playerName, String playerPhoto, String sport, String nationality, String teamName, int honourCount, int rank, int defaults, DefaultConstructorMarker marker) {
      this(playerId, (defaults & 2) != 0 ? null : canonicalId, (defaults & 4) != 0 ? null : canonicalPlayerId, playerName, playerPhoto, sport, nationality, teamName, honourCount, rank);
   }

   public final String getCanonicalId() {
      return this.canonicalId;
   }

   public final String getCanonicalPlayerId() {
      return this.canonicalPlayerId;
   }

   public final int getHonourCount() {
      return this.honourCount;
   }

   public final String getNationality() {
      return this.nationality;
   }

   public final String getPlayerId() {
      return this.playerId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof PlayerInfo4)) {
         return false;
      }
      PlayerInfo4 other1 = (PlayerInfo4) other;
      // Strings are compared by content through Intrinsics.areEqual, which also counts two nulls
      // as equal; the two ints are compared last with ==.
      if (!Intrinsics.areEqual(playerId, other1.playerId)) {
         return false;
      }
      if (!Intrinsics.areEqual(canonicalId, other1.canonicalId)) {
         return false;
      }
      if (!Intrinsics.areEqual(canonicalPlayerId, other1.canonicalPlayerId)) {
         return false;
      }
      if (!Intrinsics.areEqual(playerName, other1.playerName)) {
         return false;
      }
      if (!Intrinsics.areEqual(playerPhoto, other1.playerPhoto)) {
         return false;
      }
      if (!Intrinsics.areEqual(sport, other1.sport)) {
         return false;
      }
      if (!Intrinsics.areEqual(nationality, other1.nationality)) {
         return false;
      }
      if (!Intrinsics.areEqual(teamName, other1.teamName)) {
         return false;
      }
      if (honourCount != other1.honourCount) {
         return false;
      }
      return rank == other1.rank;
   }

   public final String getPlayerName() {
      return this.playerName;
   }

   public final String getPlayerPhoto() {
      return this.playerPhoto;
   }

   public final int getRank() {
      return this.rank;
   }

   @Override
   public final int hashCode() {
      // playerId is hashed directly and depends on the constructor check; each nullable string
      // adds 0 when null. Example: a null canonicalId turns its step into (result + 0) * 31, so it
      // only shifts the running value.
      int result = playerId.hashCode() * 31;
      String canonicalId = this.canonicalId;
      result = (result + (canonicalId == null ? 0 : canonicalId.hashCode())) * 31;
      String canonicalPlayerId = this.canonicalPlayerId;
      result = (result + (canonicalPlayerId == null ? 0 : canonicalPlayerId.hashCode())) * 31;
      result = HashUtils.addStringHash(playerName, result, 31);
      String playerPhoto = this.playerPhoto;
      result = (result + (playerPhoto == null ? 0 : playerPhoto.hashCode())) * 31;
      result = HashUtils.addStringHash(sport, result, 31);
      String nationality = this.nationality;
      result = (result + (nationality == null ? 0 : nationality.hashCode())) * 31;
      String teamName = this.teamName;
      result = (result + (teamName != null ? teamName.hashCode() : 0)) * 31;
      result = CommonUtils2.addIntHash(honourCount, result, 31);
      // rank is added without a final multiply, which ends the chain in the same field order that
      // equals uses.
      return Integer.hashCode(rank) + result;
   }

   public final String getSport() {
      return this.sport;
   }

   public final String getTeamName() {
      return this.teamName;
   }

   @Override
   public final String toString() {
      // Equal players still print differently, since only object identity is shown.
      return (new StringBuilder(PlayerInfo4.class.getName())).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
   }
}
