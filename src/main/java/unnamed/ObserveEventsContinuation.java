/*
 * Resumes MediaGridFragment.observeEvents after a suspension: resumeWith stores the result, sets
 * the sign bit of label, and re-enters observeEvents with this object as its continuation.
 */
package unnamed;

public final class ObserveEventsContinuation extends ContextBoundTask {
    public Object result;
    public int label;
    public final MediaGridFragment owner;

    public ObserveEventsContinuation(MediaGridFragment owner, ContextBoundTask completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        this.owner.observeEvents(this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
