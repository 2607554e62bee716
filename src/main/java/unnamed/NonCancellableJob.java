/*
 * Provides a shared job that is always active and cannot be cancelled. Cancel requests are
 * ignored, and start reports false. Child and completion handlers are never stored: they get the
 * no-op handle back and never run. Waiting for the job or asking why it was cancelled throws,
 * because it never completes.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends AbstractCoroutineContextElement implements Deferred2 {

    /**
     * The single shared instance, keyed by the key that the rest of the coroutine context uses for
     * this element type.
     */
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(AnalyticsClient.kindThirteen);

    public NonCancellableJob(CoroutineNameParams key) {
        super(key);
    }

    @Override
    public final boolean isActiveAlways() {
        return true;
    }

    @Override
    public final void cancelSilently(CancellationException cause) {
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final ChildHandleKt attachChild(ChildJob child) {
        // The child is not tracked, so cancelling or finishing this job never reaches it.
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final boolean start() {
        return false;
    }

    @NonNull
    public final String toString() {
        return "NonCancellable";
    }

    @Override
    public final Object awaitOrThrow(ContextBoundTask continuation) {
        // Throws instead of suspending, because a job that never finishes would make the caller
        // wait forever.
        throw new UnsupportedOperationException("This job is always active");
    }

    @NonNull
    @Override
    public final CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    @NonNull
    @Override
    public final Cancellable invokeOnCompletionHandler(@NonNull ValueTransform handler) {
        return NonDisposableHandle.INSTANCE;
    }

    @NonNull
    @Override
    public final Cancellable invokeOnCompletionWithOptions(boolean onCancelling, boolean invokeImmediately, MenuActionHandler handler) {
        return NonDisposableHandle.INSTANCE;
    }
}
