/*
 * Runs settings-screen work as a coroutine body whose branch is fixed by kind. invoke makes a
 * fresh instance for the same kind through create and runs its invokeSuspend at once with
 * UnitObject.INSTANCE; only kind 3 hands back invokeSuspend's own result. Each branch starts with
 * ResultKt.throwOnFailure. It then does one of several things: updates the activity, posts a
 * DispatchRunnable3 message to the main looper, plays a sound, restarts the process, or sends an
 * OkHttp request whose outcome reaches SettingsCallback2 instances through ResponseRouter.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.fenvarex.player.R;
import app.fenvarex.player.SettingsActivity;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

// Coroutine bodies for the settings screen actions, selected by kind:
//   kind 0: clear cache
//   kind 1: clear all watch history (POST v2/recently-watched/delete/all)
//   kind 2: play the swoosh sound
//   kind 3: restart the app after a reset
//   other:  report a failed reset

public final class SettingsActions extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SettingsActivity activity;
    public final byte kind;

    public SettingsActions(SettingsActivity activity, Continuation completion, byte kind) {
        // Arity 2 matches invoke(scope, completion).
        super(2, completion);
        this.kind = kind;
        this.activity = activity;
    }

    @Override public final Object invoke(Object scope, Object completion) {
        switch (kind) {
            case 0: ((SettingsActions) create(scope, (Continuation) completion)).invokeSuspend(UnitObject.INSTANCE); return UnitObject.INSTANCE;
            case 1: ((SettingsActions) create(scope, (Continuation) completion)).invokeSuspend(UnitObject.INSTANCE); return UnitObject.INSTANCE;
            case 2: ((SettingsActions) create(scope, (Continuation) completion)).invokeSuspend(UnitObject.INSTANCE); return UnitObject.INSTANCE;
            case 3: return ((SettingsActions) create(scope, (Continuation) completion)).invokeSuspend(UnitObject.INSTANCE);
            default: ((SettingsActions) create(scope, (Continuation) completion)).invokeSuspend(UnitObject.INSTANCE); return UnitObject.INSTANCE;
        }
    }

    /**
     * Any kind outside 0 to 3 becomes 4, which invokeSuspend handles in its default branch.
     */
    @Override public final Continuation create(Object value, Continuation completion) {
        switch (kind) {
            case 0: return new SettingsActions(activity, completion, (byte) 0);
            case 1: return new SettingsActions(activity, completion, (byte) 1);
            case 2: return new SettingsActions(activity, completion, (byte) 2);
            case 3: return new SettingsActions(activity, completion, (byte) 3);
            default: return new SettingsActions(activity, completion, (byte) 4);
        }
    }

    @Override public final Object invokeSuspend(Object arg) {
        switch (kind) {
            case 0: {
                // ── Clear Cache ────────────────────────────────────────────
                ResultKt.throwOnFailure(arg);
                // Redraws both lists before the confirmation message is posted to the main looper.
                activity.sectionAdapter.notifyDataSetChanged();
                activity.quickTogglesAdapter.updateTileStyles();
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, "Cache Cleared!", (byte) 12));
                return UnitObject.INSTANCE;
            }
            case 1: {
                // ── Clear All Watch History ────────────────────────────────
                ResultKt.throwOnFailure(arg);
                // Kinds 4 and 5 of SettingsCallback2 serve as the success and error handlers for
                // every outcome below.
                SettingsCallback2 onSuccess = new SettingsCallback2(activity, (byte) 4);
                SettingsCallback2 onError = new SettingsCallback2(activity, (byte) 5);

                Object cmObj = activity.getSystemService("connectivity");
                android.net.ConnectivityManager cm = (android.net.ConnectivityManager) cmObj;
                // With no active network the capabilities are null, which counts as offline; the
                // error is then reported without building a request.
                android.net.NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
                boolean hasInternet = caps != null && caps.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
                if (!hasInternet) {
                    PlaybackUtils.runOnUiThread(activity, "v2/recently-watched/delete/all", "onError", new ErrorCallback2(onError, (byte) 3));
                    return UnitObject.INSTANCE;
                }

                // Trimming the trailing '/' from the host and the leading '/' from the path leaves
                // the '/' passed to UrlJoiner.join as the only separator. For example, a host
                // ending in '/' still gives exactly one slash before v2.
                String cleanedBaseUrl = activity.getString(R.string.api_host);
                // getClass() serves as a null check: a null string throws here.
                cleanedBaseUrl.getClass();
                cleanedBaseUrl = StringsKt.trimEnd(cleanedBaseUrl, '/');
                String limitedPath = StringsKt.trimStart("v2/recently-watched/delete/all", '/');
                String fullUrl = UrlJoiner.join(cleanedBaseUrl, "/", limitedPath);

                HttpUrl urlObj = null;
                try {
                    // HttpUrl.get throws IllegalArgumentException for a malformed URL; catching it
                    // leaves urlObj null, which routes the error to UrlErrorReporter.
                    urlObj = HttpUrl.get(fullUrl);
                } catch (IllegalArgumentException ignored) { }

                if (urlObj == null) {
                    PlaybackUtils.runOnUiThread(activity, "v2/recently-watched/delete/all", "onError", new UrlErrorReporter(onError, cleanedBaseUrl, "v2/recently-watched/delete/all", (byte) 3));
                    return UnitObject.INSTANCE;
                }

                // Gson serializes an empty map as {}, so the POST carries an empty JSON object.
                String bodyStr = PlaybackUtils.getGson().toJson(MapsKt.emptyMap());
                MediaType type = MediaType.get("application/json; charset=utf-8");
                RequestBody.Companion requestBodyCompanion = RequestBody.Companion;
                bodyStr.getClass();
                RequestBody body = RequestBody.create(bodyStr, type);
                Request.Builder builder = new Request.Builder();
                builder.url(urlObj);
                String token = AppPreferences.getAuthToken();
                // Without a stored token the header still goes out, as Bearer NoAuth.
                if (token == null) token = "NoAuth";
                builder.header("Authorization", "Bearer ".concat(token));
                builder.method("POST", body);
                Request request = builder.build();

                OkHttpClient client = PlaybackUtils.getHttpClient();
                // enqueue runs the call off this thread and returns at once; ResponseRouter
                // receives the activity and both callbacks.
                client.newCall(request).enqueue(new ResponseRouter(activity, onError, onSuccess, (byte) 11));
                return UnitObject.INSTANCE;
            }
            case 2: {
                // ── Play Swoosh Sound ──────────────────────────────────────
                ResultKt.throwOnFailure(arg);
                MediaPlayer mp = MediaPlayer.create(activity, R.raw.swoosh);
                // The listener is given the player itself, so it can act on that instance once
                // playback ends.
                mp.setOnCompletionListener(new CompletionListener(mp, (byte) 3));
                mp.start();
                return UnitObject.INSTANCE;
            }
            case 3: {
                // ── Reset app — kill-and-relaunch via intent ───────────────
                ResultKt.throwOnFailure(arg);
                // getLaunchIntentForPackage returns null when the package has no launcher
                // activity; that case and a missing component both take the failure path.
                android.content.Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
                android.content.ComponentName comp = launchIntent != null ? launchIntent.getComponent() : null;
                if (comp == null) {
                    android.util.Log.e("SettingsActivity", "Reset: no launch intent for " + activity.getPackageName() + " — cannot restart");
                    activity.loader.setVisibility(View.GONE);
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, "Reset failed \u2014 please reopen the app manually", (byte) 12));
                    return UnitObject.INSTANCE;
                }
                // makeRestartActivityTask starts the component as the root of a new, cleared task;
                // exit(0) then ends the current process once the start request has been sent.
                android.content.Intent restart = android.content.Intent.makeRestartActivityTask(comp);
                activity.startActivity(restart);
                Runtime.getRuntime().exit(0);
                return UnitObject.INSTANCE;
            }
            default: {
                // Reset failed: hide the loader and tell the user.
                ResultKt.throwOnFailure(arg);
                // Same cleanup as the no-launch-intent path: the loader is hidden and a failure
                // message is posted on the main looper.
                activity.loader.setVisibility(View.GONE);
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, "Reset failed \u2014 please try again", (byte) 12));
                return UnitObject.INSTANCE;
            }
        }
    }
}
