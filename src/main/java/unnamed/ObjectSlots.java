/*
 * Index-addressed slots backed by an AtomicReferenceArray that grows on demand. A read past the
 * end returns null instead of throwing. A write past the end replaces the array with a larger
 * copy.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ObjectSlots {

    private volatile AtomicReferenceArray<Object> array;

    public ObjectSlots(int capacity) {
        this.array = new AtomicReferenceArray<>(capacity);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int n) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        return n < atomicReferenceArray.length() ? atomicReferenceArray.get(n) : null;
    }

    public final void put(int n, Object slotValue) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (n < length) {
            atomicReferenceArray.set(n, slotValue);
            return;
        }
        // Grows to at least double the current length
        int i = n + 1;
        if (i < length * 2) {
            i = length * 2;
        }
        AtomicReferenceArray<Object> atomicReferenceArray2 = new AtomicReferenceArray<>(i);
        for (int i3 = 0; i3 < length; i3++) {
            atomicReferenceArray2.set(i3, atomicReferenceArray.get(i3));
        }
        atomicReferenceArray2.set(n, slotValue);
        // The volatile write publishes the copy only after every slot is filled, so a reader sees
        // either the old array or the complete new one.
        this.array = atomicReferenceArray2;
    }
}
