/*
 * Each operation reads the current LockFreeTaskQueueCore segment and works on it. When the segment
 * reports that it is frozen, the operation moves the queue on to the segment's next() and retries
 * there. addTask and removeTask loop until they get a definite answer, close loops until a segment
 * accepts the close, and size reads only the current segment's state word.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeTaskQueueCore;
import sun.misc.Unsafe;

/**
 * Lock-free task queue over a chain of LockFreeTaskQueueCore. The current segment is replaced by
 * compare-and-swap on _cur$volatile.
 */
public class ConcurrentSegmentQueue {
    private volatile Object _cur$volatile;

    /**
     * Field offset of _cur$volatile in this class, used by every volatile read and
     * compare-and-swap of the current segment.
     */
    public static final long stateOffset;

    static {
        try {
            // A failed field lookup aborts class initialization through rethrow.
            stateOffset = UnsafeHolder.UNSAFE.objectFieldOffset(ConcurrentSegmentQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** The offset of a LockFreeTaskQueueCore's state word (head and tail indices, frozen and closed bits). */
    public static final long coreStateOffset;

    static {
        try {
            coreStateOffset = UnsafeHolder.UNSAFE.objectFieldOffset(LockFreeTaskQueueCore.class.getDeclaredField("_state$volatile"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public ConcurrentSegmentQueue() {
        // The first segment has capacity 8 and is not single-consumer.
        this._cur$volatile = new LockFreeTaskQueueCore(8, false);
    }

    public final boolean addTask(Runnable runnable) {
        while (true) {
            long offset = stateOffset;
            LockFreeTaskQueueCore current = (LockFreeTaskQueueCore) UnsafeHolder.UNSAFE.getObjectVolatile(this,
                    offset);
            // A result of 0 means added and returns true, and 2 ends the loop and returns false. A
            // result of 1 advances to the next segment, and any other value retries on a fresh
            // read.
            int state = current.addLast(runnable);
            if (state != 0) {
                if (state != 1) {
                    if (state == 2) {
                        break;
                    } else {
                        continue;
                    }
                } else {
                    LockFreeTaskQueueCore next = current.next();
                    // The loop stops either when this thread installs next or when another thread
                    // has already replaced current; both paths retry the add.
                    while (!UnsafeHolder.UNSAFE.compareAndSwapObject(this,
                            stateOffset, current, next)) {
                        if (UnsafeHolder.UNSAFE.getObjectVolatile(this, offset) != current) {
                            break;
                        }
                    }
                }
            } else {
                return true;
            }
        }
        return false;
    }

    public final void close() {
        while (true) {
            LockFreeTaskQueueCore current = (LockFreeTaskQueueCore) UnsafeHolder.UNSAFE.getObjectVolatile(this,
                    stateOffset);
            // Closing repeats on each following segment until LockFreeTaskQueueCore.close returns true.
            if (current.close()) {
                return;
            }
            LockFreeTaskQueueCore next = current.next();
            while (!UnsafeHolder.UNSAFE.compareAndSwapObject(this,
                    stateOffset, current, next)) {
                if (UnsafeHolder.UNSAFE.getObjectVolatile(this, stateOffset) != current) {
                    break;
                }
            }
        }
    }

    public final int size() {
        LockFreeTaskQueueCore current = (LockFreeTaskQueueCore) UnsafeHolder.UNSAFE.getObjectVolatile(this,
                stateOffset);
        current.getClass();
        long state = UnsafeHolder.UNSAFE.getLongVolatile(current,
                coreStateOffset);
        // Subtracts the low index field from the field above it and masks the difference to the
        // same width, so a wrapped index still gives a non-negative count; for example, fields 8
        // and 5 give 3.
        return (int) ((state & 1152921503533105152L) >> 30) - (int) (state & 1073741823L) & 1073741823;
    }

    public final Object removeTask() {
        while (true) {
            long offset = stateOffset;
            LockFreeTaskQueueCore current = (LockFreeTaskQueueCore) UnsafeHolder.UNSAFE.getObjectVolatile(this,
                    offset);
            Object task = current.removeFirstOrNull();
            // REMOVE_FROZEN is the only result that moves on to the next segment; any other value,
            // null included, is returned.
            if (task != LockFreeTaskQueueCore.REMOVE_FROZEN) {
                return task;
            }

            LockFreeTaskQueueCore next = current.next();
            while (!UnsafeHolder.UNSAFE.compareAndSwapObject(this,
                    stateOffset, current, next)) {
                if (UnsafeHolder.UNSAFE.getObjectVolatile(this, offset) != current) {
                    break;
                }
            }
        }
    }

    /**
     * Throws the given Throwable unchanged; the unchecked generic cast lets checked exceptions
     * pass without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
