package unnamed;

import android.content.Context;
import android.webkit.WebChromeClient;

import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import app.fenvarex.player.UserProfileSelectorActivity;
import app.fenvarex.player.WatchlistActivity;
import app.fenvarex.player.ui.sports.components.upcoming.UpcomingGamesSection;
import app.fenvarex.player.ui.sports.components.yourteams.YourTeamsSection;

import java.util.HashSet;
import java.util.Iterator;

/**
 * kind selects both the action and the type of target. A target that does not match its kind
 * throws ClassCastException.
 */
public final class ActionRunner implements PlayerDataSource {
    public final byte kind;
    public final Object target;

    public ActionRunner(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object target = this.target;
        UnitObject unitObject = UnitObject.INSTANCE;
        switch (kind) {
            case 0:
                PlayerDataSource playerDataSource = ((UpcomingGamesSection) target).viewMoreClickListener;
                if (playerDataSource != null) {
                    playerDataSource.invoke();
                }
                return unitObject;
            case 1:
                Context context = (UserProfileSelectorActivity) target;
                int initialIndex = UserProfileSelectorActivity.INITIAL_INDEX;
                // Returns a Boolean, not UnitObject: whether the leanback feature is present.
                return Boolean.valueOf(context.getPackageManager().hasSystemFeature("android.software.leanback"));
            case 2:
                ((TrackSelector) target).resetPendingSwitch((Object) null);
                return unitObject;
            case 3:
                ApiCallback2 apiCallback2 = (ApiCallback2) target;
                apiCallback2.successListener = null;
                apiCallback2.successListener = null;
                // The tag is completed only when errorListener was non-null; otherwise only the
                // listeners are cleared.
                if (((Integer) apiCallback2.errorListener) != null) {
                    apiCallback2.errorListener = null;
                    ((ActionDispatcher3) apiCallback2.tag).invoke(null);
                }
                return unitObject;
            case 4:
                WatchlistActivity watchlistActivity = (WatchlistActivity) target;
                watchlistActivity.openWatchlistGrid("cast", "All People", watchlistActivity.peopleList);
                return unitObject;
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
            case 7:
                // Returns the Boolean from Worker.c().
                return Boolean.valueOf(((Worker) target).c());
            case 8:
                PlayerDataSource playerDataSource2 = ((YourTeamsSection) target).viewAllClickListener;
                if (playerDataSource2 != null) {
                    playerDataSource2.invoke();
                }
                return unitObject;
            default:
                ((Headers2) target).execute();
                return unitObject;
        }
    }
}
