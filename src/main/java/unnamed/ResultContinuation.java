/*
 * Continuation for a suspending collect on CombinedFlow: it stores the delivered result and
 * resumes by calling collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    /**
     * Holds the result delivered on resume.
     */
    public Object L$0;
    public int label;
    public final CombinedFlow this$0;

    public ResultContinuation(CombinedFlow flow, Continuation completion) {
        super(completion);
        this.this$0 = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        // Sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation lets collect pick up the stored label and result.
        return this.this$0.collect(null, this);
    }
}
