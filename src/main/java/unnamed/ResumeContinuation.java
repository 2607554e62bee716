/*
 * Holds the state of a suspended searchVideos call on api. When resumed, it stores the incoming
 * result and calls searchVideos again, passing itself as the continuation, so that call can read
 * result and label.
 */
package unnamed;

public final class ResumeContinuation extends ContextBoundTask {
    public Object result;
    public int label;
    public final CategoryRepository2 api;

    public ResumeContinuation(CategoryRepository2 api, ContextBoundTask continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend call.
        this.label |= Integer.MIN_VALUE;
        Object videos = this.api.searchVideos(null, 0, null, null, null, null, this);
        return videos;
    }
}
