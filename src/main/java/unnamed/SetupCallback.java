/*
 * One ValueTransform whose kind byte picks a setup-screen step: cancelling setup, showing progress
 * counts, handling the setup status reply, posting error text, showing the trending artwork, or
 * marking data ready. The status reply (kind 4) ties the others together. On status 200 it POSTs
 * to v2/setup/cache, with new instances of kinds 8 and 9 as the success and error handlers. It
 * then starts the progress animation with a kind-7 instance followed by SetupLauncher. Every
 * branch returns UnitObject.INSTANCE.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import kotlin.jvm.internal.Intrinsics;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import app.fenvarex.player.GenericResponse;
import app.fenvarex.player.R;
import app.fenvarex.player.SetupActivity;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class SetupCallback implements ValueTransform {
    /**
     * Selects the branch in invoke; values outside 0 to 8 fall to the default branch, as 9 does.
     */
    public final byte kind;
    public final SetupActivity activity;

    public SetupCallback(SetupActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p) {
        byte kind = this.kind;
        HttpUrl httpUrl = null;
        UnitObject unit = UnitObject.INSTANCE;
        SetupActivity activity = this.activity;
        switch (kind) {
            case 0:
                ObservableToggle toggle = (ObservableToggle) p;
                toggle.getClass();
                // Result code 0 is the platform's RESULT_CANCELED, so the caller sees setup as
                // cancelled.
                activity.setResult(0);
                activity.finish();
                return unit;
            case 1:
                // Kinds 1, 2, 3 and 7 expect an Integer count and differ only in the heading and
                // line shown.
                int updateCount = ((Integer) p).intValue();
                activity.showStatus(updateCount, "Loading Movies", "Get ready for some action!");
                return unit;
            case 2:
                int updateCount2 = ((Integer) p).intValue();
                activity.showStatus(updateCount2, "Loading Series", "We're almost there!");
                return unit;
            case 3:
                int totalCount = ((Integer) p).intValue();
                activity.showStatus(totalCount, "Total Media", "Let's count em up!");
                return unit;
            case 4:
                StatusResult2 body = (StatusResult2) p;
                body.getClass();
                // Any status other than 200 shows a generic error and starts neither the cache
                // request nor the animation.
                if (body.getStatus() == 200) {
                    SetupCallback callback = new SetupCallback(activity, (byte) 8);
                    SetupCallback callback2 = new SetupCallback(activity, (byte) 9);
                    Object systemService = activity.getSystemService("connectivity");
                    systemService.getClass();
                    ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                    if (networkCapabilities == null || !networkCapabilities.hasCapability(12)) {
                        // With no usable network the kind-9 handler runs, and it also marks data
                        // ready, so setup can still proceed.
                        PlaybackUtils.runOnUiThread(activity, "v2/setup/cache", "onError", new ErrorCallback2(callback2, (byte) 3));
                    } else {
                        String str = activity.getString(R.string.api_host);
                        str.getClass();
                        String baseUrl = StringsKt.trimEnd(str, '/');
                        String url = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart("v2/setup/cache", '/'));
                        try {
                            httpUrl = HttpUrl.get(url);
                        } catch (IllegalArgumentException unused) {
                        }
                        if (httpUrl == null) {
                            PlaybackUtils.runOnUiThread(activity, "v2/setup/cache", "onError", new UrlErrorReporter(callback2, baseUrl, "v2/setup/cache", (byte) 3));
                        } else {
                            // An empty map serializes to an empty JSON object, so the POST body is
                            // {}.
                            String json = PlaybackUtils.getGson().toJson(MapsKt.emptyMap());
                            MediaType parseMediaType = MediaType.get("application/json; charset=utf-8");
                            json.getClass();
                            RequestBody requestBody = RequestBody.create(json, parseMediaType);
                            Request.Builder requestBuilder = new Request.Builder();
                            requestBuilder.url(httpUrl);
                            String authToken = AppPreferences.getAuthToken();
                            if (authToken == null) {
                                authToken = "NoAuth";
                            }
                            requestBuilder.header("Authorization", "Bearer ".concat(authToken));
                            requestBuilder.method("POST", requestBody);
                            Request request = requestBuilder.build();
                            OkHttpClient httpClient = PlaybackUtils.getHttpClient();
                            // Whether this call succeeds or fails, kind 8 or kind 9 sets dataReady
                            // and asks the activity to navigate.
                            httpClient.newCall(request).enqueue(new ResponseRouter(activity, callback2, callback, (byte) 13));
                        }
                    }
                    // The counts are read and the animation starts in either branch above, so it
                    // runs while the cache call is outstanding or after it was skipped.
                    int liveTvCount = body.getData().getLiveTvCount();
                    int movieCount = body.getData().getMovieCount();
                    int seriesCount = body.getData().getSeriesCount();
                    int mediaCount = body.getData().getTotalCount();
                    SetupActivity.animateProgress(liveTvCount, new SetupCallback(activity, (byte) 7), new SetupLauncher(activity, movieCount, seriesCount, mediaCount));
                } else {
                    // Posted to the main looper so the error is shown on the UI thread.
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, "An Error Occurred", (byte) 12));
                }
                return unit;
            case 5:
                String path = (String) p;
                path.getClass();
                // Kind 5 takes error text and shows it the same way as the generic error above.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, path, (byte) 12));
                return unit;
            case 6:
                TrendingResponse body2 = (TrendingResponse) p;
                body2.getClass();
                // Nothing loads into an activity that is finishing or destroyed, since the image
                // loads are bound to it.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    MediaItem item = body2.getItem();
                    if (item != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        String backdropUrl = item.getBackdropPath();
                        if (backdropUrl != null) {
                            // Both images fade in over 500 ms; only the backdrop is
                            // center-cropped.
                            RequestBuilder backdropRequest = (RequestBuilder) com.bumptech.glide.Glide.with(activity).load(backdropUrl).transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop();
                            ImageView imageView = activity.trendingBackdrop;
                            if (imageView == null) {
                                // An unbound view raises UninitializedPropertyAccessException
                                // here, so the throw after it is never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("trendingBackdrop");
                                throw null;
                            }
                            backdropRequest.into(imageView);
                            ImageView imageView2 = activity.trendingBackdrop;
                            if (imageView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("trendingBackdrop");
                                throw null;
                            }
                            // The backdrop and the gradient overlay are shown together, and only
                            // when a backdrop path exists.
                            imageView2.setVisibility(View.VISIBLE);
                            View view = activity.gradientOverlay;
                            if (view == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("gradientOverlay");
                                throw null;
                            }
                            view.setVisibility(View.VISIBLE);
                        }
                        String logoUrl = item.getLogoPath();
                        if (logoUrl != null) {
                            RequestBuilder logoRequest = com.bumptech.glide.Glide.with(activity).load(logoUrl).transition(DrawableTransitionOptions.withCrossFade(500));
                            ImageView imageView3 = activity.trendingLogo;
                            if (imageView3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("trendingLogo");
                                throw null;
                            }
                            logoRequest.into(imageView3);
                            ImageView imageView4 = activity.trendingLogo;
                            if (imageView4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("trendingLogo");
                                throw null;
                            }
                            imageView4.setVisibility(View.VISIBLE);
                        }
                    }
                }
                return unit;
            case 7:
                int updateCount3 = ((Integer) p).intValue();
                // Kind 7 is the step handed to animateProgress for the live TV count.
                activity.showStatus(updateCount3, "Loading Live TV", "Getting your favorite channels!");
                return unit;
            case 8:
                // Kind 8 is the cache call's success handler; the body is only null-checked.
                GenericResponse apiError = (GenericResponse) p;
                apiError.getClass();
                activity.dataReady = true;
                activity.navigateIfReady();
                return unit;
            default:
                // The default branch covers kind 9, the cache call's error handler, which takes
                // the error text and proceeds as on success.
                String code = (String) p;
                code.getClass();
                activity.dataReady = true;
                activity.navigateIfReady();
                return unit;
        }
    }
}
