/*
 * Error callback that, when invoked, first hands the stored message to the stored callback. Then,
 * only if the response code is 401 and AuthFailureGuard.shouldLogoutOn401() agrees, it calls
 * PlaybackUtils.navigateToLogin with the stored activity, and it returns UnitObject.INSTANCE. The
 * type byte only changes which runtime casts apply to the callback and activity; the two steps and
 * their order are the same in each branch. Because && short-circuits, the guard is consulted and
 * the activity cast evaluated only for a 401.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.app.Activity;

import app.fenvarex.player.AuthFailureGuard;
import app.fenvarex.player.SetupActivity;
import app.fenvarex.player.UserProfileActivity;
import app.fenvarex.player.ui.sports.category.SportsCategoryActivity;
import app.fenvarex.player.ui.sports.leaguedetail.UfcEventDetailActivity;
import app.fenvarex.player.ui.sports.team.TeamActivityPage;
import okhttp3.Response;

/**
 * Passes an error message to a callback, then may send the user to login. The type byte decides
 * how callback and activity are cast. Type 17 (a ListFilterAction's error), which nothing in the
 * app creates, is in the left-out UnauthorizedHandlerRoles.
 */
public final class UnauthorizedHandler implements PlayerDataSource {

    /**
     * Selects the switch branch; bytes 14 and 17, negatives and anything above 28 all reach the
     * default branch.
     */
    public final byte type;

    /**
     * Must be an instance of whatever type its branch casts it to, or the cast throws
     * ClassCastException before the message is delivered.
     */
    public final Function1 callback;

    public final String message;

    /**
     * Read only through code(), which every branch calls, so it must not be null.
     */
    public final Response response;

    /**
     * Passed to navigateToLogin; where a branch casts it, a mismatched activity throws only on the
     * 401 path, after the callback has already run.
     */
    public final Activity activity;

    public UnauthorizedHandler(Function1 callback, String message, Response response, Activity activity, byte b) {
        this.type = b;
        this.callback = callback;
        this.message = message;
        this.response = response;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;
        UnitObject unit = UnitObject.INSTANCE;
        Activity activity = this.activity;
        Response response = this.response;
        String message = this.message;
        Function1 callback = this.callback;
        switch (b) {
            // Types 0 and 1 cast the callback to SettingsCallback2 and pass the activity uncast.
            case 0:
                ((SettingsCallback2) callback).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                break;
            case 1:
                ((SettingsCallback2) callback).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                break;
            // Types 2 and 3 cast the callback to SetupCallback; type 3 also casts the activity to
            // SetupActivity.
            case 2:
                ((SetupCallback) callback).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                break;
            case 3:
                ((SetupCallback) callback).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((SetupActivity) activity);
                }
                break;
            // Types 4 and 5 call the plain Function1, and type 5 casts the activity to
            // SportsCategoryActivity. Example: type 5 with code 500 only delivers the message, and
            // the activity is never cast.
            case 4:
                callback.invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                break;
            case 5:
                callback.invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((SportsCategoryActivity) activity);
                }
                break;
            // Types 6, 8, 12, 15, 16 and 18 call the plain Function1 and cast the activity to
            // BaseDrawerActivity; types 7, 9, 13 and 25 do the same but with a typed callback
            // cast.
            case 6:
                callback.invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((BaseDrawerActivity) activity);
                }
                break;
            case 7:
                ((HeroDataHandler) callback).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((BaseDrawerActivity) activity);
                }
                break;
            case 8:
                callback.invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((BaseDrawerActivity) activity);
                }
                break;
            case 9:
                ((ValueMapper) callback).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((BaseDrawerActivity) activity);
                }
                break;
            // Type 10 casts the callback to ForwardingCollector and leaves the activity uncast, as
            // do the plain-callback types 11, 21 and 22.
            case 10:
                ((ForwardingCollector) callback).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                break;
            case 11:
                callback.invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                break;
            case 12:
                callback.invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((BaseDrawerActivity) activity);
                }
                break;
            case 13:
                ((DispatchFunction) callback).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((BaseDrawerActivity) activity);
                }
                break;
            case 15:
                callback.invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((BaseDrawerActivity) activity);
                }
                break;
            case 16:
                callback.invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((BaseDrawerActivity) activity);
                }
                break;
            case 18:
                callback.invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((BaseDrawerActivity) activity);
                }
                break;
            // Types 19 and 20 cast the activity to TeamActivityPage; only 19 casts the callback,
            // to ActionDispatcher3.
            case 19:
                ((ActionDispatcher3) callback).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((TeamActivityPage) activity);
                }
                break;
            case 20:
                callback.invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((TeamActivityPage) activity);
                }
                break;
            case 21:
                callback.invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                break;
            case 22:
                callback.invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                break;
            // Types 23 and 24 use the plain callback and cast the activity to
            // UfcEventDetailActivity.
            case 23:
                callback.invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((UfcEventDetailActivity) activity);
                }
                break;
            case 24:
                callback.invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((UfcEventDetailActivity) activity);
                }
                break;
            case 25:
                ((UpcomingGamesSectionCallback) callback).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((BaseDrawerActivity) activity);
                }
                break;
            // Type 26 is the only branch casting the activity to UserProfileActivity; 27 and 28
            // instead cast the callback to UserProfileCallback.
            case 26:
                callback.invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((UserProfileActivity) activity);
                }
                break;
            case 27:
                ((UserProfileCallback) callback).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                break;
            case 28:
                ((UserProfileCallback) callback).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                break;
            // Catches every unlisted byte and casts the callback to UserProfileCallback2, so such
            // a handler needs that callback type.
            default:
                ((UserProfileCallback2) callback).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin(activity);
                }
                break;
        }
        // Returned whether or not navigation happened.
        return unit;
    }
}
