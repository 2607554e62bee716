/*
 * Callback whose mode byte picks one of six handlers for a cricketer browse screen, all working on
 * the activity's shared fields searchQuery, players, secondaryRequest and browseController. Mode 0
 * takes a typed query. For two or more characters it cancels the previous request, shows a shimmer
 * and enqueues an authenticated GET, and it passes new instances in mode 2 and mode 3 along as the
 * success and error handlers. Modes 2 and 4 store the response list, mode 3 keeps the old list and
 * the default branch empties it; each of these then hides the shimmer and reapplies the filter.
 * Mode 1 opens a player screen.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.cricketers.CricketersBrowseActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;

public final class CricketersBrowseTask implements ValueTransform {
    /**
     * Each mode from 0 to 4 has its own case, and any other value falls through to the default
     * branch.
     */
    public final byte mode;
    public final CricketersBrowseActivity activity;

    public CricketersBrowseTask(CricketersBrowseActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object p) {
        final CricketersBrowseActivity activity = this.activity;
        switch(mode) {
            case 0: {
                String query = (String)p;
                // getClass() serves as a null check: a null query throws NullPointerException
                // before any activity state changes. The same pattern guards the inputs of the
                // other cases.
                query.getClass();
                activity.searchQuery = query;
                app.fenvarex.player.ui.sports.browse.SportsBrowseController controller = activity.browseController;
                if(controller == null) {
                    // Throws if browseController has not been assigned yet; the following throw
                    // null only satisfies the compiler, since the call never returns normally.
                    Intrinsics.throwUninitializedPropertyAccessException("controller");
                    throw null;
                }
                controller.setSearchActive(true);
                // searchQuery and search mode are set for any length. A query of zero or one
                // character then only reapplies the local filter over the current players, while
                // "ab" or longer goes to the network.
                if(query.length() >= 2) {
                    Call secondaryRequest = activity.secondaryRequest;
                    if(secondaryRequest != null) {
                        // Cancels the request left by an earlier query so only the newest one
                        // stays in flight; secondaryRequest is replaced below.
                        secondaryRequest.cancel();
                    }
                    app.fenvarex.player.ui.sports.browse.SportsBrowseController controller2 = activity.browseController;
                    if(controller2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("controller");
                        throw null;
                    }
                    controller2.showShimmer();
                    String encodedQuery;
                    try {
                        // Encodes the query with form encoding, so "virat kohli" becomes
                        // "virat+kohli". UTF-8 is always supported, and sneakyThrow rethrows the
                        // checked exception without wrapping it.
                        encodedQuery = URLEncoder.encode(query, "UTF-8");
                    }
                    catch(UnsupportedEncodingException e) {
                        throw sneakyThrow(e);
                    }
                    String path = "v2/sports/players/cricket/search?q=" + encodedQuery;
                    CricketersBrowseTask callback = new CricketersBrowseTask(activity, (byte)2);
                    CricketersBrowseTask errorHandler = new CricketersBrowseTask(activity, (byte)3);
                    Object systemService = activity.getSystemService("connectivity");
                    systemService.getClass();
                    ConnectivityManager connectivityManager = (ConnectivityManager)systemService;
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                    Call request = null;
                    // With no active network, or a network without capability 12, no request is
                    // made. The error handler runs through PlaybackUtils.runOnUiThread, and
                    // secondaryRequest ends up null.
                    if(networkCapabilities == null || !networkCapabilities.hasCapability(12)) {
                        PlaybackUtils.runOnUiThread(activity, path, "onError", new ErrorCallback2(errorHandler, (byte)1));
                    }
                    else {
                        String apiHost = activity.getString(R.string.api_host);
                        apiHost.getClass();
                        // Trailing slashes are trimmed from the host and leading slashes from the
                        // path before they are joined with "/", so the two parts do not meet with
                        // a doubled slash.
                        String baseUrl = StringsKt.trimEnd(apiHost, '/');
                        String url = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart(path, '/'));
                        HttpUrl httpUrl = null;
                        try {
                            httpUrl = HttpUrl.get(url);
                        }
                        catch(IllegalArgumentException ignored) {
                            // an invalid URL is reported through the error handler below
                        }
                        // HttpUrl.get throws IllegalArgumentException on a malformed URL. httpUrl
                        // then stays null, and the base and path go to the error handler instead
                        // of crashing.
                        if(httpUrl == null) {
                            PlaybackUtils.runOnUiThread(activity, path, "onError", new UrlErrorReporter(errorHandler, baseUrl, path, (byte)1));
                        }
                        else {
                            Request.Builder requestBuilder = new Request.Builder();
                            requestBuilder.url(httpUrl);
                            String token = AppPreferences.getAuthToken();
                            if(token == null) {
                                // With no stored token the header is still sent, as "Bearer
                                // NoAuth".
                                token = "NoAuth";
                            }
                            var authorizedRequest = requestBuilder.addHeader("Authorization", "Bearer ".concat(token)).build();
                            var client = PlaybackUtils.getHttpClient();
                            request = client.newCall(authorizedRequest);
                            // enqueue returns at once. TaskHub receives the path together with the
                            // mode 2 success instance and the mode 3 error instance.
                            request.enqueue(new TaskHub(activity, path, errorHandler, callback, (byte)21));
                        }
                    }
                    // Stored even when it is null (offline or a bad URL), in which case the next
                    // query has nothing to cancel.
                    activity.secondaryRequest = request;
                }
                else {
                    activity.applyFilter();
                }
                return UnitObject.INSTANCE;
            }
            case 1: {
                PlayerInfo3 player = (PlayerInfo3)p;
                player.getClass();
                activity.startActivity(Arguments.buildPlayerIntent(activity, player));
                return UnitObject.INSTANCE;
            }
            case 2: {
                final CricketersResponse response = (CricketersResponse)p;
                response.getClass();
                final List players = response.getData();
                // A null data list is stored as an empty list, so applyFilter never sees null
                // players.
                activity.players = (players == null ? EmptyList.INSTANCE : players);
                app.fenvarex.player.ui.sports.browse.SportsBrowseController controller3 = activity.browseController;
                if(controller3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("controller");
                    throw null;
                }
                controller3.hideShimmer();
                activity.applyFilter();
                return UnitObject.INSTANCE;
            }
            // Mode 3 keeps the current players list, unlike the default branch, which replaces it
            // with an empty list.
            case 3: {
                final String message = (String)p;
                message.getClass();
                app.fenvarex.player.ui.sports.browse.SportsBrowseController controller4 = activity.browseController;
                if(controller4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("controller");
                    throw null;
                }
                controller4.hideShimmer();
                activity.applyFilter();
                return UnitObject.INSTANCE;
            }
            // Same steps as mode 2, reached by instances built elsewhere with mode 4.
            case 4: {
                final CricketersResponse response2 = (CricketersResponse)p;
                response2.getClass();
                final List players2 = response2.getData();
                activity.players = (players2 == null ? EmptyList.INSTANCE : players2);
                app.fenvarex.player.ui.sports.browse.SportsBrowseController controller5 = activity.browseController;
                if(controller5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("controller");
                    throw null;
                }
                controller5.hideShimmer();
                activity.applyFilter();
                return UnitObject.INSTANCE;
            }
            default: {
                final String message = (String)p;
                message.getClass();
                app.fenvarex.player.ui.sports.browse.SportsBrowseController controller6 = activity.browseController;
                if(controller6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("controller");
                    throw null;
                }
                controller6.hideShimmer();
                activity.players = EmptyList.INSTANCE;
                activity.applyFilter();
                return UnitObject.INSTANCE;
            }
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred T lets the checked exception escape. Returning
        // RuntimeException lets callers write throw sneakyThrow(e), so the compiler sees that
        // branch end.
        throw (T) thrown;
    }
}
