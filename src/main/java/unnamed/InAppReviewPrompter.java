package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import app.fenvarex.player.HomeActivity;

import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Locale;
import kotlin.Result;
import kotlin.ResultKt;

/**
 * Shows the Play in-app review flow once the stored good-session count and timing thresholds allow
 * it, and only for installs from the Play Store package.
 */
public final class InAppReviewPrompter {
    public final ReviewPromptStore repository;
    public final ValueTransform reviewManagerFactory;
    public final PlayerDataSource clock;

    public InAppReviewPrompter(ReviewPromptStore repository) {
        ReviewManagerFactory reviewManagerFactory = ReviewManagerFactory.INSTANCE;
        ClockTimeFunction clock = ClockTimeFunction.INSTANCE;
        this.repository = repository;
        this.reviewManagerFactory = reviewManagerFactory;
        this.clock = clock;
    }

    public final void requestReviewIfEligible(final HomeActivity activity) {
        String installer;
        // When the activity is finishing, destroyed or unfocused, the method returns before
        // touching the pending flag, so the trigger survives for a later call.
        if (!activity.isFinishing() && !activity.isDestroyed() && activity.hasWindowFocus()) {
            ReviewPromptStore state = this.repository;
            boolean hasPendingTrigger = state.pending;
            // The trigger is consumed before any threshold check, so a call that fails a check
            // drops it until pending is set again.
            state.pending = false;
            if (hasPendingTrigger) {
                SharedPreferences prefs = state.store;
                int goodSessions = prefs.getInt("goodSessions", 0);
                Long firstGoodSessionAtMs = null;
                // A missing key stays null; a read with default 0 alone could not tell "never
                // recorded" from zero.
                if (prefs.contains("firstGoodSessionAtMs")) {
                    firstGoodSessionAtMs = Long.valueOf(prefs.getLong("firstGoodSessionAtMs", 0L));
                }
                Long lastAttemptAtMs = null;
                if (prefs.contains("lastAttemptAtMs")) {
                    lastAttemptAtMs = Long.valueOf(prefs.getLong("lastAttemptAtMs", 0L));
                }
                long now = ((Number) this.clock.invoke()).longValue();
                // With no first good session recorded, nothing happens and the consumed trigger is
                // lost.
                if (firstGoodSessionAtMs != null) {
                    // At least five good sessions, three days since the first one, sixty days since the last attempt.
                    if (goodSessions < 5 || now - firstGoodSessionAtMs.longValue() < 259200000) {
                        return;
                    }
                    // 5,184,000,000 ms is 60 × 86,400,000. The L suffix is required because it
                    // exceeds Integer.MAX_VALUE; 259,200,000 above is 3 × 86,400,000 and fits an
                    // int.
                    if (lastAttemptAtMs == null || now - lastAttemptAtMs.longValue() >= 5184000000L) {
                        Object obj = null;
                        try {
                            // getInstallSourceInfo exists from API 30; older versions use
                            // getInstallerPackageName.
                            if (Build.VERSION.SDK_INT >= 30) {
                                installer = activity.getPackageManager().getInstallSourceInfo(activity.getPackageName()).getInstallingPackageName();
                            } else {
                                installer = activity.getPackageManager().getInstallerPackageName(activity.getPackageName());
                            }
                            obj = installer;
                        } catch (Throwable th) {
                            obj = ResultKt.createFailure(th);
                        }
                        String installer2 = (String) (obj instanceof Result.Failure ? null : obj);
                        // A null installer or any package other than the Play Store stops here.
                        if (!SportsUiUtils.objectsEqual(installer2, "com.android.vending")) {
                            return;
                        }
                        Context applicationContext = activity.getApplicationContext();
                        applicationContext.getClass();
                        InAppReviewClient reviewClient = (InAppReviewClient) this.reviewManagerFactory.invoke(applicationContext);
                        ReviewConnection connection = reviewClient.connection;
                        PlayCoreLogger logger = ReviewConnection.logger;
                        logger.logInfo("requestInAppReview (%s)", new Object[]{connection.packageName});
                        BookmarkTask task;
                        // Without a bound service the task is completed at once with error code -1
                        // instead of being posted to the service handler.
                        if (connection.service == null) {
                            Object[] noArgs = new Object[0];
                            if (Log.isLoggable("PlayCore", 6)) {
                                Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "Play Store app is either not installed or not the official version", noArgs));
                            }
                            Integer errorCode = -1;
                            HashMap codeNames = ReviewErrorCodes.CODE_NAMES;
                            String errorLink = String.format(Locale.getDefault(), "Review Error(%d): %s", errorCode, !codeNames.containsKey(errorCode) ? "" : (String) codeNames.get(errorCode) + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" + (String) ReviewErrorCodes.CODE_URLS.get(errorCode) + ")");
                            Status status = new Status(-1, errorLink, null);
                            ReviewRequestException reviewException = new ReviewRequestException(status);
                            task = new BookmarkTask();
                            // Completion state is written under the task lock, the same lock the
                            // late-listener check below reads.
                            synchronized (task.lock) {
                                task.checkNotCompleted();
                                task.completed = true;
                                task.pending = reviewException;
                            }
                            ((PlaybackHelper) task.callback).drainQueue(task);
                        } else {
                            TaskCompletionSource taskSource = new TaskCompletionSource();
                            ReviewService reviewService = connection.service;
                            ConnectedRunnable connectedRunnable = new ConnectedRunnable(connection, taskSource, taskSource);
                            reviewService.getClass();
                            ServiceConnectTask connectTask = new ServiceConnectTask(reviewService, taskSource, taskSource, connectedRunnable);
                            reviewService.getHandler().post(connectTask);
                            task = taskSource.task;
                        }
                        ReviewFlowCallback callback = new ReviewFlowCallback(this, activity, reviewClient, (byte) 6);
                        MainThreadExecutor executor = Executors2.MAIN_THREAD;
                        ReviewListener listener = new ReviewListener(executor, callback);
                        ((PlaybackHelper) task.callback).enqueue(listener);
                        // The listener may be enqueued after the task already completed; a second
                        // flush then delivers the result, while an incomplete task delivers it
                        // later itself.
                        synchronized (task.lock) {
                            if (!task.completed) {
                                return;
                            }
                        }
                        ((PlaybackHelper) task.callback).drainQueue(task);
                    }
                }
            }
        }
    }
}
