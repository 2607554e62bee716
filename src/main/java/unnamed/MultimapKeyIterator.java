/*
 * A single iterator class serving three views of a multimap, chosen by kind. Kind 0 walks the
 * as-map view's entries, kind 1 walks a key set, and kind 2 walks the values of one wrapped
 * collection. next records in current what a later remove needs. Each remove lowers the owning
 * multimap's totalSize by the number of values it drops.
 */
package unnamed;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class MultimapKeyIterator implements Iterator {
   public final byte kind;
   public final Object owner;
   public final Iterator iterator;
   /**
    * Kind 0 keeps the last returned value collection, kind 1 the last returned entry, and kind 2
    * the delegate captured at construction. In kinds 0 and 1 it is null before the first next and
    * after each remove.
    */
   public Object current;

   public MultimapKeyIterator(WrappedCollection owner) {
      this.kind = 2;
      this.owner = owner;
      Collection c = owner.delegate;
      this.current = c;
      this.iterator = c instanceof List ? ((List)c).listIterator() : c.iterator();
   }

   public MultimapKeyIterator(WrappedCollection owner, ListIterator iterator) {
      this.kind = 2;
      this.owner = owner;
      this.current = owner.delegate;
      this.iterator = iterator;
   }

   public MultimapKeyIterator(MultimapKeySet owner, Iterator iterator) {
      this.kind = 1;
      this.iterator = iterator;
      this.owner = owner;
   }

   public MultimapKeyIterator(AsMapView owner) {
      this.kind = 0;
      this.owner = owner;
      this.iterator = owner.backingMap.entrySet().iterator();
   }

   public void checkModCount() {
      WrappedCollection owner = (WrappedCollection)this.owner;
      owner.refresh();
      // If refresh leaves the owner with a different delegate than the one captured at
      // construction, iteration fails with ConcurrentModificationException.
      if (owner.delegate != (Collection)this.current) {
         throw new ConcurrentModificationException();
      }
   }

   @Override
   public final boolean hasNext() {
      switch (this.kind) {
         case 0:
            return this.iterator.hasNext();
         case 1:
            return this.iterator.hasNext();
         default:
            // Only kind 2 checks for a replaced delegate, and it does so in both hasNext and next.
            this.checkModCount();
            return this.iterator.hasNext();
      }
   }

   @Override
   public final Object next() {
      Iterator iterator = this.iterator;
      switch (this.kind) {
         case 0:
            Map.Entry entry = (Map.Entry)iterator.next();
            // Remembered so that remove can subtract and clear this key's values.
            this.current = (Collection)entry.getValue();
            return ((AsMapView)this.owner).wrapEntry(entry);
         case 1:
            Map.Entry keyEntry = (Map.Entry)iterator.next();
            this.current = keyEntry;
            return keyEntry.getKey();
         default:
            this.checkModCount();
            return iterator.next();
      }
   }

   @Override
   public final void remove() {
      Iterator iterator = this.iterator;
      switch (this.kind) {
         case 0:
            SportsUiUtils.checkArgumentStringMessage("no calls to next() since the last call to remove()", (Collection)this.current != null);
            iterator.remove();
            MapBackedMultimap multimap = ((AsMapView)this.owner).multimap;
            // The size is read before clear, otherwise 0 would be subtracted. For example, a key
            // with 3 values lowers totalSize by 3.
            int size = ((Collection)this.current).size();
            multimap.totalSize -= size;
            ((Collection)this.current).clear();
            // Reset so that the guard above receives false if remove is called again before next.
            this.current = null;
            return;
         case 1:
            SportsUiUtils.checkArgumentStringMessage("no calls to next() since the last call to remove()", (Map.Entry)this.current != null);
            Collection collection = (Collection)((Map.Entry)this.current).getValue();
            iterator.remove();
            MapBackedMultimap keyMultimap = ((MultimapKeySet)this.owner).owner;
            int valueSize = collection.size();
            keyMultimap.totalSize -= valueSize;
            collection.clear();
            this.current = null;
            return;
         default:
            iterator.remove();
            WrappedCollection wrapped = (WrappedCollection)this.owner;
            // Removing one value lowers the total by exactly one, and removeIfEmpty then runs on
            // the wrapped collection.
            wrapped.owner.totalSize--;
            wrapped.removeIfEmpty();
      }
   }
}
