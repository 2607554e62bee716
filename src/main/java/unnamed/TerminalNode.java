/*
 * A JobSupport that attaches to an optional parent job and decides once, at construction, whether
 * it handles exceptions. It reads JobSupport's parent handle field directly through Unsafe and
 * follows ChildJobHandle links upward until an ancestor reports that it handles exceptions. The
 * answer is stored in terminal and returned by the override, and the job always reports that it
 * completes on cancel.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public class TerminalNode extends JobSupport {
    public final boolean terminal;

    /** The offset of JobSupport's parent handle (the ChildJobHandle that attaching to a parent installs). */
    public static final long parentHandleOffset;

    static {
        try {
            // The field is found by name, so if JobSupport lacks it, class setup fails with
            // IllegalStateException.
            parentHandleOffset = UnsafeHolder.unsafe.objectFieldOffset(JobSupport.class.getDeclaredField("_parentHandle$volatile"));
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    public TerminalNode(Job job) {
        super(true);
        this.initParentJob(job);
        boolean parent = false;
        // The handle is only present once initParentJob has attached a parent, so this read must
        // come after that call.
        Object handle = UnsafeHolder.unsafe.getObjectVolatile(this, parentHandleOffset);
        boolean isChild;
        if (handle instanceof ChildJobHandle) {
            isChild = true;
        } else {
            isChild = false;
        }

        ChildJobHandle childHandle;
        if (isChild) {
            childHandle = (ChildJobHandle) handle;
        } else {
            childHandle = null;
        }

        // Walk up the parent chain; true as soon as any ancestor reports true.
        if (childHandle != null) {
            JobSupport cur = childHandle.getJob();

            // The loop ends at the first ancestor that handles exceptions, or when a parent handle
            // is not a ChildJobHandle; with no parent at all, terminal stays false.
            while (true) {
                if (cur.getHandlesException$kotlinx_coroutines_core()) {
                    parent = true;
                    break;
                }

                Object next = UnsafeHolder.unsafe.getObjectVolatile(cur, parentHandleOffset);
                if (next instanceof ChildJobHandle) {
                    isChild = true;
                } else {
                    isChild = false;
                }

                if (isChild) {
                    childHandle = (ChildJobHandle) next;
                } else {
                    childHandle = null;
                }

                if (childHandle == null) {
                    break;
                }

                cur = childHandle.getJob();
            }
        }

        this.terminal = parent;
    }

    @Override
    public final boolean getHandlesException$kotlinx_coroutines_core() {
        return this.terminal;
    }

    @Override
    public final boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return true;
    }
}
