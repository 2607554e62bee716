/*
 * Continuation state for a suspending call into SuspendInvoker. On resume it stores the result,
 * sets the sign bit of label, and calls invoker.invoke again with itself.
 */
package unnamed;

public final class SuspendInvokerContinuation extends ContextBoundTask {
    public int label;
    public Object result;
    public final SuspendInvoker invoker;

    public SuspendInvokerContinuation(SuspendInvoker suspendInvoker, ItemBinder itemBinder) {
        super(itemBinder);
        this.invoker = suspendInvoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.invoker.invoke(null, this);
    }
}
