/*
 * Delivers an error message to one of many callback shapes, chosen by kind. invoke casts data to
 * the callback type for that kind and calls it with message, or with the HTTP status and message
 * for kinds 15 to 20. When the status is 401 and AuthFailureGuard.shouldLogoutOn401() agrees, it
 * passes fragment to PlaybackUtils.navigateToLogin, cast to the activity type that kind expects.
 * All state is fixed at construction, and every branch returns UnitObject.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.app.Activity;

import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.AuthFailureGuard;
import app.fenvarex.player.AvatarActivity;
import app.fenvarex.player.CastDetailActivity;
import app.fenvarex.player.ui.sports.leagues.AllLeaguesBrowseActivity;
import okhttp3.Response;

// Hands an error message to its callback; on HTTP 401 it may also send
// the user to the login screen.
public final class ErrorCallback4 implements PlayerDataSource {

    /**
     * kind decides both the cast applied to data and the cast applied to fragment. A mismatched
     * pair fails with ClassCastException in invoke.
     */
    public final byte             kind;
    /**
     * Held as kotlin.Function so that one field can carry any of the callback types invoke casts
     * to.
     */
    public final kotlin.Function     data;
    public final String           message;
    /**
     * Only its code() is read, and every kind reads it, so it must be non-null whatever the kind.
     */
    public final Response      response;
    /**
     * Receives navigateToLogin on the 401 path; several kinds first cast it to a narrower activity
     * type.
     */
    public final Activity         fragment;

    /**
     * Stores data as given; kinds 21 and 26 to 28 are the branches that cast data back to
     * ValueTransform.
     */
    public ErrorCallback4(ValueTransform data, String message,
                                   Response response, Activity fragment, byte kind) {
        this.kind     = kind;
        this.data     = data;
        this.message  = message;
        this.response = response;
        this.fragment = fragment;
    }

    // The transform argument is not stored.
    public ErrorCallback4(Function2 data, ValueTransform transform, String message,
                                   Response response, BaseDrawerActivity fragment, byte kind) {
        this.kind     = kind;
        this.data     = data;
        this.message  = message;
        this.response = response;
        this.fragment = fragment;
    }

    /**
     * Each branch runs the callback first, so the message reaches it even when the login redirect
     * follows.
     */
    @Override public Object invoke() {
        // One shared return value; no branch returns anything else, so callers can't tell which
        // kind ran.
        UnitObject unit = UnitObject.INSTANCE;
        switch (kind) {
            case 0: {
                ((MultiCallback) data).invoke(message);
                // The && short-circuits: shouldLogoutOn401() is consulted only for status 401, and
                // navigation happens only if it also returns true.
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) PlaybackUtils.navigateToLogin(fragment);
                return unit;
            }
            // Same as kind 0 except that fragment is cast to ActiveMediaActivity. That cast runs
            // only on the 401 path, so a mismatched fragment fails only then.
            case 1: {
                ((MultiCallback) data).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) PlaybackUtils.navigateToLogin((ActiveMediaActivity) fragment);
                return unit;
            }
            // Kinds 2 and 3 share this body: an ActiveMediaCallback callback with an
            // ActiveMediaActivity redirect.
            case 2: {
                ((ActiveMediaCallback) data).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) PlaybackUtils.navigateToLogin((ActiveMediaActivity) fragment);
                return unit;
            }
            case 3: {
                ((ActiveMediaCallback) data).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) PlaybackUtils.navigateToLogin((ActiveMediaActivity) fragment);
                return unit;
            }
            // Kinds 4 to 6 share one body: a CategoryLoadCallback callback plus an
            // ActiveMediaActivity redirect.
            case 4: {
                ((CategoryLoadCallback) data).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) PlaybackUtils.navigateToLogin((ActiveMediaActivity) fragment);
                return unit;
            }
            case 5: {
                ((CategoryLoadCallback) data).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) PlaybackUtils.navigateToLogin((ActiveMediaActivity) fragment);
                return unit;
            }
            case 6: {
                ((CategoryLoadCallback) data).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) PlaybackUtils.navigateToLogin((ActiveMediaActivity) fragment);
                return unit;
            }
            // Like kind 0, this branch passes fragment uncast, so any Activity is accepted.
            case 7: {
                ((WatchlistFilter) data).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) PlaybackUtils.navigateToLogin(fragment);
                return unit;
            }
            // Kinds 8 and 9 are the same FavoriteToggleCallback path with an uncast fragment.
            case 8: {
                ((FavoriteToggleCallback) data).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) PlaybackUtils.navigateToLogin(fragment);
                return unit;
            }
            case 9: {
                ((FavoriteToggleCallback) data).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) PlaybackUtils.navigateToLogin(fragment);
                return unit;
            }
            // Kinds 10 and 12 both use ActiveMediaCallback2, but only 12 casts fragment to
            // ActiveMediaActivity.
            case 10: {
                ((ActiveMediaCallback2) data).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) PlaybackUtils.navigateToLogin(fragment);
                return unit;
            }
            case 11: {
                ((ChannelListCallback) data).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) PlaybackUtils.navigateToLogin((ActiveMediaActivity) fragment);
                return unit;
            }
            case 12: {
                ((ActiveMediaCallback2) data).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) PlaybackUtils.navigateToLogin((ActiveMediaActivity) fragment);
                return unit;
            }
            // Requires fragment to be an AllLeaguesBrowseActivity when the redirect fires.
            case 13: {
                ((LeagueBrowseCallback) data).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401())
                    PlaybackUtils.navigateToLogin((AllLeaguesBrowseActivity) fragment);
                return unit;
            }
            case 14: {
                ((LeagueResponseHandler) data).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) PlaybackUtils.navigateToLogin(fragment);
                return unit;
            }

            // Kinds 15 to 20 are identical. The status is read once, before the callback, and that
            // same value is passed to the callback and tested for 401.
            case 15: {
                ActionDispatcher smRead = (ActionDispatcher) data;
                int code = response.code();
                smRead.invoke(code, message);
                if (code == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) PlaybackUtils.navigateToLogin((BaseDrawerActivity) fragment);
                return unit;
            }
            case 16: {
                ActionDispatcher smRead = (ActionDispatcher) data;
                int code = response.code();
                smRead.invoke(code, message);
                if (code == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) PlaybackUtils.navigateToLogin((BaseDrawerActivity) fragment);
                return unit;
            }
            case 17: {
                ActionDispatcher smRead = (ActionDispatcher) data;
                int code = response.code();
                smRead.invoke(code, message);
                if (code == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) PlaybackUtils.navigateToLogin((BaseDrawerActivity) fragment);
                return unit;
            }
            case 18: {
                ActionDispatcher smRead = (ActionDispatcher) data;
                int code = response.code();
                smRead.invoke(code, message);
                if (code == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) PlaybackUtils.navigateToLogin((BaseDrawerActivity) fragment);
                return unit;
            }

            case 19: {
                ActionDispatcher smRead = (ActionDispatcher) data;
                int code = response.code();
                smRead.invoke(code, message);
                if (code == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) PlaybackUtils.navigateToLogin((BaseDrawerActivity) fragment);
                return unit;
            }
            case 20: {
                ActionDispatcher smRead = (ActionDispatcher) data;
                int code = response.code();
                smRead.invoke(code, message);
                if (code == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) PlaybackUtils.navigateToLogin((BaseDrawerActivity) fragment);
                return unit;
            }

            // Kinds 21 and 26 to 28 share this body: a ValueTransform callback and an uncast
            // fragment.
            case 21: {
                ((ValueTransform) data).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) PlaybackUtils.navigateToLogin(fragment);
                return unit;
            }
            // Kinds 22 and 23 both redirect through an AvatarActivity cast but differ in the
            // callback type.
            case 22: {
                ((AvatarCallbacks) data).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) PlaybackUtils.navigateToLogin((AvatarActivity) fragment);
                return unit;
            }
            case 23: {
                ((ValueMapper) data).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) PlaybackUtils.navigateToLogin((AvatarActivity) fragment);
                return unit;
            }
            // A single-argument callback, yet fragment is cast to BaseDrawerActivity as in kinds
            // 15 to 20.
            case 24: {
                ((ActionDispatcher2) data).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) PlaybackUtils.navigateToLogin((BaseDrawerActivity) fragment);
                return unit;
            }
            // A CallbackAdapter callback with an uncast fragment.
            case 25: {
                ((CallbackAdapter) data).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) PlaybackUtils.navigateToLogin(fragment);
                return unit;
            }
            case 26: {
                ((ValueTransform) data).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) PlaybackUtils.navigateToLogin(fragment);
                return unit;
            }

            case 27: {
                ((ValueTransform) data).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) PlaybackUtils.navigateToLogin(fragment);
                return unit;
            }
            case 28: {
                ((ValueTransform) data).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) PlaybackUtils.navigateToLogin(fragment);
                return unit;
            }

            // Reached by every kind outside 0 to 28, including negative bytes. This callback is
            // called through apply rather than invoke, and fragment must be a CastDetailActivity
            // on the 401 path.
            default: {
                ((ImageLoadListener) data).apply(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) PlaybackUtils.navigateToLogin((CastDetailActivity) fragment);
                return unit;
            }
        }
    }
}
