/*
 * Immutable pair of an int status and a required SetupCounts, with getters for both and value
 * equality over both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StatusResult2 {
   private final int status;
   private final SetupCounts data;

   public StatusResult2(int status, SetupCounts data) {
      // A null data argument fails here through getClass, so getData never returns null.
      data.getClass();

      this.status = status;
      this.data = data;
   }

   public final SetupCounts getData() {
      return this.data;
   }

   public final int getStatus() {
      return this.status;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StatusResult2)) {
         return false;
      } else {
         StatusResult2 item = (StatusResult2)other;
         if (this.status != item.status) {
            return false;
         } else {
            // Reached only when the statuses match, after which Intrinsics.areEqual compares the
            // data with equals.
            return Intrinsics.areEqual(this.data, (((StatusResult2)other).data)) ? true : false;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the same two fields equals compares, e.g. status 1 gives 31 plus the data's hash.
      return Integer.hashCode(this.status) * 31 + this.data.hashCode();
   }

   @Override
   public String toString() {
      // Prints identity only, not the fields.
      return StatusResult2.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
   }
}
