package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class ErrorLoggingCallback extends kotlinx.coroutines.AbstractCoroutine {
    @Override // kotlinx.coroutines.JobSupport
    public final boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }

    public ErrorLoggingCallback(CoroutineContext parentContext, boolean initParentJob) {
        // The copy's base always attached to the parent job and took its second argument as the active flag.
        super(parentContext, true, initParentJob);
    }
}
