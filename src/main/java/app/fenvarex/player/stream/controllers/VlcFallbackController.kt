/*
 * Runs libVLC playback for the stream screen, either as a fallback after ExoPlayer fails or as the
 * primary decoder for live TV. beginPlayback releases ExoPlayer, makes sure libVLC is initialised
 * (off the UI thread if needed), then playDecodedUrl creates the player, arms a startup timeout
 * and starts playback. Listener callbacks are moved onto the UI thread and dropped unless their
 * captured playbackGeneration is still current. After the ready callback, a frame-count watchdog
 * polls for stalls. Stalls, errors and timeouts go through recoverLivePlayback, which either
 * reopens the stream within a reconnect budget or tears down and reports failure. Every teardown
 * path releases the player, clears the pending timers and resets the same fields.
 */
package app.fenvarex.player.stream.controllers

import android.net.Uri
import android.os.SystemClock
import android.util.Log
import app.fenvarex.player.AppPrefs
import app.fenvarex.player.FenvarexToast
import app.fenvarex.player.R
import app.fenvarex.player.StreamUtils
import app.fenvarex.player.WatchProgressUtils
import app.fenvarex.player.stream.LiveVlcFailureTrigger
import app.fenvarex.player.stream.LiveVlcRecoveryAction
import app.fenvarex.player.stream.PlaybackReconnectBudget
import app.fenvarex.player.stream.PlaybackStallTracker
import app.fenvarex.player.stream.PlayerLifecycle
import app.fenvarex.player.stream.PlayerSession
import app.fenvarex.player.stream.StreamDiagnostics
import app.fenvarex.player.stream.isCurrentPlaybackGeneration
import app.fenvarex.player.stream.liveVlcRecoveryAction
import app.fenvarex.player.stream.vlcReconnectAttemptLimit
import app.fenvarex.player.stream.vlc.FenvarexVlcInstance
import app.fenvarex.player.stream.vlc.FenvarexVlcPlayer
import app.fenvarex.player.stream.vlc.VlcExoCaptionOverlay
import app.fenvarex.player.stream.vlc.VlcHandoffPosition
import app.fenvarex.player.stream.vlc.VlcLogRing
import app.fenvarex.player.stream.vlc.VlcPlaybackListener
import app.fenvarex.player.stream.vlc.VlcPlayerFactory

/**
 * Receives resume, pause and destroy through PlayerLifecycle. Apart from onVlcLog, every listener
 * callback posts to the UI thread before it reads or changes the fields below.
 */
internal class VlcFallbackController(
    private val session: PlayerSession,
    private val engine: PlayerEngineController,
    private val recovery: StreamErrorRecoveryController,
    private val loadingUi: PlaybackLoadingUiController,
) : PlayerLifecycle {

    private companion object {
        /**
         * Used by Log.e in failAndFinish when a libVLC failure cannot be recovered.
         */
        const val TAG = "StreamActivityExo"
        /**
         * If the ready callback has not arrived 15 000 ms after play, live streams run recovery
         * and VOD fails outright.
         */
        const val VLC_STARTUP_TIMEOUT_MS = 15_000L
        /**
         * Subtitle and caption polls repeat every 500 ms, so an 8 000 ms settle wait allows about
         * 16 polls before giving up.
         */
        const val INITIAL_SUBTITLE_POLL_MS = 500L
        const val INITIAL_SUBTITLE_SETTLE_TIMEOUT_MS = 8_000L
    }

    /**
     * Non-null exactly while a libVLC player is owned; isActive, isPlaying and nearly every public
     * method treat null as "nothing to do".
     */
    private var vlcPlayer: FenvarexVlcPlayer? = null
    /**
     * True from play() until dispatchVlcReady; onResume uses it to choose between re-arming the
     * startup timeout and restarting the freeze watchdog.
     */
    private var awaitingFirstPlay = false
    /**
     * Records what the user asked for, which can differ from the player's real state; it is used
     * when resuming, when showing buffering and when choosing the play/pause glyph.
     */
    private var userWantsPlayback = false
    /**
     * The pending startup-timeout task posted on the decor view, or null when none is armed.
     */
    private var startupRunnable: Runnable? = null
    /**
     * Allows at most 3 reconnects in a 60 000 ms window. The freeze watchdog feeds it progress and
     * interruption events, and recoverLivePlayback asks it for a reconnect slot with a limit
     * chosen per trigger.
     */
    private val reconnectBudget = PlaybackReconnectBudget(
        maxAttempts = 3,
        attemptWindowMs = 60_000L,
        stablePlaybackMs = session.SUSTAINED_PLAYBACK_MS,
    )
    /**
     * The scheduled freeze-poll task; null means no watchdog is running, which makes
     * startFreezeWatchdog idempotent.
     */
    private var freezeRunnable: Runnable? = null
    /**
     * -1 means no baseline displayed-frame count has been taken yet, so the next poll only records
     * one.
     */
    private var lastDisplayedFrames = -1
    /**
     * Time of the last observed frame advance (or baseline); stall length is measured from here.
     */
    private var lastFrameAdvanceMs = 0L
    /**
     * Becomes true after the first displayed frame, so onVlcFirstFrame fires once per watchdog
     * run.
     */
    private var sawFrameAdvance = false
    /**
     * Built with the same 15 000 ms figure that appears in the "playback_stalled_15000ms" recovery
     * detail.
     */
    private val playbackStallTracker = PlaybackStallTracker(15_000L)
    /**
     * Keeps the most recent 50 libVLC log lines; failure reports attach a snapshot of it.
     */
    private val vlcLogRing = VlcLogRing(50)
    /**
     * External subtitle to add once the first frame is shown or the settle timeout runs out.
     */
    private var pendingInitialSubtitleUrl: String? = null
    private var pendingInitialSubtitleRunnable: Runnable? = null
    private var pendingInitialSubtitleStartedAtMs = 0L
    /**
     * A resume position held back until the ready callback; 0 means no deferred seek.
     */
    private var pendingInitialSeekMs = 0L
    private var pendingLiveCaptionsRunnable: Runnable? = null
    private var pendingLiveCaptionsStartedAtMs = 0L
    /**
     * Created lazily by captionOverlay() and reused after stop(); only onDestroy drops the
     * reference.
     */
    private var exoCaptionOverlay: VlcExoCaptionOverlay? = null
    /**
     * Debounced restart task on session.handler, so that rapid style changes cause a single
     * restart.
     */
    private var captionStyleRestartRunnable: Runnable? = null
    /**
     * Increases on every new playback attempt or channel change; async init callbacks and listener
     * callbacks that captured an older value are ignored.
     */
    private var playbackGeneration = 0L

    val isActive: Boolean get() = vlcPlayer != null

    val isPlaying: Boolean get() = vlcPlayer != null && userWantsPlayback

    /**
     * Re-attaches the video surface before resuming, then re-arms whichever timer onPause
     * cancelled: the startup timeout if the first play is still pending, otherwise the freeze
     * watchdog.
     */
    override fun onResume() {
        vlcPlayer?.let { player ->
            player.reattachSurface()
            if (userWantsPlayback) player.resume()
            if (session.captionsEnabled) {
                exoCaptionOverlay?.resume()
            }
            if (awaitingFirstPlay) {
                scheduleStartupTimeout()
            } else {
                startFreezeWatchdog()
            }
        }
    }

    override fun onPause() {
        // Cancelling a running watchdog also records a playback interruption in the reconnect
        // budget.
        cancelFreezeWatchdog()
        if (awaitingFirstPlay) cancelStartupTimeout()
        vlcPlayer?.pause()
        exoCaptionOverlay?.pause()
    }

    /**
     * Full teardown: every posted task is removed before the player is released, so no poll can
     * run against a released player.
     */
    override fun onDestroy() {
        cancelStartupTimeout()
        cancelFreezeWatchdog()
        cancelPendingInitialSubtitleSelection()
        cancelPendingLiveCaptionsSelection()
        captionStyleRestartRunnable?.let { session.handler.removeCallbacks(it) }
        captionStyleRestartRunnable = null
        awaitingFirstPlay = false
        vlcPlayer?.release()
        vlcPlayer = null
        stopExoCaptionOverlay()
        exoCaptionOverlay = null
        userWantsPlayback = false
        pendingInitialSubtitleUrl = null
        vlcLogRing.clear()
        reconnectBudget.reset()
        session.vlcPrimaryLiveMode = false
    }

    fun start() {
        // Fallback mode: the ExoPlayer position is captured and a toast is shown before the
        // takeover.
        beginPlayback(false)
    }

    fun startPrimaryForLiveTv() {
        // Primary mode: the reconnect budget is reset and session.vlcPrimaryLiveMode is set.
        beginPlayback(true)
    }

    /** Play a live channel decoded URL on the active libVLC decoder. */
    fun switchLiveChannel(decodedUrl: String) {
        // Works only while libVLC is already the primary live decoder; blank URLs are ignored.
        if (vlcPlayer == null || !session.vlcPrimaryLiveMode) return
        if (decodedUrl.isBlank()) return
        // The new channel starts with a fresh reconnect budget, so failures on the previous
        // channel do not count against it.
        reconnectBudget.reset()
        reopenLiveStream(decodedUrl, "vlc_primary_channel_switch", isPrimary = true)
    }

    fun onChannelChange() {
        // Bumping the generation first makes any callback still in flight for the old channel fail
        // its generation check.
        playbackGeneration++
        reconnectBudget.reset()
        captionStyleRestartRunnable?.let { session.handler.removeCallbacks(it) }
        captionStyleRestartRunnable = null
        // With no player, only the timers and flags are cleared and the ExoPlayer surface is
        // restored.
        if (vlcPlayer == null) {
            cancelStartupTimeout()
            cancelFreezeWatchdog()
            cancelPendingInitialSubtitleSelection()
            cancelPendingLiveCaptionsSelection()
            awaitingFirstPlay = false
            session.vlcFallbackAttempted = false
            session.vlcPrimaryLiveMode = false
            session.activity.restoreExoPlayerSurface()
            return
        }
        val wasPrimary = session.vlcPrimaryLiveMode
        cancelStartupTimeout()
        cancelFreezeWatchdog()
        cancelPendingInitialSubtitleSelection()
        cancelPendingLiveCaptionsSelection()
        awaitingFirstPlay = false
        vlcPlayer?.release()
        vlcPlayer = null
        stopExoCaptionOverlay()
        userWantsPlayback = false
        pendingInitialSubtitleUrl = null
        pendingInitialSeekMs = 0L
        vlcLogRing.clear()
        session.vlcPrimaryLiveMode = false
        // After a primary session the ExoPlayer surface and vlcFallbackAttempted are left alone;
        // only a fallback session resets them.
        if (!wasPrimary) {
            session.vlcFallbackAttempted = false
            session.activity.restoreExoPlayerSurface()
        }
    }

    private fun beginPlayback(isPrimary: Boolean) {
        val activity = session.activity
        // Nothing is started for an activity that is finishing or destroyed.
        if (activity.isFinishing || activity.isDestroyed) return

        // Captured here so that the async libVLC init and the later playDecodedUrl can both check
        // it is still current.
        val generation = ++playbackGeneration
        if (isPrimary) {
            reconnectBudget.reset()
            StreamDiagnostics.record(session, "vlc_primary_start")
            session.vlcPrimaryLiveMode = true
        } else {
            StreamDiagnostics.record(session, "vlc_fallback_start")
            FenvarexToast.show(activity, activity.getString(R.string.live_tv_codec_fallback_in_progress))
            // Must run before the release below, because it reads session.player, which is then
            // set to null.
            captureExoPositionForHandoff()
        }

        // Release ExoPlayer before libVLC takes over playback.
        runCatching {
            // Wrapped in runCatching so that a failure while stopping ExoPlayer still lets libVLC
            // take over; session.player is cleared either way.
            session.playerView.setPlayer(null)
            session.player?.stop()
            session.player?.release()
        }
        session.player = null
        engine.resetQualityBadges()

        activity.applyMinimalVlcChrome()

        // Without a decoded URL the takeover is abandoned: live shows "unavailable", while VOD
        // shows a permanent failure and finishes.
        val streamUrl = session.decodedStreamUrl ?: run {
            StreamDiagnostics.record(
                session,
                if (isPrimary) "vlc_primary_failed" else "vlc_fallback_failed",
                mapOf("reason" to "missing_decoded_url"),
            )
            activity.restoreExoPlayerSurface()
            session.vlcPrimaryLiveMode = false
            if (session.isLiveTv) {
                recovery.showLiveStreamUnavailable()
            } else {
                recovery.showCodecPermanentFailureAndFinish()
            }
            return
        }

        // For VOD fallback that was not forced by the user, a compatibility-mode preference is
        // stored when the failure was confirmed or when ExoPlayer never rendered a frame nor
        // played for a sustained time.
        if (!isPrimary && !session.isActiveMedia && !session.forceCompatibilityMode) {
            if (session.confirmedVodCompatibilityFailure || (!session.hasRenderedFirstExoFrame && !session.hasSustainedExoPlayback)) {
                AppPrefs.markCompatibilityModePreferred(session.mediaType, session.mediaId, session.episodeId)
            }
        }

        ensureLibVlcReadyThen(generation) {
            playDecodedUrl(streamUrl, isPrimary, generation)
        }
    }

    private fun captureExoPositionForHandoff() {
        if (session.isActiveMedia) return
        session.player?.currentPosition?.takeIf { it > 0L }?.let { session.lastPlaybackPosition = it }
    }

    /**
     * Runs onReady at once when libVLC is ready; otherwise initialises it on a named background
     * thread and moves back to the UI thread afterwards.
     */
    private fun ensureLibVlcReadyThen(generation: Long, onReady: () -> Unit) {
        if (generation != playbackGeneration) return

        if (FenvarexVlcInstance.isReady()) {
            onReady()
            return
        }
        Thread(
            {
                // An init failure is swallowed, but the callback still runs; playDecodedUrl then
                // handles a missing player through its factory-failure path.
                runCatching { FenvarexVlcInstance.get(session.activity) }
                session.activity.runOnUiThread { invokeReadyCallbackIfCurrent(generation, onReady) }
            },
            "fenvarex-libvlc-init",
        ).start()
    }

    private fun invokeReadyCallbackIfCurrent(generation: Long, onReady: () -> Unit) {
        // Drops the callback if the user switched channel or started another attempt during init,
        // since that advanced playbackGeneration.
        if (session.activity.isFinishing || generation != playbackGeneration) return
        onReady()
    }

    private fun playDecodedUrl(decodedUrl: String, isPrimary: Boolean, generation: Long) {
        if (generation != playbackGeneration) return
        // True only for VOD URLs that are not MP4, following shouldForceSoftwareDecode.
        val forceSoftwareDecode = shouldForceSoftwareDecode(decodedUrl)
        // Live streams never resume from a saved position.
        val resumeMs = if (session.isLiveTv) {
            0L
        } else {
            // VOD resume takes the last known position or the saved progress, as chosen by
            // VlcHandoffPosition.
            VlcHandoffPosition.resolve(
                isActiveMedia = session.isActiveMedia,
                lastKnownPositionMs = session.lastPlaybackPosition,
                savedProgressMs = { savedVodResumePositionMs() },
            )
        }
        // When true, playback starts at 0 and the seek is applied after the ready callback. For
        // example, resumeMs 120 000 gives play(resumePositionMs = 0) and pendingInitialSeekMs =
        // 120 000.
        val seekAfterInitialPlay =
            VlcHandoffPosition.seekAfterInitialPlay(resumeMs, forceSoftwareDecode, StreamUtils.isMp4DecodedUrl(decodedUrl))
        pendingInitialSeekMs =
            if (seekAfterInitialPlay) {
                resumeMs
            } else {
                0L
            }

        val activity = session.activity
        // A result that is null or not a FenvarexVlcPlayer is treated as factory unavailable.
        val player = VlcPlayerFactory.tryCreate(
            activity,
            session.binding.vlcVideoLayout,
            playbackListener(generation),
            forceSoftwareDecode,
        ) as? FenvarexVlcPlayer
        if (player == null) {
            StreamDiagnostics.record(
                session,
                if (isPrimary) "vlc_primary_failed" else "vlc_fallback_failed",
                mapOf("reason" to "factory_unavailable"),
            )
            session.vlcPrimaryLiveMode = false
            activity.restoreExoPlayerSurface()
            // A failed primary hands the same URL back to ExoPlayer; a failed fallback has nowhere
            // left to go and shows a failure.
            if (isPrimary) {
                engine.fallbackToExoPlayerAfterVlcPrimaryFailure(decodedUrl)
            } else {
                if (session.isLiveTv) {
                    recovery.showLiveStreamUnavailable()
                } else {
                    recovery.showCodecPermanentFailureAndFinish()
                }
            }
            return
        }
        vlcPlayer = player

        userWantsPlayback = true
        // The subtitle is not passed to play(); it is added later by
        // schedulePendingInitialSubtitleSelection.
        pendingInitialSubtitleUrl = session.selectedSubtitle?.url
            ?.takeUnless { it.isBlank() }
        awaitingFirstPlay = true
        // The timeout is armed before play() so that a player that never reports ready still leads
        // to recovery or failure.
        scheduleStartupTimeout()
        loadingUi.beginPlayback(session.isSwitching)
        // resumePositionMs is 0 whenever the seek is deferred, so the position is never applied
        // twice.
        player.play(
            decodedStreamUrl = decodedUrl,
            resumePositionMs = if (seekAfterInitialPlay) 0L else resumeMs,
            httpHeaders = if (AppPrefs.forceSourceHeaders) setSourceHeadersFor(decodedUrl) else null,
            preferEmbeddedCaptions = session.isLiveTv && session.captionsEnabled,
        )
    }

    /**
     * Every callback captures the generation of the attempt that created this listener.
     */
    private fun playbackListener(generation: Long): VlcPlaybackListener = object : VlcPlaybackListener {
        override fun onVlcReady() {
            session.activity.runOnUiThread { dispatchVlcReady(generation) }
        }

        override fun onVlcBuffering(isBuffering: Boolean) {
            session.activity.runOnUiThread {
                if (!isCurrentGeneration(generation)) return@runOnUiThread
                if (isBuffering) {
                    loadingUi.onBuffering(userWantsPlayback)
                } else if (vlcPlayer?.isPlaying == true) {
                    loadingUi.onReady()
                }
            }
        }

        override fun onVlcEnded() {
            session.activity.runOnUiThread { dispatchVlcEnded(generation) }
        }

        override fun onVlcError(message: String, throwable: Throwable?) {
            session.activity.runOnUiThread { dispatchVlcError(generation, message) }
        }

        override fun onVlcTracksUpdated() {
            session.activity.runOnUiThread { dispatchTracksUpdated(generation) }
        }

        override fun onVlcLog(level: Int, message: String) {
            // Appended directly, without posting to the UI thread.
            if (isCurrentGeneration(generation)) {
                vlcLogRing.add(level, message)
            }
        }
    }

    /**
     * Also requires a live player, so callbacks that arrive after teardown are ignored.
     */
    private fun isCurrentGeneration(generation: Long): Boolean =
        isCurrentPlaybackGeneration(generation, playbackGeneration, vlcPlayer != null)

    /**
     * Order matters: the startup timeout is cancelled first, then a pause the user asked for
     * during startup is applied, then the deferred seek, subtitles and captions, badge polling,
     * and finally the freeze watchdog.
     */
    private fun dispatchVlcReady(generation: Long) {
        if (!isCurrentGeneration(generation)) return
        awaitingFirstPlay = false
        cancelStartupTimeout()
        loadingUi.onReady()
        // Picks one glyph or the other from userWantsPlayback, so the button matches what the user
        // asked for rather than the raw player state.
        session.binding.customPlayPause.setText(if (userWantsPlayback) "\uf04c" else "\uf04b")
        if (!userWantsPlayback) vlcPlayer?.pause()
        applyPendingInitialSeek()
        schedulePendingInitialSubtitleSelection()
        // Prefers the HLS caption overlay; if it cannot start, embedded caption selection is
        // retried by polling.
        if (!syncLiveCaptionOverlay()) {
            schedulePendingLiveCaptionsSelection()
        }
        scheduleVlcQualityBadgeRefresh()
        if (session.isLiveTv) {
            // For live TV the switch is over once libVLC reports ready.
            session.isSwitching = false
        }
        StreamDiagnostics.markReady(session, "libvlc")
        startFreezeWatchdog()
    }

    private fun applyPendingInitialSeek() {
        // A one-shot seek: the field is cleared before seeking so a later ready callback cannot
        // repeat it.
        val target = pendingInitialSeekMs.takeIf { it > 0L } ?: return
        pendingInitialSeekMs = 0L
        vlcPlayer?.seekTo(target)
    }

    fun seekTo(positionMs: Long) {
        val player = vlcPlayer ?: return
        // Clamps to [0, duration] when the duration is known. For example, 700 000 with a duration
        // of 600 000 seeks to 600 000; with an unknown duration (0), only negative values are
        // raised to 0.
        val length = durationMs()
        player.seekTo(
            if (length > 0L) positionMs.coerceIn(0L, length) else positionMs.coerceAtLeast(0L)
        )
    }

    fun seekBy(deltaMs: Long) {
        // Relative to the clamped current position: at 5 000 with delta -10 000 this calls
        // seekTo(-5 000), which ends up at 0.
        seekTo(positionMs() + deltaMs)
    }

    /**
     * Negative values from the player are read as 0, and no player reads as 0.
     */
    fun positionMs(): Long = vlcPlayer?.positionMs()?.coerceAtLeast(0L) ?: 0L

    fun durationMs(): Long = vlcPlayer?.durationMs()?.coerceAtLeast(0L) ?: 0L

    /**
     * While buffering, the loading UI is told the new intent, so the spinner matches whether the
     * user now wants playback.
     */
    fun togglePlayback() {
        val player = vlcPlayer ?: return
        if (userWantsPlayback) {
            userWantsPlayback = false
            if (player.isBuffering) loadingUi.onBuffering(false)
            player.pause()
            session.binding.customPlayPause.setText("\uf04b")
        } else {
            userWantsPlayback = true
            if (player.isBuffering) loadingUi.onBuffering(true)
            player.resume()
            session.binding.customPlayPause.setText("\uf04c")
        }
    }

    fun pausePlayback() {
        val player = vlcPlayer ?: return
        userWantsPlayback = false
        if (player.isBuffering) loadingUi.onBuffering(false)
        player.pause()
        session.binding.customPlayPause.setText("\uf04b")
    }

    fun hasEmbeddedSubtitleTracks(): Boolean =
        vlcPlayer?.hasEmbeddedSubtitleTracks() == true

    /** Toggles closed captions, preferring the live HLS caption overlay when enabling. */
    fun setClosedCaptionsEnabled(enabled: Boolean): Boolean {
        // Disabling stops the overlay and reports success when there is no player.
        if (!enabled) {
            stopExoCaptionOverlay()
            return vlcPlayer?.setEmbeddedSubtitlesEnabled(false) ?: true
        }
        // The live HLS overlay wins; embedded tracks with an English preference are used only when
        // it cannot start.
        if (syncLiveCaptionOverlay()) return true
        return vlcPlayer?.setEmbeddedSubtitlesEnabled(true, preferredLanguage = "en") == true
    }

    fun addSubtitleTrack(subtitleUrl: String): Boolean {
        // On success, focus returns to the play/pause control.
        val ok = vlcPlayer?.addSubtitleTrack(subtitleUrl, select = true) == true
        if (ok) session.binding.customPlayPause.requestFocus()
        return ok
    }

    fun disableSubtitleTrack(): Boolean {
        val ok = vlcPlayer?.disableSubtitleTrack() == true
        if (ok) session.binding.customPlayPause.requestFocus()
        return ok
    }

    /** Restart VLC playback so subtitle style changes apply. */
    fun restartForCaptionStyleChange() {
        // An active overlay is restyled in place with no restart.
        if (exoCaptionOverlay?.isActive() == true) {
            exoCaptionOverlay?.applyStyle()
            return
        }
        if (vlcPlayer == null) return
        // Calls within 400 ms replace the pending task, so only the last one restarts playback.
        captionStyleRestartRunnable?.let { session.handler.removeCallbacks(it) }
        captionStyleRestartRunnable = Runnable {
            captionStyleRestartRunnable = null
            performCaptionStyleRestart()
        }.also { task ->
            session.handler.postDelayed(task, 400L)
        }
    }

    fun releaseForMultiviewHandoff() {
        // Hands decoding over for multiview: the same teardown as a failure, but silent, and the
        // ExoPlayer surface is restored.
        if (vlcPlayer == null) return
        cancelStartupTimeout()
        cancelFreezeWatchdog()
        cancelPendingInitialSubtitleSelection()
        cancelPendingLiveCaptionsSelection()
        awaitingFirstPlay = false
        vlcPlayer?.release()
        vlcPlayer = null
        stopExoCaptionOverlay()
        userWantsPlayback = false
        pendingInitialSubtitleUrl = null
        pendingInitialSeekMs = 0L
        vlcLogRing.clear()
        session.vlcPrimaryLiveMode = false
        session.activity.restoreExoPlayerSurface()
    }

    /**
     * Tears the player down, restarts the libVLC instance so the new caption style applies, then
     * replays the same URL in the same mode under a new generation.
     */
    private fun performCaptionStyleRestart() {
        val streamUrl = session.decodedStreamUrl?.takeIf { !it.isBlank() } ?: return
        if (vlcPlayer == null) return

        // Read before teardown, because the player is released below and playback resumes in the
        // same mode.
        val restartPrimary = session.vlcPrimaryLiveMode
        cancelStartupTimeout()
        cancelFreezeWatchdog()
        cancelPendingInitialSubtitleSelection()
        cancelPendingLiveCaptionsSelection()
        awaitingFirstPlay = false
        vlcPlayer?.release()
        vlcPlayer = null
        stopExoCaptionOverlay()
        userWantsPlayback = false
        // The selected subtitle is queued again so it is re-added after the restart's first frame.
        pendingInitialSubtitleUrl = session.selectedSubtitle?.url?.takeUnless { it.isBlank() }
        pendingInitialSeekMs = 0L

        FenvarexVlcInstance.restart(session.activity)
        // Set back to true after the teardown reset it, so the restarted player plays rather than
        // pausing at ready.
        userWantsPlayback = true
        beginDecodedPlayback(streamUrl, restartPrimary)
    }

    private fun stopExoCaptionOverlay() {
        exoCaptionOverlay?.stop()
    }

    /**
     * Creates the overlay on first use and caches it in exoCaptionOverlay.
     */
    private fun captionOverlay(): VlcExoCaptionOverlay =
        exoCaptionOverlay ?: VlcExoCaptionOverlay(
            context = session.activity,
            subtitleView = session.binding.vlcCaptionOverlay,
            prefs = session.sharedPreferences,
        ).also { exoCaptionOverlay = it }

    fun isExoCaptionOverlayActive(): Boolean = exoCaptionOverlay?.isActive() == true

    /**
     * Shows live HLS captions through an ExoPlayer SubtitleView overlay on top of the VLC video layout.
     */
    fun syncLiveCaptionOverlay(): Boolean {
        // Any unmet condition stops the overlay and returns false, so callers fall back to
        // embedded captions.
        if (!session.isLiveTv || !session.captionsEnabled || vlcPlayer == null) {
            stopExoCaptionOverlay()
            return false
        }
        val captionUrl = StreamUtils.resolveHlsCaptionUrl(session)
            ?.takeUnless { it.isBlank() }
        if (captionUrl == null) {
            stopExoCaptionOverlay()
            return false
        }
        // Embedded captions are turned off so that only the overlay shows captions.
        vlcPlayer?.setEmbeddedSubtitlesEnabled(false)
        captionOverlay().start(captionUrl)
        return true
    }

    /**
     * Keeps one poll chain at a time. For example, if the first frame appears at 1 200 ms, the 1
     * 500 ms poll adds the track; with no frame, the track is added anyway on the poll where the
     * wait reaches 8 000 ms.
     */
    private fun schedulePendingInitialSubtitleSelection() {
        val subtitleUrl = pendingInitialSubtitleUrl ?: return
        if (pendingInitialSubtitleRunnable != null) return
        pendingInitialSubtitleStartedAtMs = SystemClock.elapsedRealtime()
        // lateinit lets the runnable refer to itself so it can post itself again.
        lateinit var poll: Runnable
        poll = Runnable {
            if (session.activity.isFinishing || session.activity.isDestroyed) {
                cancelPendingInitialSubtitleSelection()
                return@Runnable
            }
            val player = vlcPlayer
            // The chain is abandoned if the player was torn down or the pending URL was changed or
            // cleared.
            if (player == null || pendingInitialSubtitleUrl != subtitleUrl) {
                cancelPendingInitialSubtitleSelection()
                return@Runnable
            }
            val waitedMs = SystemClock.elapsedRealtime() - pendingInitialSubtitleStartedAtMs
            val renderedFirstFrame = player.videoFrameStats()?.let { it.displayed > 0 } == true
            val timedOut = waitedMs >= INITIAL_SUBTITLE_SETTLE_TIMEOUT_MS
            if (renderedFirstFrame || timedOut) {
                // The pending state is cleared before the track is added, so a later ready
                // callback does not add it again.
                pendingInitialSubtitleUrl = null
                pendingInitialSubtitleRunnable = null
                pendingInitialSubtitleStartedAtMs = 0L
                player.addSubtitleTrack(subtitleUrl, select = true)
                return@Runnable
            }
            session.activity.window.decorView.postDelayed(poll, INITIAL_SUBTITLE_POLL_MS)
        }
        pendingInitialSubtitleRunnable = poll
        session.activity.window.decorView.postDelayed(poll, INITIAL_SUBTITLE_POLL_MS)
    }

    /**
     * Removes the posted poll and resets its start time; the pending URL itself is left unchanged.
     */
    private fun cancelPendingInitialSubtitleSelection() {
        pendingInitialSubtitleRunnable?.let {
            session.activity.window.decorView.removeCallbacks(it)
        }
        pendingInitialSubtitleRunnable = null
        pendingInitialSubtitleStartedAtMs = 0L
    }

    /** Retry embedded caption selection until VLC exposes a caption track or the wait times out. */
    private fun schedulePendingLiveCaptionsSelection() {
        // Runs only for live TV with captions on, and only one chain at a time.
        if (!session.isLiveTv || !session.captionsEnabled) return
        if (pendingLiveCaptionsRunnable != null) return
        pendingLiveCaptionsStartedAtMs = SystemClock.elapsedRealtime()
        lateinit var poll: Runnable
        poll = Runnable {
            if (session.activity.isFinishing || session.activity.isDestroyed) {
                cancelPendingLiveCaptionsSelection()
                return@Runnable
            }
            val player = vlcPlayer ?: run {
                cancelPendingLiveCaptionsSelection()
                return@Runnable
            }
            // Each poll tries the overlay first, since the caption URL may become resolvable after
            // start.
            if (syncLiveCaptionOverlay()) {
                cancelPendingLiveCaptionsSelection()
                return@Runnable
            }
            val enabled = player.setEmbeddedSubtitlesEnabled(true, preferredLanguage = "en")
            val waitedMs = SystemClock.elapsedRealtime() - pendingLiveCaptionsStartedAtMs
            // Stops on success or after 8 000 ms; when the wait runs out, the engine is asked to
            // try HLS captions for libVLC.
            if (enabled || waitedMs >= INITIAL_SUBTITLE_SETTLE_TIMEOUT_MS) {
                cancelPendingLiveCaptionsSelection()
                if (!enabled) {
                    engine.tryEnableHlsCaptionsForVlcIfNeeded()
                }
                return@Runnable
            }
            session.activity.window.decorView.postDelayed(poll, INITIAL_SUBTITLE_POLL_MS)
        }
        pendingLiveCaptionsRunnable = poll
        session.activity.window.decorView.postDelayed(poll, INITIAL_SUBTITLE_POLL_MS)
    }

    private fun cancelPendingLiveCaptionsSelection() {
        pendingLiveCaptionsRunnable?.let {
            session.activity.window.decorView.removeCallbacks(it)
        }
        pendingLiveCaptionsRunnable = null
        pendingLiveCaptionsStartedAtMs = 0L
    }

    private fun scheduleVlcQualityBadgeRefresh() {
        // Eight fixed refreshes over the first 20 s; each is a no-op once the player is gone.
        val delays = longArrayOf(0L, 500L, 1_500L, 3_000L, 5_000L, 8_000L, 12_000L, 20_000L)
        for (delayMs in delays) {
            session.handler.postDelayed({ refreshVlcQualityBadgesNow() }, delayMs)
        }
        // Keep polling until a resolution is detected, up to 40 attempts.
        var attempts = 0
        val poll = object : Runnable {
            override fun run() {
                if (vlcPlayer == null || session.detectedResolutionHeight > 0 || attempts >= 40) return
                attempts++
                refreshVlcQualityBadgesNow()
                if (session.detectedResolutionHeight <= 0) {
                    session.handler.postDelayed(this, 500L)
                }
            }
        }
        session.handler.postDelayed(poll, 2_000L)
    }

    /**
     * Forwards the player's quality snapshot to the engine badges, if the player gives one.
     */
    private fun refreshVlcQualityBadgesNow() {
        vlcPlayer?.streamQualitySnapshot()?.let { engine.refreshVlcQualityBadges(it) }
    }

    /**
     * One watchdog tick. It compares displayed-frame counts between polls to tell real progress
     * from a frozen output, feeds the reconnect budget, and calls recoverLivePlayback on a live
     * stall or a freeze.
     */
    private fun pollFreezeOnce() {
        // Cleared first so that the scheduleFreezePoll at the end of this tick installs the next
        // task.
        freezeRunnable = null
        val activity = session.activity
        val player = vlcPlayer ?: return
        if (activity.isFinishing || activity.isDestroyed) return

        val now = SystemClock.elapsedRealtime()
        // A buffering or stopped player counts as an interruption. A live stream the tracker
        // judges stalled is recovered; otherwise the baseline is reset so that time not spent
        // playing is not counted as a frozen frame.
        if (player.isBuffering || !player.isPlaying) {
            reconnectBudget.recordPlaybackInterruption()
            if (
                session.isLiveTv &&
                playbackStallTracker.shouldRecover(now, userWantsPlayback, true)
            ) {
                recoverLivePlayback("playback_stalled_15000ms")
                return
            }
            lastFrameAdvanceMs = now
            lastDisplayedFrames = -1
            scheduleFreezePoll()
            return
        }

        // The result is not used while playing; only the tracker's own state is updated.
        playbackStallTracker.shouldRecover(now, userWantsPlayback, false)

        // Without frame stats no decision can be made, so polling simply continues.
        val stats = player.videoFrameStats()
        if (stats == null) {
            reconnectBudget.recordPlaybackInterruption()
            scheduleFreezePoll()
            return
        }

        // The first sample only sets the baseline; a non-zero count already means the first frame
        // has been shown.
        if (lastDisplayedFrames < 0) {
            reconnectBudget.recordPlaybackInterruption()
            lastDisplayedFrames = stats.displayed
            lastFrameAdvanceMs = now
            if (stats.displayed > 0) {
                sawFrameAdvance = true
                onVlcFirstFrame()
            }
            scheduleFreezePoll()
            return
        }

        // Frames advanced: progress is recorded in the budget, and the first advance ever triggers
        // onVlcFirstFrame.
        if (stats.displayed > lastDisplayedFrames) {
            lastDisplayedFrames = stats.displayed
            lastFrameAdvanceMs = now
            val hadFrames = sawFrameAdvance
            sawFrameAdvance = true
            if (!hadFrames) {
                onVlcFirstFrame()
            }
            reconnectBudget.recordPlaybackProgress(now)
            scheduleFreezePoll()
            return
        }

        // Frames are decoded but none has reached the surface yet.
        val startupFrameDrop = stats.displayed == 0 && stats.decoded > 0
        // Every tick without new frames counts as an interruption.
        reconnectBudget.recordPlaybackInterruption()

        // Live streams take their threshold from the session; VOD uses the session's fixed
        // constant.
        val freezeThresholdMs = if (session.isLiveTv) {
            session.liveVideoFreezeThresholdMs()
        } else {
            session.VIDEO_FREEZE_THRESHOLD_MS
        }
        // For example, with lastFrameAdvanceMs at 10 000 and now at 22 000, stalledMs is 12 000,
        // and recovery happens only if that is at least the threshold.
        val stalledMs = now - lastFrameAdvanceMs
        // Before any frame has advanced, only the decoded-but-never-displayed pattern may trigger
        // recovery; otherwise the watchdog keeps waiting.
        if ((!sawFrameAdvance && !startupFrameDrop) || stalledMs < freezeThresholdMs) {
            scheduleFreezePoll()
            return
        }

        // Called for VOD too; liveVlcRecoveryAction then receives isLiveTv = false and picks the
        // action.
        recoverLivePlayback(
            detail = "video_output_frozen_${freezeThresholdMs}ms",
            trigger = if (startupFrameDrop) {
                LiveVlcFailureTrigger.DecodedButNeverDisplayed
            } else {
                LiveVlcFailureTrigger.Recoverable
            },
        )
    }

    private fun beginDecodedPlayback(decodedUrl: String, isPrimary: Boolean) {
        // Starts a new generation directly, without the libVLC readiness check in
        // ensureLibVlcReadyThen.
        playDecodedUrl(decodedUrl, isPrimary, ++playbackGeneration)
    }

    private fun shouldForceSoftwareDecode(decodedUrl: String): Boolean =
        !session.isLiveTv && !StreamUtils.isMp4DecodedUrl(decodedUrl)

    private fun setSourceHeadersFor(streamUrl: String): Map<String, String> {
        // If the URL cannot be parsed or has no host, no headers are sent.
        val host = runCatching { Uri.parse(streamUrl).host }
            .getOrNull()
            ?.takeUnless { it.isBlank() }
            ?: return emptyMap()
        return mapOf(
            "Host" to host,
            "Referer" to "http://$host",
            "Origin" to "http://$host",
            // Request the stream without content encoding.
            "Accept-Encoding" to "identity",
            "Pragma" to "1",
        )
    }

    fun applyCaptionOverlayStyle() {
        exoCaptionOverlay?.applyStyle()
    }

    private fun scheduleStartupTimeout() {
        // Cancels any earlier timeout, so only one is ever pending.
        cancelStartupTimeout()
        val timeout = Runnable {
            startupRunnable = null
            if (session.isLiveTv) {
                recoverLivePlayback(
                    detail = "vlc_startup_timeout_${VLC_STARTUP_TIMEOUT_MS}ms",
                    trigger = LiveVlcFailureTrigger.StartupTimeout,
                )
            } else {
                failAndFinish("vlc_startup_timeout_${VLC_STARTUP_TIMEOUT_MS}ms")
            }
        }
        startupRunnable = timeout
        session.activity.window.decorView.postDelayed(timeout, VLC_STARTUP_TIMEOUT_MS)
    }

    private fun cancelStartupTimeout() {
        // Clears the field before removing the callback, so the timeout task and this method never
        // both act on the same task.
        startupRunnable?.let {
            startupRunnable = null
            session.activity.window.decorView.removeCallbacks(it)
        }
    }

    private fun startFreezeWatchdog() {
        // A running watchdog is left as it is; a fresh start resets the stall tracker and the
        // frame baselines.
        if (freezeRunnable != null) return
        playbackStallTracker.reset()
        lastDisplayedFrames = -1
        lastFrameAdvanceMs = SystemClock.elapsedRealtime()
        sawFrameAdvance = false
        scheduleFreezePoll()
    }

    private fun cancelFreezeWatchdog() {
        // Records an interruption only when a watchdog was actually running.
        freezeRunnable?.let {
            playbackStallTracker.reset()
            reconnectBudget.recordPlaybackInterruption()
            freezeRunnable = null
            session.activity.window.decorView.removeCallbacks(it)
        }
    }

    private fun scheduleFreezePoll() {
        // Each tick posts a new task and replaces freezeRunnable; the interval comes from the
        // session and depends on live or VOD.
        val poll = Runnable { pollFreezeOnce() }
        freezeRunnable = poll
        val pollMs = if (session.isLiveTv) session.liveVideoFreezePollMs() else session.VIDEO_FREEZE_POLL_MS
        session.activity.window.decorView.postDelayed(poll, pollMs)
    }

    private fun onVlcFirstFrame() {
        // A shown frame cancels any permanent-failure finish that recovery had scheduled.
        recovery.cancelPermanentFailureFinish()
        loadingUi.onFirstFrame()
        if (session.isLiveTv) {
            session.activity.onVlcLivePlaybackReady()
        }
    }

    private fun dispatchVlcEnded(generation: Long) {
        if (!isCurrentGeneration(generation)) return
        cancelFreezeWatchdog()
        // A live stream that ends is treated as a failure to recover from; for VOD it is a normal
        // end of playback.
        if (session.isLiveTv) {
            recoverLivePlayback("vlc_end_reached")
        } else {
            engine.onPlaybackEnded()
        }
    }

    private fun dispatchVlcError(generation: Long, message: String) {
        if (!isCurrentGeneration(generation)) return
        if (session.isLiveTv) {
            recoverLivePlayback(message)
        } else {
            failAndFinish(message)
        }
    }

    private fun dispatchTracksUpdated(generation: Long) {
        if (!isCurrentGeneration(generation)) return
        refreshVlcQualityBadgesNow()
        if (session.captionsEnabled && !syncLiveCaptionOverlay()) {
            schedulePendingLiveCaptionsSelection()
        }
    }

    /**
     * Tears down and reports an unrecoverable failure. The timers are cancelled even when there is
     * no player, but reporting happens only if one existed.
     */
    private fun failAndFinish(detail: String) {
        cancelStartupTimeout()
        cancelFreezeWatchdog()
        cancelPendingInitialSubtitleSelection()
        cancelPendingLiveCaptionsSelection()
        awaitingFirstPlay = false
        if (vlcPlayer == null) return
        // The mode, log tail and URL are read before teardown clears them.
        val wasPrimary = session.vlcPrimaryLiveMode
        val logTail = vlcLogRing.snapshot()
        // A primary session whose activity is still alive falls back to ExoPlayer with this URL
        // instead of finishing.
        val primaryStreamUrl = session.decodedStreamUrl
            ?.takeIf { wasPrimary && !it.isBlank() }
            ?.takeUnless { session.activity.isFinishing || session.activity.isDestroyed }
        session.vlcPrimaryLiveMode = false
        vlcPlayer?.release()
        vlcPlayer = null
        stopExoCaptionOverlay()
        userWantsPlayback = false
        pendingInitialSubtitleUrl = null
        pendingInitialSeekMs = 0L
        vlcLogRing.clear()
        session.activity.restoreExoPlayerSurface()
        if (primaryStreamUrl != null) {
            engine.fallbackToExoPlayerAfterVlcPrimaryFailure(primaryStreamUrl)
            return
        }
        Log.e(TAG, "Unrecoverable libVLC playback failure: $detail")
        engine.reportPlaybackEvent(
            playerEngine = "libvlc",
            vlcResult = "failed",
            errorCategory = if (wasPrimary) {
                "vlc_primary_failed"
            } else {
                "vlc_fallback_failed"
            },
            vlcErrorDetail = detail,
            vlcLogTail = logTail,
        )
        recovery.showCodecPermanentFailureAndFinish()
    }

    /**
     * Same teardown as failAndFinish, but it never falls back to ExoPlayer; it reports "exhausted"
     * and shows "unavailable" without finishing the activity.
     */
    private fun failWithoutFinishing(detail: String) {
        cancelStartupTimeout()
        cancelFreezeWatchdog()
        cancelPendingInitialSubtitleSelection()
        cancelPendingLiveCaptionsSelection()
        awaitingFirstPlay = false
        if (vlcPlayer == null) return
        val wasPrimary = session.vlcPrimaryLiveMode
        val logTail = vlcLogRing.snapshot()
        session.vlcPrimaryLiveMode = false
        vlcPlayer?.release()
        vlcPlayer = null
        stopExoCaptionOverlay()
        userWantsPlayback = false
        pendingInitialSubtitleUrl = null
        pendingInitialSeekMs = 0L
        vlcLogRing.clear()
        session.activity.restoreExoPlayerSurface()
        engine.reportPlaybackEvent(
            playerEngine = "libvlc",
            vlcResult = "failed",
            errorCategory = if (wasPrimary) {
                "vlc_primary_exhausted"
            } else {
                "vlc_fallback_exhausted"
            },
            vlcErrorDetail = detail,
            vlcLogTail = logTail,
        )
        recovery.showLiveStreamUnavailable()
    }

    private fun recoverLivePlayback(
        detail: String,
        trigger: LiveVlcFailureTrigger = LiveVlcFailureTrigger.Recoverable,
    ) {
        val streamUrl = session.decodedStreamUrl?.takeIf { !it.isBlank() }
        val wasPrimary = session.vlcPrimaryLiveMode
        // The reconnect limit depends on the trigger and the mode.
        val reconnectLimit = vlcReconnectAttemptLimit(trigger, wasPrimary)
        // Short-circuits, so tryAcquire is called, and a budget slot used, only for live streams
        // with a URL and a positive limit.
        val withinReconnectBudget = session.isLiveTv && streamUrl != null &&
            reconnectLimit > 0 &&
            reconnectBudget.tryAcquire(SystemClock.elapsedRealtime(), reconnectLimit)
        when (
            liveVlcRecoveryAction(
                isLiveTv = session.isLiveTv,
                hasDecodedUrl = streamUrl != null,
                reconnectAvailable = withinReconnectBudget,
                isPrimary = wasPrimary,
            )
        ) {
            LiveVlcRecoveryAction.Reopen -> {
                StreamDiagnostics.record(
                    session,
                    "vlc_live_reconnect",
                    mapOf(
                        "trigger" to detail,
                        "mode" to if (wasPrimary) "primary" else "fallback",
                    ),
                )
                // checkNotNull throws if Reopen is chosen while the URL is null.
                reopenLiveStream(
                    decodedUrl = checkNotNull(streamUrl),
                    openReason = "vlc_live_watchdog_reconnect",
                    isPrimary = wasPrimary,
                )
            }
            // FallbackToExo and FinishVod both go through failAndFinish, which falls back to
            // ExoPlayer for a primary session and finishes otherwise.
            LiveVlcRecoveryAction.FallbackToExo -> failAndFinish(detail)
            LiveVlcRecoveryAction.ShowUnavailable -> failWithoutFinishing(detail)
            LiveVlcRecoveryAction.FinishVod -> failAndFinish(detail)
        }
    }

    /**
     * Full teardown, then a replay under a new generation; the reconnect budget is not reset here.
     */
    private fun reopenLiveStream(decodedUrl: String, openReason: String, isPrimary: Boolean) {
        cancelStartupTimeout()
        cancelFreezeWatchdog()
        cancelPendingInitialSubtitleSelection()
        cancelPendingLiveCaptionsSelection()
        awaitingFirstPlay = false
        engine.resetQualityBadges()
        vlcPlayer?.release()
        vlcPlayer = null
        stopExoCaptionOverlay()
        userWantsPlayback = false
        pendingInitialSubtitleUrl = null
        pendingInitialSeekMs = 0L
        vlcLogRing.clear()
        // Stored so that later reconnects and caption restarts use this URL.
        session.decodedStreamUrl = decodedUrl
        StreamDiagnostics.markOpenStarted(session, openReason)
        beginDecodedPlayback(decodedUrl, isPrimary)
    }

    /**
     * Returns saved VOD progress, or 0 when there is nothing to resume or the item is nearly
     * finished.
     */
    private fun savedVodResumePositionMs(): Long {
        val mediaType = session.mediaType ?: return 0L
        // Series progress is keyed as "mediaId-episodeId"; movies use the media id alone.
        val mediaId = if (session.isSeries) {
            "${session.mediaId}-${session.episodeId}"
        } else {
            session.mediaId.toString()
        }
        val validated = WatchProgressUtils.getValidatedProgress(
            mediaId = mediaId,
            mediaType = mediaType,
            tmdbId = session.tmdbId.takeIf { it != -1 },
            season = session.episodeSeason.takeIf { session.isSeries && it != -1 },
            episodeNum = session.episodeNum.takeIf { session.isSeries && it != -1 },
        )
        val saved = validated.progress ?: return 0L
        // Without a usable duration, the saved position is returned as is (never negative).
        val duration = validated.duration ?: return saved.coerceAtLeast(0L)
        if (duration <= 0L) return saved.coerceAtLeast(0L)
        // For example, 5 400 000 of 6 000 000 is 90 %: a movie restarts from 0, while other types
        // resume at 5 400 000 because that is below 95 %.
        val percent = (saved.toFloat() / duration.toFloat()) * 100f
        val threshold = if (mediaType == "movie") {
            90f
        } else {
            95f
        }
        return if (percent >= threshold) 0L else saved.coerceAtLeast(0L)
    }

}
