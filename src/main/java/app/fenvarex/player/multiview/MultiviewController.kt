package app.fenvarex.player.multiview

import a4.G_2
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Outline
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.AppPrefs
import app.fenvarex.player.EpgChannel
import app.fenvarex.player.MediaCategory
import app.fenvarex.player.MiniPlayerManager
import app.fenvarex.player.NetworkHelper
import app.fenvarex.player.R
import I0.l_2
import I0.q
import k0.N_2

/**
 * Multi-view player controller.
 *
 * Plays up to four channels side by side, one ExoPlayer per square, in one of the
 * [LayoutMode] grids (DUAL, TRIPLE, QUAD, SPECIAL).
 */
class MultiviewController(
    internal val activity: FragmentActivity,
    private val content: View,
    private val host: MultiviewHost
) {
    private val sideMenu = activity.findViewById<View>(R.id.side_menu)
    private lateinit var multiViewContainer: LinearLayout
    private lateinit var topRow: LinearLayout
    private lateinit var bottomRow: LinearLayout
    private lateinit var plusIcon1: TextView
    private lateinit var plusIcon2: TextView
    private lateinit var plusIcon3: TextView
    private lateinit var plusIcon4: TextView
    private lateinit var layout2: LinearLayout
    private lateinit var layout3: LinearLayout
    private lateinit var layout4: LinearLayout
    private lateinit var layoutSpecial: LinearLayout
    private lateinit var square1: FrameLayout
    private lateinit var square2: FrameLayout
    private lateinit var square3: FrameLayout
    private lateinit var square4: FrameLayout
    private lateinit var playerView1: PlayerView
    private lateinit var playerView2: PlayerView
    private lateinit var playerView3: PlayerView
    private lateinit var playerView4: PlayerView
    private lateinit var expandedView: View
    private lateinit var expandedCategoryRecycler: RecyclerView
    internal lateinit var expandedChannelRecycler: RecyclerView
    private lateinit var categoryRecycler: RecyclerView
    private lateinit var emptyText: TextView
    private lateinit var layoutSelector: View

    companion object {
        const val REQUEST_CODE_STREAM = 1001
        private const val TAG = "MultiviewController"
        private const val MULTIVIEW_ACTIVE_VOLUME = 1f
    }

    enum class LayoutMode { DUAL, TRIPLE, QUAD, SPECIAL }

    internal val players = mutableMapOf<Int, ExoPlayer>()
    private val trackSelectors = mutableMapOf<Int, q>()
    private val multiviewHlsFallbackAttempted = mutableSetOf<Int>()
    private val multiviewPlayerListeners = mutableMapOf<Int, N_2>()
    private val pendingStartRunnables = mutableMapOf<Int, Runnable>()
    private var preloadStreamUrl: String? = null
    private var preloadMediaId: Int = -1
    private var preloadDecodedUrl: String? = null
    private var preloadHlsStreamUrl: String? = null
    private var preloadTsStreamUrl: String? = null
    private var preloadTitle: String? = null
    private var preloadLogo: String? = null
    private var preloadCategoryId: String? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private var currentSelectedSquare = 0
    private var currentLayoutMode = LayoutMode.QUAD
    internal var isDestroying = false
    private var isNavigatingAway = false
    private var currentChannels = mutableListOf<EpgChannel>()
    private var currentPage = 1
    internal var isLoadingMore = false
    internal var hasMoreChannels = true
    private var currentCategoryId: String? = null
    private val handoffState = MultiviewHandoffState()
    private var liveTvPlaylistId: String? = null
    internal val squareContent = mutableMapOf<Int, EpgChannel?>()
    private val categoryChannelsCache = mutableMapOf<String, MutableList<EpgChannel>>()
    private var allCategories = emptyList<MediaCategory>()
    private var sharedPreferences: SharedPreferences? = null
    private var layoutSelectorFocusListener: ViewTreeObserver.OnGlobalFocusChangeListener? = null
    @Volatile
    internal var isLoopingChannels = false
    @Volatile
    internal var isScrollingChannels = false
    internal val loopDelayMillis = 300L
    private var baseContainerPadStart = 0
    private var baseContainerPadEnd = 0
    private var baseContainerPadTop = 0
    private var baseContainerPadBottom = 0
    private var lastMultiviewBackHandledAtMs = 0L
    private var teardownStarted = false

    /** Number of squares that currently have a channel assigned. */
    private fun activeMultiViewStreamCount(): Int =
            squareContent.entries.count { it.value != null }

    /**
     * Apply centering via padding based on the ACTUAL container size.
     * Waits for the next layout pass while the size is not known yet.
     */
    private fun applyCenteringLayout() {
        if (multiViewContainer.width == 0 || multiViewContainer.height == 0) {
            if (multiViewContainer.isLaidOut && !multiViewContainer.isLayoutRequested) {
                applyCenteringLayout()
            } else {
                multiViewContainer.addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            l: Int,
                            t: Int,
                            r: Int,
                            b: Int,
                            oldL: Int,
                            oldT: Int,
                            oldR: Int,
                            oldB: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            applyCenteringLayout()
                        }
                    }
                )
            }
            return
        }

        topRow.setPaddingRelative(0, 0, 0, 0)
        bottomRow.setPaddingRelative(0, 0, 0, 0)

        when (currentLayoutMode) {
            LayoutMode.DUAL -> {
                // 1 row: pad top/bottom to center vertically
                bottomRow.visibility = View.GONE
                val padV = multiViewContainer.height / 4
                multiViewContainer.setPaddingRelative(
                    baseContainerPadStart,
                    padV,
                    baseContainerPadEnd,
                    padV
                )
            }
            LayoutMode.TRIPLE -> {
                // 2 rows: bottom has 1 item, pad both sides to center it
                bottomRow.visibility = View.VISIBLE
                multiViewContainer.setPaddingRelative(
                    baseContainerPadStart,
                    baseContainerPadTop,
                    baseContainerPadEnd,
                    baseContainerPadBottom
                )
                val pad = bottomRow.width / 4
                bottomRow.setPaddingRelative(pad, 0, pad, 0)
            }
            LayoutMode.QUAD -> {
                // 2 rows, 2×2 — restore default
                bottomRow.visibility = View.VISIBLE
                multiViewContainer.setPaddingRelative(
                    baseContainerPadStart,
                    baseContainerPadTop,
                    baseContainerPadEnd,
                    baseContainerPadBottom
                )
            }
            LayoutMode.SPECIAL -> {
                // 2 rows: top row has 1 item, pad both sides to center it
                bottomRow.visibility = View.VISIBLE
                multiViewContainer.setPaddingRelative(
                    baseContainerPadStart,
                    baseContainerPadTop,
                    baseContainerPadEnd,
                    baseContainerPadBottom
                )
                val pad = topRow.width / 4
                topRow.setPaddingRelative(pad, 0, pad, 0)
            }
        }
    }

    private fun attachLayoutSelectorFocusFade() {
        val layoutFrames = setOf<View>(layout2, layout3, layout4, layoutSpecial)
        layoutSelectorFocusListener =
                ViewTreeObserver.OnGlobalFocusChangeListener { oldFocus, newFocus ->
                    val oldInLayouts = layoutFrames.contains(oldFocus)
                    val newInLayouts = layoutFrames.contains(newFocus)
                    if (newInLayouts && !oldInLayouts) {
                        layoutSelector.animate().alpha(1f).setDuration(200L).start()
                    } else if (oldInLayouts && !newInLayouts) {
                        layoutSelector.animate().alpha(0f).setDuration(200L).start()
                    }
                }
                        .also {
                            activity.window.decorView.viewTreeObserver
                                    .addOnGlobalFocusChangeListener(it)
                        }
    }

    private fun applyRoundedCorners(view: View) {
        view.post {
            if (view.width > 0 && view.height > 0) {
                val radiusInDp = 12f
                val radiusInPx = (radiusInDp * activity.resources.displayMetrics.density).toInt()
                view.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setRoundRect(0, 0, view.width, view.height, radiusInPx.toFloat())
                    }
                }
                view.clipToOutline = true
            }
        }
    }

    private fun applyVideoCapForSquare(square: Int, maxHeight: Int) {
        val selector = trackSelectors[square] ?: return
        val capped = MultiviewPlaybackPolicy.constrainVideoHeight(maxHeight)
        val maxWidth = MultiviewPlaybackPolicy.pairedWidthFor(capped)
        selector.h().apply {
            a = maxWidth
            b = capped
            if (MultiviewPlaybackPolicy.usesViewportCap()) {
                e = maxWidth
                f = capped
                h = true
                g = false
            }
        }.let { selector.b(l_2(it)) }
        Log.i(TAG, "Multiview slot $square: video cap ${capped}p")
    }

    private fun applyMultiviewTrackPreferences(square: Int, maxHeight: Int) {
        if (!MultiviewPlaybackPolicy.usesViewportCap()) return
        val selector = trackSelectors[square] ?: return
        val capped = MultiviewPlaybackPolicy.constrainVideoHeight(maxHeight)
        val maxWidth = MultiviewPlaybackPolicy.pairedWidthFor(capped)
        selector.h().apply {
            a = maxWidth
            b = capped
            e = maxWidth
            f = capped
            h = true
            i = G_2.l(arrayOf("video/avc"))
            g = false
        }.let { selector.b(l_2(it)) }
    }

    /**
     * Binds one playerView to a square.
     *
     * The view's current player is detached first; [player] is attached again once the
     * view has been laid out, and only while it is still the player of [square].
     */
    private fun bindPlayerToTile(square: Int, playerView: PlayerView, player: ExoPlayer) {
        playerView.player = null
        if (playerView.isLaidOut && !playerView.isLayoutRequested) {
            playerView.post { if (players[square] === player) playerView.player = player }
        } else {
            playerView.addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            playerView.post { if (players[square] === player) playerView.player = player }
                        }
                    }
            )
        }
    }

    /** Builds the ExoPlayer for one square, with its own track selector. */
    private fun buildMultiViewPlayer(square: Int): ExoPlayer {
        val context: Context? = activity?.applicationContext
        // Keyed by network type
        val initialEstimates =
                hashMapOf(
                        0 to 1_000_000L,
                        2 to -9223372036854775807L,
                        3 to -9223372036854775807L,
                        4 to -9223372036854775807L,
                        5 to -9223372036854775807L,
                        10 to -9223372036854775807L,
                        9 to -9223372036854775807L,
                        7 to -9223372036854775807L
                )
        val bandwidthMeter = J0.h_2(context, initialEstimates)
        val okHttpDataSourceFactory = x1.f_2(NetworkHelper.getUnsafeOkHttpClient())
        okHttpDataSourceFactory.o = bandwidthMeter
        val mediaSourceFactory = E0.t_2(okHttpDataSourceFactory)
        val trackSelector = q(activity)
        val builder: s0.l_2 = s0.l_2(activity)
        builder.b(mediaSourceFactory)
        g5.d_2.v(!builder.C)
        builder.g = E0.q(2, bandwidthMeter)
        g5.d_2.v(!builder.C)
        builder.e = E0.q(3, trackSelector)
        if (AppPrefs.useSoftwareDecoder) {
            builder.c(
                    s0.i(activity)
                            .setMediaCodecSelector(createSoftwareDecoderSelector())
                            .setEnableDecoderFallback(true)
            )
        }
        trackSelectors[square] = trackSelector
        applyMultiviewTrackPreferences(square, multiviewGridVideoHeight())
        return builder.a().also { wireMultiviewPlayerListener(square, it) }
    }

    private fun clearMiniPlayerAliasForSquare(square: Int) {
        val player = players[square] ?: return
        if (MiniPlayerManager.player === player) {
            MiniPlayerManager.player = null
            MiniPlayerManager.isMinimized = false
        }
    }

    private fun cancelPendingStart(square: Int) {
        pendingStartRunnables.remove(square)?.let { mainHandler.removeCallbacks(it) }
    }

    private fun cancelPendingStarts() {
        pendingStartRunnables.values.forEach { mainHandler.removeCallbacks(it) }
        pendingStartRunnables.clear()
    }

}
