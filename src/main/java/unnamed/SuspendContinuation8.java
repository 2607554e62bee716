/*
 * Continuation for a suspending SuspendSwitchFunction.convert call. On resume it stores the
 * delivered value in result, sets the sign bit of label, and re-enters convert with itself so that
 * call can continue.
 */
package unnamed;

public final class SuspendContinuation8 extends ContextBoundTask {
    public final SuspendSwitchFunction owner;
    public Object result;
    public int label;

    public SuspendContinuation8(SuspendSwitchFunction suspendSwitchFunction, ItemBinder itemBinder) {
        super(itemBinder);
        this.owner = suspendSwitchFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks that the call is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.convert(null, this);
    }
}
