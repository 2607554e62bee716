/*
 * Runs one of two posted UI tasks chosen by taskId: 20 starts a team search for the query in arg
 * on the TeamSearchController in target, and any other id focuses the EditText in target and asks
 * the input method to show the keyboard. The search cancels the controller's previous call, bumps
 * its request generation, then either enqueues an authorised GET or reports an error through a
 * SearchResultHandler on the UI thread. The call sent, or null, becomes the controller's
 * currentCall.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import app.fenvarex.player.R;
import java.net.URLEncoder;
import kotlin.text.StringsKt;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * UiTaskRunnable's task 13, which only the left-out ClickHandler4Roles creates (the keyboard of a search dialog on the
 * absent SearchController), and task 20, which only the left-out SwitchingTextWatcherRoles creates (the team picker
 * copy's search on the absent TeamSearchController); this file stays out of the build. The
 * other tasks stay in UiTaskRunnable.
 */
public final class UiTaskRunnableRoles implements Runnable {
    /**
     * For task 20 this is the search controller and arg the query; for other tasks it is the
     * EditText and arg the SearchController.
     */
    public final Object target;
    public final Object arg;
    public final byte taskId;

    public UiTaskRunnableRoles(Object target, Object arg, byte taskId) {
        this.target = target;
        this.arg = arg;
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        if (this.taskId == 20) {
            try {
                TeamSearchController searchController = (TeamSearchController) this.target;
                String query = (String) this.arg;
                Call previousCall = searchController.currentCall;
                if (previousCall != null) {
                    previousCall.cancel();
                }
                // responses of older requests are ignored by their generation
                int generation = searchController.requestGeneration + 1;
                searchController.requestGeneration = generation;
                // URLEncoder turns a space into "+" and "&" into "%26", so "a b&c" is sent as
                // "a+b%26c".
                String encodedQuery = URLEncoder.encode(query, "UTF-8");
                ApiContext apiContext = searchController.apiContext;
                String path = "v2/sports/teams/search?q=".concat(encodedQuery);
                // Both handlers carry the new generation number and the controller.
                SearchResultHandler onSuccess = new SearchResultHandler(generation, searchController, (byte) 0);
                SearchResultHandler onError = new SearchResultHandler(generation, searchController, (byte) 1);
                Call call = null;
                Object systemService = apiContext.getSystemService("connectivity");
                ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                // Capability 12 is NET_CAPABILITY_INTERNET; with no active network the
                // capabilities are null and the error path runs.
                if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                    String apiHost = apiContext.getString(R.string.api_host);
                    String baseUrl = StringsKt.trimEnd(apiHost, '/');
                    // Trailing slashes on the host and leading slashes on the path are trimmed, so
                    // exactly one slash joins them.
                    String fullUrl = (baseUrl + "/" + StringsKt.trimStart(path, '/'));
                    HttpUrl url = null;
                    try {
                        url = HttpUrl.get(fullUrl);
                    } catch (IllegalArgumentException e) {
                        // a malformed URL is reported through the error path below
                    }
                    if (url == null) {
                        PlaybackUtils.runOnUiThread(apiContext, path, "onError", new UrlErrorReporter(onError, baseUrl, path, (byte) 1));
                    } else {
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url(url);
                        String token = AppPreferences.getAuthToken();
                        // A missing token is sent as "Bearer NoAuth".
                        Request request = requestBuilder.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
                        OkHttpClient client = PlaybackUtils.getHttpClient();
                        call = client.newCall(request);
                        // The call runs asynchronously; CallbackTask is given both handlers along
                        // with the context and path.
                        call.enqueue(new CallbackTask(apiContext, path, onError, onSuccess, (byte) 15));
                    }
                } else {
                    PlaybackUtils.runOnUiThread(apiContext, path, "onError", new ErrorCallback2(onError, (byte) 1));
                }
                // currentCall stays null when no request was sent, so the next search has nothing
                // to cancel.
                searchController.currentCall = call;
                return;
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
        EditText editText = (EditText) this.target;
        SearchController searchController = (SearchController) this.arg;
        // The field takes focus first, because showSoftInput acts on the view that has focus.
        editText.requestFocus();
        Object systemService = searchController.context.getSystemService("input_method");
        // The manager is null when the service is missing or of another type, and then the
        // keyboard is not requested.
        InputMethodManager manager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
        if (manager != null) {
            // Flag 1 is SHOW_IMPLICIT.
            manager.showSoftInput(editText, 1);
        }
    }

    // rethrows checked exceptions (such as from URLEncoder) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Lets the checked UnsupportedEncodingException from URLEncoder leave run(), which cannot
        // declare it.
        throw (T) thrown;
    }
}
