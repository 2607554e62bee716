package app.fenvarex.player.multiview

import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.EpgChannel
import app.fenvarex.player.FenvarexToast
import app.fenvarex.player.MiniPlayerManager
import trackselection.VideoTrackSelector

class MultiviewController(private val activity: FragmentActivity) {

    private lateinit var categoryRecycler: RecyclerView
    private lateinit var expandedChannelRecycler: RecyclerView
    private lateinit var playerView1: PlayerView
    private lateinit var playerView2: PlayerView
    private lateinit var playerView3: PlayerView
    private lateinit var playerView4: PlayerView
    private lateinit var plusIcon1: TextView
    private lateinit var plusIcon2: TextView
    private lateinit var plusIcon3: TextView
    private lateinit var plusIcon4: TextView
    private lateinit var square1: FrameLayout
    private lateinit var square2: FrameLayout
    private lateinit var square3: FrameLayout
    private lateinit var square4: FrameLayout

    // Player instances for up to 4 simultaneous views (indexed by square number 1-4)
    private val players = mutableMapOf<Int, ExoPlayer>()
    /**
     * Keyed by the same square numbers as players and removed together with them.
     */
    private val trackSelectors = mutableMapOf<Int, VideoTrackSelector>()

    // Selection, layout and teardown state
    private var currentSelectedSquare: Int = 1
    private var currentLayoutMode: LayoutMode = LayoutMode.QUAD
    private var isDestroying: Boolean = false
    /**
     * Squares that have already tried the HLS fallback once.
     */
    private val multiviewHlsFallbackAttempted = mutableSetOf<Int>()
    private val multiviewPlayerListeners = mutableMapOf<Int, Player.Listener>()

    // Square-to-channel mapping: null = empty slot, EpgChannel = loaded channel
    private val squareContent = mutableMapOf<Int, EpgChannel?>(
        1 to null, 2 to null, 3 to null, 4 to null
    )
    /**
     * Delayed start tasks, keyed by square. They are cancelled on release.
     */
    private val pendingStartRunnables = mutableMapOf<Int, Runnable>()

    /**
     * Quiets each player without releasing it. A null player is skipped. One runCatching wraps all
     * four steps, so a throw stops the remaining steps for that player only, and the other players
     * are still quieted.
     */
    private fun quietPlayersForTeardown(releases: List<PlayerRelease>) {
        releases.forEach { release ->
            val player = release.player ?: return@forEach
            runCatching {
                player.volume = 0f
                player.playWhenReady = false
                player.pause()
                player.clearVideoSurface()
            }
        }
    }

    // Square count changed — re-apply height caps on existing players.
    internal fun refreshVideoCapsForAllSquares() {
        // The grid cap is computed once and applied to every square that has a player.
        val gridCap = multiviewGridVideoHeight()
        players.keys.forEach { square ->
            applyVideoCapForSquare(square = square, maxHeight = gridCap)
        }
    }

    // Layout modes: DUAL (2 squares), TRIPLE (3 squares), QUAD (4 squares), SPECIAL (3 squares)
    enum class LayoutMode { DUAL, TRIPLE, QUAD, SPECIAL }

    private fun releasePlayerInstance(release: PlayerRelease) {
        val player = release.player ?: return
        // The listener is removed before stop(), so it gets no callbacks from the stop, clear and
        // release below. One runCatching covers all steps, so a failure skips the rest and is only
        // logged.
        runCatching {
            release.listener?.let(player::removeListener)
            player.stop()
            player.clearMediaItems()
            player.release()
        }.onFailure { error ->
            Log.w("MultiviewController", "Failed to release multiview slot ${release.square}", error)
        }
    }

    // Stop and release the square's player and drop its per-square state.
    private fun releaseMultiviewPlayer(square: Int) {
        // Cancel the queued start first, so it cannot run against a slot that is being released.
        cancelPendingStart(square)
        detachSquarePlayerView(square)
        players[square]?.let { player ->
            multiviewPlayerListeners.remove(square)?.let { listener ->
                player.removeListener(listener)
            }
            // Each step has its own runCatching, so a throw from stop() or clearMediaItems() still
            // lets release() run.
            runCatching { player.stop() }
            runCatching { player.clearMediaItems() }
            runCatching { player.release() }
        }
        // These removals run even when no player existed, so calling this twice for a square is
        // harmless.
        players.remove(square)
        trackSelectors.remove(square)
        // Cleared so the next channel in this square gets its own HLS fallback attempt.
        multiviewHlsFallbackAttempted.remove(square)
    }

    // Squares hidden by the layout mode are released so hidden decoders stop running.
    private fun releaseSquaresHiddenBy(mode: LayoutMode) {
        val visibleSquares = visibleSquaresFor(mode)
        val hiddenSquares = (1..4).filterNot { it in visibleSquares }
        for (square in hiddenSquares) {
            // Skip squares that are already empty, have no player and have nothing queued.
            if (squareContent[square] == null && players[square] == null && pendingStartRunnables[square] == null) {
                continue
            }
            cancelPendingStart(square)
            releaseMultiviewPlayer(square)
            squareContent[square] = null
            playerViewForSquare(square)?.visibility = View.GONE
            plusIconForSquare(square)?.visibility = View.VISIBLE
        }
    }

    // Playback failed for this square — clear the tile so another channel can be picked.
    internal fun resetSquareAfterPlaybackFailure(square: Int) {
        releaseMultiviewPlayer(square)
        squareContent[square] = null
        // An out-of-range square returns here, after the player is released and its content
        // cleared, but before any view changes.
        val playerView = when (square) {
            1 -> playerView1
            2 -> playerView2
            3 -> playerView3
            4 -> playerView4
            else -> return
        }
        val plusIcon: View = when (square) {
            1 -> plusIcon1
            2 -> plusIcon2
            3 -> plusIcon3
            4 -> plusIcon4
            else -> return
        }
        val squareContainer: View = when (square) {
            1 -> square1
            2 -> square2
            3 -> square3
            4 -> square4
            else -> return
        }
        playerView.player = null
        playerView.visibility = View.GONE
        plusIcon.visibility = View.VISIBLE
        // Clears the shared mini-player reference and its minimized flag.
        MiniPlayerManager.player = null
        MiniPlayerManager.minimized = false
        // Selection moves to the failed square, so the next channel picked fills it.
        currentSelectedSquare = square
        squareContainer.requestFocus()
        FenvarexToast.show(activity, "Channel unavailable — choose another")
    }

    private fun resetSquareWeights() {
        val squares = listOf(square1, square2, square3, square4)
        squares.forEach { square ->
            (square.layoutParams as LinearLayout.LayoutParams).apply {
                // Width 0 with weight 1 on all four squares gives each an equal share of the row.
                width = 0
                weight = 1f
            }
            // Reassigning layoutParams triggers a new layout pass. Changing the fields in place
            // does not.
            square.layoutParams = square.layoutParams
        }
    }

    // FULLSCREEN RECOVERY
    // Restore the square that was previously fullscreen. If its player still exists in the
    // players map it is rebound to the tile; otherwise the square's channel is launched again.
    private fun restoreSquareAfterFullscreen(squareNumber: Int) {
        val channel = squareContent[squareNumber]
        val player = players[squareNumber]

        if (player == null) {
            if (channel != null) {
                // launchPlayer takes only the channel, so the target square is set first.
                currentSelectedSquare = squareNumber
                launchPlayer(channel)
            }
            return
        }

        val playerView = playerViewForSquare(squareNumber) ?: return
        playerView.clearAnimation()
        playerView.alpha = 1f
        playerView.visibility = View.VISIBLE
        currentSelectedSquare = squareNumber
        // Unbinding first forces a full rebind even when the view still holds this player.
        playerView.player = null
        bindPlayerToTile(squareNumber, playerView, player)
        squareForNumber(squareNumber)?.requestFocus()
    }

    // Returning from fullscreen should always wake every tile that is still visible.
    private fun resumeVisibleGridPlayers() {
        // Players must not be restarted while the controller is tearing down.
        if (isDestroying) return
        for (square in 1..4) {
            if (!isSquareNumberVisible(square) || squareContent[square] == null) continue
            if (isSquareInFullscreenHandoff(square)) continue
            val player = players[square] ?: continue
            val playerView = playerViewForSquare(square) ?: continue
            // A view that lost its player is rebound. The resume steps below are skipped for that
            // tile.
            if (playerView.player != player) {
                bindPlayerToTile(square, playerView, player)
                continue
            }
            // An IDLE player, for example after stop or an error, must be prepared before play()
            // has any effect.
            if (player.playbackState == Player.STATE_IDLE) {
                player.prepare()
            }
            player.playWhenReady = true
            player.play()
        }
        // Audio routing and height caps are re-synced once every visible tile has been handled.
        syncSquareAudio()
        refreshVideoCapsForAllSquares()
    }

    // Recursively apply the text color to every TextView inside a layout button.
    private fun setLayoutButtonColor(container: LinearLayout, color: Int) {
        // Recursion only goes into LinearLayout children. TextViews inside other container types
        // keep their color.
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            if (child is TextView) {
                child.setTextColor(color)
            } else if (child is LinearLayout) {
                setLayoutButtonColor(child, color)
            }
        }
    }

    private fun setLayoutMode(mode: LayoutMode) {
        currentLayoutMode = mode
        highlightLayoutButton(mode)
        // Only constrained devices release hidden squares. Elsewhere, hidden players stay alive
        // and are reused when the square is shown again.
        if (MultiviewPlaybackPolicy.isConstrainedDevice()) {
            releaseSquaresHiddenBy(mode)
        }

        // Remove plus icons and show them only when necessary
        when (mode) {
            LayoutMode.QUAD -> {
                if (playerView1.visibility == View.GONE) plusIcon1.visibility = View.VISIBLE
                if (playerView2.visibility == View.GONE) plusIcon2.visibility = View.VISIBLE
                if (playerView3.visibility == View.GONE) plusIcon3.visibility = View.VISIBLE
                if (playerView4.visibility == View.GONE) plusIcon4.visibility = View.VISIBLE
            }
            LayoutMode.TRIPLE -> {
                if (playerView2.visibility == View.GONE) plusIcon2.visibility = View.VISIBLE
                playerView4.visibility = View.GONE
                plusIcon4.visibility = View.GONE
            }
            LayoutMode.DUAL -> {
                if (playerView2.visibility == View.GONE) plusIcon2.visibility = View.VISIBLE
                playerView3.visibility = View.GONE
                playerView4.visibility = View.GONE
                plusIcon3.visibility = View.VISIBLE
                plusIcon4.visibility = View.VISIBLE
            }
            LayoutMode.SPECIAL -> {
                if (playerView4.visibility == View.GONE) plusIcon4.visibility = View.VISIBLE
                playerView2.visibility = View.GONE
                plusIcon2.visibility = View.GONE
            }
        }

        // Swap visible layout families without rebuilding player views.
        when (mode) {
            LayoutMode.QUAD -> {
                square1.visibility = View.VISIBLE
                square2.visibility = View.VISIBLE
                square3.visibility = View.VISIBLE
                square4.visibility = View.VISIBLE
            }
            LayoutMode.TRIPLE -> {
                square1.visibility = View.VISIBLE
                square2.visibility = View.VISIBLE
                square3.visibility = View.VISIBLE
                square4.visibility = View.GONE
            }
            LayoutMode.DUAL -> {
                square1.visibility = View.VISIBLE
                square2.visibility = View.VISIBLE
                square3.visibility = View.GONE
                square4.visibility = View.GONE
            }
            LayoutMode.SPECIAL -> {
                square1.visibility = View.VISIBLE
                square2.visibility = View.GONE
                square3.visibility = View.VISIBLE
                square4.visibility = View.VISIBLE
            }
        }

        // Reset square weights, then re-center the grid and keep focus on a visible square.
        resetSquareWeights()
        applyCenteringLayout()

        ensureFocusOnVisibleSquare()
    }

    // CATEGORY LIST SETUP
    private fun setupCategoryList() {
        // The category list is never shown in multiview.
        categoryRecycler.visibility = View.GONE
    }

    // ═══════════════════════════════════════════════════════════
    // DPAD / KEY HANDLING
    // ═══════════════════════════════════════════════════════════

    // Key handling for the children of the expanded channel list.
    private fun setupChannelListKeyHandling() {
        expandedChannelRecycler.addOnChildAttachStateChangeListener(
            object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    view.isFocusableInTouchMode = true
                    view.setOnKeyListener { _, keyCode, event ->
                        if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                        when (keyCode) {
                            KeyEvent.KEYCODE_DPAD_DOWN -> {
                                // DPAD up and down are consumed here, even when no target is
                                // found, so focus cannot leave the list vertically.
                                expandedChannelRecycler.focusSearch(View.FOCUS_DOWN)
                                    ?.requestFocus()
                                true
                            }
                            KeyEvent.KEYCODE_DPAD_UP -> {
                                expandedChannelRecycler.focusSearch(View.FOCUS_UP)
                                    ?.requestFocus()
                                true
                            }
                            else -> false
                        }
                    }
                }

                override fun onChildViewDetachedFromWindow(view: View) {
                    // Rows are recycled, so the key listener is removed on detach. It is set again
                    // when the row reattaches.
                    view.setOnKeyListener(null)
                }
            }
        )
    }
}
