/*
 * Runs one of several UI actions behind a single callable: invoke() switches on opcode and casts
 * first, second and third to the types that case expects. Two cases send an authenticated HTTP
 * DELETE, one for a playlist and one for a user profile. Each checks the active network, joins the
 * api_host string with a relative path and enqueues the call on the client from
 * PlaybackUtils.getHttpClient(), with success and error handlers. Errors found before sending go
 * to the error handler through PlaybackUtils.runOnUiThread. The other cases show a button after
 * setting two flags, switch the playback compatibility preset in SharedPreferences, or open a game
 * detail screen.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.AppMessage;
import app.fenvarex.player.AppPrefs;
import app.fenvarex.player.Playlist;
import app.fenvarex.player.PlaylistManageActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.SettingsActivity;
import app.fenvarex.player.UserProfileSelectorActivity;
import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity;
import app.fenvarex.player.ui.sports.home.SportsHomeActivity;

import java.net.URLEncoder;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * One task class for many unrelated actions: opcode picks the action in run(), and what first,
 * second and third must hold depends on that opcode. A mismatched object fails with a
 * ClassCastException when run() casts it.
 *
 * The opcodes that nothing creates (0, 2-7, 9-11, 13) stand in RemoteActionTaskRoles, out of the build.
 */
public final class RemoteActionTask implements PlayerDataSource {
    /**
     * Chooses the case in invoke(); any value other than 8, 14, 16 and 17 falls to the default
     * branch.
     */
    public final byte opcode;
    /**
     * Flag for opcode 8 and the default branch, activity for 14 and 17, dialog holder for 16.
     */
    public final Object first;
    /**
     * Flag for 8, playlist for 14, preset for 16, game for 17, profile selector activity for the
     * default branch.
     */
    public final Object second;
    /**
     * Button for 8, list item holder for 14, settings activity for 16, game section for 17,
     * profile for the default branch.
     */
    public final Object third;

    /**
     * The selector comes last in the arguments; the three objects keep their order as first,
     * second and third, unchecked until invoke() casts them.
     */
    public RemoteActionTask(Object obj, Object obj2, Object obj3, byte b) {
        this.opcode = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Runs the action chosen by opcode and returns its result, or Unit.INSTANCE when the
     * action has no value. Any opcode without a case of its own (18 is the one made) runs the
     * profile-deletion branch at the bottom.
     */
    @Override
    public final Object invoke() {
        // Any Throwable below, including a failed cast, is passed to sneakyThrow and leaves
        // invoke() unchanged.
        try {
            switch (this.opcode) {
                case 8:
                    {
                        BooleanFlag firstFlag = (BooleanFlag) this.first;
                        BooleanFlag secondFlag = (BooleanFlag) this.second;
                        View button = (Button) this.third;
                        firstFlag.enabled = true;
                        secondFlag.enabled = true;
                        button.setVisibility(View.VISIBLE);
                        return Unit.INSTANCE;
                    }
                case 14:
                    {
                        PlaylistManageActivity activity = (PlaylistManageActivity) this.first;
                        Playlist playlist = (Playlist) this.second;
                        RecyclerView.ViewHolder listItem = (RecyclerView.ViewHolder) this.third;
                        // While flagSet is true a tap does nothing at all, with no message; this
                        // method sets it but never clears it.
                        if (!activity.flagSet) {
                            long currentTimeMillis = System.currentTimeMillis();
                            long elapsed = currentTimeMillis - activity.lastTimestamp;
                            long cooldown = activity.intervalMs;
                            // Example: intervalMs 5000 with 1200 ms elapsed leaves 3800; 3800 /
                            // 1000f is 3.8, truncated to 3, plus 1 shows "Please wait 4 seconds".
                            // A remainder of exactly 3000 ms also shows 4.
                            if (elapsed < cooldown) {
                                String text = "Please wait " + ((int) ((cooldown - elapsed) / 1000.0F) + 1)
                                        + " seconds before deleting another playlist";
                                // The message is posted on a Handler for the main looper, so
                                // DispatchRunnable3 runs on the main thread whichever thread calls
                                // invoke().
                                Looper mainLooper = Looper.getMainLooper();
                                new Handler(mainLooper).post(new DispatchRunnable3(activity, text, (byte) 12));
                            } else if (activity.playlists.size() <= 1) {
                                Looper mainLooper = Looper.getMainLooper();
                                new Handler(mainLooper)
                                        .post(new DispatchRunnable3(activity, "Cannot remove the last playlist from account", (byte) 12));
                            } else {
                                // Flag and timestamp are set before the network check, so an
                                // offline or bad-URL attempt also starts the cooldown.
                                activity.flagSet = true;
                                activity.lastTimestamp = currentTimeMillis;
                                String path = RequestFactory.concat2("v2/account/playlist/", playlist.getId());
                                PlaylistDeletedHandler onSuccess = new PlaylistDeletedHandler(activity, listItem, (byte) 3);
                                PlaylistErrorHandler onError = new PlaylistErrorHandler(activity, (byte) 0);
                                Object systemService = activity.getSystemService("connectivity");
                                ConnectivityManager manager = (ConnectivityManager) systemService;
                                // With no active network, getActiveNetwork() gives null and the
                                // capabilities lookup returns null, which routes to the error path
                                // at the bottom.
                                NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                                if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                                    String host = activity.getString(R.string.api_host);
                                    // Trimming trailing slashes from the host and leading slashes
                                    // from the path keeps a single '/' at the join; host "h/" and
                                    // path "/p" both lose their slash before the middle '/' is
                                    // added.
                                    String baseUrl = StringsKt.trimEnd(host, '/');
                                    String fullUrl = RequestFactory.concat3(baseUrl, "/", StringsKt.trimStart(path, '/'));
                                    HttpUrl url = null;
                                    try {
                                        // HttpUrl.get throws IllegalArgumentException for a
                                        // malformed URL; the catch turns it into null, so onError
                                        // gets baseUrl and path instead of the task failing.
                                        url = HttpUrl.get(fullUrl);
                                    } catch (IllegalArgumentException e) {}
                                    if (url == null) {
                                        PlaybackUtils.runOnUiThread(activity, path, "onError", new UrlErrorReporter(onError, baseUrl, path, (byte) 0));
                                    } else {
                                        Request.Builder builder = new Request.Builder();
                                        builder.url(url);
                                        String token = AppPreferences.getAuthToken();
                                        // With no stored token the header is still sent, as
                                        // "Bearer NoAuth".
                                        builder.header("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token));
                                        builder.delete();
                                        Request request = builder.build();
                                        OkHttpClient client = PlaybackUtils.getHttpClient();
                                        // enqueue sends the call asynchronously, so invoke()
                                        // returns Unit at once; the outcome reaches onSuccess or
                                        // onError through TaskHub, which also receives the
                                        // activity and path.
                                        client.newCall(request).enqueue(new TaskHub(activity, path, onError, onSuccess, (byte) 26));
                                    }
                                } else {
                                    PlaybackUtils.runOnUiThread(activity, path, "onError", new ErrorCallback2(onError, (byte) 0));
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 16:
                    {
                        Ref.ObjectRef dialogHolder = (Ref.ObjectRef) this.first;
                        AppPrefs.PlaybackCompatibilityPreset preset = (AppPrefs.PlaybackCompatibilityPreset) this.second;
                        SettingsActivity activity = (SettingsActivity) this.third;
                        // The holder may be empty, hence the null check; the dialog is dismissed
                        // even when the chosen preset is unchanged.
                        Dialog dialog = (AlertDialog) dialogHolder.element;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Choosing the preset already in effect only closes the dialog: nothing is
                        // written, shown or reloaded.
                        if (preset != AppPreferences.getPlaybackCompatibilityPreset()) {
                            SharedPreferences preferences = AppPreferences.preferences;
                            if (preferences == null) {
                                // throwUninitializedPropertyAccessException always throws, so the
                                // following throw null is never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                                throw null;
                            }
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("playbackCompatibilityPreset", preset.getPrefValue());
                            // apply() writes in the background. getPlaybackCompatibilityPreset() can only see
                            // the new value if it reads these same preferences.
                            editor.apply();
                            String text = "Playback Compatibility: ".concat(preset.getLabel());
                            Looper mainLooper = Looper.getMainLooper();
                            new Handler(mainLooper).post(new DispatchRunnable3(activity, text, (byte) 12));
                            // Sections reload before the quick-toggle tiles refresh. An unset
                            // quickTogglesAdapter throws only after the preference is written and
                            // the message posted.
                            activity.reloadSections();
                            ContentAdapter2 adapter = activity.quickTogglesAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("quickTogglesAdapter");
                                throw null;
                            }
                            adapter.refreshTiles();
                        }
                        return Unit.INSTANCE;
                    }
                case 17:
                    {
                        Context context = (SportsHomeActivity) this.first;
                        MatchEvent game = (MatchEvent) this.second;
                        TeamGameItem section = (TeamGameItem) this.third;
                        Intent intent = new Intent(context, GameDetailActivity.class);
                        // The league slug comes from the section, not the game, and is passed to
                        // GameIntents.put together with the game.
                        GameIntents.put(intent, game, section.getLeagueSlug());
                        context.startActivity(intent);
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        BooleanFlag busy = (BooleanFlag) this.first;
                        UserProfileSelectorActivity activity = (UserProfileSelectorActivity) this.second;
                        app.fenvarex.player.UserProfile profile = (app.fenvarex.player.UserProfile) this.third;
                        // The busy flag is raised before any check and invoke() never lowers it,
                        // even on the offline or bad-URL paths.
                        busy.enabled = true;
                        // Same request steps as the playlist case but with no cooldown and no
                        // last-item check; only the path, the handlers and the TaskHub byte
                        // differ.
                        String path = RequestFactory.concat2("v2/user/profile/", profile.getId());
                        ProfileDeletedHandler onSuccess = new ProfileDeletedHandler(activity, profile);
                        ProfileErrorHandler onError = new ProfileErrorHandler(activity, (byte) 2);
                        Object systemService = activity.getSystemService("connectivity");
                        ConnectivityManager manager = (ConnectivityManager) systemService;
                        NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                        if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                            String host = activity.getString(R.string.api_host);
                            String baseUrl = StringsKt.trimEnd(host, '/');
                            String fullUrl = RequestFactory.concat3(baseUrl, "/", StringsKt.trimStart(path, '/'));
                            HttpUrl url = null;
                            try {
                                url = HttpUrl.get(fullUrl);
                            } catch (IllegalArgumentException e) {}
                            if (url == null) {
                                PlaybackUtils.runOnUiThread(activity, path, "onError", new UrlErrorReporter(onError, baseUrl, path, (byte) 0));
                            } else {
                                Request.Builder builder = new Request.Builder();
                                builder.url(url);
                                String token = AppPreferences.getAuthToken();
                                builder.header("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token));
                                builder.delete();
                                Request request = builder.build();
                                OkHttpClient client = PlaybackUtils.getHttpClient();
                                client.newCall(request).enqueue(new TaskHub(activity, path, onError, onSuccess, (byte) 27));
                            }
                        } else {
                            PlaybackUtils.runOnUiThread(activity, path, "onError", new ErrorCallback2(onError, (byte) 0));
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow is declared to return an exception so this line can use throw, but the
            // call itself always throws the original Throwable, unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the same Throwable object is thrown, whatever
        // its type.
        throw (T) thrown;
    }
}
