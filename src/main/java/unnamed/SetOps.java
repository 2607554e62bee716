/*
 * Static set arithmetic that never changes its input: each operation copies into a new set, mostly
 * a LinkedHashSet sized with mapCapacity. Results keep the source's iteration order and put added
 * elements after it. The plus and minus overloads delegate to these helpers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class SetOps extends LoaderUtils {
   public static LinkedHashSet minusElement(Set set, Object element) {
      set.getClass();
      LinkedHashSet result = new LinkedHashSet<>(MapsKt.mapCapacity(set.size()));
      Iterator iterator = set.iterator();
      boolean removed = false;

      while (iterator.hasNext()) {
         Object current = iterator.next();
         boolean keep = true;
         // only the first equal element is dropped
         if (!removed && Intrinsics.areEqual(current, element)) {
            removed = true;
            keep = false;
         }

         if (keep) {
            result.add(current);
         }
      }

      return result;
   }

   public static Set minusAll(Set set, Iterable elements) {
      set.getClass();
      elements.getClass();
      Collection collection;
      if (elements instanceof Collection) {
         collection = (Collection) elements;
      } else {
         // A plain Iterable is turned into a list first so it can be checked for emptiness and
         // passed to removeAll.
         collection = CollectionsKt.toList(elements);
      }

      if (collection.isEmpty()) {
         return CollectionsKt.toSet(set);
      }
      // With a Set of removals, each source element is tested by contains; other collections go to
      // removeAll. Example: {a,b,c} minus the list [b,b] leaves {a,c}.
      if (collection instanceof Set) {
         LinkedHashSet result = new LinkedHashSet<>();
         for (Object current : set) {
            if (!((Set) collection).contains(current)) {
               result.add(current);
            }
         }
         return result;
      }
      LinkedHashSet result = new LinkedHashSet<>(set);
      result.removeAll(collection);
      return result;
   }

   public static LinkedHashSet plusElement(Set set, Object element) {
      set.getClass();
      LinkedHashSet result = new LinkedHashSet<>(MapsKt.mapCapacity(set.size() + 1));
      result.addAll(set);
      // An element already present leaves the copy unchanged; a new one goes last in iteration
      // order.
      result.add(element);
      return result;
   }

   public static LinkedHashSet plusAll(Set set, Collection elements) {
      set.getClass();
      elements.getClass();
      // The size is read once to reserve room for both sets; duplicates just leave unused
      // capacity.
      int extra = Integer.valueOf(elements.size()).intValue();
      int capacity = MapsKt.mapCapacity(set.size() + extra);
      LinkedHashSet result = new LinkedHashSet<>(capacity);
      result.addAll(set);
      CollectionsKt.addAll(result, elements);
      return result;
   }

   /** Every element of first, then those of second that first lacks, in that order. */
   public static LinkedHashSet union(Set first, Set second) {
      LinkedHashSet result = new LinkedHashSet<>(MapsKt.mapCapacity(first.size() + second.size()));
      result.addAll(first);
      result.addAll(second);
      return result;
   }

   public static Set plus(Set set, Object element) {
      return plusElement(set, element);
   }

   /**
    * Java overload resolution picks this version for any argument typed as a Collection, so adding
    * a collection as one element needs a cast to Object.
    */
   public static Set plus(Set set, Collection elements) {
      return plusAll(set, elements);
   }

   public static Set minus(Set set, Object element) {
      return minusElement(set, element);
   }

   public static Set minus(Set set, Iterable elements) {
      return minusAll(set, elements);
   }
}
