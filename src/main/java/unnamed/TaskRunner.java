package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.CacheUtils;
import app.fenvarex.player.FenvarexApplication;
import app.fenvarex.player.GlobalHeartbeatService;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.PlaylistManageActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.SetupActivity;
import app.fenvarex.player.SplashActivity;
import app.fenvarex.player.TvNestedScrollView;
import app.fenvarex.player.ui.common.TvScrollView;
import app.fenvarex.player.ui.sports.gamedetail.components.LiveChannelsSection;
import app.fenvarex.player.ui.sports.gamedetail.components.PlayingOnSection;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.io.ByteArrayInputStream;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

/**
 * One Runnable that branches on kind. Each kind expects its own target type, and a mismatched pair
 * fails with ClassCastException in run().
 */
public final class TaskRunner implements Runnable {
    public final byte kind;
    public final Object target;

    /**
     * This constructor always builds kind 0. The holder argument is not stored.
     */
    public TaskRunner(Holder holder, QueuedMessage queuedMessage) {
        this.kind = (byte) 0;
        this.target = queuedMessage;
    }

    private final void loadEmojiMetadata() {
        EmojiLoader emojiLoader = (EmojiLoader) this.target;
        // Only checks under the lock that a callback is still registered. If none is, loading is
        // skipped entirely.
        synchronized (emojiLoader.lock) {
            if (emojiLoader.callback == null) {
                return;
            }
        }
        try {
            FetchedFont font = emojiLoader.fetchFont();
            int i = font.resultCode;
            // Any non-zero result, including 2, reaches the exception below, and the outer catch
            // reports it through onError.
            if (i == 2) {
                synchronized (emojiLoader.lock) {
                }
            }
            if (i != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + i + ")");
            }
            ApiResponseHandler metadataRepo;
            try {
                // The trace sections are nested, and each finally closes exactly one. This keeps
                // begin and end balanced even when font creation or metadata parsing throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = emojiLoader.context;
                FetchedFont[] fontArr = {font};
                LoaderUtils loaderUtils = TypefaceCompatHolder.instance;
                Trace.beginSection("TypefaceCompat.createFromFontInfo");
                Typeface typeface;
                try {
                    typeface = TypefaceCompatHolder.instance.createFromFontInfo(context, fontArr, 0);
                } finally {
                    Trace.endSection();
                }
                MappedByteBuffer mapFont = AppUtils.mapUriToBuffer(emojiLoader.context, font.uri);
                // Both the mapped file and the typeface are required. If either is missing, the
                // load is reported as an error.
                if (mapFont == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new ApiResponseHandler(typeface, ViewDragCallback.readMetadataBox(mapFont));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock because it may have been cleared during
            // loading. A cleared callback drops the result.
            synchronized (emojiLoader.lock) {
                WorkUtils callback = emojiLoader.callback;
                if (callback != null) {
                    callback.onResult(metadataRepo);
                }
            }
            // cleanup runs on both the success path and the failure path.
            emojiLoader.cleanup();
        } catch (Throwable e) {
            synchronized (emojiLoader.lock) {
                WorkUtils callback = emojiLoader.callback;
                if (callback != null) {
                    callback.onError(e);
                }
            }
            emojiLoader.cleanup();
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                QueuedMessage queuedMessage = (QueuedMessage) this.target;
                try {
                    // Entering and leaving the message's monitor makes writes done under that lock
                    // by other threads visible before the handler runs.
                    synchronized (queuedMessage) {
                    }
                    // The message is marked processed whether the handler returns or throws.
                    try {
                        queuedMessage.target.handleMessage(queuedMessage.type, queuedMessage.payload);
                        queuedMessage.markProcessed(true);
                        return;
                    } catch (Throwable th) {
                        queuedMessage.markProcessed(true);
                        throw th;
                    }
                } catch (PlaybackFailure e) {
                    Logger4.logErrorWithThrowable("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    ExceptionThrower.throwRuntimeCause(e);
                    return;
                }
            case 1:
                loadEmojiMetadata();
                return;
            case 2:
                // Only an empty listener list returns normally. Any element ends in the exception
                // from unexpectedElement.
                Iterator it = ((ListenerRegistry) this.target).listeners.iterator();
                if (!it.hasNext()) {
                    return;
                }
                throw UrlJoiner.unexpectedElement(it);
            case 3:
                ((WrappedAdapter) this.target).mergeSpecs();
                return;
            case 4:
                FocusHelper focusHelper = (FocusHelper) this.target;
                // Completes with false only when nothing has handled it yet. An already handled
                // helper is left untouched.
                if (!focusHelper.handled) {
                    focusHelper.complete(false);
                    return;
                }
                return;
            case 5:
                ((TvScrollView) this.target).scrollTo(0, 0);
                return;
            case 6:
                Deferred2 deferred2 = (Deferred2) this.target;
                // This kind tolerates a null target.
                if (deferred2 != null) {
                    deferred2.complete(null);
                    return;
                }
                return;
            case 7:
                // Focuses the card of the first item only if position 0 has a bound holder and
                // that holder contains the card. Otherwise nothing happens.
                RecyclerView.ViewHolder J = ((LiveChannelsSection) this.target).channelsList.findViewHolderForAdapterPosition(0);
                if (J != null) {
                    View view = J.itemView;
                    View findViewById = view != null ? view.findViewById(R.id.cardRoot) : null;
                    if (findViewById != null) {
                        findViewById.requestFocus();
                        return;
                    }
                    return;
                }
                return;
            case 8:
                MatrixHolder.closeStream((ByteArrayInputStream) this.target);
                return;
            case 9:
                ((ResultListener2) this.target).deliver();
                return;
            case 10:
                FenvarexApplication application = (FenvarexApplication) this.target;
                // Cache clearing depends on the preference. Heartbeat setup, observer registration
                // and channel creation always run.
                if (AppPreferences.getAutoClearCache()) {
                    CacheUtils.INSTANCE.clearAppCache(application);
                    // KEEP: calling this at every start leaves the daily period as it was.
                    CacheUtils.INSTANCE.scheduleCacheCleanupWorker(application);
                }
                GlobalHeartbeatService heartbeatManager = GlobalHeartbeatService.INSTANCE;
                // The application is assigned before the observer is registered. Keep this order
                // so the manager has an application when it receives its first events.
                heartbeatManager.initialize(application);
                ProcessLifecycleOwner.get().getLifecycle().addObserver(heartbeatManager);
                ReminderScheduler.createNotificationChannel(application);
                return;
            case 11:
                MaterialButton materialButton = (MaterialButton) this.target;
                int[] iArr = MaterialButton.b0;
                materialButton.r();
                return;
            case 12:
                BrowseRowsFragment browseRowsFragment = (BrowseRowsFragment) this.target;
                // A detached fragment is skipped, leaving the list position as it was.
                if (!browseRowsFragment.isAttached()) {
                    return;
                }
                HorizontalList horizontalList = browseRowsFragment.rowsList;
                if (horizontalList != null) {
                    horizontalList.setSelectedPosition(0);
                }
                HorizontalList horizontalList2 = browseRowsFragment.rowsList;
                if (horizontalList2 != null) {
                    horizontalList2.n0(0);
                    return;
                }
                return;
            case 13:
                MediaGridFragment mediaGridFragment = (MediaGridFragment) this.target;
                // loading is cleared here, so the scroll to the top happens once per load.
                if (mediaGridFragment.loading) {
                    mediaGridFragment.loading = false;
                    RecyclerView recyclerView = mediaGridFragment.mediaGrid;
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                        return;
                    }
                    return;
                }
                return;
            case 14:
                ((TextView) ((LeagueDetailPresenter) this.target).tabBar.label).requestFocus();
                return;
            case 15:
                ((LinearLayout) RequestBuilder3.bind((HorizontalScrollView) ((SportsLeagueDetailBinding) this.target).tabs.scroller).container).setGravity(1);
                return;
            case 16:
                MovieItemActivity movieItemActivity = (MovieItemActivity) this.target;
                TvNestedScrollView tvNestedScrollView = movieItemActivity.scrollView;
                if (tvNestedScrollView != null) {
                    // Restores the saved scroll position first, then focus. A cast index other
                    // than -1 takes priority over a saved view id, and -1 means nothing was saved.
                    tvNestedScrollView.scrollTo(0, movieItemActivity.savedScrollY);
                    if (movieItemActivity.focusedCastIndex != -1) {
                        RecyclerView recyclerView2 = (RecyclerView) movieItemActivity.findViewById(R.id.cast_recycler);
                        if (recyclerView2 != null) {
                            recyclerView2.post(new CastFocusRunnable(recyclerView2, movieItemActivity, (byte) 0));
                            return;
                        } else {
                            // interactionFlag is cleared on every path except the one that posts
                            // the cast focus runnable.
                            movieItemActivity.interactionFlag = false;
                            return;
                        }
                    }
                    int i2 = movieItemActivity.focusedViewId;
                    if (i2 != -1) {
                        View findViewById2 = movieItemActivity.findViewById(i2);
                        if (findViewById2 != null) {
                            findViewById2.requestFocus();
                        }
                        movieItemActivity.interactionFlag = false;
                        return;
                    }
                    movieItemActivity.interactionFlag = false;
                    return;
                }
                SportsUiUtils.throwUninitialized("scrollView");
                throw null;
            case 17:
                ((NavItemHolder) this.target).indicator.setVisibility(8);
                return;
            case 18:
                WeakListenerHolder weakListenerHolder = (WeakListenerHolder) this.target;
                TelephonyHolder telephonyHolder = (TelephonyHolder) weakListenerHolder.listenerRef.get();
                if (telephonyHolder != null) {
                    int b = weakListenerHolder.options.getType();
                    BandwidthEstimator estimator = telephonyHolder.meter;
                    synchronized (estimator) {
                        int i3 = estimator.networkType;
                        // Reacts only when no network type is recorded yet or reset-on-change is
                        // enabled. The type must also differ from the current one, or the country
                        // code must still be unknown.
                        if ((i3 == 0 || estimator.resetOnNetworkChange) && (i3 != b || estimator.countryCode == null)) {
                            estimator.networkType = b;
                            // Types 1, 0 and 8 record the new type but keep the current estimate
                            // and samples.
                            if (b != 1 && b != 0 && b != 8) {
                                if (estimator.countryCode == null) {
                                    Context context = estimator.context;
                                    String tag = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
                                    String countryCode;
                                    TelephonyManager telephonyManager;
                                    String networkCountryIso;
                                    // The country comes from the network when it is available,
                                    // otherwise from the default locale.
                                    if (context != null
                                            && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null
                                            && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                        countryCode = CountryCodes.normalize(networkCountryIso);
                                    } else {
                                        countryCode = CountryCodes.normalize(Locale.getDefault().getCountry());
                                    }
                                    estimator.countryCode = countryCode;
                                }
                                // The estimate restarts from the initial value for the new type.
                                estimator.bitrateEstimate = estimator.initialBitrate(b);
                                estimator.clock.getClass();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int i4 = 0;
                                // Elapsed time is reported only while a stream is active,
                                // otherwise 0. The int cast holds up to 2^31 ms, which is about
                                // 24.8 days.
                                if (estimator.streamCount > 0) {
                                    i4 = (int) (elapsedRealtime - estimator.sampleStartTimeMs);
                                }
                                estimator.report(i4, estimator.sampleBytes, estimator.bitrateEstimate);
                                // The sample window then restarts at now, with the byte counters,
                                // time counters and sample list all emptied.
                                estimator.sampleStartTimeMs = elapsedRealtime;
                                estimator.sampleBytes = 0L;
                                estimator.totalBytes = 0L;
                                estimator.totalTimeMs = 0L;
                                ViewAnchor viewAnchor = estimator.samples;
                                ((ArrayList) viewAnchor.items).clear();
                                viewAnchor.sortOrder = -1;
                                viewAnchor.nextIndex = 0;
                                viewAnchor.total = 0;
                            }
                        }
                    }
                }
                return;
            case 19:
                ((PendingCounter) this.target).count--;
                return;
            case 20:
                ((ControlsView) this.target).update();
                return;
            case 21:
                ((PlayerView) this.target).invalidate();
                return;
            case 22:
                RecyclerView.ViewHolder J2 = ((PlayingOnSection) this.target).channelsRecyclerView.findViewHolderForAdapterPosition(0);
                if (J2 != null) {
                    View view2 = J2.itemView;
                    View findViewById3 = view2 != null ? view2.findViewById(R.id.cardRoot) : null;
                    if (findViewById3 != null) {
                        findViewById3.requestFocus();
                        return;
                    }
                    return;
                }
                return;
            case 23:
                int defaultInt = PlaylistManageActivity.INITIAL_VALUE;
                ((ActionTask3) this.target).run();
                return;
            case 24:
                AppLifecycleOwner appLifecycleOwner = (AppLifecycleOwner) this.target;
                LifecycleTracker lifecycle = appLifecycleOwner.registry;
                // With no resumed activity, ON_PAUSE is dispatched and firstResume is set. ON_STOP
                // follows only after that and only when no activity is started.
                if (appLifecycleOwner.resumedCount == 0) {
                    appLifecycleOwner.firstResume = true;
                    lifecycle.handleEvent(EventHandler.ON_PAUSE);
                }
                if (appLifecycleOwner.startedCount == 0 && appLifecycleOwner.firstResume) {
                    lifecycle.handleEvent(EventHandler.ON_STOP);
                    appLifecycleOwner.isActivityStarted = true;
                    return;
                }
                return;
            case 25:
                ((DeferredAction) this.target).invoke();
                return;
            case 26:
                SetupActivity setupActivity = (SetupActivity) this.target;
                TextView textView = setupActivity.setupLabel;
                if (textView != null) {
                    // Both labels must be bound. Either one missing ends in throwUninitialized.
                    textView.setText("Parsing Data Feed");
                    TextView textView2 = setupActivity.descriptionLabel;
                    if (textView2 != null) {
                        textView2.setText("Validating media items...");
                        return;
                    } else {
                        SportsUiUtils.throwUninitialized("descriptionLabel");
                        throw null;
                    }
                }
                SportsUiUtils.throwUninitialized("setupLabel");
                throw null;
            case 27:
                SideSheetHolder sideSheetHolder = (SideSheetHolder) this.target;
                // pending is cleared before acting, so the holder counts as idle whichever branch
                // runs.
                sideSheetHolder.pending = false;
                SideSheetBehavior sideSheetBehaviour = (SideSheetBehavior) sideSheetHolder.behavior;
                SheetDragHelper sheetDragHelper = sideSheetBehaviour.i;
                // While the drag helper is settling, the holder settles toward the target state.
                // Otherwise the state is applied only when h equals 2.
                if (sheetDragHelper == null || !sheetDragHelper.isSettling()) {
                    if (sideSheetBehaviour.h == 2) {
                        sideSheetBehaviour.s(sideSheetHolder.targetState);
                        return;
                    }
                    return;
                }
                sideSheetHolder.settleTo(sideSheetHolder.targetState);
                return;
            case 28:
                VideoSurfaceHolder videoSurfaceHolder = (VideoSurfaceHolder) this.target;
                int i5 = VideoSurfaceHolder.DEFAULT_STATE;
                Surface surface = videoSurfaceHolder.surface;
                // Owners detach the surface before it is released, so no player keeps a released
                // surface.
                if (surface != null) {
                    Iterator it2 = videoSurfaceHolder.listeners.iterator();
                    while (it2.hasNext()) {
                        ((Dispatcher2) it2.next()).owner.setVideoSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = videoSurfaceHolder.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // The fields are nulled so a second run finds nothing to release.
                videoSurfaceHolder.surfaceTexture = null;
                videoSurfaceHolder.surface = null;
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) this.target;
                // Navigation is skipped once the activity is finishing.
                if (!splashActivity.finishing) {
                    splashActivity.proceedToNext();
                    return;
                }
                return;
        }
    }

    public TaskRunner(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }
}
