package unnamed;

import android.app.Activity;
import app.fenvarex.player.AuthFailureGuard;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import okhttp3.Response;

/**
 * A request's API error, run on the UI thread (PlaybackUtils.runOnUiThread): the error text goes
 * to the callback first; then a 401 response sends the user to login when AuthFailureGuard says
 * so. The kind only tells the requests apart.
 */
public final class ErrorTask implements Function0 {
    public final Function1 callback;
    public final String message;
    public final Response response;
    public final Activity activity;
    public final byte kind;

    public ErrorTask(Function1 callback, String message, Response response, Activity activity, byte kind) {
        this.callback = callback;
        this.message = message;
        this.response = response;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.message);
        if (this.response.code() == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
            PlaybackUtils.navigateToLogin(this.activity);
        }
        return Unit.INSTANCE;
    }
}
