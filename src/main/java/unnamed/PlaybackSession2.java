/*
 * Runs one playback session over a list of media items, tracking the current item index, start
 * time and state holder. It owns the controllers that load, seek, recover from errors and drive
 * captions around a shared StreamSession. The constructor builds them in dependency order and
 * hands several PlaybackCallback2 and SeekCommandHandler objects that call back into this session.
 * startLoad$default resets per-load state and prepares the current item's stream, re-arming
 * caption and track-selection timing on success. reset clears error recovery and returns to the
 * first item; setCaptionsEnabled routes caption toggles to whichever caption component exists.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.Regex;
import android.os.SystemClock;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.SeekParameters;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PlaybackSession2 {
    public final LoadFlags loadState;
    public final CoroutineScope analyticsCollector;
    public PlaybackStateHolder playbackState;
    public final ControlsController controlsController;
    public final MediaInfo4 mediaInfo;
    public PlaybackKey pendingResult;
    public final PlaybackErrorHandler playlistController;
    public final StreamSession playerHolder;
    public final PlaybackController4 playbackController;
    public final StreamSession mediaPeriodHolder;
    public int mediaItemIndex;
    public final SearchCache subtitleController;
    public final RequestBuilder3 trackSelector;
    public final VariantHolder playbackTracker;
    public final PlaybackRequest2 sourceConfig;
    public final TimelineSource periodTimeline;
    public final JoinTimer positionTracker;
    public final BookmarkTask positionUpdater;
    public final PlaybackType playbackType;
    public final Long liveOffsetMs;
    public final SubtitleCacheKey subtitleCacheKey;
    public boolean released;
    public final long startTimeMs;
    public boolean loadingInProgress;

    /**
     * Assignment order matters: playbackType and periodTimeline must be set before
     * mediaPeriodHolder, positionUpdater before playbackController, and positionTracker and
     * playlistController before controlsController, since each constructor receives the earlier
     * field.
     */
    public PlaybackSession2(long startTimeMs, PlaybackRequest2 sourceConfig, MediaInfo4 mediaInfo, CoroutineScope analyticsCollector, StreamSession playerHolder, Long liveOffsetMs, PlaybackState startState) {
        List items = mediaInfo.items;
        RefreshListener dataSourceFactory = new RefreshListener(playerHolder, (byte) 8);
        // Fails fast with NullPointerException on a null request before any field is assigned.
        sourceConfig.getClass();
        AppServices appServices = playerHolder.upstream;
        this.startTimeMs = startTimeMs;
        this.sourceConfig = sourceConfig;
        this.mediaInfo = mediaInfo;
        this.analyticsCollector = analyticsCollector;
        this.playerHolder = playerHolder;
        this.liveOffsetMs = liveOffsetMs;
        this.playbackType = StreamRequests.getStreamType(sourceConfig);
        // Only DashSourceHolder requests supply a playlist key; for all others it is null, which
        // also leaves the cache namespace below null.
        DashSourceHolder dashSource = sourceConfig instanceof DashSourceHolder ? (DashSourceHolder) sourceConfig : null;
        ItemKey playlistKey = dashSource != null ? dashSource.channel : null;
        Long startPosition = startState.position;
        boolean startShuffle = startState.shuffle;
        ClippedRequest clipped = sourceConfig instanceof ClippedRequest ? (ClippedRequest) sourceConfig : null;
        // Clipped requests get a time-shift cursor built from the clip bounds, the start position
        // and shuffle flag, and the first item's URL as parsed by TimeshiftUrlParser; an empty
        // item list makes first throw NoSuchElementException. Other requests share
        // AnalyticsClient.EMPTY_TIMELINE.
        if (clipped != null) {
            MediaItemInfo2 it = (MediaItemInfo2) CollectionsKt.first(items);
            it.getClass();
            long startMs = clipped.startMs;
            long endMs = clipped.endMs;
            Regex idExtractPattern = TimeshiftUrlParser.TIMESHIFT_DATE_PATTERN;
            this.periodTimeline = new TimeShiftSegmentCursor(startMs, endMs, TimeshiftUrlParser.parse(it.url), startPosition, startShuffle);
        } else {
            this.periodTimeline = AnalyticsClient.EMPTY_TIMELINE;
        }
        // Callbacks created in this constructor all wrap this session and differ only in their
        // byte tag.
        PlaybackCallback2 callback = new PlaybackCallback2(this, (byte) 4);
        this.mediaPeriodHolder = new StreamSession(playerHolder, startTimeMs, this.playbackType, this.periodTimeline, callback);
        Scheduler scheduler = appServices.getScheduler();
        this.positionTracker = new JoinTimer(scheduler);
        this.playlistController = new PlaybackErrorHandler(analyticsCollector, playerHolder, this.playbackType, new SeekCommandHandler(this), startState);
        DnsResolver errorDispatcher = new DnsResolver(this, (byte) 23);
        this.trackSelector = new RequestBuilder3(playerHolder, dataSourceFactory, errorDispatcher);
        // Cache namespace built from the playlist key, only when it carries a positive number.
        String namespace = null;
        // Example: name "News" and number 7 give "p:News|m:7"; a null name gives "p:|m:7"; a null,
        // zero or negative number leaves namespace null.
        if (playlistKey != null) {
            Number number = playlistKey.number;
            if (number != null && number.intValue() > 0) {
                String name = playlistKey.name;
                namespace = "p:" + (name == null ? "" : name) + "|m:" + number.intValue();
            }
        }
        SubtitleCacheFetcher dataSource = appServices.getNavigator();
        this.subtitleCacheKey = new SubtitleCacheKey(namespace, dataSource);
        this.loadState = new LoadFlags(0);
        // hasHls is true when any item's format is HLS; the scan stops at the first match and an
        // empty list leaves it false.
        boolean hasHls = false;
        if (!items.isEmpty()) {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                if (((MediaItemInfo2) iterator.next()).format == CacheEntry2.HLS) {
                    hasHls = true;
                    break;
                }
            }
        }
        this.subtitleController = new SearchCache(this.playbackType, analyticsCollector, playlistKey, hasHls, this.playerHolder, new SeekCommandHandler(this));
        this.playbackTracker = new VariantHolder(this.playerHolder, (byte) 1);
        // The bookmark task's first argument is true only for LIVE sessions.
        boolean isLiveSeekable = this.playbackType == PlaybackType.LIVE;
        Long seekableOffsetMs = this.liveOffsetMs;
        this.positionUpdater = new BookmarkTask(isLiveSeekable, seekableOffsetMs, this.playerHolder, this.periodTimeline);
        PlaybackCallback2 transitionGuard = new PlaybackCallback2(this, (byte) 5);
        PlaybackCallback2 periodIndexResolver = new PlaybackCallback2(this, (byte) 6);
        ActionDispatcher actionDispatcher = new ActionDispatcher(this, (byte) 15);
        this.playbackController = new PlaybackController4(this.playbackType, this.playerHolder, this.periodTimeline, this.positionUpdater, transitionGuard, periodIndexResolver, actionDispatcher, startState);
        PlaybackCallback2 playbackState2 = new PlaybackCallback2(this, (byte) 7);
        PlaybackCallback2 loadModeSelector = new PlaybackCallback2(this, (byte) 8);
        PlaybackCallback2 seekPosition = new PlaybackCallback2(this, (byte) 9);
        PlaybackCallback2 releaseCheck = new PlaybackCallback2(this, (byte) 0);
        this.controlsController = new ControlsController(this.playerHolder, this.positionTracker, this.playlistController, playbackState2, loadModeSelector, seekPosition, releaseCheck);
        // The initial state holder takes its second flag from the player config's enabled value;
        // the cast requires streamTag to hold a PlayerConfig.
        PlayerConfig streamLifecycle = (PlayerConfig) this.playerHolder.streamTag;
        boolean isLeanbackMode = streamLifecycle.enabled;
        this.playbackState = new PlaybackStateHolder(5, isLeanbackMode);
    }

    /**
     * Applies defaults by mask before use: bit 2 forces resume to false, bit 4 sets loadMode to
     * RETRY, and bit 8 then copies loadMode into playerMode, so mask 12 yields RETRY for both. Bit
     * 1 is not checked, so position is always passed through.
     */
    public static void startLoad$default(PlaybackSession2 session, Long position, boolean resume, LoadMode loadMode, LoadMode playerMode, int mask) {
        boolean resumeArg = (mask & 2) != 0 ? false : resume;
        if ((mask & 4) != 0) {
            loadMode = LoadMode.RETRY;
        }
        if ((mask & 8) != 0) {
            playerMode = loadMode;
        }
        // Clears both load flags before the new load starts.
        LoadFlags loadState = session.loadState;
        loadState.pending = false;
        loadState.active = false;
        PlaybackController4 playbackController = session.playbackController;
        playbackController.getClass();
        LoadRequest loadRequest = playbackController.loadRequest;
        // RESUME takes the seek flag from the request state; any other mode keeps an earlier
        // pending seek only when the mode is SEEK. Example: a pending seek followed by a RETRY
        // load is dropped and pendingMode becomes RETRY.
        loadRequest.seekPending = playerMode == LoadMode.RESUME ? loadRequest.state.flag : loadRequest.seekPending && playerMode == LoadMode.SEEK;
        loadRequest.pendingMode = loadRequest.seekPending ? LoadMode.SEEK : playerMode;
        loadRequest.ready = false;
        // CONTINUE restarts from the cursor's stored position.
        if (playerMode == LoadMode.CONTINUE) {
            loadRequest.position = (Long) loadRequest.cursor.value;
        }
        playbackController.dispatcher.exception = null;
        playbackController.pendingAction = null;
        playbackController.busy = false;
        // A controller left ready from the previous load is disarmed, and the player, if any, is
        // set to exact seeking.
        if (playbackController.ready) {
            playbackController.ready = false;
            ExoPlayer player = playbackController.playerHolder.getPlayer2();
            if (player != null) {
                ((ExoPlayer) player).setSeekParameters(SeekParameters.EXACT);
            }
        }
        // Non-live sessions reset seek support to UNKNOWN on every load; live sessions keep the
        // value from earlier loads.
        if (playbackController.playbackType != PlaybackType.LIVE) {
            playbackController.seekSupport = SeekSupport.UNKNOWN;
        }
        // loadingInProgress is true only while prepareStream runs; finally clears it even when
        // that call throws.
        session.loadingInProgress = true;
        PlaybackKey streamContext;
        try {
            streamContext = session.mediaPeriodHolder.prepareStream(session.getCurrentMediaItem(), session.mediaItemIndex, session.playbackState, position, resumeArg, loadMode);
        } finally {
            session.loadingInProgress = false;
        }
        // A null result ends the load early: pendingResult keeps its previous value and no caption
        // or timing state is reset.
        if (streamContext == null) {
            return;
        }
        session.pendingResult = streamContext;
        SearchCache searchCache = session.subtitleController;
        String streamTag = (String) session.mediaPeriodHolder.streamTag;
        CacheEntry2 format = session.getCurrentMediaItem().format;
        searchCache.getClass();
        // Marks the subtitle controller ready and copies the current track-selection value from
        // the player config.
        searchCache.ready = true;
        PlayerConfig stream = (PlayerConfig) ((StreamSession) searchCache.holder).streamTag;
        searchCache.trackFlag = ((TrackSelectionState) stream.trackState).value;
        // The caption state records the new stream tag and format, maps the tag to the format,
        // takes both out of the removed sets, then refreshes before applying.
        CaptionState captionState = (CaptionState) searchCache.captions;
        if (captionState != null) {
            captionState.streamTag = streamTag;
            captionState.format = format;
            captionState.streamFormats.put(streamTag, format);
            captionState.removedStreams.remove(streamTag);
            captionState.removedFormats.remove(format);
            captionState.ready = false;
            captionState.refresh();
            captionState.apply();
        }
        CaptionController captionController = (CaptionController) searchCache.controller;
        // The caption controller is pointed at the new stream and its job cancelled and dropped,
        // so work started for the previous stream does not continue.
        if (captionController != null) {
            captionController.streamTag = streamTag;
            captionController.pending = false;
            captionController.started = false;
            kotlinx.coroutines.Job job = captionController.job;
            if (job != null) {
                job.cancel((java.util.concurrent.CancellationException) null);
            }
            captionController.job = null;
        }
        // Throws if the scheduler is null; the time itself comes from SystemClock.elapsedRealtime,
        // a monotonic clock counting since boot.
        session.playerHolder.upstream.getScheduler().getClass();
        long nowMs = SystemClock.elapsedRealtime();
        RequestBuilder3 trackSelector = session.trackSelector;
        TrackSelectionModule9 config = (TrackSelectionModule9) trackSelector.config;
        // All track-selection timers and the position tracker share one nowMs; the primary cache's
        // last value goes to Long.MIN_VALUE, the secondary index to -1 and the retry count to 0.
        config.primaryCache.last = Long.MIN_VALUE;
        config.primaryCache.offset = nowMs;
        config.secondaryCache.index = -1;
        config.secondaryCache.ended = false;
        config.secondaryCache.timestamp = nowMs;
        config.retryCount = 0;
        config.lastRetryTime = nowMs;
        trackSelector.pending = null;
        session.positionTracker.lastUpdate = nowMs;
    }

    /**
     * Indexes items by mediaItemIndex; an index outside the list throws IndexOutOfBoundsException,
     * so the index must stay below the item count.
     */
    public final MediaItemInfo2 getCurrentMediaItem() {
        return (MediaItemInfo2) this.mediaInfo.items.get(this.mediaItemIndex);
    }

    /**
     * Combines the start time, the id and URL taken from the request, the current item, its index,
     * the total item count and the state holder; a null request or state throws first.
     */
    public final CurrentItemInfo getCurrentItemInfo() {
        int currentIndex = this.mediaItemIndex;
        PlaybackStateHolder state = this.playbackState;
        PlaybackRequest2 request = this.sourceConfig;
        request.getClass();
        state.getClass();
        Integer itemId = CommonUtils.getItemId(request);
        String itemUrl = CommonUtils.getItemUrl(request);
        List list = this.mediaInfo.items;
        MediaItemInfo2 videoItem = (MediaItemInfo2) list.get(currentIndex);
        return new CurrentItemInfo(this.startTimeMs, itemId, itemUrl, videoItem, currentIndex, list.size(), state);
    }

    /**
     * Does nothing while the error handler is already awaiting recovery; otherwise it clears retry
     * and failure bookkeeping, sets awaitingRecovery so repeated calls return early, and builds a
     * reset event.
     */
    public final void reset() {
        PlaybackErrorHandler errorHandler = this.playlistController;
        VariantHolder errorHistory = errorHandler.errorHistory;
        ScheduleKey resetEvent;
        if (errorHandler.awaitingRecovery) {
            resetEvent = null;
        } else {
            kotlinx.coroutines.Job retryJob = errorHandler.retryJob;
            if (retryJob != null) {
                retryJob.cancel((java.util.concurrent.CancellationException) null);
            }
            SearchCache catchupController = errorHandler.catchupController;
            if (catchupController.trackFlag) {
                catchupController.ready = false;
            }
            catchupController.trackFlag = false;
            errorHandler.pendingFailure = null;
            errorHandler.playbackFailed = false;
            RetryTracker recoveryCounters = errorHandler.recoveryCounters;
            ((LinkedHashMap) recoveryCounters.attempts).clear();
            ((LinkedHashSet) recoveryCounters.failedKeys).clear();
            recoveryCounters.attemptCount = 0;
            ((kotlin.collections.ArrayDeque) recoveryCounters.history).clear();
            // Counts error history entries before clearing them. Example: three entries and no
            // last failure give ScheduleKey(3, UNKNOWN, null).
            int errorCount = ((kotlin.collections.ArrayDeque) errorHistory.secondary).size();
            ((kotlin.collections.ArrayDeque) errorHistory.secondary).clear();
            errorHandler.awaitingRecovery = true;
            PlayerErrorType lastFailure = errorHandler.lastFailure;
            resetEvent = new ScheduleKey(errorCount, lastFailure == null ? PlayerErrorType.UNKNOWN : lastFailure, null);
        }
        if (resetEvent == null) {
            return;
        }
        // Index 0 is set before the item-removed event is built, so the event carries the first
        // item's format rather than the one that was playing.
        this.mediaItemIndex = 0;
        SubtitleCacheKey cacheKey = this.subtitleCacheKey;
        cacheKey.getClass();
        // The subtitle cache key returns to its default list plus one null element and is marked
        // clean.
        cacheKey.cached = CollectionsKt.plus(SubtitleCacheKey.DEFAULT_VALUE, null);
        cacheKey.dirty = false;
        this.playerHolder.upstream.getSettings().pending = false;
        this.playerHolder.dispatch(new ItemRemovedEvent(getCurrentMediaItem().format));
        this.playerHolder.dispatch(new BoxedValue(resetEvent));
        SearchCache resetCaptionTrack = this.subtitleController;
        // Caption state and controller are stopped and emptied before the guarded callback runs.
        CaptionState it = (CaptionState) resetCaptionTrack.captions;
        if (it != null) {
            it.active = false;
            it.streams.clear();
            it.removedFormats.clear();
        }
        CaptionController captionController = (CaptionController) resetCaptionTrack.controller;
        if (captionController != null) {
            captionController.started = false;
            kotlinx.coroutines.Job job = captionController.job;
            if (job != null) {
                job.cancel((java.util.concurrent.CancellationException) null);
            }
            captionController.job = null;
        }
        this.playlistController.runGuarded(new PlaybackCallback2(this, (byte) 3));
    }

    /**
     * Player state is null when no player exists; createSnapshot receives the start time either
     * way.
     */
    public final PlaybackSnapshot getPlaybackSnapshot() {
        PlaybackController4 playbackController = this.playbackController;
        ExoPlayer player = playbackController.playerHolder.getPlayer2();
        PlayerState2 playerState = player != null ? AppUtils.snapshotPlayerState(player, 0L) : null;
        return playbackController.createSnapshot(this.startTimeMs, playerState);
    }

    /**
     * A released session ignores the call. A present caption controller takes precedence and
     * leaves the caption state untouched; with neither component the mode is applied to the
     * subtitle controller directly.
     */
    public final void setCaptionsEnabled(boolean enabled) {
        if (!this.released) {
            SearchCache searchCache = this.subtitleController;
            PlaybackSession2 owner = ((SeekCommandHandler) searchCache.seekHandler).player;
            CaptionController captionController = (CaptionController) searchCache.controller;
            CaptionMode captionMode = CaptionMode.OFF;
            if (captionController != null) {
                captionController.enabled = enabled;
                // Any running caption job is cancelled before the mode changes; enabling switches
                // to SEARCHING, restarts, and finishes at once if the controller had already
                // started.
                kotlinx.coroutines.Job job = captionController.job;
                if (job != null) {
                    job.cancel((java.util.concurrent.CancellationException) null);
                }
                captionController.job = null;
                if (!enabled) {
                    captionController.setMode(captionMode);
                } else {
                    captionController.setMode(CaptionMode.SEARCHING);
                    captionController.restart();
                    if (captionController.started) {
                        captionController.finish();
                    }
                }
                return;
            }
            CaptionState captionState = (CaptionState) searchCache.captions;
            if (captionState == null) {
                searchCache.applyMode(enabled ? CaptionMode.ON : captionMode);
                return;
            }
            if (enabled) {
                // Report when an HLS stream's player cannot render text tracks.
                boolean unsupported = false;
                // The check runs only for HLS items once the subtitle controller is ready and its
                // track flag is false; without a player nothing is reported.
                if (owner.getCurrentMediaItem().format == CacheEntry2.HLS && !searchCache.trackFlag && searchCache.ready) {
                    ExoPlayer player = ((StreamSession) searchCache.holder).getPlayer2();
                    if (player != null) {
                        unsupported = !((ExoPlayer) player).getCurrentTracks().isTypeSupported(3);
                    }
                }
                if (unsupported) {
                    owner.controlsController.notifyUnsupported("captions");
                }
            }
            // Refresh and apply run only when the enabled value changes, so repeating the same
            // setting does nothing more.
            if (enabled != captionState.enabled) {
                captionState.enabled = enabled;
                captionState.refresh();
                captionState.apply();
            }
        }
    }
}
