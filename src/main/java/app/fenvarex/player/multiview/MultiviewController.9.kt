package app.fenvarex.player.multiview

import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.R
import app.fenvarex.player.SimpleCategoryAdapter
import kotlin.jvm.internal.Ref

class MultiviewController(
    internal val activity: FragmentActivity,
    private val host: MultiviewHost
) {
    /**
     * Looked up once at construction, so the activity's layout must already be set. It is null if
     * the layout has no menuNav.
     */
    private val sideMenu: View? = activity.findViewById(R.id.menuNav)
    private lateinit var square1: FrameLayout
    private lateinit var square2: FrameLayout
    private lateinit var square3: FrameLayout
    private lateinit var square4: FrameLayout
    private lateinit var layout2: LinearLayout
    /**
     * Uptime of the last BACK that was acted on. Zero until the first one.
     */
    private var lastMultiviewBackHandledAtMs = 0L

    private lateinit var expandedView: View
    internal lateinit var expandedChannelRecycler: RecyclerView
    private lateinit var expandedCategoryRecycler: RecyclerView
    @Volatile
    internal var isLoopingChannels = false

    /**
     * Returns true when the key is consumed here. BACK is checked first so it works even when the
     * expanded view is hidden. Other keys read expandedView, so it must be initialized before they
     * arrive here.
     */
    fun handleDispatchKeyEvent(event: KeyEvent): Boolean {
        // Handle BACK key at dispatch level
        if (!host.isEmbeddedInStream() &&
            event.keyCode == KeyEvent.KEYCODE_BACK &&
            event.action == KeyEvent.ACTION_DOWN
        ) {
            // handleMultiviewBackKey returns false only when embedded, which this guard excludes,
            // so a BACK down press is always consumed here.
            return handleMultiviewBackKey()
        }

        // isLoopingChannels is volatile because it may be written off the main thread. UP/DOWN are
        // swallowed so the channel list is not moved while looping runs.
        if (isLoopingChannels && expandedView.visibility == View.VISIBLE && event.action == KeyEvent.ACTION_DOWN) {
            if (event.keyCode == KeyEvent.KEYCODE_DPAD_UP || event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                // Consume event while channels are being looped
                return true
            }
        }

        // Only key-down presses are handled; key-up presses fall through to return false.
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
                        // Example with 5 categories: DOWN on position 4 scrolls to 0, and UP on
                        // position 0 scrolls to 4. The focus step is posted so it runs after the
                        // scroll request, not inside this key dispatch.
                        if (event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN && categoryPosition == categoryCount - 1) {
                            expandedCategoryRecycler.scrollToPosition(0)
                            expandedCategoryRecycler.post(EdgeFocusRunnable(this, 0))
                            return true
                        }
                        if (event.keyCode == KeyEvent.KEYCODE_DPAD_UP && categoryPosition == 0) {
                            expandedCategoryRecycler.scrollToPosition(categoryCount - 1)
                            expandedCategoryRecycler.post(ChannelScrollRunnable(this, categoryCount, 0))
                            return true
                        }
                        // Not consumed, so normal focus search moves within the category list.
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
                                
                                // On an empty list both calls return RecyclerView.NO_POSITION
                                // (-1). The loop then finds no view and the position stays 0.
                                val firstVisible = categoryLayoutManager.findFirstVisibleItemPosition()
                                val lastVisible = categoryLayoutManager.findLastVisibleItemPosition()
                                
                                for (pos in firstVisible..lastVisible) {
                                    val categoryView = categoryLayoutManager.findViewByPosition(pos)
                                    if (categoryView != null) {
                                        // Get the category item's center Y coordinate (relative to its parent)
                                        val categoryItemCenterY = categoryView.top + (categoryView.height / 2)
                                        
                                        // Calculate distance between category center and channel center
                                        val distance = Math.abs(categoryItemCenterY - channelItemCenterY)
                                        // Strict comparison means a tie keeps the earlier, upper
                                        // item.
                                        if (distance < minDistance) {
                                            minDistance = distance
                                            closestCategoryPosition.element = pos
                                        }
                                    }
                                }
                                
                                expandedCategoryRecycler.post(CenteredItemRunnable(this, closestCategoryPosition, 1))
                                return true
                            }
                        }
                        
                        // Fallback: If we can't determine the position, move to selected category
                        val selectedIndex = (expandedCategoryRecycler.adapter as? SimpleCategoryAdapter)?.getSelectedIndex() ?: 0
                        expandedCategoryRecycler.post(ChannelScrollRunnable(this, selectedIndex, 1))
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
                                
                                expandedChannelRecycler.post(CenteredItemRunnable(this, closestChannelPosition, 0))
                                return true
                            }
                        }
                        
                        // Fallback when the position can't be determined
                        expandedChannelRecycler.post(EdgeFocusRunnable(this, 1))
                        return true
                    }
                    // Consumed so RIGHT cannot carry focus out of the channel list.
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
     * LEFT from square1, square3, layout2 or a child of layout2 asks the host to open navigation.
     * square2 and square4 only darken the side menu. BACK and RIGHT clear it and are never
     * consumed.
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

                    // The menu is darkened before knowing whether navigation opens. For square2
                    // and square4 it stays dark until BACK or RIGHT clears it.
                    sideMenu?.setBackgroundResource(R.drawable.menu_dark_gradient)

                    // Only these views open the navigation
                    if (currentFocus.equals(square1) ||
                        currentFocus.equals(square3) ||
                        currentFocus.equals(layout2) ||
                        currentFocus.parent == layout2) {

                        // Open navigation
                        val handled = host.onMultiviewOpenNavigation()
                        // The host's answer decides whether LEFT is consumed.
                        if (handled) {
                            return true
                        }
                        return false
                    }
                }
                return false
            }
            KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                // Fully transparent ARGB.
                sideMenu?.setBackgroundColor(0x00000000)
            }
        }
        return false
    }

    /**
     * Press times come from SystemClock.uptimeMillis, which wall-clock changes do not affect.
     * Example: a press at 1000 is handled. A press at 1150 is swallowed (150 < 200) and does not
     * move the timestamp, so a press at 1210 is handled again.
     */
    fun handleMultiviewBackKey(): Boolean {
        // When embedded, BACK is left to the enclosing stream screen.
        if (host.isEmbeddedInStream()) {
            return false
        }
        val now = SystemClock.uptimeMillis()
        // Ignore repeated BACK presses within 200 ms
        if (now - lastMultiviewBackHandledAtMs < 200L) {
            return true
        }
        lastMultiviewBackHandledAtMs = now
        // Gives the multiview's own state the first chance to take BACK. Only if it declines is
        // the screen torn down.
        if (consumeMultiviewBack()) {
            return true
        }
        // Multiview: tear down and return to previous screen.
        beginFastTeardown()
        activity.finish()
        return true
    }
}
