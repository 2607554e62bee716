/*
 * Sequence helpers. joinToString joins elements with a separator, formatting each through
 * PlayerUtils.appendValue, and toList copies a sequence into a list. clamp wraps coerceIn. Checked
 * exceptions raised during iteration are rethrown unchecked through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.sequences.Sequence;

public abstract class CollectionUtils3 extends AbstractPlaybackBase {
   public static String joinToString(Sequence sequence, String separator, ValueTransform transform, int flags) {
      try {
         // Flag 0x20 means no transform was given
         if ((flags & 0x20) != 0) {
            transform = null;
         }

         StringBuilder builder = new StringBuilder();
         builder.append("");
         int count = 0;
         Iterator iterator = sequence.iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            // The separator goes before every element except the first, so three elements produce
            // two separators and an empty sequence gives an empty string.
            if (++count > 1) {
               builder.append(separator);
            }

            PlayerUtils.appendValue(builder, element, transform);
         }

         builder.append("");
         return builder.toString();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static List toList(Sequence sequence) {
      Iterator iterator = sequence.iterator();
      // An empty sequence returns the shared EmptyList and a single element a listOf list; only
      // two or more elements allocate an ArrayList, filled in iteration order.
      if (!iterator.hasNext()) {
         return EmptyList.INSTANCE;
      } else {
         Object first = iterator.next();
         if (!iterator.hasNext()) {
            return CollectionsKt.listOf(first);
         } else {
            ArrayList list = new ArrayList<>();
            list.add(first);

            while(iterator.hasNext()) {
               list.add(iterator.next());
            }

            return list;
         }
      }
   }

   /** Kotlin's Int.coerceIn: value kept within min..max (an empty range throws IllegalArgumentException). */
   public static int clamp(int value, int min, int max) {
      return kotlin.ranges.RangesKt.coerceIn(value, min, max);
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased at runtime, so the original throwable propagates unchanged; the
      // RuntimeException return type lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
