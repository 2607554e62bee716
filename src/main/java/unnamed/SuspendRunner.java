/*
 * Coroutine whose body runs only once onStart is called. The constructor creates the body's
 * continuation from block, with this object as both receiver and completion. onStart resumes that
 * continuation with Unit through its interceptor, so it runs under the context's dispatcher. If
 * the start throws, a DispatcherException is unwrapped to its cause. The failure is then delivered
 * to this coroutine through resumeWith and the cause is rethrown unchecked.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlin.ResultKt;

public final class SuspendRunner extends ErrorLoggingCallback {
    public final Continuation binder;

    public SuspendRunner(CoroutineContext context, Function2 block) {
        super(context, false);
        // The cast requires block to be a suspend lambda whose class extends BaseContinuationImpl;
        // any other Function2 throws ClassCastException here.
        this.binder = ((BaseContinuationImpl) block).create(this, this);
    }

    @Override
    public final void onStart() {
        try {
            Continuation itemBinder = this.binder;
            try {
                DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(itemBinder), UnitObject.INSTANCE);
            } catch (Throwable error) {
                Throwable cause = error;
                if (cause instanceof DispatcherException) {
                    cause = ((DispatcherException) cause).cause;
                }
                resumeWith(ResultKt.createFailure(cause));
                throw cause;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
