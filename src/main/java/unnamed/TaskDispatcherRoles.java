/*
 * Implements PlayerDataSource.invoke as one switch on kind. Each case casts target to the type
 * that kind expects and performs a single action, returning Unit, a built value or null; a kind
 * paired with the wrong target fails with a ClassCastException. Most cases are one call, or a
 * field reset followed by one call. Kind 18 is a playback health tick: it snapshots the player,
 * derives frames per second, publishes frame and state snapshots to whichever sessions are active,
 * keeps a bookmark scheduled, and runs clock-stall and frozen-video detection unless a retry is
 * running. After long stable playback it also clears error history and records the playback mode
 * in a pruned header store.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.exoplayer.ExoPlayer;

import app.fenvarex.player.playback.multiview.MultiviewActivity;
import app.fenvarex.player.ui.sports.components.cricketers.CricketersSection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.collections.SetsKt;

/**
 * TaskDispatcher's kinds that nothing in the app creates: 2, 3, 5-9, 11, 14, 17, 18, 20-22,
 * 26, 27, and the TileLoader default (kinds above 28); also 12 (androidx.sqlite's open helper choice), made only by
 * the left-out LazySqliteOpenHelper, and 13 (the game detail tab views), made only by the left-out TabController. Their types are absent or other screens' copies; this file
 * stays out of the build.
 */
public final class TaskDispatcherRoles implements PlayerDataSource {
    /**
     * Chosen at construction and never changed; it alone decides which case invoke runs.
     */
    public final byte kind;
    public final Object target;

    /**
     * The target comes first and the kind second.
     */
    public TaskDispatcherRoles(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // unnamed.PlayerDataSource
    public final Object invoke() {
        switch (this.kind) {
            // Maps each match tab to its TextView in the order overview, channels, stats,
            // timeline, h2h. Kotlin's mapOf keeps that insertion order when the map is iterated.
            case 13: {
                TabBarBinding tabBar = ((TabController) this.target).binding.tabBar;
                return MapsKt.mapOf(new Pair[] {
                        new Pair(MatchViewTab.OVERVIEW, (TextView) tabBar.overviewTab),
                        new Pair(MatchViewTab.CHANNELS, (TextView) tabBar.channelsTab),
                        new Pair(MatchViewTab.STATS, (TextView) tabBar.statsTab),
                        new Pair(MatchViewTab.TIMELINE, (TextView) tabBar.timelineTab),
                        new Pair(MatchViewTab.H2H, (TextView) tabBar.h2hTab)});
            }
            case 12:
                LazySqliteOpenHelper lazySqliteOpenHelper = (LazySqliteOpenHelper) this.target;
                Context context2 = lazySqliteOpenHelper.context;
                String str = lazySqliteOpenHelper.databaseName;
                // With no database name, or with noBackupDirectory off, the name is passed as
                // given. Otherwise the database is placed by absolute path under the context's
                // no-backup files directory, and requireNonNull fails fast if that directory is
                // null.
                SQLiteOpenHelper delegateOpenHelper = (str == null || !lazySqliteOpenHelper.noBackupDirectory) ? new DelegateOpenHelper(lazySqliteOpenHelper.context, lazySqliteOpenHelper.databaseName, new TextSettings((byte) 26), lazySqliteOpenHelper.config, lazySqliteOpenHelper.inMemory) : new DelegateOpenHelper(lazySqliteOpenHelper.context, new File(Objects.requireNonNull(context2.getNoBackupFilesDir()), str).getAbsolutePath(), new TextSettings((byte) 26), lazySqliteOpenHelper.config, lazySqliteOpenHelper.inMemory);
                // Write-ahead logging is applied after construction, so both path choices get the
                // same setting.
                delegateOpenHelper.setWriteAheadLoggingEnabled(lazySqliteOpenHelper.writeAheadLoggingEnabled);
                return delegateOpenHelper;
            case 2:
                RequestHolder requestHolder = (RequestHolder) this.target;
                // pending is cleared before clear() runs, so nothing reached during the clearing
                // still sees the old request.
                requestHolder.pending = null;
                requestHolder.clear();
                return UnitObject.INSTANCE;
            case 3:
                ListenerHolder listenerHolder = (ListenerHolder) this.target;
                // As in kind 2, the reference is dropped before release.
                listenerHolder.listener = null;
                listenerHolder.release();
                return UnitObject.INSTANCE;
            case 5:
                return ((Value) ((ValueHolder) this.target).value).data;
            // Returns the keys of the current search state's items in the same order, in a list
            // presized to the item count, or 10 when the count is unknown.
            case 6: {
                Iterable items = ((ResultState) ((SearchResultsViewModel) this.target).state.flow.getValue()).items;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (FlaggedKey flaggedKey : (Iterable<FlaggedKey>) items) {
                    arrayList.add(flaggedKey.key);
                }
                return arrayList;
            }
            case 7:
                return ((Iterable) this.target).iterator();
            // Reports the app as fully drawn and returns null rather than Unit.
            case 8:
                ((AppContext) this.target).reportFullyDrawn();
                return null;
            case 9:
                // Opens the cache with the name ":memory:".
                return ((KeyedCache) this.target).open(":memory:");
            case 11:
                PlayerDataSource playerDataSource = ((CricketersSection) this.target).viewMoreClickListener;
                // The listener is optional; Unit is returned whether or not it was set.
                if (playerDataSource != null) {
                    playerDataSource.invoke();
                }
                return UnitObject.INSTANCE;
            case 14:
                ((ReminderHolder) this.target).cancel();
                return UnitObject.INSTANCE;
            case 17:
                // Returns the target itself, cast to List, with no copy.
                return (List) this.target;
            case 18: {
                RequestBuilder3 requestBuilder3 = (RequestBuilder3) this.target;
                StreamSession playerSession = (StreamSession) ((RefreshListener) requestBuilder3.playerSource).session;
                ExoPlayer player = playerSession.getPlayer();
                PlayerState2 playerState;
                if (player != null) {
                    playerState = PlayerStats.snapshot(player, playerSession.upstream.getOptions().statsMode);
                } else {
                    playerState = null;
                }
                if (playerState != null) {
                    ((StreamSession) requestBuilder3.statsSession).upstream.getClock();
                    // All interval maths in this tick uses this one elapsedRealtime reading, which
                    // also becomes the new sample time.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    VideoFormatInfo videoFormat = playerState.videoFormat;
                    if (videoFormat != null) {
                        ValueSlot lastFormat = ((PlaybackSession2) ((DnsResolver) requestBuilder3.playback).owner).lastFormat;
                        lastFormat.value = videoFormat;
                    }
                    StreamSession statsSession = (StreamSession) requestBuilder3.statsSession;
                    CacheConfig2 counters = (CacheConfig2) requestBuilder3.counters;
                    int totalFrames = playerState.totalFrames;
                    // Frames per second come from the change since the previous tick. For example,
                    // 330 frames now against 300 at a sample 500 ms earlier gives 30 * 1000 / 500
                    // = 60. A frame count that fell, as after a player reset, counts as 0 new
                    // frames. A zero or negative interval yields 0 instead of dividing by it.
                    long sampleIntervalMs = elapsedRealtime - counters.lastSampleTime;
                    int frameDelta = totalFrames - counters.lastFrameCount;
                    int newFrames = frameDelta < 0 ? 0 : frameDelta;
                    counters.lastFrameCount = totalFrames;
                    counters.lastSampleTime = elapsedRealtime;
                    float fps = sampleIntervalMs <= 0L ? 0.0F : newFrames * 1000.0F / sampleIntervalMs;
                    long droppedFrames = playerState.droppedFrames;
                    FrameCounters frameCounters = new FrameCounters(fps, droppedFrames);
                    // Frame stats are published only while the stats session is active, but the
                    // counters above are updated on every tick regardless.
                    if (statsSession.isActive()) {
                        WrappedAdapter adapter = (WrappedAdapter) statsSession.adapter;
                        StateCell frameStats = ((TelemetryStore) adapter.store).frameStats;
                        frameStats.updateState(null, frameCounters);
                    }
                    PlaybackSession2 playback = (PlaybackSession2) ((DnsResolver) requestBuilder3.playback).owner;
                    StreamSession eventSession = playback.eventSession;
                    StateSnapshot stateSnapshot = playback.snapshotFactory.createSnapshot(playback.descriptor, playerState);
                    // The state snapshot is created on every tick, but it is stored only while the
                    // event session is active.
                    if (eventSession.isActive()) {
                        WrappedAdapter adapter = (WrappedAdapter) eventSession.adapter;
                        StateHolder metrics = ((TelemetryStore) adapter.store).metrics;
                        ((StateCell) metrics.state).updateState(null, stateSnapshot);
                    }
                    if (playerState.isPlaying) {
                        DnsResolver dnsResolver = (DnsResolver) requestBuilder3.playback;
                        long positionMs = playerState.positionMs;
                        BookmarkTask bookmarkTask = ((PlaybackSession2) dnsResolver.owner).bookmarkTask;
                        // While playing, a bookmark job for the current position is scheduled on
                        // every tick, replacing pendingJob. This stops once the task is cancelled
                        // or a saved position exists.
                        if (!bookmarkTask.cancelled && (Long) bookmarkTask.savedPosition == null) {
                            bookmarkTask.pendingJob = ((BookmarkScheduler) bookmarkTask.scheduler).schedule(positionMs);
                        }
                    }
                    PlaybackKey playbackKey = ((PlaybackSession2) ((DnsResolver) requestBuilder3.playback).owner).playbackKey;
                    // Stall checking is enabled when the playback settings do not disable it and
                    // at least 1000 ms is buffered. With 800 ms buffered it is off.
                    boolean frozenCheckEnabled = !((playbackKey != null && playbackKey.settings.stallCheckDisabled) || playerState.bufferedMs < 1000L);
                    Long stableSince;
                    // stableSince keeps the time of the first tick at which playback was playing
                    // with stall checking off. Any tick that is not playing, or has checking
                    // enabled, resets it to null.
                    if (playerState.isPlaying && !frozenCheckEnabled) {
                        Long previous = (Long) requestBuilder3.stableSince;
                        stableSince = previous != null ? previous.longValue() : elapsedRealtime;
                    } else {
                        stableSince = null;
                    }
                    requestBuilder3.stableSince = stableSince;
                    RetryTask retryTask = ((PlaybackSession2) ((DnsResolver) requestBuilder3.playback).owner).errorReporter.retryTask;
                    // Stall detection and the stable-time bookkeeping below are skipped entirely
                    // while the error reporter's retry task is running.
                    if (retryTask == null || !retryTask.isRunning()) {
                        boolean isPlaying = playerState.isPlaying;
                        long positionMs = playerState.positionMs;
                        int renderedFrames = playerState.renderedFrames;
                        boolean checkFrames;
                        // Frame counting is used only when a video format is present and the
                        // settings do not disable the stall check.
                        if (playerState.videoFormat != null) {
                            PlaybackKey currentKey = ((PlaybackSession2) ((DnsResolver) requestBuilder3.playback).owner).playbackKey;
                            checkFrames = currentKey == null || !currentKey.settings.stallCheckDisabled;
                        } else {
                            checkFrames = false;
                        }
                        CacheConfig2 trackers = (CacheConfig2) requestBuilder3.counters;
                        FrameDropTracker frameTracker = trackers.frameTracker;
                        TimestampTracker clockTracker = trackers.clockTracker;
                        // lastPosition is updated on every tick, so positionChanged always
                        // compares against the previous tick only.
                        boolean positionChanged = positionMs != clockTracker.lastPosition;
                        clockTracker.lastPosition = positionMs;
                        PlaybackErrorEvent stall;
                        detect: {
                            // A playing position that does not move for the threshold means the clock stalled
                            if (isPlaying && !positionChanged) {
                                // A stall is reported once the position has not moved for
                                // thresholdMs. For example, with a 3000 ms threshold and the
                                // position last moving at 20000, a tick at 23000 reports it.
                                // lastChange is then restarted, so a lasting stall is reported
                                // again only after another full threshold.
                                if (elapsedRealtime - clockTracker.lastChange >= clockTracker.thresholdMs) {
                                    clockTracker.lastChange = elapsedRealtime;
                                    // After a clock stall the frame tracker is reset, and
                                    // lastRendered of -1 means the next tick only takes a new
                                    // frame baseline.
                                    frameTracker.lastRendered = -1;
                                    frameTracker.sawProgress = false;
                                    frameTracker.lastChange = elapsedRealtime;
                                    stall = PlaybackErrorEvent.CLOCK_STALLED;
                                    break detect;
                                }
                            } else {
                                clockTracker.lastChange = elapsedRealtime;
                            }
                            boolean advancing = isPlaying && positionChanged;
                            boolean trackFrames = isPlaying && checkFrames;
                            // A previousRendered below zero means no baseline yet, so no frame
                            // delta is judged on this tick.
                            int previousRendered = frameTracker.lastRendered;
                            frameTracker.lastRendered = renderedFrames;
                            // An advancing position with no newly rendered frames means the video froze
                            if (trackFrames && previousRendered >= 0) {
                                int renderedDelta = renderedFrames - previousRendered;
                                // A jump of 5 or more rendered frames in one tick marks that the
                                // video has really been rendering. After that, a frozen frame is
                                // judged even when stall checking is otherwise off.
                                if (renderedDelta >= 5) {
                                    frameTracker.sawProgress = true;
                                }
                                if (renderedDelta == 0 && advancing && (frameTracker.sawProgress || frozenCheckEnabled)) {
                                    // VIDEO_FROZEN fires only after no new frames have been
                                    // rendered, with the position still advancing, for the whole
                                    // of thresholdMs. Any tick with new frames, or one that does
                                    // not qualify, restarts the timer.
                                    if (elapsedRealtime - frameTracker.lastChange >= frameTracker.thresholdMs) {
                                        frameTracker.lastChange = elapsedRealtime;
                                        stall = PlaybackErrorEvent.VIDEO_FROZEN;
                                    } else {
                                        stall = null;
                                    }
                                } else {
                                    frameTracker.lastChange = elapsedRealtime;
                                    stall = null;
                                }
                            } else {
                                // Without frame tracking or a baseline, the frozen timer is kept
                                // current, so it cannot fire on the first qualifying tick.
                                frameTracker.lastChange = elapsedRealtime;
                                stall = null;
                            }
                        }
                        // At most one error is reported per tick, since the clock check breaks out
                        // before frame tracking runs.
                        if (stall != null) {
                            switch (stall) {
                                case VIDEO_FROZEN: {
                                    DnsResolver dnsResolver = (DnsResolver) requestBuilder3.playback;
                                    ItemData errorType = new ItemData(PlayerErrorType.VIDEO_FROZEN, null, null, 254);
                                    ((PlaybackSession2) dnsResolver.owner).errorReporter.report(errorType);
                                    break;
                                }
                                case CLOCK_STALLED: {
                                    // A clock stall becomes AUDIO_SILENT when the player has audio
                                    // and the session's audio state is not disabled, and STUCK
                                    // otherwise.
                                    boolean audioSilent = playerState.hasAudio && !((PlaybackSession2) ((DnsResolver) requestBuilder3.playback).owner).audioState.disabled;
                                    DnsResolver dnsResolver = (DnsResolver) requestBuilder3.playback;
                                    PlayerErrorType category = audioSilent ? PlayerErrorType.AUDIO_SILENT : PlayerErrorType.STUCK;
                                    ItemData errorType = new ItemData(category, null, null, 254);
                                    ((PlaybackSession2) dnsResolver.owner).errorReporter.report(errorType);
                                    break;
                                }
                                // stall can only be one of the two values above; this branch
                                // returns null instead of Unit.
                                default:
                                    Logger2.unreachable();
                                    return null;
                            }
                        } else if (playerState.isPlaying) {
                            Long since = (Long) requestBuilder3.stableSince;
                            if (since != null) {
                                // Stable time is measured from stableSince. For example, since
                                // 50000 with now 85000 gives 35000 ms: the recent errors and
                                // counts are cleared and the mode is recorded once, but recovery
                                // stays enabled because 300000 ms has not been reached.
                                long stableMs = elapsedRealtime - since.longValue();
                                PlaybackSession2 session = (PlaybackSession2) ((DnsResolver) requestBuilder3.playback).owner;
                                ErrorReporter errorReporter = session.errorReporter;
                                ValueSlot recentErrors = errorReporter.recentErrors;
                                if (stableMs >= 10000L) {
                                    ((ErrorWindow) recentErrors.value).clear();
                                }
                                // From 10000 ms of stable time onward, the error window and all
                                // per-key counts are cleared again on every tick.
                                if (stableMs >= 10000L) {
                                    ErrorCounter errorCounts = errorReporter.errorCounts;
                                    ((LinkedHashMap) errorCounts.countsByKey).clear();
                                    ((LinkedHashSet) errorCounts.seenKeys).clear();
                                    errorCounts.total = 0;
                                }
                                SearchCache recoveryState = errorReporter.recoveryState;
                                // After 300000 ms of stable playback, recovery is switched off.
                                if (stableMs >= 300000L) {
                                    recoveryState.enabled = false;
                                }
                                StabilityRecorder recorder = session.stabilityRecorder;
                                CacheEntry2 mode = session.currentState().mode;
                                TextSettings store = recorder.store;
                                // recorded makes this write happen at most once per recorder, even
                                // though later ticks also pass 30000 ms.
                                if (stableMs >= 30000L && !recorder.recorded) {
                                    recorder.recorded = true;
                                    String channelKey = recorder.channelKey;
                                    // Without a channel key nothing is written. Otherwise the
                                    // write needs force, or a stored mode for that channel equal
                                    // to the current one.
                                    if (channelKey != null && (recorder.force || store.lookupMode(channelKey) == mode)) {
                                        HeaderStore storage = (HeaderStore) store.holder;
                                        // The stored value is the mode name, then "@", then the
                                        // wall-clock time in milliseconds.
                                        storage.setHeader(channelKey, mode.name() + "@" + System.currentTimeMillis());
                                        // The map is read after the write, so the pruning below
                                        // also sees the new entry.
                                        Map map = storage.asMap();
                                        ArrayList parsed = new ArrayList<>();
                                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                                            String key = (String) entry.getKey();
                                            ModeEntry modeEntry = TextSettings.parse((String) entry.getValue());
                                            Pair pair;
                                            if (modeEntry != null) {
                                                pair = new Pair(key, modeEntry);
                                            } else {
                                                pair = null;
                                            }
                                            if (pair != null) {
                                                parsed.add(pair);
                                            }
                                        }
                                        // Keys whose values fail to parse are found by subtracting
                                        // the parsed keys from all keys.
                                        Set keys = map.keySet();
                                        ArrayList parsedKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parsed, 10));
                                        for (Object item : parsed) {
                                            parsedKeys.add((String) ((Pair) item).getFirst());
                                        }
                                        // Entries that could not be parsed
                                        Set invalidKeys = SetsKt.minus(keys, CollectionsKt.toSet(parsedKeys));
                                        ArrayList expired = new ArrayList<>();
                                        for (Object item : parsed) {
                                            if (store.isExpired((ModeEntry) ((Pair) item).getSecond())) {
                                                expired.add(item);
                                            }
                                        }
                                        ArrayList expiredKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(expired, 10));
                                        for (Object item : expired) {
                                            expiredKeys.add((String) ((Pair) item).getFirst());
                                        }
                                        ArrayList current = new ArrayList<>();
                                        for (Object item : parsed) {
                                            if (!store.isExpired((ModeEntry) ((Pair) item).getSecond())) {
                                                current.add(item);
                                            }
                                        }
                                        // Valid entries beyond the first 500 in sorted order
                                        Iterable overflow = CollectionsKt.drop(CollectionsKt.sortedWith(current, new ComparatorDispatcher((byte) 12)), 500);
                                        ArrayList overflowKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(overflow, 10));
                                        for (Pair pair : (Iterable<Pair>) overflow) {
                                            overflowKeys.add((String) pair.getFirst());
                                        }
                                        // Unparsable, expired and surplus keys are removed in one
                                        // call. For example, 510 entries with 1 unparsable, 4
                                        // expired and 505 current lose 1 + 4 + 5 = 10.
                                        storage.removeAll(SetsKt.plus(SetsKt.plus(invalidKeys, expiredKeys), overflowKeys));
                                    }
                                }
                            }
                        }
                    }
                }
                return UnitObject.INSTANCE;
            }
            case 20:
                PlaybackErrorHandler playbackErrorHandler = (PlaybackErrorHandler) this.target;
                playbackErrorHandler.getClass();
                try {
                    // Sends a ping with the arguments 2, 0 and false. An IOException fails the
                    // connection with PROTOCOL_ERROR as both error codes, and the case still
                    // returns Unit.
                    playbackErrorHandler.writer.ping(2, 0, false);
                    return UnitObject.INSTANCE;
                } catch (IOException e) {
                    ProtocolErrorCode errorCode = ProtocolErrorCode.PROTOCOL_ERROR;
                    playbackErrorHandler.failConnection(errorCode, errorCode, e);
                    return UnitObject.INSTANCE;
                }
            case 21:
                SearchCache searchCache = (SearchCache) this.target;
                // pendingRefresh is cleared first. refresh(true) then runs only if the cache is
                // active and its condition reads true.
                searchCache.pendingRefresh = null;
                if (searchCache.active && ((Boolean) ((SwitchSource) searchCache.condition).read()).booleanValue()) {
                    searchCache.refresh(true);
                }
                return UnitObject.INSTANCE;
            case 22:
                HttpSource httpSource = ((NetworkState) this.target).source;
                // True when the source is closed, or when it is open but idle.
                return Boolean.valueOf(!httpSource.isOpen() || httpSource.isIdle());
            case 26:
                ListenerHolder listenerHolder2 = (ListenerHolder) ((ReminderHolderRef) this.target).listenerHolder;
                // As in kind 3, the callback reference is dropped before release.
                listenerHolder2.pendingCallback = null;
                listenerHolder2.release();
                return UnitObject.INSTANCE;
            case 27:
                OneShotCallback oneShotCallback = (OneShotCallback) this.target;
                if (!oneShotCallback.invoked) {
                    // invoked is set before anything else, so a repeated or re-entrant call runs
                    // the callback at most once.
                    oneShotCallback.invoked = true;
                    NotifyOwner notifyOwner = (NotifyOwner) oneShotCallback.owner;
                    // The owner's slot is cleared only if it still holds this callback, so a newer
                    // callback registered since is left in place.
                    if (notifyOwner.activeCallback == oneShotCallback) {
                        notifyOwner.activeCallback = null;
                    }
                    ((PlayerDataSource) oneShotCallback.callback).invoke();
                }
                return UnitObject.INSTANCE;
            default:
                TileLoader tileLoader = (TileLoader) this.target;
                int maxTiles = MultiviewActivity.maxTiles;
                // Every kind not handled above falls here and returns the result of the tile
                // loader's load().
                return tileLoader.load();
        }
    }
}
