/*
 * Map wrapper over `delegate` that treats an entry under a null key as absent for key lookups,
 * `size`, `isEmpty`, `equals`, `hashCode` and the entry and key sets. `put`, `putAll`, `remove`
 * and `clear` pass straight through to the delegate, null keys included, and `values` returns the
 * delegate's values as they are. The delegate is shared, not copied, so changes made through
 * either object are seen by both.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NullKeyIgnoringMap extends ViewDragCallback implements Map {
   public final Map delegate;

   public NullKeyIgnoringMap(Map delegate) {
      // The superclass constructor receives a fixed discriminator byte.
      super((byte)8);
      this.delegate = delegate;
   }

   @Override
   public final void clear() {
      this.delegate.clear();
   }

   @Override
   public final boolean containsKey(Object key) {
      boolean found;
      if (key != null && this.delegate.containsKey(key)) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   /**
    * Scans the values of the filtered entry set, so a value stored only under the null key is not
    * found. A null argument is matched by a null check rather than `equals`.
    */
   @Override
   public final boolean containsValue(Object value) {
      Iterator entries = this.entrySet().iterator();
      ReadOnlyIterator values = new EntryValueIterator(entries);
      Object element;
      boolean found;
      if (value == null) {
         do {
            if (!values.hasNext()) {
               found = false;
               return found;
            }

            element = values.next();
         } while(element != null);

         found = true;
      } else {
         do {
            if (!values.hasNext()) {
               found = false;
               return found;
            }

            element = values.next();
         } while(!value.equals(element));

         found = true;
      }

      return found;
   }

   /**
    * A view of the delegate's entries filtered through `LeagueUiUtils.filterSet`; it is recomputed
    * on each call.
    */
   @Override
   public final Set entrySet() {
      Set entries = this.delegate.entrySet();
      NullKeyFilter filter = new NullKeyFilter((byte)0);
      return LeagueUiUtils.filterSet(entries, filter);
   }

   /**
    * Equality is decided by `Logger4.mapsEqual`; null is never equal.
    */
   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (other != null && Logger4.mapsEqual(this, other)) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   /**
    * A null key always yields null, even when the delegate holds a value under it.
    */
   @Override
   public final Object get(Object key) {
      List value;
      if (key == null) {
         value = null;
      } else {
         // Values are cast to `List`, so a delegate holding other value types throws
         // `ClassCastException` here.
         value = (List)this.delegate.get(key);
      }

      return value;
   }

   @Override
   public final int hashCode() {
      return LeagueUiUtils.hashSetContents(this.entrySet());
   }

   /**
    * Empty when the delegate is empty or its only entry sits under the null key.
    */
   @Override
   public final boolean isEmpty() {
      boolean empty;
      if (!this.delegate.isEmpty() && (this.delegate.size() != 1 || !this.delegate.containsKey((Object)null))) {
         empty = false;
      } else {
         empty = true;
      }

      return empty;
   }

   @Override
   public final Set keySet() {
      Set keys = this.delegate.keySet();
      NullKeyFilter filter = new NullKeyFilter((byte)1);
      return LeagueUiUtils.filterSet(keys, filter);
   }

   /**
    * A null key is stored in the delegate, but this map will not report it.
    */
   @Override
   public final Object put(Object key, Object value) {
      return this.delegate.put(key, value);
   }

   @Override
   public final void putAll(Map from) {
      this.delegate.putAll(from);
   }

   @Override
   public final Object remove(Object key) {
      return this.delegate.remove(key);
   }

   /**
    * For example, a delegate holding `{null→a, "x"→b}` gives size 1.
    */
   @Override
   public final int size() {
      int total = this.delegate.size();
      boolean hasNullKey = this.delegate.containsKey((Object)null);
      int nullEntries;
      if (hasNullKey) {
         nullEntries = 1;
      } else {
         nullEntries = 0;
      }

      return total - nullEntries;
   }

   /**
    * Returns the wrapped map itself.
    */
   @Override
   public final Object createDescriptor() {
      return this.delegate;
   }

   /**
    * Unlike the key and entry sets, no filtering is applied here.
    */
   @Override
   public final Collection values() {
      return this.delegate.values();
   }
}
