/*
 * Pairs an index with an ArrayList and compares instances by both; toString shows identity, not
 * contents.
 */
package unnamed;

import java.util.ArrayList;

public final class IndexedList {
   public final ArrayList items;
   public final int index;

   public IndexedList(int index, ArrayList items) {
      this.items = items;
      this.index = index;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof IndexedList) {
            IndexedList that = (IndexedList)other;
            // ArrayList.equals compares elements in order, so two distinct lists with equal
            // elements and the same index make equal instances.
            if (this.items.equals(that.items) && this.index == that.index) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // For example, an empty list (hash 1) with index 2 hashes to 1 * 31 + 2 = 33.
      return this.items.hashCode() * 31 + Integer.hashCode(this.index);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(IndexedList.class.getName());
      builder.append('@');
      builder.append(Integer.toHexString(System.identityHashCode(this)));
      return builder.toString();
   }
}
