/*
 * Flattens a map from keys to value collections into a sequence of key/value entries, one entry
 * per value. An outer iterator walks the key entries and an inner one walks the current key's
 * values.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class MultimapEntryIterator extends AbstractEntryIterator {
    public AbstractEntryIterator currentValues;
    public final AbstractEntryIterator keys;
    public Object currentKey;

    public MultimapEntryIterator(MultimapHolder multiset) {
        super((byte) 0);
        MultimapNode node = multiset.node;
        MapView entries = node.map;
        // The map view is built lazily and stored back on the node, so later callers reuse it.
        if (entries == null) {
            entries = node.createMap();
            node.map = entries;
        }
        this.keys = entries.unmodifiableIterator();
        this.currentKey = null;
        // Starting with the empty iterator makes the first next call pull the first key entry.
        this.currentValues = EmptyIterators.EMPTY;
    }

    @Override
    public final boolean hasNext() {
        return this.currentValues.hasNext() || this.keys.hasNext();
    }

    @Override
    public final Object next() {
        // When the current key's values run out, move to the next key entry and iterate its
        // values. currentKey is then paired with each of them.
        if (!this.currentValues.hasNext()) {
            Map.Entry<?, ?> entry = (Map.Entry) this.keys.next();
            this.currentKey = entry.getKey();
            this.currentValues = ((AbstractMapBase) entry.getValue()).unmodifiableIterator();
        }
        Object key = this.currentKey;
        Objects.requireNonNull(key);
        return new KeyValueEntry(key, this.currentValues.next());
    }
}
