/*
 * Carries an owner context, taken from the continuation unless one is passed in. On release it
 * spins until the parent's state is no longer the BUSY marker, runs any pending tw found there,
 * and then marks the parent slot done.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class ContextBoundTask extends TaskBase {
    public final fg0 context;
    public transient ItemBinder parent;

    public ContextBoundTask(ItemBinder continuation) {
        // Uses the continuation's owner as the context, or null when there is no continuation.
        this(continuation, continuation != null ? continuation.getOwner() : null);
    }

    public ContextBoundTask(ItemBinder continuation, fg0 context) {
        super(continuation);
        this.context = context;
    }

    @Override
    public fg0 getOwner() {
        fg0 context = this.context;
        // getClass() throws NullPointerException on a null context, so getOwner never returns
        // null.
        context.getClass();
        return context;
    }

    @Override
    public void releaseParent() {
        ItemBinder parent = this.parent;
        // Skips the wait when no parent is set or when the parent is this task itself.
        if (parent != null && parent != this) {
            ContextElement element = getOwner().t(SportsActions.KEY);
            element.getClass();
            hg0 dispatcher = (hg0) element;
            ParentState state = (ParentState) parent;
            Unsafe unsafe;
            long offset;
            // wait while the parent's state is marked busy
            do {
                unsafe = UnsafeHolder.UNSAFE;
                offset = ParentState.STATE_OFFSET;
            } while (unsafe.getObjectVolatile(state, offset) == StateMarkers.BUSY);
            // Re-read after the spin; only a tw value has r() run, and any other value is ignored.
            Object stateValue = unsafe.getObjectVolatile(state, offset);
            tw pendingTask = stateValue instanceof tw ? (tw) stateValue : null;
            if (pendingTask != null) {
                pendingTask.r();
            }
        }
        // Set in every case, including when there was no parent.
        this.parent = DoneMarker.INSTANCE;
    }
}
