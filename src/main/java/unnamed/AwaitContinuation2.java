/*
 * Continuation that waits on a Job and chooses which exception to report for it. It first takes
 * the root cause of the job's finishing state, then the cause of an exceptional completion, and
 * otherwise falls back to the cancellation exception of the job passed in.
 */
package unnamed;

public final class AwaitContinuation2 extends CancellableContinuation {
    public final Job job;

    public AwaitContinuation2(ItemBinder itemBinder, Job job) {
        super(1, itemBinder);
        this.job = job;
    }

    @Override
    public final String debugName() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable getCompletionException(Job job) {
        Object obj = this.job.getState();
        if (obj instanceof FinishingState) {
            Throwable rootCause = ((FinishingState) obj).getRootCause();
            if (rootCause != null) {
                return rootCause;
            }
        }
        if (obj instanceof CompletedExceptionally) {
            return ((CompletedExceptionally) obj).cause;
        }
        return job.getCancellationException();
    }
}
