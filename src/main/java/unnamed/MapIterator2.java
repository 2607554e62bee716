/*
 * Base for iterators over a DeviceInfoMap. It keeps a cursor (index), the slot last returned (-1
 * when none) and the modCount it expects. advance skips empty slots, remove deletes the
 * last-returned slot, and checkForComodification throws if the map changed.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;
import kotlin.jvm.internal.Intrinsics;

public abstract class MapIterator2 {
    public int lastReturned;
    public int expectedModCount;
    public int index;
    public Object map;

    /**
     * Creates the shared SpliceComponent the first time any iterator uses this constructor.
     */
    public MapIterator2() {
        if (SpliceComponent.instance == null) SpliceComponent.instance = new SpliceComponent((byte) 11);
    }

    public boolean hasNext() {
        return index < ((DeviceInfoMap) map).size;
    }

    public void remove() {
        DeviceInfoMap grifterStringMap = ((DeviceInfoMap) this.map);
        checkForComodification();
        if (lastReturned != -1) {
            grifterStringMap.checkMutable();
            grifterStringMap.removeAt(lastReturned);
            lastReturned = -1;
            // removeAt changes modCount, so the expected count is refreshed to keep this iterator
            // usable.
            this.expectedModCount = grifterStringMap.modCount;
        } else Intrinsics.throwIllegalState("Call next() before removing element from the iterator.");
    }

    public void advance() {
        while (true) {
            int i = index;
            DeviceInfoMap grifterStringMap = (DeviceInfoMap) map;
            // A negative presence marks an empty slot. With presence {0,-1,-1,2} and index 1, the
            // cursor stops at 3.
            if (i < grifterStringMap.size && grifterStringMap.presence[i] < 0) index = i + 1;
            else return;
        }
    }

    // When map holds a ByteBuffer, lastReturned is the base offset and expectedModCount the limit.
    public int readShort(int i) {
        // With limit 4, readShort(4) returns 0.
        if (i < expectedModCount) return ((ByteBuffer) map).getShort(lastReturned + i);
        return 0;
    }

    public MapIterator2(int unused) {
    }

    public void checkForComodification() {
        if (((DeviceInfoMap) map).modCount != expectedModCount)
            throw new ConcurrentModificationException();
    }

}
