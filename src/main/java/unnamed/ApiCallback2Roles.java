/*
 * Holds two unrelated roles over five shared Object fields, each cast back to the type its own
 * constructor stored. The executor constructor fills the fields with a main-looper Handler, a
 * MainThreadExecutor, a SerialExecutor, a coroutine dispatcher over it and a CoroutineScope;
 * dispose() then releases and clears two of them. The five-argument constructor stores an
 * activity, tag, two ValueTransforms and an ErrorReporter for OkHttp to use. OkHttp then calls
 * onFailure or onResponse off the main thread, and both hand their results to the UI thread
 * through PlaybackUtils.runOnUiThread. The callbacks work only after the five-argument
 * constructor, since they cast the fields to its argument types.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import android.app.Activity;
import app.fenvarex.player.AuthFailureGuard;
import app.fenvarex.player.GenericResponse;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * ApiCallback2's members that nothing in the app calls: the constructor over an executor (WorkManager's task executor:
 * serial background executor, main-thread executor and their coroutine dispatcher, a copy of the served work-runtime)
 * and dispose(), which releases two report listeners; and the OkHttp callback role over an activity, tag, two
 * result callbacks and a (code, message) reporter (the five-argument constructor, onFailure, onResponse, whose error
 * task is the left-out ResponseErrorTask). This file stays out of the build.
 */
public final class ApiCallback2Roles implements Callback {
    public Object activity;
    public Object tag;
    public Object errorListener;
    public Object successListener;
    public Object callbackHandler;

    public ApiCallback2Roles(Executor executor) {
        this.successListener = new Handler(Looper.getMainLooper());
        this.callbackHandler = new MainThreadExecutor(this);
        this.activity = new SerialExecutor(executor);
        // The dispatcher is built over the same SerialExecutor stored in activity, so coroutines
        // on the scope below run one at a time on that executor.
        this.tag = ExecutorsKt.from((Executor) this.activity);
        ExecutorsKt.from(new SerialExecutor(executor));
        this.errorListener = CoroutineScopeKt.CoroutineScope((CoroutineContext) this.tag);
    }

    public final void dispose() {
        // Each field is released only when it holds a ReportListener; either way it is set to
        // null, so a second call does nothing.
        ReportListener reportListener = this.successListener instanceof ReportListener ? (ReportListener) this.successListener : null;
        if (reportListener != null) {
            reportListener.release();
        }
        this.successListener = null;
        ReportListener reportListener2 = this.callbackHandler instanceof ReportListener ? (ReportListener) this.callbackHandler : null;
        if (reportListener2 != null) {
            reportListener2.release();
        }
        this.callbackHandler = null;
    }

    public ApiCallback2Roles(Activity activity, String tag, ValueTransform resultHandler, ValueTransform resultHandler2, ErrorReporter debounceHandler) {
        this.activity = activity;
        this.tag = tag;
        this.errorListener = resultHandler;
        // The first ValueTransform, stored in errorListener, gets errors. The second, stored in
        // successListener, gets the parsed success payload.
        this.successListener = resultHandler2;
        this.callbackHandler = debounceHandler;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        // A cancelled call reports nothing, so cancelling a request silences its callbacks.
        if (call.isCanceled()) return;
        PlaybackUtils.runOnUiThread((Activity) this.activity, (String) this.tag, "onError", new ErrorDispatcher((ValueTransform) this.errorListener, iOException, (byte) 5));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        int i = response.code();
        String string = response.message();
        Activity activity = (Activity) this.activity;
        // Once the activity is finishing or destroyed, the response is closed and no callback
        // runs.
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return;
        }
        String str = (String) this.tag;
        ValueTransform resultHandler = (ValueTransform) this.successListener;
        ValueTransform resultHandler2 = (ValueTransform) this.errorListener;
        ErrorReporter errorReporter = (ErrorReporter) this.callbackHandler;
        try {
            String json = responseBody.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    // A body that fails to parse as StatusPayload is sent to the error handler
                    // instead of the success handler.
                    PlaybackUtils.runOnUiThread(activity, str, "onSuccess", new ErrorCallbackTask(resultHandler, PlaybackUtils.getGson().fromJson(json, StatusPayload.class), (byte) 12));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(activity, str, "onError", new ErrorDispatcher(resultHandler2, e, (byte) 7));
                }
            } else {
                // The error text falls back from the body's message to its error field, then to
                // this default. For example, a 404 "Not Found" whose body has neither field, or is
                // not valid JSON, gives "API Error: 404 Not Found".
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
            try {
                throw th;
            } finally {
                // The body is closed here on the throwing path, and the Throwable is passed along
                // with it.
                SportsUiUtils.closeQuietly(responseBody, th);
            }
        }
        // This close runs only after the try block completes without throwing.
        responseBody.close();
    }
}
