/*
 * Receives OkHttp results for several API requests and hands each outcome to the UI thread. The
 * kind byte is fixed at construction and picks a branch in onFailure and onResponse. Kind 3 is
 * handled inline, and kinds 13, 14, 15, 16 and 23 each go to their own private handler. Each
 * response branch drops the reply if the activity is going away, reads the body once as a string,
 * parses it with the shared Gson instance, and posts a success or error dispatcher through
 * PlaybackUtils.runOnUiThread. Each branch casts owner, state, callback and extra to its own
 * types, so those values must match the kind.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import app.fenvarex.player.SportsHeroResponse;
import app.fenvarex.player.PlayerProfileResponse;
import unnamed.BaseDrawerActivity;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import app.fenvarex.player.AuthFailureGuard;
import app.fenvarex.player.GenericResponse;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.zip.Inflater;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A single class that plays many callback roles. kind decides which role an instance has and how
 * its four untyped fields are read. Methods cast fields without checking kind, so an instance must
 * only be used through the methods of its own role. The app creates the reply kinds 3, 13, 14, 15 (the sports home
 * matchup dialog's team removes), 16 and 23; the kinds and player roles that nothing creates are in the left-out
 * ApiResponseHandlerRoles (there too the player overlay's focus choice, findTypeface, selectTypeface and isUsable).
 */
public final class ApiResponseHandler implements Callback {
    /**
     * Selects the branch in onFailure and onResponse. Any value other than 3, 13, 14, 15, 16 or 23
     * makes both methods return without doing anything.
     */
    public final byte kind;
    /**
     * The activity that receives results. Kinds 13 to 16 cast it to BaseDrawerActivity, so a plain
     * Activity there throws ClassCastException. Kinds 3 and 23 only need an Activity.
     */
    public final Object owner;
    /**
     * Read as the String tag that is passed to runOnUiThread along with the "onSuccess" or
     * "onError" label.
     */
    public Object state;
    /**
     * The error callback. It is a Function1 for every kind except 16, which uses a
     * MyTeamsSectionAction.
     */
    public final Object callback;
    /**
     * The success callback, whose type depends on kind: Function1 for kinds 3, 14 and 15,
     * ListReceiver for 13 and 23, and MyTeamsSectionAction for 16.
     */
    public Object extra;

    /**
     * Kind 13 follows the onResponse contract and parses an ApiResponse6 (SportsCategoriesResponse).
     */
    private void handleLeagueResponse(Call call, Response response) throws IOException {
        // The status text and code are used only to build the fallback error text when the error
        // body gives no message.
        String message = response.message();
        int code = response.code();
        Activity a = (BaseDrawerActivity) this.owner;
        // If the activity is finishing or destroyed, the response is closed unread and neither
        // callback runs, so nothing is posted to an activity that is being torn down.
        if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
        ResponseBody body = response.body();
        // A null body returns without closing the response and without calling either callback.
        if (body == null) return;
        String tag = (String) this.state;
        ListReceiver onSuccess = (ListReceiver) this.extra;
        Function1 onError = (Function1) this.callback;
        try {
            // string() consumes the whole body at once. Every later step works on this copy.
            String str = body.string();
            if (response.isSuccessful()) {
                // A 2xx status is reported to AuthFailureGuard before parsing, so a body that then
                // fails to parse still counts as a success there.
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    ApiResponse6 result = PlaybackUtils.getGson().fromJson(str, ApiResponse6.class);
                    PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new ResultDispatcher(onSuccess, result, (byte) 9));
                } catch (Exception e) {
                    // If Gson cannot parse a 2xx reply, the exception object itself goes to
                    // onError, not a message string.
                    PlaybackUtils.runOnUiThread(a, tag, "onError", new ResultDispatcher(onError, e, (byte) 10));
                }
            } else {
                String errorMsg;
                try {
                    GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                    errorMsg = error.getMessage();
                    // The error text falls back in order: the message field, then the error field,
                    // then the status line. For example, a 404 with status text "Not Found" and a
                    // body with neither field gives "API Error: 404 Not Found". Unparseable JSON
                    // takes the same fallback through the catch below.
                    if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                // The task receives the raw response and the activity along with the text. Kinds
                // 13, 14, 15, 16 and 23 all pass byte 14 here, while kind 3 passes 22.
                PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 14));
            }
        } catch (Throwable t) {
            // On any throwable, the body is passed with t to closeQuietly, and t is then rethrown
            // to OkHttp's callback thread.
            try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
        }
        // This is reached only when nothing was thrown, and it closes the body on the normal path.
        body.close();
    }

    /**
     * Kind 16 follows the onResponse contract and parses a MyTeamsResponse.
     */
    private void handleCoachResponse(Call call, Response response) throws IOException {
        String message = response.message();
        int code = response.code();
        Activity a = (BaseDrawerActivity) this.owner;
        if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
        ResponseBody body = response.body();
        if (body == null) return;
        String tag = (String) this.state;
        // For this kind, both callbacks are MyTeamsSectionAction instances, and both go through
        // ErrorDispatcher rather than ResultDispatcher.
        MyTeamsSectionAction onSuccess = (MyTeamsSectionAction) this.extra;
        MyTeamsSectionAction onError = (MyTeamsSectionAction) this.callback;
        try {
            String str = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    app.fenvarex.player.MyTeamsResponse result = PlaybackUtils.getGson().fromJson(str, app.fenvarex.player.MyTeamsResponse.class);
                    // The parsed MyTeamsResponse is delivered with byte 6, and a parse failure
                    // with byte 7.
                    PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new ErrorDispatcher(onSuccess, result, (byte) 6));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(a, tag, "onError", new ErrorDispatcher(onError, e, (byte) 7));
                }
            } else {
                String errorMsg;
                try {
                    GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                    errorMsg = error.getMessage();
                    if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                // A non-2xx reply goes through AuthRetryTask like the other kinds, even though
                // onError here is a MyTeamsSectionAction.
                PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 14));
            }
        } catch (Throwable t) {
            try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
        }
        body.close();
    }

    /**
     * Kind 23 parses a successful body as ApiResponse and hands it to a ListReceiver via
     * ErrorDispatcher with byte 9, or the parse exception with byte 10. The owner only needs to be
     * an Activity.
     */
    private void handleHeroResponse(Call call, Response response) throws IOException {
        String message = response.message();
        int code = response.code();
        Activity a = (Activity) this.owner;
        // The same lifecycle guard as the other handlers applies here.
        if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
        ResponseBody body = response.body();
        if (body == null) return;
        String tag = (String) this.state;
        ListReceiver onSuccess = (ListReceiver) this.extra;
        Function1 onError = (Function1) this.callback;
        try {
            String str = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    ApiResponse result = PlaybackUtils.getGson().fromJson(str, ApiResponse.class);
                    // The success path uses ErrorDispatcher, not ResultDispatcher, with the same
                    // bytes 9 and 10 that kind 13 passes to ResultDispatcher.
                    PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new ErrorDispatcher(onSuccess, result, (byte) 9));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(a, tag, "onError", new ErrorDispatcher(onError, e, (byte) 10));
                }
            } else {
                String errorMsg;
                try {
                    GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                    errorMsg = error.getMessage();
                    if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 14));
            }
        } catch (Throwable t) {
            try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
        }
        body.close();
    }

    /**
     * Kind 14 parses a successful body as SportsHeroResponse and passes it to a Function1 through
     * ResultDispatcher with byte 24, or the parse exception with byte 25.
     */
    private void handleMatchResponse(Call call, Response response) throws IOException {
        String message = response.message();
        int code = response.code();
        Activity a = (BaseDrawerActivity) this.owner;
        if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
        ResponseBody body = response.body();
        if (body == null) return;
        String tag = (String) this.state;
        Function1 onSuccess = (Function1) this.extra;
        Function1 onError = (Function1) this.callback;
        try {
            String str = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    SportsHeroResponse result = PlaybackUtils.getGson().fromJson(str, SportsHeroResponse.class);
                    // Both callbacks are plain Function1 values, so the parsed object or the
                    // exception is handed over unchanged.
                    PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new ResultDispatcher(onSuccess, result, (byte) 24));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(a, tag, "onError", new ResultDispatcher(onError, e, (byte) 25));
                }
            } else {
                String errorMsg;
                try {
                    GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                    errorMsg = error.getMessage();
                    if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                // The error text is built the same way as in the other handlers and reaches
                // onError wrapped in AuthRetryTask.
                PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 14));
            }
        } catch (Throwable t) {
            try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
        }
        body.close();
    }

    /**
     * Kind 15 reads the same SportsHeroResponse type as kind 14. The two differ only in the
     * dispatcher bytes: 27 for success and 28 for a parse failure.
     */
    private void handleStatsResponse(Call call, Response response) throws IOException {
        String message = response.message();
        int code = response.code();
        Activity a = (BaseDrawerActivity) this.owner;
        if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
        ResponseBody body = response.body();
        if (body == null) return;
        String tag = (String) this.state;
        Function1 onSuccess = (Function1) this.extra;
        Function1 onError = (Function1) this.callback;
        try {
            String str = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    SportsHeroResponse result = PlaybackUtils.getGson().fromJson(str, SportsHeroResponse.class);
                    // Callers tell this result apart from kind 14's only by the byte handed to
                    // ResultDispatcher.
                    PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new ResultDispatcher(onSuccess, result, (byte) 27));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(a, tag, "onError", new ResultDispatcher(onError, e, (byte) 28));
                }
            } else {
                String errorMsg;
                try {
                    GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                    errorMsg = error.getMessage();
                    if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 14));
            }
        } catch (Throwable t) {
            try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
        }
        body.close();
    }

    /**
     * A canceled call is ignored silently. Otherwise the IOException goes to the error callback on
     * the UI thread, using a different dispatcher class and byte for each kind. This path never
     * reaches AuthFailureGuard and does not check whether the activity is finishing.
     */
    @Override
    public void onFailure(Call call, IOException iOException) {
        switch (kind) {
            case 3:
                if (call.isCanceled()) return;
                // Kind 3 reports transport failures through DeleteCallback with byte 10. Its parse
                // failures in onResponse use byte 12.
                PlaybackUtils.runOnUiThread((Activity) this.owner, (String) this.state, "onError", new DeleteCallback((Function1) this.callback, iOException, (byte) 10));
                return;
            case 13:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((BaseDrawerActivity) this.owner, (String) this.state, "onError", new ResultDispatcher((Function1) this.callback, iOException, (byte) 8));
                return;
            case 14:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((BaseDrawerActivity) this.owner, (String) this.state, "onError", new ResultDispatcher((Function1) this.callback, iOException, (byte) 23));
                return;
            case 15:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((BaseDrawerActivity) this.owner, (String) this.state, "onError", new ResultDispatcher((Function1) this.callback, iOException, (byte) 26));
                return;
            case 16:
                if (call.isCanceled()) return;
                // Kind 16 casts callback to MyTeamsSectionAction, matching the error callback that
                // handleCoachResponse uses.
                PlaybackUtils.runOnUiThread((BaseDrawerActivity) this.owner, (String) this.state, "onError", new ErrorDispatcher((MyTeamsSectionAction) this.callback, iOException, (byte) 5));
                return;
            case 23:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((Activity) this.owner, (String) this.state, "onError", new ErrorDispatcher((Function1) this.callback, iOException, (byte) 8));
                return;
        }
    }

    /**
     * OkHttp calls this for any HTTP status, so each branch separates 2xx from error replies
     * itself. A kind with no matching case returns without closing the response.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        switch (kind) {
            // Kind 3 parses a successful body as ApiResponse and delivers it through
            // DeleteCallback with byte 11. Its error path differs from the extracted handlers only
            // in AuthRetryTask's byte.
            case 3: {
                String message = response.message();
                int code = response.code();
                Activity a = (Activity) this.owner;
                // A finishing or destroyed activity gets no callback. The response is closed here
                // instead of the body.
                if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
                ResponseBody body = response.body();
                if (body == null) return;
                String tag = (String) this.state;
                Function1 onSuccess = (Function1) this.extra;
                Function1 onError = (Function1) this.callback;
                try {
                    String str = body.string();
                    if (response.isSuccessful()) {
                        AuthFailureGuard.INSTANCE.onSuccess();
                        try {
                            ApiResponse result = PlaybackUtils.getGson().fromJson(str, ApiResponse.class);
                            // DeleteCallback receives the success Function1 taken from extra.
                            PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new DeleteCallback(onSuccess, result, (byte) 11));
                        } catch (Exception e) {
                            PlaybackUtils.runOnUiThread(a, tag, "onError", new DeleteCallback(onError, e, (byte) 12));
                        }
                    } else {
                        String errorMsg;
                        try {
                            GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                            errorMsg = error.getMessage();
                            if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                        } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                        PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 22));
                    }
                } catch (Throwable t) {
                    // This has the same close-then-rethrow pattern as the handlers, so a throwable
                    // thrown while reading or posting still releases the body.
                    try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
                }
                body.close();
                return;
            }
            // Kinds 13, 14, 15, 16 and 23 each delegate to one handler with the same guard, parse
            // and error-text rules as kind 3.
            case 13: handleLeagueResponse(call, response); return;
            case 14: handleMatchResponse(call, response); return;
            case 15: handleStatsResponse(call, response); return;
            case 16: handleCoachResponse(call, response); return;
            case 23: handleHeroResponse(call, response); return;
        }
    }

    /**
     * The argument order is owner, state, callback, extra, then kind. callback is the error
     * callback and extra the success one. Nothing checks that their types match kind until a
     * branch casts them.
     */
    public ApiResponseHandler(Object owner, Object state, Object callback, Object extra, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.callback = callback;
        this.extra = extra;
    }
}
