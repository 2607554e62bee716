/*
 * Continuation that, when resumed, stores the result, sets the top bit of label and calls the
 * adapter's execute again, passing itself so the suspended call continues.
 */
package unnamed;

public final class ResumeContinuation5 extends ContextBoundTask {
    public Object result;
    public int label;
    public final WrappedAdapter adapter;

    public ResumeContinuation5(WrappedAdapter wrappedAdapter, ContextBoundTask completion) {
        super(completion);
        this.adapter = wrappedAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.adapter.execute(null, this);
    }
}
