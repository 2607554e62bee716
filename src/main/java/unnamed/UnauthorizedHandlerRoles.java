package unnamed;

import android.app.Activity;

import app.fenvarex.player.AuthFailureGuard;
import kotlin.jvm.functions.Function1;
import okhttp3.Response;

/**
 * UnauthorizedHandler's type that nothing in the app creates; this file stays out of the build:
 * 17, the error of a ListFilterAction (a team picker's list filter, which nothing creates; only the left-out
 * ErrorTargetCallbackRoles makes this type); 14, the live games reply's API error (made only by ResponseRouterRoles'
 * kind 23, for the left-out SportsFeedCallback).
 */
public final class UnauthorizedHandlerRoles implements PlayerDataSource {
    public final byte type;
    public final Function1 callback;
    public final String message;
    public final Response response;
    public final Activity activity;

    public UnauthorizedHandlerRoles(Function1 callback, String message, Response response, Activity activity, byte b) {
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
            case 14:
                ((SportsFeedCallback) callback).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((BaseDrawerActivity) activity);
                }
                break;
            case 17:
                ((ListFilterAction) callback).invoke(message);
                if (response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                    PlaybackUtils.navigateToLogin((BaseDrawerActivity) activity);
                }
                break;
        }
        return unit;
    }
}
