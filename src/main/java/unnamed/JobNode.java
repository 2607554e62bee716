/*
 * Node in a job's handler list that can remove itself. unlinkFromJob reads the job's state. If
 * this node is the state itself, it swaps it for CompletedMarker.INSTANCE by compare-and-swap. If
 * the state holds a list, it marks this node removed by swapping its next link for a
 * RemovedItemEvent wrapping the successor. Otherwise it does nothing. The job field must be set
 * before any method that reads it, since getJob throws while it is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import sun.misc.Unsafe;

public abstract class JobNode extends Item implements Disposable, ListHolder {
    public Job job;

    public abstract void onCancelled(Throwable cause);

    @Override
    public final void unlinkFromJob() {
        Job job = getJob();
        while (true) {
            Object state = job.getState();
            if (!(state instanceof JobNode)) {
                if (state instanceof ListHolder && ((ListHolder) state).getListOrNull() != null) {
                    while (true) {
                        Object curNode = getNext();
                        // Next is already a removal marker, or the node links to itself, so there
                        // is nothing to unlink.
                        if (curNode instanceof RemovedItemEvent) {
                            return;
                        }
                        if (curNode == this) {
                            return;
                        }
                        Item curNext = (Item) curNode;
                        Unsafe unsafe = UnsafeHolder.UNSAFE;
                        long listOffset = Item.listOffset;
                        RemovedItemEvent removeRef = (RemovedItemEvent) unsafe.getObjectVolatile(curNext, listOffset);
                        // The RemovedItemEvent is cached in the successor at listOffset and built
                        // only when that slot is empty.
                        if (removeRef == null) {
                            removeRef = new RemovedItemEvent(curNext);
                            unsafe.putObjectVolatile(curNext, listOffset, removeRef);
                        }
                        Unsafe nextUnsafe;
                        long nextOffset;
                        do {
                            nextUnsafe = UnsafeHolder.UNSAFE;
                            nextOffset = Item.nextOffset;
                            // On a failed swap, the loop retries only while next is unchanged. If
                            // another thread changed it, the outer loop reads next again.
                            if (nextUnsafe.compareAndSwapObject(this, nextOffset, curNode, removeRef)) {
                                curNext.notifyRemoved();
                                return;
                            }
                        } while (nextUnsafe.getObjectVolatile(this, nextOffset) == curNode);
                    }
                }
                return;
            }
            // The state is some other node, so this one is not the job's state and is left alone.
            if (state != this) {
                return;
            }
            Unsafe unsafe;
            long stateOffset;
            do {
                unsafe = UnsafeHolder.UNSAFE;
                stateOffset = Job.stateOffset;
                // If the swap fails because the state changed, the outer loop reads the new state
                // and decides again.
                if (unsafe.compareAndSwapObject(job, stateOffset, state, CompletedMarker.INSTANCE)) {
                    return;
                }
            } while (unsafe.getObjectVolatile(job, stateOffset) == state);
        }
    }

    public boolean getAllowsRemoval() {
        return true;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final NodeList getListOrNull() {
        return null;
    }

    public final Job getJob() {
        Job job = this.job;
        if (job != null) {
            return job;
        }
        // Throws while job is unset; the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("job");
        throw null;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + ListUtil2.identityString(this) + "[job@" + ListUtil2.identityString(getJob()) + ']';
    }
}
