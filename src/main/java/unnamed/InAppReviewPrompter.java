/*
 * Decides whether to start an in-app review flow when the home activity is shown. The constructor
 * fixes the review-manager factory and clock to shared singletons. requestReviewIfEligible
 * consumes a one-shot pending flag from the store, reads the good-session count and two timestamps
 * from its SharedPreferences, and applies the timing thresholds and an installer check. Only then
 * does it obtain a ReviewManager and request the flow, with a ReviewFlowCallback holding this
 * prompter, the activity and the manager.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.fenvarex.player.HomeActivity;

import com.google.android.play.core.review.ReviewManager;

import kotlin.Result;
import kotlin.ResultKt;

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
        // Prompts only into a live, focused activity; otherwise the pending flag is left untouched
        // for a later call.
        if (!activity.isFinishing() && !activity.isDestroyed() && activity.hasWindowFocus()) {
            ReviewPromptStore state = this.repository;
            boolean hasPendingTrigger = state.pending;
            // The flag is cleared before any eligibility test, so a trigger that fails the checks
            // below is used up, not retried.
            state.pending = false;
            if (hasPendingTrigger) {
                SharedPreferences prefs = state.store;
                int goodSessions = prefs.getInt("goodSessions", 0);
                Long firstGoodSessionAtMs = null;
                // Absent keys stay null rather than 0, so "never recorded" differs from a zero
                // timestamp.
                if (prefs.contains("firstGoodSessionAtMs")) {
                    firstGoodSessionAtMs = Long.valueOf(prefs.getLong("firstGoodSessionAtMs", 0L));
                }
                Long lastAttemptAtMs = null;
                if (prefs.contains("lastAttemptAtMs")) {
                    lastAttemptAtMs = Long.valueOf(prefs.getLong("lastAttemptAtMs", 0L));
                }
                long now = ((Number) this.clock.invoke()).longValue();
                // Without a recorded first good session nothing happens.
                if (firstGoodSessionAtMs != null) {
                    // At least five good sessions, three days since the first one, sixty days since the last attempt.
                    if (goodSessions < 5 || now - firstGoodSessionAtMs.longValue() < 259200000) {
                        return;
                    }
                    // A missing last-attempt time counts as eligible; e.g. 6 good sessions, the
                    // first 4 days ago and no attempt yet, passes on to the installer check.
                    if (lastAttemptAtMs == null || now - lastAttemptAtMs.longValue() >= 5184000000L) {
                        Object obj = null;
                        try {
                            // API 30 added getInstallSourceInfo; older releases use
                            // getInstallerPackageName. Any exception is captured as a failure and
                            // treated as no installer.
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
                        // Only installs whose installer package is com.android.vending go on; a
                        // null installer returns here.
                        if (!Intrinsics.areEqual(installer2, "com.android.vending")) {
                            return;
                        }
                        Context applicationContext = activity.getApplicationContext();
                        applicationContext.getClass();
                        ReviewManager reviewManager = (ReviewManager) this.reviewManagerFactory.invoke(applicationContext);
                        // The callback runs on the main thread once the review request completes.
                        reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewFlowCallback(this, activity, reviewManager, (byte) 6));
                    }
                }
            }
        }
    }
}
