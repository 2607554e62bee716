/*
 * Continuation frame for the owner's suspending convert call: it stores the resumed result and
 * calls convert again with itself.
 */
package unnamed;

public final class ContinuationImpl4 extends ContextBoundTask {

    public Object result;
    public int label;
    public final SuspendSwitchFunction owner;

    public ContinuationImpl4(SuspendSwitchFunction owner, ItemBinder itemBinder) {
        super(itemBinder);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks the frame as resumed, so convert reuses this frame.
        label |= Integer.MIN_VALUE;
        return owner.convert(null, this);
    }
}
