/*
 * Listens for finished work and, for each notice, hands the executor a TaskRunnable built from the
 * work id, the shared database, the worker list and the configuration. Whether that runnable runs
 * later or on the calling thread depends on the supplied executor.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkDispatcher implements androidx.work.impl.ExecutionListener {

    public final Executor executor;
    public final WorkDatabase database;
    public final List workers;
    public final androidx.work.Configuration settings;

    public WorkDispatcher(Executor executor, WorkDatabase database, List workers, androidx.work.Configuration settings) {
        this.executor = executor;
        this.database = database;
        this.workers = workers;
        this.settings = settings;
    }

    @Override
    public void onExecuted(androidx.work.impl.model.WorkGenerationalId workSpec, boolean forced) {
        Runnable runnable = new TaskRunnable(database, workSpec, workers, settings, (byte) 10);
        executor.execute(runnable);
    }
}
