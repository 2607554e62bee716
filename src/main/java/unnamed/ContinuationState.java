/*
 * Holds the resumed value and a label for one suspended call of CollectionFragment.collectState.
 * Resuming stores the result, sets the top bit of label, re-enters collectState with this state
 * and reports suspension.
 */
package unnamed;

public final class ContinuationState extends ContextBoundTask {

    public Object result;
    public int label;
    public final CollectionFragment owner;

    public ContinuationState(CollectionFragment owner, ContextBoundTask continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80_00_00_00;

        owner.collectState(this);
        return CoroutineMarker.COROUTINE_SUSPENDED;
    }
}
