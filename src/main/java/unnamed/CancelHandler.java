package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.impl.WorkerStoppedException;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * FutureAwaiter.awaitFuture's cancellation handler: a stop of the worker (WorkerStoppedException) stops the worker
 * with its reason, and the awaited future is cancelled without interrupting it.
 */
public final class CancelHandler implements Function1 {
    public final ListenableWorker worker;
    public final ListenableFuture future;

    public CancelHandler(ListenableWorker worker, ListenableFuture future) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public final Object invoke(Object cause) {
        if (cause instanceof WorkerStoppedException) {
            this.worker.stop(((WorkerStoppedException) cause).getReason());
        }
        this.future.cancel(false);
        return Unit.INSTANCE;
    }
}
