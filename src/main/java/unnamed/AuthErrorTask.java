/*
 * Runs a stored callback on a string and then, when the HTTP response has status 401 and
 * AuthFailureGuard allows it, sends the user to the login screen from the stored activity. The
 * type byte picks a branch. Every branch does the same two steps and differs only in the cast
 * applied to the target or the activity. invoke always returns UnitObject.INSTANCE, so callers get
 * nothing beyond the side effects.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.app.Activity;

import app.fenvarex.player.AuthFailureGuard;
import app.fenvarex.player.UserProfileSelectorActivity;
import app.fenvarex.player.WatchedMoviesActivity;
import app.fenvarex.player.WatchedTvActivity;
import okhttp3.Response;

public final class AuthErrorTask implements PlayerDataSource {
    // These fields represent the captured variables from the lambda
    public final byte type;
    /**
     * Called with value before the status check. In cases 1, 4, 5, 6 and 7 it must also be of the
     * type that branch casts to, or a ClassCastException is thrown.
     */
    public final Function1 target;
    public final String value;
    /**
     * Only its status code is read, and only after the callback has run.
     */
    public final Response response;
    public final Activity activity;

    public AuthErrorTask(Function1 target, String value, Response response, Activity activity, byte type) {
        this.type = type;
        this.target = target;
        this.value = value;
        this.response = response;
        this.activity = activity;
    }

    /**
     * The callback runs before the 401 check, so it is invoked even when the user is then sent to
     * login. The guard is asked only when the code is 401, because && short-circuits.
     */
    @Override
    public final Object invoke() {
        byte type = this.type;
        UnitObject unitObject = UnitObject.INSTANCE;
        Activity activity = this.activity;
        Function1 target = this.target;
        String value = this.value;
        Response response = this.response;
        switch (type) {
            case 0:
                target.invoke(value);
                // Example: a 401 with shouldLogoutOn401 returning true navigates to login. A 403,
                // or a 401 the guard declines, leaves the activity where it is.
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    // Cases 0, 1, 4, 5 and the default cast the activity to a concrete screen
                    // class first. A different activity type throws ClassCastException here, after
                    // the callback has already run.
                    PlaybackUtils.navigateToLogin((UserProfileSelectorActivity) activity);
                }
                return unitObject;
            case 1:
                ((UserProfileCallback2) target).invoke(value);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((UserProfileSelectorActivity) activity);
                }
                return unitObject;
            case 2:
                target.invoke(value);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unitObject;
            case 3:
                target.invoke(value);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unitObject;
            case 4:
                ((WatchedMoviesHandler) target).invoke(value);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((WatchedMoviesActivity) activity);
                }
                return unitObject;
            case 5:
                ((WatchedTvCallback) target).invoke(value);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((WatchedTvActivity) activity);
                }
                return unitObject;
            case 6:
                ((WatchlistActionHandler) target).invoke(value);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unitObject;
            case 7:
                ((WatchlistActionHandler) target).invoke(value);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unitObject;
            case 8:
                target.invoke(value);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unitObject;
            case 9:
                target.invoke(value);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unitObject;
            case 10:
                target.invoke(value);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unitObject;
            default:
                target.invoke(value);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((BaseDrawerActivity) activity);
                }
                return unitObject;
        }
    }
}
