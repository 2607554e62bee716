/*
 * Continuation state for BrowseRowsFragment.collectEvents: resuming stores the result, sets the
 * top bit of label to mark a resume, and re-enters collectEvents with this object.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendContinuation4 extends ContextBoundTask {
    public Object result;
    public int label;
    public final BrowseRowsFragment owner;

    public SuspendContinuation4(BrowseRowsFragment browseRowsFragment, ContextBoundTask continuation) {
        super(continuation);
        this.owner = browseRowsFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.owner.collectEvents(this);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
