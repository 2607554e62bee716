/*
 * Handles OkHttp replies by a byte kind fixed in each constructor, and for kind 4 formats two
 * AxisSize values as text. Kind 2's onResponse reads the body, parses a bookmarks list on a 2xx
 * reply and posts the outcome to the UI thread through PlaybackUtils, but only while the activity
 * is still alive. Kinds 0 and 4 only fill fields: onResponse has no branch for them, and onFailure
 * does nothing for any kind. The four Object fields play different roles per kind, so each cast
 * below holds only for the kind that set it.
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
 * ApiCallback's kinds that nothing in the app creates; this file stays out of the build: 2 (a
 * bookmarks list reply; its failure shared kind 6's branch) and the no-argument kind 4 (two AxisSize values for
 * toString); kind 0, made only by CountSyncer, which nothing creates.
 */
public final class ApiCallbackRoles implements Callback {
    /**
     * Set once by the constructor; toString and onResponse switch on it, and every other field is
     * read through a cast that fits only this kind's layout.
     */
    public final byte kind;
    public Object errorHandler;
    public final Object target;
    public Object successHandler;
    public final Object tag;

    /**
     * Kind 0: the activity becomes successHandler and the CountSyncer becomes errorHandler, while
     * target and tag each get their own one-slot SparseIntArray; onResponse has no kind 0 branch,
     * so a reply is not acted on.
     */
    public ApiCallbackRoles(ActiveMediaItem activity, CountSyncer callback) {
        kind = 0;
        SparseIntArray sessions = new SparseIntArray(1);
        this.successHandler = activity;
        this.target = sessions;
        this.tag = new SparseIntArray(1);
        this.errorHandler = callback;
    }

    /**
     * Kind 4: target and tag are two separate AxisSize objects, and successHandler and
     * errorHandler refer to those same two, so a change made through either name shows in
     * toString.
     */
    public ApiCallbackRoles() {
        kind = 4;
        this.target = new AxisSize();
        AxisSize targetNew = (AxisSize) target;
        this.tag = new AxisSize();
        this.errorHandler = (AxisSize) tag;
        this.successHandler = targetNew;
    }

    @Override
    public String toString() {
        // Only kind 4 gets a custom text, built from tag's text as horizontal and target's as
        // vertical; every other kind uses Object's default text.
        return kind != 4
                ? super.toString()
                : "horizontal=" + (AxisSize) tag + "; vertical=" + (AxisSize) target;
    }

    /**
     * Transport failures, cancellation included, reach no handler here for any kind.
     */
    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        byte b = kind;
        Object MY = tag;
        Object object = target;
        // Only kind 2 has a branch; any other kind returns without reading or closing the
        // response.
        switch (b) {
            case 2:
                String message;
                int code;
                // Status text and code are captured before the body is read, so the fallback error
                // text below can still use them.
                message = response.message();
                code = response.code();
                Activity activity = (Activity) object;
                // A finishing or destroyed activity gets no callback; the response is closed
                // instead, which releases its connection.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        // For kind 2, tag is the string passed to runOnUiThread with each event
                        // name, successHandler is the success function and errorHandler is the
                        // error function.
                        String myClass = (String) MY;
                        Object aClass = this.successHandler;
                        Function1 homeClass = (Function1) aClass;
                        Function1 permissionsClass = (Function1) this.errorHandler;
                        try {
                            String bodyStr = body.string();
                            // A 2xx reply notifies AuthFailureGuard before parsing, so it counts
                            // as a success even if the body then fails to parse.
                            if (response.isSuccessful()) {
                                AuthFailureGuard.INSTANCE.onSuccess();
                                try {
                                    int switch2 = 5;
                                    Object result = PlaybackUtils.getGson()
                                            .fromJson(
                                                    bodyStr,
                                                    BookmarksListPayload.class
                                            );
                                    // The parsed BookmarksListPayload goes to successHandler on
                                    // the UI thread through an ErrorCallbackRunnable built with
                                    // byte 5.
                                    PlaybackUtils.runOnUiThread(
                                            activity,
                                            myClass,
                                            "onSuccess",
                                            new ErrorCallbackRunnable(
                                                    homeClass,
                                                    result,
                                                    (byte) switch2
                                            )
                                    );
                                } catch (Exception exc) {
                                    // A Gson parse failure passes the exception to errorHandler
                                    // under byte 6.
                                    PlaybackUtils.runOnUiThread(
                                            activity,
                                            myClass,
                                            "onError",
                                            new ErrorCallbackRunnable(
                                                    permissionsClass,
                                                    exc,
                                                    (byte) 6
                                            )
                                    );
                                }
                            } else {
                                String errorMsg;
                                try {
                                    // The error text falls back in order: the reply's message,
                                    // then its error, then the status line. For example, a 404 Not
                                    // Found reply whose body is not JSON, or has neither field,
                                    // yields API Error: 404 Not Found.
                                    GenericResponse errorResp = PlaybackUtils.getGson().fromJson(bodyStr, GenericResponse.class);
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
                                // AuthErrorTask receives the response and the activity as well as
                                // the text, under byte 9.
                                PlaybackUtils.runOnUiThread(
                                        activity,
                                        myClass,
                                        "onError",
                                        new AuthErrorTask(
                                                permissionsClass,
                                                errorMsg,
                                                response,
                                                activity,
                                                (byte) 9
                                        )
                                );
                            }
                        } catch (Throwable e) {
                            // Any throwable from reading, parsing or posting closes the body
                            // through closeQuietly, with that throwable attached, and then
                            // propagates unchanged.
                            try {
                                throw e;
                            } finally {
                                SportsUiUtils.closeQuietly(body, e);
                            }
                        }
                        // On the normal path, the body is closed only after the outcome has been
                        // posted.
                        body.close();
                    }
                } else {
                    response.close();
                }
                break;
        }
    }
}
