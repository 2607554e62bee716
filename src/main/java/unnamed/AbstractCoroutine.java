/*
 * Base for coroutine jobs that act as their own continuation and scope. The constructor links the
 * job to any parent job in the given context and stores a context that also holds this job. start
 * launches a block in one of four modes. Each outcome reaches resumeWith, which wraps a failure as
 * CompletedExceptionally, completes the job once and dispatches any non-pending state.
 * onCompletion then passes the final state to the onCancelled or onCompleted hooks.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Base coroutine class
 */
public abstract class AbstractCoroutine extends Job implements
        Continuation, CoroutineScope {
    // Coroutine context, including this job
    public final CoroutineContext context;

    @Override
    public final CoroutineContext getContext() {
        return context;
    }

    
    public AbstractCoroutine(
            CoroutineContext context,
            boolean active) {
        // The parent job is linked before the context field is assigned, so it is looked up in the
        // incoming context rather than in this.context.
        super(active);
        // Init parent job from context
        initParentJob((JobHandle) context.get(ContextKeys.JOB));
        
        // Add this job into the context so coroutine code can reach it
        this.context = context.plus(this);
    }
    
    @Override
    public final CoroutineContext getCoroutineContext() { return this.context; }
    

    @Override
    public final String nameString() {
        return getClass().getSimpleName().concat(" was cancelled");
    }
    
    @Override
    public final void handleJobException(HandlerException exception) {
        LoaderUtils.handleCoroutineException(context, exception);
    }

    /**
     * Empty by default; onCompletion calls it with the failure cause and whether that failure was
     * marked handled.
     */
    public void onCancelled(Throwable cause, boolean handled) {
    }

    public void onCompleted(Object value) {
    }
    
    /**
     * In DEFAULT and ATOMIC modes create receives this and receiver. UNDISPATCHED passes receiver
     * and this to invoke. LAZY starts nothing here.
     */
    public final void start(
            CoroutineStart start,
            AbstractCoroutine receiver,
            Function2 block) {
        switch (start) {
            case DEFAULT: {
                try {
                    DispatchHandler.resumeCancellableWith(
                            IntrinsicsKt.intercepted(((BaseContinuation) block).create(this, receiver)),
                            UnitObject.INSTANCE);
                } catch (Throwable e) {
                    // A failure during creation or dispatch completes this coroutine with the
                    // unwrapped cause and is still thrown to the caller.
                    Throwable exception = e;
                    // Unwrap the original failure from a dispatch exception
                    if (exception instanceof DispatchException) {
                        exception = ((DispatchException) exception).originalCause;
                    }
                    resumeWith(new ResultFailure(exception));
                    throw rethrow(exception);
                }
                break; }
            case ATOMIC: {
                BaseContinuation bc = (BaseContinuation) block;
                // ATOMIC uses the continuation's plain resumeWith instead of
                // DispatchHandler.resumeCancellableWith and has no catch, so any exception goes
                // straight to the caller.
                IntrinsicsKt.intercepted(bc.create(this, receiver)).resumeWith(UnitObject.INSTANCE);
                break; }

            case UNDISPATCHED: {
                Object result;
                try {
                    CoroutineContext ctxBefore = this.context;
                    // The block runs on the calling thread. The coroutine's thread context is
                    // installed first and restored in the finally, even if the block throws.
                    Object updatedContext = ThreadContextHelper.updateThreadContext(ctxBefore, null);
                    try {
                        SportsAppUtils.checkFunctionArity(2, block);
                        result = block.invoke(receiver, this);
                    } finally {
                        ThreadContextHelper.restoreThreadContext(ctxBefore, updatedContext);
                    }
                } catch (Throwable e) {
                    // Unlike DEFAULT, a failure here only completes the coroutine and is not
                    // rethrown.
                    Throwable exception = e instanceof DispatchException ? ((DispatchException) e).originalCause : e;
                    resumeWith(new ResultFailure(exception));
                    return;
                }
                // COROUTINE_SUSPENDED means the block has not finished yet. Any other value is its
                // result and completes the coroutine now.
                if (result != SuspendState.COROUTINE_SUSPENDED) {
                    resumeWith(result);
                }
                break; }
            case LAZY: {
                break; }
            default: {
                Logger2.unreachable();
            }
        }
    }

    @Override
    public final void resumeWith(Object o) {
        Throwable e = ResultUtils.exceptionOrNull(o);
        Object result = e != null ?
                new CompletedExceptionally(e, false)
                : o;

        // When makeCompletingOnce returns CompletedMarker.PENDING nothing is dispatched; every
        // other state goes to dispatchResult.
        Object state = makeCompletingOnce(result);
        if (state == CompletedMarker.PENDING) {
            return;
        } else {
            this.dispatchResult(state);
            return;
        }
    }
    
    @Override
    public final void onCompletion(Object state) {
        if (state instanceof CompletedExceptionally) {
            CompletedExceptionally complete = (CompletedExceptionally) state;
            // The handled bit is read with a volatile int read at HANDLED_OFFSET and counts as
            // handled only when it equals 1.
            onCancelled(
                    complete.cause,
                    UnsafeAccess.UNSAFE.getIntVolatile(complete, CompletedExceptionally.HANDLED_OFFSET) == 1);
        } else {
            onCompleted(state);
        }
    }

    @Override
    public String debugName() {
        return super.debugName();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown unchanged. The
        // return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
