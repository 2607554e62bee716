/*
 * Coroutine body whose variant byte picks one of five jobs, each on the captured object. The jobs
 * run a PlayerDataSource, fetch update info over HTTP, load a changelog list from a cache file or
 * bundled asset, test a ScreenState for upcoming items, or finish with Unit for a RequestMode.
 * invoke builds a fresh instance through create, which copies the variant and captured value, then
 * runs invokeSuspend on it. None of the bodies call a suspending function, so each returns its
 * result directly.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.util.Log;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.updates.AppUpdatesActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class LoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte variant;
    public Object captured;

    /**
     * Arity 2 matches Function2, and captured holds the object the selected job works on.
     */
    public LoadTask(Object obj, Continuation itemBinder, byte b) {
        super(2, itemBinder);
        this.variant = b;
        this.captured = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation itemBinder) {
        switch (this.variant) {
            case 0:
                return new LoadTask((PlayerDataSource) this.captured, itemBinder, (byte) 0);
            case 1:
                return new LoadTask((Context) this.captured, itemBinder, (byte) 1);
            case 2:
                return new LoadTask((AppUpdatesActivity) this.captured, itemBinder, (byte) 2);
            case 3:
                // Variant 3 takes its ScreenState from create's argument, so each invocation
                // checks the state it was invoked with.
                LoadTask loadTask = new LoadTask(2, itemBinder);
                loadTask.captured = obj;
                return loadTask;
            default:
                return new LoadTask((RequestMode) this.captured, itemBinder, (byte) 4);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((LoadTask) create(coroutineScope, (Continuation) obj2)).invokeSuspend(UnitObject.INSTANCE);
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((LoadTask) create(coroutineScope, (Continuation) obj2)).invokeSuspend(UnitObject.INSTANCE);
            }
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((LoadTask) create(coroutineScope, (Continuation) obj2)).invokeSuspend(UnitObject.INSTANCE);
            }
            case 3: {
                ScreenState screenState = (ScreenState) obj;
                return ((LoadTask) create(screenState, (Continuation) obj2)).invokeSuspend(UnitObject.INSTANCE);
            }
            // This variant alone ignores invokeSuspend's value and returns Unit itself.
            default: {
                ProfileResult profileResult = (ProfileResult) obj;
                LoadTask loadTask = (LoadTask) create(profileResult, (Continuation) obj2);
                UnitObject unitObject = UnitObject.INSTANCE;
                loadTask.invokeSuspend(unitObject);
                return unitObject;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                    // Each body first rethrows any failure carried in the resumed result, as
                    // coroutine bodies do on entry.
                    ResultKt.throwOnFailure(obj);
                    try {
                        return (IndexedList) ((PlayerDataSource) this.captured).invoke();
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        throw new GuideRequestException(GuideStatusCode.UNREADABLE, null, e, 2);
                    }
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    String string = ((Context) this.captured).getString(R.string.api_host);
                    string.getClass();
                    // Trailing slashes are trimmed from the host string resource before the gate
                    // path is joined to it, so the path is not joined after a doubled slash.
                    String str = UrlJoiner.join(StringsKt.trimEnd(string, '/'), "/v2/app/gate?platform=android");
                    // A derived client caps the whole call at 2500 ms, and FORCE_NETWORK skips the
                    // HTTP cache so a stale answer is never used.
                    OkHttpClient okHttpClient = PlaybackUtils.getHttpClient().newBuilder().callTimeout(2500L, TimeUnit.MILLISECONDS).build();
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(str);
                    requestBuilder.cacheControl(CacheControl.FORCE_NETWORK);
                    requestBuilder.method("GET", null);
                    Request request = requestBuilder.build();
                    Response response;
                    try {
                        // A network failure logs a warning and returns null, so a failed check is
                        // treated the same as no available update.
                        response = okHttpClient.newCall(request).execute();
                    } catch (Exception e) {
                        Log.w("AppGateClient", "App gate fetch failed — failing open", e);
                        return null;
                    }
                    try {
                        UpdateInfo updateInfo = null;
                        try {
                            // A 204 or non-2xx response, a missing body, or parsed info without an
                            // available update all yield null.
                            if (response.code() != 204 && response.isSuccessful()) {
                                ResponseBody responseBody = response.body();
                                if (responseBody != null) {
                                    String body = responseBody.string();
                                    if (body != null) {
                                        updateInfo = PlaybackUtils.getGson().fromJson(body, UpdateInfo.class);
                                        if (updateInfo == null || !updateInfo.isUpdateAvailable()) {
                                            updateInfo = null;
                                        }
                                    }
                                }
                            }
                        } catch (Throwable th) {
                            // On error, the response is passed to closeQuietly with the throwable
                            // and the error is rethrown to the outer catch, which logs it and
                            // returns null. Otherwise the response is closed before returning.
                            SportsUiUtils.closeQuietly(response, th);
                            throw th;
                        }
                        response.close();
                        return updateInfo;
                    } catch (Exception e) {
                        Log.w("AppGateClient", "App gate fetch failed — failing open", e);
                        return null;
                    }
                }
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    Type type = AppUpdatesCache.changelogType;
                    Context context = (AppUpdatesActivity) this.captured;
                    Type listType = AppUpdatesCache.changelogType;
                    File file = new File(context.getFilesDir(), "changelog.json");
                    List list = null;
                    // The cache file in the app's files directory is tried first, but only when it
                    // exists and is not empty.
                    if (file.exists() && file.length() != 0) {
                        Object cached;
                        try {
                            InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), kotlin.text.Charsets.UTF_8);
                            try {
                                cached = (List) PlaybackUtils.getGson().fromJson(inputStreamReader, listType);
                            } catch (Throwable th) {
                                SportsUiUtils.closeQuietly(inputStreamReader, th);
                                throw th;
                            }
                            inputStreamReader.close();
                        } catch (Throwable th) {
                            // Read or parse errors become a Result failure, which is logged and
                            // turned into null so that the bundled asset is used instead.
                            cached = ResultKt.createFailure(th);
                        }
                        Throwable failure = cached instanceof Result.Failure ? ((Result.Failure) cached).exception : null;
                        if (failure != null) {
                            Log.w("AppUpdatesRepo", "Cache read failed: " + failure.getMessage());
                        }
                        list = (List) (cached instanceof Result.Failure ? null : cached);
                    }
                    // The bundled asset is the fallback when the cache is missing, empty,
                    // unreadable or parses to null; if the asset also fails, the result is null.
                    if (list == null) {
                        Object bundled;
                        try {
                            InputStream open = context.getAssets().open("changelog.json");
                            open.getClass();
                            InputStreamReader inputStreamReader = new InputStreamReader(open, kotlin.text.Charsets.UTF_8);
                            try {
                                bundled = (List) PlaybackUtils.getGson().fromJson(inputStreamReader, listType);
                            } catch (Throwable th) {
                                SportsUiUtils.closeQuietly(inputStreamReader, th);
                                throw th;
                            }
                            inputStreamReader.close();
                        } catch (Throwable th) {
                            bundled = ResultKt.createFailure(th);
                        }
                        Throwable failure = bundled instanceof Result.Failure ? ((Result.Failure) bundled).exception : null;
                        if (failure != null) {
                            Log.w("AppUpdatesRepo", "Bundled asset read failed: " + failure.getMessage());
                        }
                        list = (List) (bundled instanceof Result.Failure ? null : bundled);
                    }
                    return list;
                }
                case 3: {
                    ScreenState screenState = (ScreenState) this.captured;
                    ResultKt.throwOnFailure(obj);
                    // The result is true when the captured screen state has at least one upcoming
                    // item.
                    return !screenState.upcoming.isEmpty();
                }
                default: {
                    ResultKt.throwOnFailure(obj);
                    String tag = LogConfig.tag;
                    RequestMode requestMode = (RequestMode) this.captured;
                    androidx.work.Logger logger = androidx.work.Logger.get();
                    Objects.toString(requestMode);
                    logger.getClass();
                    return UnitObject.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // The generic cast in rethrow lets checked throwables leave invokeSuspend without
            // being wrapped.
            throw rethrow(th);
        }
    }

    /**
     * This constructor fixes the variant at 3 and leaves captured for create to set.
     */
    public LoadTask(int i, Continuation itemBinder) {
        super(i, itemBinder);
        this.variant = (byte) 3;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
