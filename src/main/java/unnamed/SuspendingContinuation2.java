/*
 * A continuation for MediaGridFragment.observeViewModel. Resuming stores the result, sets label's
 * top bit and calls observeViewModel again with this same object.
 */
package unnamed;

public final class SuspendingContinuation2 extends Continuation2 {
    public Object result;
    public int label;
    public final MediaGridFragment owner;

    public SuspendingContinuation2(MediaGridFragment owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.owner.observeViewModel(this);
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
