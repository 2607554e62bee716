/*
 * Continuation frame for RequestBuilder3.execute, keeping that method's locals across suspension
 * points together with the resume label and the last result.
 */
package unnamed;

public final class SuspendingContinuation3 extends ContextBoundTask {
    public ItemKey stateHolder;
    public StringPair6 source;
    public Deferred2 pending;
    public MutableIntHolder listener;
    public Object result;
    public int label;
    public final RequestBuilder3 owner;

    public SuspendingContinuation3(RequestBuilder3 requestBuilder3, ContextBoundTask continutationImpl) {
        super(continutationImpl);
        this.owner = requestBuilder3;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // Setting the sign bit of label tells execute that it is resuming this frame rather than
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this, null, null);
    }
}
