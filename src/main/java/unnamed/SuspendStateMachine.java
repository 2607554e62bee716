/*
 * Continuation for a suspending call on CollectionsGridFragment. On resumption it stores the
 * result, sets the sign bit of state, and calls coroutine.resume with itself, reporting
 * COROUTINE_SUSPENDED to its own caller.
 */
package unnamed;

public final class SuspendStateMachine extends ContextBoundTask {
    public final CollectionsGridFragment coroutine;
    public int state;
    public Object result;

    public SuspendStateMachine(CollectionsGridFragment collectionsGridFragment, ContextBoundTask suspendLambda) {
        super(suspendLambda);
        this.coroutine = collectionsGridFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        coroutine.resume(this);
        return CoroutineMarkers.COROUTINE_SUSPENDED;
    }
}
