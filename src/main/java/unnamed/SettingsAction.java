/*
 * A settings-screen action whose invoke runs the single branch chosen by mode. Mode 0 sends the
 * saved PIN as an authenticated PUT request when a network with capability 12 is active. Modes 1
 * and 2 show the loader and launch a coroutine in the activity's lifecycle scope. Mode 3 flips the
 * auto-clear-cache preference, schedules or cancels the cleaner work and returns a status message.
 * Mode 4 and every other value return the formatted total size of the internal and external cache
 * directories.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.work.WorkManager;

import app.fenvarex.player.CacheUtils;
import app.fenvarex.player.PinRequest;
import app.fenvarex.player.R;
import app.fenvarex.player.SettingsActivity;

import java.io.File;
import kotlin.text.StringsKt;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class SettingsAction implements PlayerDataSource {
    /**
     * Fixed at construction, so each instance always performs the same action.
     */
    public final byte mode;
    public final SettingsActivity activity;

    public SettingsAction(SettingsActivity settingsActivity, byte mode) {
        this.mode = mode;
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        // size and i start at 0 and are used only by the cache-size branches; each invoke runs
        // exactly one branch.
        long size = 0L;
        UnitObject unit = UnitObject.INSTANCE;
        HttpUrl url = null;
        SettingsActivity activity = this.activity;
        int i = 0;
        switch (mode) {
            case 0:
                {
                    // Uploads the cached PIN when a validated network is available.
                    int stable = SettingsActivity.DEFAULT_INDEX;
                    String pin = AppPreferences.getPinCode();
                    // With no saved PIN nothing is sent and the unit object is still returned.
                    if (pin != null) {
                        PinRequest request = new PinRequest(pin);
                        // Bytes 2 and 3 give separate success and error callbacks on the same
                        // activity; the error one serves the no-network, bad-URL and response
                        // paths.
                        SettingsCallback2 successCallback = new SettingsCallback2(activity, (byte) 2);
                        SettingsCallback2 errorCallback = new SettingsCallback2(activity, (byte) 3);
                        Object systemService = activity.getSystemService("connectivity");
                        // getClass is a null check: a missing connectivity service throws
                        // NullPointerException here.
                        systemService.getClass();
                        ConnectivityManager manager = (ConnectivityManager) systemService;
                        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                        // Missing capabilities, including no active network, take the error branch
                        // instead of sending.
                        if (capabilities != null && capabilities.hasCapability(12)) {
                            String apiHost = activity.getString(R.string.api_host);
                            // Trailing slashes on the host and leading slashes on the path are
                            // stripped before the two are joined with "/".
                            String baseUrl = StringsKt.trimEnd(apiHost, '/');
                            String fullUrl = UrlJoiner.join(baseUrl, "/",
                                    StringsKt.trimStart("v2/user/profiles/category-preferences/pin", '/'));
                            try {
                                // HttpUrl.get throws IllegalArgumentException for an unparsable
                                // URL, which is caught so that url stays null.
                                url = HttpUrl.get(fullUrl);
                            } catch (IllegalArgumentException e) {
                                // A malformed URL leaves url null and is reported below.
                            }
                            if (url == null) {
                                PlaybackUtils.runOnUiThread(activity, "v2/user/profiles/category-preferences/pin", "onError", new UrlErrorReporter(errorCallback, baseUrl,
                                                "v2/user/profiles/category-preferences/pin", (byte) 4));
                            } else {
                                String json = PlaybackUtils.getGson().toJson(request);
                                MediaType contentType = MediaType.get("application/json; charset=utf-8");
                                RequestBody body = RequestBody.create(json, contentType);
                                Request.Builder requestBuilder = new Request.Builder();
                                requestBuilder.url(url);
                                String token = AppPreferences.getAuthToken();
                                // Without a stored token, the header becomes "Bearer NoAuth", so
                                // the request is still sent.
                                requestBuilder.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token));
                                requestBuilder.method("PUT", body);
                                Request httpRequest = requestBuilder.build();
                                OkHttpClient client = PlaybackUtils.getHttpClient();
                                // enqueue returns at once; the outcome reaches ResponseRouter
                                // later, on an OkHttp thread.
                                client.newCall(httpRequest)
                                        .enqueue(new ResponseRouter(activity, errorCallback, successCallback, (byte) 12));
                            }
                        } else {
                            PlaybackUtils.runOnUiThread(activity, "v2/user/profiles/category-preferences/pin", "onError", new ErrorCallback2(errorCallback, (byte) 4));
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    View loader = activity.loader;
                    // Kotlin lateinit check: an unset loader throws
                    // UninitializedPropertyAccessException.
                    if (loader == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loader");
                        throw null;
                    }
                    loader.setVisibility(View.VISIBLE);
                    // The lifecycle scope cancels the coroutine when the activity is destroyed.
                    // Mode 1 keeps the scope's own dispatcher.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new SettingsActions(activity, null, (byte) 1));
                    return unit;
                }
            case 2:
                {
                    View loader = activity.loader;
                    if (loader == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loader");
                        throw null;
                    }
                    loader.setVisibility(View.VISIBLE);
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // Unlike mode 1, this coroutine runs on the IO dispatcher.
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            new SessionCoroutine(activity, null));
                    return unit;
                }
            case 3:
                {
                    // Toggles automatic cache clearing and schedules or cancels the cleaner work.
                    int stable = SettingsActivity.DEFAULT_INDEX;
                    // The stored value is inverted before writing; apply() updates the in-memory
                    // preferences at once, so the reads below see the new value.
                    boolean enabled = !AppPreferences.getAutoClearCache();
                    SharedPreferences preferences = AppPreferences.preferences;
                    if (preferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("autoClearCache", enabled);
                    editor.apply();
                    // The message and the schedule-or-cancel choice both come from the value just
                    // written.
                    String message = AppPreferences.getAutoClearCache() ? "Auto Clear Cache Enabled" : "Auto Clear Cache Disabled";
                    if (AppPreferences.getAutoClearCache()) {
                        Context applicationContext = activity.getApplicationContext();
                        CacheUtils.INSTANCE.scheduleCacheCleanupWorker(applicationContext);
                    } else {
                        Context applicationContext = activity.getApplicationContext();
                        // Cancels the named cleaner work.
                        WorkManager.getInstance(applicationContext).cancelUniqueWork("FenvarexCacheCleaner");
                    }
                    // Only this branch returns a String status instead of the unit object.
                    return message;
                }
            case 4:
                {
                    int stable = SettingsActivity.DEFAULT_INDEX;
                    File cacheDir = activity.getCacheDir();
                    // Only top-level entries are walked here: directories are measured with
                    // getFolderSize and files with length. A null listFiles result adds nothing.
                    if (cacheDir != null && cacheDir.exists()) {
                        File[] files = cacheDir.listFiles();
                        if (files != null) {
                            int length = files.length;
                            for (; i < length; i++) {
                                File file = files[i];
                                size += file.isDirectory() ? CacheUtils.INSTANCE.getFolderSize(file) : file.length();
                            }
                        }
                    }
                    File externalCacheDir = activity.getExternalCacheDir();
                    // Example: 1000 bytes internal plus 500 external gives formatFileSize(1500);
                    // with no external cache directory only the internal total is formatted.
                    return SportsAppUtils.formatFileSize(externalCacheDir != null ? size + CacheUtils.INSTANCE.getFolderSize(externalCacheDir) : size);
                }
            default:
                {
                    // This branch matches mode 4 line for line, so every mode other than 0 to 3
                    // also returns the cache size.
                    int stable = SettingsActivity.DEFAULT_INDEX;
                    File cacheDir = activity.getCacheDir();
                    if (cacheDir != null && cacheDir.exists()) {
                        File[] files = cacheDir.listFiles();
                        if (files != null) {
                            int length = files.length;
                            for (; i < length; i++) {
                                File file = files[i];
                                size += file.isDirectory() ? CacheUtils.INSTANCE.getFolderSize(file) : file.length();
                            }
                        }
                    }
                    File externalCacheDir = activity.getExternalCacheDir();
                    return SportsAppUtils.formatFileSize(externalCacheDir != null ? size + CacheUtils.INSTANCE.getFolderSize(externalCacheDir) : size);
                }
        }
    }
}
