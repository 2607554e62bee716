/*
 * Owns the ExoPlayer lifecycle of a playback session: it builds or reuses the player, attaches
 * MainPlayerListener and an analytics listener, classifies errors and runs the watchdogs that
 * escalate failing playback. Playback state lives in PlayerSession, which this class, the listener
 * and the recovery controller all read and write. Escalation moves one way: retry through
 * StreamErrorRecoveryController, a switch to HLS for live, one rebuild with a software decoder,
 * then a single VLC hand-off or a failure screen through tryVlcOrGiveUp. The audio watchdog and
 * the video-freeze watchdog are runnables posted on the window's decor view and cleared on cancel.
 * The ended-during-switch check and the rebuild timeout run on session.handler.
 */
package app.fenvarex.player.stream.controllers

import android.os.SystemClock
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.ui.PlayerView
import app.fenvarex.player.AppPrefs
import app.fenvarex.player.CrashReporter
import app.fenvarex.player.DeviceCapabilities
import app.fenvarex.player.FenvarexToast
import app.fenvarex.player.MiniPlayerManager
import app.fenvarex.player.R
import app.fenvarex.player.StreamUtils
import app.fenvarex.player.stream.CaptionStyleStore
import app.fenvarex.player.stream.FenvarexPlayerBuilder
import app.fenvarex.player.stream.PlaybackStallTracker
import app.fenvarex.player.stream.PlayerLifecycle
import app.fenvarex.player.stream.PlayerSession
import app.fenvarex.player.stream.StreamDiagnostics
import app.fenvarex.player.stream.playbackOutputBelongsToCurrentTarget
import app.fenvarex.player.stream.shouldEscalateSilentAudioWatchdog
import app.fenvarex.player.stream.shouldRecoverEndedSwitchAfterGrace
import app.fenvarex.player.stream.vlc.FenvarexVlcInstance
import app.fenvarex.player.stream.vlc.VlcPlayerFactory
import app.fenvarex.player.stream.vlc.VlcStreamQuality
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Engine lifecycle, error classification, watchdogs, quality badges, and playback events.
 */
class PlayerEngineController(
    val session: PlayerSession,
    val recovery: StreamErrorRecoveryController,
    val loadingUi: PlaybackLoadingUiController,
    val badges: StreamQualityBadgesController,
    private val volume: VolumeController,
    private val controls: PlayerControlsController,
    private val textTracks: TextTrackController,
    private val watchProgress: WatchProgressController,
    val continueEpisode: ContinueEpisodeController,
    val onMediaEnded: () -> Unit,
    val onCatchupReady: () -> Unit = { controls.onCatchupReadyFocusDance() },
) : PlayerLifecycle {
    private val playbackStallTracker = PlaybackStallTracker(15_000L)
    private val mainPlayerListener: Player.Listener = MainPlayerListener(this)
    private var endedDuringSwitchRecoveryRunnable: Runnable? = null
    // Listens to analytics events of the current player only; each handler first checks that the
    // event's media item is the one now playing, so late events from a previous channel are
    // ignored.
    private val audioProgressListener = object : AnalyticsListener {
        override fun onAudioPositionAdvancing(
            eventTime: AnalyticsListener.EventTime,
            playoutStartSystemTimeMs: Long,
        ) {
            if (!analyticsEventMatchesCurrentMedia(eventTime)) return
            // Advancing audio both satisfies the silent-audio watchdog and stops any pending
            // finish after a permanent failure.
            session.audioPositionAdvanced = true
            cancelAudioWatchdog()
            recovery.cancelPermanentFailureFinish()
        }

        override fun onDroppedVideoFrames(
            eventTime: AnalyticsListener.EventTime,
            droppedFrames: Int,
            elapsedMs: Long,
        ) {
            if (!analyticsEventMatchesCurrentMedia(eventTime)) return
            // A burst of dropped frames reported by the player leads to VLC only for VOD MP4 under
            // Exo, and only when at least the minimum frame count was dropped within the maximum
            // elapsed window.
            if (!isVodMp4Stream()) return
            if (session.activity.isVlcFallbackActive()) return
            if (droppedFrames < session.VOD_MP4_DROPPED_FRAME_CALLBACK_MIN_FRAMES) return
            if (elapsedMs > session.VOD_MP4_DROPPED_FRAME_CALLBACK_MAX_ELAPSED_MS) return
            handleVodMp4Stutter("analytics_dropped_frames_${droppedFrames}_elapsed_${elapsedMs}ms")
        }

        override fun onRenderedFirstFrame(
            eventTime: AnalyticsListener.EventTime,
            output: Any,
            renderTimeMs: Long,
        ) {
            if (!analyticsEventMatchesCurrentMedia(eventTime)) return
            // A first rendered frame counts as proof that Exo can play this media: a pending
            // permanent-failure finish is cancelled and, for VOD, the stored compatibility-mode
            // preference is cleared.
            session.hasRenderedFirstExoFrame = true
            recovery.cancelPermanentFailureFinish()
            loadingUi.onFirstFrame()
            if (!session.isActiveMedia) {
                AppPrefs.clearCompatibilityModePreferred(session.mediaType, session.mediaId, session.episodeId)
            }
        }
    }

    // The event's own timeline is tried first and the player's current timeline second;
    // playbackOutputBelongsToCurrentTarget then decides whether the two URIs match, and either URI
    // may be null.
    private fun analyticsEventMatchesCurrentMedia(eventTime: AnalyticsListener.EventTime): Boolean {
        val currentUri = session.player?.currentMediaItem?.localConfiguration?.uri?.toString()
        val eventUri = eventUriAt(eventTime.timeline, eventTime.windowIndex)
            ?: eventUriAt(eventTime.currentTimeline, eventTime.currentWindowIndex)
        return playbackOutputBelongsToCurrentTarget(eventUri, currentUri)
    }

    private fun eventUriAt(
        timeline: Timeline,
        index: Int,
    ): String? {
        // Returns null for an empty timeline or an index outside 0 until windowCount, rather than
        // letting getWindow fail.
        if (timeline.isEmpty || index !in 0 until timeline.windowCount) return null
        return timeline
            .getWindow(index, Timeline.Window())
            .mediaItem
            .localConfiguration
            ?.uri
            ?.toString()
    }

    fun pausePlaybackForOverlay() {
        session.player?.playWhenReady = false
    }

    fun resetQualityBadges() = badges.reset()

    fun refreshVlcQualityBadges(quality: VlcStreamQuality) = badges.refreshFromVlc(quality)

    fun tryEnableHlsCaptionsForVlcIfNeeded(): Boolean = textTracks.tryEnableHlsCaptionsForVlcIfNeeded()

    // Returns the width and height of the first selected video track with both dimensions
    // positive, or null when there is no player, no selected video track or no known size.
    fun getCurrentVideoTrackResolution(): Pair<Int, Int>? {
        val tracks = session.player?.currentTracks ?: return null
        for (group in tracks.groups) {
            if (group.type != C.TRACK_TYPE_VIDEO) continue
            for (i in 0 until group.length) {
                if (!group.isTrackSelected(i)) continue
                val format = group.getTrackFormat(i)
                if (format.width > 0 && format.height > 0) {
                    return format.width to format.height
                }
            }
        }
        return null
    }

    private fun buildVlcEventExtras(
        playerEngine: String,
        vlcResult: String?,
        errorCategory: String,
        vlcErrorDetail: String?,
        vlcLogTail: List<String>?,
    ): Map<String, Any?> {
        // Optional fields are added only when they are non-null; mediaType has hyphens turned into
        // underscores and falls back to "unknown".
        return buildMap {
            put("playerEngine", playerEngine)
            vlcResult?.let { put("vlcResult", it) }
            put("errorCategory", errorCategory)
            vlcErrorDetail?.let { put("vlcErrorDetail", it) }
            vlcLogTail?.let { put("vlcLogTail", it.joinToString("\n")) }
            put("mediaType", session.mediaType?.replace("-", "_") ?: "unknown")
            put("streamProtocol", inferStreamProtocol(session.streamUrl))
            put(
                "streamHost",
                runCatching {
                    val url = session.streamUrl ?: return@runCatching null
                    val parsed = url.toHttpUrlOrNull()
                    parsed?.host
                }.getOrNull(),
            )
            put("channelId", session.mediaId)
            put("channelName", session.streamTitle)
            put("softwareFallbackAttempted", session.softwareFallbackAttempted)
        }
    }

    fun reportPlaybackEvent(
        playerEngine: String,
        vlcResult: String? = null,
        errorCategory: String,
        vlcErrorDetail: String? = null,
        vlcLogTail: List<String>? = null,
    ) {
        val extras =
            buildVlcEventExtras(
                playerEngine = playerEngine,
                vlcResult = vlcResult,
                errorCategory = errorCategory,
                vlcErrorDetail = vlcErrorDetail,
                vlcLogTail = vlcLogTail,
            )
        // The exception message joins the category with the detail, or with "no detail" when none
        // is given; null-valued extras such as a missing streamHost are dropped before reporting.
        CrashReporter.reportError(
            RuntimeException("$errorCategory (${vlcErrorDetail ?: "no detail"})"),
            errorCategory,
            extras.filterValues { it != null } as Map<String, Any>,
        )
    }

    // ---- LibVLC primary ------------------------------------------------------

    private fun shouldUseLibVlcPrimaryForLiveTv(): Boolean {
        // LibVLC is used first for live TV only when compatibility mode is on, no external player
        // is preferred, the session does not force compatibility mode, the stream is not catch-up
        // and LibVLC is available.
        if (!session.isLiveTv) return false
        if (session.isCatchup) return false
        if (!AppPrefs.playbackCompatibilityMode) return false
        if (AppPrefs.preferExternalPlayer) return false
        if (session.forceCompatibilityMode) return false
        return VlcPlayerFactory.isAvailable()
    }

    private fun tryStartLibVlcPrimaryForLiveTv(): Boolean {
        if (!shouldUseLibVlcPrimaryForLiveTv()) return false
        // The VLC instance is warmed up and the live stream selection applied before the decoded
        // URL is read; if that URL is then blank, false is returned and the caller goes on with
        // ExoPlayer.
        FenvarexVlcInstance.warmUpAsync(session.activity)
        StreamUtils.applyVlcLiveStreamSelection(session)
        val url = session.decodedStreamUrl
        if (url.isNullOrBlank()) return false
        StreamDiagnostics.markOpenStarted(session, "vlc_primary_live_launch")
        session.vlcPrimaryLiveMode = true
        session.activity.startVlcPrimaryForLiveTv()
        return true
    }

    // ---- Player state --------------------------------------------------------

    fun escalateLiveRetryExhausted(): Boolean {
        // Live only, and only if VLC has not been tried yet.
        if (!session.isLiveTv || session.vlcFallbackAttempted) {
            return false
        }
        // The preflight turns down the cases in which tryVlcOrGiveUp would finish with a failure
        // screen, so a declined hand-off returns false and only leaves a diagnostics record.
        liveRetryVlcPreflightSkipReason()?.let { skipExtras ->
            StreamDiagnostics.record(session, "vlc_fallback_skipped", skipExtras)
            return false
        }
        tryVlcOrGiveUp(error = null, fallbackDetail = "retry_exhausted")
        // True only when tryVlcOrGiveUp passed its checks and set vlcFallbackAttempted before
        // handing off to the activity.
        return session.vlcFallbackAttempted
    }

    /** Current video height, else the detected height (capped on weak/medium devices). */
    private fun playbackVideoHeightForRecovery(): Int {
        // A height from the playing format wins; only when it is 0 or unknown is the detected
        // height used, capped on weak or medium devices, e.g. a detected 2160 with
        // maxPlayerVideoHeight 1080 yields 1080.
        val live = session.player?.videoFormat?.height ?: 0
        if (live > 0) return live
        val declared = session.detectedResolutionHeight
        if (declared <= 0) return 0
        return if (DeviceCapabilities.isWeakOrMedium) {
            declared.coerceAtMost(DeviceCapabilities.maxPlayerVideoHeight)
        } else {
            declared
        }
    }

    private fun liveRetryVlcPreflightSkipReason(): Map<String, Any>? {
        if (!VlcPlayerFactory.isAvailable()) {
            return mapOf("reason" to "libvlc_unavailable")
        }
        val url = session.decodedStreamUrl
        if (url.isNullOrBlank()) {
            return mapOf("reason" to "missing_decoded_url")
        }
        val height = playbackVideoHeightForRecovery()
        // A missing colour info or bit depth counts as 8-bit.
        val is10Bit = (session.player?.videoFormat?.colorInfo?.lumaBitdepth ?: 8) >= 10
        // The height ceiling for software decoding is 720 for 10-bit video, 2160 when the device
        // supports 4K playback and 1080 otherwise.
        val softwareCeiling = when {
            is10Bit -> 720
            DeviceCapabilities.supports4KVideoPlayback -> 2160
            else -> 1080
        }
        // Only weak or medium devices are limited: e.g. a 1080p 10-bit stream gives 1080 > 720 and
        // LibVLC is skipped.
        if (DeviceCapabilities.isWeakOrMedium && height > softwareCeiling) {
            return mapOf(
                "reason" to "software_decode_ceiling",
                "knownHeight" to height,
                "is10Bit" to is10Bit,
                "swDecodeCeiling" to softwareCeiling,
            )
        }
        return null
    }

    internal fun tryVlcOrGiveUp(
        error: PlaybackException?,
        fallbackDetail: String = "watchdog_or_null_media",
    ) {
        // VLC is tried at most once per session; a second request goes straight to the failure
        // screen.
        if (session.vlcFallbackAttempted) {
            StreamDiagnostics.record(
                session,
                "vlc_fallback_skipped",
                mapOf("reason" to "already_attempted"),
            )
            recovery.showCodecPermanentFailureAndFinish()
            return
        }
        if (!VlcPlayerFactory.isAvailable()) {
            StreamDiagnostics.record(
                session,
                "vlc_fallback_skipped",
                mapOf("reason" to "libvlc_unavailable"),
            )
            recovery.showCodecPermanentFailureAndFinish()
            return
        }
        val url = session.decodedStreamUrl
        if (url.isNullOrBlank()) {
            StreamDiagnostics.record(
                session,
                "vlc_fallback_skipped",
                mapOf("reason" to "missing_decoded_url"),
            )
            recovery.showCodecPermanentFailureAndFinish()
            return
        }
        // The height ceiling applies to live streams and to VOD that is not MP4; VOD MP4 is handed
        // to VLC whatever its height.
        val isVodNonMp4 = !session.isLiveTv && !StreamUtils.isMp4DecodedUrl(url)
        val videoHeight = playbackVideoHeightForRecovery()
        val is10Bit = (session.player?.videoFormat?.colorInfo?.lumaBitdepth ?: 8) >= 10
        val softwareCeiling = when {
            is10Bit -> 720
            DeviceCapabilities.supports4KVideoPlayback -> 2160
            else -> 1080
        }
        if ((isVodNonMp4 || session.isLiveTv) &&
            DeviceCapabilities.isWeakOrMedium &&
            videoHeight > softwareCeiling
        ) {
            StreamDiagnostics.record(
                session,
                "vlc_fallback_skipped",
                mapOf(
                    "reason" to "software_decode_ceiling",
                    "knownHeight" to videoHeight,
                    "is10Bit" to is10Bit,
                    "swDecodeCeiling" to softwareCeiling,
                ),
            )
            recovery.showCodecPermanentFailureAndFinish()
            return
        }
        // The flag is set before the hand-off, so any later watchdog or error that reaches here
        // takes the already-attempted branch.
        session.vlcFallbackAttempted = true
        StreamDiagnostics.markOpenStarted(session, "exo_to_vlc_fallback")
        StreamDiagnostics.record(
            session,
            "vlc_fallback_requested",
            mapOf(
                "fallbackDetail" to fallbackDetail,
                "sourceErrorCode" to error?.errorCodeName,
            ),
            error,
        )
        // Every pending timer is cleared and both listeners are removed so the Exo player stops
        // driving session state once the activity switches to VLC.
        session.fallbackTimeoutRunnable?.let { session.handler.removeCallbacks(it) }
        session.fallbackTimeoutRunnable = null
        cancelAudioWatchdog()
        cancelVideoFreezeWatchdog()
        session.player?.removeListener(mainPlayerListener)
        session.player?.removeAnalyticsListener(audioProgressListener)
        recovery.cancelRetries()
        session.retryCountResetRunnable?.let { session.retryHandler.removeCallbacks(it) }
        session.retryCountResetRunnable = null
        session.activity.onVlcFallbackRequested()
    }

    private fun detectVodMp4Stutter(
        renderedVideoFrames: Int,
        droppedVideoFrames: Int,
    ): Boolean {
        // Negative previous counts mean the counters were just reset; this first poll only stores
        // the dropped count and reports no stutter, and the caller stores the rendered count.
        val prevRendered = session.lastRenderedVideoFrames
        val prevDropped = session.lastDroppedVideoFrames
        if (prevRendered < 0 || prevDropped < 0) {
            session.lastDroppedVideoFrames = droppedVideoFrames
            return false
        }
        // Deltas are clamped at 0, so counters that move backwards after a decoder reset count as
        // no frames.
        val deltaDropped =
            (droppedVideoFrames - prevDropped).coerceAtLeast(0)
        val deltaRendered =
            (renderedVideoFrames - prevRendered).coerceAtLeast(0)
        val totalFramesProcessed = deltaRendered + deltaDropped
        // All three limits must hold in one poll. For example, previous 100 rendered / 10 dropped
        // and now 150 / 30 give 50 and 20, 70 frames in all, and the percentage test 2000 >= 70 ×
        // MIN_DROPPED_PERCENT passes only when that percent is 28 or less.
        val exceedsRatio =
            totalFramesProcessed >= session.VOD_MP4_STUTTER_MIN_DECODED_FRAMES_PER_POLL &&
                deltaDropped >= session.VOD_MP4_STUTTER_MIN_DROPPED_FRAMES_PER_POLL &&
                deltaDropped * 100 >= totalFramesProcessed * session.VOD_MP4_STUTTER_MIN_DROPPED_PERCENT
        // A poll under the limits resets the run to 0, so only VIDEO_STUTTER_CONSECUTIVE_POLLS bad
        // polls in a row count as stutter.
        session.consecutiveVideoDropPolls =
            if (exceedsRatio) session.consecutiveVideoDropPolls + 1 else 0
        return session.consecutiveVideoDropPolls >= session.VIDEO_STUTTER_CONSECUTIVE_POLLS
    }

    private fun handleVodMp4Stutter(trigger: String = "watchdog") {
        // The stutter counts as a confirmed compatibility failure; the decoder totals read here
        // are only used in the fallback detail text.
        session.confirmedVodCompatibilityFailure = true
        val counters = session.player?.videoDecoderCounters
        counters?.ensureUpdated()
        val rendered = counters?.renderedOutputBufferCount ?: 0
        val dropped = counters?.droppedBufferCount ?: 0
        cancelVideoFreezeWatchdog()
        tryVlcOrGiveUp(error = null, fallbackDetail = "vod_mp4_${trigger}_dropped_${dropped}_rendered_${rendered}")
    }

    private fun inferStreamProtocol(url: String?): String {
        // Decided by substring on the lower-cased URL, so ".../index.m3u8?token=x" is "hls",
        // ".mpd" anywhere means "dash" and everything else, including MP4 and TS, is
        // "progressive".
        if (url.isNullOrBlank()) return "unknown"
        val lower = url.lowercase()
        return when {
            lower.contains(".m3u8") -> "hls"
            lower.contains(".mpd") -> "dash"
            else -> "progressive"
        }
    }

    // Listeners are attached before prepare so the first state changes of the Exo player reach
    // MainPlayerListener.
    fun fallbackToExoPlayerAfterVlcPrimaryFailure(url: String) {
        initializePlayer(url)
        attachPlaybackListeners(session.player, mainPlayerListener, audioProgressListener)
        loadingUi.beginPlayback(false)
        prepareInitializedPlayer()
    }

    internal fun rebuildPlayerWithSoftwareDecoder() {
        // Does nothing once the activity is finishing or destroyed, since the rebuilt player would
        // have no screen.
        if (session.activity.isFinishing || session.activity.isDestroyed) {
            return
        }
        loadingUi.showRecovery()
        StreamDiagnostics.markOpenStarted(session, "software_decoder_rebuild")

        StreamDiagnostics.record(session, "software_decoder_rebuild")

        session.retryCountResetRunnable?.let { session.retryHandler.removeCallbacks(it) }
        session.retryCountResetRunnable = null
        val oldPlayer = session.player
        val mediaItem = oldPlayer?.currentMediaItem
        // Holds the old player's volume (1.0 when there is no player) and restores it onto the
        // rebuilt player.
        val currentPlaybackSpeed = session.player?.volume ?: 1.0f
        // A missing player counts as playing, since only an explicit false stops the rebuilt
        // player from playing.
        val wasPlaying = session.player?.playWhenReady != false
        // Only non-active (VOD) media keeps its position, and only when it is positive; live media
        // restarts at the default position, the live edge.
        val resumePositionMs =
            oldPlayer
                ?.currentPosition
                ?.takeIf { !session.isActiveMedia && it > 0 }
        // Without a media item there is nothing to rebuild, so control passes straight to VLC.
        if (mediaItem == null) {
            tryVlcOrGiveUp(error = null, fallbackDetail = "watchdog_or_null_media")
            return
        }
        // isRetrying keeps the IDLE state of the release from showing the terminal UI or going
        // through live-idle recovery; the next READY clears it.
        session.isRetrying = true
        FenvarexToast.show(session.activity, session.activity.getString(R.string.live_tv_codec_fallback_in_progress))
        session.player?.release()
        session.player = null
        // The mini-player build keeps the retained mini player and this session in step, while the
        // other path builds a player directly with software decoding requested.
        if (session.enableMiniPlayer) {
            val result = MiniPlayerManager.forceSoftwareRebuild(
                session.activity,
                session.captionsEnabled,
            )
            session.player = result.player
            session.trackSelector = result.trackSelector
        } else {
            val playerResult = FenvarexPlayerBuilder.build(
                session.activity,
                if (session.isActiveMedia) FenvarexPlayerBuilder.Mode.Live else FenvarexPlayerBuilder.Mode.VOD,
                true,
                session.captionsEnabled,
                2160,
                true,
            )
            session.player = playerResult.player
            session.trackSelector = playerResult.trackSelector
        }
        // The new player needs both listeners attached again, and the watchdog state is reset so
        // frame counts from the released decoder are not compared with the new one.
        session.player?.addListener(mainPlayerListener)
        session.player?.addAnalyticsListener(audioProgressListener)
        cancelAudioWatchdog()
        session.audioPositionAdvanced = false
        cancelVideoFreezeWatchdog()
        resetVideoWatchdogCounters()
        session.playerView.player = session.player
        session.player?.let { player ->
            player.volume = currentPlaybackSpeed
            player.setMediaItem(mediaItem)
            player.playWhenReady = wasPlaying
            player.prepare()
            if (resumePositionMs != null) {
                player.seekTo(resumePositionMs)
            } else {
                player.seekToDefaultPosition()
            }
        }
        session.fallbackTimeoutRunnable?.let { session.handler.removeCallbacks(it) }
        // If the rebuilt player does not reach READY within 10 s (READY removes this runnable),
        // playback is handed to VLC unless the activity is going away.
        session.fallbackTimeoutRunnable =
            Runnable {
                if (!session.activity.isFinishing && !session.activity.isDestroyed) {
                    tryVlcOrGiveUp(error = null, fallbackDetail = "watchdog_or_null_media")
                }
            }
        session.handler.postDelayed(
            session.fallbackTimeoutRunnable!!,
            10_000L,
        )
    }

    private fun resetVideoWatchdogCounters() {
        // -1 marks the previous frame counts as unknown, so the next poll only takes a baseline,
        // and the advance time restarts from now so time spent paused or buffering does not count
        // as frozen.
        session.lastRenderedVideoFrames = -1
        session.lastDroppedVideoFrames = -1
        session.consecutiveVideoDropPolls = 0
        session.lastVideoFrameAdvanceMs = SystemClock.elapsedRealtime()
    }

    internal fun maybeStartVideoFreezeWatchdog(player: Player) {
        // Runs only for live TV or VOD MP4 under Exo, and never twice, since an existing runnable
        // means a poll loop is already running.
        if (!session.isLiveTv && !isVodMp4Stream()) return
        if (session.activity.isVlcFallbackActive()) return
        if (session.videoFreezeRunnable != null) return
        playbackStallTracker.reset()
        resetVideoWatchdogCounters()
        scheduleVideoFreezePoll()
    }

    private fun scheduleVideoFreezePoll() {
        // Each poll schedules the next one itself; the session field holds the one pending
        // runnable so cancel can remove it.
        val runnable = Runnable { pollVideoFreezeOnce() }
        session.videoFreezeRunnable = runnable
        session.activity.window.decorView.postDelayed(runnable, videoFreezePollMs())
    }

    // Freeze threshold and poll interval are chosen in the same order: VOD MP4, then live, then
    // the default.
    private fun videoFreezeThresholdMs(): Long =
        when {
            isVodMp4Stream() -> session.VOD_MP4_VIDEO_FREEZE_THRESHOLD_MS
            session.isLiveTv -> session.liveVideoFreezeThresholdMs()
            else -> session.VIDEO_FREEZE_THRESHOLD_MS
        }

    private fun videoFreezePollMs(): Long =
        when {
            isVodMp4Stream() -> session.VOD_MP4_VIDEO_FREEZE_POLL_MS
            session.isLiveTv -> session.liveVideoFreezePollMs()
            else -> session.VIDEO_FREEZE_POLL_MS
        }

    private fun pollVideoFreezeOnce() {
        // The field is cleared first, so every early return below ends the poll loop until
        // maybeStartVideoFreezeWatchdog starts it again.
        session.videoFreezeRunnable = null
        if (session.activity.isFinishing || session.activity.isDestroyed) return
        if (session.activity.isVlcFallbackActive()) return
        val player = session.player ?: return
        val now = SystemClock.elapsedRealtime()

        // Buffering/network stall tracker for all Exo live streams.
        if (session.isLiveTv &&
            playbackStallTracker.shouldRecover(
                now,
                player.playWhenReady,
                player.playbackState == Player.STATE_BUFFERING,
            )
        ) {
            cancelVideoFreezeWatchdog()
            resetVideoWatchdogCounters()
            session.isSwitching = false
            recovery.handleStreamError()
            return
        }

        // Frames are only expected while playing in READY with a known video format; otherwise the
        // baseline is reset, so paused time never counts as a freeze.
        if (!(player.playWhenReady && player.playbackState == Player.STATE_READY) || player.videoFormat == null) {
            resetVideoWatchdogCounters()
            scheduleVideoFreezePoll()
            return
        }
        // Without decoder counters there is nothing to compare, so the loop just waits for the
        // next poll.
        val counters = player.videoDecoderCounters ?: run {
            scheduleVideoFreezePoll()
            return
        }
        counters.ensureUpdated()
        val rendered = counters.renderedOutputBufferCount
        val dropped = counters.droppedBufferCount

        if (isVodMp4Stream() && detectVodMp4Stutter(rendered, dropped)) {
            handleVodMp4Stutter()
            return
        }

        val prev = session.lastRenderedVideoFrames
        // No new rendered frames since the last advance. For example, with the last advance at
        // 10_000 ms and now at 14_500 ms, the 4_500 ms gap triggers a freeze only if the threshold
        // is at most 4_500.
        if (prev >= 0 && rendered <= prev) {
            val threshold = videoFreezeThresholdMs()
            if (now - session.lastVideoFrameAdvanceMs >= threshold) {
                handleVideoFreeze()
                return
            }
        } else {
            // Any rise in rendered frames, or a first poll with prev at -1, stores a new baseline
            // and advance time.
            session.lastRenderedVideoFrames = rendered
            session.lastDroppedVideoFrames = dropped
            session.lastVideoFrameAdvanceMs = now
        }
        scheduleVideoFreezePoll()
    }

    private fun handleVideoFreeze() {
        // The count is raised for every detected freeze and cleared only after sustained playback
        // or a channel change.
        session.videoFreezeRecoveryCount = session.videoFreezeRecoveryCount + 1
        val freezeThresholdDetail = videoFreezeThresholdMs()
        cancelVideoFreezeWatchdog()
        if (session.player == null) return
        // Live escalation order: switch to HLS, then plain retries while under MAX_RETRIES, as
        // long as no software rebuild has been tried; VOD MP4 goes straight to VLC; anything else
        // gets one software rebuild if viable and VLC otherwise.
        if (session.isLiveTv && !session.softwareFallbackAttempted && tryLiveTsToHlsFallback()) {
            recovery.handleStreamError()
            return
        }
        if (session.isLiveTv &&
            !session.softwareFallbackAttempted &&
            session.retryCount < session.MAX_RETRIES
        ) {
            recovery.handleStreamError()
            return
        }
        if (isVodMp4Stream()) {
            session.confirmedVodCompatibilityFailure = true
            tryVlcOrGiveUp(
                error = null,
                fallbackDetail = "vod_mp4_video_freeze_${freezeThresholdDetail}ms",
            )
            return
        }
        if (!session.softwareFallbackAttempted && swRebuildIsViable()) {
            session.softwareFallbackAttempted = true
            rebuildPlayerWithSoftwareDecoder()
        } else {
            tryVlcOrGiveUp(error = null, fallbackDetail = "watchdog_or_null_media")
        }
    }

    internal fun swRebuildIsViable(): Boolean {
        // Live only. Strong devices always qualify, weak ones never do, and medium ones only for
        // 8-bit video with a known height of at most 720, e.g. a 576-line stream qualifies and a
        // 1080 one does not.
        if (!session.isLiveTv) return false
        if (!DeviceCapabilities.isWeakOrMedium) return true
        if (DeviceCapabilities.isWeak) return false
        val height = playbackVideoHeightForRecovery()
        val is10Bit = (session.player?.videoFormat?.colorInfo?.lumaBitdepth ?: 8) >= 10
        return !is10Bit &&
            height > 0 &&
            height <= 720
    }

    internal fun handleLiveIdleState() {
        // Reacts only for active media that is not retrying or switching and has a non-empty
        // timeline; an IDLE state without an error is only logged.
        if (!session.isActiveMedia || session.isRetrying || session.isSwitching) return
        val player = session.player ?: return
        if (player.currentTimeline.isEmpty) return
        val error = player.playerError
        if (error != null && error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            StreamDiagnostics.record(
                session,
                "behind_live_window_recover",
                mapOf("action" to "idle_seek_to_default_position"),
                error,
            )
            player.seekToDefaultPosition()
            player.prepare()
            player.playWhenReady = true
        } else if (error != null) {
            recovery.handleStreamError()
        } else {
            StreamDiagnostics.record(
                session,
                "idle_ignored",
                mapOf("reason" to "no_player_error"),
            )
        }
    }

    internal fun classifyPlayerError(error: PlaybackException): PlayerErrorClass {
        // The stuck case is matched by the exception's simple class name.
        if (error.javaClass.simpleName == "StuckPlayerException") {
            return PlayerErrorClass.Stuck
        }
        return when (error.errorCode) {
            PlaybackException.ERROR_CODE_UNSPECIFIED -> {
                // An unspecified code is treated as a codec failure when any exception in the
                // cause chain has a simple class name starting with "MediaCodec" or equal to
                // "DecoderInitializationException".
                val chain = generateSequence(error.cause) { it.cause }
                val hasMediaCodecFault =
                    chain.any { cause ->
                        val simple = cause.javaClass.simpleName
                        simple.startsWith("MediaCodec") || simple == "DecoderInitializationException"
                    }
                if (hasMediaCodecFault) PlayerErrorClass.CodecRetryable else PlayerErrorClass.NotCodec
            }
            // Decoder setup and decoding failures may work with another decoder and count as
            // retryable; unsupported containers, manifests and formats count as permanent; all
            // other codes count as not codec-related.
            PlaybackException.ERROR_CODE_DECODER_INIT_FAILED,
            PlaybackException.ERROR_CODE_DECODER_QUERY_FAILED,
            PlaybackException.ERROR_CODE_DECODING_FAILED,
            PlaybackException.ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES,
            -> PlayerErrorClass.CodecRetryable
            PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED,
            PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED,
            PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED,
            -> PlayerErrorClass.CodecPermanent
            else -> PlayerErrorClass.NotCodec
        }
    }

    internal fun tryLiveNonCodecHlsRecovery(error: PlaybackException): Boolean {
        if (!session.isLiveTv) return false
        // Only connection, HTTP status, file-not-found and container or manifest parsing errors
        // count; other non-codec errors are left to the plain retry.
        val recoverableCode =
            when (error.errorCode) {
                PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
                PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS,
                PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND,
                PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED,
                PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED,
                PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED,
                PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED,
                -> true
                else -> false
            }
        if (!recoverableCode) return false
        // False when StreamUtils cannot switch the session to HLS; on success retryCount goes back
        // to 0 so the HLS URL gets the full retry budget.
        if (!StreamUtils.trySwitchSessionToHls(session)) return false
        session.retryCount = 0
        session.retryCountResetRunnable?.let { session.retryHandler.removeCallbacks(it) }
        session.retryCountResetRunnable = null
        StreamDiagnostics.record(
            session,
            "auto_hls_fallback",
            mapOf(
                "reason" to "non_codec_${error.errorCodeName}",
                "action" to "retry_hls",
            ),
            error,
        )
        return true
    }

    internal fun tryLiveTsToHlsFallback(): Boolean {
        // Unlike tryLiveNonCodecHlsRecovery, this does not check the media type; callers limit it
        // to live playback.
        if (!StreamUtils.trySwitchSessionToHls(session)) return false
        session.retryCount = 0
        session.retryCountResetRunnable?.let { session.retryHandler.removeCallbacks(it) }
        session.retryCountResetRunnable = null
        StreamDiagnostics.record(
            session,
            "auto_hls_fallback",
            mapOf("reason" to "codec_or_freeze_failure"),
        )
        return true
    }

    internal fun isVodMp4Stream(): Boolean =
        !session.isActiveMedia && StreamUtils.isMp4DecodedUrl(session.decodedStreamUrl)

    fun isCodecError(error: PlaybackException): Boolean {
        val playerError = classifyPlayerError(error)
        return playerError == PlayerErrorClass.CodecRetryable ||
            playerError == PlayerErrorClass.CodecPermanent
    }

    // CodecRetryable allows HLS switch, retries and the software rebuild; CodecPermanent goes to
    // the VLC hand-off; Stuck and NotCodec go to the stream error recovery.
    internal enum class PlayerErrorClass {
        CodecRetryable,
        CodecPermanent,
        Stuck,
        NotCodec,
    }

    // ---- Audio watchdog ------------------------------------------------------

    internal fun maybeStartAudioWatchdog(player: Player) {
        // Armed only for unmuted live TV under Exo that should be playing, and only once at a
        // time.
        if (!session.isLiveTv) return
        if (session.activity.isVlcFallbackActive()) return
        if (session.isMuted) return
        if (session.audioWatchdogRunnable != null) return
        if (!player.playWhenReady) return
        // Cleared here and set by onAudioPositionAdvancing, which also cancels this watchdog; the
        // runnable keeps the player so a replaced player is not blamed.
        session.audioPositionAdvanced = false
        val runnable = Runnable { waitForAudioPositionAdvance(player) }
        session.audioWatchdogRunnable = runnable
        session.activity.window.decorView.postDelayed(runnable, session.liveAudioWatchdogMs())
    }

    private fun waitForAudioPositionAdvance(expectedPlayer: Player) {
        session.audioWatchdogRunnable = null
        val currentPlayer = session.player
        // shouldEscalateSilentAudioWatchdog weighs audio progress, buffering, whether the player
        // is still the same one, an active VLC fallback and a finishing activity; when it says no,
        // the watchdog simply ends without rescheduling.
        if (!shouldEscalateSilentAudioWatchdog(
                session.audioPositionAdvanced,
                currentPlayer?.playbackState == Player.STATE_BUFFERING,
                currentPlayer === expectedPlayer,
                session.activity.isVlcFallbackActive(),
                session.activity.isFinishing || session.activity.isDestroyed,
            )
        ) {
            return
        }
        tryVlcOrGiveUp(error = null, fallbackDetail = "watchdog_or_null_media")
    }

    internal fun cancelAudioWatchdog() {
        session.audioWatchdogRunnable?.let { session.activity.window.decorView.removeCallbacks(it) }
        session.audioWatchdogRunnable = null
    }

    internal fun cancelVideoFreezeWatchdog() {
        // Returns early when no poll is pending, so the stall tracker is reset only when a
        // watchdog was actually running.
        val runnable = session.videoFreezeRunnable ?: return
        playbackStallTracker.reset()
        session.videoFreezeRunnable = null
        session.activity.window.decorView.removeCallbacks(runnable)
    }

    internal fun cancelEndedDuringSwitchRecovery() {
        endedDuringSwitchRecoveryRunnable?.let { session.handler.removeCallbacks(it) }
        endedDuringSwitchRecoveryRunnable = null
    }

    // Only one grace check is pending at a time. After ENDED_DURING_SWITCH_GRACE_MS it recovers
    // only when the same player is still ENDED on the same media item during a live switch, so a
    // switch that finished in the meantime is left alone.
    internal fun scheduleEndedDuringSwitchRecovery() {
        cancelEndedDuringSwitchRecovery()
        val player = session.player ?: return
        val target = player.currentMediaItem
        val runnable = Runnable {
            endedDuringSwitchRecoveryRunnable = null
            val current = session.player
            if (
                shouldRecoverEndedSwitchAfterGrace(
                    session.isLiveTv,
                    session.isSwitching,
                    current?.playbackState == Player.STATE_ENDED,
                    current === player,
                    current?.currentMediaItem === target,
                )
            ) {
                session.isSwitching = false
                StreamDiagnostics.record(
                    session,
                    "live_stream_ended",
                    mapOf("action" to "recover_switch_target_after_grace"),
                )
                recovery.handleStreamError()
            }
        }
        endedDuringSwitchRecoveryRunnable = runnable
        session.handler.postDelayed(runnable, ENDED_DURING_SWITCH_GRACE_MS)
    }

    // ---- MediaItem setup & initializePlayer ---------------------------------

    fun resetWatchdogsForChannelChange() {
        // A new channel starts with fresh watchdogs, freeze counts, the HLS fallback flag and the
        // first-frame and sustained-playback flags, so escalation from the previous channel does
        // not carry over.
        cancelAudioWatchdog()
        session.audioPositionAdvanced = false
        cancelVideoFreezeWatchdog()
        resetVideoWatchdogCounters()
        session.videoFreezeRecoveryCount = 0
        session.hlsFallbackAttempted = false
        session.hasRenderedFirstExoFrame = false
        session.hasSustainedExoPlayback = false
    }

    /**
     * Builds the player (mini-player or Live/VOD builder mode) and loads [url].
     */
    private fun initializePlayer(url: String) {
        if (session.enableMiniPlayer) {
            val result = MiniPlayerManager.initPlayer(
                session.activity,
                session.captionsEnabled,
            )
            session.player = result.player
            session.trackSelector = result.trackSelector
        } else {
            val mode = if (session.isActiveMedia) {
                FenvarexPlayerBuilder.Mode.Live
            } else {
                FenvarexPlayerBuilder.Mode.VOD
            }
            val playerResult = FenvarexPlayerBuilder.build(
                session.activity,
                mode,
                false,
                session.captionsEnabled,
                2160,
                true,
            )
            session.player = playerResult.player
            session.trackSelector = playerResult.trackSelector
        }

        session.player?.let { player ->
            session.playerView.player = player
            session.playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER)
            session.playerView.subtitleView?.let { subtitleView ->
                CaptionStyleStore.applyTo(subtitleView, CaptionStyleStore.read(session.sharedPreferences))
            }
            // Text tracks are enabled in English when captions are on or an active-media CC
            // setting exists; that setting also turns captionsEnabled on.
            if (session.captionsEnabled || textTracks.isActiveMediaCcSet()) {
                textTracks.enableTextTracks("en")
                if (textTracks.isActiveMediaCcSet()) {
                    session.captionsEnabled = true
                }
            }

            // Seed subtitles via the MediaItem before prepare.
            val subtitleConfig = textTracks.applyResumeSubtitleIfAny()

            val mediaItem = if (session.isLiveTv) {
                StreamUtils.buildLiveMediaItem(url)
            } else {
                StreamUtils.buildMediaItem(url)
            }.let { item ->
                if (subtitleConfig != null) item.buildUpon().setSubtitleConfigurations(listOf(subtitleConfig)).build()
                else item
            }
            player.setMediaItem(mediaItem)
            val resumePosition = watchProgress.getResumePositionMs()
            // A missing or zero resume position leaves the player at its default start.
            if (resumePosition != null && resumePosition > 0) {
                player.seekTo(resumePosition)
            }
            player.playWhenReady = true
        }

        // These flags are reset for every new player, so first-frame and audio checks start fresh
        // even when no player could be built.
        session.hasRenderedFirstExoFrame = false
        session.audioPositionAdvanced = false
        if (session.player != null) {
            volume.restorePersistedVolume()
        }
    }

    // Any player attached earlier is detached first; removing before adding keeps each listener
    // registered once on the new player.
    fun attachExternalPlayer(player: ExoPlayer) {
        detachExternalPlayer()
        session.player = player
        player.removeListener(mainPlayerListener)
        player.addListener(mainPlayerListener)
        player.removeAnalyticsListener(audioProgressListener)
        player.addAnalyticsListener(audioProgressListener)
    }

    // Only unregisters the listeners and clears the session reference; the player itself is not
    // released here.
    fun detachExternalPlayer() {
        session.player?.removeListener(mainPlayerListener)
        session.player?.removeAnalyticsListener(audioProgressListener)
        session.player = null
    }

    /**
     * Reuses the retained mini/PiP player when possible; otherwise initializes a fresh player.
     */
    fun setupPlayerForLaunch(
        useExistingPlayer: Boolean,
        beforePrepare: ((ExoPlayer) -> Unit)? = null,
    ) {
        // Does nothing when there is no decoded URL.
        val url = session.decodedStreamUrl ?: return
        // Stamp open start when not already marked by an upstream caller.
        if (session.diagnosticOpenStartedAtMs == 0L) {
            StreamDiagnostics.markOpenStarted(
                session,
                if (useExistingPlayer) "launch_existing_player" else "launch_fresh_player",
            )
        }

        // Reuse path: the retained mini player becomes the session player, and the view is
        // detached until the post below attaches it again.
        if (useExistingPlayer && MiniPlayerManager.player != null) {
            val miniPlayer = MiniPlayerManager.player
            session.player = miniPlayer
            session.trackSelector = MiniPlayerManager.trackSelector
            session.playerView.player = null
            val miniUrl = MiniPlayerManager.currentStreamUrl
            attachPlaybackListeners(session.player, mainPlayerListener, audioProgressListener)
            miniPlayer?.let { beforePrepare?.invoke(it) }
            // A different stream in the mini player is stopped, cleared and prepared with the new
            // item as a switch; the same stream keeps playing and is marked ready with a first
            // frame at once.
            if (miniUrl != session.streamUrl) {
                session.isUsingExistingPlayer = false
                session.isSwitching = true
                loadingUi.beginPlayback(true)
                session.player?.playWhenReady = false
                session.player?.stop()
                session.player?.clearMediaItems()
                val mediaItem =
                    if (session.isLiveTv) StreamUtils.buildLiveMediaItem(url) else StreamUtils.buildMediaItem(url)
                session.player?.setMediaItem(mediaItem)
                session.player?.prepare()
                session.player?.playWhenReady = true
                StreamDiagnostics.record(
                    session,
                    "existing_player_reprepared",
                    mapOf("reason" to "different_stream"),
                )
                MiniPlayerManager.currentStreamUrl = session.streamUrl
                MiniPlayerManager.currentStreamTitle = session.streamTitle
            } else {
                session.isUsingExistingPlayer = true
                loadingUi.onReady()
                loadingUi.onFirstFrame()
            }
            session.binding.customPlayPause.text =
                if (session.player?.isPlaying == true) "\uf04c" else "\uf04b"
            // The view is attached again on the next frame only if the session still holds this
            // mini player, so a player swapped in the meantime is not overridden.
            session.playerView.post {
                if (session.player === miniPlayer) {
                    session.playerView.player = miniPlayer
                    miniPlayer?.playWhenReady = true
                    miniPlayer?.play()
                }
            }
        } else {
            // A fresh launch first releases any retained mini player; when LibVLC takes over live
            // playback, Exo setup is skipped.
            releaseRetainedMiniPlayerForFreshLaunch()
            if (tryStartLibVlcPrimaryForLiveTv()) {
                return
            }
            initializePlayer(url)
            attachPlaybackListeners(session.player, mainPlayerListener, audioProgressListener)
            session.player?.let { beforePrepare?.invoke(it) }
            prepareInitializedPlayer()
        }

        // Volume is restored here only on the reuse path, because initializePlayer already
        // restores it for fresh players.
        if (session.enableMiniPlayer) {
            if (useExistingPlayer && MiniPlayerManager.player != null) {
                volume.restorePersistedVolume()
            }
            MiniPlayerManager.isMinimized = false
            MiniPlayerManager.applyFullscreenCap()
        }
    }

    private fun releaseRetainedMiniPlayerForFreshLaunch() {
        if (MiniPlayerManager.player == null) return
        // With mini-player mode on, only the player is released; otherwise the whole mini-player
        // state is released.
        if (session.enableMiniPlayer) {
            MiniPlayerManager.releasePlayerOnly()
        } else {
            MiniPlayerManager.releasePlayer()
        }
    }

    private fun prepareInitializedPlayer() {
        session.player?.prepare()
    }

    fun onPlaybackEnded() {
        loadingUi.onTerminal()
        onMediaEnded()
    }

    // Every pending runnable is cancelled and both listeners removed; the player is not released
    // here.
    override fun onDestroy() {
        cancelEndedDuringSwitchRecovery()
        cancelAudioWatchdog()
        cancelVideoFreezeWatchdog()
        session.fallbackTimeoutRunnable?.let { session.handler.removeCallbacks(it) }
        session.fallbackTimeoutRunnable = null
        session.retryCountResetRunnable?.let { session.retryHandler.removeCallbacks(it) }
        session.retryCountResetRunnable = null
        session.player?.removeListener(mainPlayerListener)
        session.player?.removeAnalyticsListener(audioProgressListener)
    }

    private companion object {
        /**
         * Grace time for an ENDED state reported during a live channel switch before it is treated
         * as a real end.
         */
        const val ENDED_DURING_SWITCH_GRACE_MS = 3_000L
    }
}

internal fun attachPlaybackListeners(
    player: ExoPlayer?,
    playbackListener: Player.Listener,
    analyticsListener: AnalyticsListener,
) {
    val exoPlayer = player ?: return
    // Remove before adding so repeated calls do not register the listeners twice.
    exoPlayer.removeListener(playbackListener)
    exoPlayer.addListener(playbackListener)
    exoPlayer.removeAnalyticsListener(analyticsListener)
    exoPlayer.addAnalyticsListener(analyticsListener)
}
