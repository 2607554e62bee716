/*
 * Immutable holder of eight nullable strings describing a team entry. Equality and hash cover all
 * eight fields, toString shows only the class name and identity hash, and a second constructor can
 * null out the last four fields with a bit mask.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TeamEntry {
   private final String teamName;
   private final String teamLogo;
   private final String value;
   private final String label;
   private final String teamId;
   private final String canonicalTeamId;
   /**
    * No getter exists for entityType; it only takes part in equals and hashCode.
    */
   private final String entityType;
   private final String imageUrl;

   public TeamEntry(String teamName, String teamLogo, String value, String label, String teamId, String canonicalTeamId, String entityType, String imageUrl) {
      this.teamName = teamName;
      this.teamLogo = teamLogo;
      this.value = value;
      this.label = label;
      this.teamId = teamId;
      this.canonicalTeamId = canonicalTeamId;
      this.entityType = entityType;
      this.imageUrl = imageUrl;
   }

   // Bits 0x10..0x80 of mask replace teamId, canonicalTeamId, entityType and imageUrl with null.
   public TeamEntry(String teamName, String teamLogo, String value, String label, String teamId, String canonicalTeamId, String entityType, String imageUrl, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      // Bits below 16 and the marker are ignored. For example, mask 48 (16 + 32) keeps teamName
      // through label and entityType and imageUrl, but sets teamId and canonicalTeamId to null.
      this(teamName, teamLogo, value, label, (mask & 16) != 0 ? null : teamId, (mask & 32) != 0 ? null : canonicalTeamId,
              (mask & 64) != 0 ? null : entityType, (mask & 128) != 0 ? null : imageUrl);
   }

   public final String getCanonicalTeamId() {
      return this.canonicalTeamId;
   }

   public final String getImageUrl() {
      return this.imageUrl;
   }

   public final String getLabel() {
      return this.label;
   }

   public final String getTeamId() {
      return this.teamId;
   }

   public final String getTeamLogo() {
      return this.teamLogo;
   }

   /**
    * Compares the fields in declaration order and stops at the first mismatch; areEqual treats two
    * nulls as equal, and a null never equals a non-null string.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TeamEntry)) {
         return false;
      } else {
         TeamEntry entry = (TeamEntry)other;
         if (!Intrinsics.areEqual(this.teamName, entry.teamName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.teamLogo, entry.teamLogo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.value, entry.value)) {
            return false;
         } else if (!Intrinsics.areEqual(this.label, entry.label)) {
            return false;
         } else if (!Intrinsics.areEqual(this.teamId, entry.teamId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.canonicalTeamId, entry.canonicalTeamId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.entityType, entry.entityType)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.imageUrl, entry.imageUrl);
         }
      }
   }

   public final String getTeamName() {
      return this.teamName;
   }

   public final String getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      // Folds the fields with multiplier 31, counting null as 0. For example, all fields null give
      // 0, and only imageUrl "x" gives 120, the hash of "x".
      int result = (this.teamName == null ? 0 : this.teamName.hashCode()) * 31;
      result = (result + (this.teamLogo == null ? 0 : this.teamLogo.hashCode())) * 31;
      result = (result + (this.value == null ? 0 : this.value.hashCode())) * 31;
      result = (result + (this.label == null ? 0 : this.label.hashCode())) * 31;
      result = (result + (this.teamId == null ? 0 : this.teamId.hashCode())) * 31;
      result = (result + (this.canonicalTeamId == null ? 0 : this.canonicalTeamId.hashCode())) * 31;
      result = (result + (this.entityType == null ? 0 : this.entityType.hashCode())) * 31;
      return result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode());
   }

   @Override
   public final String toString() {
      // Uses identity, not the fields, so two equal entries usually print differently.
      return TeamEntry.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
   }
}
