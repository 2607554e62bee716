/*
 * Continuation for SuspendSwitchFunction.convert: each resumption stores the result and marks the
 * label before calling convert again with itself.
 */
package unnamed;

public final class ResumeContinuation3 extends ContextBoundTask
{
    public final SuspendSwitchFunction owner;
    public Object result;
    public int label;
    
    public ResumeContinuation3(final SuspendSwitchFunction owner, final ItemBinder itemBinder) {
        super(itemBinder);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.owner.convert(null, this);
    }
}
