package app.fenvarex.player.multiview

import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.R
import I0.q
import J2.a_2
import k0.N_2
import s0.z_2

/**
 * Live TV multiview coordinator.
 * Owns lifecycle, surfaces, fullscreen handoff, and playback.
 */
class MultiviewController(
    internal val activity: FragmentActivity,
    private val content: View,
    private val host: MultiviewHost
) {
    enum class LayoutMode { DUAL, TRIPLE, QUAD, SPECIAL }

    private var liveTvPlaylistId: String? = null
    private var preloadMediaId: Int = -1
    private var preloadStreamUrl: String? = null
    private var preloadDecodedUrl: String? = null
    private var preloadHlsStreamUrl: String? = null
    private var preloadTsStreamUrl: String? = null
    private var preloadTitle: String? = null
    private var preloadLogo: String? = null
    private var preloadCategoryId: String? = null

    private lateinit var square1: FrameLayout
    private lateinit var square2: FrameLayout
    private lateinit var square3: FrameLayout
    private lateinit var square4: FrameLayout
    private lateinit var topRow: LinearLayout
    private lateinit var bottomRow: LinearLayout
    private lateinit var multiViewContainer: LinearLayout
    private lateinit var playerView1: PlayerView
    private lateinit var playerView2: PlayerView
    private lateinit var playerView3: PlayerView
    private lateinit var playerView4: PlayerView

    /**
     * Keyed by square number. A square may map to null.
     */
    internal val players = mutableMapOf<Int, ExoPlayer?>()
    internal var isDestroying = false
    private var isNavigatingAway = false
    private var currentSelectedSquare = 0
    private var teardownStarted = false
    private var sharedPreferences: SharedPreferences? = null
    private val handoffState = MultiviewHandoffState()

    private var baseContainerPadStart = 0
    private var baseContainerPadTop = 0
    private var baseContainerPadEnd = 0
    private var baseContainerPadBottom = 0

    // Selectors
    private lateinit var layoutSelector: View
    private lateinit var layout2: LinearLayout
    private lateinit var layout3: LinearLayout
    private lateinit var layout4: LinearLayout
    private lateinit var layoutSpecial: LinearLayout

    // Expanded
    private lateinit var expandedView: View
    private lateinit var expandedCategoryRecycler: RecyclerView
    internal lateinit var expandedChannelRecycler: RecyclerView
    private lateinit var categoryRecycler: RecyclerView
    private lateinit var emptyText: TextView
    private lateinit var plusIcon1: TextView
    private lateinit var plusIcon2: TextView
    private lateinit var plusIcon3: TextView
    private lateinit var plusIcon4: TextView

    data class PlayerHandoff(
        val square: Int,
        val player: ExoPlayer,
        val trackSelector: q?
    )

    data class PlayerRelease(
        val square: Int,
        val player: ExoPlayer?,
        val listener: N_2?
    )

    companion object {
    }

    fun initialize(intent: Intent) {
        liveTvPlaylistId = intent.getStringExtra("playlistId")
        // -1 means no preload item was passed.
        preloadMediaId = intent.getIntExtra("preloadMediaId", -1)
        preloadStreamUrl = intent.getStringExtra("preloadStreamUrl")
        preloadDecodedUrl = intent.getStringExtra("preloadDecodedUrl")
        preloadHlsStreamUrl = intent.getStringExtra("preloadHlsStreamUrl")
        preloadTsStreamUrl = intent.getStringExtra("preloadTsStreamUrl")
        preloadTitle = intent.getStringExtra("preloadTitle")
        preloadLogo = intent.getStringExtra("preloadLogo")
        preloadCategoryId = intent.getStringExtra("preloadCategoryId")

        categoryRecycler = content.findViewById(R.id.categoryRecycler)
        emptyText = content.findViewById(R.id.emptyText)
        multiViewContainer = content.findViewById(R.id.multiViewContainer)
        topRow = content.findViewById(R.id.topRow)
        bottomRow = content.findViewById(R.id.bottomRow)

        // Captured before setLayoutMode changes the layout, so the original padding can be
        // restored later.
        baseContainerPadStart = multiViewContainer.paddingStart
        baseContainerPadTop = multiViewContainer.paddingTop
        baseContainerPadEnd = multiViewContainer.paddingEnd
        baseContainerPadBottom = multiViewContainer.paddingBottom

        square1 = content.findViewById(R.id.square1)
        square2 = content.findViewById(R.id.square2)
        square3 = content.findViewById(R.id.square3)
        square4 = content.findViewById(R.id.square4)

        expandedView = content.findViewById(R.id.expandedView)
        expandedCategoryRecycler = content.findViewById(R.id.expandedCategoryRecycler)
        expandedChannelRecycler = content.findViewById(R.id.expandedChannelRecycler)

        layoutSelector = content.findViewById(R.id.layoutSelector)
        layout2 = content.findViewById(R.id.layout2)
        layout3 = content.findViewById(R.id.layout3)
        layout4 = content.findViewById(R.id.layout4)
        layoutSpecial = content.findViewById(R.id.layoutSpecial)

        playerView1 = content.findViewById(R.id.playerView1)
        playerView2 = content.findViewById(R.id.playerView2)
        playerView3 = content.findViewById(R.id.playerView3)
        playerView4 = content.findViewById(R.id.playerView4)
        // Player views never take focus, so D-pad focus stays on the square frames that
        // requestGridFocus targets.
        listOf(playerView1, playerView2, playerView3, playerView4).forEach { playerView ->
            playerView.isFocusable = false
            playerView.isFocusableInTouchMode = false
        }

        applyRoundedCorners(square1)
        applyRoundedCorners(square2)
        applyRoundedCorners(square3)
        applyRoundedCorners(square4)

        plusIcon1 = content.findViewById(R.id.plusIcon1)
        plusIcon2 = content.findViewById(R.id.plusIcon2)
        plusIcon3 = content.findViewById(R.id.plusIcon3)
        plusIcon4 = content.findViewById(R.id.plusIcon4)

        sharedPreferences = activity.getSharedPreferences("AppPrefs", android.content.Context.MODE_PRIVATE)

        setupCategoryList()
        setupLayoutSelectors()

        // Squares start hidden so the slam animations can reveal them.
        square1.visibility = View.INVISIBLE
        square2.visibility = View.INVISIBLE
        square3.visibility = View.INVISIBLE
        square4.visibility = View.INVISIBLE

        setLayoutMode(LayoutMode.QUAD)

        startSlamAnimations()
        square1.postDelayed(EdgeFocusRunnable(this, 6), 600L)
        fetchLiveTVCategories()
    }

    fun notifyNavigateAway(intent: Intent?) {
        val className = intent?.component?.className
        // A null intent or component leaves the flag unchanged, and launching any class whose name
        // contains StreamActivity is not treated as leaving.
        if (className != null && !className.contains("StreamActivity")) {
            isNavigatingAway = true
        }
    }

    fun onDestroy() {
        // Teardown runs at most once; a second call is ignored once teardownStarted is set.
        if (!teardownStarted) beginFastTeardown()
    }

    fun onPause() {
        forEachPlayerView { it.onPause() }
        // Square numbers start at 1, so 0 means no square is preserved and every player is paused.
        val preserveSquare = if (isPreservingStandaloneFullscreenPlayer()) {
            handoffState.standaloneSquare
        } else {
            0
        }
        players.forEach { (square, player) -> if (square != preserveSquare) player?.pause() }
    }

    fun onResume() {
        forEachPlayerView { it.onResume() }
        // A value above 0 means a square went to standalone fullscreen. Its mini-player alias is
        // cleared and its grid video cap reapplied before the tile is restored.
        val returningSquare = handoffState.consumeStandaloneSquare()
        if (returningSquare > 0 && !isDestroying && !activity.isFinishing) {
            clearMiniPlayerAliasForSquare(returningSquare)
            onTileCollapsingFromFullscreen(returningSquare)
            onReturnFromFullscreen(returningSquare)
        }
        resumeVisibleGridPlayers()
        syncSquareAudio()
        // Selection is kept only while embedded in the stream screen; otherwise the grid starts
        // unselected on resume.
        if (currentSelectedSquare > 0 && !host.isEmbeddedInStream) {
            currentSelectedSquare = 0
        }
    }

    fun onReturnFromFullscreen(squareNumber: Int) {
        handoffState.clearEmbedded()
        restoreSquareAfterFullscreen(squareNumber)
    }

    fun onStop() {
        // A standalone fullscreen player keeps running: only its tile's view is detached, and no
        // player is paused or shut down.
        if (isPreservingStandaloneFullscreenPlayer()) {
            detachSquarePlayerView(handoffState.standaloneSquare)
            return
        }

        // Any of these means the grid will not come back, so views are detached and each player is
        // shut down after pausing; otherwise players are only paused.
        val fullShutdown = activity.isFinishing || isDestroying || isNavigatingAway
        if (fullShutdown) {
            detachAllPlayerViews()
        }
        players.values.forEach { player ->
            player?.pause()
            if (fullShutdown) {
                (player as z_2?)?.p0()
                (player as a_2?)?.b()
            }
        }
    }

    fun onTileCollapsingFromFullscreen(square: Int) {
        applyVideoCapForSquare(square, multiviewGridVideoHeight())
    }

    fun onTileExpandingToFullscreen(square: Int) {
        // Constrained devices keep the grid cap while other streams are still playing.
        val cap = if (MultiviewPlaybackPolicy.isConstrainedDevice() && activeMultiViewStreamCount() > 1) {
            multiviewGridVideoHeight()
        } else {
            multiviewFullscreenVideoHeight()
        }
        applyVideoCapForSquare(square, cap)
    }

    fun prepareForDestroy() {
        // Set first so onResume skips fullscreen restoration and onStop takes the full shutdown
        // path. Clearing the handoff stops onPause and onStop from preserving a fullscreen player.
        isDestroying = true
        handoffState.clearAll()
        cancelPendingStarts()
        detachAllPlayerViews()
    }

    fun requestGridFocus() {
        // 0 or any unknown value falls back to the first square.
        when (currentSelectedSquare) {
            2 -> square2.requestFocus()
            3 -> square3.requestFocus()
            4 -> square4.requestFocus()
            else -> square1.requestFocus()
        }
    }
}
