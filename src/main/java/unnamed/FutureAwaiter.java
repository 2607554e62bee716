/*
 * Bridges a ListenableFuture into a Kotlin suspending call for a work runner. A finished future is
 * read at once. Otherwise a cancellable continuation is resumed by a listener on the future, and a
 * handler that receives the worker and the future is attached for cancellation. Every throwable
 * leaves through sneakyThrow, so checked causes pass up undeclared.
 */
package unnamed;

import androidx.work.DirectExecutor;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import kotlinx.coroutines.CancellableContinuationImpl;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class FutureAwaiter {
    public static final String TAG = Logger.tagWithPrefix("WorkerWrapper");

    public static final Object awaitFuture(ListenableFuture future, ListenableWorker asyncWorker, TypedContinuation typedContinuation) {
        try {
            try {
                // Only this already-done path unwraps ExecutionException to its cause, and get()
                // here does not wait for a result.
                if (future.isDone()) {
                    boolean zInterrupted = false;
                    while (true) {
                        Object obj;
                        try {
                            obj = future.get();
                        } catch (InterruptedException e) {
                            // An interrupt during get() is remembered and the read is retried. The
                            // thread's interrupt flag is then set again before returning or
                            // throwing.
                            zInterrupted = true;
                            continue;
                        } catch (Throwable th) {
                            if (zInterrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw th;
                        }
                        if (zInterrupted) {
                            Thread.currentThread().interrupt();
                        }
                        return obj;
                    }
                }
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                throw cause;
            }
            // initCancellability lets cancellation reach the handler registered below. The
            // listener runs on DirectExecutor, so it runs on whichever thread completes the
            // future.
            CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(typedContinuation), 1);
            cancellableContinuation.initCancellability();
            future.addListener(new FutureCallbackRunner(future, cancellableContinuation, (byte) 0), DirectExecutor.INSTANCE);
            cancellableContinuation.invokeOnCancellation(new CancelHandler(asyncWorker, future));
            // getResult() yields either the value or the coroutine suspension marker while the
            // future is still pending.
            return cancellableContinuation.getResult();
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
