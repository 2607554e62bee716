/*
 * Wraps a continuation so that it resumes with its thread context installed. A thread local stores
 * the context and the prior value that must be restored afterwards. The constructor saves that
 * pair when the owner has no CoroutineDispatcher. resumeFailure clears any saved pair, installs
 * the delegate's context, and resumes the delegate. It then restores the old value unless the
 * dispatched element reports otherwise.
 */
package unnamed;

import kotlin.Pair;

public final class ContextScopedCoroutine extends DelegatedCoroutine {
    
    public final ThreadLocal threadLocalData;
    /**
     * Set once any pair has been saved, which lets the clear and restore paths skip the
     * thread-local lookup when nothing was ever stored.
     */
    private volatile boolean threadLocalIsSet;
    
    public ContextScopedCoroutine(ItemBinder continuation, CoroutineContext context) {
        // Adds the ContextMarker key when it is missing, so the context passed to the superclass
        // always carries it.
        super(continuation, context.get(ContextMarker.key) == null ? context.plus(ContextMarker.key) : context);
        this.threadLocalData = new ThreadLocal();
        if (!(continuation.getOwner().get(SportsActions.kindSeven) instanceof CoroutineDispatcher)) {
            Object oldValue = ThreadContextSupport.update(context, null);
            ThreadContextSupport.restore(context, oldValue);
            this.setThreadContext(context, oldValue);
        }
    }
    
    @Override
    public final void onStart() {
        this.clearThreadContext();
    }
    
    /**
     * Drops this thread's pair and returns false only when a pair was saved at some point but this
     * thread holds none; the caller then skips restoring.
     */
    public final boolean restoreThreadContext() {
        boolean valueChanged = false;
        if (this.threadLocalIsSet && this.threadLocalData.get() == null) {
            valueChanged = true;
        }
        this.threadLocalData.remove();
        return !valueChanged;
    }
    
    /**
     * Restores the saved context value on this thread, then removes the pair so the same value
     * cannot be restored twice.
     */
    public final void clearThreadContext() {
        if (this.threadLocalIsSet) {
            Pair savedData = (Pair) this.threadLocalData.get();
            if (savedData != null) {
                ThreadContextSupport.restore((CoroutineContext) savedData.getFirst(), savedData.getSecond());
            }
            this.threadLocalData.remove();
        }
    }
    
    public final void setThreadContext(CoroutineContext context, Object oldValue) {
        this.threadLocalIsSet = true;
        this.threadLocalData.set(new Pair(context, oldValue));
    }
    
    @Override
    public final void resumeFailure(Object value) {
        this.clearThreadContext();
        Object result = AdapterHost.toResult(value);
        ItemBinder delegate = this.delegate;
        CoroutineContext context = delegate.getOwner();
        Object oldValue = ThreadContextSupport.update(context, null);
        // When update returns NO_VALUE nothing was installed, so there is no element to consult
        // and the finally block always restores.
        ContextScopedCoroutine newElement = oldValue != ThreadContextSupport.NO_VALUE ? CoroutineHelpers.dispatchToSink(delegate, context, oldValue) : null;
        try {
            delegate.bindItem(result);
        } finally {
            if (newElement == null || newElement.restoreThreadContext()) {
                ThreadContextSupport.restore(context, oldValue);
            }
        }
    }
}
