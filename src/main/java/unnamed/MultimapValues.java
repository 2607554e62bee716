/*
 * Shows a multimap's values as a live collection that holds nothing but the multimap reference.
 * Iteration walks the multimap's entry iterator and returns each entry's value, so a value appears
 * once per mapping, and size, membership and clearing go straight to the multimap.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

/**
 * The values view of an AbstractMultimap: every value of every mapping, read through its entries; used by AbstractMultimap.createValues.
 */
public final class MultimapValues extends AbstractCollection {
    public final AbstractMultimap multimap;

    public MultimapValues(AbstractMultimap multimap, byte kind) {
        this.multimap = multimap;
    }

    @Override
    public Iterator iterator() {
        final Iterator entries = this.multimap.entryIterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                return ((Map.Entry) entries.next()).getValue();
            }

            @Override
            public void remove() {
                entries.remove();
            }
        };
    }

    @Override
    public int size() {
        return this.multimap.size();
    }

    @Override
    public boolean contains(Object value) {
        return this.multimap.containsValue(value);
    }

    @Override
    public void clear() {
        this.multimap.clear();
    }
}
