/*
 * Handles a click whose action is chosen by kind, with every constructor filling the same five
 * untyped slots. Kind 1 sends a PUT with an empty preference list for one profile, then dismisses
 * the dialog in its holder. Kind 3 plays a sound and a poof animation on a player's card, then
 * sends a DELETE for that favourite. Both requests follow the same steps: check the active network
 * for internet capability, join the api_host string resource to the path, and parse the result as
 * an HttpUrl. They then enqueue the call on the shared OkHttp client with a bearer token. A
 * missing network or an unparsable URL goes to an onError callback through
 * PlaybackUtils.runOnUiThread instead.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import kotlin.jvm.internal.Intrinsics;

import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeague;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import app.fenvarex.player.R;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * ActionClickListener2's kinds that nothing in the app creates (the constructors are copies of
 * its own); this file stays out of the build: 3 (a player's remove-favourite), made only by the left-out
 * PlayerUtilsRoles; 1 (the category manager's reset), made only by the
 * left-out ManageCategoriesAction. Kind 0 (a favourite fighting league swap), which the
 * league menu's replace picker creates, stands in ActionClickListener2, and so do 4 and 5 (the sports
 * home matchup dialog's team removes, which SportsHomeActionHandler creates).
 */
public final class ActionClickListener2Roles implements View.OnClickListener {
    // selects which action onClick performs
    public final byte kind;
    /**
     * The confirm dialog for kinds 2 and 3, or the submitted flag for kind 1.
     */
    public final Object primary;
    /**
     * The media item for kind 2, the player payload for kind 3, or the profile id for kind 1.
     */
    public final Object item;
    /**
     * The display options for kind 2, the card view for kind 3, or the holder of the shown dialog
     * for kind 1.
     */
    public final Object secondary;
    /**
     * Supplies the system services and string resources, and is the context for sounds and error
     * callbacks.
     */
    public final Activity activity;
    /**
     * The dialog actions for kind 2, the player data source for kind 3, or the transform that
     * receives kind 1's result.
     */
    public final Object callback;

    /**
     * Always creates kind 2.
     */
    public ActionClickListener2Roles(AlertDialog dialog, MediaItem mediaItem, DisplayOptions options, Activity activity, DialogActions actions) {
        kind = 2;
        this.primary = dialog;
        this.item = mediaItem;
        this.secondary = options;
        this.activity = activity;
        this.callback = actions;
    }

    /**
     * Used for kind 3: item is the player payload, primary the confirm dialog, secondary the card
     * view, and callback the data source.
     */
    public ActionClickListener2Roles(Object item, AlertDialog dialog, Activity activity, View view, PlayerDataSource dataSource, byte kind) {
        this.kind = kind;
        this.item = item;
        this.primary = dialog;
        this.activity = activity;
        this.secondary = view;
        this.callback = dataSource;
    }

    /**
     * Used for kind 1: primary is a BooleanHolder, item the profile id, secondary an ObjectHolder
     * with the dialog, and callback a ValueTransform.
     */
    public ActionClickListener2Roles(Object primary, Activity activity, Object item, Object secondary, kotlin.Function callback, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.activity = activity;
        this.item = item;
        this.secondary = secondary;
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte kind = this.kind;
        // Sent as the bearer token when no auth token is saved, giving "Bearer NoAuth".
        String str = "NoAuth";
        Activity activity = this.activity;
        Object callback = this.callback;
        Object secondary = this.secondary;
        Object primary = this.primary;
        Object item = this.item;
        switch (kind) {
            case 1:
                BooleanHolder submitted = (BooleanHolder) primary;
                String profileId = (String) item;
                ObjectHolder dialogHolder = (ObjectHolder) secondary;
                ValueTransform onResult = (ValueTransform) callback;
                // Set before any network check, so the flag reads true even when the request is
                // never sent or fails.
                submitted.value = true;
                CategoryPreferenceRequest request = new CategoryPreferenceRequest(null, null, EmptyList.INSTANCE, 3, null);
                // For example, profile id "p1" gives the path
                // "v2/user/profiles/category-preferences/p1".
                String path = "v2/user/profiles/category-preferences/".concat(profileId);
                // resultForwarder passes a successful reply to onResult. activityCallback is the
                // error route for every failure branch below.
                ResultForwarder resultForwarder = new ResultForwarder(onResult, (byte) 0);
                ActivityCallback activityCallback = new ActivityCallback(activity, (byte) 2);
                Object systemService4 = activity.getSystemService("connectivity");
                ConnectivityManager connectivityManager4 = (ConnectivityManager) systemService4;
                Network network4 = connectivityManager4.getActiveNetwork();
                NetworkCapabilities caps4 = connectivityManager4.getNetworkCapabilities(network4);
                // Capability 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET; no active network
                // or no such capability goes to the error branch.
                if (caps4 != null && caps4.hasCapability(12)) {
                    String string4 = activity.getString(R.string.api_host);
                    // Dropping the host's trailing slashes and the path's leading slashes leaves
                    // the joined "/" as the only separator between them.
                    String trimEnd4 = StringsKt.trimEnd(string4, '/');
                    String url4 = UrlJoiner.join(trimEnd4, "/", StringsKt.trimStart(path, '/'));
                    HttpUrl httpUrl4 = null;
                    try {
                        // HttpUrl.get throws IllegalArgumentException for a malformed URL, and the
                        // catch leaves httpUrl4 null for the check below.
                        httpUrl4 = HttpUrl.get(url4);
                    } catch (IllegalArgumentException e4) {
                    }
                    if (httpUrl4 == null) {
                        // The error report carries the host and the path, not the joined URL.
                        PlaybackUtils.runOnUiThread(activity, path, "onError", new UrlErrorReporter(activityCallback, trimEnd4, path, (byte) 4));
                    } else {
                        String json = PlaybackUtils.getGson().toJson(request);
                        MediaType contentType = MediaType.get("application/json; charset=utf-8");
                        RequestBody body = RequestBody.create(json, contentType);
                        Request.Builder builder4 = new Request.Builder();
                        builder4.url(httpUrl4);
                        String authToken4 = AppPreferences.getAuthToken();
                        builder4.addHeader("Authorization", "Bearer " + (authToken4 != null ? authToken4 : str));
                        // Sent as PUT with the JSON body; the favorites requests below call
                        // delete() (DELETE with an empty body).
                        builder4.method("PUT", body);
                        Request headers4 = builder4.build();
                        OkHttpClient client4 = PlaybackUtils.getHttpClient();
                        // enqueue returns at once, and the reply is handled later by
                        // ApiResponseHandler kind 3.
                        client4.newCall(headers4).enqueue(new ApiResponseHandler(activity, path, activityCallback, resultForwarder, (byte) 3));
                    }
                } else {
                    PlaybackUtils.runOnUiThread(activity, path, "onError", new ErrorCallback2(activityCallback, (byte) 4));
                }
                // Runs on every branch above, so the dialog closes right away without waiting for
                // the reply or an error.
                Dialog shownDialog = (AlertDialog) dialogHolder.value;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
                return;
            case 3:
                PlayerPayload playerPayload = (PlayerPayload) item;
                AlertDialog dialog2 = (AlertDialog) primary;
                View view2 = (View) secondary;
                PlayerDataSource dataSource2 = (PlayerDataSource) callback;
                // A blank player id does nothing at all: the dialog stays open and no request is
                // sent.
                String playerId = StandingsHelper.extractPlayerIdFromRefs(playerPayload);
                if (!StringsKt.isBlank(playerId)) {
                    dialog2.dismiss();
                    if (view2 != null) {
                        // Any failure creating or starting the sound is swallowed, so the
                        // animation and the request still go ahead.
                        try {
                            MediaPlayer poofSound = MediaPlayer.create(activity, R.raw.poof_sound);
                            if (poofSound != null) {
                                // The listener receives the player it was created with.
                                poofSound.setOnCompletionListener(new CompletionListener(poofSound, (byte) 0));
                                poofSound.start();
                            }
                        } catch (Exception e) {
                        }
                        // A card without a poof_anim view skips the animation but still fades.
                        LottieAnimationView poofAnim = (LottieAnimationView) view2.findViewById(R.id.poof_anim);
                        if (poofAnim != null) {
                            poofAnim.setAnimation(R.raw.poof2);
                            // 0 is View.VISIBLE, and the speed of 2.0 plays the animation twice as
                            // fast.
                            poofAnim.setVisibility(0);
                            poofAnim.setSpeed(2.0f);
                            poofAnim.playAnimation();
                        }
                        // Fades the card to transparent and shrinks it to 85% over 250 ms.
                        view2.animate().alpha(0.0f).scaleX(0.85f).scaleY(0.85f).setDuration(250L).start();
                    }

                    BaseDrawerActivity drawer = null;
                    // Only a BaseDrawerActivity sends the DELETE; any other activity gets just the
                    // visual effect.
                    if (activity instanceof BaseDrawerActivity) {
                        drawer = (BaseDrawerActivity) activity;
                    }
                    BaseDrawerActivity baseDrawerActivity = drawer;
                    if (baseDrawerActivity != null) {
                        // For example, player id "7" gives the path
                        // "v2/sports/favorites/player/7".
                        String str2 = "v2/sports/favorites/player/" + playerId;
                        // On success, ListReceiver kind 1 hands the reply to the data source;
                        // gridColumnConfig receives the errors.
                        ListReceiver listReceiver = new ListReceiver(dataSource2, (byte) 1);
                        GridColumnConfig gridColumnConfig = new GridColumnConfig((byte) 26);
                        Object systemService = baseDrawerActivity.getSystemService("connectivity");
                        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                        Network network = connectivityManager.getActiveNetwork();
                        NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(network);
                        // With no internet-capable network, the error is reported and nothing is
                        // sent.
                        if (caps == null || !caps.hasCapability(12)) {
                            PlaybackUtils.runOnUiThread(baseDrawerActivity, str2, "onError", new ErrorCallback2(gridColumnConfig, (byte) 0));
                            return;
                        }
                        String string = baseDrawerActivity.getString(R.string.api_host);
                        String trimEnd = StringsKt.trimEnd(string, '/');
                        String url = UrlJoiner.join(trimEnd, "/", StringsKt.trimStart(str2, '/'));
                        HttpUrl httpUrl = null;
                        try {
                            httpUrl = HttpUrl.get(url);
                        } catch (IllegalArgumentException e) {
                        }
                        if (httpUrl == null) {
                            PlaybackUtils.runOnUiThread(baseDrawerActivity, str2, "onError", new UrlErrorReporter(gridColumnConfig, trimEnd, str2, (byte) 0));
                            return;
                        }
                        Request.Builder builder = new Request.Builder();
                        builder.url(httpUrl);
                        String authToken = AppPreferences.getAuthToken();
                        builder.addHeader("Authorization", "Bearer " + (authToken != null ? authToken : str));
                        // delete() makes this a DELETE with an empty body.
                        builder.delete();
                        Request headers = builder.build();
                        OkHttpClient client = PlaybackUtils.getHttpClient();
                        // The request is sent whether or not a card view was given, because this
                        // block sits outside that check.
                        client.newCall(headers).enqueue(new ApiResponseHandler(baseDrawerActivity, str2, gridColumnConfig, listReceiver, (byte) 13));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
