/*
 * Continuation for the suspending observeEvents call on a CollectionsGridFragment; on resume it
 * stores the result and calls back into observeEvents with itself.
 */
package unnamed;

public final class EventsContinuation extends ContextBoundTask {
    public Object result;
    public int label;
    public final CollectionsGridFragment owner;

    public EventsContinuation(CollectionsGridFragment collectionsBrowseFragment, ContextBoundTask completion) {
        super(completion);
        this.owner = collectionsBrowseFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label follows the Kotlin coroutine convention for a continuation
        // that is being resumed.
        this.label |= Integer.MIN_VALUE;
        this.owner.observeEvents(this);
        return CoroutineMarker.COROUTINE_SUSPENDED;
    }
}
