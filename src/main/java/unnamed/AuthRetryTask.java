package unnamed;

import android.app.Activity;

import app.fenvarex.player.AuthFailureGuard;
import app.fenvarex.player.LoginActivity;
import app.fenvarex.player.ui.sports.livenow.LiveNowBrowseActivity;
import okhttp3.Response;

/**
 * One error-delivery task for many screens: kind picks which callback type receives the message
 * and which activity type is used for the login redirect. Every branch does the same two steps:
 * report the error, then redirect on a 401 when recordAuthFailure() allows it.
 */
public final class AuthRetryTask implements PlayerDataSource {
    /**
     * Branch selector; as a signed byte it ranges from -128 to 127.
     */
    public final byte kind;
    public final ValueTransform callback;
    public final String message;
    public final Response response;
    public final Activity activity;

    /**
     * kind must agree with the runtime types of callback and activity. A mismatch is not detected
     * here and surfaces only as a ClassCastException when run() executes.
     */
    public AuthRetryTask(ValueTransform callback, String message, Response response, Activity activity, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.message = message;
        this.response = response;
        this.activity = activity;
    }

    /**
     * Always returns UnitObject.INSTANCE. response must be non-null, and it is read only after the
     * callback has already received the message.
     */
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UnitObject unit = UnitObject.INSTANCE;
        Activity activity = this.activity;
        ValueTransform valueTransform = this.callback;
        String str = this.message;
        Response response = this.response;
        switch (kind) {
            // Kinds 0–2 and 4–9 need a LeagueDetailStateReducer callback and a BaseDrawerActivity.
            case 0:
                ((LeagueDetailStateReducer) valueTransform).invoke(str);
                // Because of &&, recordAuthFailure() runs only for status 401 (Unauthorized), so
                // other codes never change its state. The redirect happens only when it returns
                // true. onError runs first, so the message reaches the callback even when the user
                // is sent to login.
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
            // Kind 3 differs only in expecting an AltRetryCallback.
            case 3:
                ((AltRetryCallback) valueTransform).onError(str);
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
            // Kinds 10 and 11 require a LiveNowBrowseActivity for the redirect. Kind 10 takes a
            // GridColumnConfig callback and kind 11 a LiveNowBrowseCallback.
            case 10:
                ((GridColumnConfig) valueTransform).onError(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((LiveNowBrowseActivity) activity);
                }
                return unit;
            case 11:
                ((LiveNowBrowseCallback) valueTransform).onError(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((LiveNowBrowseActivity) activity);
                }
                return unit;
            // Kind 12 pairs a ReplyCallback with a BaseDrawerActivity.
            case 12:
                ((ReplyCallback) valueTransform).onError(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((BaseDrawerActivity) activity);
                }
                return unit;
            // Kind 13 redirects from a LoginActivity instance.
            case 13:
                ((GridColumnConfig) valueTransform).onError(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((LoginActivity) activity);
                }
                return unit;
            // From kind 14 on, the activity is passed uncast, so any Activity works and only the
            // callback type has to match.
            case 14:
                ((GridColumnConfig) valueTransform).onError(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;
            case 15:
                ((LoginActivityCallback) valueTransform).onError(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;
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
            case 18:
                ((SearchCallback2) valueTransform).onError(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;
            case 19:
                ((DetailCallback) valueTransform).onError(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;
            case 20:
                ((SettingsCallback) valueTransform).onError(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;
            case 21:
                ((SettingsCallback) valueTransform).onError(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;
            case 22:
                ((DetailCallback) valueTransform).onError(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;
            case 23:
                ((DetailCallback) valueTransform).onError(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;
            case 24:
                ((ListCallback) valueTransform).onError(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;
            case 25:
                ((ListCallback) valueTransform).onError(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;
            case 26:
                ((ResultHandler) valueTransform).invoke(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;
            case 27:
                ((ResultHandler) valueTransform).invoke(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;
            case 28:
                ((ResultHandler) valueTransform).invoke(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;
            // Reached by kinds 29–127 and by every negative byte. The callback must be a
            // ResultHandler, as for kinds 26–28.
            default:
                ((ResultHandler) valueTransform).invoke(str);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                return unit;
        }
    }
}
