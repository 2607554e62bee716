/*
 * Receives OkHttp results and forwards them, through PlaybackUtils.runOnUiThread with the tag and
 * an "onSuccess" or "onError" label, to a success or error handler, with kind choosing the branch
 * in both callbacks. Kind 6 delivers the body as a string. Kind 3 decodes it with Gson into
 * BookmarkRemovedResponse. Every other kind decodes MyTeamsResponse for YourTeamsCallback handlers
 * on a BaseDrawerActivity. A cancelled call reports nothing, and a response that arrives after the
 * activity is finishing or destroyed is closed without any callback. Successful statuses call
 * AuthFailureGuard.INSTANCE.onSuccess before dispatch, while failed statuses go through
 * AuthErrorTask, which also receives the response and the activity.
 */
package unnamed;

import app.fenvarex.player.BookmarkRemovedResponse;
import android.app.Activity;
import android.util.SparseIntArray;

import app.fenvarex.player.AuthFailureGuard;
import app.fenvarex.player.GenericResponse;
import java.io.IOException;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One callback type whose kind picks the behaviour: 3 and every other value parse different
 * payloads, and 6 hands on the body text. target and tag are cast by kind, so they must match it.
 * Kinds that nothing creates (2, a bookmarks list reply; 4's no-argument form, two AxisSize values
 * for toString; 0, the selection state of the unreferenced CountSyncer) stand in the left-out ApiCallbackRoles.
 */
public final class ApiCallback implements Callback {
    /**
     * Final, so one instance keeps one branch for its whole life. The extra byte that each branch
     * passes to ErrorCallbackRunnable or AuthErrorTask is fixed per kind and outcome, so those
     * bytes must stay in step when a branch is edited.
     */
    public final byte kind;
    /**
     * Unlike target and tag, both handler fields are writable. Whatever they hold at the moment
     * OkHttp fires the callback is what gets cast and invoked.
     */
    public Object errorHandler;
    public final Object target;
    public Object successHandler;
    /**
     * Cast to String in every branch and passed as the second argument to each runOnUiThread call.
     */
    public final Object tag;

    @Override
    public void onFailure(Call call, IOException e) {
        // The three branches differ only in the target cast, the handler type and the byte (4, 7
        // or 10). The IOException itself becomes the error handler's payload.
        switch (kind) {
            case 6:
                // OkHttp also reports a call cancelled through Call.cancel as an IOException here.
                // This check keeps a cancellation from ever reaching the error handler.
                if (!call.isCanceled()) {
                    PlaybackUtils.runOnUiThread(
                            (Activity) target,
                            (String) tag,
                            "onError",
                            new ErrorCallbackRunnable(
                                    (Function1) errorHandler,
                                    e,
                                    (byte) 4
                            )
                    );
                }
                break;
            case 3:
                if (!call.isCanceled()) {
                    PlaybackUtils.runOnUiThread(
                            (Activity) target,
                            (String) tag,
                            "onError",
                            new ErrorCallbackRunnable(
                                    (Function1) errorHandler,
                                    e,
                                    (byte) 7
                            )
                    );
                }
                break;
            default:
                if (!call.isCanceled()) {
                    PlaybackUtils.runOnUiThread(
                            (BaseDrawerActivity) target,
                            (String) tag,
                            "onError",
                            new ErrorCallbackRunnable(
                                    (YourTeamsCallback) errorHandler,
                                    e,
                                    (byte) 10
                            )
                    );
                }
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        byte b = kind;
        Object MY = tag;
        Object object = target;
        String message;
        int code;
        switch (b) {
            // Kind 6 (the fighter page) takes the body as text: a success hands it to the success
            // handler, any other status its error line to the error handler, as kind 3 does.
            case 6: {
                Activity bodyActivity = (Activity) object;
                ResponseBody textBody = response.body();
                // Nothing is delivered to a finishing or destroyed activity, and a null body is
                // treated the same way. Closing the response here matters because this early exit
                // skips the read below.
                if (bodyActivity.isFinishing() || bodyActivity.isDestroyed() || textBody == null) {
                    response.close();
                    break;
                }
                // ResponseBody.string() loads the whole body into memory and closes it. It runs
                // before the status check, so error replies are consumed too, although only the
                // status line goes into their error text.
                String bodyText = textBody.string();
                if (response.isSuccessful()) {
                    AuthFailureGuard.INSTANCE.onSuccess();
                    PlaybackUtils.runOnUiThread(bodyActivity, (String) MY, "onSuccess",
                            new ErrorCallbackRunnable((Function1) this.successHandler, bodyText, (byte) 5));
                } else {
                    // For example, a 404 whose reason phrase is Not Found gives the error handler
                    // "API Error: 404 Not Found".
                    PlaybackUtils.runOnUiThread(bodyActivity, (String) MY, "onError",
                            new AuthErrorTask((Function1) this.errorHandler, "API Error: " + response.code() + " " + response.message(),
                                    response, bodyActivity, (byte) 9));
                }
                break;
            }
            // The bookmarks list reply's flow (kind 2, in ApiCallbackRoles), parsing
            // BookmarkDeleteResponse and using bytes 8, 9 and 10.
            case 3:
                // The status code and reason are captured up front for the fallback error text
                // built further down.
                message = response.message();
                code = response.code();
                Activity activity2 = (Activity) object;
                // Unlike kind 6, the body is fetched only after the activity check passes.
                // Otherwise the whole response is closed unread.
                if (!activity2.isFinishing() && !activity2.isDestroyed()) {
                    ResponseBody body2 = response.body();
                    if (body2 != null) {
                        String myClass = (String) MY;
                        Object aClass = this.successHandler;
                        Function1 homeClass = (Function1) aClass;
                        Function1 permissionsClass = (Function1) this.errorHandler;
                        try {
                            String bodyStr2 = body2.string();
                            if (response.isSuccessful()) {
                                AuthFailureGuard.INSTANCE.onSuccess();
                                try {
                                    int switch2 = 8;
                                    // Gson returns null for an empty body, so a 2xx reply with no
                                    // content reaches the success handler as null rather than as
                                    // an exception.
                                    Object result = PlaybackUtils.getGson()
                                            .fromJson(
                                                    bodyStr2,
                                                    BookmarkRemovedResponse.class
                                            );
                                    PlaybackUtils.runOnUiThread(
                                            activity2,
                                            myClass,
                                            "onSuccess",
                                            new ErrorCallbackRunnable(
                                                    homeClass,
                                                    result,
                                                    (byte) switch2
                                            )
                                    );
                                } catch (Exception exc) {
                                    // On a 2xx reply, a decoding failure goes to the error handler
                                    // as the exception itself, not through AuthErrorTask.
                                    PlaybackUtils.runOnUiThread(
                                            activity2,
                                            myClass,
                                            "onError",
                                            new ErrorCallbackRunnable(
                                                    permissionsClass,
                                                    exc,
                                                    (byte) 9
                                            )
                                    );
                                }
                            } else {
                                String errorMsg;
                                try {
                                    // Error text is chosen in this order: the message field, then
                                    // the error field, then the status line. A body of
                                    // {"error":"expired"} yields "expired". An empty body makes
                                    // fromJson return null, and the NullPointerException from
                                    // getMessage is caught below, giving the status-line text.
                                    GenericResponse errorResp = PlaybackUtils.getGson().fromJson(bodyStr2, GenericResponse.class);
                                    errorMsg = errorResp.getMessage();
                                    if (errorMsg == null) {
                                        errorMsg = errorResp.getError();
                                        if (errorMsg == null) {
                                            errorMsg = "API Error: " + code + " " + message;
                                        }
                                    }
                                } catch (Exception e2) {
                                    errorMsg = "API Error: " + code + " " + message;
                                }
                                PlaybackUtils.runOnUiThread(
                                        activity2,
                                        myClass,
                                        "onError",
                                        new AuthErrorTask(
                                                permissionsClass,
                                                errorMsg,
                                                response,
                                                activity2,
                                                (byte) 10
                                        )
                                );
                            }
                        } catch (Throwable e) {
                            // Any throwable from reading or dispatching is rethrown to OkHttp. The
                            // finally first closes the body through SportsUiUtils.closeQuietly,
                            // with the throwable passed along.
                            try {
                                throw e;
                            } finally {
                                SportsUiUtils.closeQuietly(body2, e);
                            }
                        }
                        // On the normal path the body is closed after the UI task has been posted.
                        // AuthErrorTask still holds the Response object itself.
                        body2.close();
                    }
                } else {
                    // When the activity is gone, the response is closed without being read.
                    response.close();
                }
                break;
            // Same flow for every other kind: target must be a BaseDrawerActivity, handlers are
            // YourTeamsCallback, the payload is MyTeamsResponse, and bytes 11, 12 and 11 are used.
            default:
                message = response.message();
                code = response.code();
                // The cast to BaseDrawerActivity happens before the finishing check, so any other
                // activity type throws here.
                Activity activity3 = (BaseDrawerActivity) object;
                if (!activity3.isFinishing() && !activity3.isDestroyed()) {
                    ResponseBody body3 = response.body();
                    if (body3 != null) {
                        String myClass = (String) MY;
                        Object aClass = this.successHandler;
                        YourTeamsCallback homeClass = (YourTeamsCallback) aClass;
                        YourTeamsCallback permissionsClass = (YourTeamsCallback) this.errorHandler;
                        try {
                            String bodyStr3 = body3.string();
                            if (response.isSuccessful()) {
                                AuthFailureGuard.INSTANCE.onSuccess();
                                try {
                                    int switch2 = 11;
                                    // The same empty-body rule as kind 3 applies: Gson yields null
                                    // and the success handler receives it.
                                    Object result = PlaybackUtils.getGson()
                                            .fromJson(
                                                    bodyStr3,
                                                    app.fenvarex.player.MyTeamsResponse.class
                                            );
                                    PlaybackUtils.runOnUiThread(
                                            activity3,
                                            myClass,
                                            "onSuccess",
                                            new ErrorCallbackRunnable(
                                                    homeClass,
                                                    result,
                                                    (byte) switch2
                                            )
                                    );
                                } catch (Exception exc) {
                                    PlaybackUtils.runOnUiThread(
                                            activity3,
                                            myClass,
                                            "onError",
                                            new ErrorCallbackRunnable(
                                                    permissionsClass,
                                                    exc,
                                                    (byte) 12
                                            )
                                    );
                                }
                            } else {
                                String errorMsg;
                                try {
                                    // The fallback order matches kind 3: message, then error, then
                                    // "API Error: " plus the code and reason.
                                    GenericResponse errorResp = PlaybackUtils.getGson().fromJson(bodyStr3, GenericResponse.class);
                                    errorMsg = errorResp.getMessage();
                                    if (errorMsg == null) {
                                        errorMsg = errorResp.getError();
                                        if (errorMsg == null) {
                                            errorMsg = "API Error: " + code + " " + message;
                                        }
                                    }
                                } catch (Exception e2) {
                                    errorMsg = "API Error: " + code + " " + message;
                                }
                                PlaybackUtils.runOnUiThread(
                                        activity3,
                                        myClass,
                                        "onError",
                                        new AuthErrorTask(
                                                permissionsClass,
                                                errorMsg,
                                                response,
                                                activity3,
                                                (byte) 11
                                        )
                                );
                            }
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                // This branch closes and rethrows the same way as kind 3.
                                SportsUiUtils.closeQuietly(body3, e);
                            }
                        }
                        body3.close();
                    }
                } else {
                    response.close();
                }
                break;
        }
    }

    /**
     * The parameter order differs from the field order: errorHandler comes before successHandler,
     * and kind comes last.
     */
    public ApiCallback(Object target, Object tag, Object errorHandler, Object successHandler, byte kind) {
        this.kind = kind;
        this.target = target;
        this.tag = tag;
        this.errorHandler = errorHandler;
        this.successHandler = successHandler;
    }
}
