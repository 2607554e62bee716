/*
 * Resumption state for CollectionFragment.collectEvents. invokeSuspend saves the delivered result,
 * flags label, and calls collectEvents again with this object, then reports COROUTINE_SUSPENDED to
 * its caller.
 */
package unnamed;

public final class ResultContinuation2 extends ContextBoundTask {

    public final CollectionFragment fragment;
    public Object result;
    public int label;

    public ResultContinuation2(CollectionFragment fragment, ContextBoundTask completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call for collectEvents.
        label |= Integer.MIN_VALUE;
        this.fragment.collectEvents(this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
