/*
 * Sends the category-preference requests for a media type and also resolves a league page's sport
 * key. Loading starts two authenticated GETs one after the other without waiting: the category
 * list including hidden ones, and the saved preferences. Each result goes into its own
 * ResultHolder, and one FlagHolder records failure; the CategoryLoadJoiner and the callbacks of
 * both requests share these holders. Saving converts tracked categories into DomainCategory lists
 * and PUTs them as JSON to the same preferences path. Every request first checks for an
 * internet-capable active network, then joins api_host with the path, and reports a missing
 * network or an unparseable URL through PlaybackUtils.runOnUiThread instead of sending.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.Window;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.combat.CombatLeagueKey;
import app.fenvarex.player.ui.sports.leaguedetail.CommandCenterLeagueProfile;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueSportFamily;

import java.io.Serializable;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.http.StatusLine;

/**
 * LeagueUtils' category preference load and save (left out of the build): the Java category
 * manager's requests (the category list with hidden ones and the saved preferences, joined; the PUT of visible, locked
 * and all categories), twins of ManageCategoriesDialogHelper's. Nothing reachable calls them: only
 * FavoriteRemovalDialogCallback, made by ManageCategoriesAction, which nothing creates, calls the save. With them
 * resolveLeagueKey, the Java twin of the league page's motorsportsDetailSport (the race detail sport, MotoGP none),
 * which its callers use, and extractItems (a panel's items from its state source), called only by the left-out
 * PanelReducer.
 */
public final class LeagueUtilsRoles {
    /**
     * Passes the activity's sport, league id and league name, plus the summary's slug (null when
     * there is no summary), to SportsCategories.resolveSport. Both a null result and the key
     * "motogp" come back as null. Any other key, such as "nba", is returned unchanged.
     */
    public static final String resolveLeagueKey(LeagueDetailActivity leaguedetailactivity, LeagueSummary summary) {
        String key = SportsCategories.resolveSport(leaguedetailactivity.sport, leaguedetailactivity.leagueId, leaguedetailactivity.leagueName, summary != null ? summary.getSlug() : null);
        if (key != null && !key.equals("motogp")) {
            return key;
        }
        return null;
    }

    /**
     * Only "live", "movies" and "series" are accepted. Any other mediaType skips every request and
     * ends in the IllegalArgumentException thrown through Intrinsics at the bottom.
     */
    public static void loadCategoryPreferences(Activity activity, String mediaType, String path, ResultListener listener) {
        if (ArraysKt.toSet(new String[]{"live", "movies", "series"}).contains(mediaType)) {
            // Adds includeHidden=true with "&" when the path already has a query and with "?"
            // otherwise: "cats?page=1" becomes "cats?page=1&includeHidden=true", and "cats"
            // becomes "cats?includeHidden=true".
            String categoriesPath = RequestFactory.concat3(path, StringsKt.contains(path, "?", false) ? "&" : "?", "includeHidden=true");
            ResultHolder categoriesResult = new ResultHolder();
            ResultHolder preferencesResult = new ResultHolder();
            FlagHolder failed = new FlagHolder();
            // The joiner holds both result holders and the shared failure flag, which are the same
            // objects the callbacks of both requests write to.
            CategoryLoadJoiner joiner = new CategoryLoadJoiner(failed, categoriesResult, preferencesResult, activity, mediaType, listener);
            StoreResultCallback onCategories = new StoreResultCallback(categoriesResult, joiner, (byte) 0);
            LoadErrorCallback onCategoriesError = new LoadErrorCallback(failed, activity, (byte) 0);
            Object systemService = activity.getSystemService("connectivity");
            ConnectivityManager manager = (ConnectivityManager) systemService;
            NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
            // Capability 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET. With no active
            // network, getNetworkCapabilities returns null, so the error branch runs and no
            // request is made.
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                String string = activity.getString(R.string.api_host);
                String host = StringsKt.trimEnd(string, '/');
                // Trimming the host's trailing slashes and the path's leading slashes keeps extra
                // slashes out of the join, whichever way the resource and the caller's path are
                // written.
                String url = UrlJoiner.join(host, "/", StringsKt.trimStart(categoriesPath, '/'));
                HttpUrl parsedUrl = null;
                try {
                    // HttpUrl.get throws IllegalArgumentException for a malformed URL, which
                    // leaves parsedUrl null so the next branch reports it.
                    parsedUrl = HttpUrl.get(url);
                } catch (IllegalArgumentException e) {
                    // an invalid URL is reported below
                }
                if (parsedUrl == null) {
                    // The error callback is posted on the UI thread together with the host and
                    // path that failed to form a URL.
                    PlaybackUtils.runOnUiThread(activity, categoriesPath, "onError", new UrlErrorReporter(onCategoriesError, host, categoriesPath, (byte) 1));
                } else {
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(parsedUrl);
                    String authToken = AppPreferences.getAuthToken();
                    // A missing token still sends an Authorization header, with the value "Bearer
                    // NoAuth", rather than leaving the header out.
                    Request request = requestBuilder.addHeader("Authorization", "Bearer ".concat(authToken == null ? "NoAuth" : authToken)).build();
                    OkHttpClient client = PlaybackUtils.getHttpClient();
                    // enqueue runs the call asynchronously, so this method returns before any
                    // response. ApiResponseHandler receives the path and both the error and
                    // success callbacks.
                    client.newCall(request).enqueue(new ApiResponseHandler(activity, categoriesPath, onCategoriesError, onCategories, (byte) 1));
                }
            } else {
                // Without an internet-capable network, the categories error is reported and no
                // request goes out.
                PlaybackUtils.runOnUiThread(activity, categoriesPath, "onError", new ErrorCallback2(onCategoriesError, (byte) 1));
            }
            // The preferences request starts right after the categories one without waiting for
            // it, so the two outcomes can arrive in either order.
            String preferencesPath = "v2/user/profiles/category-preferences/".concat(mediaType);
            StoreResultCallback onPreferences = new StoreResultCallback(preferencesResult, joiner, (byte) 1);
            LoadErrorCallback onPreferencesError = new LoadErrorCallback(failed, activity, (byte) 1);
            Object systemService1 = activity.getSystemService("connectivity");
            ConnectivityManager manager1 = (ConnectivityManager) systemService1;
            NetworkCapabilities networkCapabilities1 = manager1.getNetworkCapabilities(manager1.getActiveNetwork());
            // The network check and URL build are repeated separately here, so each request can
            // fail on its own while the other still goes out.
            if (networkCapabilities1 != null && networkCapabilities1.hasCapability(12)) {
                String string = activity.getString(R.string.api_host);
                String host = StringsKt.trimEnd(string, '/');
                String url = UrlJoiner.join(host, "/", StringsKt.trimStart(preferencesPath, '/'));
                HttpUrl parsedUrl;
                try {
                    parsedUrl = HttpUrl.get(url);
                } catch (IllegalArgumentException e) {
                    parsedUrl = null;
                }
                if (parsedUrl == null) {
                    PlaybackUtils.runOnUiThread(activity, preferencesPath, "onError", new UrlErrorReporter(onPreferencesError, host, preferencesPath, (byte) 1));
                } else {
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(parsedUrl);
                    String authToken = AppPreferences.getAuthToken();
                    Request request = requestBuilder.addHeader("Authorization", "Bearer ".concat(authToken == null ? "NoAuth" : authToken)).build();
                    OkHttpClient client = PlaybackUtils.getHttpClient();
                    client.newCall(request).enqueue(new ApiResponseHandler(activity, preferencesPath, onPreferencesError, onPreferences, (byte) 2));
                }
            } else {
                PlaybackUtils.runOnUiThread(activity, preferencesPath, "onError", new ErrorCallback2(onPreferencesError, (byte) 1));
            }
            // Returning here keeps valid media types away from the throw below.
            return;
        }
        Intrinsics.throwIllegalArgument("Invalid mediaType: ".concat(mediaType));
    }

    /**
     * Every element of categories must be a TrackedValue or the casts throw ClassCastException.
     * This first pass keeps only entries whose hidden flag is false.
     */
    public static void saveCategoryPreferences(Activity activity, String mediaType, ArrayList categories, boolean includeAll, ResultListener listener) {
        ArrayList visible = new ArrayList<>();
        int size = categories.size();
        int i = 0;
        while (i < size) {
            Object o = categories.get(i);
            i++;
            if (!((TrackedValue) o).hidden) {
                visible.add(o);
            }
        }
        // Each visible entry becomes a DomainCategory of name and id, with a null name sent as "".
        // The collectionSizeOrDefault call only presizes the list.
        ArrayList<DomainCategory> visibleCategories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visible, 10));
        int visibleSize = visible.size();
        int j = 0;
        while (j < visibleSize) {
            Object o = visible.get(j);
            j++;
            CategoryInfo info = ((TrackedValue) o).value;
            String name = info.getName();
            visibleCategories.add(new DomainCategory(name != null ? name : "", info.getId()));
        }
        // Locked entries go through a set, which drops duplicates while keeping first-seen order:
        // [a, b, a] becomes [a, b].
        List locked = CollectionsKt.toList(CollectionsKt.toSet(LockedCategoryStore.entries));
        HttpUrl parsedUrl = null;
        ArrayList<DomainCategory> allCategories;
        // With includeAll, every category is converted, hidden ones included. Otherwise
        // allCategories stays null, and that null is passed to both the payload and the success
        // callback.
        if (includeAll) {
            allCategories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
            int allSize = categories.size();
            int k = 0;
            while (k < allSize) {
                Object o = categories.get(k);
                k++;
                CategoryInfo info = ((TrackedValue) o).value;
                String name = info.getName();
                allCategories.add(new DomainCategory(name == null ? "" : name, info.getId()));
            }
        } else {
            allCategories = null;
        }
        CategoryPreferencesPayload payload = new CategoryPreferencesPayload(visibleCategories, locked, allCategories);
        String preferencesPath = "v2/user/profiles/category-preferences/".concat(mediaType);
        // The success callback is given the same three lists that go into the body, so what
        // reaches the listener matches what was sent.
        PreferencesSavedCallback onSaved = new PreferencesSavedCallback(visibleCategories, locked, allCategories, listener, (byte) 3);
        ErrorToastCallback onError = new ErrorToastCallback(activity, (byte) 3);
        Object systemService = activity.getSystemService("connectivity");
        ConnectivityManager manager = (ConnectivityManager) systemService;
        NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
            String string = activity.getString(R.string.api_host);
            String host = StringsKt.trimEnd(string, '/');
            String url = UrlJoiner.join(host, "/", StringsKt.trimStart(preferencesPath, '/'));
            try {
                parsedUrl = HttpUrl.get(url);
            } catch (IllegalArgumentException e) {
                // an invalid URL is reported below
            }
            if (parsedUrl == null) {
                PlaybackUtils.runOnUiThread(activity, preferencesPath, "onError", new UrlErrorReporter(onError, host, preferencesPath, (byte) 4));
            } else {
                // The payload is serialized with the shared Gson instance and sent as UTF-8 JSON.
                String json = PlaybackUtils.getGson().toJson(payload);
                MediaType contentType = MediaType.get("application/json; charset=utf-8");
                RequestBody body = RequestBody.create(json, contentType);
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(parsedUrl);
                String authToken = AppPreferences.getAuthToken();
                // header() replaces any earlier Authorization value instead of adding a second
                // one, and a missing token becomes "Bearer NoAuth".
                requestBuilder.header("Authorization", "Bearer ".concat(authToken == null ? "NoAuth" : authToken));
                // PUT goes to the same v2 category-preferences path that the load reads with GET.
                requestBuilder.method("PUT", body);
                Request request = requestBuilder.build();
                OkHttpClient client = PlaybackUtils.getHttpClient();
                client.newCall(request).enqueue(new ApiResponseHandler(activity, preferencesPath, onError, onSaved, (byte) 0));
            }
            // This return is reached both after enqueueing and after reporting a bad URL, so the
            // report below runs only when the network check failed.
            return;
        }
        // With no internet-capable network, the error callback is posted on the UI thread and
        // nothing is sent.
        PlaybackUtils.runOnUiThread(activity, preferencesPath, "onError", new ErrorCallback2(onError, (byte) 4));
    }

    public static List extractItems(ContentRequest request, ApiResponseHandler handler) {
        // handler.target is cast to StateSource, so a target of another type throws
        // ClassCastException. A null target falls through to the empty list.
        StateSource source = (StateSource) handler.target;
        if (source != null) {
            ContentState state = source.getState();
            // Items are returned only when request and state are the same kind and carry the same
            // id. A ChannelRequest with id 5 matches a ChannelState with id 5, but not a
            // GroupState with id 5 or a ChannelState with id 6. Any other request type never
            // matches.
            if (state != null && (request instanceof ChannelRequest ? state instanceof ChannelState && ((ChannelState) state).id == ((ChannelRequest) request).id
                    : request instanceof GroupRequest && state instanceof GroupState && ((GroupState) state).id == ((GroupRequest) request).id)) {
                return state.items();
            }
        }
        // A null state or any mismatch yields Kotlin's shared immutable empty list rather than
        // null.
        return EmptyList.INSTANCE;
    }
}
