/*
 * Turns OkHttp callbacks into UI-thread callbacks for several screens. The kind byte chooses which
 * response model is parsed and which success and error handlers are called. In the HTTP role, host
 * is the owning Activity, tag is the request-type label handed to PlaybackUtils.runOnUiThread,
 * extra is the success handler and store is the error handler. Each HTTP path drops the result if
 * the Activity is finishing or destroyed, reads the whole body as one string, and then either
 * parses the expected model or derives an error message from a GenericResponse. In the gesture
 * role, forwardTouchEvent reuses store for a set of swipe directions and extra for a
 * GestureDetector.
 */
package unnamed;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.fenvarex.player.AuthFailureGuard;
import app.fenvarex.player.GenericResponse;
import app.fenvarex.player.TeamProfileResponse;
import app.fenvarex.player.SearchActivity;
import app.fenvarex.player.ui.sports.category.SportsCategoryActivity;

import java.io.IOException;
import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

// Multi-purpose holder: "kind" selects which role the four slots play (HTTP callback, retry scheduler). The roles
// that nothing in the app creates stand in the left-out ErrorTargetCallbackRoles.
public final class ErrorTargetCallback implements Callback {
    /**
     * Fixed at construction. onResponse and onFailure both switch on it, so one instance keeps the
     * same parse model and handler pair for both outcomes.
     */
    public final byte kind;
    /**
     * Cast to Activity, or to a specific Activity subclass for kinds 8, 11 and 12, on every
     * callback. A host of another class throws ClassCastException at that cast.
     */
    public Object host;
    /**
     * Request-type label passed to every runOnUiThread call, alongside either "onSuccess" or
     * "onError".
     */
    public Object tag;
    /**
     * Error handler in the HTTP role. forwardTouchEvent overwrites it with a Set of swipe
     * directions, and a later HTTP callback would then fail when it casts the Set to a handler
     * type.
     */
    public Object store;
    /**
     * Success handler in the HTTP role. forwardTouchEvent casts it to GestureDetector instead.
     */
    public Object extra;

    /**
     * Stores the arguments unchanged. Each kind later casts store and extra to its own handler
     * types, so the caller must pass objects of those types for the chosen kind.
     */
    public ErrorTargetCallback(Object host, Object tag, kotlin.Function store, ValueTransform extra, byte kind) {
        this.kind = kind;
        this.host = host;
        this.tag = tag;
        this.store = store;
        this.extra = extra;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {

        // Kinds 8 and 9 are handled inline, and kinds 11, 12, 13 and 26 in helper methods. Every
        // other value falls to the default branch.
        switch (this.kind) {
            case 8: {
                // OkHttp's message() is the HTTP status reason phrase, not a URL. It only feeds
                // the synthetic error text below.
                String url = response.message();
                int code = response.code();
                Activity activity = (SearchActivity) this.host;
                // A late response for a screen that is closing is dropped. The response is closed
                // and neither handler runs.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    response.close();
                    return;
                }
                ResponseBody body = response.body();
                // A null body returns here before any handler runs, so the screen gets neither
                // onSuccess nor onError.
                if (body == null) return;
                String requestType = (String) this.tag;
                SearchResultCallback callback = (SearchResultCallback) this.extra;
                SearchUiUpdater errorCallback = (SearchUiUpdater) this.store;
                try {
                    // string() reads the whole body into memory and can be called only once. raw
                    // is therefore the single copy used by both the success parse and the error
                    // parse.
                    String raw = body.string();
                    boolean success = response.isSuccessful();
                    if (success) {
                        // The guard is told of success before parsing. A 2xx reply whose JSON
                        // fails to parse still counts as a success for the guard, while the error
                        // handler receives the parse exception.
                        AuthFailureGuard.INSTANCE.onSuccess();
                        try {
                            // A parse failure here, including a Gson type mismatch, is caught
                            // below and sent to the error handler in store instead of the success
                            // handler.
                            SearchResponse data = PlaybackUtils.getGson().fromJson(raw, SearchResponse.class);
                            PlaybackUtils.runOnUiThread(activity, requestType, "onSuccess", new ErrorDispatchTask(callback, data, (byte)27));
                        } catch (Exception e) {
                            PlaybackUtils.runOnUiThread(activity, requestType, "onError", new ErrorDispatchTask(errorCallback, e, (byte)28));
                        }
                    } else {
                        String msg;
                        try {
                            // Error text precedence is the error field, then the message field,
                            // then a synthetic string. Gson returns null for an empty body, so
                            // err.getError() throws NullPointerException and the catch supplies
                            // the synthetic string.
                            GenericResponse err = PlaybackUtils.getGson().fromJson(raw, GenericResponse.class);
                            msg = err.getError();
                            if (msg == null) {
                                msg = err.getMessage();
                                // Example: a 404 with reason phrase "Not Found" and a body lacking
                                // both fields gives "API Error: 404 Not Found".
                                if (msg == null) msg = "API Error: " + code + " " + url;
                            }
                        } catch (Exception e) {
                            msg = "API Error: " + code + " " + url;
                        }
                        // The raw Response and the Activity go to AuthRetryTask together with the
                        // message. The success path hands over only the parsed data.
                        PlaybackUtils.runOnUiThread(activity, requestType, "onError", new AuthRetryTask(
                            errorCallback, msg, response, activity, (byte) 22));
                    }
                } catch (Throwable error) {
                    // Rethrowing inside try-finally makes SportsUiUtils.closeQuietly run with the
                    // original failure before it propagates out of onResponse. A body.string()
                    // IOException or a runtime error therefore still reaches the close step.
                    try {
                        throw error;
                    } finally {
                        SportsUiUtils.closeQuietly(body, error);
                    }
                }
                // Normal-path close. The error path never reaches this line because the catch
                // above always rethrows.
                body.close();
                return;
            }
            case 9: {
                String url = response.message();
                int code = response.code();
                // Same flow as kind 8, but any Activity is accepted as host and LiveTvResponse is
                // the model.
                Activity activity = (Activity) this.host;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    response.close();
                    return;
                }
                ResponseBody body = response.body();
                if (body == null) return;
                String requestType = (String) this.tag;
                ActionDispatcher2 callback = (ActionDispatcher2) this.extra;
                // Failures go to the SearchActionHandler in store, and parsed data goes to the
                // ActionDispatcher2 in extra.
                SearchActionHandler errorCallback = (SearchActionHandler) this.store;
                try {
                    String raw = body.string();
                    boolean success = response.isSuccessful();
                    if (success) {
                        AuthFailureGuard.INSTANCE.onSuccess();
                        try {
                            LiveTvResponse data = PlaybackUtils.getGson().fromJson(raw, LiveTvResponse.class);
                            PlaybackUtils.runOnUiThread(activity, requestType, "onSuccess", new ErrorDispatcher3(callback, data, (byte)0));
                        } catch (Exception e) {
                            PlaybackUtils.runOnUiThread(activity, requestType, "onError", new ErrorDispatcher3(errorCallback, e, (byte)1));
                        }
                    } else {
                        String msg;
                        try {
                            GenericResponse err = PlaybackUtils.getGson().fromJson(raw, GenericResponse.class);
                            msg = err.getError();
                            if (msg == null) {
                                msg = err.getMessage();
                                if (msg == null) msg = "API Error: " + code + " " + url;
                            }
                        } catch (Exception e) {
                            msg = "API Error: " + code + " " + url;
                        }
                        // Non-2xx replies use AuthRetryTask here as in kind 8. The helper kinds
                        // and the default branch use UnauthorizedHandler instead.
                        PlaybackUtils.runOnUiThread(activity, requestType, "onError", new AuthRetryTask(
                            errorCallback, msg, response, activity, (byte) 24));
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        SportsUiUtils.closeQuietly(body, error);
                    }
                }
                // Same close rule as kind 8: only reached when no Throwable escaped the try block.
                body.close();
                return;
            }
            case 11: {
                this.deliverSportsCategory(call, response);
                return;
            }
            case 12: {
                this.deliverPrimary(call, response);
                return;
            }
            case 13: {
                this.deliverActivity(call, response);
                return;
            }
            case 26: {
                this.deliverBasic(call, response);
                return;
            }
            // Reached for any kind not listed above. An unexpected kind value is therefore treated
            // as a StatusResult request, with its slots cast to ProfileSelectCallback and
            // UserProfileCallback2.
            default: {
                String url = response.message();
                int code = response.code();
                Activity activity = (Activity) this.host;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    response.close();
                    return;
                }
                ResponseBody body = response.body();
                if (body == null) return;
                String requestType = (String) this.tag;
                ProfileSelectCallback callback = (ProfileSelectCallback) this.extra;
                UserProfileCallback2 errorCallback = (UserProfileCallback2) this.store;
                try {
                    String raw = body.string();
                    boolean success = response.isSuccessful();
                    if (success) {
                        AuthFailureGuard.INSTANCE.onSuccess();
                        try {
                            // Same model class as kind 26. The two kinds differ only in the
                            // handler types they cast extra and store to, and in the dispatch
                            // classes they use.
                            StatusResult data = PlaybackUtils.getGson().fromJson(raw, StatusResult.class);
                            PlaybackUtils.runOnUiThread(activity, requestType, "onSuccess", new ErrorCallbackTask(callback, data, (byte)4));
                        } catch (Exception e) {
                            PlaybackUtils.runOnUiThread(activity, requestType, "onError", new ErrorCallbackTask(errorCallback, e, (byte)5));
                        }
                    } else {
                        String msg;
                        try {
                            GenericResponse err = PlaybackUtils.getGson().fromJson(raw, GenericResponse.class);
                            msg = err.getError();
                            if (msg == null) {
                                msg = err.getMessage();
                                if (msg == null) msg = "API Error: " + code + " " + url;
                            }
                        } catch (Exception e) {
                            msg = "API Error: " + code + " " + url;
                        }
                        PlaybackUtils.runOnUiThread(activity, requestType, "onError", new UnauthorizedHandler(
                            errorCallback, msg, response, activity, (byte) 29));
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        SportsUiUtils.closeQuietly(body, error);
                    }
                }
                body.close();
                return;
            }
        }
    }

    /**
     * Kind 13 parses a success body as GenericResponse and dispatches it through ActionDispatcher2. It
     * follows the same close and message-fallback rules as onResponse.
     */
    private void deliverActivity(Call call, Response response) throws IOException {
        String url = response.message();
        int code = response.code();
        Activity activity = (Activity) this.host;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) return;
        String requestType = (String) this.tag;
        // Success data is parsed as GenericResponse, the same class used to pull error text from
        // failed replies, and goes to the DispatchFunction in extra.
        DispatchFunction callback = (DispatchFunction) this.extra;
        ValueTransform errorCallback = (ValueTransform) this.store;
        try {
            String raw = body.string();
            boolean success = response.isSuccessful();
            if (success) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    GenericResponse data = PlaybackUtils.getGson().fromJson(raw, GenericResponse.class);
                    PlaybackUtils.runOnUiThread(activity, requestType, "onSuccess", new ErrorDispatchTask(callback, data, (byte)3));
                } catch (Exception e) {
                    // Parse failures and non-2xx replies both end at the ValueTransform in store,
                    // through ErrorDispatchTask and UnauthorizedHandler respectively.
                    PlaybackUtils.runOnUiThread(activity, requestType, "onError", new ErrorDispatchTask(errorCallback, e, (byte)7));
                }
            } else {
                String msg;
                try {
                    GenericResponse err = PlaybackUtils.getGson().fromJson(raw, GenericResponse.class);
                    msg = err.getError();
                    if (msg == null) {
                        msg = err.getMessage();
                        if (msg == null) msg = "API Error: " + code + " " + url;
                    }
                } catch (Exception e) {
                    msg = "API Error: " + code + " " + url;
                }
                PlaybackUtils.runOnUiThread(activity, requestType, "onError", new UnauthorizedHandler(
                    errorCallback, msg, response, activity, (byte) 11));
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                SportsUiUtils.closeQuietly(body, error);
            }
        }
        body.close();
    }

    /**
     * Kind 26 parses StatusResult. Both callbacks are UserProfileCallbacks (the profile screen's): success goes to extra
     * and errors go to store.
     */
    private void deliverBasic(Call call, Response response) throws IOException {
        String url = response.message();
        int code = response.code();
        Activity activity = (Activity) this.host;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) return;
        String requestType = (String) this.tag;
        UserProfileCallback callback = (UserProfileCallback) this.extra;
        // Both slots are cast to the same UserProfileCallback type. The outcome is told apart only
        // by which slot is read and which dispatch object wraps the value.
        UserProfileCallback errorCallback = (UserProfileCallback) this.store;
        try {
            String raw = body.string();
            boolean success = response.isSuccessful();
            if (success) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    StatusResult data = PlaybackUtils.getGson().fromJson(raw, StatusResult.class);
                    PlaybackUtils.runOnUiThread(activity, requestType, "onSuccess", new TrendingDispatch(callback, data, (byte)28));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(activity, requestType, "onError", new TrendingDispatch(errorCallback, e, (byte)29));
                }
            } else {
                String msg;
                try {
                    GenericResponse err = PlaybackUtils.getGson().fromJson(raw, GenericResponse.class);
                    msg = err.getError();
                    if (msg == null) {
                        msg = err.getMessage();
                        if (msg == null) msg = "API Error: " + code + " " + url;
                    }
                } catch (Exception e) {
                    msg = "API Error: " + code + " " + url;
                }
                PlaybackUtils.runOnUiThread(activity, requestType, "onError", new UnauthorizedHandler(
                    errorCallback, msg, response, activity, (byte) 27));
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                SportsUiUtils.closeQuietly(body, error);
            }
        }
        body.close();
    }

    /**
     * Kind 11 requires a SportsCategoryActivity host and parses SportsHomeResponse. It sends both
     * outcomes to SportsCategoryClickHandler instances, success from extra and errors from store.
     * It keeps the same lifecycle check, single body read and close rules as the other kinds.
     */
    private void deliverSportsCategory(Call call, Response response) throws IOException {
        String url = response.message();
        int code = response.code();
        // The host must be a SportsCategoryActivity. This cast runs before the lifecycle check, so
        // a wrong host throws before the response is closed.
        Activity activity = (SportsCategoryActivity) this.host;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) return;
        String requestType = (String) this.tag;
        SportsCategoryClickHandler callback = (SportsCategoryClickHandler) this.extra;
        SportsCategoryClickHandler errorCallback = (SportsCategoryClickHandler) this.store;
        try {
            String raw = body.string();
            boolean success = response.isSuccessful();
            if (success) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    SportsHomeResponse data = PlaybackUtils.getGson().fromJson(raw, SportsHomeResponse.class);
                    PlaybackUtils.runOnUiThread(activity, requestType, "onSuccess", new ErrorDispatcher3(callback, data, (byte)21));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(activity, requestType, "onError", new ErrorDispatcher3(errorCallback, e, (byte)22));
                }
            } else {
                String msg;
                try {
                    GenericResponse err = PlaybackUtils.getGson().fromJson(raw, GenericResponse.class);
                    msg = err.getError();
                    if (msg == null) {
                        msg = err.getMessage();
                        if (msg == null) msg = "API Error: " + code + " " + url;
                    }
                } catch (Exception e) {
                    msg = "API Error: " + code + " " + url;
                }
                // Non-2xx replies pass the response and the Activity to UnauthorizedHandler
                // together with the derived message.
                PlaybackUtils.runOnUiThread(activity, requestType, "onError", new UnauthorizedHandler(
                    errorCallback, msg, response, activity, (byte) 5));
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                SportsUiUtils.closeQuietly(body, error);
            }
        }
        body.close();
    }

    /**
     * Kind 12 requires a BaseDrawerActivity host and parses TeamProfileResponse.
     */
    private void deliverPrimary(Call call, Response response) throws IOException {
        String url = response.message();
        int code = response.code();
        // The cast runs before the lifecycle check, so a host that is not a BaseDrawerActivity
        // throws before anything is closed.
        Activity activity = (BaseDrawerActivity) this.host;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) return;
        String requestType = (String) this.tag;
        DispatchFunction callback = (DispatchFunction) this.extra;
        // The SwitchFunction in store receives parse exceptions and non-2xx messages here, and
        // network errors in onFailure.
        SwitchFunction errorCallback = (SwitchFunction) this.store;
        try {
            String raw = body.string();
            boolean success = response.isSuccessful();
            if (success) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    TeamProfileResponse data = PlaybackUtils.getGson().fromJson(raw, TeamProfileResponse.class);
                    PlaybackUtils.runOnUiThread(activity, requestType, "onSuccess", new ErrorDispatchTask(callback, data, (byte)3));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(activity, requestType, "onError", new ErrorDispatchTask(errorCallback, e, (byte)4));
                }
            } else {
                String msg;
                try {
                    GenericResponse err = PlaybackUtils.getGson().fromJson(raw, GenericResponse.class);
                    msg = err.getError();
                    if (msg == null) {
                        msg = err.getMessage();
                        if (msg == null) msg = "API Error: " + code + " " + url;
                    }
                } catch (Exception e) {
                    msg = "API Error: " + code + " " + url;
                }
                // Same message precedence as the other kinds. Only the error handler type and the
                // dispatch object differ.
                PlaybackUtils.runOnUiThread(activity, requestType, "onError", new UnauthorizedHandler(
                    errorCallback, msg, response, activity, (byte) 8));
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                SportsUiUtils.closeQuietly(body, error);
            }
        }
        body.close();
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Runs on transport failures where no HTTP reply arrived. Each kind routes the IOException
        // to the same store handler its onResponse uses for errors. The lifecycle check is not
        // repeated here.
        switch (this.kind) {
            case 8: {
                // Cancelled calls also arrive through onFailure. Returning here keeps a deliberate
                // cancel from showing up as an error on screen.
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((SearchActivity) this.host, (String) this.tag, "onError", new ErrorDispatchTask((SearchUiUpdater) this.store, e, (byte)26));
                return;
            }
            case 9: {
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((Activity) this.host, (String) this.tag, "onError", new ErrorDispatchTask((SearchActionHandler) this.store, e, (byte)29));
                return;
            }
            case 11: {
                if (call.isCanceled()) return;
                // Kind 11 casts the host to SportsCategoryActivity here too, matching
                // deliverSportsCategory.
                PlaybackUtils.runOnUiThread((SportsCategoryActivity) this.host, (String) this.tag, "onError", new ErrorDispatcher3((SportsCategoryClickHandler) this.store, e, (byte)20));
                return;
            }
            case 12: {
                if (call.isCanceled()) return;
                // Kind 12 casts the host to BaseDrawerActivity, matching deliverPrimary.
                PlaybackUtils.runOnUiThread((BaseDrawerActivity) this.host, (String) this.tag, "onError", new ErrorDispatcher3((SwitchFunction) this.store, e, (byte)29));
                return;
            }
            case 13: {
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((Activity) this.host, (String) this.tag, "onError", new ErrorDispatchTask((ValueTransform) this.store, e, (byte)5));
                return;
            }
            case 26: {
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((Activity) this.host, (String) this.tag, "onError", new TrendingDispatch((UserProfileCallback) this.store, e, (byte)27));
                return;
            }
            default: {
                if (call.isCanceled()) return;
                // Mirrors the default onResponse branch: the error goes to the
                // UserProfileCallback2 in store.
                PlaybackUtils.runOnUiThread((Activity) this.host, (String) this.tag, "onError", new ErrorCallbackTask((UserProfileCallback2) this.store, e, (byte)3));
                return;
            }
        }
    }

    // On ACTION_DOWN records the directions the touched view can still scroll in horizontally,
    // then passes the event in raw screen coordinates to the gesture detector.
    public void forwardTouchEvent(View view, MotionEvent event) {
        // 0 is MotionEvent.ACTION_DOWN. The directions are therefore captured once per gesture and
        // stay fixed for its later moves.
        if (event.getActionMasked() == 0) {
            Object directions;
            if (view != null) {
                Set directionSet = SetsKt.createSetBuilder();
                // Direction -1 means content remains to the left and 1 means content remains to
                // the right. Each maps to the opposite SwipeDirection constant. Example: a list
                // scrolled fully left fails this check and passes the next, giving just {LEFT}.
                if (view.canScrollHorizontally(-1)) {
                    directionSet.add(SwipeDirection.RIGHT);
                }
                if (view.canScrollHorizontally(1)) {
                    directionSet.add(SwipeDirection.LEFT);
                }
                directions = SetsKt.build(directionSet);
            } else {
                directions = null;
            }
            // A null view yields the empty set rather than null, so store always holds a Set after
            // an ACTION_DOWN.
            store = directions == null ? EmptySet.INSTANCE : directions;
        }
        // obtain makes a separate copy. Moving the copy to raw screen coordinates leaves the
        // caller's event, which is in view-local coordinates, unchanged.
        MotionEvent rawEvent = MotionEvent.obtain(event);
        rawEvent.setLocation(event.getRawX(), event.getRawY());
        ((GestureDetector) this.extra).onTouchEvent(rawEvent);
        // The copy goes back to MotionEvent's pool here. The detector must not keep a reference to
        // it after onTouchEvent returns.
        rawEvent.recycle();
    }

}
