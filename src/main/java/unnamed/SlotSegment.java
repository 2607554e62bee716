/*
 * Holds one segment of SEGMENT_SIZE slots, each slot's element and state stored side by side in
 * one atomic array and changed by compare-and-set. onCancellation maps an index that may point
 * into the upper half to its slot, swaps a waiting state for a cancelled marker and clears the
 * element. Lower-half releases are reported to the owning Scheduler by their global index.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SlotSegment extends Event2 {
    /**
     * Receives onSlotReleased with the global slot number built in finishSlot.
     */
    public final Scheduler owner;
    // Two entries per slot: the element at 2 * index, the slot state at 2 * index + 1.
    public final AtomicReferenceArray slots;

    public SlotSegment(long id, SlotSegment slotSegment, Scheduler owner, int i) {
        super(id, slotSegment, i);
        this.owner = owner;
        this.slots = new AtomicReferenceArray(SegmentStates.SEGMENT_SIZE * 2);
    }

    @Override // unnamed.Event2
    public final int getSlotCount() {
        return SegmentStates.SEGMENT_SIZE;
    }

    @Override // unnamed.Event2
    public final void onCancellation(int i, CoroutineContext context) {
        // Indexes at or above SEGMENT_SIZE mark the upper half: SEGMENT_SIZE + 3 names slot 3 with
        // upperHalf set.
        int size = SegmentStates.SEGMENT_SIZE;
        boolean upperHalf = i >= size;
        if (upperHalf) {
            i -= size;
        }
        int elementIndex = i * 2;
        this.slots.get(elementIndex);
        while (true) {
            Object state = getState(i);
            if ((state instanceof ItemBinder2) || (state instanceof WaiterEbWrapper)) {
                // A failed swap means another thread changed the state, so the loop reads it
                // again.
                if (!compareAndSetState(state, i, upperHalf ? SegmentStates.CANCELLED_UPPER : SegmentStates.CANCELLED_LOWER)) {
                    continue;
                } else {
                    setElement(i, null);
                    // Only a lower-half cancellation notifies the owner; onSlotCleaned runs in
                    // both cases.
                    finishSlot(i, true ^ upperHalf);
                    if (upperHalf) {
                        this.owner.getClass();
                    }
                    return;
                }
            } else {
                // Already cancelled: the element is cleared again, but the owner is not notified a
                // second time.
                if (state == SegmentStates.CANCELLED_UPPER || state == SegmentStates.CANCELLED_LOWER) {
                    setElement(i, null);
                    if (upperHalf) {
                        this.owner.getClass();
                        return;
                    }
                    return;
                } else if (state == SegmentStates.IN_PROGRESS || state == SegmentStates.RESUMING) {
                    // Transient state: read the slot again.
                    continue;
                } else if (state == SegmentStates.DONE || state == SegmentStates.CLOSED || state == SegmentStates.BROKEN) {
                    return;
                } else {
                    // Any state outside the known markers throws.
                    ExceptionThrower.throwIllegalStateMessage("unexpected state: ", state);
                }
                return;
            }
        }
    }

    public final boolean compareAndSetState(Object obj, int i, Object obj2) {
        int stateIndex = (i * 2) + 1;
        while (true) {
            AtomicReferenceArray atomicReferenceArray = this.slots;
            // Returns true on a swap and false once the state differs by reference from the
            // expected one; it repeats only while the expected value is still in place.
            if (atomicReferenceArray.compareAndSet(stateIndex, obj, obj2)) {
                return true;
            }
            if (atomicReferenceArray.get(stateIndex) != obj) {
                return false;
            }
        }
    }

    public final Object getState(int i) {
        return this.slots.get((i * 2) + 1);
    }

    public final void finishSlot(int i, boolean notifyOwner) {
        if (notifyOwner) {
            Scheduler scheduler = this.owner;
            scheduler.getClass();
            long size = SegmentStates.SEGMENT_SIZE;
            // Computed in long, so large segment ids do not overflow int: id 2 and slot 5 give 2 *
            // SEGMENT_SIZE + 5.
            scheduler.onSlotReleased((size * this.id) + i);
        }
        onSlotCleaned();
    }

    public final void setElement(int i, Object obj) {
        this.slots.set(i * 2, obj);
    }

    public final void setState(int i, Object obj) {
        this.slots.set((i * 2) + 1, obj);
    }
}
