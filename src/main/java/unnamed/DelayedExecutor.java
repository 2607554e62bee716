/*
 * Contract for delayed work: implementers resume a continuation after a delay. Scheduling a plain
 * Runnable goes to the kotlinx default delay timer unless an implementer overrides it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.DisposableHandle;

public interface DelayedExecutor {
    void scheduleResume(long delay, CancellableContinuation continuation);

    default DisposableHandle scheduleBlock(long delay, Runnable runnable, CoroutineContext context) {
        return DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(delay, runnable, context);
    }
}
