/*
 * Continuation that resumes a CoroutineStep. invokeSuspend stores the resumed value, sets the top
 * bit of label, and re-enters execute, passing itself.
 */
package unnamed;

public final class SuspendContinuation10 extends ContextBoundTask {
    public final CoroutineStep owner;
    public int label;
    public Object result;

    public SuspendContinuation10(CoroutineStep coroutineStep, ItemBinder itemBinder) {
        super(itemBinder);
        this.owner = coroutineStep;
    }

    @Override // unnamed.ContextBoundTask
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so execute can tell a resumption apart
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
