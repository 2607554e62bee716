/*
 * Continuation for StepRunner.run. On resume it stores the incoming value, sets the sign bit of
 * label, and calls run again with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuationImpl extends Continuation2 {
    public final StepRunner owner;
    public int label;
    public Object result;
    public Object tempResult;

    public SuspendContinuationImpl(StepRunner stepRunner, Continuation2 continuation) {
        super(continuation);
        this.owner = stepRunner;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
