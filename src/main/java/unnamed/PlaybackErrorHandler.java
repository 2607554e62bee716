/*
 * Turns each playback failure into a recovery decision and carries it out. Failures enter through
 * handleFailure, directly or from runGuarded when a guarded block throws; it pauses caption and
 * buffer helpers, gathers retry counts, device height limits, load mode and similar facts into a
 * RetryContext, and picks a RetryPolicy by stream kind and error category. A one-minute retry
 * budget can override that pick; then a tagged "recovery" event is reported and the policy is
 * acted on: reprepare, delayed retry via dispatchAfter and delayThen, stream unavailable, playback
 * failed, or a seek-style command. An active retry job or an existing unavailable state
 * short-circuits later failures.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.os.SystemClock;

import androidx.media3.common.MimeTypes;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import kotlin.collections.ArraysKt;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;

public final class PlaybackErrorHandler {
    /**
     * Tags merged into the recovery event when the retry budget has replaced the chosen policy.
     */
    public static final Map extraTags;
    /**
     * Membership here is passed as the ignored flag to the delayed-retry and state-update tasks;
     * it does not skip any decision in this class.
     */
    public static final Set ignoredCategories;

    static {
        Map map = Collections.singletonMap("budget", "exhausted");
        extraTags = map;
        PlayerErrorType[] types = new PlayerErrorType[5];
        types[0] = PlayerErrorType.VIDEO_FROZEN;
        types[1] = PlayerErrorType.AUDIO_SILENT;
        types[2] = PlayerErrorType.AUDIO_OUTPUT;
        types[3] = PlayerErrorType.DECODER;
        types[4] = PlayerErrorType.STUCK;
        ignoredCategories = ArraysKt.toSet(types);
    }

    public final CoroutineScope scope;
    public final StreamSession session;
    public final PlaybackType streamKind;
    public final SeekCommandHandler stateHolder;
    /**
     * Its secondary deque holds the times of recent budgeted retries, pruned to the last minute in
     * handleFailure.
     */
    public final VariantHolder errorHistory;
    /**
     * Per-category retry counts, the overall recovery count, categories suppressed after a
     * no-retry decision, and recent behind-live-window times.
     */
    public final TrackStateCache recoveryCounters;
    /**
     * Handles the stream-unavailable state; scheduleRetry is called on each abort and on later
     * failures while pendingFailure is set.
     */
    public final ErrorTargetCallback unavailableHandler;
    /**
     * Catch-up and throttling coordinator: its throttled flag stops a second throttle wait, and
     * delayed or seek-style policies are carried out through its session and state holder.
     */
    public final SearchCache catchupController;
    /**
     * The last job started by delayThen; while it is active, handleFailure only reports the
     * failure and returns.
     */
    public Job retryJob;
    public boolean liveMode;
    /**
     * Set once an ErrorRetryPolicy ends playback.
     */
    public boolean playbackFailed;
    /**
     * Recorded for every failure on a live handler, even one ignored because a retry is pending.
     */
    public PlayerErrorType lastFailure;
    /**
     * Non-null once an AbortRetryPolicy marked the stream unavailable; its buffer holds the
     * CastErrorReason and lengthKnown says whether that reason is UNSUPPORTED.
     */
    public VarintReader pendingFailure;
    /**
     * Cleared at the start of each handled failure.
     */
    public boolean awaitingRecovery;
    /**
     * When true, handleFailure does nothing.
     */
    public boolean disposed;

    /**
     * Builds the unavailable handler and the catch-up controller with callback pairs created with
     * 0 and 1 respectively; errorHistory and the counters are both built on the services'
     * scheduler.
     */
    public PlaybackErrorHandler(CoroutineScope analyticsFactory, StreamSession session, PlaybackType type, SeekCommandHandler stateHolder, PlaybackConfig initialState) {
        this.scope = analyticsFactory;
        this.session = session;
        this.streamKind = type;
        this.stateHolder = stateHolder;
        AppServices deps = session.upstream;
        this.errorHistory = new VariantHolder(deps.getScheduler());
        TrackStateCache counters = new TrackStateCache();
        counters.clock = deps.getScheduler();
        counters.countsByCategory = new LinkedHashMap<>();
        counters.suppressedCategories = new LinkedHashSet<>();
        counters.recentTimes = new kotlin.collections.ArrayDeque();
        this.recoveryCounters = counters;
        this.unavailableHandler = new ErrorTargetCallback(session, stateHolder, new ErrorCallbackA(this, (byte) 0), new ErrorCallbackB(this, (byte) 0), (byte) 25);
        this.catchupController = new SearchCache(session, stateHolder, new ErrorCallbackA(this, (byte) 1), new ErrorCallbackB(this, (byte) 1), initialState.repeat);
        // Live mode starts from the initial playWhenReady flag and feeds both RetryContext and the
        // recording-missing case.
        this.liveMode = initialState.playWhenReady;
    }

    /**
     * Runs block, turning any runtime exception into an internal UNKNOWN failure after logging it
     * with the stream kind and, when a player session exists, metadata built from the last
     * request's headers and the current item info.
     */
    public final void runGuarded(Function0 block) {
        try {
            block.invoke();
        } catch (CancellationException e) {
            throw e;
        } catch (RuntimeException e2) {
            Map kindTags = Collections.singletonMap("kind", this.streamKind.name());
            StreamSession lifecycle = this.session;
            VariantHolder eventCounters = lifecycle.upstream.getSession();
            PlaybackSession2 activePlayer = lifecycle.getSession2();
            Map metadata;
            if (activePlayer != null) {
                metadata = CommonUtils.buildPlaybackMetadata(null, ((Headers2) lifecycle.lastRequest).asMap(), activePlayer.getCurrentItemInfo());
            } else {
                metadata = null;
            }
            Map extra = metadata == null ? MapsKt.emptyMap() : metadata;
            LinkedHashMap tags = new LinkedHashMap<>(kindTags);
            tags.putAll(extra);
            eventCounters.logError("session_error", e2, tags);
            // Goes through the normal policy table, so recovery for the UNKNOWN category is
            // decided like any other failure.
            handleFailure(new ItemData(PlayerErrorType.UNKNOWN, "internal", null, 246));
        }
    }

    /**
     * Chooses and applies a recovery for one failure; counters are read before the chosen policy
     * updates them, so retriesForCategory is the number of earlier counted attempts for this
     * category.
     */
    public final void handleFailure(ItemData y) {
        StreamSession session = this.session;
        AppServices deps = session.upstream;
        PlaybackSession2 activePlayer = this.stateHolder.player;
        String message = y.path;
        PlayerErrorType category = y.kind;
        // A disposed handler ignores failures before any helper, flag or counter is changed.
        if (this.disposed) {
            return;
        }
        // Stops caption work and puts any pending entry back on the pending list before recovery
        // starts.
        SearchCache subtitleCoord = activePlayer.subtitleController;
        CaptionController captions = (CaptionController) subtitleCoord.firstHandler;
        if (captions != null) {
            captions.active = false;
            captions.stop();
            CacheEntry2 pendingEntry = captions.pendingEntry;
            if (pendingEntry != null) {
                captions.pendingEntries.add(pendingEntry);
            }
        }
        // Deactivates the buffer tracker and cancels its outstanding job.
        BufferTracker bufferTracker = (BufferTracker) subtitleCoord.secondHandler;
        if (bufferTracker != null) {
            bufferTracker.active = false;
            kotlinx.coroutines.Job pendingJob = bufferTracker.pendingJob;
            if (pendingJob != null) {
                pendingJob.cancel((java.util.concurrent.CancellationException) null);
            }
            bufferTracker.pendingJob = null;
        }
        activePlayer.trackSelector.pendingSelection = null;
        this.awaitingRecovery = false;
        this.lastFailure = category;
        // Only one scheduled retry at a time: a failure arriving while retryJob runs is reported
        // as failure_ignored, though lastFailure already reflects it.
        Job job = this.retryJob;
        if (job != null && job.isActive()) {
            deps.getSession().report("failure_ignored", Collections.singletonMap("category", category.name()));
            return;
        }
        VarintReader pendingDecision = this.pendingFailure;
        CastErrorReason providerRefused = CastErrorReason.PROVIDER_REFUSED;
        CastErrorReason throttledReason = CastErrorReason.THROTTLED;
        CastErrorReason unsupportedReason = CastErrorReason.UNSUPPORTED;
        CastErrorReason streamDown = CastErrorReason.STREAM_DOWN;
        ErrorTargetCallback unavailableHandler = this.unavailableHandler;
        if (pendingDecision != null) {
            // Already unavailable: only refresh the reason, keyed by PlayerErrorType ordinal
            CastErrorReason existingKind = (CastErrorReason) pendingDecision.buffer;
            CastErrorReason reason;
            // Example: a category with ordinal 3 becomes THROTTLED; ordinals not listed keep the
            // existing reason.
            switch (category.ordinal()) {
                case 1:
                case 4:
                case 5:
                case 8:
                case 12:
                    reason = streamDown;
                    break;
                case 2:
                    reason = providerRefused;
                    break;
                case 3:
                    reason = throttledReason;
                    break;
                case 6:
                case 7:
                    reason = unsupportedReason;
                    break;
                default:
                    reason = existingKind;
                    break;
            }
            pendingDecision.buffer = reason;
            // No new policy is chosen and no counters change while the stream stays unavailable.
            unavailableHandler.scheduleRetry(pendingDecision, y);
            return;
        }
        PositionUpdater positionUpdater = activePlayer.positionUpdater;
        // Captures the current playback position into result unless the updater is completed or
        // already holds a pending value.
        if (!positionUpdater.completed && (Long) positionUpdater.pending == null) {
            Number position = positionUpdater.getPlaybackPosition();
            if (position != null) {
                positionUpdater.result = position.longValue();
            }
        }
        boolean hasMultiPeriod = activePlayer.mediaInfo.periods.size() > 1;
        TrackStateCache recoveries = this.recoveryCounters;
        // Read before this failure is counted, so the first failure of a category sees 0 here.
        int recoveryCount = recoveries.recoveries;
        LinkedHashSet suppressed = (LinkedHashSet) recoveries.suppressedCategories;
        LinkedHashMap categoryCounts = (LinkedHashMap) recoveries.countsByCategory;
        Integer storedCount = (Integer) categoryCounts.get(category);
        int retriesForCategory = storedCount != null ? storedCount : 0;
        boolean isSuppressed = suppressed.contains(category);
        PlaybackStateHolder state = activePlayer.playbackState;
        VariantHolder errorTracker = activePlayer.playbackTracker;
        AppServices primaryDeps = ((StreamSession) errorTracker.primary).upstream;
        TrackFormat format = (TrackFormat) errorTracker.secondary;
        boolean withinHeightCap;
        // withinHeightCap is true only when the format has a positive maxHeight no taller than the
        // device cap for its role and the services report they can open the format.
        if (format == null) {
            withinHeightCap = false;
        } else {
            DrmConfig drmConfig = format.drmConfig;
            Integer securityLevel;
            if (drmConfig != null) {
                int level = drmConfig.securityLevel;
                securityLevel = level;
                // -1 means no security level; it then defaults to 8 below, under the hardware
                // threshold of 10.
                if (level == -1) {
                    securityLevel = null;
                }
            } else {
                securityLevel = null;
            }
            DeviceFlags trackingParams = primaryDeps.getPrefs();
            int height = format.maxHeight;
            Integer maxHeight = height;
            if (height <= 0) {
                maxHeight = null;
            }
            if (maxHeight != null && maxHeight.intValue() > 0) {
                boolean hardware = (securityLevel != null ? securityLevel.intValue() : 8) >= 10;
                int deviceCap;
                // Example: role ordinal 2 with an unknown level (8, not hardware) caps at 1080, so
                // a 1080 format qualifies; ordinal 0 caps at 0, which no positive height meets.
                switch (trackingParams.role.ordinal()) {
                    case 0:
                        deviceCap = 0;
                        break;
                    case 1:
                        deviceCap = hardware ? 0 : 720;
                        break;
                    case 2:
                        deviceCap = hardware ? 720 : 1080;
                        break;
                    default:
                        // An unexpected role drops handling of this failure entirely, after the
                        // helpers were already stopped.
                        Logger2.logUnknown();
                        return;
                }
                withinHeightCap = maxHeight.intValue() <= deviceCap && primaryDeps.canOpen(format);
            } else {
                withinHeightCap = false;
            }
        }
        int recentBehindLiveWindows;
        // The deque keeps every behind-live-window time from the last minute, including this one,
        // so the count here is at least 1; other categories use 0.
        if (category == PlayerErrorType.BEHIND_LIVE_WINDOW) {
            long nowMs = SystemClock.elapsedRealtime();
            kotlin.collections.ArrayDeque recentTimes = (kotlin.collections.ArrayDeque) recoveries.recentTimes;
            recentTimes.addLast(nowMs);
            // Keep only the last minute
            while (!recentTimes.isEmpty() && nowMs - ((Number) recentTimes.first()).longValue() >= 60000L) {
                recentTimes.removeFirst();
            }
            recentBehindLiveWindows = recentTimes.size();
        } else {
            recentBehindLiveWindows = 0;
        }
        // An explicit secure flag on the failure wins; otherwise audio counts as healthy only for
        // the two audio categories while the services report ready.
        Boolean stillPlayingOnSecondary = y.secure;
        boolean audioHealthy;
        if (stillPlayingOnSecondary != null) {
            audioHealthy = stillPlayingOnSecondary;
        } else {
            audioHealthy = (category == PlayerErrorType.AUDIO_SILENT || category == PlayerErrorType.AUDIO_OUTPUT) && deps.isReady();
        }
        boolean liveMode = this.liveMode;
        LoadMode loadMode = activePlayer.playbackController.state.loadMode;
        SearchCache catchup = this.catchupController;
        boolean throttled = catchup.throttled;
        PlaybackType kind = this.streamKind;
        // Bundles these facts for the UiHelper and LoaderUtils selectors and for canRetry.
        RetryContext ctx = new RetryContext(kind, hasMultiPeriod, recoveryCount, retriesForCategory, isSuppressed, state, withinHeightCap, recentBehindLiveWindows, audioHealthy, liveMode, loadMode, throttled);
        boolean retryable = state.retryable;
        boolean seeking = state.seeking;
        PlaybackError2 recordingMissing = PlaybackError2.RECORDING_MISSING;
        PlaybackError2 throttledError = PlaybackError2.THROTTLED;
        PlaybackError2 networkError = PlaybackError2.NETWORK;
        ReloadRetryPolicy reload = ReloadRetryPolicy.INSTANCE;
        NoRetryPolicy noRetry = NoRetryPolicy.INSTANCE;
        ActionRetryPolicy actionRetry = ActionRetryPolicy.INSTANCE;
        RestoreRetryPolicy restore = RestoreRetryPolicy.INSTANCE;
        SeekRetryPolicy seek = SeekRetryPolicy.INSTANCE;
        ContinueRetryPolicy continueRetry = ContinueRetryPolicy.INSTANCE;
        NativeSeekRetryPolicy nativeSeek = NativeSeekRetryPolicy.INSTANCE;
        RetryPolicy policy;
        // Cases below are PlayerErrorType ordinals
        if (kind.ordinal() != 0) {
            // Default wait for a throttled failure that carries no retry-after value.
            long defaultRetryAfterMs = 10000L;
            PlaybackError2 unsupportedError = PlaybackError2.UNSUPPORTED;
            // Kind ordinals 1 and 2 end in ErrorRetryPolicy outcomes and ordinal 0 in
            // AbortRetryPolicy outcomes; any other kind is logged and dropped.
            if (kind.ordinal() != 1) {
                if (kind.ordinal() != 2) {
                    Logger2.logUnknown();
                    return;
                }
                switch (category.ordinal()) {
                    case 0:
                        policy = new DelayRetryPolicy(0L);
                        break;
                    case 1:
                    case 4:
                    case 5:
                    case 8:
                    case 12:
                    case 13:
                        {
                            long[] delays = LoaderUtils.retryDelays;
                            // The first three failures wait retryDelays[0], [1] and [2] in turn;
                            // the fourth becomes a network error.
                            if (retriesForCategory < 3) {
                                policy = new DelayRetryPolicy(delays[retriesForCategory]);
                                break;
                            }
                            policy = new ErrorRetryPolicy(networkError);
                            break;
                        }
                    case 2:
                        // One retry after 3 s, then a network error.
                        if (retriesForCategory == 0) {
                            policy = new DelayRetryPolicy(3000L);
                            break;
                        }
                        policy = new ErrorRetryPolicy(networkError);
                        break;
                    case 3:
                        {
                            Long retryAfterMs = y.timeout;
                            // Example: a 120000 ms retry-after is clamped to 60000, and none gives
                            // 10000 with hasTimeout false; a second throttle, or one while the
                            // catch-up controller is already throttled, fails as THROTTLED.
                            if (retriesForCategory == 0 && !throttled) {
                                long delay = RangesKt.coerceIn(retryAfterMs != null ? retryAfterMs.longValue() : defaultRetryAfterMs, 1000L, 60000L);
                                policy = new DelayedRetryPolicy(delay, retryAfterMs != null);
                                break;
                            }
                            policy = new ErrorRetryPolicy(throttledError);
                            break;
                        }
                    case 6:
                    case 7:
                    case 9:
                        {
                            FormatInfo formatInfo = y.policy;
                            // Picks the UNSUPPORTED_VIDEO kind when the failing format's MIME type
                            // is video or the detail is no_video_decoder.
                            policy = LoaderUtils.policyFor(y, ctx,
                                    formatInfo != null && MimeTypes.isVideo(formatInfo.mimeType) || Intrinsics.areEqual(message, "no_video_decoder")
                                    ? PlaybackError2.UNSUPPORTED_VIDEO : unsupportedError);
                            break;
                        }
                    case 10:
                    case 11:
                        // Healthy audio while not seeking gives up with retries set to 5;
                        // unhealthy audio gets one immediate retry; after that, a state that is
                        // not retryable gets the action retry and a retryable one fails.
                        if (audioHealthy && !seeking) {
                            policy = new RetryPolicyExhausted(PlaybackStateHolder.withRetries(state, 5));
                            break;
                        }
                        if (!audioHealthy && retriesForCategory == 0) {
                            policy = new DelayRetryPolicy(0L);
                            break;
                        }
                        if (!retryable) {
                            policy = actionRetry;
                            break;
                        }
                        policy = new ErrorRetryPolicy(unsupportedError);
                        break;
                    default:
                        Logger2.logUnknown();
                        return;
                }
            } else {
                switch (category.ordinal()) {
                    case 0:
                        policy = new DelayRetryPolicy(0L);
                        break;
                    case 1:
                    case 5:
                    case 12:
                    case 13:
                        policy = UiHelper.selectRetryPolicy(ctx);
                        break;
                    case 2:
                        if (retriesForCategory == 0) {
                            policy = new DelayRetryPolicy(3000L);
                            break;
                        }
                        policy = new ErrorRetryPolicy(networkError);
                        break;
                    case 3:
                        {
                            Long retryAfterMs = y.timeout;
                            if (retriesForCategory == 0 && !throttled) {
                                long delay = RangesKt.coerceIn(retryAfterMs != null ? retryAfterMs.longValue() : defaultRetryAfterMs, 1000L, 60000L);
                                policy = new DelayedRetryPolicy(delay, retryAfterMs != null);
                                break;
                            }
                            policy = new ErrorRetryPolicy(throttledError);
                            break;
                        }
                    case 4:
                        // Load modes CONTINUE, SEEK and RESTORE map to their shared policy
                        // instances, which are never counted; FALLBACK fails at once.
                        if (loadMode == LoadMode.CONTINUE) {
                            policy = continueRetry;
                            break;
                        }
                        if (loadMode == LoadMode.SEEK) {
                            policy = seek;
                            break;
                        }
                        if (loadMode == LoadMode.RESTORE) {
                            policy = restore;
                            break;
                        }
                        if (loadMode == LoadMode.FALLBACK) {
                            policy = new ErrorRetryPolicy(recordingMissing);
                            break;
                        }
                        // Outside those modes, live mode defers to the general selector; otherwise
                        // one retry after 1 s, then a recording-missing failure.
                        if (liveMode) {
                            policy = UiHelper.selectRetryPolicy(ctx);
                            break;
                        }
                        if (retriesForCategory == 0) {
                            policy = new DelayRetryPolicy(1000L);
                            break;
                        }
                        policy = new ErrorRetryPolicy(recordingMissing);
                        break;
                    case 6:
                    case 7:
                    case 9:
                        policy = LoaderUtils.policyFor(y, ctx, unsupportedError);
                        break;
                    case 8:
                        // Native seek mode reuses its own uncounted command instead of a general
                        // retry.
                        if (loadMode == LoadMode.NATIVE_SEEK) {
                            policy = nativeSeek;
                            break;
                        }
                        policy = UiHelper.selectRetryPolicy(ctx);
                        break;
                    case 10:
                    case 11:
                        if (audioHealthy && !seeking) {
                            policy = new RetryPolicyExhausted(PlaybackStateHolder.withRetries(state, 5));
                            break;
                        }
                        if (!audioHealthy && retriesForCategory == 0) {
                            policy = new DelayRetryPolicy(0L);
                            break;
                        }
                        if (!retryable) {
                            policy = actionRetry;
                            break;
                        }
                        policy = new ErrorRetryPolicy(unsupportedError);
                        break;
                    default:
                        Logger2.logUnknown();
                        return;
                }
            }
        } else {
            switch (category.ordinal()) {
                case 0:
                    // More than three recent behind-live-window failures defer to the general
                    // selector; otherwise the player is reprepared.
                    if (recentBehindLiveWindows > 3) {
                        policy = UiHelper.selectRetryPolicy(ctx);
                        break;
                    }
                    policy = reload;
                    break;
                case 1:
                case 8:
                case 12:
                case 13:
                    policy = UiHelper.selectRetryPolicy(ctx);
                    break;
                case 2:
                    if (retriesForCategory == 0) {
                        policy = new DelayRetryPolicy(3000L);
                        break;
                    }
                    policy = new AbortRetryPolicy(providerRefused);
                    break;
                case 3:
                    policy = new AbortRetryPolicy(throttledReason);
                    break;
                case 4:
                case 5:
                    // When the context allows a retry, the no-retry policy is used, which
                    // suppresses the category and runs a state update; otherwise one retry after 2
                    // s, then STREAM_DOWN.
                    if (ctx.canRetry()) {
                        policy = noRetry;
                        break;
                    }
                    if (retriesForCategory == 0) {
                        policy = new DelayRetryPolicy(2000L);
                        break;
                    }
                    policy = new AbortRetryPolicy(streamDown);
                    break;
                case 6:
                    // Cases 6, 7 and 9 differ only in the flag, reason and delay handed to
                    // selectRetryPolicyFor.
                    policy = UiHelper.selectRetryPolicyFor(ctx, false, unsupportedReason, 500L);
                    break;
                case 7:
                    policy = UiHelper.selectRetryPolicyFor(ctx, true, unsupportedReason, 500L);
                    break;
                case 9:
                    policy = UiHelper.selectRetryPolicyFor(ctx, true, streamDown, 0L);
                    break;
                case 10:
                case 11:
                    if (audioHealthy && !seeking) {
                        policy = new RetryPolicyExhausted(PlaybackStateHolder.withRetries(state, 5));
                        break;
                    }
                    if (!audioHealthy && retriesForCategory == 0) {
                        policy = new DelayRetryPolicy(0L);
                        break;
                    }
                    if (!retryable) {
                        policy = actionRetry;
                        break;
                    }
                    policy = new AbortRetryPolicy(streamDown);
                    break;
                default:
                    Logger2.logUnknown();
                    return;
            }
        }
        // At most five retries per minute, audio failures excluded
        boolean budgetExhausted;
        if (RetryPolicyUtil.isRetryableState(policy) && (category != PlayerErrorType.AUDIO_SILENT && category != PlayerErrorType.AUDIO_OUTPUT)) {
            VariantHolder history = this.errorHistory;
            kotlin.collections.ArrayDeque errorTimestamps = (kotlin.collections.ArrayDeque) history.secondary;
            long nowMs = SystemClock.elapsedRealtime();
            // Prunes times at least 60 s old before counting. Example: retries at 0, 10, 20, 30
            // and 40 s make a sixth at 50 s exhausted; at 61 s the first is gone, four remain and
            // the new time is recorded.
            while (!errorTimestamps.isEmpty() && nowMs - ((Number) errorTimestamps.first()).longValue() >= 60000L) {
                errorTimestamps.removeFirst();
            }
            // An exhausted attempt is not recorded, so it does not extend the window.
            if (errorTimestamps.size() >= 5) {
                budgetExhausted = true;
            } else {
                errorTimestamps.addLast(nowMs);
                budgetExhausted = false;
            }
        } else {
            budgetExhausted = false;
        }
        // The override depends on kind: LIVE ends unavailable with STREAM_DOWN, other kinds fail
        // with a network error.
        if (RetryPolicyUtil.isRetryableState(policy) && budgetExhausted) {
            if (kind != PlaybackType.LIVE) {
                policy = new ErrorRetryPolicy(networkError);
            } else {
                policy = new AbortRetryPolicy(streamDown);
            }
        }
        // Reload and the seek-style singletons are not counted; every other outcome bumps this
        // category's count, and all but behind-live-window also bump the overall recoveries count
        // read into the next RetryContext.
        if (!policy.equals(reload) && !policy.equals(seek) && !policy.equals(restore) && (!policy.equals(continueRetry) && !policy.equals(nativeSeek))) {
            Integer current = (Integer) categoryCounts.get(category);
            int count;
            if (current != null) {
                count = current;
            } else {
                count = 0;
            }
            count++;
            categoryCounts.put(category, count);
            if (category != PlayerErrorType.BEHIND_LIVE_WINDOW) {
                recoveries.recoveries++;
            }
        }
        // The action name is appended to the position tracker's entries for each decision that
        // reaches this point.
        String action = RetryPolicyUtil.describeState(policy);
        JoinTimer positionTracker = activePlayer.positionTracker;
        ((ArrayList) positionTracker.entries).add(action);
        // Tags are then extended in order with format, kind, budget when exhausted, and action.
        TagMapBuilder builder = new TagMapBuilder();
        builder.put("category", category.name());
        String host = y.host;
        if (host != null) {
            builder.put("errorCode", host);
        }
        Number status = y.port;
        if (status != null) {
            builder.put("httpStatus", String.valueOf(status.intValue()));
        }
        if (message != null) {
            builder.put("detail", message);
        }
        Map baseTags = builder.build();
        String formatName = activePlayer.getAnalytics().format.name();
        Map withFormat;
        if (baseTags.isEmpty()) {
            withFormat = Collections.singletonMap("format", formatName);
        } else {
            LinkedHashMap copy = new LinkedHashMap<>(baseTags);
            copy.put("format", formatName);
            withFormat = copy;
        }
        String kindName = kind.name();
        Map context;
        if (withFormat.isEmpty()) {
            context = Collections.singletonMap("kind", kindName);
        } else {
            LinkedHashMap copy = new LinkedHashMap<>(withFormat);
            copy.put("kind", kindName);
            context = copy;
        }
        if (budgetExhausted) {
            LinkedHashMap copy = new LinkedHashMap<>(context);
            copy.putAll(extraTags);
            context = copy;
        }
        VariantHolder eventCounters = deps.getSession();
        String actionName = RetryPolicyUtil.describeState(policy);
        Map recoveryTags;
        if (context.isEmpty()) {
            recoveryTags = Collections.singletonMap("action", actionName);
        } else {
            LinkedHashMap copy = new LinkedHashMap<>(context);
            copy.put("action", actionName);
            recoveryTags = copy;
        }
        eventCounters.report("recovery", recoveryTags);
        // Computed before dispatch but only passed on to the delayed-retry and state-update tasks.
        boolean ignored = ignoredCategories.contains(category);
        // Reload reprepares the player; with no player it falls through and nothing further
        // happens.
        if (policy.equals(reload)) {
            ExoPlayer player = session.getPlayer2();
            if (player != null) {
                ExoPlayer playerImpl = (ExoPlayer) player;
                playerImpl.prepare();
                return;
            }
        } else {
            // Each scheduled branch goes through dispatchAfter, which publishes the pending retry
            // before starting the job.
            if (policy instanceof DelayRetryPolicy) {
                dispatchAfter(((DelayRetryPolicy) policy).delayMs, y, new RetryDispatch(this, ignored, (byte) 1));
                return;
            }
            if (policy.equals(noRetry)) {
                // Suppressed categories feed isSuppressed in the next RetryContext.
                suppressed.add(category);
                dispatchAfter(0L, y, new StateUpdateTask(this, y, ignored));
                return;
            }
            if (policy instanceof RetryPolicyExhausted) {
                RetryPolicyExhausted exhausted = (RetryPolicyExhausted) policy;
                dispatchAfter(0L, y, new ButtonAction(this, exhausted, (byte) 21));
                return;
            }
            // Abort stops the player and stores pendingFailure, so later failures only refresh its
            // reason; lengthKnown marks an UNSUPPORTED reason.
            if (policy instanceof AbortRetryPolicy) {
                ExoPlayer player = session.getPlayer2();
                if (player != null) {
                    ((ExoPlayer) player).stop();
                }
                CastErrorReason reason = ((AbortRetryPolicy) policy).reason;
                boolean suppress = reason == unsupportedReason;
                VarintReader varintReader = new VarintReader(0);
                varintReader.lengthKnown = suppress;
                varintReader.buffer = reason;
                this.pendingFailure = varintReader;
                String reasonName = reason.name();
                Map reasonTags;
                if (context.isEmpty()) {
                    reasonTags = Collections.singletonMap("reason", reasonName);
                } else {
                    LinkedHashMap copy = new LinkedHashMap<>(context);
                    copy.put("reason", reasonName);
                    reasonTags = copy;
                }
                session.reportEvent("stream_unavailable", y, reasonTags);
                // Both this path and the unavailable shortcut above hand the same decision object
                // to the handler.
                unavailableHandler.scheduleRetry(varintReader, y);
                return;
            }
            if (policy.equals(actionRetry)) {
                dispatchAfter(0L, y, new ActionTask3(this, (byte) 12));
                return;
            }
            boolean isDelayed = policy instanceof DelayedRetryPolicy;
            // Anything not delayed and not a seek-style singleton must be an ErrorRetryPolicy;
            // other kinds are only logged.
            if (!isDelayed && !policy.equals(seek) && !policy.equals(restore) && !policy.equals(continueRetry) && !policy.equals(nativeSeek)) {
                if (policy instanceof ErrorRetryPolicy) {
                    this.playbackFailed = true;
                    PlaybackError2 errorKind = ((ErrorRetryPolicy) policy).kind;
                    // Records on the catch-up controller whether this failure ended as THROTTLED.
                    catchup.throttledFailure = errorKind == throttledError;
                    if (errorKind == recordingMissing) {
                        VariantHolder catchupCounters = ((StreamSession) catchup.session).upstream.getSession();
                        Integer port = y.port;
                        String portText;
                        // Reports the status as text, or none when the failure carried no port.
                        if (port == null || (portText = String.valueOf(port.intValue())) == null) {
                            portText = "none";
                        }
                        catchupCounters.report("catchup_unavailable", Collections.singletonMap("httpStatus", portText));
                    }
                    // Publishes the terminal error kind to the stream listener before stopping the
                    // player and reporting playback_failed.
                    session.setStreamListener(new IdentityKey(errorKind));
                    ExoPlayer player = session.getPlayer2();
                    if (player != null) {
                        ((ExoPlayer) player).stop();
                    }
                    String reasonName = errorKind.name();
                    Map reasonTags;
                    if (context.isEmpty()) {
                        reasonTags = Collections.singletonMap("reason", reasonName);
                    } else {
                        LinkedHashMap copy = new LinkedHashMap<>(context);
                        copy.put("reason", reasonName);
                        reasonTags = copy;
                    }
                    session.reportEvent("playback_failed", y, reasonTags);
                    return;
                }
                Logger2.logUnknown();
                return;
            }
            SeekCommandHandler catchupState = (SeekCommandHandler) catchup.stateHolder;
            StreamSession catchupSession = (StreamSession) catchup.session;
            if (isDelayed) {
                Pair[] pairs = new Pair[2];
                DelayedRetryPolicy delayed = (DelayedRetryPolicy) policy;
                long delayMs = delayed.delayMs;
                // Marks the controller throttled, so the next throttle failure of kind ordinal 1
                // or 2 fails instead of waiting again.
                catchup.throttled = true;
                VariantHolder catchupCounters = catchupSession.upstream.getSession();
                // Seconds use integer division, so 2500 ms reports 2.
                pairs[0] = new Pair("delaySeconds", String.valueOf(delayMs / 1000L));
                pairs[1] = new Pair("retryAfter", String.valueOf(delayed.hasTimeout));
                catchupCounters.report("throttle_wait", MapsKt.mapOf(pairs));
                // The listener gets THROTTLED with the absolute elapsed-realtime time of the
                // retry, and the controller's first handler runs the retry task after delayMs.
                Long retryAt = SystemClock.elapsedRealtime() + delayMs;
                catchupSession.setStreamListener(new CacheKey3(throttledReason, retryAt, false));
                ((ErrorCallbackA) catchup.firstHandler).schedule(delayMs, new ActionTask2(catchup, (byte) 0));
                return;
            }
            if (policy.equals(continueRetry)) {
                ExoPlayer player = catchupSession.getPlayer2();
                if (player != null) {
                    ((ExoPlayer) player).stop();
                }
                // After stopping the player, NoOpKey is published only when the state holder
                // accepts the continue command.
                if (catchupState.handleCommand(continueRetry)) {
                    catchupSession.setStreamListener(NoOpKey.INSTANCE);
                    return;
                }
            } else if (policy.equals(seek) || policy.equals(restore) || policy.equals(nativeSeek)) {
                catchupState.handleCommand(policy);
                return;
            }
        }
    }

    /**
     * Runs block after delayMillis in scope and stores the job as retryJob; launching lazily and
     * assigning before start keeps the field set before the coroutine can run.
     */
    public final void delayThen(long delayMillis, Function0 block) {
        SpeedMonitorCoroutine coroutine = new SpeedMonitorCoroutine(delayMillis, this, block, null);
        (retryJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY, coroutine)).start();
    }

    public final void dispatchAfter(long delayMillis, ItemData y, Function0 block) {
        StreamSession session = this.session;
        Long expiresAtMillis;
        // Only a positive delay gets an expiry time, elapsed realtime plus the delay; zero or
        // negative delays publish null.
        if (delayMillis > 0L) {
            expiresAtMillis = SystemClock.elapsedRealtime() + delayMillis;
        } else {
            expiresAtMillis = null;
        }
        // Publishes the pending retry: the current count of budgeted retry times, the category and
        // the expiry.
        session.setStreamListener(new BoxedValue(new ScheduleKey(((kotlin.collections.ArrayDeque) errorHistory.secondary).size(), y.kind, expiresAtMillis)));
        // The wrapped block is what delayThen runs once the delay has passed.
        delayThen(delayMillis, new ButtonAction(this, block, (byte) 22));
    }
}
