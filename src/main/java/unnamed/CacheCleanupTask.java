/*
 * Runs one of three work-scheduling maintenance routines against a shared WorkContext, chosen by
 * the kind byte, and always returns UnitObject.INSTANCE. Kind 0 hands a PrefetchTask to the
 * context's database and then reschedules work. Kind 1 hands a DispatchRunnable3 to the database
 * and does nothing more. Any other kind cancels pending system JobScheduler jobs, runs a work-spec
 * callback, and then reschedules. The context supplies the database, app context, config and
 * settings that these paths read.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class CacheCleanupTask implements PlayerDataSource {
    /**
     * Selects the routine in invoke: 0, 1, or any other value for the cancel-and-reschedule path.
     */
    public final byte kind;
    public final WorkContext workContext;

    public CacheCleanupTask(WorkContext workContext, byte b) {
        this.kind = b;
        this.workContext = workContext;
    }

    @Override // unnamed.PlayerDataSource
    public final Object invoke() {
        byte kind = this.kind;
        Object result = UnitObject.INSTANCE;
        WorkContext context = this.workContext;
        switch (kind) {
            case 0:
                WorkDatabase workDatabase = context.database;
                // Dereferences the database, so a null one fails here with a NullPointerException
                // before the task is built.
                workDatabase.getClass();
                workDatabase.runTask(new PrefetchTask(workDatabase, "FenvarexCacheCleaner", context));
                WorkSchedulers.schedule(context.config, workDatabase, context.settings);
                return result;
            case 1:
                HttpSource httpManager = context.database;
                httpManager.getClass();
                httpManager.runTask(new DispatchRunnable3(httpManager, context, (byte) 14));
                return result;
            default:
                WorkDatabase workDatabase2 = context.database;
                Context applicationContext = context.appContext;
                String jobTag = JobSchedulerUtils.TAG;
                // On API level 34 and above, every job in JobSchedulerProvider's scheduler is
                // cancelled before the per-job loop below.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulerProvider.get(applicationContext).cancelAll();
                }
                JobScheduler systemService = (JobScheduler) applicationContext.getSystemService("jobscheduler");
                ArrayList pendingJobs = JobSchedulerUtils.getPendingJobs(applicationContext, systemService);
                // A null or empty pending list skips the loop. Otherwise each job is cancelled by
                // its id, so three pending jobs give three cancelJobById calls.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    int size = pendingJobs.size();
                    int i = 0;
                    while (i < size) {
                        Object job = pendingJobs.get(i);
                        i++;
                        JobSchedulerUtils.cancelJobById(systemService, ((JobInfo) job).getId());
                    }
                }
                ((Number) WorkUtils.execute(workDatabase2.workSpecDao().__db, false, true, new BookmarkLoadCallback((byte) 11))).intValue();
                // Scheduling comes after the cancel loop, so the loop cannot cancel the jobs that
                // are newly scheduled here.
                WorkSchedulers.schedule(context.config, workDatabase2, context.settings);
                return result;
        }
    }
}
