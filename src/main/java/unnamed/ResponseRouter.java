/*
 * Receives OkHttp call results and turns each into a task for either the error callback held in
 * first or the success callback held in second, using the Activity in target to decide whether the
 * reply should still be delivered. The value of kind picks the endpoint label, the response model
 * and the callback types for each reply. onResponse reads the whole body and parses it with the
 * shared Gson instance: into the kind's model on a 2xx status, or into GenericResponse for an
 * error message otherwise. The result goes out through PlaybackUtils.runOnUiThread. The list
 * constructor instead fills target, first and second with lookups over RecentlyWatchedMetadata
 * entries, which findEvent queries in two tiers, and getRoot returns target for the view-binding
 * role. Every branch casts these untyped fields, so kind must match the objects stored in them.
 */
package unnamed;

import app.fenvarex.player.RecentlyWatchedMetadata;
import app.fenvarex.player.AccountPlaylistsResponse;
import app.fenvarex.player.PricingResponse;
import app.fenvarex.player.BookmarkRemovedResponse;
import app.fenvarex.player.SportsPreferencesResponse;
import app.fenvarex.player.AddFavoriteTeamResponse;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.work.impl.foreground.SystemForegroundService;

import app.fenvarex.player.AuthFailureGuard;
import app.fenvarex.player.GenericResponse;
import app.fenvarex.player.PlaylistManageActivity;
import app.fenvarex.player.SetupActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import kotlin.Pair;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Multi-purpose helper; {@code kind} selects which role an instance plays
 * (HTTP response handler, player wrapper, styled attribute reader, ...).
 */
public final class ResponseRouter implements Callback, androidx.viewbinding.ViewBinding, StatusHolder {
    public static ResponseRouter instance;
    /**
     * Fixed by the constructor. onFailure and onResponse switch on it, the list constructor sets
     * 21, and getRoot has a case for 8. A value without its own case falls into the default
     * branches, which expect the upcoming-events callback types.
     */
    public final byte kind;
    /**
     * Declared as Object and cast at each use. For HTTP kinds it is an Activity:
     * PlaylistManageActivity for 3 and 4, SetupActivity for 14, and BaseDrawerActivity for 16, 17,
     * 18, 20, 22 and the default. For kind 21 it is the Pair-keyed HashMap, and when getRoot is
     * called it must be a LinearLayout.
     */
    public final Object target;
    /**
     * For the HTTP kinds first holds the error callback and second the success callback. Other
     * kinds reuse these slots: startSync replaces both.
     */
    public Object first;
    /**
     * Success callback for the HTTP kinds. For kind 21 it holds the HashSet of watched ProgramKeys
     * whose type slot is null.
     */
    public Object second;

    /**
     * Builds three lookups in one pass. target maps Pair(itemId, itemType) to the first entry
     * seen for that pair. first maps ProgramKey(itemType, parentId, season, episode) to the first
     * entry that has both position and duration. second collects watched episodes under a null
     * type. In all three, list order decides, and a later duplicate never replaces an earlier one.
     */
    public ResponseRouter(List list) {
        // findEvent casts target and first to HashMap, so its lookups rely on the collections this
        // constructor creates.
        kind = 21;
        // A null list throws NullPointerException here, before any collection is created.
        list.getClass();
        // The collections exist before the loop runs, so an empty list leaves all three empty, and
        // every findEvent call then falls through to the placeholder.
        target = new HashMap<>();
        first = new HashMap<>();
        second = new HashSet<>();
        // The raw list is cast per element, so an element of any other type throws
        // ClassCastException while the loop runs and the constructor does not complete.
        for (RecentlyWatchedMetadata progress : (List<RecentlyWatchedMetadata>) list) {
            String itemId = progress.getMediaId();
            String itemType = progress.getMediaType();
            // Kotlin Pair compares by its two components, so entries with equal id and type
            // strings land on the same key, and null components are allowed as keys.
            Pair key = new Pair(itemId, itemType);
            // Example: entry X (id a, type movie, no progress) followed by entry Y (id a, type
            // movie, progress 10, duration 100) leaves X under Pair(a, movie). findEvent(a, movie,
            // ...) then sees X without progress and moves on to the ProgramKey tier.
            if (!((HashMap) target).containsKey(key)) {
                ((HashMap) target).put(key, progress);
            }
            // This key mixes the type with the tmdb id, season and episode, so different item ids
            // for the same program share one slot. findEvent rebuilds the same shape from its str2
            // argument and its three numbers.
            ProgramKey programKey = new ProgramKey(progress.getMediaType(), progress.getTmdbId(), progress.getSeason(), progress.getEpisodeNum());
            // Only entries with both values set are usable for the fallback lookup
            if (progress.getProgress() != null && progress.getDuration() != null && !((HashMap) first).containsKey(programKey)) {
                ((HashMap) first).put(programKey, progress);
            }
            // areEqual is null-safe, so a null watched flag counts as not watched. The key stored
            // in the set has a null type slot, so any match against it must also use a null type.
            if (Intrinsics.areEqual(progress.getWatched(), Boolean.TRUE)) {
                ((HashSet) second).add(new ProgramKey(null, progress.getTmdbId(), progress.getSeason(), progress.getEpisodeNum()));
            }
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Network-level failures come here. Each branch first checks call.isCanceled(), so a
        // cancelled call posts nothing. Otherwise the branch wraps first (the error callback) and
        // the IOException in a task and hands it to PlaybackUtils.runOnUiThread with target, the
        // endpoint label and the onError phase. Unlike the onResponse handlers, no isFinishing or
        // isDestroyed check is done on this path.
        switch (kind) {
            case 3:
                if (!call.isCanceled()) {
                    // Kinds 3 and 4 need target to be a PlaylistManageActivity, because this cast
                    // runs before the task is posted.
                    PlaybackUtils.runOnUiThread((PlaylistManageActivity) target, "v2/account/playlists", "onError", new ErrorDispatchTask((PlaylistResponseCallback) first, e, (byte) 17));
                }
                return;
            case 4:
                if (!call.isCanceled()) {
                    // Kinds 4 and 15 share the v2/login/trending label but differ in target type
                    // and task class. Kind 4 uses ErrorDispatchTask with a PlaylistManageActivity,
                    // while kind 15 uses ErrorDispatcher3 with any Activity.
                    PlaybackUtils.runOnUiThread((PlaylistManageActivity) target, "v2/login/trending", "onError", new ErrorDispatchTask((SwitchFunction) first, e, (byte) 20));
                }
                return;
            case 5:
                if (!call.isCanceled()) {
                    PlaybackUtils.runOnUiThread((Activity) target, "v1/pricing", "onError", new ErrorDispatchTask((Function1) first, e, (byte) 23));
                }
                return;
            case 11:
                if (!call.isCanceled()) {
                    // Each kind uses the same task class here as its onResponse handler:
                    // ErrorDispatchTask for 3 to 5, ErrorDispatcher3 for 11 to 17,
                    // ErrorCallbackTask2 for 18 to 22, and ErrorDispatcher for 26 and the default.
                    PlaybackUtils.runOnUiThread((Activity) target, "v2/recently-watched/delete/all", "onError", new ErrorDispatcher3((SettingsCallback2) first, e, (byte) 5));
                }
                return;
            case 12:
                if (!call.isCanceled()) {
                    PlaybackUtils.runOnUiThread((Activity) target, "v2/user/profiles/category-preferences/pin", "onError", new ErrorDispatcher3((SettingsCallback2) first, e, (byte) 8));
                }
                return;
            case 13:
                if (!call.isCanceled()) {
                    PlaybackUtils.runOnUiThread((Activity) target, "v2/setup/cache", "onError", new ErrorDispatcher3((SetupCallback) first, e, (byte) 11));
                }
                return;
            case 14:
                if (!call.isCanceled()) {
                    PlaybackUtils.runOnUiThread((SetupActivity) target, "v2/setup", "onError", new ErrorDispatcher3((SetupCallback) first, e, (byte) 14));
                }
                return;
            case 15:
                if (!call.isCanceled()) {
                    PlaybackUtils.runOnUiThread((Activity) target, "v2/login/trending", "onError", new ErrorDispatcher3((SwitchFunction) first, e, (byte) 17));
                }
                return;
            case 16:
                if (!call.isCanceled()) {
                    // From kind 16 on, every case except 19 and 26, and also the default, requires
                    // a BaseDrawerActivity target.
                    PlaybackUtils.runOnUiThread((BaseDrawerActivity) target, "v2/sports/categories", "onError", new ErrorDispatcher3((Function1) first, e, (byte) 23));
                }
                return;
            case 17:
                if (!call.isCanceled()) {
                    PlaybackUtils.runOnUiThread((BaseDrawerActivity) target, "v2/sports/hero", "onError", new ErrorDispatcher3((HeroDataHandler) first, e, (byte) 26));
                }
                return;
            case 18:
                if (!call.isCanceled()) {
                    PlaybackUtils.runOnUiThread((BaseDrawerActivity) target, "v2/sports/favorites/team", "onError", new ErrorCallbackTask2((ValueMapper) first, e, (byte) 2));
                }
                return;
            case 19:
                if (!call.isCanceled()) {
                    PlaybackUtils.runOnUiThread((Activity) target, "v2/sports/preferences", "onError", new ErrorCallbackTask2((ForwardingCollector) first, e, (byte) 5));
                }
                return;
            case 20:
                if (!call.isCanceled()) {
                    PlaybackUtils.runOnUiThread((BaseDrawerActivity) target, "v2/sports/interactions", "onError", new ErrorCallbackTask2((ActionDispatcher5) first, e, (byte) 11));
                }
                return;
            case 22:
                if (!call.isCanceled()) {
                    PlaybackUtils.runOnUiThread((BaseDrawerActivity) target, "v2/sports/favorites/team", "onError", new ErrorCallbackTask2((DispatchFunction) first, e, (byte) 15));
                }
                return;
            // Kinds 18, 22 and 26 share the v2/sports/favorites/team label. Only 26 accepts any
            // Activity and posts an ErrorDispatcher.
            case 26:
                if (!call.isCanceled()) {
                    PlaybackUtils.runOnUiThread((Activity) target, "v2/sports/favorites/team", "onError", new ErrorDispatcher((ActionDispatcher5) first, e, (byte) 5));
                }
                return;
            default:
                // Every kind without a case lands here, including 8 and 21. This branch casts
                // target to BaseDrawerActivity and first to UpcomingGamesSectionCallback, so only
                // an instance holding those types can take this path.
                if (!call.isCanceled()) {
                    PlaybackUtils.runOnUiThread((BaseDrawerActivity) target, "v2/sports/events/upcoming", "onError", new ErrorDispatcher((UpcomingGamesSectionCallback) first, e, (byte) 5));
                }
                return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Uses the same split of kinds as onFailure, with one private handler per case. All
        // sixteen handlers follow the same order: lifecycle gate, single body read, parse, then a
        // post to second on success or to first on any error.
        switch (kind) {
            case 3:
                handleAccountPlaylistsResponse(call, response);
                return;
            case 4:
                handlePlaylistTrendingResponse(call, response);
                return;
            case 5:
                handlePricingResponse(call, response);
                return;
            case 11:
                handleRecentlyWatchedDeleteAllResponse(call, response);
                return;
            case 12:
                handleCategoryPinResponse(call, response);
                return;
            case 13:
                handleSetupCacheResponse(call, response);
                return;
            case 14:
                handleSetupResponse(call, response);
                return;
            case 15:
                handleLoginTrendingResponse(call, response);
                return;
            case 16:
                handleSportsCategoriesResponse(call, response);
                return;
            case 17:
                handleSportsHeroResponse(call, response);
                return;
            case 18:
                handleFavoriteTeamResponse(call, response);
                return;
            case 19:
                handleSportsPreferencesResponse(call, response);
                return;
            case 20:
                handleSportsInteractionsResponse(call, response);
                return;
            case 22:
                handleFavoriteTeamAltResponse(call, response);
                return;
            case 26:
                handleFavoriteTeamPlainResponse(call, response);
                return;
            default:
                // Matches the default of onFailure: both use the v2/sports/events/upcoming label
                // with UpcomingGamesSectionCallback objects.
                handleSportsEventsUpcomingAltResponse(call, response);
                return;
        }
    }

    @Override
    public RecentlyWatchedMetadata findEvent(String str, String str2, Integer num, Integer num2, Integer num3) {
        // A null str or str2 throws NullPointerException before any lookup.
        str.getClass();
        str2.getClass();
        // Pair equality needs both strings to match exactly, letter case included, so an id with
        // different casing misses this tier.
        RecentlyWatchedMetadata watchProgress = (RecentlyWatchedMetadata) ((HashMap) this.target).get(new Pair(str, str2));
        // A Pair hit that lacks progress or duration is not returned. This lets the ProgramKey
        // tier supply data stored under another item id for the same program.
        if (watchProgress != null && (watchProgress.getProgress() != null && watchProgress.getDuration() != null)) {
            return watchProgress;
        }
        // The fallback runs only with a positive first number and non-null second and third
        // numbers. A zero or negative id, or a null season or episode, goes straight to the
        // placeholder.
        if (num != null && num.intValue() > 0 && num2 != null && num3 != null) {
            // str2 fills the type slot, matching getMediaType in the constructor's key. That map
            // holds only entries with both progress and duration, so a hit needs no further check.
            RecentlyWatchedMetadata watchProgress2 = (RecentlyWatchedMetadata) ((HashMap) this.first).get(new ProgramKey(str2, num, num2, num3));
            if (watchProgress2 != null) {
                return watchProgress2;
            }
        }
        // The placeholder is built on every call and not stored, so repeated misses return
        // distinct objects. It carries str and str2, with both Boolean arguments FALSE and 0 as
        // the number.
        return new RecentlyWatchedMetadata(null, null, Boolean.FALSE, 0, str, str2, Boolean.FALSE, null, null, null, null, null, null);
    }

    /**
     * Handler for kind 19, and the common shape every handler here repeats. A 2xx body goes to the
     * ForwardingCollector in second as SportsPreferencesResponse, and every error path goes to the
     * one in first.
     */
    private final void handleSportsPreferencesResponse(Call call, Response response) throws IOException {
        // message() returns the HTTP reason phrase, not a path. Together with code it forms the
        // fallback error text: for example, 404 with reason Not Found gives API Error: 404 Not
        // Found.
        String path = response.message();
        int code = response.code();
        Activity activity = (Activity) target;
        // Once the Activity is finishing or destroyed, the whole response is closed, which in
        // OkHttp also closes its body. Neither callback runs and the body is never read.
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        // A null body returns without closing the response and without calling either callback, so
        // the caller gets no result for that request.
        if (body == null) return;
        // Both callbacks are cast before the try block, so a wrong type throws ClassCastException
        // before the body is read and outside the closing logic below.
        ForwardingCollector forwardingCollector = (ForwardingCollector) second;
        ForwardingCollector forwardingCollector2 = (ForwardingCollector) first;
        try {
            // string() loads the whole body into memory. It is read once here because both
            // branches need the text. A read failure skips both callbacks and goes to the outer
            // catch.
            String body2 = body.string();
            // isSuccessful is true for codes 200 to 299. Every other code takes the error branch
            // below.
            if (response.isSuccessful()) {
                // The guard is told about every 2xx reply before parsing, so a body that then
                // fails to parse still counts as a success for it.
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    // Whatever fromJson returns, null included, is posted to the success callback
                    // without further checks.
                    Object obj = PlaybackUtils.getGson().fromJson(body2, SportsPreferencesResponse.class);
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/preferences", "onSuccess", new ErrorCallbackTask2(forwardingCollector, obj, (byte) 6));
                } catch (Exception e) {
                    // A parse failure on a 2xx reply goes to the same error callback that handles
                    // network failures and error statuses, but it carries the exception instead of
                    // a message string.
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/preferences", "onError", new ErrorCallbackTask2(forwardingCollector2, e, (byte) 7));
                }
            } else {
                String str;
                try {
                    // The error text prefers the message, then the error field, then a built
                    // string. Example: code 503 with path "/x" and neither field set gives "API
                    // Error: 503 /x". A body that does not parse as GenericResponse falls back to the
                    // same built string.
                    GenericResponse apiError = PlaybackUtils.getGson().fromJson(body2, GenericResponse.class);
                    String a = apiError.getMessage();
                    if (a == null) {
                        a = apiError.getError();
                        if (a == null) {
                            a = "API Error: " + code + " " + path;
                        }
                    }
                    str = a;
                } catch (Exception e2) {
                    str = "API Error: " + code + " " + path;
                }
                String str2 = str;
                // Error statuses use UnauthorizedHandler, which, unlike the parse-failure task,
                // also gets the response and the activity. The body has already been read, and it
                // is closed right after this post.
                PlaybackUtils.runOnUiThread(activity, "v2/sports/preferences", "onError", new UnauthorizedHandler(forwardingCollector2, str2, response, activity, (byte) 10));
            }
        } catch (Throwable th) {
            // Rethrowing inside try/finally lets closeFinally close the body with th attached,
            // keeping th as the primary error if close also fails. A failure from string() or from
            // posting therefore propagates to OkHttp after the body is released. Parse errors
            // never reach this point because they are caught above.
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(body, th);
            }
        }
        // On a normal exit the body is closed here, after the task has been posted, whichever
        // branch ran.
        body.close();
    }

    /**
     * Kind 16 follows the same steps. A 2xx body is parsed into ApiResponse6 for the Function1 in
     * second, and errors go to the Function1 in first.
     */
    private final void handleSportsCategoriesResponse(Call call, Response response) throws IOException {
        String path = response.message();
        int code = response.code();
        // Only Activity methods are used below, but the cast still requires target to be a
        // BaseDrawerActivity.
        Activity activity = (BaseDrawerActivity) target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) return;
        Function1 categoryClickHandler = (Function1) second;
        Function1 categoryClickHandler2 = (Function1) first;
        try {
            String body2 = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    Object obj = PlaybackUtils.getGson().fromJson(body2, ApiResponse6.class);
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/categories", "onSuccess", new ErrorDispatcher3(categoryClickHandler, obj, (byte) 24));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/categories", "onError", new ErrorDispatcher3(categoryClickHandler2, e, (byte) 25));
                }
            } else {
                String str;
                try {
                    GenericResponse apiError = PlaybackUtils.getGson().fromJson(body2, GenericResponse.class);
                    String a = apiError.getMessage();
                    if (a == null) {
                        a = apiError.getError();
                        if (a == null) {
                            a = "API Error: " + code + " " + path;
                        }
                    }
                    str = a;
                } catch (Exception e2) {
                    str = "API Error: " + code + " " + path;
                }
                String str2 = str;
                PlaybackUtils.runOnUiThread(activity, "v2/sports/categories", "onError", new UnauthorizedHandler(categoryClickHandler2, str2, response, activity, (byte) 6));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(body, th);
            }
        }
        body.close();
    }

    /**
     * Kind 17 follows the same steps. A 2xx body is parsed into ResultWrapper for the
     * HeroDataHandler in second, and all three error paths go to the HeroDataHandler in first.
     */
    private final void handleSportsHeroResponse(Call call, Response response) throws IOException {
        String str;
        String path = response.message();
        int code = response.code();
        Activity activity = (BaseDrawerActivity) target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) return;
        HeroDataHandler heroDataHandler = (HeroDataHandler) second;
        HeroDataHandler heroDataHandler2 = (HeroDataHandler) first;
        try {
            String body2 = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    ResultWrapper payload = PlaybackUtils.getGson().fromJson(body2, ResultWrapper.class);
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/hero", "onSuccess", new ErrorDispatcher3(heroDataHandler, payload, (byte) 27));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/hero", "onError", new ErrorDispatcher3(heroDataHandler2, e, (byte) 28));
                }
            } else {
                try {
                    GenericResponse apiError = PlaybackUtils.getGson().fromJson(body2, GenericResponse.class);
                    String a = apiError.getMessage();
                    if (a == null) {
                        a = apiError.getError();
                        if (a == null) {
                            a = "API Error: " + code + " " + path;
                        }
                    }
                    str = a;
                } catch (Exception e2) {
                    str = "API Error: " + code + " " + path;
                }
                PlaybackUtils.runOnUiThread(activity, "v2/sports/hero", "onError", new UnauthorizedHandler(heroDataHandler2, str, response, activity, (byte) 7));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(body, th);
            }
        }
        body.close();
    }

    /**
     * Same steps for kind 18. A successful body is parsed as GenericResponse, like a failed one, and goes
     * to second, a DispatchFunction. first must be a ValueMapper.
     */
    private final void handleFavoriteTeamResponse(Call call, Response response) throws IOException {
        String path = response.message();
        int code = response.code();
        Activity activity = (BaseDrawerActivity) target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) return;
        DispatchFunction dispatchFunction = (DispatchFunction) second;
        ValueMapper valueMapper = (ValueMapper) first;
        try {
            String body2 = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    Object obj = PlaybackUtils.getGson().fromJson(body2, GenericResponse.class);
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/favorites/team", "onSuccess", new ErrorCallbackTask2(dispatchFunction, obj, (byte) 3));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/favorites/team", "onError", new ErrorCallbackTask2(valueMapper, e, (byte) 4));
                }
            } else {
                String str;
                try {
                    GenericResponse apiError = PlaybackUtils.getGson().fromJson(body2, GenericResponse.class);
                    String a = apiError.getMessage();
                    if (a == null) {
                        a = apiError.getError();
                        if (a == null) {
                            a = "API Error: " + code + " " + path;
                        }
                    }
                    str = a;
                } catch (Exception e2) {
                    str = "API Error: " + code + " " + path;
                }
                String str2 = str;
                PlaybackUtils.runOnUiThread(activity, "v2/sports/favorites/team", "onError", new UnauthorizedHandler(valueMapper, str2, response, activity, (byte) 9));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(body, th);
            }
        }
        body.close();
    }

    /**
     * Same steps for kind 20. Both callbacks are ActionDispatcher5, and a successful body is
     * parsed as GenericResponse.
     */
    private final void handleSportsInteractionsResponse(Call call, Response response) throws IOException {
        String path = response.message();
        int code = response.code();
        Activity activity = (BaseDrawerActivity) target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) return;
        ActionDispatcher5 actionDispatcher5 = (ActionDispatcher5) second;
        ActionDispatcher5 actionDispatcher52 = (ActionDispatcher5) first;
        try {
            String body2 = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    Object obj = PlaybackUtils.getGson().fromJson(body2, GenericResponse.class);
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/interactions", "onSuccess", new ErrorCallbackTask2(actionDispatcher5, obj, (byte) 12));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/interactions", "onError", new ErrorCallbackTask2(actionDispatcher52, e, (byte) 13));
                }
            } else {
                String str;
                try {
                    GenericResponse apiError = PlaybackUtils.getGson().fromJson(body2, GenericResponse.class);
                    String a = apiError.getMessage();
                    if (a == null) {
                        a = apiError.getError();
                        if (a == null) {
                            a = "API Error: " + code + " " + path;
                        }
                    }
                    str = a;
                } catch (Exception e2) {
                    str = "API Error: " + code + " " + path;
                }
                String str2 = str;
                PlaybackUtils.runOnUiThread(activity, "v2/sports/interactions", "onError", new UnauthorizedHandler(actionDispatcher52, str2, response, activity, (byte) 12));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(body, th);
            }
        }
        body.close();
    }

    /**
     * Same steps for kind 12. Both callbacks are SettingsCallback2, and the success body becomes
     * PinResponse.
     */
    private final void handleCategoryPinResponse(Call call, Response response) throws IOException {
        String str;
        String path = response.message();
        int code = response.code();
        Activity activity = (Activity) target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) return;
        SettingsCallback2 settingsCallback2 = (SettingsCallback2) second;
        SettingsCallback2 settingsCallback22 = (SettingsCallback2) first;
        try {
            String body2 = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    // PinResponse is written with its full package because it is not among the
                    // imports.
                    app.fenvarex.player.PinResponse payload = PlaybackUtils.getGson().fromJson(body2, app.fenvarex.player.PinResponse.class);
                    PlaybackUtils.runOnUiThread(activity, "v2/user/profiles/category-preferences/pin", "onSuccess", new ErrorDispatcher3(settingsCallback2, payload, (byte) 9));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(activity, "v2/user/profiles/category-preferences/pin", "onError", new ErrorDispatcher3(settingsCallback22, e, (byte) 10));
                }
            } else {
                try {
                    GenericResponse apiError = PlaybackUtils.getGson().fromJson(body2, GenericResponse.class);
                    String a = apiError.getMessage();
                    if (a == null) {
                        a = apiError.getError();
                        if (a == null) {
                            a = "API Error: " + code + " " + path;
                        }
                    }
                    str = a;
                } catch (Exception e2) {
                    str = "API Error: " + code + " " + path;
                }
                // Status errors for the pin endpoint reach the SettingsCallback2 in first, the
                // same callback that receives parse failures and network failures.
                PlaybackUtils.runOnUiThread(activity, "v2/user/profiles/category-preferences/pin", "onError", new UnauthorizedHandler(settingsCallback22, str, response, activity, (byte) 1));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(body, th);
            }
        }
        body.close();
    }

    /**
     * Kind 15 follows the same steps. A 2xx body is parsed into TrendingResponse for the
     * SetupCallback in second, and errors go to the SwitchFunction in first. Kind 4 parses the
     * same model under the same label but needs a PlaylistManageActivity and uses
     * ErrorDispatchTask.
     */
    private final void handleLoginTrendingResponse(Call call, Response response) throws IOException {
        String path = response.message();
        int code = response.code();
        Activity activity = (Activity) target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) return;
        SetupCallback setupCallback = (SetupCallback) second;
        SwitchFunction switchFunction = (SwitchFunction) first;
        try {
            String body2 = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    Object obj = PlaybackUtils.getGson().fromJson(body2, TrendingResponse.class);
                    PlaybackUtils.runOnUiThread(activity, "v2/login/trending", "onSuccess", new ErrorDispatcher3(setupCallback, obj, (byte) 18));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(activity, "v2/login/trending", "onError", new ErrorDispatcher3(switchFunction, e, (byte) 19));
                }
            } else {
                String str;
                try {
                    GenericResponse apiError = PlaybackUtils.getGson().fromJson(body2, GenericResponse.class);
                    String a = apiError.getMessage();
                    if (a == null) {
                        a = apiError.getError();
                        if (a == null) {
                            a = "API Error: " + code + " " + path;
                        }
                    }
                    str = a;
                } catch (Exception e2) {
                    str = "API Error: " + code + " " + path;
                }
                String str2 = str;
                PlaybackUtils.runOnUiThread(activity, "v2/login/trending", "onError", new UnauthorizedHandler(switchFunction, str2, response, activity, (byte) 4));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(body, th);
            }
        }
        body.close();
    }

    /**
     * Kind 14 follows the same steps. A 2xx body is parsed into StatusResult2 for the
     * SetupCallback in second, and target must be a SetupActivity.
     */
    private final void handleSetupResponse(Call call, Response response) throws IOException {
        String path = response.message();
        int code = response.code();
        Activity activity = (SetupActivity) target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) return;
        SetupCallback setupCallback = (SetupCallback) second;
        SetupCallback setupCallback2 = (SetupCallback) first;
        try {
            String body2 = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    StatusResult2 obj = PlaybackUtils.getGson().fromJson(body2, StatusResult2.class);
                    PlaybackUtils.runOnUiThread(activity, "v2/setup", "onSuccess", new ErrorDispatcher3(setupCallback, obj, (byte) 15));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(activity, "v2/setup", "onError", new ErrorDispatcher3(setupCallback2, e, (byte) 16));
                }
            } else {
                String str;
                try {
                    GenericResponse apiError = PlaybackUtils.getGson().fromJson(body2, GenericResponse.class);
                    String a = apiError.getMessage();
                    if (a == null) {
                        a = apiError.getError();
                        if (a == null) {
                            a = "API Error: " + code + " " + path;
                        }
                    }
                    str = a;
                } catch (Exception e2) {
                    str = "API Error: " + code + " " + path;
                }
                String str2 = str;
                PlaybackUtils.runOnUiThread(activity, "v2/setup", "onError", new UnauthorizedHandler(setupCallback2, str2, response, activity, (byte) 3));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(body, th);
            }
        }
        body.close();
    }

    /**
     * Same steps for kind 13. Both callbacks are SetupCallback, and a successful body is parsed as
     * GenericResponse.
     */
    private final void handleSetupCacheResponse(Call call, Response response) throws IOException {
        String path = response.message();
        int code = response.code();
        Activity activity = (Activity) target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) return;
        SetupCallback setupCallback = (SetupCallback) second;
        SetupCallback setupCallback2 = (SetupCallback) first;
        try {
            String body2 = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    // The cache endpoint parses both outcomes into GenericResponse, so a receiver
                    // can only tell them apart by which callback fires.
                    Object obj = PlaybackUtils.getGson().fromJson(body2, GenericResponse.class);
                    PlaybackUtils.runOnUiThread(activity, "v2/setup/cache", "onSuccess", new ErrorDispatcher3(setupCallback, obj, (byte) 12));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(activity, "v2/setup/cache", "onError", new ErrorDispatcher3(setupCallback2, e, (byte) 13));
                }
            } else {
                String str;
                try {
                    GenericResponse apiError = PlaybackUtils.getGson().fromJson(body2, GenericResponse.class);
                    String a = apiError.getMessage();
                    if (a == null) {
                        a = apiError.getError();
                        if (a == null) {
                            a = "API Error: " + code + " " + path;
                        }
                    }
                    str = a;
                } catch (Exception e2) {
                    str = "API Error: " + code + " " + path;
                }
                String str2 = str;
                PlaybackUtils.runOnUiThread(activity, "v2/setup/cache", "onError", new UnauthorizedHandler(setupCallback2, str2, response, activity, (byte) 2));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(body, th);
            }
        }
        body.close();
    }

    /**
     * Same steps for kind 22. second is an ObjectCallbackB receiving AddFavoriteTeamResponse, and
     * first is a DispatchFunction.
     */
    private final void handleFavoriteTeamAltResponse(Call call, Response response) throws IOException {
        String path = response.message();
        int code = response.code();
        Activity activity = (BaseDrawerActivity) target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) return;
        // second must be a ValueTransform, the type that receives the AddFavoriteTeamResponse. Any
        // other object throws ClassCastException here, before the body is read.
        ValueTransform objectCallbackB = (ValueTransform) second;
        DispatchFunction dispatchFunction = (DispatchFunction) first;
        try {
            String body2 = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    Object obj = PlaybackUtils.getGson().fromJson(body2, AddFavoriteTeamResponse.class);
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/favorites/team", "onSuccess", new ErrorCallbackTask2(objectCallbackB, obj, (byte) 16));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/favorites/team", "onError", new ErrorCallbackTask2(dispatchFunction, e, (byte) 17));
                }
            } else {
                String str;
                try {
                    GenericResponse apiError = PlaybackUtils.getGson().fromJson(body2, GenericResponse.class);
                    String a = apiError.getMessage();
                    if (a == null) {
                        a = apiError.getError();
                        if (a == null) {
                            a = "API Error: " + code + " " + path;
                        }
                    }
                    str = a;
                } catch (Exception e2) {
                    str = "API Error: " + code + " " + path;
                }
                String str2 = str;
                PlaybackUtils.runOnUiThread(activity, "v2/sports/favorites/team", "onError", new UnauthorizedHandler(dispatchFunction, str2, response, activity, (byte) 13));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(body, th);
            }
        }
        body.close();
    }

    /**
     * Same steps for kind 26. It accepts any Activity, posts ErrorDispatcher tasks and parses a
     * successful body as GenericResponse. second is a MediaCallback, and first is an ActionDispatcher5.
     */
    private final void handleFavoriteTeamPlainResponse(Call call, Response response) throws IOException {
        String str;
        String path = response.message();
        int code = response.code();
        Activity activity = (Activity) target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) return;
        // second is taken as a plain Function1, and first as an ActionDispatcher5, the same error
        // type that kind 20 uses.
        Function1 mediaCallback = (Function1) second;
        ActionDispatcher5 actionDispatcher5 = (ActionDispatcher5) first;
        try {
            String body2 = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    Object obj = PlaybackUtils.getGson().fromJson(body2, GenericResponse.class);
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/favorites/team", "onSuccess", new ErrorDispatcher(mediaCallback, obj, (byte) 6));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/favorites/team", "onError", new ErrorDispatcher(actionDispatcher5, e, (byte) 7));
                }
            } else {
                try {
                    GenericResponse apiError = PlaybackUtils.getGson().fromJson(body2, GenericResponse.class);
                    String a = apiError.getMessage();
                    if (a == null) {
                        a = apiError.getError();
                        if (a == null) {
                            a = "API Error: " + code + " " + path;
                        }
                    }
                    str = a;
                } catch (Exception e2) {
                    str = "API Error: " + code + " " + path;
                }
                PlaybackUtils.runOnUiThread(activity, "v2/sports/favorites/team", "onError", new UnauthorizedHandler(actionDispatcher5, str, response, activity, (byte) 22));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(body, th);
            }
        }
        body.close();
    }

    /**
     * Handles every kind not named in onResponse. A 2xx body is parsed into DataResponse for the
     * UpcomingGamesSectionCallback in second, and errors go to the one in first, posted as
     * ErrorDispatcher tasks like those of kind 26.
     */
    private final void handleSportsEventsUpcomingAltResponse(Call call, Response response) throws IOException {
        String str;
        String path = response.message();
        int code = response.code();
        Activity activity = (BaseDrawerActivity) target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) return;
        UpcomingGamesSectionCallback upcomingGamesSectionCallback = (UpcomingGamesSectionCallback) second;
        UpcomingGamesSectionCallback upcomingGamesSectionCallback2 = (UpcomingGamesSectionCallback) first;
        try {
            String body2 = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    Object obj = PlaybackUtils.getGson().fromJson(body2, DataResponse.class);
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/events/upcoming", "onSuccess", new ErrorDispatcher(upcomingGamesSectionCallback, obj, (byte) 6));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/events/upcoming", "onError", new ErrorDispatcher(upcomingGamesSectionCallback2, e, (byte) 7));
                }
            } else {
                try {
                    GenericResponse apiError = PlaybackUtils.getGson().fromJson(body2, GenericResponse.class);
                    String a = apiError.getMessage();
                    if (a == null) {
                        a = apiError.getError();
                        if (a == null) {
                            a = "API Error: " + code + " " + path;
                        }
                    }
                    str = a;
                } catch (Exception e2) {
                    str = "API Error: " + code + " " + path;
                }
                PlaybackUtils.runOnUiThread(activity, "v2/sports/events/upcoming", "onError", new UnauthorizedHandler(upcomingGamesSectionCallback2, str, response, activity, (byte) 25));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(body, th);
            }
        }
        body.close();
    }

    /**
     * Same steps for kind 3. target must be a PlaylistManageActivity, and both callbacks must be
     * PlaylistResponseCallback.
     */
    private final void handleAccountPlaylistsResponse(Call call, Response response) throws IOException {
        String path = response.message();
        int code = response.code();
        Activity activity = (PlaylistManageActivity) target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) return;
        PlaylistResponseCallback playlistCallback = (PlaylistResponseCallback) second;
        PlaylistResponseCallback playlistCallback2 = (PlaylistResponseCallback) first;
        try {
            String body2 = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    Object obj = PlaybackUtils.getGson().fromJson(body2, AccountPlaylistsResponse.class);
                    // The playlists reply is parsed into AccountPlaylistsResponse and wrapped in
                    // ErrorDispatchTask, the task class shared with kinds 4 and 5.
                    PlaybackUtils.runOnUiThread(activity, "v2/account/playlists", "onSuccess", new ErrorDispatchTask(playlistCallback, obj, (byte) 18));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(activity, "v2/account/playlists", "onError", new ErrorDispatchTask(playlistCallback2, e, (byte) 19));
                }
            } else {
                String str;
                try {
                    GenericResponse apiError = PlaybackUtils.getGson().fromJson(body2, GenericResponse.class);
                    String a = apiError.getMessage();
                    if (a == null) {
                        a = apiError.getError();
                        if (a == null) {
                            a = "API Error: " + code + " " + path;
                        }
                    }
                    str = a;
                } catch (Exception e) {
                    str = "API Error: " + code + " " + path;
                }
                // Kinds 3, 4 and 5 send status errors through AuthRetryTask rather than
                // UnauthorizedHandler, all with the same byte. It also receives the response and
                // the activity along with the message.
                PlaybackUtils.runOnUiThread(activity, "v2/account/playlists", "onError", new AuthRetryTask(playlistCallback2, str, response, activity, (byte) 14));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(body, th);
            }
        }
        body.close();
    }

    /**
     * Same steps for kind 4. second is a PlaylistResponseCallback receiving TrendingResponse, first is a
     * SwitchFunction, and target must be a PlaylistManageActivity.
     */
    private final void handlePlaylistTrendingResponse(Call call, Response response) throws IOException {
        String path = response.message();
        int code = response.code();
        Activity activity = (PlaylistManageActivity) target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) return;
        PlaylistResponseCallback playlistCallback = (PlaylistResponseCallback) second;
        SwitchFunction switchFunction = (SwitchFunction) first;
        try {
            String body2 = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    Object obj = PlaybackUtils.getGson().fromJson(body2, TrendingResponse.class);
                    PlaybackUtils.runOnUiThread(activity, "v2/login/trending", "onSuccess", new ErrorDispatchTask(playlistCallback, obj, (byte) 21));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(activity, "v2/login/trending", "onError", new ErrorDispatchTask(switchFunction, e, (byte) 22));
                }
            } else {
                String str;
                try {
                    GenericResponse apiError = PlaybackUtils.getGson().fromJson(body2, GenericResponse.class);
                    String a = apiError.getMessage();
                    if (a == null) {
                        a = apiError.getError();
                        if (a == null) {
                            a = "API Error: " + code + " " + path;
                        }
                    }
                    str = a;
                } catch (Exception e) {
                    str = "API Error: " + code + " " + path;
                }
                PlaybackUtils.runOnUiThread(activity, "v2/login/trending", "onError", new AuthRetryTask(switchFunction, str, response, activity, (byte) 14));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(body, th);
            }
        }
        body.close();
    }

    /**
     * Kind 11 follows the same steps. A 2xx body is parsed into BookmarkRemovedResponse for the
     * SettingsCallback2 in second. Kind 12 uses the same callback types with a different label and
     * model.
     */
    private final void handleRecentlyWatchedDeleteAllResponse(Call call, Response response) throws IOException {
        String str;
        String path = response.message();
        int code = response.code();
        Activity activity = (Activity) target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) return;
        SettingsCallback2 settingsCallback2 = (SettingsCallback2) second;
        SettingsCallback2 settingsCallback22 = (SettingsCallback2) first;
        try {
            String body2 = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    Object obj = PlaybackUtils.getGson().fromJson(body2, BookmarkRemovedResponse.class);
                    PlaybackUtils.runOnUiThread(activity, "v2/recently-watched/delete/all", "onSuccess", new ErrorDispatcher3(settingsCallback2, obj, (byte) 6));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(activity, "v2/recently-watched/delete/all", "onError", new ErrorDispatcher3(settingsCallback22, e, (byte) 7));
                }
            } else {
                try {
                    GenericResponse apiError = PlaybackUtils.getGson().fromJson(body2, GenericResponse.class);
                    String a = apiError.getMessage();
                    if (a == null) {
                        a = apiError.getError();
                        if (a == null) {
                            a = "API Error: " + code + " " + path;
                        }
                    }
                    str = a;
                } catch (Exception e2) {
                    str = "API Error: " + code + " " + path;
                }
                PlaybackUtils.runOnUiThread(activity, "v2/recently-watched/delete/all", "onError", new UnauthorizedHandler(settingsCallback22, str, response, activity, (byte) 0));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(body, th);
            }
        }
        body.close();
    }

    /**
     * Kind 5 follows the same steps. A 2xx body is parsed into PricingResponse for the Function1
     * in second. This handler accepts any Activity, yet it posts ErrorDispatchTask like the
     * playlist kinds 3 and 4.
     */
    private final void handlePricingResponse(Call call, Response response) throws IOException {
        String path = response.message();
        int code = response.code();
        Activity activity = (Activity) target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) return;
        Function1 pricingCallback = (Function1) second;
        Function1 pricingCallback2 = (Function1) first;
        try {
            String body2 = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    Object obj = PlaybackUtils.getGson().fromJson(body2, PricingResponse.class);
                    PlaybackUtils.runOnUiThread(activity, "v1/pricing", "onSuccess", new ErrorDispatchTask(pricingCallback, obj, (byte) 24));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(activity, "v1/pricing", "onError", new ErrorDispatchTask(pricingCallback2, e, (byte) 25));
                }
            } else {
                String str;
                try {
                    GenericResponse apiError = PlaybackUtils.getGson().fromJson(body2, GenericResponse.class);
                    String a = apiError.getMessage();
                    if (a == null) {
                        a = apiError.getError();
                        if (a == null) {
                            a = "API Error: " + code + " " + path;
                        }
                    }
                    str = a;
                } catch (Exception e) {
                    str = "API Error: " + code + " " + path;
                }
                PlaybackUtils.runOnUiThread(activity, "v1/pricing", "onError", new AuthRetryTask(pricingCallback2, str, response, activity, (byte) 14));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(body, th);
            }
        }
        body.close();
    }

    /**
     * Constructor for every kind other than 21. Both Activity and View implement
     * KeyEvent.Callback, so this slot can hold a screen for the HTTP kinds or a LinearLayout for
     * getRoot. Nothing here checks that kind matches the stored types, so a mismatch shows up as a
     * ClassCastException at first use.
     */
    public ResponseRouter(KeyEvent.Callback callback, Object first, Object second, byte kind) {
        this.kind = kind;
        this.target = callback;
        this.first = first;
        this.second = second;
    }

    @Override
    public View getRoot() {
        // Both branches cast target to LinearLayout, so the result does not depend on kind. An
        // instance whose target is an Activity throws ClassCastException here.
        switch (this.kind) {
            case 8:
                return (LinearLayout) this.target;
            default:
                return (LinearLayout) this.target;
        }
    }

}
