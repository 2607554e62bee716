package app.fenvarex.player.multiview

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.AppPrefs
import app.fenvarex.player.BaseActivity
import app.fenvarex.player.BlurDialog
import app.fenvarex.player.EpgChannel
import app.fenvarex.player.FenvarexToast
import app.fenvarex.player.MediaCategory
import app.fenvarex.player.MiniPlayerManager
import app.fenvarex.player.PinManager
import app.fenvarex.player.R
import app.fenvarex.player.SimpleCategoryAdapter
import app.fenvarex.player.StreamUtils
import app.fenvarex.player.VlcPlayerHelper
import trackselection.VideoTrackSelector

/**
 * Main controller for multiview functionality.
 * Manages 4 video squares with independent playback and navigation via sidebar.
 */
class MultiviewController(
    private val activity: FragmentActivity,
    private val host: MultiviewHost
) {

    // 4 square players
    private val players = mutableMapOf<Int, ExoPlayer>()
    private val trackSelectors = mutableMapOf<Int, VideoTrackSelector>()

    // Square content tracking
    private val squareContent = mutableMapOf<Int, EpgChannel>() // square number -> channel
    private var currentSelectedSquare: Int = 1  // Currently selected square (for playback)
    private var currentCategoryId: String? = null
    // Channels cached per category id
    private val categoryChannelsCache = mutableMapOf<String, MutableList<EpgChannel>>()
    @Volatile
    private var isLoopingChannels = false

    // Data lists
    private var currentChannels = mutableListOf<EpgChannel>()

    // UI Components
    private lateinit var square1: FrameLayout
    private lateinit var square2: FrameLayout
    private lateinit var square3: FrameLayout
    private lateinit var square4: FrameLayout
    private lateinit var expandedView: View
    private lateinit var expandedCategoryRecycler: RecyclerView
    private lateinit var expandedChannelRecycler: RecyclerView

    private var allCategories: List<MediaCategory> = emptyList()

    // Tracks which square is handed off to fullscreen playback
    private val handoffState = MultiviewHandoffState()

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
        // Only key-down is handled; key-up returns false and passes on.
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
                // UP on a top square is consumed so focus cannot leave the grid upward.
                return view.id == R.id.square1 || view.id == R.id.square2
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                // DOWN from a bottom square moves to the layout button. Views outside the grid are
                // not handled.
                if (view.id != R.id.square1 && view.id != R.id.square2) {
                    if (view.id != R.id.square3 && view.id != R.id.square4) {
                        return false
                    }
                    focusCurrentLayoutButton()
                    return true
                }
                val target: View? = when (view.id) {
                    // Each top square prefers the square directly below it and falls back to the
                    // other bottom square.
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
                // If no bottom square is visible, DOWN goes to the layout button instead.
                if (target != null) {
                    target.requestFocus()
                } else {
                    focusCurrentLayoutButton()
                }
                return true
            }
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                // LEFT from the left column first lets the host open navigation, and the key is
                // consumed if it did.
                if ((view.id == R.id.square1 || view.id == R.id.square3) && host.onMultiviewOpenNavigation()) {
                    return true
                }
                // With square2 invisible, the key is consumed so focus does not jump outside the
                // grid.
                if (view.id == R.id.square1 && square2.visibility == View.INVISIBLE) {
                    return true
                }
                if (view.id == R.id.square3 && !isSquareVisible(square4)) {
                    return true
                }
                // Returning false leaves the move to the default focus search.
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
            if (host.isEmbeddedInStream()) {
                handoffState.embeddedSquare
            }
        }
    }

    /**
     * Opens the clicked square's channel in fullscreen, or shows the channel picker for an empty square.
     */
    private fun onSquareClick(view: View) {
        // Any other view yields 0, which is not a square number, so the click falls through to the
        // channel picker.
        currentSelectedSquare = when (view.id) {
            R.id.square1 -> 1
            R.id.square2 -> 2
            R.id.square3 -> 3
            R.id.square4 -> 4
            else -> 0
        }
        val channel = squareContent[currentSelectedSquare]
        if (channel != null) {
            // A square with a channel but no player ignores the click.
            val player = players[currentSelectedSquare] ?: return
            val streamUrl = StreamUtils.getStreamUrl(channel)
            // The title is the first programme's title, or the channel name when there are no
            // programmes.
            val title = channel.programmes.firstOrNull()?.title ?: channel.name

            // The embedded case hands the tile's own player to the host at full volume (1.0) and
            // starts no activity.
            if (host.isEmbeddedInStream()) {
                handoffState.beginEmbedded(currentSelectedSquare)
                prepareSquareForFullscreenHandoff(currentSelectedSquare)
                player.volume = 1.0f
                host.expandTileToFullscreen(currentSelectedSquare, player, channel)
                return
            }

            // The external-player path never records a handoff or touches the ExoPlayer. Only the
            // URL and title go to VLC.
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

            // Order matters: the handoff is recorded and the square prepared before the player is
            // adopted, and the volume goes back to the user's setting because the stream activity
            // reuses this same instance ("useExistingPlayer").
            handoffState.beginStandalone(currentSelectedSquare)
            prepareSquareForFullscreenHandoff(currentSelectedSquare)
            onTileExpandingToFullscreen(currentSelectedSquare)
            player.volume = AppPrefs.playerVolume

            // The player must be adopted before the activity starts, so the new activity finds it
            // already in MiniPlayerManager.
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

            // Result code 1001 is requested only from a BaseActivity. Other hosts get no result
            // back.
            if (activity is BaseActivity) {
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
        // The flag is set before leaving the app for the install page.
        AppPrefs.installingVlc = true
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
        // Alpha is reset to 0 first, so the 200 ms fade always starts from transparent even if the
        // view was already visible.
        expandedView.alpha = 0f
        expandedView.animate().alpha(1f).setDuration(200L).start()

        // Keep the container itself non-focusable
        expandedView.isFocusable = false
        expandedView.isFocusableInTouchMode = false

        // Make the recyclers and squares non-focusable; category items stay focusable
        expandedChannelRecycler.isFocusable = false
        expandedCategoryRecycler.isFocusable = false
        // The recycler takes focus only when none of its category items wants it.
        expandedCategoryRecycler.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS

        // While the picker is open, the squares behind it cannot take D-pad focus.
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
                        // The side menu and everything inside it are kept out of D-pad focus while
                        // the picker is shown.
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
        // A locked current category is dropped so its cached channels are not shown without a PIN.
        if (currentCat != null && !isCategoryAccessible(currentCat)) {
            currentCategoryId = null
        }

        if (currentCategoryId != null) {
            // Use cached channels when available, otherwise fetch them
            if (categoryChannelsCache.containsKey(currentCategoryId)) {
                currentChannels.clear()
                currentChannels.addAll(categoryChannelsCache[currentCategoryId] ?: emptyList())
                setupChannelsList()
                // Posted so focus runs after the adapter has laid out row 0; before layout,
                // findViewHolderForAdapterPosition returns null and no row would take focus.
                expandedChannelRecycler.post {
                    focusFirstChannel()
                }
            } else {
                // Channels are not cached yet, so focus goes to the category list instead of a
                // channel row.
                fetchChannelsByCategory(currentCategoryId!!)
                focusFirstCategory()
            }
        } else if (allCategories.isNotEmpty()) {
            // Only auto-select the first category if it's not locked
            val firstCat = allCategories.first()
            // Only the first category is tried. If it is locked, no later category is
            // auto-selected, and currentCategoryId stays null so the next open checks again.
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

    private fun isCategoryAccessible(category: MediaCategory): Boolean {
        val isLocked = PinManager.isCategoryLocked(category.domain ?: "", category.categoryId)
        return !isLocked
    }

    private fun slamIn(view: View, delay: Long) {
        // The view starts 1000 px above its place and fully transparent, then drops in.
        // OvershootInterpolator(1.2) carries it slightly past 0 before settling. The delay lets
        // several squares arrive in turn.
        view.translationY = -1000f
        view.alpha = 0f
        view.visibility = View.VISIBLE

        // Focus is set up before the animation, so the square can take focus while it is still
        // moving.
        setupSquareFocus(view)

        view.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(400)
            .setStartDelay(delay)
            .setInterpolator(android.view.animation.OvershootInterpolator(1.2f))
            .start()
    }
}
