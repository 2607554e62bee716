/*
 * Resumes SafeFlowCollector.convert: each resume stores the result, sets the sign bit of label and
 * calls convert again with this object.
 */
package unnamed;

public final class SuspendContinuation2 extends ContextBoundTask {
    public Object result;
    public final SafeFlowCollector owner;
    public int label;

    public SuspendContinuation2(
            SafeFlowCollector safeFlowCollector,
            ItemBinder continuation) {
        super(continuation);
        this.owner = safeFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.convert(null, this);
    }
}
