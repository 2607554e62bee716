/*
 * Deferred task that reports a failed HTTP response's status code and message to the ErrorReporter
 * and, for a 401 when AuthFailureGuard.shouldLogoutOn401 agrees, sends the activity to login
 * through PlaybackUtils. The variant byte selects a switch branch, but each branch, default
 * included, runs the same steps and returns UnitObject.INSTANCE, so the outcome does not depend on
 * it.
 */
package unnamed;

import android.app.Activity;
import app.fenvarex.player.AuthFailureGuard;
import okhttp3.Response;

public final class ResponseErrorTask implements PlayerDataSource {

    public final byte variant;
    public final ErrorReporter reporter;
    public final String message;
    public final Response response;
    public final Activity activity;

    public ResponseErrorTask(ErrorReporter reporter, ResultHandler resultHandler, String str, Response response, Activity activity, byte variant) {
        this.variant = variant;
        this.reporter = reporter;
        this.message = str;
        this.response = response;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        UnitObject unit = UnitObject.INSTANCE;
        ErrorReporter reporter = this.reporter;
        Activity activity = this.activity;
        String msg = this.message;
        Response response = this.response;
        switch(variant) {
            case 0:
                reporter.report(response.code(), msg);
                // The report comes first, so every status code is reported, including a 401 that
                // also leads to login; because && short-circuits, the guard is consulted only for
                // 401.
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;

            case 1:
                reporter.report(response.code(), msg);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;

            case 2:
                reporter.report(response.code(), msg);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;

            case 3:
                reporter.report(response.code(), msg);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;

            default:
                reporter.report(response.code(), msg);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;
        }
    }
}
