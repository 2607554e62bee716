/*
 * Continuation that saves a resumed result and re-enters its owner's convert with itself.
 */
package unnamed;

public final class OwnedContinuation extends ContextBoundTask {
    public final SuspendSwitchFunction owner;

    public OwnedContinuation(SuspendSwitchFunction owner, ItemBinder completion) {
        super(completion);

        this.owner = owner;
    }

    public Object result;
    public int label;

    @Override
    public final Object resumeWith(Object result) {

        this.result = result;
        // Sets the sign bit of label before calling back, leaving the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return owner.convert(null, this);
    }
}
