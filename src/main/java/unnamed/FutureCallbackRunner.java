/*
 * Bridges a Future into a coroutine continuation when run, and the byte mode picks one of two
 * waiting strategies. Both strategies give the same three outcomes. A cancelled future cancels the
 * continuation with no cause. An ExecutionException resumes it with the unwrapped cause as a
 * failure. A value resumes it normally.
 */
package unnamed;

import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Delivers a finished future to the continuation. A cancelled future cancels it, and a failure
 * resumes it with a failure holding the cause.
 */
public final class FutureCallbackRunner implements Runnable {
    public final CancellableContinuation callback;
    public final Future future;

    /**
     * 0 selects the hand-written wait loop; any other value uses Uninterruptibles.
     */
    public final byte mode;

    public FutureCallbackRunner(Future future, CancellableContinuation continuation, byte mode) {
        this.mode = mode;
        this.future = future;
        this.callback = continuation;
    }

    @Override
    public final void run() {
        byte b = this.mode;
        CancellableContinuation continuation = this.callback;
        Future future = this.future;
        // Mode 0 waits inline, and any other mode uses Guava's getUninterruptibly; both
        // deliver outcomes the same way.
        switch (b) {
            case 0:
                // isCancelled is checked first because get on a cancelled future throws
                // CancellationException, and neither branch catches that.
                if (!future.isCancelled()) {
                    Object value;
                    try {
                        boolean interrupted = false;
                        try {
                            // Waits for the result, retrying after interrupts and restoring the flag afterwards
                            while (true) {
                                try {
                                    value = future.get();
                                    break;
                                } catch (InterruptedException e) {
                                    // The interrupt is recorded but the wait continues, so the
                                    // continuation always receives the future's real outcome
                                    // instead of being abandoned mid-wait.
                                    interrupted = true;
                                }
                            }
                        } finally {
                            // The flag is restored only after the loop ends. Restoring it inside
                            // the loop would make the next get throw InterruptedException again at
                            // once.
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    } catch (ExecutionException e) {
                        // The cause is unwrapped so the continuation sees the task's own
                        // exception, not the ExecutionException wrapper.
                        Throwable cause = e.getCause();
                        continuation.resumeWith(ResultKt.createFailure(cause));
                        return;
                    }
                    // A plain object passed to resumeWith counts as a successful Result on the
                    // Kotlin side, and a null value resumes with null.
                    continuation.resumeWith(value);
                    return;
                }
                continuation.cancel(null);
                return;
            default:
                // Same cancellation pre-check as mode 0, for the same reason.
                if (!future.isCancelled()) {
                    try {
                        // getUninterruptibly does its own interrupt retry and restores the flag,
                        // so only ExecutionException is left to handle.
                        continuation.resumeWith(Uninterruptibles.getUninterruptibly(future));
                        return;
                    } catch (ExecutionException e2) {
                        Throwable cause = e2.getCause();
                        continuation.resumeWith(ResultKt.createFailure(cause));
                        return;
                    }
                }
                continuation.cancel(null);
                return;
        }
    }
}
