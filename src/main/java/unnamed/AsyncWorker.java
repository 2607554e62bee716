/*
 * Runs work on the background executor taken from the worker parameters. startWork wraps that
 * executor and an ActionRunner bound to this worker in a ScheduledTask and hands it to
 * LeagueSettings.executeRequest, while subclasses supply doWork.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AsyncWorker {
    public final Context appContext;
    public final AtomicInteger state = new AtomicInteger(-256);
    public boolean stopped;
    public final WorkerParameters workerParams;

    public abstract PendingResult doWork();

    public AsyncWorker(Context context, WorkerParameters workerParameters) {
        this.appContext = context;
        this.workerParams = workerParameters;
    }

    public PendingResult startWork() {
        // getClass() on the executor throws NullPointerException at this point if the parameters
        // supplied no executor, before any task is built.
        Executor executor = this.workerParams.getBackgroundExecutor();
        executor.getClass();
        return LeagueSettings.executeRequest(new ScheduledTask(executor, new ActionRunner(this, (byte) 7), (byte) 23));
    }
}
