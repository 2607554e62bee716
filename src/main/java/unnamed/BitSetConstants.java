/*
 * EMPTY_BITS is a shared empty long array, assigned at the end of the static initializer.
 */
package unnamed;

import java.util.Arrays;

public abstract class BitSetConstants {
   public static final long[] EMPTY_BITS;

   static {
      long[] metadata = androidx.collection.ScatterMapKt.EmptyGroup;
      int requested = androidx.collection.ScatterMapKt.unloadedCapacity(0);
      int capacity = 0;
      if (requested > 0) {
         capacity = Math.max(7, androidx.collection.ScatterMapKt.normalizeCapacity(requested));
      }

      if (capacity != 0) {
         // One long per 8 slots, plus room for a sentinel group. For example, capacity 7 gives (7
         // + 15) & ~7 = 16, which shifted right by 3 is 2 longs.
         int size = (capacity + 15 & ~7) >> 3;
         metadata = new long[size];
         Arrays.fill(metadata, 0, size, -9187201950435737472L);
      }

      // set the sentinel byte after the last slot
      int index = capacity >> 3;
      int shift = (capacity & 7) << 3;
      long word = metadata[index];
      long mask = 255L << shift;
      metadata[index] = word & ~mask | mask;
      long[] values = new long[capacity];

      EMPTY_BITS = new long[0];
   }
}
