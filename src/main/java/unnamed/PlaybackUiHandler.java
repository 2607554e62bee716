/*
 * Converter used by the player screen, with the kind byte selecting which kind of stream value is
 * applied to the activity. Kind 0 pushes a full UI state into the overlay, play button, screen-on
 * flag, stats collector, track-selection listeners, caption style and current screen view. Kind 1
 * stores frame counters, and kind 2 forwards a snapshot to the current screen. Any other kind
 * attaches or detaches a player. Every branch returns the shared unit object, and each
 * late-initialized activity field it reads must already be set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Build;
import android.os.Looper;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;

import app.fenvarex.player.R;
import app.fenvarex.player.playback.ui.PlayerActivity;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.collections.CollectionsKt;

public final class PlaybackUiHandler implements Converter {
    public final byte kind;
    public final PlayerActivity activity;

    public PlaybackUiHandler(PlayerActivity playerActivity, byte b) {
        this.kind = b;
        this.activity = playerActivity;
    }

    @Override
    public final Object convert(Object obj, ItemBinder itemBinder) {
        switch (this.kind) {
            case 0:
                PlayerUiState uiState = (PlayerUiState) obj;
                PlayerActivity playerActivity = this.activity;
                ScreenRegistry screenRegistry = playerActivity.screens;
                // Kotlin late-init check: an unset screens field throws
                // UninitializedPropertyAccessException naming the property, so the following throw
                // null is never reached. The same pattern guards chrome, renderer, binding and
                // attachments.
                if (screenRegistry == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screens");
                    throw null;
                }
                // The current screen's view is used as a ViewHost and its controller as a
                // PlaybackController, both taken from this one holder for the rest of the branch.
                ComponentHolder screen = screenRegistry.current();
                PlaybackStatsOverlay playbackStatsOverlay = playerActivity.chrome;
                if (playbackStatsOverlay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chrome");
                    throw null;
                }
                // The overlay gets the new state together with whether the current view can retry.
                playbackStatsOverlay.updateState(uiState, ((ViewHost) screen.view).canRetry());
                PlaybackOverlayController playbackOverlayController = playerActivity.renderer;
                if (playbackOverlayController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("renderer");
                    throw null;
                }
                PlayButtonState playButtonState = playbackOverlayController.focusHelper;
                boolean z = uiState.playing;
                // The button is touched only when playing differs from the cached value, and a
                // null cache counts as different. The glyph text and the pause or play content
                // description are switched together.
                if (!Boolean.valueOf(z).equals((Boolean) playButtonState.cachedPlaying)) {
                    playButtonState.cachedPlaying = z;
                    AppCompatButton appCompatButton = ((PlayerOverlayBinding) playButtonState.binding).speedButton;
                    appCompatButton.setText(z ? "\uf04c" : "\uf04b");
                    appCompatButton.setContentDescription(appCompatButton.getResources().getString(z ? R.string.playback_cd_pause : R.string.playback_cd_play));
                }
                PlaybackController playbackController = (PlaybackController) screen.controller;
                // The navigation action of kind 5 is posted rather than run, so it executes later
                // on the controller's dispatcher.
                playbackController.dispatcher.post(new NavigationAction(playbackController, (byte) 5));
                PlayerOverlayBinding playerOverlayBinding = playerActivity.binding;
                if (playerOverlayBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The screen stays on only while playing and only in the playback states of
                // KEEP_ON_STATES. Pausing or any other state lets it sleep.
                playerOverlayBinding.rootView.setKeepScreenOn(uiState.playing && PlayerUiState.KEEP_ON_STATES.contains(uiState.state));
                ComponentHolder attachments = playerActivity.attachments;
                if (attachments == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("attachments");
                    throw null;
                }
                long j = uiState.position;
                PlaybackStatsCollector statsCollector = (PlaybackStatsCollector) attachments.controller;
                Long l = statsCollector.lastPosition;
                // The comparison uses the collector's own last position. With lastPosition 5000, a
                // state at 5000 skips the reset and one at 6000 triggers it. A null lastPosition
                // also resets.
                if (l == null || j != l.longValue()) {
                    // A new position value resets all collected playback statistics.
                    statsCollector.lastPosition = Long.valueOf(j);
                    // Atomic long counters go back to Long.MIN_VALUE and atomic ints to 0. Then
                    // the surface times, track holders, last error and plain counters are zeroed
                    // or cleared.
                    ComponentHolder stats = statsCollector.stats;
                    ((AtomicLong) stats.view).set(Long.MIN_VALUE);
                    ((AtomicLong) stats.prefs).set(Long.MIN_VALUE);
                    ((AtomicLong) stats.session).set(Long.MIN_VALUE);
                    ((AtomicLong) stats.lastKey).set(Long.MIN_VALUE);
                    ((AtomicInteger) stats.controller).set(0);
                    ErrorTargetCallback errorTargetCallback = statsCollector.errors;
                    ((AtomicLong) errorTargetCallback.host).set(Long.MIN_VALUE);
                    ((AtomicLong) errorTargetCallback.tag).set(Long.MIN_VALUE);
                    ((AtomicLong) errorTargetCallback.store).set(Long.MIN_VALUE);
                    ((AtomicInteger) errorTargetCallback.extra).set(0);
                    SurfaceTimes surfaceTimes = statsCollector.surface;
                    surfaceTimes.loadCount = 0;
                    surfaceTimes.lastTime = 0;
                    surfaceTimes.lastFrame = 0;
                    statsCollector.videoHolder.value = null;
                    statsCollector.audioHolder.value = null;
                    statsCollector.textHolder.value = null;
                    statsCollector.stallCount = 0;
                    statsCollector.lastError = null;
                    statsCollector.frameCount = 0;
                    statsCollector.skipCount = 0;
                    statsCollector.rebufferCount = 0;
                    statsCollector.seekCount = 0;
                    statsCollector.switchCount = 0;
                }
                // The player is read through the session implementation, which is initialized
                // before its state is read. With no player instance yet, the player is null.
                PlayerInstance playerInstance = ((PlaybackSession) attachments.session).player;
                Player currentPlayer;
                if (playerInstance != null) {
                    PlaybackSessionImpl sessionImpl = playerInstance.holder;
                    sessionImpl.ensureInitialized();
                    currentPlayer = sessionImpl.state.player;
                } else {
                    currentPlayer = null;
                }
                // Only an OverridingPlayer gets track-selection propagation. Any other player, or
                // none, skips the block.
                OverridingPlayer overridingPlayer = currentPlayer instanceof OverridingPlayer ? (OverridingPlayer) currentPlayer : null;
                if (overridingPlayer != null) {
                    TrackSelectionParameters parameters = overridingPlayer.delegate.getTrackSelectionParameters();
                    Iterable iterableValues;
                    // The listener map is copied under its lock, so the callbacks below run
                    // without holding it.
                    synchronized (overridingPlayer.wrappedListeners) {
                        Collection collectionValues = overridingPlayer.wrappedListeners.values();
                        iterableValues = CollectionsKt.toList(collectionValues);
                    }
                    for (ListenerHolder listenerHolder : (Iterable<ListenerHolder>) iterableValues) {
                        PlayerEventListener playerEventListener = listenerHolder.listener;
                        // Each listener sees the parameters through its own mapper and is notified
                        // only when the mapped result differs from the last one it received. The
                        // change is sent both through onTrackSelectionParametersChanged and
                        // through onEvents with flag 13 set.
                        TrackSelectionParameters trackSelectionParameters = (TrackSelectionParameters) listenerHolder.mapper.apply(parameters);
                        if (!trackSelectionParameters.equals(listenerHolder.last)) {
                            listenerHolder.last = trackSelectionParameters;
                            playerEventListener.onTrackSelectionParametersChanged(trackSelectionParameters);
                            SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
                            sparseBooleanArray.append(13, true);
                            playerEventListener.onEvents(overridingPlayer, new KeyWrapper(new SparseFlags(sparseBooleanArray)));
                        }
                    }
                }
                Long l2 = (Long) attachments.lastKey;
                // This position is tracked separately from the stats collector, in
                // attachments.lastKey, so captions are restyled from saved preferences only when
                // the position value changes.
                if (l2 == null || j != l2.longValue()) {
                    attachments.lastKey = Long.valueOf(j);
                    SubtitleView subtitleView = ((PlayerView) attachments.view).getSubtitleView();
                    if (subtitleView != null) {
                        List list = CaptionStyles.FAMILY_NAMES;
                        CaptionStyles.applyStyle(subtitleView, CaptionStyles.loadStyle((SharedPreferences) attachments.prefs));
                    }
                }
                ((ViewHost) screen.view).bind(uiState);
                return UnitObject.INSTANCE;
            case 1:
                FrameCounters frameCounters = (FrameCounters) obj;
                PlaybackStatsOverlay playbackStatsOverlay2 = this.activity.chrome;
                if (playbackStatsOverlay2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chrome");
                    throw null;
                }
                // The counters are always stored, but the text is redrawn only while the overlay
                // is visible.
                playbackStatsOverlay2.frameCounters = frameCounters;
                if (playbackStatsOverlay2.visible) {
                    playbackStatsOverlay2.refreshText();
                }
                return UnitObject.INSTANCE;
            case 2:
                PlaybackSnapshot playbackSnapshot = (PlaybackSnapshot) obj;
                ScreenRegistry screenRegistry2 = this.activity.screens;
                if (screenRegistry2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screens");
                    throw null;
                }
                ((ViewHost) screenRegistry2.current().view).onUpdate(playbackSnapshot);
                return UnitObject.INSTANCE;
            default:
                Player player = (Player) obj;
                PlayerActivity playerActivity3 = this.activity;
                ComponentHolder attachments2 = playerActivity3.attachments;
                if (attachments2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("attachments");
                    throw null;
                }
                PlayerView playerView = (PlayerView) attachments2.view;
                // A finishing activity is treated as having no player. The collector then
                // detaches, the view is cleared and the session is released instead of a departing
                // player being wrapped.
                if (playerActivity3.isFinishing()) {
                    player = null;
                }
                ((PlaybackStatsCollector) attachments2.controller).attach(player instanceof ExoPlayer ? (ExoPlayer) player : null);
                playerView.setPlayer(player);
                PlaybackSession playbackSession = (PlaybackSession) attachments2.session;
                if (player == null) {
                    playbackSession.release();
                } else {
                    // The new player is wrapped with the session's config, loader and reporter.
                    // The wrapper's delegate is what the later looper checks use.
                    OverridingPlayer overridingPlayer2 = new OverridingPlayer(player, playbackSession.config, playbackSession.loader, playbackSession.reporter);
                    Player player2 = overridingPlayer2.delegate;
                    PlayerInstance playerInstance2 = playbackSession.player;
                    // The first attach builds a player instance and stores it on the session.
                    // Later attaches take the else branch and hand the wrapper to the existing
                    // instance.
                    if (playerInstance2 == null) {
                        InstanceBuilder instanceBuilder = new InstanceBuilder(playbackSession.appContext, overridingPlayer2);
                        Context context = instanceBuilder.context;
                        instanceBuilder.tag = playbackSession.sessionTag;
                        // The builder may build only once; a second build fails this flag check.
                        SportsUiUtils.checkArgumentFlag(!instanceBuilder.built);
                        instanceBuilder.built = true;
                        Object sentinel = PlayerInstance.sentinel;
                        int iIntValue = ((Integer) PlaybackSessionImpl.DEFAULT_CAPACITY.get()).intValue();
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Below SDK 27, the capacity is raised to at least 320 dp converted to
                        // pixels for this display.
                        if (sdkInt < 27) {
                            iIntValue = Math.max(iIntValue, (int) TypedValue.applyDimension(1, 320.0f, context.getResources().getDisplayMetrics()));
                        }
                        SourceFactory sourceFactory = instanceBuilder.sourceFactory;
                        // A default source factory is created only when the builder has none, and
                        // its cache size is twice the capacity minus one: with capacity 100, that
                        // is 199.
                        int i2 = 2 * iIntValue;
                        if (sourceFactory == null) {
                            ActiveMediaItem activeMediaItem = new ActiveMediaItem(context, (byte) 2);
                            activeMediaItem.cacheSize = i2 - 1;
                            sourceFactory = new DefaultSourceFactory(activeMediaItem);
                            instanceBuilder.sourceFactory = sourceFactory;
                        }
                        // Layers wrap from the inside out: the base factory, a capacity-bound
                        // layer, on SDK 29 a display-size cache, and finally a keyed cache as the
                        // outermost factory handed to the instance.
                        SourceFactory activeMediaItem2 = new ActiveMediaItem(sourceFactory, iIntValue, (byte) 12);
                        instanceBuilder.sourceFactory = activeMediaItem2;
                        if (sdkInt == 29) {
                            AtomicReference atomicReference = InstanceBuilder.sharedHolder;
                            // The display-size holder is computed once and kept in a shared atomic
                            // reference for later builds.
                            IntArrayHolder intArrayHolder = (IntArrayHolder) atomicReference.get();
                            if (intArrayHolder == null) {
                                Display defaultDisplay2 = context.getSystemService(WindowManager.class).getDefaultDisplay();
                                Point point = new Point();
                                defaultDisplay2.getSize(point);
                                Point point2 = new Point();
                                defaultDisplay2.getRealSize(point2);
                                // This derives the size with the screen turned, swapping the axes
                                // and removing each axis's inset. App size 1080x2200 and real size
                                // 1080x2340 give (2340, 940). The holder then stores max(180, 366)
                                // = 366 and max(390, 156) = 390.
                                Point point3 = new Point(point2.y - (point2.x - point.x), point2.x - (point2.y - point.y));
                                intArrayHolder = new IntArrayHolder(new int[]{Math.max(point.x / 6, point.y / 6), Math.max(point3.x / 6, point3.y / 6)}, 2);
                                atomicReference.set(intArrayHolder);
                            }
                            activeMediaItem2 = new CacheFactory(activeMediaItem2, intArrayHolder, (byte) 0);
                            instanceBuilder.sourceFactory = activeMediaItem2;
                        }
                        instanceBuilder.sourceFactory = new KeyedCache(activeMediaItem2, (byte) 20);
                        playbackSession.player = new PlayerInstance(context, instanceBuilder.tag, instanceBuilder.player, instanceBuilder.surfaceFactory, instanceBuilder.sessionArgs, instanceBuilder.mediaActions, instanceBuilder.keyFactory, instanceBuilder.customActionFactory, instanceBuilder.options, instanceBuilder.sourceFactory);
                    } else {
                        PlaybackSessionImpl sessionImpl2 = playerInstance2.holder;
                        // Handing over a player requires it to have an application looper equal to
                        // the existing player's, and the caller must be on that looper. Otherwise
                        // these checks fail before anything is posted.
                        SportsUiUtils.checkArgumentOrFail(player2.hasApplicationLooper());
                        Looper looper = player2.getApplicationLooper();
                        sessionImpl2.ensureInitialized();
                        SportsUiUtils.checkArgumentOrFail(looper == sessionImpl2.state.player.getApplicationLooper());
                        SportsUiUtils.checkArgumentFlag(player2.getApplicationLooper() == Looper.myLooper());
                        // postOrRun runs the task directly when already on the session handler's
                        // thread; otherwise it posts the task there.
                        androidx.media3.common.util.Util.postOrRun(sessionImpl2.handler, new SessionTask(sessionImpl2, overridingPlayer2, (byte) 16));
                    }
                }
                // Captions are restyled from saved preferences each time a non-null player is
                // attached.
                if (player != null) {
                    SubtitleView subtitleView2 = playerView.getSubtitleView();
                    if (subtitleView2 != null) {
                        List list2 = CaptionStyles.FAMILY_NAMES;
                        CaptionStyles.applyStyle(subtitleView2, CaptionStyles.loadStyle((SharedPreferences) attachments2.prefs));
                    }
                }
                return UnitObject.INSTANCE;
        }
    }
}
