/*
 * Continuation for the suspending fetchByCategory call, holding its result and state label.
 */
package unnamed;

public final class ResumingContinuation extends ContextBoundTask {
    public Object result;
    public int label;
    public final CategoryRepository2 repository;

    public ResumingContinuation(CategoryRepository2 statusContentRepository, ContextBoundTask continuation) {
        super(continuation);
        this.repository = statusContentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit that marks the label as a resume before calling back into
        // fetchByCategory.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchByCategory(null, null, this);
    }
}
