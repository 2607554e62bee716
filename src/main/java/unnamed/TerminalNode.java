package unnamed;

/**
 * terminal is fixed at construction; it is true if any ancestor reachable through ChildJobHandle
 * states reports terminal.
 */
public class TerminalNode extends Job {
    public final boolean terminal;

    public TerminalNode(Deferred2 job) {
        super(true);
        this.attachToParent(job);
        boolean parent = false;
        // The state is read after attachToParent, so it holds whatever handle attaching installed.
        Slot handle = (Slot) UnsafeHolder.unsafe.getObjectVolatile(this, Job.stateOffset);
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
            Job cur = childHandle.getJob();

            while (true) {
                if (cur.isTerminal()) {
                    parent = true;
                    break;
                }

                Slot next = (Slot) UnsafeHolder.unsafe.getObjectVolatile(cur, Job.stateOffset);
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

                // The walk stops at the first job whose state is not a ChildJobHandle.
                if (childHandle == null) {
                    break;
                }

                cur = childHandle.getJob();
            }
        }

        this.terminal = parent;
    }

    @Override
    public final boolean isTerminal() {
        return this.terminal;
    }

    @Override
    public final boolean completesOnCancel() {
        // Always completes on cancel.
        return true;
    }
}
