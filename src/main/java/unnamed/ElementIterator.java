/*
 * Iterates over a DeviceInfoMap's slots in index order and yields entries, keys or values, chosen
 * by the type byte fixed at construction. The constructor copies the map's modCount and calls the
 * inherited advance() before the first next(). Each next() first checks for concurrent
 * modification, then records the slot in lastReturned, reads or builds the element, and calls
 * advance() again. Asking past size goes to ExceptionThrower.throwNoSuchElement.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class ElementIterator extends MapIterator2 implements Iterator, KMappedMarker {
    // 0 yields entries, 1 yields keys, anything else yields values
    public final byte type;

    public ElementIterator(DeviceInfoMap deviceInfoMap, byte b) {
        super(0);
        this.type = b;
        map = deviceInfoMap;
        // Starts at -1 because nothing has been returned yet; each next() sets it to the slot just
        // read.
        lastReturned = -1;
        // This snapshot of the map's modCount is compared by checkForComodification() at the start
        // of every next().
        expectedModCount = deviceInfoMap.modCount;
        advance();
    }

    @Override
    public final Object next() {
        Object obj = null;
        byte b = this.type;
        if (b != 0) {
            if (b != 1) {
                checkForComodification();
                // The slot at index is read and index is then post-incremented, so reading slot 3
                // leaves index at 4 before advance() runs.
                if (this.index < ((DeviceInfoMap) this.map).size) {
                    int i = this.index;
                    this.index = i + 1;
                    this.lastReturned = i;
                    Object[] values = ((DeviceInfoMap) this.map).values;
                    values.getClass();
                    obj = values[this.lastReturned];
                    advance();
                } else {
                    ExceptionThrower.throwNoSuchElement();
                }
            } else {
                checkForComodification();
                if (this.index < ((DeviceInfoMap) this.map).size) {
                    int i2 = this.index;
                    this.index = i2 + 1;
                    this.lastReturned = i2;
                    obj = ((DeviceInfoMap) this.map).keys[i2];
                    advance();
                } else {
                    ExceptionThrower.throwNoSuchElement();
                }
            }
        } else {
            checkForComodification();
            if (this.index < ((DeviceInfoMap) this.map).size) {
                int i3 = this.index;
                this.index = i3 + 1;
                this.lastReturned = i3;
                // Entry mode builds a new MapEntryView over the map and slot instead of copying
                // the key and value out.
                obj = new MapEntryView((DeviceInfoMap) this.map, i3);
                advance();
            } else {
                ExceptionThrower.throwNoSuchElement();
            }
        }
        return obj;
    }
}
