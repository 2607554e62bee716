package unnamed;

import android.app.Activity;

import app.fenvarex.player.AuthFailureGuard;
import app.fenvarex.player.GenericResponse;
import java.io.IOException;
import java.util.Objects;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The fields are typed Object and hold different things depending on which constructor built the
 * instance. onFailure and onResponse cast them as the five-argument constructor sets them:
 * activity, tag, error handler, success handler and error reporter.
 */
public final class ApiCallback2 implements Callback {
    public final Object activity;
    public final Object tag;
    public Object errorListener;
    public Object successListener;
    public Object callbackHandler;

    public ApiCallback2(MainHandler activity, ActionDispatcher3 actionDispatcher3) {
        this.activity = activity;
        Objects.requireNonNull(activity);
        this.tag = actionDispatcher3;
    }

    public ApiCallback2(MainHandler activity, Listener service, ActionDispatcher3 actionDispatcher3) {
        this.activity = activity;
        Objects.requireNonNull(activity);
        this.tag = service;
        this.errorListener = actionDispatcher3;
    }

    public ApiCallback2(Activity activity, String tag, ResultHandler resultHandler, ResultHandler resultHandler2, ErrorReporter debounceHandler) {
        this.activity = activity;
        this.tag = tag;
        this.errorListener = resultHandler;
        this.successListener = resultHandler2;
        this.callbackHandler = debounceHandler;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        // A cancelled call reports nothing, so neither listener hears about it.
        if (call.isCanceled()) return;
        PlaybackUtils.runOnUiThread((Activity) this.activity, (String) this.tag, "onError", new ErrorDispatcher((ResultHandler) this.errorListener, iOException, (byte) 5));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        int i = response.code();
        String string = response.message();
        Activity activity = (Activity) this.activity;
        // Once the activity is finishing or destroyed, the response is closed and no callback is
        // posted.
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return;
        }
        String str = (String) this.tag;
        ResultHandler resultHandler = (ResultHandler) this.successListener;
        ResultHandler resultHandler2 = (ResultHandler) this.errorListener;
        ErrorReporter errorReporter = (ErrorReporter) this.callbackHandler;
        try {
            String json = responseBody.string();
            if (response.isSuccessful()) {
                // The auth failure count is reset before parsing, even if parsing then fails.
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    PlaybackUtils.runOnUiThread(activity, str, "onSuccess", new ErrorCallbackTask(resultHandler, PlaybackUtils.getGson().fromJson(json, StatusPayload.class), (byte) 12));
                } catch (Exception e) {
                    // A body that cannot be parsed as a StatusPayload goes to the error listener,
                    // not the success listener.
                    PlaybackUtils.runOnUiThread(activity, str, "onError", new ErrorDispatcher(resultHandler2, e, (byte) 7));
                }
            } else {
                // This is the fallback message, for example "API Error: 404 Not Found". The body's
                // message wins, then its error field. A body that cannot be parsed keeps the
                // fallback.
                String string2 = "API Error: " + i + " " + string;
                try {
                    GenericResponse apiError = PlaybackUtils.getGson().fromJson(json, GenericResponse.class);
                    string2 = apiError.getMessage();
                    if (string2 == null) {
                        string2 = apiError.getError();
                        if (string2 == null) {
                            string2 = "API Error: " + i + " " + string;
                        }
                    }
                } catch (Exception unused) {
                }
                PlaybackUtils.runOnUiThread(activity, str, "onError", new ResponseErrorTask(errorReporter, resultHandler2, string2, response, activity, (byte) 4));
            }
        } catch (Throwable th) {
            // The body is closed before the throwable propagates.
            try {
                throw th;
            } finally {
                SportsUiUtils.closeQuietly(responseBody, th);
            }
        }
        // On the normal path the body is closed exactly here, once.
        responseBody.close();
    }
}
