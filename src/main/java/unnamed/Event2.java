package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.CoroutineContext;

// A segment of a lock-free channel's linked list (its id, slot count, and count of cleaned slots and pointers).
public abstract class Event2 extends LinkedNode {
    public final long id;
    public final AtomicInteger cleanedAndPointers;

    public Event2(long id, Event2 prev, int pointers) {
        super(prev);
        this.id = id;
        this.cleanedAndPointers = new AtomicInteger(pointers << 16);
    }

    public abstract int getSlotCount();

    public abstract void onCancellation(int i, CoroutineContext context);

    // Removed once every slot is cleaned and no pointer holds it, unless it is the tail.
    @Override
    public boolean isRemoved() {
        return this.cleanedAndPointers.get() == getSlotCount() && getNext() != null;
    }

    public final void onSlotCleaned() {
        if (this.cleanedAndPointers.incrementAndGet() == getSlotCount()) {
            remove();
        }
    }
}
