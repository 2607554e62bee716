/*
 * Continuation that holds the resume state for BrowseRowsFragment.collectUiState and re-enters
 * that method when resumed.
 */
package unnamed;

public final class SuspendContinuation3 extends ContextBoundTask {
    public Object result;
    public int label;
    public final BrowseRowsFragment fragment;

    public SuspendContinuation3(BrowseRowsFragment browseRowsFragment, ContextBoundTask continuation) {
        super(continuation);
        this.fragment = browseRowsFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks the call as a resumption, following the Kotlin
        // coroutine state-machine convention; invokeSuspend reports suspension whatever
        // collectUiState returns.
        this.label |= Integer.MIN_VALUE;
        this.fragment.collectUiState(this);
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
