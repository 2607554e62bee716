package app.fenvarex.player.multiview

import android.graphics.Color
import android.opengl.GLSurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.EpgChannel
import app.fenvarex.player.FenvarexToast
import app.fenvarex.player.R
import app.fenvarex.player.StreamUtils

/**
 * Drives the multiview grid of up to four player squares, numbered 1 to 4, and the channel loading
 * and fullscreen handoff that go with them.
 */
class MultiviewController(private val activity: FragmentActivity, private val host: MultiviewHost, handoffSession: PlayerHandoffSession) {

    /** Owns multiview's short-lived controller-to-fullscreen handoff state. */
    private val handoffState = MultiviewHandoffState(handoffSession)

    enum class LayoutMode { DUAL, TRIPLE, QUAD, SPECIAL }

    private lateinit var square1: FrameLayout
    private lateinit var square2: FrameLayout
    private lateinit var square3: FrameLayout
    private lateinit var square4: FrameLayout
    private lateinit var playerView1: PlayerView
    private lateinit var playerView2: PlayerView
    private lateinit var playerView3: PlayerView
    private lateinit var playerView4: PlayerView
    private lateinit var plusIcon1: TextView
    private lateinit var plusIcon2: TextView
    private lateinit var plusIcon3: TextView
    private lateinit var plusIcon4: TextView
    private lateinit var layout2: LinearLayout
    private lateinit var layout3: LinearLayout
    private lateinit var layout4: LinearLayout
    private lateinit var layoutSpecial: LinearLayout
    /**
     * Square numbers are 1-based. Lookups return null for anything outside 1 to 4.
     */
    private var currentSelectedSquare = 1

    private lateinit var expandedView: View

    private var currentCategoryId: String? = null
    private var currentPage = 1
    private var hasMoreChannels = false
    private var isLoadingMore = false
    private var isDestroying = false
    private var isNavigatingAway = false
    /**
     * Maps each square number to the channel it is playing.
     */
    private val squareContent = mutableMapOf<Int, EpgChannel>()

    private var preloadHlsStreamUrl: String? = null
    private var preloadTsStreamUrl: String? = null
    private var preloadStreamUrl: String? = null
    private var preloadDecodedUrl: String? = null
    private var preloadTitle: String? = null
    private var preloadLogo: String? = null
    private var preloadMediaId: Int = 0
    private var preloadCategoryId: String? = null

    /** Hides the expanded view, re-enables the grid and side menu focus and refocuses the selected square. */
    private fun finishHidingExpandedView() {
        expandedView.visibility = View.GONE
        square1.isFocusable = true
        square2.isFocusable = true
        square3.isFocusable = true
        square4.isFocusable = true
        val group = expandedView.parent as? ViewGroup
        if (group != null) {
            for (i in 0 until group.childCount) {
                val child = group.getChildAt(i)
                // Only the side menu is restored. FOCUS_AFTER_DESCENDANTS lets its children take
                // focus before the menu itself.
                if (child != expandedView && child.id == R.id.side_menu) {
                    child.isFocusable = true
                    (child as? ViewGroup)?.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
                }
            }
        }
        // A selected square outside 1 to 4 leaves focus unchanged.
        when (currentSelectedSquare) {
            1 -> square1.requestFocus()
            2 -> square2.requestFocus()
            3 -> square3.requestFocus()
            4 -> square4.requestFocus()
        }
    }

    private fun highlightLayoutButton(mode: LayoutMode) {
        // All four buttons are reset first, so only the chosen one stays selected, coloured and
        // enlarged.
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
        // Grows the chosen button to 120% over 200 ms. The others were snapped back to 100% above.
        toHighlight.animate().scaleX(1.2f).scaleY(1.2f).setDuration(200).start()
    }

    private fun focusFirstSquareAndPreload() {
        square1.requestFocus()
        preloadSlot1IfNeeded()
    }

    private fun isPreservingStandaloneFullscreenPlayer(): Boolean =
        handoffState.shouldPreserveStandalonePlayer(
            isNavigatingAway = isNavigatingAway,
            isEmbeddedInStream = host.isEmbeddedInStream(),
            activityIsFinishing = activity.isFinishing,
            isDestroying = isDestroying,
        )

    private fun isSquareInFullscreenHandoff(square: Int): Boolean = handoffState.isFullscreenOwner(square)

    private fun isSquareNumberVisible(square: Int): Boolean =
        squareForNumber(square)?.visibility == View.VISIBLE

    private fun isSquareVisible(square: View): Boolean = square.visibility == View.VISIBLE

    /**
     * Walks the full parent chain, so a view nested at any depth inside the list counts.
     */
    private fun isViewInRecyclerView(view: View, recyclerView: RecyclerView): Boolean {
        var parent: ViewParent? = view.parent
        while (parent != null) {
            if (parent == recyclerView) return true
            parent = parent.parent
        }
        return false
    }

    private fun launchPlayer(channel: EpgChannel) {
        // Returns silently when the selected square is outside 1 to 4.
        val playerView = playerViewForSquare(currentSelectedSquare) ?: return
        val selectedSquare = squareForNumber(currentSelectedSquare) ?: return
        val selectedPlusIcon = plusIconForSquare(currentSelectedSquare) ?: return

        val decodedUrl = StreamUtils.resolveMultiviewDecodedUrl(channel)
        if (decodedUrl == null) {
            FenvarexToast.show(activity, "Failed to play channel"); return
        }

        // The limit is checked before any view changes, so a rejected channel leaves the square
        // exactly as it was.
        if (wouldExceedStreamLimit(currentSelectedSquare)) {
            FenvarexToast.show(
                activity,
                "This device supports up to ${MultiviewPlaybackPolicy.maxConcurrentStreams()} streams at once",
            )
            return
        }

        selectedPlusIcon.visibility = View.GONE
        playerView.visibility = View.VISIBLE
        // The player view stays unfocusable so D-pad focus remains on the square container.
        playerView.isFocusable = false
        playerView.isFocusableInTouchMode = false
        // The player view is raised over the plus icon, and the parent is relaid out so the new
        // child order takes effect.
        playerView.bringToFront()
        (playerView.parent as ViewGroup).requestLayout()
        playerView.useController = false
        playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER)
        squareContent[currentSelectedSquare] = channel
        startPlaybackOnSquare(currentSelectedSquare, playerView, decodedUrl)
        // Posted so focus is requested after the visibility and layout changes have been applied.
        selectedSquare.post { selectedSquare.requestFocus() }
    }

    private fun loadMoreChannels() {
        // Skips when a page is already loading or the last page has been reached.
        if (isLoadingMore || !hasMoreChannels) return
        val catId = currentCategoryId ?: return
        isLoadingMore = true
        // The page number starts at 1, so the first call here requests page 2.
        currentPage++
        fetchChannelsByCategory(catId, isPreload = false, page = currentPage)
    }

    private fun multiviewFullscreenVideoHeight(): Int = MultiviewPlaybackPolicy.fullscreenVideoHeight()

    /**
     * Grid video height depends on how many streams are currently active.
     */
    private fun multiviewGridVideoHeight(): Int {
        return MultiviewPlaybackPolicy.gridVideoHeight(activeMultiViewStreamCount())
    }

    private fun pauseGlSurface(playerView: PlayerView) {
        val surfaceView = playerView.videoSurfaceView
        // Only a GLSurfaceView has a render thread to pause. Other surface types are left alone.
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

    private fun playerViewForSquare(square: Int): PlayerView? = when (square) {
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

    private fun preloadSlot1IfNeeded() {
        // Nothing is preloaded unless a non-blank decoded URL was stored beforehand.
        val decoded = preloadDecodedUrl ?: return
        if (decoded.isBlank()) return

        val channel = EpgChannel(
            id = preloadMediaId,
            categoryId = -1,
            name = preloadTitle ?: "",
            title = "",
            streamIcon = "live-tv",
            epgChannelId = "",
            added = "",
            categoryName = preloadLogo,
            seriesId = null,
            rating = null,
            isAdult = false,
            streamUrl = preloadHlsStreamUrl,
            hlsStreamUrl = preloadTsStreamUrl,
            tsStreamUrl = preloadStreamUrl,
            containerExtension = preloadCategoryId?:"",
            image = "",
            genre = emptyList()
        )

        // preloadDecodedUrl was already checked to be non-blank above, so it is used directly.
        val playableUrl = if (decoded.isNotBlank()) {
            decoded
        } else {
            StreamUtils.resolveMultiviewDecodedUrl(channel) ?: return
        }

        // Slot 1 becomes the selected square, so later focus and launches target it.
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
        startPlaybackOnSquare(1, playerView1, decodedStreamUrl = playableUrl)
    }

    /**
     * Readies a square for fullscreen: the pending start is cancelled, the view is detached, and
     * both the player view and the plus icon are hidden.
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
}
