/*
 * Runs a two-step reaction to an HTTP response: it hands message to callback, then, if the
 * response status is 401 and AuthFailureGuard.shouldLogoutOn401 agrees, calls
 * PlaybackUtils.navigateToLogin with the stored activity. The kind byte set at construction picks
 * a switch branch, and the branches differ only in which class the callback and the activity are
 * cast to before use. All five fields are final and assigned once in the constructor, and every
 * branch of invoke returns UnitObject.INSTANCE, so callers get nothing back beyond these side
 * effects.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.app.Activity;

import app.fenvarex.player.AuthFailureGuard;
import app.fenvarex.player.LoginActivity;
import app.fenvarex.player.ui.sports.livenow.LiveNowBrowseActivity;
import okhttp3.Response;

/**
 * As a PlayerDataSource it exposes the work as a no-argument invoke, and each call repeats both
 * steps.
 */
public final class AuthRetryTask implements PlayerDataSource {
    /**
     * Chooses the branch in invoke: values 0–28 each have a case, and every other value reaches
     * default.
     */
    public final byte kind;
    /**
     * Typed only as Function1, but many kinds cast it to a narrower class, so a callback of the
     * wrong class throws ClassCastException before the status is checked.
     */
    public final Function1 callback;
    public final String message;
    /**
     * Only response.code() is read, and only after the callback has returned.
     */
    public final Response response;
    /**
     * Every branch casts or passes it inside the 401 block, so for kinds 0–13 an activity of the
     * wrong class fails only when a logout is actually triggered.
     */
    public final Activity activity;

    /**
     * Stores the arguments as given with no checks; whether kind, callback and activity fit
     * together is only tested when invoke runs.
     */
    public AuthRetryTask(Function1 callback, String message, Response response, Activity activity, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.message = message;
        this.response = response;
        this.activity = activity;
    }

    /**
     * Example: a 500 response runs the callback and returns, and AuthFailureGuard is never read
     * because && stops at the failed status test; a 401 also consults the guard and navigates only
     * when it returns true.
     */
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UnitObject unit = UnitObject.INSTANCE;
        Activity activity = this.activity;
        Function1 valueTransform = this.callback;
        String str = this.message;
        Response response = this.response;
        switch (kind) {
            // Kinds 0–2 and 4–9 require a LeagueDetailStateReducer callback and, on the logout
            // path, a BaseDrawerActivity.
            case 0:
                ((LeagueDetailStateReducer) valueTransform).invoke(str);
                // The callback has already run when this test happens, so its effects stand even
                // if the user is then sent to login.
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((BaseDrawerActivity) activity);
                }
                return unit;
            case 1:
                ((LeagueDetailStateReducer) valueTransform).invoke(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((BaseDrawerActivity) activity);
                }
                return unit;
            case 2:
                ((LeagueDetailStateReducer) valueTransform).invoke(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((BaseDrawerActivity) activity);
                }
                return unit;
            // Kind 3 calls the callback through Function1 without a cast, so any Function1 works,
            // yet logout still needs a BaseDrawerActivity.
            case 3:
                valueTransform.invoke(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((BaseDrawerActivity) activity);
                }
                return unit;
            case 4:
                ((LeagueDetailStateReducer) valueTransform).invoke(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((BaseDrawerActivity) activity);
                }
                return unit;
            case 5:
                ((LeagueDetailStateReducer) valueTransform).invoke(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((BaseDrawerActivity) activity);
                }
                return unit;
            case 6:
                ((LeagueDetailStateReducer) valueTransform).invoke(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((BaseDrawerActivity) activity);
                }
                return unit;
            case 7:
                ((LeagueDetailStateReducer) valueTransform).invoke(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((BaseDrawerActivity) activity);
                }
                return unit;
            case 8:
                ((LeagueDetailStateReducer) valueTransform).invoke(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((BaseDrawerActivity) activity);
                }
                return unit;
            case 9:
                ((LeagueDetailStateReducer) valueTransform).invoke(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((BaseDrawerActivity) activity);
                }
                return unit;
            // Kinds 10 and 11 take any Function1 and need a LiveNowBrowseActivity for logout.
            case 10:
                valueTransform.invoke(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((LiveNowBrowseActivity) activity);
                }
                return unit;
            case 11:
                valueTransform.invoke(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((LiveNowBrowseActivity) activity);
                }
                return unit;
            // Kind 12 has the same requirements as kind 3.
            case 12:
                valueTransform.invoke(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((BaseDrawerActivity) activity);
                }
                return unit;
            // Kind 13 expects the activity to be a LoginActivity when the logout path runs.
            case 13:
                valueTransform.invoke(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((LoginActivity) activity);
                }
                return unit;
            // From kind 14 on, the activity is passed without a cast, so any Activity is accepted.
            case 14:
                valueTransform.invoke(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;
            case 15:
                valueTransform.invoke(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;
            // Kinds 16 and 17 require a MultiCallback callback.
            case 16:
                ((MultiCallback) valueTransform).invoke(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;
            case 17:
                ((MultiCallback) valueTransform).invoke(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;
            // Kinds 18–25 place no class requirement on either the callback or the activity.
            case 18:
                valueTransform.invoke(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;
            case 19:
                valueTransform.invoke(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;
            case 20:
                valueTransform.invoke(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;
            case 21:
                valueTransform.invoke(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;
            case 22:
                valueTransform.invoke(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;
            case 23:
                valueTransform.invoke(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;
            case 24:
                valueTransform.invoke(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;
            case 25:
                valueTransform.invoke(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;
            // Kinds 26–28 require a ValueTransform callback, like the default branch.
            case 26:
                ((ValueTransform) valueTransform).invoke(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;
            case 27:
                ((ValueTransform) valueTransform).invoke(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;
            case 28:
                ((ValueTransform) valueTransform).invoke(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;
            // Reached by kinds 29–127 and by every negative byte. The callback must be a
            // ValueTransform, as for kinds 26–28.
            default:
                ((ValueTransform) valueTransform).invoke(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;
        }
    }
}
