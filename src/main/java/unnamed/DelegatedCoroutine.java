/*
 * Coroutine that hands its completion to a wrapped ItemBinder delegate and exposes that delegate
 * as its caller frame when it is one.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class DelegatedCoroutine extends AbstractCoroutine implements CoroutineFrame {

    public final ItemBinder delegate;

    public DelegatedCoroutine(ItemBinder d, CoroutineContext coroutineContext) {
        super(coroutineContext, true);
        this.delegate = d;
        return;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final CoroutineFrame getCallerFrame() {
        // Returns null when the delegate is not a CoroutineFrame, which ends the frame chain here.
        if (this.delegate instanceof CoroutineFrame) {
            return (CoroutineFrame) this.delegate;
        }
        return null;
    }

    // Hook for subclasses; does nothing by default
    public void onScopeCompleted() {}

    @Override
    public void resumeSuccess(Object object) {
        // Success resumes the delegate through its interceptor via ResumeDispatch, while failure
        // below calls bindItem directly without interception.
        ResumeDispatch.resume(IntrinsicsKt.intercepted(this.delegate), AdapterHost.recoverResult(object));
        return;
    }

    @Override
    public void resumeFailure(Object object) {
        this.delegate.bindItem(AdapterHost.recoverResult(object));
        return;
    }
}
