/*
 * Immutable value that pairs an int status with a required MovieCollection and compares them by
 * both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DataResult {
   private final int status;
   private final MovieCollection data;

   public DataResult(int status, MovieCollection data) {
      // getClass() acts as a null check, so a null collection throws NullPointerException when the
      // object is built.
      data.getClass();

      this.status = status;
      this.data = data;
   }

   public final MovieCollection getData() {
      return this.data;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DataResult)) {
         return false;
      } else {
         DataResult item = (DataResult)other;
         // Status is compared first, and only when the statuses match does Intrinsics.areEqual
         // compare the collections with equals.
         if (this.status != item.status) {
            return false;
         } else {
            return Intrinsics.areEqual(this.data, (((DataResult)other).data)) ? true : false;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds status and data with a factor of 31, e.g. status 2 gives 62 plus the collection's
      // hash.
      return Integer.hashCode(this.status) * 31 + this.data.hashCode();
   }

   @Override
   public String toString() {
      // Prints only the class name and identity hash, never the field values.
      return DataResult.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
   }
}
