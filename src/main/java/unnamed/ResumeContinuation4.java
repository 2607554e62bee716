/*
 * Continuation for SuspendSwitchFunction.convert: resuming stores the result, sets the sign bit of
 * label, and calls convert again with this object.
 */
package unnamed;

public final class ResumeContinuation4 extends ContextBoundTask {
    public int label;
    public Object result;
    public final SuspendSwitchFunction owner;

    public ResumeContinuation4(SuspendSwitchFunction function, ItemBinder completion) {
        super(completion);
        this.owner = function;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.convert(null, this);
    }
}
