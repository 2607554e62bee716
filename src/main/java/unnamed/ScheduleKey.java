/*
 * Immutable key made of an index, a category and an optional deadline; equals and hashCode use all
 * three, while toString shows only the identity hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleKey {
   public final int index;
   public final PlayerErrorType category;
   public final Long deadline;

   public ScheduleKey(int index, PlayerErrorType category2, Long deadline2) {
      this.index = index;
      this.category = category2;
      this.deadline = deadline2;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScheduleKey)) {
         return false;
      } else {
         ScheduleKey key = (ScheduleKey)other;
         if (this.index != key.index) {
            return false;
         } else if (this.category != key.category) {
            return false;
         } else {
            return Intrinsics.areEqual(this.deadline, key.deadline);
         }
      }
   }

   @Override
   public final int hashCode() {
      int indexHash = Integer.hashCode(this.index);
      // category must be non-null here, and a null deadline hashes as 0; for example, index 2 with
      // no deadline gives (2 * 31 + categoryHash) * 31.
      int categoryHash = this.category.hashCode();
      return (indexHash * 31 + categoryHash) * 31 + (this.deadline == null ? 0 : this.deadline.hashCode());
   }

   @Override
   public final String toString() {
      return ScheduleKey.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
   }
}
