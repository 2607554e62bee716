package unnamed;

import androidx.collection.SimpleArrayMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks an array map by index (MapKeySet's iterator): kind 0 gives the keys, any other kind the values; remove
 * takes the last given entry out of the map.
 */
public final class ArrayMapIterator implements Iterator {
    public final SimpleArrayMap map;
    public final byte kind;
    public int size;
    public int index;
    public boolean canRemove;

    public ArrayMapIterator(SimpleArrayMap map, byte kind) {
        this.map = map;
        this.kind = kind;
        this.size = map.size();
    }

    @Override
    public boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object element = this.kind == 0 ? this.map.keyAt(this.index) : this.map.valueAt(this.index);
        this.index++;
        this.canRemove = true;
        return element;
    }

    @Override
    public void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("Call next() before removing an element.");
        }
        this.index--;
        this.size--;
        this.canRemove = false;
        this.map.removeAt(this.index);
    }
}
