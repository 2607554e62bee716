/*
 * Holds map entries as a linked run of MapNode values from head to tail, and gives that run
 * list-style equality, hashing and text. Each of equals, hashCode and toString walks the entries
 * through iterator(), which hands out a LinkedNodeIterator seeded with the current head and tail
 * and records it in a weak map. The size field is read by equals but never updated by the code
 * here.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class EntryList implements Iterable {
    public MapNode head;
    public MapNode tail;
    public final WeakHashMap iterators = new WeakHashMap<>();
    public int size = 0;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof EntryList)) {
            return false;
        } else if (this.size != ((EntryList) obj).size) {
            return false;
        } else {
            Iterator entries = this.iterator();
            Iterator otherEntries = ((EntryList) obj).iterator();
            Map.Entry entry = null;
            Object otherEntry = null;

            while (true) {
                if (entries.hasNext() && otherEntries.hasNext()) {
                    entry = (Map.Entry) entries.next();
                    otherEntry = otherEntries.next();
                    // A null entry matches only a null entry in the same position.
                    if (entry == null) {
                        if (otherEntry == null) {
                            continue;
                        }
                        return false;
                    }

                    if (entry.equals(otherEntry)) {
                        continue;
                    }

                    return false;
                }

                // The size check makes a length mismatch unlikely, but if either side still has
                // entries the lists differ.
                if (entries.hasNext()) {
                    return false;
                }

                return !otherEntries.hasNext();
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        Iterator entries = this.iterator();
        while (entries.hasNext()) {
            // Summing makes the hash ignore order, so lists with entries hashed 3 and 5 score 8 in
            // either order; equals still tells them apart, and equal lists always hash alike.
            hash += ((Map.Entry) entries.next()).hashCode();
        }

        return hash;
    }

    @Override
    public final Iterator iterator() {
        MapNode head = this.head;
        MapNode tail = this.tail;
        LinkedNodeIterator iterator = new LinkedNodeIterator();
        iterator.tail = tail;
        iterator.cursor = head;
        // Weak keys let an iterator drop out of the map once nothing else refers to it.
        this.iterators.put(iterator, false);
        return iterator;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[");
        Iterator entries = this.iterator();
        while (entries.hasNext()) {
            builder.append(((Map.Entry) entries.next()).toString());
            if (entries.hasNext()) {
                // The separator goes only between entries, so two entries print as [a, b] and an
                // empty list as [].
                builder.append(", ");
            }
        }

        return builder.append("]").toString();
    }
}
