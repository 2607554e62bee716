package app.fenvarex.player.multiview

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.ChannelListAdapter
import app.fenvarex.player.EpgChannel
import app.fenvarex.player.MediaCategory
import app.fenvarex.player.R
import app.fenvarex.player.SimpleCategoryAdapter

/**
 * Drives the multiview screen. It owns the layout-mode selector buttons, the video squares and the
 * expanded category and channel lists, and routes D-pad focus between them.
 */
class MultiviewController(internal val activity: FragmentActivity) {

    //region Variables and enums

    enum class LayoutMode {
        DUAL,
        TRIPLE,
        QUAD,
        SPECIAL
    }

    // Visual container views
    private lateinit var square1: FrameLayout
    private lateinit var square3: FrameLayout

    // Layout controls
    private lateinit var layout2: LinearLayout
    private lateinit var layout3: LinearLayout
    private lateinit var layout4: LinearLayout
    private lateinit var layoutSpecial: LinearLayout

    // Expanded mode views
    private lateinit var expandedView: View
    private lateinit var expandedCategoryRecycler: RecyclerView
    internal lateinit var expandedChannelRecycler: RecyclerView

    // Controller state
    private lateinit var currentLayoutMode: LayoutMode

    // Current category ID
    private var currentCategoryId: String? = null

    // Local channel cache per category to avoid refetching
    private val categoryChannelsCache = mutableMapOf<String, List<EpgChannel>>()

    // Channels currently shown in the expanded list
    private lateinit var currentChannels: MutableList<EpgChannel>

    // Pagination control
    private var currentPage = 0

    internal var hasMoreChannels = false
    internal var isLoadingMore = false

    // Channel list scroll state
    @Volatile internal var isScrollingChannels = false
    @Volatile internal var isLoopingChannels = false

    private fun setupChannelsList() {
        val layoutManager = ChannelsLayoutManager(this, activity)

        expandedChannelRecycler.layoutManager = layoutManager
        val adapter = ChannelListAdapter(currentChannels, ::onChannelSelected)
        expandedChannelRecycler.adapter = adapter
        // The recycler itself never takes focus, so with FOCUS_AFTER_DESCENDANTS only its item
        // views can hold focus.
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

                            if (isScrollingChannels || isLoopingChannels) {
                                // Falls back to position 0 when the layout manager is not a
                                // LinearLayoutManager.
                                val currentPosition =
                                        (expandedChannelRecycler.layoutManager
                                                as?
                                                androidx.recyclerview.widget.LinearLayoutManager)
                                                ?.findFirstVisibleItemPosition()
                                                ?: 0

                                // Posted so the focus request runs after the current focus change
                                // has finished, not inside the listener.
                                expandedChannelRecycler.post {
                                    scrollChannelListToFocus(currentPosition)
                                }
                            }
                        }
                    }
                }

        expandedChannelRecycler.isNestedScrollingEnabled = false
        expandedChannelRecycler.setItemViewCacheSize(20)
        // Only view type 0 gets the larger pool of 20, matching the item view cache size above.
        // Other view types keep the default.
        expandedChannelRecycler.recycledViewPool.setMaxRecycledViews(0, 20)
        expandedChannelRecycler.clipToPadding = false
        expandedChannelRecycler.clipChildren = false

        expandedChannelRecycler.nextFocusLeftId = R.id.expandedCategoryRecycler
        // Right, down and up point back at the list itself, so D-pad focus can only leave the
        // channel list to the left, into the categories.
        expandedChannelRecycler.nextFocusRightId = expandedChannelRecycler.id
        expandedChannelRecycler.nextFocusDownId = expandedChannelRecycler.id
        expandedChannelRecycler.nextFocusUpId = expandedChannelRecycler.id

        setupChannelListKeyHandling()
        expandedCategoryRecycler.addOnChildAttachStateChangeListener(
                ChannelsChildAttachListener(this)
        )
        expandedChannelRecycler.addOnScrollListener(ChannelsScrollListener(this))
    }

    private fun onChannelSelected(channel: EpgChannel) {
        launchPlayer(channel)
        hideExpandedView()
    }

    private fun onCategorySelected(selected: MediaCategory) {
        currentCategoryId = selected.categoryId
        // Page 1 counts as already loaded. hasMoreChannels stays true until a later load clears
        // it.
        currentPage = 1
        hasMoreChannels = true
        isLoadingMore = false

        if (categoryChannelsCache.containsKey(selected.categoryId)) {
            currentChannels.clear()
            // Contents are replaced in place because the adapter is built over currentChannels
            // itself.
            currentChannels.addAll(categoryChannelsCache[selected.categoryId] ?: emptyList())
            setupChannelsList()
            expandedChannelRecycler.post {
                expandedChannelRecycler.scrollToPosition(0)
                // The 50 ms delay lets the list lay out after scrolling. Before that,
                // findViewHolderForAdapterPosition(0) can return null and no focus is requested.
                expandedChannelRecycler.postDelayed(
                        {
                          val viewHolder =
                                  expandedChannelRecycler.findViewHolderForAdapterPosition(0)
                          viewHolder?.itemView?.requestFocus()
                          // Stops category items from taking focus once the first channel has it.
                          // This only happens on the cached path.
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

    private fun scrollChannelListToFocus(position: Int) {
        val viewHolder = expandedChannelRecycler.findViewHolderForAdapterPosition(position)
        viewHolder?.itemView?.requestFocus()
    }

    /**
     * Every key is consumed while focus is inside the channel list. Otherwise only D-pad up or
     * down presses are consumed, and only while the list is looping.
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

    private fun setupExpandedCategories(categories: List<MediaCategory>) {
        val layoutManager =
                object : LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {
                    // Returns false while a channel has focus, so keys handled there cannot scroll
                    // the category list.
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
                                // Returning the focused view keeps focus in place instead of
                                // letting the search move into the category list.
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

        // The saved category is marked before the adapter is attached, so the first bind already
        // shows it.
        currentCategoryId?.let { catId -> adapter.selectCategoryById(catId) }

        expandedCategoryRecycler.adapter = adapter
    }

    private fun setupLayoutSelectors() {

        layout2.setOnClickListener { setLayoutMode(LayoutMode.DUAL) }

        layout3.setOnClickListener { setLayoutMode(LayoutMode.TRIPLE) }

        layout4.setOnClickListener { setLayoutMode(LayoutMode.QUAD) }

        layoutSpecial.setOnClickListener { setLayoutMode(LayoutMode.SPECIAL) }

        setupLayoutButtonFocus(layout2)
        setupLayoutButtonFocus(layout3)
        setupLayoutButtonFocus(layout4)
        setupLayoutButtonFocus(layoutSpecial)

        // Only the button is highlighted here. currentLayoutMode is not set by this call.
        highlightLayoutButton(LayoutMode.QUAD)

        attachLayoutSelectorFocusFade()
    }

    private fun setupLayoutButtonFocus(button: LinearLayout) {
        button.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Focused: bright blue background and slightly larger size

                setLayoutButtonColor(view as LinearLayout, Color.parseColor("#6495ED")) // CornflowerBlue

                // Focused: 15% larger and fully opaque over 150 ms.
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

                    // Scale is not animated here, so a selected button keeps the 1.15 scale it
                    // reached while focused, shown at half opacity.
                    view.animate().alpha(0.5f) // transparency to indicate selection but not focus
                            .setDuration(150)
                            .start()
                }
            }
        }

        // Add OnKeyListener to handle focus navigation to video squares
        button.setOnKeyListener { view, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    // Up is always consumed, even when neither square is visible and focus does
                    // not move.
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
                        if (view.id == R.id.layout2) {

                            // Left is swallowed on layout2, so focus cannot leave the selector row
                            // from that button. The other buttons return false and fall back to
                            // default focus search.
                            return@setOnKeyListener true

                        }

                        false
                    }

                    else -> false
                }
            } else false
        }
    }

    private fun setupSquareFocus(square: View) {
        square.isFocusable = true
        square.isFocusableInTouchMode = true
        square.isClickable = true

        // D-PAD key handling
        square.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                // Only key-down events are handled. Key-up returns false and is left to the
                // default handling.
                handleSquareDpadNavigation(square, keyCode)
            } else false
        }

        square.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Selected state mirrors focus, so only the focused square is shown as selected.
                view.isSelected = true
            } else {
                view.isSelected = false
            }
        }

        // A click moves focus into the expanded view.
        square.setOnClickListener { expandedView.requestFocus() }
    }
}
