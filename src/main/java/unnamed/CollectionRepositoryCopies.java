/*
 * Two fetches turn callback APIs into suspending results. Each wraps the caller's continuation in
 * a CancellableContinuationImpl and starts work whose listeners resume it. Each returns getResult,
 * the suspension marker until a listener resumes. Both first ask activityProvider for an Activity
 * and, when none is available, resume at once with a failure value. fetchCollections builds a
 * paged query, checks for an internet-capable network and enqueues an authorized OkHttp call tied
 * to the coroutine's cancellation. openCollection passes a request built from the handle to ur.X
 * with an ApiCallback.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import app.fenvarex.player.domain.model.MediaType;
import app.fenvarex.player.domain.model.SortConfig;
import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.fenvarex.player.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * CollectionRepository's collection list fetch and collection open, Java twins of
 * CollectionsRepositoryImpl.getCollections and getCollectionDetail (which the collection screens
 * use) on absent renamed types; nothing calls them. This file stays out of
 * the build.
 */
public final class CollectionRepositoryCopies {

    /**
     * Invoked anew on each fetch, so the Activity is looked up at call time and may be null.
     */
    public final Function0 activityProvider;

    public CollectionRepositoryCopies(Function0 activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static final Object fetchCollections(CollectionRepositoryCopies repository, int page, String term, Continuation continuation) {
        try {
            // Mode 1 is the cancellable mode; initCancellability must run before handlers are
            // registered, as in suspendCancellableCoroutine.
            CancellableContinuationImpl result = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            result.initCancellability();
            Activity activity = (Activity) repository.activityProvider.invoke();
            if (activity == null) {
                result.resumeWith(new StringFlagKey("Activity not available", false));
            } else {
                ArrayList params = new ArrayList();
                // Example: page 2 and term "a b" give "v2/collections?page=2&limit=100&term=a+b";
                // a blank term adds no parameter.
                params.add("page=" + page);
                params.add("limit=100");
                if (!StringsKt.isBlank(term)) {
                    params.add("term=" + URLEncoder.encode(term, "UTF-8"));
                }
                String path = "v2/collections?".concat(CollectionsKt.joinToString(params, "&", "", "", -1, "...", null));
                ListenerRef2 successListener = new ListenerRef2(result, (byte) 14);
                ListenerRef2 errorListener = new ListenerRef2(result, (byte) 15);
                Object systemService = activity.getSystemService("connectivity");
                ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                Call call = null;
                // Capability 12 is NET_CAPABILITY_INTERNET; with no active network the
                // capabilities are null, no call is made and the error listener is posted on the
                // UI thread.
                if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                    String apiHost = activity.getString(R.string.api_host);
                    String baseUrl = StringsKt.trimEnd(apiHost, '/');
                    // Trailing slashes come off the host and leading ones off the path, so exactly
                    // one slash joins them.
                    String url = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart(path, '/'));
                    HttpUrl httpUrl = null;
                    try {
                        httpUrl = HttpUrl.get(url);
                    } catch (IllegalArgumentException e) {
                        // a malformed URL is reported as an error below
                    }
                    // HttpUrl.get rejects a malformed URL with IllegalArgumentException, caught
                    // above, so the failure reaches the error listener along with the base and
                    // path.
                    if (httpUrl == null) {
                        PlaybackUtils.runOnUiThread(activity, path, "onError", new UrlErrorReporter(errorListener, baseUrl, path, (byte) 1));
                    } else {
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url(httpUrl);
                        String token = AppPreferences.getAuthToken();
                        // Without a stored token the header is "Bearer NoAuth".
                        Request request = requestBuilder.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
                        OkHttpClient client = PlaybackUtils.getHttpClient();
                        call = client.newCall(request);
                        call.enqueue(new TaskHub(activity, path, errorListener, successListener, (byte) 20));
                    }
                } else {
                    PlaybackUtils.runOnUiThread(activity, path, "onError", new ErrorCallback2(errorListener, (byte) 1));
                }
                // call stays null on the no-network and bad-URL paths, so the cancellation handler
                // receives null there.
                result.invokeOnCancellation(new CompletionHandler(call, (byte) 6));
            }
            return result.getResult();
        } catch (Throwable thrown) {
            // Rethrows unchanged, including the checked exception URLEncoder.encode declares,
            // without this method declaring it.
            throw sneakyThrow(thrown);
        }
    }

    public final Object openCollection(Handle handle, Continuation continuation) {
        CancellableContinuationImpl result = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        result.initCancellability();
        Activity activity = (Activity) activityProvider.invoke();
        if (activity == null) {
            result.resumeWith(new StringFlagKey("Activity not available", false));
        } else {
            ur.X(activity, ItemMapper.toRequest(handle), new ApiCallback(result, handle, (byte) 4));
        }
        return result.getResult();
    }

    /**
     * T is inferred as RuntimeException and the cast is erased, so the original throwable is
     * thrown; the return type lets callers write throw sneakyThrow(...) to end a branch.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
