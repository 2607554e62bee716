package app.fenvarex.player.multiview

import I0.q
import J2.a_2
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.fenvarex.player.EpgChannel
import app.fenvarex.player.StreamUtils
import k0.B_2
import k0.N_2
import s0.z_2

class MultiviewController(
    private val activity: FragmentActivity,
    private val containerId: Int
) {
    val players = mutableMapOf<Int, ExoPlayer>()
    private val trackSelectors = mutableMapOf<Int, q>()
    private val multiviewHlsFallbackAttempted = mutableSetOf<Int>()
    private val multiviewPlayerListeners = mutableMapOf<Int, N_2>()
    private val pendingStartRunnables = mutableMapOf<Int, Runnable>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private lateinit var square1: FrameLayout
    private lateinit var square2: FrameLayout
    private lateinit var square3: FrameLayout
    private lateinit var square4: FrameLayout
    private lateinit var expandedView: View
    private var currentSelectedSquare = 0

    private val handoffState = MultiviewHandoffState()
    val squareContent = mutableMapOf<Int, EpgChannel>()
    private val content: View = activity.layoutInflater.inflate(R.layout.multiview_player, null)

    var isDestroying = false
        private set

    private var teardownStarted = false
    private var layoutSelectorFocusListener: ViewTreeObserver.OnGlobalFocusChangeListener? = null

    enum class LayoutMode { DUAL, TRIPLE, QUAD, SPECIAL }

    private fun squareForNumber(squareNumber: Int): FrameLayout? {
        return when (squareNumber) {
            1 -> square1
            2 -> square2
            3 -> square3
            4 -> square4
            else -> null
        }
    }

    private fun startPlaybackOnSquare(square: Int, playerView: PlayerView, streamUrl: String) {
        val delayMs = MultiviewPlaybackPolicy.startDelayMs(square)
        // One pending start per square. A new request replaces any start still waiting.
        cancelPendingStart(square)
        val startRunnable = Runnable {
            pendingStartRunnables.remove(square)
            // The tile may have been cleared or torn down during the delay.
            if (!isDestroying && squareContent[square] != null) {
                releaseMultiviewPlayer(square)
                // The old player's release may have triggered teardown or cleared the tile
                if (!isDestroying && squareContent[square] != null) {
                    val player = buildMultiViewPlayer(square)
                    players[square] = player
                    (player as a_2).x(B_2.b(streamUrl))
                    bindPlayerToTile(square, playerView, player)
                }
            }
        }
        pendingStartRunnables[square] = startRunnable
        mainHandler.postDelayed(startRunnable, delayMs)
    }

    private fun startSlamAnimations() {
        // Posted, so visibility is read when the message runs, not at call time.
        square1.post {
            val root = square1.parent as? ViewGroup
            root?.clipChildren = false
            root?.clipToPadding = false

            // Each visible tile starts 150 ms after the previous one
            var slotOffset = 0L
            // A hidden tile takes no slot. With tiles 1, 3 and 4 visible, they start at 0, 150 and
            // 300 ms.
            if (square1.visibility == View.VISIBLE) {
                slamIn(square1, slotOffset)
                slotOffset += 150
            }
            if (square2.visibility == View.VISIBLE) {
                slamIn(square2, slotOffset)
                slotOffset += 150
            }
            if (square3.visibility == View.VISIBLE) {
                slamIn(square3, slotOffset)
                slotOffset += 150
            }
            if (square4.visibility == View.VISIBLE) {
                slamIn(square4, slotOffset)
            }
        }
    }

    internal fun syncSquareAudio() {
        // A positive focused square wins, otherwise the selected square. Tiles in fullscreen
        // handoff keep their volume, and every other player is muted unless it is the target and
        // has content.
        val target = focusedSquareNumber().takeIf { it > 0 } ?: currentSelectedSquare
        players.forEach { (square, exo) ->
            if (!isSquareInFullscreenHandoff(square)) {
                (exo as z_2?)?.o0(
                    if (square == target && squareContent[square] != null) 1f else 0f
                )
            }
        }
    }

    internal fun tryMultiviewTsFallback(square: Int, channel: EpgChannel, exo: ExoPlayer): Boolean {
        // The identity check skips callbacks from a player that has since been replaced or
        // released for this square.
        if (isDestroying || players[square] !== exo) return false
        // Only one TS fallback per square. If the TS stream also fails, the error is left to the
        // caller.
        if (square in multiviewHlsFallbackAttempted) return false

        val currentUrl = (exo as a_2).g()?.b?.a?.toString() ?: return false
        if (!StreamUtils.isHlsDecodedUrl(currentUrl)) return false

        val fallbackUrl = StreamUtils.resolveMultiviewTsFallbackUrl(channel) ?: return false
        // Retrying the same URL would only repeat the failure.
        if (fallbackUrl == currentUrl) return false

        // Marked before the switch so a failure of the fallback stream returns false here.
        multiviewHlsFallbackAttempted.add(square)
        Log.i(
            "MultiviewController",
            "Multiview slot $square: HLS failed (${(exo as z_2).U()?.a()}), retrying TS"
        )

        (exo as a_2).x(B_2.b(fallbackUrl))
        (exo as z_2).c0()
        (exo as z_2).k0(true)
        (exo as a_2).r()
        return true
    }

    private fun visibleSquaresFor(mode: LayoutMode): Set<Int> {
        return when (mode) {
            LayoutMode.DUAL -> setOf(1, 2)
            LayoutMode.TRIPLE -> setOf(1, 2, 3)
            LayoutMode.QUAD -> setOf(1, 2, 3, 4)
            // Square 2 is not part of this layout.
            LayoutMode.SPECIAL -> setOf(1, 3, 4)
        }
    }

    private fun wireMultiviewPlayerListener(square: Int, exo: ExoPlayer) {
        multiviewPlayerListeners.remove(square)?.let { old ->
            (exo as z_2).f0(old)
        }
        val listener = MultiviewPlayerListener(this, square, exo)
        multiviewPlayerListeners[square] = listener
        var exoImpl: z_2 = exo as z_2
        exoImpl.n.a(listener)
    }

    private fun wouldExceedStreamLimit(targetSquare: Int): Boolean {
        // The target square is excluded, so replacing a tile's own channel never counts against
        // the limit. For example, with a limit of 3 and three other tiles playing, this returns
        // true.
        val active = squareContent.count { it.key != targetSquare && it.value != null }
        return active >= MultiviewPlaybackPolicy.maxConcurrentStreams()
    }

    fun beginFastTeardown() {
        // Later calls do nothing.
        if (teardownStarted) return
        teardownStarted = true
        isDestroying = true
        handoffState.clearAll()
        cancelPendingStarts()
        layoutSelectorFocusListener?.let {
            activity.window.decorView.viewTreeObserver.removeOnGlobalFocusChangeListener(it)
        }
        layoutSelectorFocusListener = null
        prepareForDestroy()

        // The snapshot is taken before the maps are cleared, because the releases run later. With
        // four players they run at 0, 100, 200 and 300 ms.
        val releases = players.map { (square, exo) ->
            PlayerRelease(square, exo, multiviewPlayerListeners[square])
        }
        quietPlayersForTeardown(releases)
        players.clear()
        trackSelectors.clear()
        multiviewPlayerListeners.clear()

        // Release the players one after another, 100 ms apart
        releases.forEachIndexed { index, entry ->
            mainHandler.postDelayed(
                PlayerReleaseRunnable(this, entry),
                index * 100L
            )
        }
    }

    fun consumeMultiviewBack(): Boolean {
        // Back is consumed only while the expanded view is showing.
        if (expandedView.visibility == View.VISIBLE) {
            hideExpandedView()
            return true
        }
        return false
    }

    fun detachPrimaryPlayerForHandoff(): PlayerHandoff? {
        // Prefer square 1, otherwise the first square with content that still has a player
        val square = when {
            players[1] != null && squareContent[1] != null -> 1
            else -> squareContent.keys.firstOrNull { players[it] != null }
        } ?: return null

        applyVideoCapForSquare(square, multiviewFullscreenVideoHeight())
        detachSquarePlayerView(square)
        // This runs before the player is removed from players, so the lookup still finds it.
        multiviewPlayerListeners.remove(square)?.let { listener ->
            players[square]?.let { (it as z_2).f0(listener) }
        }
        // The caller now owns the player. With the fallback flag cleared, a new player on this
        // square can try TS again.
        val exo = players.remove(square) ?: return null
        val trackSelector = trackSelectors.remove(square)
        multiviewHlsFallbackAttempted.remove(square)
        return PlayerHandoff(square, exo, trackSelector)
    }

    fun getPlayerForSquare(square: Int): ExoPlayer? = players[square]

    fun getPrimaryChannelForRestore(): EpgChannel? =
        squareContent[1] ?: squareContent.values.firstOrNull()

    fun getRootView(): View = content

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != 1001) return

        // Called on every 1001 result, even when the extra supplies the square.
        val savedStandaloneSquare = handoffState.consumeStandaloneSquare()
        // The square comes from the intent extra, then the saved standalone square, then the
        // current selection. If none is positive, the result is ignored.
        val square = data?.getIntExtra("multiViewSquare", 0)?.takeIf { it > 0 }
            ?: savedStandaloneSquare.takeIf { it > 0 }
            ?: (currentSelectedSquare.takeIf { it > 0 } ?: return)

        if (data?.getBooleanExtra("playbackFailed", false) == true) {
            resetSquareAfterPlaybackFailure(square)
        } else {
            clearMiniPlayerAliasForSquare(square)
            onTileCollapsingFromFullscreen(square)
            onReturnFromFullscreen(square)
            resumeVisibleGridPlayers()
        }
    }
}
