package unnamed;

import android.app.Activity;

import app.fenvarex.player.AuthFailureGuard;
import app.fenvarex.player.GenericResponse;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The player profile request's callback, with the contract of the other API callbacks: nothing
 * for a canceled call or a closing activity; the body parsed as a ProfileResult2 goes to
 * onSuccess, a transport failure ("Network Error" without a message), a parse failure or the
 * server's error message to onError (a 401 may then log out), all on the UI thread under path.
 */
public final class ProfileResponseCallback implements Callback {
    public final Activity activity;
    public final String path;
    public final Function1 onError;
    public final Function1 onSuccess;
    public final byte kind;

    public ProfileResponseCallback(Activity activity, String path, Function1 onError, Function1 onSuccess, byte kind) {
        this.activity = activity;
        this.path = path;
        this.onError = onError;
        this.onSuccess = onSuccess;
        this.kind = kind;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (call.isCanceled()) return;
        PlaybackUtils.runOnUiThread(activity, path, "onError", new ErrorDispatcher(onError, e, (byte) 5));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) return;
        try {
            String json = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    ProfileResult2 result = PlaybackUtils.getGson().fromJson(json, ProfileResult2.class);
                    PlaybackUtils.runOnUiThread(activity, path, "onSuccess", new ErrorDispatcher(onSuccess, result, (byte) 6));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(activity, path, "onError", new ErrorDispatcher(onError, e, (byte) 7));
                }
            } else {
                String message = "API Error: " + response.code() + " " + response.message();
                try {
                    GenericResponse error = PlaybackUtils.getGson().fromJson(json, GenericResponse.class);
                    if (error.getMessage() != null) {
                        message = error.getMessage();
                    } else if (error.getError() != null) {
                        message = error.getError();
                    }
                } catch (Exception ignored) {
                    // A body that is not an error object keeps the status line.
                }
                PlaybackUtils.runOnUiThread(activity, path, "onError", new AuthRetryTask(onError, message, response, activity, (byte) 14));
            }
        } finally {
            body.close();
        }
    }
}
