package app.fenvarex.player

import android.content.Context
import android.util.Log
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import app.fenvarex.player.stream.FenvarexPlayerBuilder

/**
 * Singleton that holds the single shared [ExoPlayer] instance together with
 * the mini-player state.
 */
object MiniPlayerManager {

    private const val TAG = "MiniPlayerManager"
    private const val OVERLAY_MAX_HEIGHT = 1080

    // ── Shared player state ───────────────────────────────────────────────────
    var player: ExoPlayer? = null
        set(value) {
            // Only a null assignment clears state here; assigning a new player keeps whatever
            // selector and cap flag are already stored.
            field = value
            // Clean up trackSelector when player is released
            if (value == null) {
                // Dropping the player also drops its selector, so the cap functions never adjust a
                // selector whose player is gone.
                trackSelector = null
                resetCapState()
            }
        }
    var trackSelector: DefaultTrackSelector? = null

    // ── Mini-player UI state ──────────────────────────────────────────────────
    /** True while the player is minimised. */
    var isMinimized: Boolean = false

    /**
     * Master toggle — checks [DeviceCapabilities] so it stays off on weak
     * devices.
     */
    var enableMiniPlayer: Boolean = false
        set(value) {
            // On weak devices the stored value is always false, even right after assigning true.
            field = value && !DeviceCapabilities.isWeak
        }

    /**
     * Starts at -1, before any position has been stored.
     */
    var lastFocusedChannelPosition: Int = -1
    var lastFocusedProgramPosition: Int = -1

    // ── Current playback info ────────────────────────────────────────────────
    var currentStreamUrl: String? = null
    var currentStreamTitle: String? = null
    var currentChannelData: EpgChannel? = null
    var categoryName: String? = null

    // ── ExoPlayer lifecycle ───────────────────────────────────────────────────

    /**
     * Stops, clears and releases the current player, logging any failure.
     */
    private fun releaseCurrentPlayer() {
        val exo = player ?: return
        // Failures are caught so callers still go on to null out the player and its state.
        try {
            exo.stop()
            exo.clearMediaItems()
            exo.release()
        } catch (e: Throwable) {
            Log.w(TAG, "Error releasing mini-player", e)
        }
    }

    private var isFullscreenCapActive: Boolean = false

    /** Marks the fullscreen cap as no longer active. */
    private fun resetCapState() {
        isFullscreenCapActive = false
    }

    /**
     * Integer 16:9 width for other heights, e.g. 720 gives 1280 and 480 gives 853 (7680 / 9,
     * truncated).
     */
    private fun widthForHeight(height: Int): Int = when (height) {
        2160 -> 3840
        1080 -> 1920
        else -> (height * 16) / 9
    }

    /**
     * Store an already-constructed player so it can be shared with the
     * mini-player.
     */
    fun adoptExternalPlayer(exoPlayer: ExoPlayer, selector: DefaultTrackSelector?) {
        player = exoPlayer
        trackSelector = selector
    }

    /** Restore fullscreen cap (2160p, subject to [DeviceCapabilities]). */
    fun applyFullscreenCap() {
        // Without a selector this does nothing, and the cap flag keeps its previous value.
        val sel = trackSelector ?: return
        val cap = DeviceCapabilities.constrainVideoHeight(2160)
        // buildUpon keeps every other selector parameter; only the max video size changes.
        sel.parameters = sel.parameters
            .buildUpon()
            .setMaxVideoSize(widthForHeight(cap), cap)
            .build()
        // forceSoftwareRebuild reads this flag to restore the fullscreen cap after rebuilding.
        isFullscreenCapActive = true
    }

    /** Lower cap (1080p, subject to [DeviceCapabilities]) for the mini-player. */
    fun applyOverlayCap() {
        val sel = trackSelector ?: return
        val cap = DeviceCapabilities.constrainVideoHeight(OVERLAY_MAX_HEIGHT)
        sel.parameters = sel.parameters
            .buildUpon()
            .setMaxVideoSize(widthForHeight(cap), cap)
            .build()
        isFullscreenCapActive = false
    }

    /** Attach the shared player to the given [PlayerView]. */
    fun attachPlayerView(playerView: PlayerView) {
        playerView.player = player
    }

    /** Detach the player from the given [PlayerView]. */
    fun detachPlayerView(playerView: PlayerView) {
        playerView.player = null
    }

    /**
     * Release the current player and rebuild it with software decoders,
     * restoring the fullscreen cap if it was active.
     */
    fun forceSoftwareRebuild(context: Context, captionsEnabled: Boolean = false): FenvarexPlayerBuilder.BuildResult {
        // Read before releasePlayerOnly, which resets the flag.
        val fullscreenWasActive = isFullscreenCapActive
        releasePlayerOnly()
        val result = FenvarexPlayerBuilder.build(
            context = context.applicationContext,
            mode = FenvarexPlayerBuilder.Mode.Live,
            forceSoftware = true,
            captionsEnabled = captionsEnabled,
            1080,
            false,
        )
        player = result.player
        trackSelector = result.trackSelector
        // A fresh player starts uncapped for fullscreen; the next line turns the cap back on only
        // if it was active.
        isFullscreenCapActive = false
        if (fullscreenWasActive) applyFullscreenCap()
        return result
    }

    /** Build the player if it doesn't exist yet. */
    fun initPlayer(context: Context, captionsEnabled: Boolean = false): FenvarexPlayerBuilder.BuildResult {
        // The application context keeps this singleton from holding on to an Activity.
        val appContext = context.applicationContext
        // Reuse if already alive
        player?.let { existing ->
            val sel = trackSelector
            // The existing player is returned only if a selector is also stored; otherwise a new
            // player is built.
            if (sel != null) return FenvarexPlayerBuilder.BuildResult(existing, sel)
            releasePlayerOnly()
        }
        val result = FenvarexPlayerBuilder.build(
            context = appContext,
            mode = FenvarexPlayerBuilder.Mode.Live,
            forceSoftware = false,
            captionsEnabled = captionsEnabled,
            1080,
            false,
        )
        player = result.player
        trackSelector = result.trackSelector
        isFullscreenCapActive = false
        return result
    }

    /** Full release of the player and all playback state. */
    fun releasePlayer() {
        // The player is released before the fields are cleared, so the instance being released is
        // still reachable.
        releaseCurrentPlayer()
        player = null
        trackSelector = null
        resetCapState()
        isMinimized = false
        currentStreamUrl = null
        currentStreamTitle = null
        currentChannelData = null
    }

    /**
     * Lightweight release of the player only.  Does **not** clear [isMinimized],
     * [currentStreamUrl], [currentStreamTitle] or [currentChannelData].
     */
    fun releasePlayerOnly() {
        releaseCurrentPlayer()
        player = null
        trackSelector = null
        resetCapState()
    }

    /** Whether the mini-player overlay should currently be displayed. */
    fun shouldShowMiniPlayer(): Boolean =
        isMinimized && player != null && enableMiniPlayer
}
