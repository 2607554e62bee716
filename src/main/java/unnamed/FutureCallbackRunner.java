package unnamed;

import java.util.concurrent.ExecutionException;

/**
 * Delivers a finished future to the continuation. A cancelled future cancels it, and a failure
 * resumes it with an ErrorResult holding the cause.
 */
public final class FutureCallbackRunner implements Runnable {
    public final PendingContinuation callback;
    public final FutureResult future;

    public final byte mode;

    public FutureCallbackRunner(FutureResult future, PendingContinuation continuation, byte mode) {
        this.mode = mode;
        this.future = future;
        this.callback = continuation;
    }

    @Override
    public final void run() {
        byte b = this.mode;
        PendingContinuation continuation = this.callback;
        FutureResult future = this.future;
        // Mode 0 waits inline, and any other mode uses FutureSupport.getUninterruptibly; both
        // deliver outcomes the same way.
        switch (b) {
            case 0:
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
                                    interrupted = true;
                                }
                            }
                        } finally {
                            // The flag is restored only after get returns, so no interrupt is lost
                            // and none interrupts the retry loop.
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    } catch (ExecutionException e) {
                        // Failures are passed as a value rather than thrown, so the continuation
                        // always hears back once.
                        Throwable cause = e.getCause();
                        continuation.resume(new ErrorResult(cause));
                        return;
                    }
                    continuation.resume(value);
                    return;
                }
                continuation.cancel(null);
                return;
            default:
                if (!future.isCancelled()) {
                    try {
                        continuation.resume(FutureSupport.getUninterruptibly(future));
                        return;
                    } catch (ExecutionException e2) {
                        Throwable cause = e2.getCause();
                        continuation.resume(new ErrorResult(cause));
                        return;
                    }
                }
                continuation.cancel(null);
                return;
        }
    }
}
