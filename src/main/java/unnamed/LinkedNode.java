/*
 * Node of a concurrent doubly linked list whose next and prev links are volatile fields, read and
 * updated through Unsafe at offsets found once at class load. A next link holding
 * ItemBinderMarker.MARKER reads as no successor, and subclasses decide through isRemoved whether a
 * node is logically deleted. remove unlinks this node by joining its nearest live predecessor to
 * its nearest live successor with compare-and-swap, and retries while either neighbour is being
 * removed.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class LinkedNode {
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;
    public static final int DEFAULT_STATE = 0;
    public static final long nextOffset;
    public static final long prevOffset;

    public abstract boolean isRemoved();

    static {
        try {
            Unsafe unsafe = UnsafeHolder.unsafe;
            nextOffset = unsafe.objectFieldOffset(LinkedNode.class.getDeclaredField("_next$volatile"));
            prevOffset = unsafe.objectFieldOffset(LinkedNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The prev link starts at the given Event2 node, and next starts null.
     */
    public LinkedNode(Event2 event2) {
        this._prev$volatile = event2;
    }

    public final void clearPrev() {
        UnsafeHolder.unsafe.putObjectVolatile(this, prevOffset, null);
    }

    public final LinkedNode getNext() {
        Object objectVolatile = UnsafeHolder.unsafe.getObjectVolatile(this, nextOffset);
        if (objectVolatile == ItemBinderMarker.MARKER) {
            return null;
        }
        return (LinkedNode) objectVolatile;
    }

    public final void remove() {
        // A node with no successor (null or the marker) is left in place.
        if (getNext() == null) {
            return;
        }
        retry:
        while (true) {
            Unsafe unsafe = UnsafeHolder.unsafe;
            long offset = prevOffset;
            LinkedNode prev = (LinkedNode) unsafe.getObjectVolatile(this, offset);
            // The walk goes back over predecessors that are themselves removed, so the new link
            // skips them.
            while (prev != null && prev.isRemoved()) {
                prev = (LinkedNode) UnsafeHolder.unsafe.getObjectVolatile(prev, offset);
            }
            LinkedNode next = getNext();
            next.getClass();
            // skip removed successors, stopping at the last node of the chain
            while (next.isRemoved()) {
                LinkedNode following = next.getNext();
                if (following == null) {
                    break;
                }
                next = following;
            }
            while (true) {
                Object current = UnsafeHolder.unsafe.getObjectVolatile(next, offset);
                // If the successor's prev link is already null, it stays null instead of being
                // repointed.
                LinkedNode newPrev = current == null ? null : prev;
                Unsafe casUnsafe;
                do {
                    casUnsafe = UnsafeHolder.unsafe;
                    // The successor's prev link is swapped from the value just read; on success,
                    // the predecessor's next link is pointed at the successor to close the gap.
                    if (casUnsafe.compareAndSwapObject(next, prevOffset, current, newPrev)) {
                        if (prev != null) {
                            casUnsafe.putObjectVolatile(prev, nextOffset, next);
                        }
                        // If either neighbour was removed meanwhile, the whole walk is redone so
                        // that no removed node stays linked.
                        if (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved()) {
                            continue retry;
                        }
                        return;
                    }
                } while (casUnsafe.getObjectVolatile(next, offset) == current);
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
