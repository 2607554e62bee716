package app.fenvarex.player.ui.media

import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.fenvarex.player.FenvarexToast
import app.fenvarex.player.R
import app.fenvarex.player.domain.model.BrowsableMedia
import app.fenvarex.player.domain.model.MediaType
import app.fenvarex.player.domain.model.getStableId
import app.fenvarex.player.isAndroidTV
import app.fenvarex.player.ui.common.MediaContextMenu
import app.fenvarex.player.ui.common.MediaContextMenuPresets
import app.fenvarex.player.ui.media.presenters.MediaCardPresenter
import app.fenvarex.player.ui.media.presenters.SmoothListRowPresenter
import app.fenvarex.player.ui.media.presenters.Top10CardPresenter
import app.fenvarex.player.util.CardClickFeedback
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.leanback.widget.HeaderItem

/**
 * Fragment responsible for displaying media content in a Leanback browse interface.
 *
 * This fragment provides a media browser with:
 * - Rows of media items, chunked by the current column count
 * - An optional Top 10 row at the top
 * - Reactive data binding with automatic pagination
 * - Custom TV D-Pad navigation between rows
 *
 * The fragment integrates with the `MediaBrowseViewModel` using a unidirectional data flow architecture.
 */
class MediaBrowseFragment : RowsSupportFragment(),
    MediaCardPresenter.Callbacks,
    Top10CardPresenter.Callbacks {

    /**
     * The three alignment offsets are percentages of the grid height. The first-row and default
     * values are equal, so only rows below the first one move the selection line, up to 15
     * percent.
     */
    companion object {
        /**
         * Threshold for triggering pagination.
         * When user is within this many rows from the end, load more content.
         */
        private const val PAGINATION_THRESHOLD_ROWS = 1

        /**
         * Delay before scrolling to top to allow grid to populate.
         */
        private const val SCROLL_DELAY_MS = 100L

        // Layout Constants
        /** Default window alignment offset percentage */
        private const val WINDOW_ALIGNMENT_OFFSET_PERCENT = 28f

        /** Window alignment offset percentage when a row below the first one is selected */
        private const val WINDOW_ALIGNMENT_OFFSET_PERCENT_MEDIA = 15f

        /** Window alignment offset percentage when the first row is selected */
        private const val WINDOW_ALIGNMENT_OFFSET_PERCENT_TOP = 28f

        /** Spacing between rows in device-independent pixels */
        private const val ROW_VERTICAL_SPACING_DP = -50
    }

    /** ViewModel instance scoped to the activity. */
    private val viewModel: MediaBrowseViewModel by activityViewModels {
        // The factory is used only when the activity holds no instance of this ViewModel yet.
        // Otherwise the existing activity-scoped instance is returned, whatever mediaType this
        // fragment has.
        MediaBrowseViewModelFactory(mediaType) { activity }
    }

    /**
     * Media type displayed by this fragment, read from the fragment arguments.
     */
    private val mediaType: MediaType by lazy {
        // Without a "media_type" argument this falls back to MOVIES. A string that matches no
        // MediaType constant makes valueOf throw IllegalArgumentException on first access.
        MediaType.valueOf(arguments?.getString("media_type") ?: "MOVIES")
    }

    // Grid state
    /** Current number of columns in the grid. */
    private var currentColumnsPerRow = 6

    // Row adapters
    /** Row adapters for each media row item. */
    private var mediaRowAdapters: MutableList<ArrayObjectAdapter> = mutableListOf()

    /** Top 10 row reference (when visible). */
    private var top10Row: ListRow? = null

    // Card presenters
    /** Presenter for regular media cards. */
    private val mediaCardPresenter by lazy { MediaCardPresenter(this) }

    /** Presenter for Top 10 cards with ranking. */
    private val top10CardPresenter by lazy { Top10CardPresenter(this) }

    /** Main rows adapter for browse interface. */
    private lateinit var rowsAdapter: ArrayObjectAdapter

    /** Adapter for Top 10 row content. */
    private lateinit var top10Adapter: ArrayObjectAdapter

    /** Tracks previous media list IDs for diff detection. */
    private var previousMediaIds: List<Int> = emptyList()

    /** Tracks previous Top 10 list IDs for diff detection. */
    private var previousTop10Ids: List<Int> = emptyList()

    /** Tracks the number of items previously displayed for append detection. */
    private var previousMediaCount: Int = 0

    /** Flag to scroll to top after the next grid update. */
    private var pendingScrollToTop: Boolean = false

    /** Current selected row index in the grid. */
    private var currentRowIndex = 0

    /** Current item position within the selected row. */
    private var currentItemPositionInRow = 0

    /** Whether the Top 10 row is currently visible. */
    private var isTop10Visible = false

    /** Number of items in the current row. */
    private var currentRowItemCount = 0

    /**
     * Called once the view exists; sets up the grid, listeners and observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup order matters here. The grid and listeners are configured before observers start,
        // and LoadInitial is sent last, so the first state reaches a fully wired grid.
        super.onViewCreated(view, savedInstanceState)

        setupGridBehavior()
        setupEventListeners()
        observeViewModel()
        viewModel.onAction(MediaUserAction.LoadInitial)
    }

    /**
     * Sets up the rows adapter with card presenters.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // rowsAdapter and top10Adapter are lateinit and are read by every listener and render
        // path. Creating them in onCreate guarantees they exist before onViewCreated runs.
        setupRowsAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so progress changed while this screen was in
        // the background is picked up again.
        viewModel.refreshWatchProgress()
    }

    /**
     * Cancels any in-flight toolbar alpha animation and resets the toolbar to
     * fully opaque before the view is torn down.
     */
    override fun onDestroyView() {
        // Restore the toolbar to fully visible.
        activity?.findViewById<View>(R.id.toolbar_container)?.apply {
            // The toolbar belongs to the activity and outlives this view. Cancelling the fade and
            // forcing alpha to 1 keeps it from being left hidden or half faded for the next
            // screen.
            animate().cancel()
            alpha = 1f
        }
        super.onDestroyView()
    }

    // ============ Event Listeners ============

    /**
     * Sets up callbacks for leanback browse interface item interactions and pagination.
     */
    private fun setupEventListeners() {
        // Item click listener - navigate to details
        setOnItemViewClickedListener { itemViewHolder, item, _, _ ->
            onItemClicked(itemViewHolder.view, item)
        }

        // Item selection listener - track current position and handle pagination
        setOnItemViewSelectedListener { _, item, _, row ->
            updateNavigationState(item, row)
            handlePaginationTrigger(item, row)
        }
    }

    /**
     * Handles a click on any media card by delegating to the ViewModel.
     */
    private fun onItemClicked(cardView: View, item: Any?) {
        // Card press spring animation on the item that was clicked
        CardClickFeedback.pressSpring(cardView)
        // A Top 10 card carries a RankedMedia wrapper, so it is unwrapped and both card kinds send
        // the same ClickItem action.
        when (item) {
            is BrowsableMedia -> viewModel.onAction(MediaUserAction.ClickItem(item))
            is Top10CardPresenter.RankedMedia ->
                viewModel.onAction(MediaUserAction.ClickItem(item.media))
        }
    }

    // ============ Event Handling ============

    /**
     * Handles one-time events from the ViewModel.
     * Routes navigation events to host activity, shows toasts, manages scroll events
     * and applies watchlist changes.
     */
    private fun handleEvent(event: MediaUiEvent) {
        when (event) {
            is MediaUiEvent.NavigateToDetail -> navigateToDetail(event.item)
            is MediaUiEvent.ShowToast -> showToast(event.message)
            is MediaUiEvent.ScrollToTop -> scrollToTop()
            is MediaUiEvent.WatchlistChanged -> {
                updateItemWatchlistInAdapters(event.itemId, event.isOnWatchlist)
            }
            is MediaUiEvent.ResetCategoryToAll -> {
                // Not handled by this fragment
            }
            is MediaUiEvent.SearchCleared -> {
                // Not handled by this fragment
            }
        }
    }

    // ============ UDF: State Collection ============

    /**
     * Observes the ViewModel's state and events in a lifecycle-aware manner.
     */
    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { observeState() }
                launch { observeEvents() }
            }
        }
    }

    // ============ UDF: State Collection ============

    private suspend fun observeState() {
        viewModel.uiState.collectLatest { state ->
            when (state) {
                is MediaUiState.InitialLoading -> renderLoadingState()
                is MediaUiState.Content -> renderContentState(state)
                is MediaUiState.Error -> renderErrorState(state)
            }
        }
    }

    private suspend fun observeEvents() {
        viewModel.events.collect { event -> handleEvent(event) }
    }

    // Nothing is rendered for the initial loading state.
    private fun renderLoadingState() {}

    /**
     * Renders the error state with appropriate error messaging.
     */
    private fun renderErrorState(state: MediaUiState.Error) {
        // Show error message via Toast
        showToast(state.message)
    }

    /**
     * Defers rendering to the next layout pass via View.post().
     */
    private fun renderContentState(state: MediaUiState.Content) {
        // Skip rendering while a further page is loading
        if (state.isLoadingMore && state.media.isNotEmpty()) return
        // The posted runnable runs after layout, possibly after the view is gone, so
        // renderContentNow rechecks isAdded. The view is captured once here and the post is
        // skipped if it is already null.
        val rootView = view ?: return
        rootView.post { renderContentNow(state) }
    }

    /**
     * Renders the main content state with diff detection:
     * - When new items are appended (pagination), only add new rows
     * - When content changes otherwise, rebuild all rows
     * - When content is the same, update in place
     *
     * @param state The current screen state with media lists and loading indicators.
     */
    private fun renderContentNow(state: MediaUiState.Content) {
        // Columns are recomputed on every render. Rows built after a configuration change use the
        // new count, while rows already in the adapter keep their old size.
        if (!isAdded) return

        currentColumnsPerRow = calculateColumnsPerRow()

        // Render Top 10 row — handles its own diffing internally
        updateTop10Row(state.showTop10, state.popularMedia)

        val currentIds = state.media.map { it.getStableId() }
        // An empty previousMediaIds always forces this branch. An empty media list therefore still
        // runs rebuildMediaRows, which removes every media row.
        if (currentIds != previousMediaIds || previousMediaIds.isEmpty()) {
            // More items than before with the same leading items: append; otherwise rebuild all rows
            if (state.media.size > previousMediaCount && previousMediaCount > 0 &&
                currentIds.take(previousMediaCount) == previousMediaIds
            ) {
                appendMediaRows(state.media, previousMediaCount)
            } else {
                rebuildMediaRows(state.media, mediaType.title)
            }

            // Both markers are updated together so the next render compares against exactly what
            // is now on screen.
            previousMediaCount = state.media.size
            previousMediaIds = currentIds

            // Execute pending scroll-to-top after the rows were updated
            executeScrollToTopIfPending()
        } else {
            // Content unchanged - just update existing items in place (e.g., loading state change)
            updateMediaItemsInPlace(state.media)
            // With the same IDs, only changed items are replaced. The Top 10 row gets the same
            // treatment here and again inside updateTop10Row.
            updateTop10ItemsInPlace(state.popularMedia)
        }
    }

    /**
     * Rebuilds all media rows from scratch.
     *
     * Clears existing rows, creates new row adapters based on current column count,
     * and resets the window alignment to its default.
     *
     * @param items The media items to display in rows.
     * @param title Title of the displayed media type; currently unused.
     */
    private fun rebuildMediaRows(items: List<BrowsableMedia>, title: String) {
        // When Top 10 is shown it sits at index 0 and must survive the rebuild, so removal starts
        // after it.
        val startIndex = if (isTop10Visible) 1 else 0

        // Clear row adapters (the actual rows in rowsAdapter)
        while (rowsAdapter.size() > startIndex) {
            // Rows are removed one at a time until only the first startIndex rows remain. For
            // example, size 5 with Top 10 visible removes indexes 1 to 4 in four passes and leaves
            // the Top 10 row.
            val countToRemove = minOf(1, rowsAdapter.size() - startIndex)
            if (countToRemove > 0) {
                rowsAdapter.removeItems(startIndex, countToRemove)
            } else {
                break
            }
        }
        mediaRowAdapters.clear()

        // Returns after the old rows are cleared, so an empty list leaves at most the Top 10 row
        // and keeps the current alignment offset.
        if (items.isEmpty()) return

        // Reset alignment to the default offset
        verticalGridView?.let { gridView ->
            if (gridView.windowAlignmentOffsetPercent != WINDOW_ALIGNMENT_OFFSET_PERCENT) {
                gridView.windowAlignmentOffsetPercent = WINDOW_ALIGNMENT_OFFSET_PERCENT
            }
        }

        // Create row adapters
        items.chunked(currentColumnsPerRow).forEach { chunk ->
            val rowAdapter = ArrayObjectAdapter(mediaCardPresenter)
            chunk.forEach { media -> rowAdapter.add(media) }
            mediaRowAdapters.add(rowAdapter)
            rowsAdapter.add(ListRow(HeaderItem(19, ""), rowAdapter))
        }

    }

    /**
     * Updates existing media items in place without rebuilding rows.
     *
     * This is called when content hasn't changed (same IDs) but other state
     * has changed (e.g., isLoadingMore flag). Updates items in the existing
     * row adapters without triggering a full rebuild.
     *
     * @param items The updated media items to apply to existing rows.
     */
    private fun updateMediaItemsInPlace(items: List<BrowsableMedia>) {
        // Create lookup map for updated items
        val itemMap = items.associateBy { it.getStableId() }

        // Update items within each row adapter
        mediaRowAdapters.forEach { rowAdapter ->
            for (i in 0 until rowAdapter.size()) {
                val oldItem = rowAdapter.get(i) as? BrowsableMedia ?: continue
                val stableId = oldItem.getStableId()
                val newItem = itemMap[stableId]
                // Replacing only unequal items keeps unchanged cards from being rebound.
                if (newItem != null && newItem != oldItem) {
                    rowAdapter.replace(i, newItem)
                }
            }
        }
    }

    /**
     * Updates the watchlist flag of the matching item in the media rows and,
     * when shown, in the Top 10 row.
     */
    private fun updateItemWatchlistInAdapters(itemId: Int, isOnWatchlist: Boolean) {
        rows@ for (rowAdapter in mediaRowAdapters) {
            for (i in 0 until rowAdapter.size()) {
                val media = rowAdapter.get(i) as? BrowsableMedia
                // Items already carrying the requested flag are skipped, so a repeated event
                // causes no rebind. Only the first match in the media rows is updated.
                if (media != null && media.id == itemId && media.isOnWatchlist != isOnWatchlist) {
                    rowAdapter.replace(i, media.copy(isOnWatchlist = isOnWatchlist))
                    break@rows
                }
            }
        }

        // The Top 10 adapter is only searched while the row is shown. There, too, only the first
        // matching card is replaced, keeping its rank.
        if (!isTop10Visible) return

        for (i in 0 until top10Adapter.size()) {
            val ranked = top10Adapter.get(i) as? Top10CardPresenter.RankedMedia ?: continue
            if (ranked.media.id != itemId || ranked.media.isOnWatchlist == isOnWatchlist) continue
            val updatedMedia = ranked.media.copy(isOnWatchlist = isOnWatchlist)
            top10Adapter.replace(i, Top10CardPresenter.RankedMedia(updatedMedia, ranked.rank))
            return
        }
    }

    /**
     * Appends new media rows to the existing adapter without full rebuild.
     *
     * This is called during pagination to efficiently add only the new items.
     * Existing rows remain untouched to preserve scroll position.
     *
     * @param allItems The complete media list (including already displayed items)
     * @param startIndex The index from which to start adding new items
     */
    private fun appendMediaRows(allItems: List<BrowsableMedia>, startIndex: Int) {
        // Get only the new items that were added
        val newItems = allItems.drop(startIndex)
        if (newItems.isEmpty()) return

        // Number of items already displayed
        var currentMediaRowCount = startIndex

        // Check if the last row was left incomplete (e.g., 4 items with 5 columns)
        val itemsInLastRow = if (currentMediaRowCount > 0) {
            // Worked example: 22 items already shown with 6 columns leaves 4 in the last row, so 2
            // slots remain. With 10 new items, 2 fill that row and the other 8 become rows of 6
            // and 2.
            currentMediaRowCount % currentColumnsPerRow
        } else 0

        val remainingCapacityInLastRow = if (itemsInLastRow > 0) {
            currentColumnsPerRow - itemsInLastRow
        } else 0

        var newItemsSpillover = newItems
        var skipCount = 0

        // If last row has room, fill the remaining slots
        if (remainingCapacityInLastRow > 0 && mediaRowAdapters.isNotEmpty()) {
            val lastRowAdapter = mediaRowAdapters.last()
            val itemsToAddToLastRow = minOf(remainingCapacityInLastRow, newItems.size)

            // Add new items to the last partial row
            for (i in 0 until itemsToAddToLastRow) {
                lastRowAdapter.add(newItems[i])
            }

            // Remove the items we just added from newItems (they're already in the adapter)
            skipCount = itemsToAddToLastRow
            newItemsSpillover = newItems.drop(skipCount)
            if (newItemsSpillover.isEmpty()) return
        }

        // Create new row adapters for the remaining items
        newItemsSpillover.chunked(currentColumnsPerRow).forEach { chunk ->
            val rowAdapter = ArrayObjectAdapter(mediaCardPresenter)
            chunk.forEach { media -> rowAdapter.add(media) }
            mediaRowAdapters.add(rowAdapter)

            // Add the new row at the end of the rows adapter
            val row = ListRow(HeaderItem(19, ""), rowAdapter)
            rowsAdapter.add(row)
        }
    }

    /**
     * Navigates to the detail screen for a specific media item.
     * Delegates navigation to the host activity.
     */
    private fun navigateToDetail(item: BrowsableMedia) {
        // Cast host activity and navigate
        (activity as? MediaBrowseActivity)?.navigateToDetail(item)
    }

    /**
     * Shows a toast notification with FenvarexToast.
     */
    private fun showToast(message: String) {
        val ctx = activity ?: return
        FenvarexToast.show(ctx, message)
    }

    // ============ Helper Methods ============

    /**
     * Configures grid behavior for the Leanback browse UX.
     */
    private fun setupGridBehavior() {
        // verticalGridView can be null before the rows view exists; in that case none of the grid
        // setup below is applied.
        val gridView = verticalGridView ?: return

        gridView.apply {
            // Fixed window alignment offset without edge alignment
            windowAlignment = BaseGridView.WINDOW_ALIGN_NO_EDGE
            windowAlignmentOffsetPercent = WINDOW_ALIGNMENT_OFFSET_PERCENT

            // Tight vertical spacing between rows
            val density = resources.displayMetrics.density
            // A negative spacing pulls rows together. At -50 dp on a 2.0 density screen that is
            // -100 px, so adjacent rows overlap vertically.
            verticalSpacing = (ROW_VERTICAL_SPACING_DP * density).toInt()

            // Disable item animations
            itemAnimator = null

            // Custom D-pad handling for cross-row navigation
            setOnKeyInterceptListener { event -> handleKeyEvent(event) }

            // Let rows draw outside their bounds
            clipChildren = false
            // Clipping is turned off on the grid and, below, on its ancestors. This lets cards in
            // the overlapping rows draw beyond their row bounds.
            clipToPadding = false

            // Extra top padding
            val extraPadding = (20 * density).toInt()
            setPadding(paddingLeft, extraPadding, paddingRight, paddingBottom)

            // Disable clipping up the view hierarchy
            var currentParent = parent as? ViewGroup
            // The walk stops at the fragment container, including it. If that container is not an
            // ancestor, clipping is turned off all the way up to the root.
            while (currentParent != null) {
                currentParent.clipChildren = false
                currentParent.clipToPadding = false

                // Stop at the fragment container
                if (currentParent.id == R.id.movies_fragment_container) {
                    break
                }
                currentParent = currentParent.parent as? ViewGroup
            }

            // Disable focus on non-Android TV devices
            val mainActivity = context
            // On non-TV devices the grid and all its descendants refuse focus, so the D-pad
            // selection logic here only applies on Android TV.
            if (!isAndroidTV(mainActivity)) {
                isFocusable = false
                isFocusableInTouchMode = false
                descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            }
        }

        // Fade the toolbar out once a row below the first one is selected
        gridView.setOnChildSelectedListener { _, _, position, _ ->
            val activity = activity ?: return@setOnChildSelectedListener
            val toolbarContainer = activity.findViewById<View>(R.id.toolbar_container)
            toolbarContainer?.apply {
                val targetAlpha = if (position > 0) 0f else 1f
                // Any running fade is cancelled first. If alpha already equals the target, no new
                // animation starts; otherwise it animates over 200 ms.
                animate().cancel()
                if (alpha == targetAlpha) return@setOnChildSelectedListener
                animate().alpha(targetAlpha).setDuration(200).start()
            }
        }
    }

    /**
     * Creates the rows adapter and the Top 10 adapter and attaches the rows adapter.
     */
    private fun setupRowsAdapter() {
        val presenterSelector = SmoothListRowPresenter()

        rowsAdapter = ArrayObjectAdapter(presenterSelector)
        top10Adapter = ArrayObjectAdapter(top10CardPresenter)

        adapter = rowsAdapter
    }

    /**
     * Handles pagination triggers based on current selection position.
     *
     * Triggers LoadMore when the user is within PAGINATION_THRESHOLD_ROWS
     * from the end of the loaded content.
     */
    private fun handlePaginationTrigger(item: Any?, row: Any?) {
        // Only trigger pagination for BrowsableMedia items in main media rows
        if (item !is BrowsableMedia || row !is ListRow) return

        // Row positions, not counting the Top 10 row when it is shown
        val rowIndex = rowsAdapter.indexOf(row)
        val totalMediaRows = rowsAdapter.size()
        // Row counts exclude the Top 10 row. Worked example: Top 10 visible, 5 rows total gives 4
        // media rows. Selecting adapter row 3 gives media row 2, so rowsFromEnd = 4 - 2 - 1 = 1,
        // which triggers LoadMore.
        val totalMediaRowsAdjusted = if (isTop10Visible) totalMediaRows - 1 else totalMediaRows
        val currentRowAdjusted = if (isTop10Visible) rowIndex - 1 else rowIndex

        // Trigger LoadMore when within threshold rows from end
        val rowsFromEnd = totalMediaRowsAdjusted - currentRowAdjusted - 1

        // LoadMore is sent on every selection within the last two media rows, including moves
        // between cards of the same row.
        if (rowsFromEnd <= PAGINATION_THRESHOLD_ROWS) {
            viewModel.onAction(MediaUserAction.LoadMore)
        }
    }

    /**
     * Handles navigation for D-Pad key events.
     */
    private fun handleKeyEvent(event: KeyEvent): Boolean {
        // Only key-down events are handled. Returning true consumes the key so the grid does not
        // also move focus; false falls back to the default Leanback navigation.
        if (event.action != KeyEvent.ACTION_DOWN) return false

        return when (event.keyCode) {
            // Vertical navigation - keep the column position in the adjacent row
            KeyEvent.KEYCODE_DPAD_UP -> handleVerticalNav(-1)
            KeyEvent.KEYCODE_DPAD_DOWN -> handleVerticalNav(1)

            // RIGHT: custom cross-row navigation at last item of each row
            KeyEvent.KEYCODE_DPAD_RIGHT -> handleDpadRight()

            // Other keys, including LEFT, use the default Leanback navigation
            else -> false
        }
    }

    /**
     * Moves focus to the same column in the adjacent row.
     * delta = +1 for DOWN, delta = -1 for UP.
     */
    private fun handleVerticalNav(delta: Int): Boolean {
        val targetRow = currentRowIndex + delta
        // Row indexes count the Top 10 row. At the top or bottom edge false is returned and the
        // default handling applies.
        if (targetRow < 0 || targetRow >= rowsAdapter.size()) return false

        val targetListRow = rowsAdapter.get(targetRow) as? ListRow ?: return false
        val adapter = targetListRow.adapter ?: return false

        val itemCount = adapter.size()
        if (itemCount <= 0) return false

        // The column is clamped to the target row's length. For example, position 5 moving into a
        // last row of 3 items lands on position 2.
        val targetPosition = currentItemPositionInRow.coerceIn(0, itemCount - 1)
        setSelectedPosition(targetRow, true, ListRowPresenter.SelectItemViewHolderTask(targetPosition))
        return true
    }

    /**
     * Enables RIGHT navigation to jump to the first item in the next row
     * when at the end of the current row (no available items to the right).
     *
     * @return false if not at a row boundary (let default navigation continue)
     */
    private fun handleDpadRight(): Boolean {
        // On the Top 10 row RIGHT is never intercepted, so that row keeps default horizontal
        // scrolling.
        if (isTop10Visible && currentRowIndex == 0) return false

        // currentRowItemCount and currentItemPositionInRow come from the last selection callback,
        // so this check reflects the most recently selected row.
        val isLastItemInRow = currentItemPositionInRow == (currentRowItemCount - 1)
        val hasNextRow = (currentRowIndex + 1) < rowsAdapter.size()

        if (isLastItemInRow && hasNextRow) {
            // Select first item in next row
            setSelectedPosition(currentRowIndex + 1, true, ListRowPresenter.SelectItemViewHolderTask(0))
            return true
        }
        return false
    }

    /**
     * Updates current navigation state when an item is selected and
     * adjusts the window alignment for the selected row.
     */
    private fun updateNavigationState(item: Any?, row: Any?) {
        if (row !is ListRow) return

        // indexOf counts the Top 10 row. Index 0 is the Top 10 row when it is shown and the first
        // media row otherwise.
        currentRowIndex = rowsAdapter.indexOf(row)
        val rowAdapter = row.adapter
        currentRowItemCount = rowAdapter.size()

        // Find current position in row
        currentItemPositionInRow = (0 until rowAdapter.size())
            .firstOrNull { rowAdapter.get(it) == item } ?: 0

        // Only index 0 gets the top offset; every other index, including -1 for a row not found,
        // gets the media offset.
        val targetOffset = if (currentRowIndex == 0) {
            // First row
            WINDOW_ALIGNMENT_OFFSET_PERCENT_TOP
        } else {
            // Rows below the first one
            WINDOW_ALIGNMENT_OFFSET_PERCENT_MEDIA
        }

        verticalGridView?.let { gridView ->
            if (gridView.windowAlignmentOffsetPercent != targetOffset) {
                gridView.windowAlignmentOffsetPercent = targetOffset
            }
        }
    }

    /**
     * Updates existing Top 10 items in place without rebuilding the row.
     * Only updates items that have actually changed (e.g., watchlist status).
     * Called when content hasn't changed (same IDs) but other state has changed.
     *
     * @param items The updated Top 10 items to apply to existing row.
     */
    private fun updateTop10ItemsInPlace(items: List<BrowsableMedia>) {
        // Existing cards keep their rank; only their media is swapped, and only when it differs
        // from the new item.
        if (!isTop10Visible || items.isEmpty()) return

        // Create lookup map for updated items
        val itemMap = items.associateBy { it.getStableId() }

        for (i in 0 until top10Adapter.size()) {
            val oldRanked = top10Adapter.get(i) as? Top10CardPresenter.RankedMedia ?: continue
            val stableId = oldRanked.media.getStableId()
            val newItem = itemMap[stableId]
            if (newItem != null && newItem != oldRanked.media) {
                // Item actually changed (e.g., watchlist status) — rebind
                top10Adapter.replace(i, Top10CardPresenter.RankedMedia(newItem, oldRanked.rank))
            }
        }
    }

    /**
     * Updates the Top 10 row with the latest popular media.
     * Shows or hides row based on showTop10 setting.
     * Checks if items actually changed before rebinding.
     */
    private fun updateTop10Row(showTop10: Boolean, popularMedia: List<BrowsableMedia>) {
        // Four cases are handled. Show with items while hidden: add the row. Hide while visible:
        // remove it. Show while visible: diff the items. Show with an empty list while hidden:
        // nothing happens.
        if (!showTop10 || !isTop10Visible) {
            if (showTop10 && popularMedia.isNotEmpty()) {
                // Add Top 10 row
                populateTop10Adapter(popularMedia)
                previousTop10Ids = popularMedia.map { it.getStableId() }
                // The row is inserted at index 0, shifting every media row down by one.
                // isTop10Visible tracks that offset for all index math in this class.
                top10Row = ListRow(top10Adapter)
                top10Row?.let { row ->
                    rowsAdapter.add(0, row)
                }
                isTop10Visible = true
            } else if (!showTop10 && isTop10Visible) {
                // Remove Top 10 row by reference
                val rowToRemove = top10Row
                if (rowToRemove != null) {
                    val rowIndex = rowsAdapter.indexOf(rowToRemove)
                    if (rowIndex >= 0) {
                        // The row is removed by reference rather than assumed to sit at index 0,
                        // and only if it is still in the adapter.
                        rowsAdapter.removeItems(rowIndex, 1)
                    }
                }
                top10Row = null
                isTop10Visible = false
                previousTop10Ids = emptyList()
            }
        } else {
            // Row already visible - check if items actually changed
            val currentIds = popularMedia.map { it.getStableId() }
            if (currentIds == previousTop10Ids) {
                // Same items - update in place (only changed items will trigger rebind)
                updateTop10ItemsInPlace(popularMedia)
            } else {
                // Items changed - rebuild row
                populateTop10Adapter(popularMedia)
                previousTop10Ids = currentIds
            }
        }
    }

    /**
     * Populates the Top 10 adapter with ranked media items.
     */
    private fun populateTop10Adapter(items: List<BrowsableMedia>) {
        top10Adapter.apply {
            // Remove old items before adding the new ones
            clear()

            // Rank is the 1-based position in the list, so the first item is rank 1.
            items.forEachIndexed { index, media ->
                add(Top10CardPresenter.RankedMedia(media, index + 1))
            }
        }
    }

    // ============ Callback Implementations ============

    override fun onMediaClicked(media: BrowsableMedia) {
        viewModel.onAction(MediaUserAction.ClickItem(media))
    }

    override fun onMediaLongPressed(media: BrowsableMedia) {
        val ctx = activity ?: return
        MediaContextMenu.show(
            activity = ctx,
            media = media,
            config = MediaContextMenuPresets.browseGrid(),
            callbacks = MediaContextMenu.Callbacks(
                onWatchlistChanged = {
                    viewModel.onAction(MediaUserAction.ToggleWatchlist(media))
                }
            )
        )
    }

    /** Resets scroll position to top of the list. */
    private fun scrollToTop() {
        // The scroll runs right away, since the media list may not change after this event. A
        // changed list is rebuilt by renderContentNow when its leading items differ.
        pendingScrollToTop = true
        executeScrollToTopIfPending()
    }

    /** Executes pending scroll-to-top after the rows were updated. */
    private fun executeScrollToTopIfPending() {
        if (!pendingScrollToTop) return
        pendingScrollToTop = false

        // Post delayed to allow grid to populate before scrolling
        verticalGridView?.postDelayed({
            // The delayed runnable can fire after the fragment is detached, so it checks isAdded
            // before touching the grid.
            if (!isAdded) return@postDelayed
            verticalGridView?.setSelectedPosition(0)
            verticalGridView?.scrollToPosition(0)
        }, SCROLL_DELAY_MS)
    }

    /** Calculates columns based on screen orientation and width for adaptive layout. */
    private fun calculateColumnsPerRow(): Int {
        // Without a context the result is 7, a value that no width threshold below produces.
        val ctx = context ?: return 7
        val config = ctx.resources.configuration
        val screenWidthDp = config.screenWidthDp
        val isLandscape = config.orientation == Configuration.ORIENTATION_LANDSCAPE

        // Worked examples: landscape at 960 dp or wider gives 6 columns; 800 dp wide in portrait
        // gives 5; 600 to 719 dp gives 3; below 600 dp gives 2.
        return when {
            isLandscape && screenWidthDp >= 960 -> 6
            screenWidthDp >= 720 -> 5
            screenWidthDp >= 600 -> 3
            else -> 2
        }
    }
}
