/*
 * Immutable value holding a club's details, with every field nullable and getters for six of the
 * eight fields. equals and hashCode cover all eight fields. toString prints only the class name
 * and identity hash, so two equal instances still print differently. The second constructor
 * applies default-argument bits and then delegates to the first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ClubInfo {
   private final String name;
   /**
    * This is a Boolean rather than a boolean, so null is a separate state from false in both
    * equals and hashCode.
    */
   private final Boolean active;
   private final String statusLabel;
   private final String statusDescription;
   private final String closedYear;
   private final String founded;
   private final String divisionsLabel;
   private final String eventsPerYear;

   public final Boolean getActive() {
      return this.active;
   }

   public final String getClosedYear() {
      return this.closedYear;
   }

   public final String getDivisionsLabel() {
      return this.divisionsLabel;
   }

   public final String getEventsPerYear() {
      return this.eventsPerYear;
   }

   public final String getFounded() {
      return this.founded;
   }

   /**
    * Intrinsics.areEqual is null-safe, so two instances that both leave the same field null
    * compare equal on that field.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ClubInfo)) {
         return false;
      } else {
         ClubInfo other = (ClubInfo) o;
         if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.active, other.active)) {
            return false;
         } else if (!Intrinsics.areEqual(this.statusLabel, other.statusLabel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.statusDescription, other.statusDescription)) {
            return false;
         } else if (!Intrinsics.areEqual(this.closedYear, other.closedYear)) {
            return false;
         } else if (!Intrinsics.areEqual(this.founded, other.founded)) {
            return false;
         } else if (!Intrinsics.areEqual(this.divisionsLabel, other.divisionsLabel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.eventsPerYear, other.eventsPerYear)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final String getStatusLabel() {
      return this.statusLabel;
   }

   /**
    * Follows the usual 31-multiplier chain, with each null field adding 0. If every field is null
    * the result is 0. An instance with only eventsPerYear set to "a" (hash 97) gives 97, because
    * the last field is added without a further multiply. Overflow wraps silently.
    */
   public int hashCode() {
      String name = this.name;
      byte zero = 0;
      int fieldHash;
      if (name == null) {
         fieldHash = 0;
      } else {
         fieldHash = name.hashCode();
      }

      int hash = fieldHash * 31;
      Boolean active = this.active;
      if (active == null) {
         fieldHash = 0;
      } else {
         fieldHash = active.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      String statusLabel = this.statusLabel;
      if (statusLabel == null) {
         fieldHash = 0;
      } else {
         fieldHash = statusLabel.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      String statusDescription = this.statusDescription;
      if (statusDescription == null) {
         fieldHash = 0;
      } else {
         fieldHash = statusDescription.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      String closedYear = this.closedYear;
      if (closedYear == null) {
         fieldHash = 0;
      } else {
         fieldHash = closedYear.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      String founded = this.founded;
      if (founded == null) {
         fieldHash = 0;
      } else {
         fieldHash = founded.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      String divisionsLabel = this.divisionsLabel;
      if (divisionsLabel == null) {
         fieldHash = 0;
      } else {
         fieldHash = divisionsLabel.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      String eventsPerYear = this.eventsPerYear;
      fieldHash = zero;
      if (eventsPerYear != null) {
         fieldHash = eventsPerYear.hashCode();
      }

      return hash + fieldHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(ClubInfo.class.getName());
      builder.append('@');
      builder.append(Integer.toHexString(System.identityHashCode(this)));
      return builder.toString();
   }

   /**
    * The arguments are stored as given, with no null checks.
    */
   public ClubInfo(String name, Boolean active, String statusLabel, String statusDescription, String closedYear, String founded, String divisionsLabel, String eventsPerYear) {
      this.name = name;
      this.active = active;
      this.statusLabel = statusLabel;
      this.statusDescription = statusDescription;
      this.closedYear = closedYear;
      this.founded = founded;
      this.divisionsLabel = divisionsLabel;
      this.eventsPerYear = eventsPerYear;
   }

   // Bits 0x20, 0x40 and 0x80 of mask default founded, divisionsLabel and eventsPerYear to null.
   public ClubInfo(String name, Boolean active, String statusLabel, String statusDescription, String closedYear, String founded, String divisionsLabel, String eventsPerYear, int mask, DefaultConstructorMarker marker) {
      // Only bits 0x20, 0x40 and 0x80 are read. For example, mask 0x60 sets founded and
      // divisionsLabel to null but keeps eventsPerYear, and lower bits leave name through
      // closedYear untouched.
      this(name, active, statusLabel, statusDescription, closedYear, (mask & 0x20) != 0 ? null : founded, (mask & 0x40) != 0 ? null : divisionsLabel, (mask & 0x80) != 0 ? null : eventsPerYear);
   }
}
