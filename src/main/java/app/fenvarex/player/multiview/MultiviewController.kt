/*
 * Runs a grid of up to four live TV squares, numbered 1 to 4. Each square has its own ExoPlayer,
 * DefaultTrackSelector and listener, kept in maps keyed by square number, and squareContent
 * records the channel assigned to each square. initialize finds the views, reads the preload
 * extras from the intent, applies QUAD mode, animates the squares in, fills square 1 from the
 * preload after 600 ms and fetches the categories. Clicking an empty square opens the expanded
 * category and channel picker, and picking a channel goes through launchPlayer to a delayed start
 * in startPlaybackOnSquare. Clicking a filled square hands its player to fullscreen, with
 * handoffState recording the owner, and handleActivityResult or onResume gives it back to the
 * grid. Audio follows the focused square, and teardown silences every player at once, then
 * releases them one by one.
 */
package app.fenvarex.player.multiview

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
import androidx.media3.common.MediaItem
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.AppPrefs
import app.fenvarex.player.EpgChannel
import app.fenvarex.player.MediaCategory
import app.fenvarex.player.MiniPlayerManager
import app.fenvarex.player.NetworkHelper
import app.fenvarex.player.R
import android.view.ViewGroup
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import app.fenvarex.player.ActiveMediaResponse
import app.fenvarex.player.CategoryPreferencesResponse
import app.fenvarex.player.ChannelListAdapter
import app.fenvarex.player.FenvarexToast
import app.fenvarex.player.fetchFromApi
import kotlin.jvm.internal.Ref
import androidx.recyclerview.widget.LinearLayoutManager
import app.fenvarex.player.MediaCategories
import app.fenvarex.player.PinManager
import app.fenvarex.player.UserCategoryPreferences
import android.graphics.Color
import android.opengl.GLSurfaceView
import android.view.ViewParent
import app.fenvarex.player.StreamUtils
import android.view.KeyEvent
import androidx.media3.common.Player
import app.fenvarex.player.SimpleCategoryAdapter
import android.content.Intent
import unnamed.BaseDrawerActivity
import app.fenvarex.player.BlurDialog
import app.fenvarex.player.VlcPlayerHelper
import android.os.SystemClock

/**
 * Multi-view player controller.
 *
 * Plays up to four channels side by side, one ExoPlayer per square, in one of the
 * [LayoutMode] grids (DUAL, TRIPLE, QUAD, SPECIAL).
 *
 * Controls multi-view layout management, channel selection, and UI interactions
 *
 * Drives the multiview grid of up to four player squares, numbered 1 to 4, and the channel loading
 * and fullscreen handoff that go with them.
 *
 * Drives the multiview screen. It owns the layout-mode selector buttons, the video squares and the
 * expanded category and channel lists, and routes D-pad focus between them.
 *
 * Main controller for multiview functionality.
 * Manages 4 video squares with independent playback and navigation via sidebar.
 *
 * Live TV multiview coordinator.
 * Owns lifecycle, surfaces, fullscreen handoff, and playback.
 */
class MultiviewController(
    internal val activity: FragmentActivity,
    private val content: View,
    private val host: MultiviewHost
) {
    /**
     * Looked up on the activity when the controller is constructed, not in initialize, so the
     * activity's content view must already be set by then; callers only reach it through safe
     * calls.
     */
    private val sideMenu = activity.findViewById<View>(R.id.side_menu)
    /**
     * Every lateinit view below is assigned in initialize, so calling any method that touches one
     * before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var multiViewContainer: LinearLayout
    private lateinit var topRow: LinearLayout
    private lateinit var bottomRow: LinearLayout
    /**
     * Placeholder icons for empty squares: launchPlayer and preloadSlot1IfNeeded hide an icon when
     * its square gets a player view, and releases and failures show it again.
     */
    private lateinit var plusIcon1: TextView
    private lateinit var plusIcon2: TextView
    private lateinit var plusIcon3: TextView
    private lateinit var plusIcon4: TextView
    // Layout controls
    private lateinit var layout2: LinearLayout
    /**
     * The four layout buttons are wired in setupLayoutSelectors to DUAL, TRIPLE, QUAD and SPECIAL
     * in that order; the chosen one is marked through isSelected, which the focus listener reads
     * when the button loses focus.
     */
    private lateinit var layout3: LinearLayout
    private lateinit var layout4: LinearLayout
    private lateinit var layoutSpecial: LinearLayout
    // Visual container views
    // UI Components
    private lateinit var square1: FrameLayout
    /**
     * The square FrameLayouts are the views that take D-pad focus; their ids R.id.square1 to
     * square4 drive the navigation in onSquareKey and the number lookup in onSquareClick.
     */
    private lateinit var square2: FrameLayout
    private lateinit var square3: FrameLayout
    private lateinit var square4: FrameLayout
    /**
     * Each player view sits inside its square and is made non-focusable in initialize and
     * launchPlayer, so focus stays on the square container.
     */
    private lateinit var playerView1: PlayerView
    private lateinit var playerView2: PlayerView
    private lateinit var playerView3: PlayerView
    private lateinit var playerView4: PlayerView
    // Expanded mode views
    // Expanded
    private lateinit var expandedView: View
    private lateinit var expandedCategoryRecycler: RecyclerView
    /**
     * Internal rather than private so the separate layout manager and listener classes that get
     * this controller can reach the channel list.
     */
    internal lateinit var expandedChannelRecycler: RecyclerView
    /**
     * The older category list; setupCategoryList only hides it, and the expanded category recycler
     * is the one that gets filled.
     */
    private lateinit var categoryRecycler: RecyclerView
    private lateinit var emptyText: TextView
    // Selectors
    private lateinit var layoutSelector: View

    companion object {
        /**
         * handleActivityResult and onSquareClick compare against and pass the literal 1001, which
         * has the same value as this constant.
         */
        const val REQUEST_CODE_STREAM = 1001
        private const val TAG = "MultiviewController"
        private const val MULTIVIEW_ACTIVE_VOLUME = 1f
    }

    // Layout configurations
    // Layout modes: DUAL (2 squares), TRIPLE (3 squares), QUAD (4 squares), SPECIAL (3 squares)
    //region Variables and enums
    enum class LayoutMode { DUAL, TRIPLE, QUAD, SPECIAL }

    // Player instances for up to 4 simultaneous views (indexed by square number 1-4)
    // 4 square players
    internal val players = mutableMapOf<Int, ExoPlayer>()
    /**
     * Kept in step with players: buildMultiViewPlayer adds an entry and releaseMultiviewPlayer,
     * detachPrimaryPlayerForHandoff and teardown remove it; applyVideoCapForSquare does nothing
     * for a square with no entry.
     */
    private val trackSelectors = mutableMapOf<Int, DefaultTrackSelector>()
    /**
     * Squares whose current player has already retried once with the TS URL; the entry is removed
     * when the player is released or handed off, so a new player gets one retry again.
     */
    private val multiviewHlsFallbackAttempted = mutableSetOf<Int>()
    /**
     * The listener for each square's player, kept so it can be removed before that player is
     * released or handed over to fullscreen.
     */
    private val multiviewPlayerListeners = mutableMapOf<Int, Player.Listener>()
    /**
     * At most one delayed start per square; cancelPendingStart removes it both from this map and
     * from mainHandler, so a cancelled start never runs.
     */
    private val pendingStartRunnables = mutableMapOf<Int, Runnable>()
    /**
     * Preload values come from intent extras in initialize and are read by preloadSlot1IfNeeded to
     * fill square 1 without going through the picker.
     */
    private var preloadStreamUrl: String? = null
    /**
     * Stays at -1 when the intent has no preloadMediaId extra.
     */
    private var preloadMediaId: Int = -1
    private var preloadDecodedUrl: String? = null
    private var preloadHlsStreamUrl: String? = null
    private var preloadTsStreamUrl: String? = null
    private var preloadTitle: String? = null
    private var preloadLogo: String? = null
    private var preloadCategoryId: String? = null
    /**
     * Bound to the main looper, so delayed starts and staggered releases run on the UI thread,
     * where the views and players are touched.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Square numbers are 1-based. Lookups return null for anything outside 1 to 4.
     */
    // Selection, layout and teardown state
    private var currentSelectedSquare = 0
    // Controller state
    private var currentLayoutMode = LayoutMode.QUAD
    /**
     * Set by prepareForDestroy and beginFastTeardown and never reset here; pending starts and grid
     * resumes check it and do nothing once it is set.
     */
    internal var isDestroying = false
    /**
     * Set by notifyNavigateAway when the next screen is not a StreamActivity; it makes onStop stop
     * and clear every player instead of just pausing them.
     */
    private var isNavigatingAway = false
    // Channels currently shown in the expanded list
    // Data lists
    private var currentChannels = mutableListOf<EpgChannel>()
    // Pagination control
    private var currentPage = 1
    /**
     * Paging flags for the expanded channel list; loadMoreChannels refuses to run while a page is
     * loading or after a short page has ended the list.
     */
    internal var isLoadingMore = false
    internal var hasMoreChannels = true
    // Current category ID
    private var currentCategoryId: String? = null
    /** Owns multiview's short-lived controller-to-fullscreen handoff state. */
    // Tracks which square is handed off to fullscreen playback
    private val handoffState = MultiviewHandoffState()
    /**
     * Optional playlist id from the intent extra "playlistId", appended to both the category URL
     * and the channel URL.
     */
    private var liveTvPlaylistId: String? = null
    /**
     * Maps each square number to the channel it is playing.
     */
    // Square-to-channel mapping: null = empty slot, EpgChannel = loaded channel
    // Square content tracking
    internal val squareContent = mutableMapOf<Int, EpgChannel?>()
    // Local channel cache per category to avoid refetching
    // Channels cached per category id
    private val categoryChannelsCache = mutableMapOf<String, List<EpgChannel>>()
    /**
     * Categories left after checkAllComplete filters them; it stays empty until both the category
     * fetch and the preference fetch have finished.
     */
    private var allCategories = emptyList<MediaCategory>()
    private var sharedPreferences: SharedPreferences? = null
    /**
     * Kept so beginFastTeardown can remove the same listener from the decor view's tree observer.
     */
    private var layoutSelectorFocusListener: ViewTreeObserver.OnGlobalFocusChangeListener? = null
    @Volatile
    internal var isLoopingChannels = false
    @Volatile
    internal var isScrollingChannels = false
    internal val loopDelayMillis = 300L
    /**
     * The container's XML padding, captured in initialize before any mode changes it, so modes
     * other than DUAL can restore it after DUAL has replaced the top and bottom padding.
     */
    private var baseContainerPadStart = 0
    private var baseContainerPadEnd = 0
    private var baseContainerPadTop = 0
    private var baseContainerPadBottom = 0
    /**
     * Uptime of the last BACK press that handleMultiviewBackKey acted on, used for its 200 ms
     * debounce.
     */
    private var lastMultiviewBackHandledAtMs = 0L
    /**
     * Makes beginFastTeardown run only once, whether it is reached from the BACK key or from
     * onDestroy.
     */
    private var teardownStarted = false

    /** Number of squares that currently have a channel assigned. */
    private fun activeMultiViewStreamCount(): Int =
            squareContent.entries.count { it.value != null }

    /**
     * Apply centering via padding based on the ACTUAL container size.
     * Waits for the next layout pass while the size is not known yet.
     */
    private fun applyCenteringLayout() {
        // A zero size means the container has not been measured yet, so the padding cannot be
        // worked out from it.
        if (multiViewContainer.width == 0 || multiViewContainer.height == 0) {
            // A view that is laid out and has no layout pending will not lay out again, so a
            // listener would never fire; the size really is zero and there is nothing to center.
            if (multiViewContainer.isLaidOut && !multiViewContainer.isLayoutRequested) {
                return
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
                            // The listener removes itself before retrying, so it fires once; the
                            // retry changes padding, which causes another layout pass that must
                            // not call it again.
                            v.removeOnLayoutChangeListener(this)
                            applyCenteringLayout()
                        }
                    }
                )
            }
            return
        }

        // Row padding is cleared first so centering from the previous mode does not carry over
        // into the new one.
        topRow.setPaddingRelative(0, 0, 0, 0)
        bottomRow.setPaddingRelative(0, 0, 0, 0)

        when (currentLayoutMode) {
            LayoutMode.DUAL -> {
                // 1 row: pad top/bottom to center vertically
                bottomRow.visibility = View.GONE
                // Example: a container 1080 px high gets 270 px above and 270 px below, leaving
                // the middle 540 px for the single row while the horizontal padding stays as it
                // was in the XML.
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
                // The width comes from the last layout pass. Example: a 1600 px row gets 400 px on
                // each side, so the lone square is 800 px wide, the same width each square gets in
                // the two-square top row.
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
                // In SPECIAL, square2 is gone, so square1 is alone in the top row; it is padded by
                // a quarter of the row width on each side, as the bottom row is in TRIPLE.
                val pad = topRow.width / 4
                topRow.setPaddingRelative(pad, 0, pad, 0)
            }
        }
    }

    /**
     * Fades the layout selector in when focus moves onto one of the four buttons from somewhere
     * else, and out when focus leaves them; moving between buttons starts no animation. The
     * listener is registered on the window's decor view.
     */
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

    /**
     * The work is posted so the view has a size. Example: at density 2.0, 12 dp becomes 24 px. If
     * the view still has no size when the post runs, no outline is set and nothing retries; once
     * set, the outline reads the current size each time, so later resizes stay rounded.
     */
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

    /**
     * Asks MultiviewPlaybackPolicy for the allowed height and the matching width, then sets them
     * as the maximum video size on this square's selector, and also as the viewport size when the
     * policy says so. Used for grid, expand and collapse changes.
     */
    private fun applyVideoCapForSquare(square: Int, maxHeight: Int) {
        val selector = trackSelectors[square] ?: return
        val capped = MultiviewPlaybackPolicy.constrainVideoHeight(maxHeight)
        val maxWidth = MultiviewPlaybackPolicy.pairedWidthFor(capped)
        selector.buildUponParameters().apply {
            setMaxVideoSize(maxWidth, capped)
            if (MultiviewPlaybackPolicy.usesViewportCap()) {
                setViewportSize(maxWidth, capped, true)
            }
        }.let { selector.setParameters(it) }
        Log.i(TAG, "Multiview slot $square: video cap ${capped}p")
    }

    /**
     * Runs only when the policy uses viewport caps. It sets the same size limits as
     * applyVideoCapForSquare and also prefers H.264 ("video/avc") tracks. buildMultiViewPlayer
     * calls it before the player is built, so the limits apply to the first track selection.
     */
    private fun applyMultiviewTrackPreferences(square: Int, maxHeight: Int) {
        if (!MultiviewPlaybackPolicy.usesViewportCap()) return
        val selector = trackSelectors[square] ?: return
        val capped = MultiviewPlaybackPolicy.constrainVideoHeight(maxHeight)
        val maxWidth = MultiviewPlaybackPolicy.pairedWidthFor(capped)
        selector.buildUponParameters().apply {
            setMaxVideoSize(maxWidth, capped)
            setViewportSize(maxWidth, capped, true)
            setPreferredVideoMimeTypes("video/avc")
        }.let { selector.setParameters(it) }
    }

    /**
     * Binds one playerView to a square.
     *
     * The view's current player is detached first; [player] is attached again once the
     * view has been laid out, and only while it is still the player of [square].
     */
    private fun bindPlayerToTile(square: Int, playerView: PlayerView, player: ExoPlayer) {
        // The view is cleared first so it stops showing whatever player it had while the new one
        // waits for layout.
        playerView.player = null
        if (playerView.isLaidOut && !playerView.isLayoutRequested) {
            // The identity check runs when the post executes: if the square was released or given
            // a new player in the meantime, the old player is not attached to the view.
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
        // Each square gets its own bandwidth meter, data source factory and track selector, so
        // bitrate estimates and track limits are separate per player; the !! throws if the
        // application context is null.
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
        // Every entry of initialEstimates is set on the meter as the starting bitrate for its
        // network type key.
        val bandwidthMeter = DefaultBandwidthMeter.Builder(context!!).apply {
            initialEstimates.forEach { (networkType, estimate) -> setInitialBitrateEstimate(networkType, estimate) }
        }.build()
        // Downloads use the OkHttp client from NetworkHelper, and the transfer listener feeds each
        // transfer into this player's own bandwidth meter.
        val okHttpDataSourceFactory = OkHttpDataSource.Factory(NetworkHelper.getSafeOkHttpClient())
        okHttpDataSourceFactory.setTransferListener(bandwidthMeter)
        val mediaSourceFactory = DefaultMediaSourceFactory(okHttpDataSourceFactory)
        val trackSelector = DefaultTrackSelector(activity)
        val builder: ExoPlayer.Builder = ExoPlayer.Builder(activity)
        builder.setMediaSourceFactory(mediaSourceFactory)
        builder.setBandwidthMeter(bandwidthMeter)
        builder.setTrackSelector(trackSelector)
        // With the software decoder preference on, renderers pick decoders through
        // createSoftwareDecoderSelector, and decoder fallback lets ExoPlayer try another decoder
        // when the first one fails to start.
        if (AppPrefs.useSoftwareDecoder) {
            builder.setRenderersFactory(
                    DefaultRenderersFactory(activity)
                            .setMediaCodecSelector(createSoftwareDecoderSelector())
                            .setEnableDecoderFallback(true)
            )
        }
        // The selector is stored before applyMultiviewTrackPreferences because that method looks
        // it up by square; the grid height counts squareContent, which launchPlayer has already
        // set for this square.
        trackSelectors[square] = trackSelector
        applyMultiviewTrackPreferences(square, multiviewGridVideoHeight())
        return builder.build().also { wireMultiviewPlayerListener(square, it) }
    }

    /**
     * After a standalone fullscreen, MiniPlayerManager may still hold this square's player; the
     * reference is dropped only when it is the same instance, so another player held by
     * MiniPlayerManager is left alone.
     */
    private fun clearMiniPlayerAliasForSquare(square: Int) {
        val player = players[square] ?: return
        if (MiniPlayerManager.player === player) {
            MiniPlayerManager.player = null
            MiniPlayerManager.isMinimized = false
        }
    }

    /**
     * The runnable is removed from the map and from the handler together, so the start cannot run
     * after it has been cancelled.
     */
    private fun cancelPendingStart(square: Int) {
        pendingStartRunnables.remove(square)?.let { mainHandler.removeCallbacks(it) }
    }

    /**
     * Used on teardown, when no square should start a player any more.
     */
    private fun cancelPendingStarts() {
        pendingStartRunnables.values.forEach { mainHandler.removeCallbacks(it) }
        pendingStartRunnables.clear()
    }

    /**
     * Unbinds every view from its player without releasing any player.
     */
    private fun detachAllPlayerViews() {
        playerView1.player = null
        playerView2.player = null
        playerView3.player = null
        playerView4.player = null
    }

    private fun detachSquarePlayerView(square: Int) {
        val pv = playerViewForSquare(square) ?: return
        pv.player = null
    }

    // Keeps focus where it is if a visible square already has it, otherwise moves it to the first visible square.
    private fun ensureFocusOnVisibleSquare() {
        val isVisible = { square: View -> square.visibility == View.VISIBLE }
        // Only a square that is both visible and holding focus counts; a hidden square that kept
        // focus does not stop the move.
        if ((isVisible(square1) && square1.hasFocus()) ||
            (isVisible(square2) && square2.hasFocus()) ||
            (isVisible(square3) && square3.hasFocus()) ||
            (isVisible(square4) && square4.hasFocus())
        ) {
            return
        }
        when {
            // Squares are tried in order 1 to 4; in SPECIAL, square2 is gone, so square1 gets
            // focus. If none is visible, focus does not move.
            isVisible(square1) -> square1.requestFocus()
            isVisible(square2) -> square2.requestFocus()
            isVisible(square3) -> square3.requestFocus()
            isVisible(square4) -> square4.requestFocus()
        }
    }

    /**
     * Fetches one page of up to 50 channels. Example: category "12", page 2, playlist "7" requests
     * "v2/live-tv?page=2&limit=50&categories=12&playlistId=7". A page-1 request resets the shared
     * paging state even when it is a background preload.
     */
    private fun fetchChannelsByCategory(categoryId: String, isPreload: Boolean = false, page: Int = 1) {
        if (page == 1) {
            currentPage = 1
            hasMoreChannels = true
            isLoadingMore = false
        }

        val liveTvPlaylistParam = liveTvPlaylistId?.let { "&playlistId=$it" } ?: ""
        val url = "v2/live-tv?page=$page&limit=50&categories=$categoryId$liveTvPlaylistParam"

        // Page 1 replaces the cache entry for the category; only a non-preload response for the
        // category currently shown also replaces currentChannels and rebuilds the list.
        val onPage: (ActiveMediaResponse) -> Unit = { resp ->
            if (page == 1) {
                categoryChannelsCache[categoryId] = resp.data
                if (!isPreload && categoryId == currentCategoryId) {
                    currentChannels.clear()
                    currentChannels.addAll(resp.data)
                    // setupChannelsList builds a new adapter over currentChannels, so the list
                    // shows the contents just copied in.
                    setupChannelsList()
                    if (expandedView.visibility == View.VISIBLE && !isPreload) {
                        // The scroll is posted and the focus waits another 50 ms, so item 0 has a
                        // view holder by then; category descendants are then blocked so focus
                        // stays in the channel list.
                        expandedChannelRecycler.post {
                            expandedChannelRecycler.scrollToPosition(0)
                            expandedChannelRecycler.postDelayed({
                                if (expandedView.visibility == View.VISIBLE) {
                                    expandedChannelRecycler.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
                                    expandedCategoryRecycler.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                                }
                            }, 50)
                        }
                    }
                }
            } else {
                // Later pages are appended to a copy of the cached list, so the cache holds every
                // page loaded so far for that category.
                val cached = categoryChannelsCache[categoryId]?.toMutableList() ?: mutableListOf()
                cached.addAll(resp.data)
                categoryChannelsCache[categoryId] = cached
                if (categoryId == currentCategoryId) {
                    // The adapter is backed by currentChannels, so only the inserted range is
                    // announced. Example: 50 items shown and page 2 returns 30 gives an insert of
                    // 30 items starting at position 50.
                    val adapter = expandedChannelRecycler.adapter as? ChannelListAdapter
                    if (adapter != null) {
                        val oldSize = currentChannels.size
                        currentChannels.addAll(resp.data)
                        adapter.notifyItemRangeInserted(oldSize, resp.data.size)
                    }
                }
            }
            // A full page means more channels may follow.
            if (!isPreload && categoryId == currentCategoryId) {
                // Example: a page of 50 keeps hasMoreChannels true; a page of 30 sets it false,
                // and loadMoreChannels stops asking for more.
                hasMoreChannels = resp.data.size >= 50
            }
            isLoadingMore = false
        }

        // A failed page rolls back currentPage only when it is the latest page of the category
        // shown. Example: page 3 fails, currentPage goes from 3 to 2, and the next
        // loadMoreChannels asks for page 3 again. Preload failures show no toast.
        val onError: (String) -> Unit = { errMsg ->
            isLoadingMore = false
            if (page > 1 && page == currentPage && categoryId == currentCategoryId) {
                currentPage--
            }
            if (!isPreload) {
                FenvarexToast.show(activity, "Error fetching channels: $errMsg")
            }
        }

        activity.fetchFromApi(url, onSuccess = onPage, onError = onError)
    }

    // Loads the categories and the user's hidden categories in parallel; each result reports to checkAllComplete.
    private fun fetchLiveTVCategories() {
        // The Ref holders are shared by both requests' callbacks; each callback sets its own
        // result and flag, then calls checkAllComplete, which proceeds only after both flags are
        // set, whatever order the responses arrive in.
        val categories = Ref.ObjectRef<List<MediaCategory>?>()
        val userHiddenCategoryIds = Ref.ObjectRef<Set<String>>()
        // Starts empty so the hidden-category filter still works if the preferences fail or carry
        // no data.
        userHiddenCategoryIds.element = emptySet<String>()
        // Despite its name this is the categories-done flag; it is passed where checkAllComplete
        // expects categoriesDone.
        val loadedChannels = Ref.BooleanRef()
        val loadedUserPrefs = Ref.BooleanRef()

        // The playlist id is the only query parameter here, so it starts with "?", unlike the "&"
        // used in the channel URL.
        val liveTvPlaylistParam = liveTvPlaylistId?.let { "?playlistId=$it" } ?: ""
        activity.fetchFromApi<MediaCategories>(
            "v2/live-tv/categories$liveTvPlaylistParam",
            onSuccess = { response ->
                onCategoriesFetched(categories, loadedChannels, loadedUserPrefs, userHiddenCategoryIds, response)
            },
            onError = { errMsg ->
                onCategoriesFetchFailed(loadedChannels, loadedUserPrefs, categories, userHiddenCategoryIds, errMsg)
            }
        )

        // Logged-in users get hidden categories from the server; otherwise the locally stored ones
        // are used at once and the preference flag is set, so checkAllComplete waits only for the
        // categories.
        if (AppPrefs.loggedIn) {
            activity.fetchFromApi<CategoryPreferencesResponse>(
                "v2/user/profiles/category-preferences/live",
                onSuccess = { response ->
                    onCategoryPreferencesFetched(loadedUserPrefs, userHiddenCategoryIds, loadedChannels, categories, response)
                },
                onError = { errMsg ->
                    onCategoryPreferencesFetchFailed(userHiddenCategoryIds, loadedUserPrefs, loadedChannels, categories, errMsg)
                }
            )
        } else {
            userHiddenCategoryIds.element = AppPrefs.currentUserCategoryPreferences?.hiddenCategoryIds ?: emptySet<String>()
            loadedUserPrefs.element = true
            checkAllComplete(loadedChannels, loadedUserPrefs, categories, userHiddenCategoryIds)
        }
    }

    // Prefers software decoders and falls back to all decoders when none match.
    private fun createSoftwareDecoderSelector(): MediaCodecSelector {
        // Keeps decoders whose lower-cased names start with one of the listed prefixes; ifEmpty
        // returns the full list, so a format with no matching decoder still gets the other
        // decoders.
        return MediaCodecSelector { mimeType, requiresSecureDecoder, requiresTunnelingDecoder ->
            val decoders = MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)

            decoders.filter { decoder ->
                val name = decoder.name.lowercase()
                name.startsWith("omx.google.") ||
                name.startsWith("c2.android.") ||
                name.startsWith("software") ||
                name.startsWith("sw.")
            }.ifEmpty { decoders }
        }
    }

    // ==================== Category Loading ====================

    /**
     * Runs once both the categories and the category preferences have been fetched
     */
    private fun checkAllComplete(
        categoriesDone: Ref.BooleanRef,
        preferencesDone: Ref.BooleanRef,
        categories: Ref.ObjectRef<List<MediaCategory>?>,
        hiddenCategoryIds: Ref.ObjectRef<Set<String>>
    ) {
        // This runs after each of the two fetches and proceeds only on the second. It drops the
        // "manage" and "multiview" entries and every hidden id from the list.
        if (categoriesDone.element && preferencesDone.element) {
            allCategories = (categories.element ?: emptyList()).filter {
                it.categoryId != "manage" &&
                    it.categoryId != "multiview" &&
                    !hiddenCategoryIds.element.contains(it.categoryId)
            }
            val firstCategory = allCategories.firstOrNull()
            val firstAccessible = firstCategory != null && isCategoryAccessible(firstCategory)
            // Only an accessible first category becomes current; for a PIN-locked one the current
            // id stays null and the list is emptied, so no locked channels are shown.
            currentCategoryId = if (firstAccessible) firstCategory?.categoryId else null
            if (!firstAccessible) {
                currentChannels.clear()
            }
            // The adapter is built after currentCategoryId is settled, so setupExpandedCategories
            // can highlight it.
            setupExpandedCategories(allCategories)

            // Prefetch up to five other accessible categories in the background
            allCategories
                .filter { isCategoryAccessible(it) }
                .filter { it.categoryId != currentCategoryId }
                .take(5)
                .forEach { fetchChannelsByCategory(it.categoryId, true) }

            // Preloads skip the current category, so this non-preload fetch is the one that fills
            // currentChannels; it is skipped when an earlier fetch has already cached the
            // category.
            if (firstAccessible && firstCategory != null &&
                !categoryChannelsCache.containsKey(firstCategory.categoryId)
            ) {
                fetchChannelsByCategory(firstCategory.categoryId)
            }
        }
    }

    private fun isCategoryAccessible(category: MediaCategory): Boolean {
        // A category with a null domain is checked with an empty domain.
        return !PinManager.isCategoryLocked(category.domain ?: "", category.categoryId)
    }

    private fun onCategoriesFetched(
        categories: Ref.ObjectRef<List<MediaCategory>?>,
        categoriesDone: Ref.BooleanRef,
        preferencesDone: Ref.BooleanRef,
        hiddenCategoryIds: Ref.ObjectRef<Set<String>>,
        resp: MediaCategories
    ) {
        // A null data field leaves categories empty, and checkAllComplete then treats it as an
        // empty list.
        categories.element = resp.data
        categoriesDone.element = true
        checkAllComplete(categoriesDone, preferencesDone, categories, hiddenCategoryIds)
    }

    private fun onCategoriesFetchFailed(
        categoriesDone: Ref.BooleanRef,
        preferencesDone: Ref.BooleanRef,
        categories: Ref.ObjectRef<List<MediaCategory>?>,
        hiddenCategoryIds: Ref.ObjectRef<Set<String>>,
        errMsg: String
    ) {
        FenvarexToast.show(activity, "Error fetching categories: $errMsg")
        // A failure still marks the categories as done, so checkAllComplete can finish with an
        // empty list.
        categoriesDone.element = true
        checkAllComplete(categoriesDone, preferencesDone, categories, hiddenCategoryIds)
    }

    private fun onCategoryPreferencesFetched(
        preferencesDone: Ref.BooleanRef,
        hiddenCategoryIds: Ref.ObjectRef<Set<String>>,
        categoriesDone: Ref.BooleanRef,
        categories: Ref.ObjectRef<List<MediaCategory>?>,
        response: CategoryPreferencesResponse
    ) {
        val data = response.data
        if (data != null) {
            // Locks are stored and PinManager refreshed before checkAllComplete runs, so
            // isCategoryAccessible already sees the server's locks when the first category is
            // chosen.
            AppPrefs.lockedCategoryRefs = data.locked.toSet()
            PinManager.refresh()
            hiddenCategoryIds.element = data.hidden.map { it.categoryId }.toSet()
            val order = data.order.map { it.categoryId }
            // The server's order and hidden ids are stored locally with the current time; the
            // logged-out path and the failure path read hidden ids from these stored preferences.
            val preferences = UserCategoryPreferences(order, hiddenCategoryIds.element, System.currentTimeMillis())
            AppPrefs.updateCurrentUserCategoryPreferences(preferences)
        }
        // With no data in the response, the hidden ids stay as they were, empty by default.
        preferencesDone.element = true
        checkAllComplete(categoriesDone, preferencesDone, categories, hiddenCategoryIds)
    }

    private fun onCategoryPreferencesFetchFailed(
        hiddenCategoryIds: Ref.ObjectRef<Set<String>>,
        preferencesDone: Ref.BooleanRef,
        categoriesDone: Ref.BooleanRef,
        categories: Ref.ObjectRef<List<MediaCategory>?>,
        errorMessage: String
    ) {
        // Fall back to the locally stored hidden categories
        hiddenCategoryIds.element =
            AppPrefs.currentUserCategoryPreferences?.hiddenCategoryIds ?: emptySet()
        preferencesDone.element = true
        checkAllComplete(categoriesDone, preferencesDone, categories, hiddenCategoryIds)
    }

    // ==================== Focus Management ====================

    private fun firstVisibleBottomSquare(): View? {
        // Square3 is preferred over square4; returns null when neither bottom square is shown.
        return when {
            isSquareVisible(square3) -> square3
            isSquareVisible(square4) -> square4
            else -> null
        }
    }

    /**
     * Focuses the button of the current mode, which is also the highlighted one.
     */
    private fun focusCurrentLayoutButton() {
        when (currentLayoutMode) {
            LayoutMode.DUAL -> layout2
            LayoutMode.TRIPLE -> layout3
            LayoutMode.QUAD -> layout4
            LayoutMode.SPECIAL -> layoutSpecial 
        }.requestFocus()
    }

    private fun focusFirstCategory() {
        // Posted so pending adapter changes are applied before the scroll; if item 0 has no view
        // holder yet, focus does not move.
        expandedCategoryRecycler.post {
            expandedCategoryRecycler.scrollToPosition(0)
            expandedCategoryRecycler.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
        }
    }

    /**
     * Returns the focused square as 1 to 4, or 0 if none is focused
     */
    private fun focusedSquareNumber(): Int {
        // isFocused is true only for the square itself, not its children, so focus inside a child
        // returns 0.
        return when {
            square1.isFocused -> 1
            square2.isFocused -> 2
            square3.isFocused -> 3
            square4.isFocused -> 4
            else -> 0
        }
    }

    /**
     * Applies the action to all four views, visible or not; onPause and onResume use it.
     */
    private fun forEachPlayerView(action: (PlayerView) -> Unit) {
        action(playerView1)
        action(playerView2)
        action(playerView3)
        action(playerView4)
    }

    // ==================== Key Event Focus Helpers ====================

    private fun focusFirstCategoryItem() {
        // findViewHolderForAdapterPosition returns null for an item that is not laid out, so this
        // and the helpers below simply leave focus where it is in that case.
        expandedCategoryRecycler.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
    }

    private fun focusCategoryBefore(position: Int) {
        // At position 0 this asks for position -1, which has no holder, so focus stays.
        expandedCategoryRecycler.findViewHolderForAdapterPosition(position - 1)?.itemView?.requestFocus()
    }

    /**
     * Moves focus to a channel and stops the category list from taking focus
     */
    private fun focusChannelAndBlockCategories(position: Int) {
        expandedChannelRecycler.findViewHolderForAdapterPosition(position)?.itemView?.requestFocus()
        expandedCategoryRecycler.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }

    private fun focusFirstVisibleChannelAndBlockCategories() {
        // findFirstVisibleItemPosition gives RecyclerView.NO_POSITION when the list is empty, so
        // no holder is found and focus stays in place.
        val manager = expandedChannelRecycler.layoutManager as? LinearLayoutManager
        val position = manager?.findFirstVisibleItemPosition() ?: 0
        expandedChannelRecycler.findViewHolderForAdapterPosition(position)?.itemView?.requestFocus()
        expandedCategoryRecycler.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }

    private fun focusCategoryAt(position: Int) {
        expandedCategoryRecycler.findViewHolderForAdapterPosition(position)?.itemView?.requestFocus()
    }

    private fun scrollToCategoryAndFocus(position: Int) {
        // The 50 ms delay gives the scrolled-to item time to be laid out before its holder is
        // looked up.
        expandedCategoryRecycler.scrollToPosition(position)
        expandedCategoryRecycler.postDelayed({
            expandedCategoryRecycler.findViewHolderForAdapterPosition(position)?.itemView?.requestFocus()
        }, 50)
    }

    // ==================== Expanded View Operations ====================

    private fun hideExpandedView() {
        // The view is only set to GONE, and focus restored, after the 200 ms fade ends.
        expandedView.animate()
            .alpha(0f)
            .setDuration(200)
            .withEndAction { finishHidingExpandedView() }
            .start()
    }

    /** Hides the expanded view, re-enables the grid and side menu focus and refocuses the selected square. */
    private fun finishHidingExpandedView() {
        // Undoes what showExpandedView blocked: the squares and the side menu, found by id among
        // the expanded view's siblings, become focusable again.
        expandedView.visibility = View.GONE
        square1.isFocusable = true
        square2.isFocusable = true
        square3.isFocusable = true
        square4.isFocusable = true
        val group = expandedView.parent as? ViewGroup
        if (group != null) {
            for (i in 0 until group.childCount) {
                val child = group.getChildAt(i)
                if (child != expandedView && child.id == R.id.side_menu) {
                    child.isFocusable = true
                    (child as? ViewGroup)?.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
                }
            }
        }
        // The selected square gets focus back; with 0 no square is focused.
        when (currentSelectedSquare) {
            1 -> square1.requestFocus()
            2 -> square2.requestFocus()
            3 -> square3.requestFocus()
            4 -> square4.requestFocus()
        }
    }

    /**
     * Resets all four buttons to unselected, grey and normal scale, then marks only the mode's
     * button selected, blue and scaled to 1.2.
     */
    private fun highlightLayoutButton(mode: LayoutMode) {
        layout2.isSelected = false
        layout3.isSelected = false
        layout4.isSelected = false
        layoutSpecial.isSelected = false

        setLayoutButtonColor(layout2, Color.parseColor("#333333"))
        setLayoutButtonColor(layout3, Color.parseColor("#333333"))
        setLayoutButtonColor(layout4, Color.parseColor("#333333"))
        setLayoutButtonColor(layoutSpecial, Color.parseColor("#333333"))

        layout2.scaleX = 1.0f; layout2.scaleY = 1.0f
        layout3.scaleX = 1.0f; layout3.scaleY = 1.0f
        layout4.scaleX = 1.0f; layout4.scaleY = 1.0f
        layoutSpecial.scaleX = 1.0f; layoutSpecial.scaleY = 1.0f

        val toHighlight = when (mode) {
            LayoutMode.DUAL -> layout2
            LayoutMode.TRIPLE -> layout3
            LayoutMode.QUAD -> layout4
            LayoutMode.SPECIAL -> layoutSpecial
        }

        toHighlight.isSelected = true
        setLayoutButtonColor(toHighlight, Color.parseColor("#6495ED"))
        toHighlight.animate().scaleX(1.2f).scaleY(1.2f).setDuration(200).start()
    }

    /**
     * Called 600 ms after initialize starts, by which time the squares have begun their entrance
     * animations.
     */
    private fun focusFirstSquareAndPreload() {
        square1.requestFocus()
        preloadSlot1IfNeeded()
    }

    /**
     * handoffState decides from these flags whether the standalone fullscreen square's player must
     * keep running; onPause and onStop use the answer to leave that one player alone.
     */
    private fun isPreservingStandaloneFullscreenPlayer(): Boolean =
        handoffState.shouldPreserveStandalonePlayer(
            isNavigatingAway = isNavigatingAway,
            isEmbeddedInStream = host.isEmbeddedInStream,
            isFinishing = activity.isFinishing,
            isDestroying = isDestroying,
        )

    internal fun isSquareInFullscreenHandoff(square: Int): Boolean = handoffState.isFullscreenOwner(square)

    /**
     * An unknown number gives null, which is never VISIBLE, so the result is false.
     */
    private fun isSquareNumberVisible(square: Int): Boolean =
        squareForNumber(square)?.visibility == View.VISIBLE

    private fun isSquareVisible(square: View): Boolean = square.visibility == View.VISIBLE

    /**
     * Walks up the parent chain, so it is true for a view at any depth inside the recycler and
     * false for the recycler itself.
     */
    internal fun isViewInRecyclerView(view: View, recyclerView: RecyclerView): Boolean {
        var parent: ViewParent? = view.parent
        while (parent != null) {
            if (parent == recyclerView) return true
            parent = parent.parent
        }
        return false
    }

    /**
     * Plays the channel in currentSelectedSquare. The order is: resolve a URL, check the stream
     * limit, then show the view, record the channel and schedule the start. Nothing happens when
     * no square is selected.
     */
    private fun launchPlayer(channel: EpgChannel) {
        val playerView = playerViewForSquare(currentSelectedSquare) ?: return
        val selectedSquare = squareForNumber(currentSelectedSquare) ?: return
        val selectedPlusIcon = plusIconForSquare(currentSelectedSquare) ?: return

        val decodedUrl = StreamUtils.resolveMultiviewDecodedUrl(channel)
        if (decodedUrl == null) {
            FenvarexToast.show(activity, "Failed to play channel"); return
        }

        // The target square is left out of the count, so replacing a channel does not count twice.
        // Example: with a limit of 3 and squares 1 to 3 filled, targeting 3 counts 2 and is
        // allowed; targeting 4 counts 3 and is refused.
        if (wouldExceedStreamLimit(currentSelectedSquare)) {
            FenvarexToast.show(
                activity,
                "This device supports up to ${MultiviewPlaybackPolicy.maxConcurrentStreams()} streams at once",
            )
            return
        }

        // The player view is shown but kept non-focusable, so D-pad focus stays on the square
        // around it.
        selectedPlusIcon.visibility = View.GONE
        playerView.visibility = View.VISIBLE
        playerView.isFocusable = false
        playerView.isFocusableInTouchMode = false
        // bringToFront reorders the square's children, which needs a new layout of the parent to
        // take effect.
        playerView.bringToFront()
        (playerView.parent as ViewGroup).requestLayout()
        playerView.useController = false
        playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER)
        // Set before the start is scheduled, because the delayed start does nothing when the
        // square has no content, and the grid height cap counts squares with content.
        squareContent[currentSelectedSquare] = channel
        startPlaybackOnSquare(currentSelectedSquare, playerView, decodedUrl)
        // Posted so focus returns to the square after the view changes above have been applied.
        selectedSquare.post { selectedSquare.requestFocus() }
    }

    /**
     * Increments the page before fetching; the fetch's error handler rolls it back, and
     * isLoadingMore stops a second request while one is in flight.
     */
    internal fun loadMoreChannels() {
        if (isLoadingMore || !hasMoreChannels) return
        val catId = currentCategoryId ?: return
        isLoadingMore = true
        currentPage++
        fetchChannelsByCategory(catId, isPreload = false, page = currentPage)
    }

    private fun multiviewFullscreenVideoHeight(): Int = MultiviewPlaybackPolicy.fullscreenVideoHeight()

    private fun multiviewGridVideoHeight(): Int {
        // The height depends on how many squares have a channel, so it changes as squares are
        // filled or cleared.
        return MultiviewPlaybackPolicy.gridVideoHeight(activeMultiViewStreamCount())
    }

    private fun pauseGlSurface(playerView: PlayerView) {
        val surfaceView = playerView.videoSurfaceView
        if (surfaceView is GLSurfaceView) {
            surfaceView.onPause()
        }
    }

    private fun resumeGlSurface(playerView: PlayerView) {
        val surfaceView = playerView.videoSurfaceView
        if (surfaceView is GLSurfaceView) {
            surfaceView.onResume()
        }
    }

    /**
     * Returns null for any number outside 1 to 4, which callers use to skip unknown squares.
     */
    internal fun playerViewForSquare(square: Int): PlayerView? = when (square) {
        1 -> playerView1
        2 -> playerView2
        3 -> playerView3
        4 -> playerView4
        else -> null
    }

    private fun plusIconForSquare(square: Int): TextView? = when (square) {
        1 -> plusIcon1
        2 -> plusIcon2
        3 -> plusIcon3
        4 -> plusIcon4
        else -> null
    }

    /**
     * Fills square 1 from the intent's preload extras; a missing or blank decoded URL leaves the
     * grid empty.
     */
    private fun preloadSlot1IfNeeded() {
        val decoded = preloadDecodedUrl ?: return
        if (decoded.isBlank()) return

        // A channel is built from the preload extras so square 1 has content for clicks,
        // fullscreen and restore, like a channel picked from the list; missing text fields become
        // empty strings.
        val channel = EpgChannel(
            mediaId = preloadMediaId,
            tmdbId = 0,
            name = preloadTitle ?: "",
            year = "",
            mediaType = "live-tv",
            genres = "",
            rating = "",
            logoPath = preloadLogo,
            posterPath = null,
            backdropPath = null,
            isBookmarked = false,
            streamUrl = preloadStreamUrl,
            hlsStreamUrl = preloadHlsStreamUrl,
            tsStreamUrl = preloadTsStreamUrl,
            categoryId = preloadCategoryId ?: "",
            epgChannelId = "",
            programmes = emptyList()
        )

        val playableUrl = if (decoded.isNotBlank()) {
            decoded
        } else {
            StreamUtils.resolveMultiviewDecodedUrl(channel) ?: return
        }

        // Square 1 is set up like launchPlayer does, but with the decoded URL from the intent and
        // without the stream limit check.
        currentSelectedSquare = 1
        squareContent[1] = channel
        plusIcon1.visibility = View.GONE
        playerView1.visibility = View.VISIBLE
        playerView1.isFocusable = false
        playerView1.isFocusableInTouchMode = false
        playerView1.bringToFront()
        (playerView1.parent as ViewGroup).requestLayout()
        playerView1.useController = false
        playerView1.setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER)
        startPlaybackOnSquare(1, playerView1, streamUrl = playableUrl)
    }

    /**
     * Cancelling the pending start keeps a delayed rebuild from replacing the player being handed
     * off; the view is detached and hidden, along with the plus icon, so the tile is blank while
     * fullscreen owns the player.
     */
    private fun prepareSquareForFullscreenHandoff(square: Int) {
        cancelPendingStart(square)
        detachSquarePlayerView(square)
        playerViewForSquare(square)?.let { playerView ->
            playerView.visibility = View.GONE
            playerView.clearAnimation()
            (playerView.parent as? ViewGroup)?.invalidate()
        }
        plusIconForSquare(square)?.visibility = View.GONE
    }

    /**
     * Silences, pauses and detaches each player at once so sound stops before the staggered
     * releases; each player's steps run inside runCatching, so one failure does not stop the rest.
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
        // Every existing player gets the same grid cap, worked out once from the current number of
        // filled squares.
        val gridCap = multiviewGridVideoHeight()
        players.keys.forEach { square ->
            applyVideoCapForSquare(square = square, maxHeight = gridCap)
        }
    }

    /**
     * Removes the stored listener, then stops, clears and releases; a failure is logged rather
     * than thrown, since this runs from a posted runnable.
     */
    private fun releasePlayerInstance(release: PlayerRelease) {
        val player = release.player ?: return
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
        // Each call has its own runCatching, so a failing stop still lets clearMediaItems and
        // release run; the map entries are removed even when there was no player.
        cancelPendingStart(square)
        detachSquarePlayerView(square)
        players[square]?.let { player ->
            multiviewPlayerListeners.remove(square)?.let { listener ->
                player.removeListener(listener)
            }
            runCatching { player.stop() }
            runCatching { player.clearMediaItems() }
            runCatching { player.release() }
        }
        players.remove(square)
        trackSelectors.remove(square)
        multiviewHlsFallbackAttempted.remove(square)
    }

    // Squares hidden by the layout mode are released so hidden decoders stop running.
    private fun releaseSquaresHiddenBy(mode: LayoutMode) {
        // Example: DUAL leaves squares 3 and 4 hidden. A square with no content, no player and no
        // pending start is skipped.
        val visibleSquares = visibleSquaresFor(mode)
        val hiddenSquares = (1..4).filterNot { it in visibleSquares }
        for (square in hiddenSquares) {
            if (squareContent[square] == null && players[square] == null && pendingStartRunnables[square] == null) {
                continue
            }
            cancelPendingStart(square)
            releaseMultiviewPlayer(square)
            // Clearing the content takes the square out of the stream limit and the grid cap, and
            // showing the plus icon lets it be picked again later.
            squareContent[square] = null
            playerViewForSquare(square)?.visibility = View.GONE
            plusIconForSquare(square)?.visibility = View.VISIBLE
        }
    }

    // Playback failed for this square — clear the tile so another channel can be picked.
    internal fun resetSquareAfterPlaybackFailure(square: Int) {
        // The square is released and emptied, selected and focused so another channel can be
        // picked at once. MiniPlayerManager's player and minimized flag are cleared whichever
        // player they held.
        releaseMultiviewPlayer(square)
        squareContent[square] = null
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
        MiniPlayerManager.player = null
        MiniPlayerManager.isMinimized = false
        currentSelectedSquare = square
        squareContainer.requestFocus()
        FenvarexToast.show(activity, "Channel unavailable — choose another")
    }

    /**
     * Zero width with weight 1 makes the visible squares in a row share its width equally;
     * assigning layoutParams back makes the view apply them.
     */
    private fun resetSquareWeights() {
        val squares = listOf(square1, square2, square3, square4)
        squares.forEach { square ->
            (square.layoutParams as LinearLayout.LayoutParams).apply {
                width = 0
                weight = 1f
            }
            square.layoutParams = square.layoutParams
        }
    }

    // FULLSCREEN RECOVERY
    // Restore the square that was previously fullscreen. If its player still exists in the
    // players map it is rebound to the tile; otherwise the square's channel is launched again.
    private fun restoreSquareAfterFullscreen(squareNumber: Int) {
        // A player that no longer exists, for example after detachPrimaryPlayerForHandoff, is
        // started again from the recorded channel; a square with neither player nor channel stays
        // as it is.
        val channel = squareContent[squareNumber]
        val player = players[squareNumber]

        if (player == null) {
            if (channel != null) {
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
        playerView.player = null
        // The tile is made fully visible again before binding, since the handoff left it hidden
        // and may have left an animation on it.
        bindPlayerToTile(squareNumber, playerView, player)
        squareForNumber(squareNumber)?.requestFocus()
    }

    // Returning from fullscreen should always wake every tile that is still visible.
    private fun resumeVisibleGridPlayers() {
        // Squares that are hidden, empty or still owned by fullscreen are skipped. A view that
        // lost its player is rebound; binding is posted, so that player is not played on this
        // pass. Otherwise a stopped player is prepared again and told to play.
        if (isDestroying) return
        for (square in 1..4) {
            if (!isSquareNumberVisible(square) || squareContent[square] == null) continue
            if (isSquareInFullscreenHandoff(square)) continue
            val player = players[square] ?: continue
            val playerView = playerViewForSquare(square) ?: continue
            if (playerView.player != player) {
                bindPlayerToTile(square, playerView, player)
                continue
            }
            if (player.playbackState == Player.STATE_IDLE) {
                player.prepare()
            }
            player.playWhenReady = true
            player.play()
        }
        syncSquareAudio()
        refreshVideoCapsForAllSquares()
    }

    // Recursively apply the text color to every TextView inside a layout button.
    private fun setLayoutButtonColor(container: LinearLayout, color: Int) {
        // Button labels can sit inside nested LinearLayouts, so the color is applied at every
        // depth.
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            if (child is TextView) {
                child.setTextColor(color)
            } else if (child is LinearLayout) {
                setLayoutButtonColor(child, color)
            }
        }
    }

    /**
     * Order matters: state and highlight first, then release of hidden squares on constrained
     * devices, then plus icons, then square visibility, and only then weights, centering and
     * focus, which read the new visibility.
     */
    private fun setLayoutMode(mode: LayoutMode) {
        currentLayoutMode = mode
        highlightLayoutButton(mode)
        if (MultiviewPlaybackPolicy.isConstrainedDevice()) {
            releaseSquaresHiddenBy(mode)
        }

        // Remove plus icons and show them only when necessary
        when (mode) {
            LayoutMode.QUAD -> {
                // In QUAD, a square whose player view is gone shows its plus icon.
                if (playerView1.visibility == View.GONE) plusIcon1.visibility = View.VISIBLE
                if (playerView2.visibility == View.GONE) plusIcon2.visibility = View.VISIBLE
                if (playerView3.visibility == View.GONE) plusIcon3.visibility = View.VISIBLE
                if (playerView4.visibility == View.GONE) plusIcon4.visibility = View.VISIBLE
            }
            LayoutMode.TRIPLE -> {
                if (playerView2.visibility == View.GONE) plusIcon2.visibility = View.VISIBLE
                // Squares hidden by a mode keep their player and squareContent here unless
                // releaseSquaresHiddenBy ran above; only their views are hidden.
                playerView4.visibility = View.GONE
                plusIcon4.visibility = View.GONE
            }
            LayoutMode.DUAL -> {
                if (playerView2.visibility == View.GONE) plusIcon2.visibility = View.VISIBLE
                playerView3.visibility = View.GONE
                playerView4.visibility = View.GONE
                // These plus icons are set visible, but their squares are set to GONE below, so
                // they are not seen in DUAL.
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
        // Centering reads row widths from the last layout pass, which is why it comes after the
        // weights have been reset.
        applyCenteringLayout()

        ensureFocusOnVisibleSquare()
    }

    // CATEGORY LIST SETUP
    private fun setupCategoryList() {
        // Only hides the older category list; no adapter is attached to it.
        categoryRecycler.visibility = View.GONE
    }

    // ═══════════════════════════════════════════════════════════
    // DPAD / KEY HANDLING
    // ═══════════════════════════════════════════════════════════

    // Key handling for the children of the expanded channel list.
    private fun setupChannelListKeyHandling() {
        // Every channel item that attaches gets a key listener that moves focus UP or DOWN by
        // searching from the recycler, and it is removed on detach so recycled views do not keep
        // it. UP and DOWN are always consumed, even when no target is found.
        expandedChannelRecycler.addOnChildAttachStateChangeListener(
            object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    view.isFocusableInTouchMode = true
                    view.setOnKeyListener { _, keyCode, event ->
                        if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                        when (keyCode) {
                            KeyEvent.KEYCODE_DPAD_DOWN -> {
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
                    view.setOnKeyListener(null)
                }
            }
        )
    }


    private fun setupChannelsList() {
        // Runs on every list refresh with a new adapter over currentChannels; ChannelLayoutManager
        // gets this controller and the activity.
        val layoutManager = ChannelLayoutManager(this, activity)

        expandedChannelRecycler.layoutManager = layoutManager
        val adapter = ChannelListAdapter(currentChannels, ::onChannelSelected)
        expandedChannelRecycler.adapter = adapter
        // The recycler itself takes no focus; its items do.
        expandedChannelRecycler.isFocusable = false
        expandedChannelRecycler.descendantFocusability =
                ViewGroup.FOCUS_AFTER_DESCENDANTS

        // Handle focus changes on the channel list
        expandedChannelRecycler.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        // Channel list lost focus while scrolling or looping: restore focus
                        // to the first visible channel
                        if (expandedView.visibility == View.VISIBLE) {

                            // Focus is restored only while scrolling or looping is in progress; in
                            // other cases the list may lose focus normally.
                            if (isScrollingChannels || isLoopingChannels) {
                                val currentPosition =
                                        (expandedChannelRecycler.layoutManager
                                                as?
                                                androidx.recyclerview.widget.LinearLayoutManager)
                                                ?.findFirstVisibleItemPosition()
                                                ?: 0

                                expandedChannelRecycler.post {
                                    scrollChannelListToFocus(currentPosition)
                                }
                            }
                        }
                    }
                }

        expandedChannelRecycler.isNestedScrollingEnabled = false
        // Keeps up to 20 offscreen item views and 20 recycled views of view type 0.
        expandedChannelRecycler.setItemViewCacheSize(20)
        expandedChannelRecycler.recycledViewPool.setMaxRecycledViews(0, 20)
        expandedChannelRecycler.clipToPadding = false
        expandedChannelRecycler.clipChildren = false

        // LEFT points at the category list, while RIGHT, UP and DOWN point back at this list, so
        // focus cannot move from channels to the grid.
        expandedChannelRecycler.nextFocusLeftId = R.id.expandedCategoryRecycler
        expandedChannelRecycler.nextFocusRightId = expandedChannelRecycler.id
        expandedChannelRecycler.nextFocusDownId = expandedChannelRecycler.id
        expandedChannelRecycler.nextFocusUpId = expandedChannelRecycler.id

        // Listeners are cleared first because this method runs on every refresh; otherwise each
        // call would add another copy of each listener.
        expandedChannelRecycler.clearOnChildAttachStateChangeListeners()
        expandedCategoryRecycler.clearOnChildAttachStateChangeListeners()
        expandedChannelRecycler.clearOnScrollListeners()
        setupChannelListKeyHandling()
        expandedCategoryRecycler.addOnChildAttachStateChangeListener(
                ChannelsKeyListener(this)
        )
        expandedChannelRecycler.addOnScrollListener(ChannelsScrollListener(this))
    }

    /**
     * Hiding the picker returns focus to currentSelectedSquare, the square launchPlayer has just
     * filled.
     */
    private fun onChannelSelected(channel: EpgChannel) {
        launchPlayer(channel)
        hideExpandedView()
    }

    private fun onCategorySelected(selected: MediaCategory) {
        currentCategoryId = selected.categoryId
        // Every cached page counts as already loaded. hasMoreChannels stays true until a later
        // load clears it.
        currentPage = maxOf(1, ((categoryChannelsCache[selected.categoryId]?.size ?: 0) + 49) / 50)
        hasMoreChannels = true
        isLoadingMore = false

        // A cached category is shown at once, with focus moved to its first channel; otherwise
        // fetchChannelsByCategory fills the list when the page arrives.
        if (categoryChannelsCache.containsKey(selected.categoryId)) {
            currentChannels.clear()
            currentChannels.addAll(categoryChannelsCache[selected.categoryId] ?: emptyList())
            setupChannelsList()
            expandedChannelRecycler.post {
                expandedChannelRecycler.scrollToPosition(0)
                expandedChannelRecycler.postDelayed(
                        {
                          val viewHolder =
                                  expandedChannelRecycler.findViewHolderForAdapterPosition(0)
                          viewHolder?.itemView?.requestFocus()
                          expandedCategoryRecycler.descendantFocusability =
                                  ViewGroup.FOCUS_BLOCK_DESCENDANTS
                        },
                        50
                )
            }
        } else {
            fetchChannelsByCategory(selected.categoryId)
        }
    }

    /**
     * Does not scroll; it only focuses the item at that position when the item is already laid
     * out.
     */
    private fun scrollChannelListToFocus(position: Int) {
        val viewHolder = expandedChannelRecycler.findViewHolderForAdapterPosition(position)
        viewHolder?.itemView?.requestFocus()
    }

    /**
     * Used by the category list's key listener: any key is consumed while focus is inside the
     * channel list, and UP and DOWN are also consumed while channels are looping.
     */
    private fun shouldConsumeCategoryKey(keyCode: Int, event: KeyEvent): Boolean {
        val currentFocus = activity.currentFocus
        if (currentFocus != null) {
            if (isViewInRecyclerView(currentFocus, expandedChannelRecycler)) {
                return true
            }
        }
        return isLoopingChannels &&
                event.action == KeyEvent.ACTION_DOWN &&
                (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN)
    }

    /**
     * The custom layout manager stops the category list from scrolling or moving focus while focus
     * is in the channel list, so browsing channels does not move the categories.
     */
    private fun setupExpandedCategories(categories: List<MediaCategory>) {
        val layoutManager =
                object : LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {
                    override fun canScrollVertically(): Boolean {
                        val currentFocus = activity.currentFocus
                        if (currentFocus != null) {
                            if (isViewInRecyclerView(currentFocus, expandedChannelRecycler)) {
                                return false
                            }
                        }
                        return super.canScrollVertically()
                    }

                    override fun onInterceptFocusSearch(focused: View, direction: Int): View? {
                        val currentFocus = activity.currentFocus
                        if (currentFocus != null) {
                            if (isViewInRecyclerView(currentFocus, expandedChannelRecycler)) {
                                return focused
                            }
                        }
                        return super.onInterceptFocusSearch(focused, direction)
                    }
                }

        expandedCategoryRecycler.layoutManager = layoutManager

        expandedCategoryRecycler.setOnKeyListener { _, keyCode, event ->
            shouldConsumeCategoryKey(keyCode, event)
        }

        val adapter = SimpleCategoryAdapter(categories, activity, ::onCategorySelected)

        // The current category is marked before the adapter is attached, so the first bind already
        // shows it.
        currentCategoryId?.let { catId -> adapter.selectCategoryById(catId) }

        expandedCategoryRecycler.adapter = adapter
    }

    /**
     * The initial QUAD highlight matches the mode initialize applies right after.
     */
    private fun setupLayoutSelectors() {

        layout2.setOnClickListener { setLayoutMode(LayoutMode.DUAL) }

        layout3.setOnClickListener { setLayoutMode(LayoutMode.TRIPLE) }

        layout4.setOnClickListener { setLayoutMode(LayoutMode.QUAD) }

        layoutSpecial.setOnClickListener { setLayoutMode(LayoutMode.SPECIAL) }

        setupLayoutButtonFocus(layout2)
        setupLayoutButtonFocus(layout3)
        setupLayoutButtonFocus(layout4)
        setupLayoutButtonFocus(layoutSpecial)

        highlightLayoutButton(LayoutMode.QUAD)

        attachLayoutSelectorFocusFade()
    }

    private fun setupLayoutButtonFocus(button: LinearLayout) {
        // Focused buttons turn blue and scale to 1.15; on losing focus every button drops to 0.5
        // alpha, and only the selected one keeps its blue.
        button.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Focused: bright blue background and slightly larger size

                setLayoutButtonColor(view as LinearLayout, Color.parseColor("#6495ED")) // CornflowerBlue

                view.animate()
                        .scaleX(1.15f)
                        .scaleY(1.15f)
                        .alpha(1f)
                        .setDuration(150)
                        .start()
            } else {
                // Not focused: restore style

                if (!view.isSelected) {
                    // Not selected: dark background

                    setLayoutButtonColor(view as LinearLayout, Color.parseColor("#333333"))

                    view.animate()
                            .scaleX(1.0f)
                            .scaleY(1.0f)
                            .alpha(0.5f)
                            .setDuration(150)
                            .start()
                } else {
                    // Selected: keep blue background

                    setLayoutButtonColor(view as LinearLayout, Color.parseColor("#6495ED"))

                    view.animate().alpha(0.5f) // transparency to indicate selection but not focus
                            .setDuration(150)
                            .start()
                }
            }
        }

        // Add OnKeyListener to handle focus navigation to video squares
        button.setOnKeyListener { view, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                // UP from any layout button goes to the squares: square1 in DUAL, otherwise
                // square3 or square1. UP is always consumed, even when neither square is visible.
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        // Navigate UP to video squares depending on the layout mode

                        when (currentLayoutMode) {
                            LayoutMode.DUAL -> {
                                // Focus Square1
                                square1.requestFocus()
                            }
                            LayoutMode.TRIPLE,
                            LayoutMode.QUAD,
                            LayoutMode.SPECIAL -> {
                                // Prefer Square3, fall back to Square1
                                if (square3.visibility == View.VISIBLE) {
                                    square3.requestFocus()
                                } else if (square1.visibility == View.VISIBLE) {
                                    square1.requestFocus()
                                }
                            }
                        }

                        true
                    }

                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        // LEFT on the leftmost button is consumed, so focus does not leave the row
                        // that way.
                        if (view.id == R.id.layout2) {

                            return@setOnKeyListener true

                        }

                        false
                    }

                    else -> false
                }
            } else false
        }
    }

    /**
     * Called from slamIn, so only squares that were visible when the entrance animations started
     * get these listeners.
     */
    private fun setupSquareFocus(square: View) {
        square.isFocusable = true
        square.isFocusableInTouchMode = true
        square.isClickable = true

        // D-PAD key handling
        square.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                onSquareKey(square, keyCode, event)
            } else false
        }

        square.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // isSelected mirrors focus so the square's drawable state can show which square is
                // focused.
                view.isSelected = true
            } else {
                view.isSelected = false
            }
        }

        // A click opens the square's channel in fullscreen or shows the channel picker.
        square.setOnClickListener { onSquareClick(it) }
    }

    private fun focusFirstChannel() {
        expandedChannelRecycler.scrollToPosition(0)
        expandedChannelRecycler.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
    }

    private fun focusFirstChannel2() {
        expandedChannelRecycler.scrollToPosition(0)
        expandedChannelRecycler.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
    }

    /**
     * D-pad navigation between the squares.
     */
    private fun onSquareKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        // UP from the bottom row goes to the square above, with square4 falling back to square1
        // when square2 is hidden; UP in the top row is consumed. DOWN goes from the top row to the
        // nearest visible bottom square, otherwise to the layout buttons. LEFT and RIGHT are
        // consumed at edges with no neighbour shown.
        if (event.action != KeyEvent.ACTION_DOWN) {
            return false
        }
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> {
                if (view.id == R.id.square3) {
                    square1.requestFocus()
                    return true
                }
                if (view.id == R.id.square4) {
                    if (isSquareVisible(square2)) {
                        square2.requestFocus()
                    } else if (isSquareVisible(square1)) {
                        square1.requestFocus()
                    }
                    return true
                }
                return view.id == R.id.square1 || view.id == R.id.square2
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (view.id != R.id.square1 && view.id != R.id.square2) {
                    if (view.id != R.id.square3 && view.id != R.id.square4) {
                        return false
                    }
                    focusCurrentLayoutButton()
                    return true
                }
                val target: View? = when (view.id) {
                    R.id.square1 -> if (isSquareVisible(square3)) {
                        square3
                    } else if (isSquareVisible(square4)) {
                        square4
                    } else {
                        null
                    }
                    R.id.square2 -> if (isSquareVisible(square4)) {
                        square4
                    } else if (isSquareVisible(square3)) {
                        square3
                    } else {
                        null
                    }
                    else -> firstVisibleBottomSquare()
                }
                if (target != null) {
                    target.requestFocus()
                } else {
                    focusCurrentLayoutButton()
                }
                return true
            }
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                // On square1 and square3, LEFT first asks the host to open navigation; the key is
                // consumed only if the host handled it.
                if ((view.id == R.id.square1 || view.id == R.id.square3) && host.onMultiviewOpenNavigation()) {
                    return true
                }
                if (view.id == R.id.square1 && square2.visibility == View.INVISIBLE) {
                    return true
                }
                if (view.id == R.id.square3 && !isSquareVisible(square4)) {
                    return true
                }
                return false
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (view.id == R.id.square1 && square2.visibility == View.INVISIBLE) {
                    return true
                }
                if (view.id == R.id.square3 && !isSquareVisible(square4)) {
                    return true
                }
                return false
            }
            else -> return false
        }
    }

    private fun onSquareFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            syncSquareAudio()
        } else {
            view.id == R.id.square1
            if (host.isEmbeddedInStream) {
                handoffState.embeddedSquare
            }
        }
    }

    /**
     * Opens the clicked square's channel in fullscreen, or shows the channel picker for an empty square.
     */
    private fun onSquareClick(view: View) {
        // The view id gives the square number; an unknown id gives 0, whose squareContent entry is
        // null, so the picker opens.
        currentSelectedSquare = when (view.id) {
            R.id.square1 -> 1
            R.id.square2 -> 2
            R.id.square3 -> 3
            R.id.square4 -> 4
            else -> 0
        }
        val channel = squareContent[currentSelectedSquare]
        if (channel != null) {
            // A filled square with no player yet, for example while its start is still pending,
            // ignores the click.
            val player = players[currentSelectedSquare] ?: return
            val streamUrl = StreamUtils.getStreamUrl(channel)
            val title = channel.programmes.firstOrNull()?.title ?: channel.name

            // Embedded in a stream screen, the host expands the tile itself with this player at
            // full volume, and handoffState records the square as embedded.
            if (host.isEmbeddedInStream) {
                handoffState.beginEmbedded(currentSelectedSquare)
                prepareSquareForFullscreenHandoff(currentSelectedSquare)
                player.volume = 1.0f
                host.expandTileToFullscreen(currentSelectedSquare, player, channel)
                return
            }

            // With the external player preference, the stream goes to VLC and the grid's player is
            // not handed off.
            if (AppPrefs.preferExternalPlayer) {
                if (streamUrl != null) {
                    if (VlcPlayerHelper.isVlcInstalled(activity)) {
                        VlcPlayerHelper.playInVlc(activity, streamUrl, title)
                    } else {
                        BlurDialog.showConfirmDialog(
                            activity,
                            "VLC Not Installed",
                            "VLC is required to play with external player. Would you like to install it from the Play Store?",
                            "Install VLC",
                            "Cancel",
                            onConfirm = { onInstallVlcClick() }
                        )
                    }
                } else {
                    FenvarexToast.show(activity, "Stream URL not available")
                }
                return
            }

            // Standalone handoff: handoffState records the square, the tile is cleared, the cap is
            // raised, the volume comes from preferences, and MiniPlayerManager adopts the player
            // and its track selector so the stream activity can reuse it ("useExistingPlayer").
            handoffState.beginStandalone(currentSelectedSquare)
            prepareSquareForFullscreenHandoff(currentSelectedSquare)
            onTileExpandingToFullscreen(currentSelectedSquare)
            player.volume = AppPrefs.playerVolume

            MiniPlayerManager.adoptExternalPlayer(player, trackSelectors[currentSelectedSquare])
            MiniPlayerManager.isMinimized = false
            MiniPlayerManager.currentStreamUrl = streamUrl
            MiniPlayerManager.currentStreamTitle = title

            val intent = Intent(activity, AppPrefs.streamActivity)
            intent.putExtra("channelLogo", channel.logoPath)
            intent.putExtra("streamUrl", streamUrl)
            intent.putExtra("mediaType", channel.mediaType)
            intent.putExtra("mediaId", channel.mediaId)
            intent.putExtra("streamTitle", title)
            intent.putExtra("activeMedia", true)
            intent.putExtra("categoryId", channel.categoryId)
            intent.putExtra("categoryName", currentCategoryId)
            intent.putExtra("useExistingPlayer", true)
            intent.putExtra("enableMiniPlayer", false)
            intent.putExtra("multiViewSquare", currentSelectedSquare)

            // Only a BaseDrawerActivity starts it for a result; otherwise no result comes back,
            // and onResume restores the square through handoffState.
            if (activity is BaseDrawerActivity) {
                activity.startActivityForResult(intent, 1001)
            } else {
                activity.startActivity(intent)
            }
        } else {
            showExpandedView()
        }
    }

    /**
     * Mark the VLC install as pending and open the VLC install page.
     */
    private fun onInstallVlcClick() {
        // The flag is set before the install page opens, so it is already set when this screen is
        // left.
        AppPrefs.isInstallingVlc = true
        VlcPlayerHelper.openVlcInstall(activity)
    }

    /**
     * Show expanded view
     */
    private fun showExpandedView() {
        // Stop any channel looping
        isLoopingChannels = false


        // Bring the expanded view to front
        expandedView.bringToFront()

        // Force layout recalculation on the parent
        (expandedView.parent as ViewGroup).requestLayout()

        // Fade in
        expandedView.visibility = View.VISIBLE
        // Alpha is reset to 0 before the fade so the view always fades in from transparent, even
        // if a fade-out was cut short.
        expandedView.alpha = 0f
        expandedView.animate().alpha(1f).setDuration(200L).start()

        // Keep the container itself non-focusable
        expandedView.isFocusable = false
        expandedView.isFocusableInTouchMode = false

        // Make the recyclers and squares non-focusable; category items stay focusable
        expandedChannelRecycler.isFocusable = false
        expandedCategoryRecycler.isFocusable = false
        expandedCategoryRecycler.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS

        // Squares and the side menu are blocked so D-pad focus stays inside the picker;
        // finishHidingExpandedView turns both back on.
        square1.isFocusable = false
        square2.isFocusable = false
        square3.isFocusable = false
        square4.isFocusable = false

        // Block focus on the side menu
        expandedView.parent?.let { parent ->
            if (parent is ViewGroup) {
                for (i in 0 until parent.childCount) {
                    val child = parent.getChildAt(i)
                    if (child != expandedView) {
                        // Check by ID
                        val sideMenuId = R.id.side_menu
                        if (child.id == sideMenuId) {
                            child.isFocusable = false
                            (child as? ViewGroup)?.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                        }
                    }
                }
            }
        }


        // Clear the current category if it is locked
        val currentCat = allCategories.find { it.categoryId == currentCategoryId }
        // A current category that has become locked is dropped, so the branches below treat the
        // picker as having no current category.
        if (currentCat != null && !isCategoryAccessible(currentCat)) {
            currentCategoryId = null
        }

        // A cached category is shown and focused at once; an uncached one is fetched while focus
        // goes to the first category.
        if (currentCategoryId != null) {
            // Use cached channels when available, otherwise fetch them
            if (categoryChannelsCache.containsKey(currentCategoryId)) {
                currentChannels.clear()
                currentChannels.addAll(categoryChannelsCache[currentCategoryId] ?: emptyList())
                setupChannelsList()
                expandedChannelRecycler.post {
                    focusFirstChannel()
                }
            } else {
                fetchChannelsByCategory(currentCategoryId!!)
                focusFirstCategory()
            }
        } else if (allCategories.isNotEmpty()) {
            // Only auto-select the first category if it's not locked
            val firstCat = allCategories.first()
            // A locked first category shows an empty channel list and is never fetched or
            // selected.
            if (!isCategoryAccessible(firstCat)) {
                // Just show empty/locked state without loading
                currentChannels.clear()
                setupChannelsList() // update to empty state
                // Focus first category even when locked
                focusFirstCategory()
                return
            }
            currentCategoryId = firstCat.categoryId
            (expandedCategoryRecycler.adapter as? SimpleCategoryAdapter)?.selectCategoryById(firstCat.categoryId)

            if (categoryChannelsCache.containsKey(currentCategoryId)) {
                currentChannels.clear()
                currentChannels.addAll(categoryChannelsCache[currentCategoryId] ?: emptyList())
                setupChannelsList()
                expandedChannelRecycler.post {
                    focusFirstChannel2()
                }
            } else {
                fetchChannelsByCategory(currentCategoryId!!)
                focusFirstCategory()
            }
        }
    }

    /**
     * The square starts 1000 px above its place at alpha 0 and drops in over 400 ms after the
     * delay, with a slight overshoot; its focus and key listeners are attached here.
     */
    private fun slamIn(view: View, delay: Long) {
        view.translationY = -1000f
        view.alpha = 0f
        view.visibility = View.VISIBLE

        setupSquareFocus(view)

        view.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(400)
            .setStartDelay(delay)
            .setInterpolator(android.view.animation.OvershootInterpolator(1.2f))
            .start()
    }


    private fun squareForNumber(squareNumber: Int): FrameLayout? {
        return when (squareNumber) {
            1 -> square1
            2 -> square2
            3 -> square3
            4 -> square4
            else -> null
        }
    }

    /**
     * Replaces any pending start for the square with one posted after the policy's per-square
     * delay. Example: two channels picked quickly for square 2 leave only the second start,
     * because the first is cancelled.
     */
    private fun startPlaybackOnSquare(square: Int, playerView: PlayerView, streamUrl: String) {
        val delayMs = MultiviewPlaybackPolicy.startDelayMs(square)
        cancelPendingStart(square)
        val startRunnable = Runnable {
            pendingStartRunnables.remove(square)
            // The start does nothing if teardown has begun or the square was emptied while the
            // start waited.
            if (!isDestroying && squareContent[square] != null) {
                releaseMultiviewPlayer(square)
                // The old player's release may have triggered teardown or cleared the tile
                if (!isDestroying && squareContent[square] != null) {
                    val player = buildMultiViewPlayer(square)
                    players[square] = player
                    player.setMediaItem(MediaItem.fromUri(streamUrl))
                    player.prepare()
                    player.playWhenReady = true
                    // setMediaItem and prepare run before binding, so loading begins even while
                    // the view waits for layout.
                    bindPlayerToTile(square, playerView, player)
                }
            }
        }
        pendingStartRunnables[square] = startRunnable
        mainHandler.postDelayed(startRunnable, delayMs)
    }

    /**
     * The squares are animated after a post so the layout exists; the parent's clipping is turned
     * off so the overshoot is not cut off. Example: in QUAD the delays are 0, 150, 300 and 450 ms;
     * in SPECIAL squares 1, 3 and 4 get 0, 150 and 300 ms.
     */
    private fun startSlamAnimations() {
        square1.post {
            val root = square1.parent as? ViewGroup
            root?.clipChildren = false
            root?.clipToPadding = false

            // Each visible tile starts 150 ms after the previous one
            var slotOffset = 0L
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
        // The focused square wins, otherwise the selected one. Example: with focus on square 3 and
        // players in squares 1 and 3, square 3 plays at volume 1 and square 1 at 0; squares owned
        // by fullscreen keep their own volume.
        val target = focusedSquareNumber().takeIf { it > 0 } ?: currentSelectedSquare
        players.forEach { (square, exo) ->
            if (!isSquareInFullscreenHandoff(square)) {
                exo.volume = (
                    if (square == target && squareContent[square] != null) 1f else 0f
                )
            }
        }
    }

    /**
     * Retries a failing HLS stream once with the TS URL. It returns false when the player has been
     * replaced, a retry was already made, the current URL is not HLS, or the fallback is missing
     * or the same URL.
     */
    internal fun tryMultiviewTsFallback(square: Int, channel: EpgChannel, exo: ExoPlayer): Boolean {
        if (isDestroying || players[square] !== exo) return false
        if (square in multiviewHlsFallbackAttempted) return false

        val currentUrl = exo.currentMediaItem?.localConfiguration?.uri?.toString() ?: return false
        if (!StreamUtils.isHlsDecodedUrl(currentUrl)) return false

        val fallbackUrl = StreamUtils.resolveMultiviewTsFallbackUrl(channel) ?: return false
        if (fallbackUrl == currentUrl) return false

        // The square is marked before the retry, so a failure of the TS stream is not retried
        // again.
        multiviewHlsFallbackAttempted.add(square)
        Log.i(
            "MultiviewController",
            "Multiview slot $square: HLS failed (${exo.playerError?.errorCodeName}), retrying TS"
        )

        exo.setMediaItem(MediaItem.fromUri(fallbackUrl))
        exo.prepare()
        exo.playWhenReady = true
        exo.play()
        return true
    }

    /**
     * Must match the square visibility that setLayoutMode applies for each mode, since
     * releaseSquaresHiddenBy uses it to choose what to release.
     */
    private fun visibleSquaresFor(mode: LayoutMode): Set<Int> {
        return when (mode) {
            LayoutMode.DUAL -> setOf(1, 2)
            LayoutMode.TRIPLE -> setOf(1, 2, 3)
            LayoutMode.QUAD -> setOf(1, 2, 3, 4)
            LayoutMode.SPECIAL -> setOf(1, 3, 4)
        }
    }

    /**
     * Any listener recorded for the square is removed from this player before the new one is
     * added, so only one stays attached.
     */
    private fun wireMultiviewPlayerListener(square: Int, exo: ExoPlayer) {
        multiviewPlayerListeners.remove(square)?.let { old ->
            exo.removeListener(old)
        }
        val listener = MultiviewPlayerListener(this, square, exo)
        multiviewPlayerListeners[square] = listener
        exo.addListener(listener)
    }

    /**
     * Counts squares other than the target that already have a channel, so replacing a channel in
     * a filled square is not counted twice.
     */
    private fun wouldExceedStreamLimit(targetSquare: Int): Boolean {
        val active = squareContent.count { it.key != targetSquare && it.value != null }
        return active >= MultiviewPlaybackPolicy.maxConcurrentStreams()
    }

    /**
     * Order: flags, handoff state, pending starts and the focus listener are cleared first; the
     * views are detached; then the players are silenced at once and released later.
     */
    fun beginFastTeardown() {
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

        // The players and their listeners are snapshot before the maps are cleared, so the delayed
        // releases still have them.
        val releases = players.map { (square, exo) ->
            PlayerRelease(square, exo, multiviewPlayerListeners[square])
        }
        quietPlayersForTeardown(releases)
        // The maps are emptied at once so other code sees no players while releases are pending.
        // Example: three players are released at 0, 100 and 200 ms.
        players.clear()
        trackSelectors.clear()
        multiviewPlayerListeners.clear()

        // Release the players one after another, 100 ms apart
        releases.forEachIndexed { index, entry ->
            mainHandler.postDelayed(
                Runnable { releasePlayerInstance(entry) },
                index * 100L
            )
        }
    }

    /**
     * BACK first closes the picker if it is open; otherwise the caller goes on to tear down.
     */
    fun consumeMultiviewBack(): Boolean {
        if (expandedView.visibility == View.VISIBLE) {
            hideExpandedView()
            return true
        }
        return false
    }

    fun detachPrimaryPlayerForHandoff(): PlayerHandoff? {
        // Prefer square 1, otherwise the first square with content that still has a player
        val square = when {
            // Square 1 is used when it has both a player and a channel; otherwise the first square
            // with content that still has a player.
            players[1] != null && squareContent[1] != null -> 1
            else -> squareContent.keys.firstOrNull { players[it] != null }
        } ?: return null

        // The fullscreen cap is applied before the selector leaves this controller, and the player
        // is removed from every map, so teardown will not release it and the caller owns it.
        // squareContent is kept, so getPrimaryChannelForRestore still finds the channel.
        applyVideoCapForSquare(square, multiviewFullscreenVideoHeight())
        detachSquarePlayerView(square)
        multiviewPlayerListeners.remove(square)?.let { listener ->
            players[square]?.let { it.removeListener(listener) }
        }
        val exo = players.remove(square) ?: return null
        val trackSelector = trackSelectors.remove(square)
        multiviewHlsFallbackAttempted.remove(square)
        return PlayerHandoff(square, exo, trackSelector)
    }

    fun getPlayerForSquare(square: Int): ExoPlayer? = players[square]

    /**
     * Square 1's channel first, otherwise the first filled square in map order.
     */
    fun getPrimaryChannelForRestore(): EpgChannel? =
        squareContent[1] ?: squareContent.values.firstOrNull { it != null }

    fun getRootView(): View = content

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1001 is the request code onSquareClick starts the stream activity with.
        if (requestCode != 1001) return

        val savedStandaloneSquare = handoffState.consumeStandaloneSquare()
        // The square comes from the result's "multiViewSquare" extra, then the saved standalone
        // square, then the selected square. With none above 0 the result is ignored; the saved
        // square is consumed in every case.
        val square = data?.getIntExtra("multiViewSquare", 0)?.takeIf { it > 0 }
            ?: savedStandaloneSquare.takeIf { it > 0 }
            ?: (currentSelectedSquare.takeIf { it > 0 } ?: return)

        if (data?.getBooleanExtra("playbackFailed", false) == true) {
            // A failed stream frees the square for another channel; otherwise the player goes back
            // to its tile, the grid cap is restored and the grid players resume.
            resetSquareAfterPlaybackFailure(square)
        } else {
            clearMiniPlayerAliasForSquare(square)
            onTileCollapsingFromFullscreen(square)
            onReturnFromFullscreen(square)
            resumeVisibleGridPlayers()
        }
    }

    /**
     * BACK is handled here when not embedded. While channels loop, UP and DOWN are swallowed. In
     * the picker, channel UP and DOWN go straight to the recycler, categories wrap around at both
     * ends, and LEFT and RIGHT move to the nearest item in the other list.
     */
    fun handleDispatchKeyEvent(event: KeyEvent): Boolean {
        // Handle BACK key at dispatch level
        if (!host.isEmbeddedInStream &&
            event.keyCode == KeyEvent.KEYCODE_BACK &&
            event.action == KeyEvent.ACTION_DOWN
        ) {
            return handleMultiviewBackKey()
        }

        if (isLoopingChannels && expandedView.visibility == View.VISIBLE && event.action == KeyEvent.ACTION_DOWN) {
            if (event.keyCode == KeyEvent.KEYCODE_DPAD_UP || event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                // Consume event while channels are being looped
                return true
            }
        }

        if (expandedView.visibility == View.VISIBLE && event.action == KeyEvent.ACTION_DOWN) {
            val currentFocus = activity.currentFocus

            // Check if focus is in channel RecyclerView - let it handle UP/DOWN naturally
            if (currentFocus != null && isViewInRecyclerView(currentFocus, expandedChannelRecycler)) {
                if (event.keyCode == KeyEvent.KEYCODE_DPAD_UP || event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    // Let RecyclerView handle UP/DOWN naturally by dispatching the event directly
                    return expandedChannelRecycler.dispatchKeyEvent(event)
                }
            }

            when (event.keyCode) {
                KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN -> {
                    // Focus in channel RecyclerView: not consumed here
                    if (currentFocus != null && isViewInRecyclerView(currentFocus, expandedChannelRecycler)) {
                        return false
                    }
                    if (currentFocus != null && isViewInRecyclerView(currentFocus, expandedCategoryRecycler)) {
                        // Wrap around between the first and last category
                        val categoryPosition = expandedCategoryRecycler.findContainingViewHolder(currentFocus)?.adapterPosition ?: -1
                        val categoryCount = expandedCategoryRecycler.adapter?.itemCount ?: 0
                        // Example: with 10 categories, DOWN on position 9 goes to 0 and UP on 0
                        // goes to 9; the focus is posted so it lands after the scroll.
                        if (event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN && categoryPosition == categoryCount - 1) {
                            expandedCategoryRecycler.scrollToPosition(0)
                            expandedCategoryRecycler.post(Runnable { focusCategoryAt(0) })
                            return true
                        }
                        if (event.keyCode == KeyEvent.KEYCODE_DPAD_UP && categoryPosition == 0) {
                            expandedCategoryRecycler.scrollToPosition(categoryCount - 1)
                            expandedCategoryRecycler.post(Runnable { focusCategoryAt(categoryCount - 1) })
                            return true
                        }
                        return false
                    }
                }
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    // If focus is in channel RecyclerView, move focus to the category list
                    if (currentFocus != null && isViewInRecyclerView(currentFocus, expandedChannelRecycler)) {
                        // Let the category items take focus before the list itself
                        expandedCategoryRecycler.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS)
                        
                        val channelLayoutManager = expandedChannelRecycler.layoutManager as? LinearLayoutManager
                        val categoryLayoutManager = expandedCategoryRecycler.layoutManager as? LinearLayoutManager
                        if (channelLayoutManager != null && categoryLayoutManager != null) {
                            // Get the vertical center of the currently focused channel item
                            val currentChannelVH = expandedChannelRecycler.findContainingViewHolder(currentFocus)
                            val currentChannelView = currentChannelVH?.itemView
                            
                            if (currentChannelView != null) {
                                // Get the vertical center of the current channel item (relative to its parent)
                                val channelItemCenterY = currentChannelView.top + (currentChannelView.height / 2)
                                
                                // Find the category item whose vertical center is closest to the channel item's vertical center
                                // (position 0 if no visible item is found)
                                val closestCategoryPosition = Ref.IntRef()
                                var minDistance = Int.MAX_VALUE
                                
                                val firstVisible = categoryLayoutManager.findFirstVisibleItemPosition()
                                val lastVisible = categoryLayoutManager.findLastVisibleItemPosition()
                                
                                for (pos in firstVisible..lastVisible) {
                                    val categoryView = categoryLayoutManager.findViewByPosition(pos)
                                    if (categoryView != null) {
                                        // Get the category item's center Y coordinate (relative to its parent)
                                        val categoryItemCenterY = categoryView.top + (categoryView.height / 2)
                                        
                                        // Calculate distance between category center and channel center
                                        val distance = Math.abs(categoryItemCenterY - channelItemCenterY)
                                        if (distance < minDistance) {
                                            minDistance = distance
                                            closestCategoryPosition.element = pos
                                        }
                                    }
                                }
                                
                                // With no visible category found, the position stays at its
                                // default of 0.
                                expandedCategoryRecycler.post(Runnable { focusCategoryAt(closestCategoryPosition.element) })
                                return true
                            }
                        }
                        
                        // Fallback: If we can't determine the position, move to selected category
                        val selectedIndex = (expandedCategoryRecycler.adapter as? SimpleCategoryAdapter)?.selectedIndex ?: 0
                        expandedCategoryRecycler.post(Runnable { scrollToCategoryAndFocus(selectedIndex) })
                        return true
                    }
                }
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    // If focus is on category, move to channel
                    if (currentFocus != null && isViewInRecyclerView(currentFocus, expandedCategoryRecycler)) {
                        val categoryLayoutManager = expandedCategoryRecycler.layoutManager as? LinearLayoutManager
                        val channelLayoutManager = expandedChannelRecycler.layoutManager as? LinearLayoutManager
                        if (categoryLayoutManager != null && channelLayoutManager != null) {
                            // Get the vertical center of the currently focused category item
                            val currentCategoryVH = expandedCategoryRecycler.findContainingViewHolder(currentFocus)
                            val currentCategoryView = currentCategoryVH?.itemView
                            
                            if (currentCategoryView != null) {
                                // Get the vertical center of the current category item (relative to its parent)
                                val categoryItemCenterY = currentCategoryView.top + (currentCategoryView.height / 2)
                                
                                // Find the channel item whose vertical center is closest to the category item's vertical center
                                // (position 0 if no visible item is found)
                                val closestChannelPosition = Ref.IntRef()
                                var minDistance = Int.MAX_VALUE
                                
                                val firstVisible = channelLayoutManager.findFirstVisibleItemPosition()
                                val lastVisible = channelLayoutManager.findLastVisibleItemPosition()
                                
                                for (pos in firstVisible..lastVisible) {
                                    val channelView = channelLayoutManager.findViewByPosition(pos)
                                    if (channelView != null) {
                                        // Get the channel item's center Y coordinate (relative to its parent)
                                        val channelItemCenterY = channelView.top + (channelView.height / 2)
                                        
                                        // Calculate distance between category center and channel center
                                        val distance = Math.abs(channelItemCenterY - categoryItemCenterY)
                                        if (distance < minDistance) {
                                            minDistance = distance
                                            closestChannelPosition.element = pos
                                        }
                                    }
                                }
                                
                                expandedChannelRecycler.post(Runnable { scrollChannelListToFocus(closestChannelPosition.element) })
                                return true
                            }
                        }
                        
                        // Fallback when the position can't be determined
                        expandedChannelRecycler.post(Runnable { scrollChannelListToFocus(channelLayoutManager?.findFirstVisibleItemPosition()?.coerceAtLeast(0) ?: 0) })
                        return true
                    }
                    // RIGHT inside the channel list is consumed so focus does not move on toward
                    // the grid.
                    if (currentFocus != null && isViewInRecyclerView(currentFocus, expandedChannelRecycler)) {
                        // Already on channel, consume event to prevent bubbling
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * LEFT from a square or from layout2 and its children gives the side menu a gradient; only
     * square1, square3 and layout2 then ask the host to open navigation. BACK and RIGHT make the
     * side menu background transparent and are never consumed.
     */
    fun handleKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                val currentFocus = activity.currentFocus
                if (currentFocus != null &&
                    (currentFocus.equals(square1) ||
                    currentFocus.equals(square2) ||
                    currentFocus.equals(square3) ||
                    currentFocus.equals(square4) ||
                    currentFocus.equals(layout2) ||
                    currentFocus.parent == layout2)) {

                    sideMenu?.setBackgroundResource(R.drawable.menu_dark_gradient)

                    // Only these views open the navigation
                    if (currentFocus.equals(square1) ||
                        currentFocus.equals(square3) ||
                        currentFocus.equals(layout2) ||
                        currentFocus.parent == layout2) {

                        // Open navigation
                        val handled = host.onMultiviewOpenNavigation()
                        if (handled) {
                            return true
                        }
                        return false
                    }
                }
                return false
            }
            KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                sideMenu?.setBackgroundColor(0x00000000)
            }
        }
        return false
    }

    /**
     * Example: a BACK at 1000 ms followed by one at 1150 ms consumes the second without acting;
     * one at 1250 ms is handled. Embedded screens leave BACK to their host.
     */
    fun handleMultiviewBackKey(): Boolean {
        if (host.isEmbeddedInStream) {
            return false
        }
        val now = SystemClock.uptimeMillis()
        // Ignore repeated BACK presses within 200 ms
        if (now - lastMultiviewBackHandledAtMs < 200L) {
            return true
        }
        lastMultiviewBackHandledAtMs = now
        if (consumeMultiviewBack()) {
            return true
        }
        // Multiview: tear down and return to previous screen.
        beginFastTeardown()
        activity.finish()
        return true
    }

    /**
     * What detachPrimaryPlayerForHandoff returns: the square and the player, now owned by the
     * caller, plus its track selector if one was kept.
     */
    data class PlayerHandoff(
        val square: Int,
        val player: ExoPlayer,
        val trackSelector: DefaultTrackSelector?
    )

    /**
     * A snapshot taken at teardown, so the delayed release can remove the listener after the
     * controller's maps have been cleared.
     */
    data class PlayerRelease(
        val square: Int,
        val player: ExoPlayer?,
        val listener: Player.Listener?
    )

    /**
     * Must run once before any other call. The order matters: the base padding is captured before
     * setLayoutMode changes it, and the mode is applied before the entrance animations read square
     * visibility.
     */
    fun initialize(intent: Intent) {
        liveTvPlaylistId = intent.getStringExtra("playlistId")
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

        /**
         * Captured here, before the first setLayoutMode call changes the padding in
         * applyCenteringLayout.
         */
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
        /**
         * Player views are kept out of focus so D-pad focus lands on the squares around them.
         */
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

        /**
         * setLayoutMode below makes the QUAD squares visible again, and slamIn then keeps them
         * transparent and above their place until each animation runs.
         */
        square1.visibility = View.INVISIBLE
        square2.visibility = View.INVISIBLE
        square3.visibility = View.INVISIBLE
        square4.visibility = View.INVISIBLE

        setLayoutMode(LayoutMode.QUAD)

        startSlamAnimations()
        /**
         * The 600 ms delay covers the first two animation start offsets, so square 1 is focused
         * and preloaded while the entrance is still running.
         */
        square1.postDelayed(Runnable { focusFirstSquareAndPreload() }, 600L)
        fetchLiveTVCategories()
    }

    fun notifyNavigateAway(intent: Intent?) {
        val className = intent?.component?.className
        // Only explicit intents to a class without "StreamActivity" in its name count as leaving;
        // an implicit intent has no component and is ignored.
        if (className != null && !className.contains("StreamActivity")) {
            isNavigatingAway = true
        }
    }

    fun onDestroy() {
        // Does nothing after beginFastTeardown has already run.
        if (!teardownStarted) beginFastTeardown()
    }

    fun onPause() {
        forEachPlayerView { it.onPause() }
        // The preserved standalone square keeps playing; with 0, no square matches, so every
        // player is paused.
        val preserveSquare = if (isPreservingStandaloneFullscreenPlayer()) {
            handoffState.standaloneSquare
        } else {
            0
        }
        players.forEach { (square, player) -> if (square != preserveSquare) player?.pause() }
    }

    fun onResume() {
        forEachPlayerView { it.onResume() }
        // A square left by a standalone fullscreen without a result is restored here; the saved
        // square is consumed, so handleActivityResult will not restore it again.
        val returningSquare = handoffState.consumeStandaloneSquare()
        if (returningSquare > 0 && !isDestroying && !activity.isFinishing) {
            clearMiniPlayerAliasForSquare(returningSquare)
            onTileCollapsingFromFullscreen(returningSquare)
            onReturnFromFullscreen(returningSquare)
        }
        resumeVisibleGridPlayers()
        syncSquareAudio()
        // Outside embedded mode the selection is cleared after each resume.
        if (currentSelectedSquare > 0 && !host.isEmbeddedInStream) {
            currentSelectedSquare = 0
        }
    }

    fun onReturnFromFullscreen(squareNumber: Int) {
        // The embedded owner is cleared before the restore, so resumeVisibleGridPlayers and
        // syncSquareAudio no longer skip that square.
        handoffState.clearEmbedded()
        restoreSquareAfterFullscreen(squareNumber)
    }

    fun onStop() {
        // While the standalone fullscreen player must keep running, only its view is detached, and
        // the other players stay as onPause left them.
        if (isPreservingStandaloneFullscreenPlayer()) {
            detachSquarePlayerView(handoffState.standaloneSquare)
            return
        }

        // A full shutdown also stops and clears the players; in other cases they are only paused.
        val fullShutdown = activity.isFinishing || isDestroying || isNavigatingAway
        if (fullShutdown) {
            detachAllPlayerViews()
        }
        players.values.forEach { player ->
            player?.pause()
            if (fullShutdown) {
                player?.stop()
                player?.clearMediaItems()
            }
        }
    }

    fun onTileCollapsingFromFullscreen(square: Int) {
        // Returns the square to the grid cap, which depends on how many squares are filled.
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

    /**
     * Stops pending work and detaches the views without releasing any player; beginFastTeardown
     * does the releasing.
     */
    fun prepareForDestroy() {
        isDestroying = true
        handoffState.clearAll()
        cancelPendingStarts()
        detachAllPlayerViews()
    }

    fun requestGridFocus() {
        // Any selection other than 2 to 4, including 0, focuses square1.
        when (currentSelectedSquare) {
            2 -> square2.requestFocus()
            3 -> square3.requestFocus()
            4 -> square4.requestFocus()
            else -> square1.requestFocus()
        }
    }
}
