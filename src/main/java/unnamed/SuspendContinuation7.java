/*
 * Holds coroutine state for PromotionHelper.firstMatchingSuspend, keeping the resumed result and a
 * state label between suspensions.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class SuspendContinuation7 extends ContextBoundTask {
    public Ref.ObjectRef receiver;
    public SetLookupCollector delegate;
    public Object result;
    public int label;

    public SuspendContinuation7(ItemBinder itemBinder) {
        super(itemBinder);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption, following the Kotlin
        // coroutine state-machine convention.
        this.label |= Integer.MIN_VALUE;
        return PromotionHelper.firstMatchingSuspend(null, null, this);
    }
}
