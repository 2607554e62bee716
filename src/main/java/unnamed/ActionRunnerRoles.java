package unnamed;

import android.webkit.WebChromeClient;

import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import java.util.HashSet;
import java.util.Iterator;

/**
 * ActionRunner's kinds that nothing in the app creates: 5, a WebChromeClient custom view callback's hide; 6,
 * WorkManager's enqueue of a work continuation (cycle check, trigger limit, scheduling); 7, a Worker's result (only
 * the left-out ListenableWorker copy AsyncWorker makes it). Copies of the served libraries; this
 * file stays out of the build. Also 2 (a subtitle track selector's pending switch reset, which nothing makes) and
 * 9 and 23, made only by left-out code.
 */
public final class ActionRunnerRoles implements PlayerDataSource {
    public final byte kind;
    public final Object target;

    public ActionRunnerRoles(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object target = this.target;
        UnitObject unitObject = UnitObject.INSTANCE;
        switch (kind) {
            case 5:
                ((WebChromeClient.CustomViewCallback) target).onCustomViewHidden();
                return unitObject;
            case 6:
                {
                    UnitObject result = null;
                    ChainedWork chainedWork = (ChainedWork) target;
                    String tag = WorkContinuationUtils.TAG;
                    WorkContext workContext = chainedWork.workContext;
                    HashSet hashSet = new HashSet<>();
                    hashSet.addAll(chainedWork.prerequisites);
                    HashSet dependencies = ChainedWork.computeDependencies(chainedWork);
                    Iterator it = hashSet.iterator();
                    // A prerequisite that is also a dependency means the continuation has a cycle.
                    boolean hasCycle = false;
                    while (true) {
                        if (it.hasNext()) {
                            if (dependencies.contains((String) it.next())) {
                                hasCycle = true;
                                break;
                            }
                        } else {
                            hashSet.removeAll(chainedWork.prerequisites);
                            break;
                        }
                    }
                    if (!hasCycle) {
                        // These getClass calls only force a NullPointerException when the object
                        // is null.
                        workContext.getClass();
                        Headers2 headers2 = workContext.headers;
                        WorkDatabase workDatabase = workContext.database;
                        workDatabase.beginTransaction();
                        boolean hasPrerequisites;
                        // l() always runs in finally, even when the check throws. p() is reached
                        // only when the check and hasPrerequisites succeed.
                        try {
                            headers2.getClass();
                            StandingsHelper.checkContentUriTriggerLimit(workDatabase, headers2, chainedWork);
                            hasPrerequisites = WorkContinuationUtils.hasPrerequisites(chainedWork);
                            workDatabase.setTransactionSuccessful();
                        } finally {
                            workDatabase.endTransaction();
                        }
                        // Scheduling happens only after the finally block, and only when
                        // hasPrerequisites returned true.
                        if (hasPrerequisites) {
                            WorkScheduling.scheduleWork(headers2, workDatabase, workContext.schedulers);
                        }
                        result = unitObject;
                    } else {
                        // On a cycle the method fails with a message and returns null, not
                        // UnitObject.
                        ErrorHelper.failWithMessage(chainedWork, ")", "WorkContinuation has cycles (");
                    }
                    return result;
                }
            case 2:
                ((TrackSelector) target).resetPendingSwitch((SideloadedSubtitle) null);
                return unitObject;
            // The kinds only left-out code makes (9: PlayerPresenter, 23: AsyncWorker).
            case 9:
            case 23:
                ((Headers2) target).execute();
                return unitObject;
            case 7:
                // Returns the Boolean from Worker.c().
                return Boolean.valueOf(((Worker) target).c());
            default:
                return unitObject;
        }
    }
}
