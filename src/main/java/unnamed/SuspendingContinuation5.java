/*
 * A continuation for one CoroutineStep. On resumption it stores the result and calls back into the
 * step.
 */
package unnamed;

public final class SuspendingContinuation5 extends ContextBoundTask {
    public int label;
    public final CoroutineStep this$0;
    public Object value;

    public SuspendingContinuation5(CoroutineStep coroutineStep, ItemBinder continuation) {
        super(continuation);
        this.this$0 = coroutineStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the sign bit of label before re-entering invoke. The resumed result is left in
        // value.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
