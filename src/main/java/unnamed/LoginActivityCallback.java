/*
 * Routes the results of LoginActivity's requests and events back into that activity, with the
 * handler chosen by the kind byte given at construction. Kinds 0 and 1 drive the smartphone
 * device-link flow: 0 takes a link code, shows it with a QR image and starts a poller, and 1
 * abandons the flow on error. Kinds 2, 4, 6 and 7 only post a message. Kind 3 finishes after a
 * playlist save, kind 8 closes the topmost overlay or screen, and kind 9 turns a location into a
 * weather fetch whose reply comes back through a kind-5 instance. Any other kind shows trending
 * artwork. Every branch returns UnitObject.INSTANCE.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.weather.WeatherCurrent;
import app.fenvarex.player.weather.WeatherRepository;
import app.fenvarex.player.weather.WeatherResult;
import app.fenvarex.player.DeviceCapabilities;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.fenvarex.player.LoginActivity;
import app.fenvarex.player.R;

import com.airbnb.lottie.LottieAnimationView;

import java.time.Instant;
import java.util.List;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import kotlin.jvm.internal.Intrinsics;

public final class LoginActivityCallback implements ValueTransform {
    /**
     * Picks the branch that invoke runs. It is fixed for the life of the instance, so each kind
     * needs its own instance.
     */
    public final byte kind;
    public final LoginActivity activity;

    public LoginActivityCallback(LoginActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /** The error path under the name the auth-failure handler calls: invoke with the message. */
    public final void onError(String message) {
        invoke(message);
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        LoginActivity activity = this.activity;
        UnitObject unitObject = UnitObject.INSTANCE;
        switch (kind) {
            case 0:
                DeviceLinkCode it = (DeviceLinkCode) obj;
                int i = LoginActivity.DEFAULT_RESULT_CODE;
                it.getClass();
                View view = activity.smartphoneLinkOverlay;
                // Each lateinit view read throws UninitializedPropertyAccessException naming the
                // field if it is still null, so these handlers must not run before the activity
                // has bound its views.
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smartphoneLinkOverlay");
                    throw null;
                }
                // A device-link code is used only while the smartphone-link overlay is showing.
                // A reply that arrives after the user has left the overlay changes
                // nothing.
                if (view.getVisibility() == View.VISIBLE) {
                    String deviceLinkCodeId = it.getDeviceLinkCodeId();
                    String code = it.getCode();
                    // The id and the code must both be non-empty. Otherwise the flow is abandoned:
                    // the error is shown, the overlay is hidden and the selector
                    // screen comes back.
                    if (deviceLinkCodeId == null || deviceLinkCodeId.length() == 0 || code == null || code.length() == 0) {
                        // On this path the message is the fixed login_smartphone_error_generate
                        // string, not text from the reply.
                        String string = activity.getString(R.string.login_smartphone_error_generate);
                        string.getClass();
                        // Posting to a Handler on the main looper makes DispatchRunnable3 run on
                        // the UI thread, whatever thread calls invoke.
                        new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, string, (byte) 12));
                        View view2 = activity.smartphoneLinkOverlay;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("smartphoneLinkOverlay");
                            throw null;
                        }
                        view2.setVisibility(View.GONE);
                        activity.showSelectorScreen();
                    } else {
                        // The link id is kept as pendingSessionKey. The same id also names the QR
                        // image and is handed to the poller.
                        activity.pendingSessionKey = deviceLinkCodeId;
                        TextView textView = activity.smartphoneCodeText;
                        if (textView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("smartphoneCodeText");
                            throw null;
                        }
                        textView.setText(code);
                        // The QR URL is api_host joined with /v1/link/qr/ and the id. Glide skips
                        // its memory cache, keeps only the fetched source data on disk, and shows
                        // the logo until the image arrives.
                        String url = UrlJoiner.join(activity.getString(R.string.api_host), "/v1/link/qr/", deviceLinkCodeId);
                        RequestBuilder qrRequest = ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(activity).load(url).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.DATA)).placeholder(R.drawable.fenvarex_logo));
                        ImageView imageView = activity.smartphoneQrImage;
                        if (imageView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("smartphoneQrImage");
                            throw null;
                        }
                        qrRequest.into(imageView);
                        long expiresAtMillis = 0;
                        try {
                            // expiresAt is parsed as an ISO-8601 instant. A null or malformed
                            // value makes Instant.parse throw, and the deadline falls back to now
                            // plus 300000 ms (five minutes), so a current time of 1000 gives
                            // 301000.
                            expiresAtMillis = Instant.parse(it.getExpiresAt()).toEpochMilli();
                        } catch (Exception unused) {
                            expiresAtMillis = System.currentTimeMillis() + 300000;
                        }
                        Long longValue = it.getPollIntervalMs();
                        if (longValue == null) {
                            // A missing poll interval defaults to 3000 ms, which is passed to
                            // LinkStatusPoller.
                            longValue = 3000L;
                        }
                        long longValue2 = longValue.longValue();
                        // Any earlier poller is cancelled before the new one is launched, so a
                        // second code replaces the first poller instead of running beside it. The
                        // job lives in the activity's lifecycleScope, so it is also cancelled when
                        // the activity is destroyed.
                        Job job = activity.qrPollJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        activity.qrPollJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LinkStatusPoller(activity, deviceLinkCodeId, expiresAtMillis, longValue2, null));
                    }
                }
                return unitObject;
            case 1:
                String error = (String) obj;
                int i2 = LoginActivity.DEFAULT_RESULT_CODE;
                error.getClass();
                View view3 = activity.smartphoneLinkOverlay;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smartphoneLinkOverlay");
                    throw null;
                }
                // As in kind 0, an error counts only while the link overlay is visible. Otherwise
                // nothing is posted and the screen is left as it is.
                if (view3.getVisibility() == View.VISIBLE) {
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, error, (byte) 12));
                    View view4 = activity.smartphoneLinkOverlay;
                    if (view4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("smartphoneLinkOverlay");
                        throw null;
                    }
                    view4.setVisibility(View.GONE);
                    activity.showSelectorScreen();
                }
                return unitObject;
            case 2:
                String error2 = (String) obj;
                int i3 = LoginActivity.DEFAULT_RESULT_CODE;
                error2.getClass();
                // Posted unconditionally, whatever screen is active.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, error2, (byte) 12));
                return unitObject;
            case 3:
                // The list is never read, since only the arrival of the result matters.
                // setResult(-1) is RESULT_OK, and the activity then closes.
                List it2 = (List) obj;
                int i4 = LoginActivity.DEFAULT_RESULT_CODE;
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, "Playlist updated", (byte) 12));
                activity.setResult(-1);
                activity.finish();
                return unitObject;
            case 4:
                String msg = (String) obj;
                int i5 = LoginActivity.DEFAULT_RESULT_CODE;
                msg.getClass();
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, msg, (byte) 12));
                return unitObject;
            case 5:
                WeatherResult weatherReport = (WeatherResult) obj;
                int i6 = LoginActivity.DEFAULT_RESULT_CODE;
                weatherReport.getClass();
                WeatherCurrent weatherInfo = weatherReport.getCurrent();
                // Weather can arrive after the activity has started closing. In that case no view
                // is touched.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    TextView textView2 = activity.weatherText;
                    if (textView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("weatherText");
                        throw null;
                    }
                    // The label joins the temperature and the unit symbol from the reply, so 21
                    // and °C give 21°C.
                    textView2.setText(weatherInfo.getTemp() + weatherReport.getUnitSymbol());
                    LottieAnimationView lottieAnimationView = activity.weatherIcon;
                    if (lottieAnimationView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("weatherIcon");
                        throw null;
                    }
                    // The Lottie animation is chosen from the icon code and the night flag, then
                    // played. The container is made visible only after that.
                    lottieAnimationView.setAnimation(PlayerUtils.getWeatherIconRes(weatherInfo.getIcon(), weatherInfo.isNight()));
                    LottieAnimationView lottieAnimationView2 = activity.weatherIcon;
                    if (lottieAnimationView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("weatherIcon");
                        throw null;
                    }
                    lottieAnimationView2.playAnimation();
                    View view5 = activity.weatherContainer;
                    if (view5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("weatherContainer");
                        throw null;
                    }
                    view5.setVisibility(View.VISIBLE);
                }
                return unitObject;
            case 6:
                String msg2 = (String) obj;
                int i7 = LoginActivity.DEFAULT_RESULT_CODE;
                msg2.getClass();
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, msg2, (byte) 12));
                return unitObject;
            case 7:
                String msg3 = (String) obj;
                int i8 = LoginActivity.DEFAULT_RESULT_CODE;
                msg3.getClass();
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, msg3, (byte) 12));
                return unitObject;
            case 8:
                // Closes the topmost layer first: the smartphone-link overlay, then the QR
                // overlay, then the add, edit or selector screen. If none of these is active, the
                // activity's discard-or-reset path runs.
                ObservableToggle event = (ObservableToggle) obj;
                int i9 = LoginActivity.DEFAULT_RESULT_CODE;
                event.getClass();
                View view6 = activity.smartphoneLinkOverlay;
                if (view6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smartphoneLinkOverlay");
                    throw null;
                }
                if (view6.getVisibility() == View.VISIBLE) {
                    activity.cancelRequests();
                    View view7 = activity.smartphoneLinkOverlay;
                    if (view7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("smartphoneLinkOverlay");
                        throw null;
                    }
                    view7.setVisibility(View.GONE);
                    activity.showSelectorScreen();
                } else {
                    View view8 = activity.qrOverlay;
                    if (view8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("qrOverlay");
                        throw null;
                    }
                    if (view8.getVisibility() == View.VISIBLE) {
                        View view9 = activity.qrOverlay;
                        if (view9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("qrOverlay");
                            throw null;
                        }
                        view9.setVisibility(View.GONE);
                        // Focus returns to btnSelectorLunakey only when the selector screen is
                        // active.
                        if (activity.onSelectorScreen) {
                            View view10 = activity.btnSelectorLunakey;
                            if (view10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("btnSelectorLunakey");
                                throw null;
                            }
                            view10.requestFocus();
                        }
                    } else if (activity.addPlaylistMode || activity.editPlaylistMode || activity.onSelectorScreen) {
                        boolean hasUnsavedInput = activity.hasUnsavedInput();
                        boolean addPlaylistMode = activity.addPlaylistMode;
                        // With unsaved input, a confirm dialog decides. In add or edit mode it
                        // warns that changes will be lost; on the selector it asks whether to skip
                        // logging in. ViewModelInitializer kind 1 or 2 is passed to the dialog to
                        // match.
                        if (hasUnsavedInput) {
                            if (addPlaylistMode || activity.editPlaylistMode) {
                                UiHelper.showConfirmDialog(activity, "Unsaved Changes", "Unsaved changes will be lost. Continue?", "Leave", "Stay", new ViewModelInitializer(activity, (byte) 1), null, null, null, 32672);
                            } else {
                                UiHelper.showConfirmDialog(activity, "Login", "Skip logging in?", "Skip", "Stay", new ViewModelInitializer(activity, (byte) 2), null, null, null, 32672);
                            }
                        } else if (addPlaylistMode || activity.editPlaylistMode) {
                            // Leaving add or edit mode with nothing unsaved reports 0,
                            // RESULT_CANCELED. Leaving the selector finishes without setting a
                            // result.
                            activity.setResult(0);
                            activity.finish();
                        } else {
                            activity.finish();
                        }
                    } else {
                        activity.confirmDiscardOrReset();
                    }
                }
                return unitObject;
            case 9:
                WeatherRepository.Location result = (WeatherRepository.Location) obj;
                int i10 = LoginActivity.DEFAULT_RESULT_CODE;
                result.getClass();
                // Only the country code US selects imperial units. Any other code, such as GB or
                // DE, gets metric.
                String str = result.getCountryCode().equals("US") ? "imperial" : "metric";
                // The weather reply is handled by a new kind-5 instance on the same activity, and
                // the returned call is kept in pendingCall.
                activity.pendingCall = ((ResultSink) activity.viewModelLazy.getValue()).fetchWeather(result.getLat(), result.getLon(), str, new LoginActivityCallback(activity, (byte) 5), new LazyValueFactory((byte) 17));
                return unitObject;
            default:
                TrendingResponse response = (TrendingResponse) obj;
                int i11 = LoginActivity.DEFAULT_RESULT_CODE;
                response.getClass();
                // Trending images load only while the activity is alive. A null item or a null
                // path skips that image and leaves its views as they were.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    MediaItem item = response.getItem();
                    if (item != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        String backdropPath = item.getBackdropPath();
                        if (backdropPath != null) {
                            // Backdrops are centre-cropped. Unless DeviceCapabilities reports a
                            // weak device, they also cross-fade over 500 ms.
                            RequestBuilder backdropOptions = com.bumptech.glide.Glide.with(activity).load(backdropPath).centerCrop();
                            backdropOptions.getClass();
                            RequestBuilder backdropRequest = backdropOptions;
                            if (!DeviceCapabilities.isWeak()) {
                                backdropRequest.transition(DrawableTransitionOptions.withCrossFade(500));
                            }
                            ImageView imageView2 = activity.trendingBackdrop;
                            if (imageView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("trendingBackdrop");
                                throw null;
                            }
                            backdropRequest.into(imageView2);
                            ImageView imageView3 = activity.trendingBackdrop;
                            if (imageView3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("trendingBackdrop");
                                throw null;
                            }
                            imageView3.setVisibility(View.VISIBLE);
                            View view11 = activity.gradientOverlay;
                            if (view11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("gradientOverlay");
                                throw null;
                            }
                            view11.setVisibility(View.VISIBLE);
                            // The smartphone-layout views are optional: a null one is skipped,
                            // whereas a missing main view throws. Each smartphone copy gets its
                            // own Glide request for the same path.
                            ImageView imageView4 = activity.smartphoneTrendingBackdrop;
                            if (imageView4 != null) {
                                RequestBuilder smartphoneBackdropOptions = com.bumptech.glide.Glide.with(activity).load(backdropPath).centerCrop();
                                smartphoneBackdropOptions.getClass();
                                RequestBuilder smartphoneBackdropRequest = smartphoneBackdropOptions;
                                if (!DeviceCapabilities.isWeak()) {
                                    smartphoneBackdropRequest.transition(DrawableTransitionOptions.withCrossFade(500));
                                }
                                smartphoneBackdropRequest.into(imageView4);
                                imageView4.setVisibility(View.VISIBLE);
                            }
                            View view12 = activity.smartphoneGradientOverlay;
                            if (view12 != null) {
                                view12.setVisibility(View.VISIBLE);
                            }
                        }
                        // The logo follows the same rules as the backdrop but without centre-crop,
                        // and it is loaded even when the backdrop path is null.
                        String logoPath = item.getLogoPath();
                        if (logoPath != null) {
                            RequestBuilder logoRequest = com.bumptech.glide.Glide.with(activity).load(logoPath);
                            logoRequest.getClass();
                            if (!DeviceCapabilities.isWeak()) {
                                logoRequest.transition(DrawableTransitionOptions.withCrossFade(500));
                            }
                            ImageView imageView5 = activity.trendingLogo;
                            if (imageView5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("trendingLogo");
                                throw null;
                            }
                            logoRequest.into(imageView5);
                            ImageView imageView6 = activity.trendingLogo;
                            if (imageView6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("trendingLogo");
                                throw null;
                            }
                            imageView6.setVisibility(View.VISIBLE);
                            ImageView imageView7 = activity.smartphoneTrendingLogo;
                            if (imageView7 != null) {
                                RequestBuilder smartphoneLogoRequest = com.bumptech.glide.Glide.with(activity).load(logoPath);
                                smartphoneLogoRequest.getClass();
                                if (!DeviceCapabilities.isWeak()) {
                                    smartphoneLogoRequest.transition(DrawableTransitionOptions.withCrossFade(500));
                                }
                                smartphoneLogoRequest.into(imageView7);
                                imageView7.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                return unitObject;
        }
    }
}
