/*
 * Lays a flat list of media items out as a Leanback grid, where each chunk of columnsPerRow items
 * becomes one ListRow and every row shares one card presenter. Items set before onCreate wait in
 * pendingItems and are drawn in onViewCreated; later setItems calls redraw only when the list
 * differs from the last one drawn. Selection callbacks record the current row, column and row
 * length. The key interceptor uses these to keep the column on vertical moves and to wrap right to
 * the next row, and when dynamicKeyLine is set they also drive the keyline shift and the toolbar
 * fade. Clicks and long presses from the cards go to the registered Listener, and subclasses can
 * override onItemSelected to get a flat position and total.
 */
package app.fenvarex.player.ui.common

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.leanback.widget.VerticalGridView
import app.fenvarex.player.R
import app.fenvarex.player.domain.model.BrowsableMedia
import app.fenvarex.player.findParentHorizontalGridView
import app.fenvarex.player.ui.media.presenters.MediaCardPresenter
import app.fenvarex.player.ui.media.presenters.SmoothListRowPresenter

open class MediaGridScreen : RowsSupportFragment(), MediaCardPresenter.Callbacks {

    interface Listener {
        fun onItemClick(media: BrowsableMedia)
        fun onItemLongPress(media: BrowsableMedia)
    }

    private var listener: Listener? = null

    /**
     * These card options are read only once, when mediaPresenter is first created during the first
     * non-empty render, so they must be set before that.
     */
    var showTitle: Boolean = false
    var compactRtText: Boolean = false
    var aspectRatio: Float = 2f / 3f
    var titleAboveRt: Boolean = false
    var showRottenTomatoes: Boolean = true
    var fixedCardWidthDp: Float = 0f

    /**
     * Used to chunk items into rows and to compute flat positions on every render, but passed to
     * the presenter only once; chunked throws if it is zero or negative.
     */
    var columnsPerRow: Int = DEFAULT_COLUMNS_TV
    /**
     * Read only in onCreate when the row presenter is built, so later changes have no effect.
     */
    var rowHorizontalPaddingDp: Int = 0
    var rowItemSpacingDp: Int? = null

    /**
     * Window alignment offset as a percent of the grid height, applied in setupGridBehavior and,
     * with dynamicKeyLine, whenever row 0 is selected.
     */
    var firstRowKeyLinePercent: Float = WINDOW_ALIGNMENT_OFFSET_PERCENT
    var dynamicKeyLine: Boolean = false

    private var pendingItems: List<BrowsableMedia>? = null
    /**
     * Compared with list equality in setItems, so an equal new list skips a full rebuild.
     */
    private var lastRenderedItems: List<BrowsableMedia>? = null
    private lateinit var rowsAdapter: ArrayObjectAdapter
    /**
     * Holds one adapter per ListRow in row order, letting updateItemWatchlist and the total count
     * reach items without unwrapping rows.
     */
    private val rowAdapters = ArrayList<ArrayObjectAdapter>()

    /**
     * Updated on every selection and read by the key interceptor and the public first-row and
     * first-column checks.
     */
    private var currentRowIndex = 0
    private var currentItemPositionInRow = 0
    private var currentRowItemCount = 0

    private val mediaPresenter: MediaCardPresenter by lazy {
        createMediaPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The row presenter is built here, so padding and spacing must be set before onCreate;
        // once rowsAdapter exists, setItems renders directly.
        rowsAdapter = ArrayObjectAdapter(
            SmoothListRowPresenter(
                horizontalPaddingDp = rowHorizontalPaddingDp,
                itemSpacingDp = rowItemSpacingDp,
            ),
        )
        adapter = rowsAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupGridBehavior()
        setupEventListeners()
        pendingItems?.let {
            renderItems(it)
            pendingItems = null
        }
    }

    /**
     * Returns true only if the grid is attached and takes focus now; otherwise it posts a retry
     * and returns false, and if there is no view nothing is posted.
     */
    fun requestGridFocus(): Boolean {
        val grid = verticalGridView
        if (grid != null && grid.isAttachedToWindow) {
            return grid.requestFocus()
        }

        view?.post(::focusVerticalGrid)
        return false
    }

    fun setItems(items: List<BrowsableMedia>) {
        if (!this::rowsAdapter.isInitialized) {
            pendingItems = items
            return
        }

        if (items == lastRenderedItems) return
        renderItems(items)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Also true when the selected item was not found in its row, because updateNavigationState
     * falls back to column 0.
     */
    val isOnFirstColumn: Boolean
        get() = currentItemPositionInRow == 0

    val isOnFirstRow: Boolean
        get() = currentRowIndex == 0

    override fun onMediaClicked(media: BrowsableMedia) {
        listener?.onItemClick(media)
    }

    override fun onMediaLongPressed(media: BrowsableMedia) {
        listener?.onItemLongPress(media)
    }

    /**
     * Replaces only the first card whose id matches and whose flag differs, then stops; cards that
     * already hold the target state are skipped. The cached list is patched too, so an equal list
     * passed to setItems later will not trigger a rebuild.
     */
    fun updateItemWatchlist(itemId: Int, isOnWatchlist: Boolean) {
        for (rowAdapter in rowAdapters) {
            for (i in 0 until rowAdapter.size()) {
                val item = rowAdapter.get(i) as? BrowsableMedia ?: continue
                if (item.id == itemId && item.isOnWatchlist != isOnWatchlist) {
                    val updated = item.copy(isOnWatchlist = isOnWatchlist)
                    rowAdapter.replace(i, updated)
                    lastRenderedItems = lastRenderedItems?.map {
                        if (it.id == itemId) updated else it
                    }
                    return
                }
            }
        }
    }

    private fun setupGridBehavior() {
        verticalGridView?.let { grid ->
            grid.setWindowAlignment(VerticalGridView.WINDOW_ALIGN_NO_EDGE)
            grid.setWindowAlignmentOffsetPercent(firstRowKeyLinePercent)
            // A negative spacing pulls rows 50dp closer together, so they overlap; at density 2
            // this is -100 px.
            grid.setVerticalSpacing((ROW_VERTICAL_SPACING_DP * grid.resources.displayMetrics.density).toInt())
            grid.itemAnimator = null
            // The interceptor sees keys before the grid does and can consume them.
            grid.setOnKeyInterceptListener(::handleKeyEvent)
            grid.clipChildren = false
            grid.clipToPadding = false
            grid.setPadding(
                grid.paddingLeft,
                (20 * grid.resources.displayMetrics.density).toInt(),
                grid.paddingRight,
                grid.paddingBottom,
            )
            // Let scaled cards draw outside their parents up to the hosting container
            var parent = grid.parent
            // Climbs the ancestors and turns off clipping on each, including the matching
            // container, then stops there; if no listed container is found it walks up to the
            // root.
            while (parent is ViewGroup) {
                parent.clipChildren = false
                parent.clipToPadding = false
                when (parent.id) {
                    R.id.movies_fragment_container,
                    R.id.media_grid_container,
                    R.id.collection_detail_fragment_container,
                    R.id.collections_fragment_container,
                    -> break
                }
                parent = parent.parent
            }
            resetToolbarToVisible()
        }
    }

    private fun setupEventListeners() {
        setOnItemViewSelectedListener(OnItemViewSelectedListener(::onItemViewSelected))
    }

    /**
     * Tracks the last requested toolbar state so repeated selections on the same side of the
     * threshold start no new animation.
     */
    private var toolbarCurrentlyVisible = true

    private fun handleKeyEvent(event: KeyEvent): Boolean {
        // Only key-down events are acted on; key-up and repeats of other keys pass through to the
        // grid.
        if (event.action != KeyEvent.ACTION_DOWN) return false

        return when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_UP -> {
                // Keep the current column after moving to another row
                val targetColumn = currentItemPositionInRow
                // Returning false lets the grid move rows itself, and after 30 ms the old column
                // is applied to whichever row now has focus. For example, column 4 moving onto a
                // row of 2 items is clamped to 1.
                view?.postDelayed({ restoreColumnOnCurrentRow(targetColumn) }, COLUMN_RESTORE_DELAY_MS)
                false
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                // From the last item of a row, jump to the first item of the next row
                if (currentItemPositionInRow == currentRowItemCount - 1 && currentRowIndex + 1 < rowsAdapter.size()) {
                    setSelectedPosition(currentRowIndex + 1, true, object : ListRowPresenter.SelectItemViewHolderTask(0) {})
                    true
                } else false
            }
            else -> false
        }
    }

    private fun renderItems(items: List<BrowsableMedia>) {
        val adapter = rowsAdapter
        adapter.clear()
        rowAdapters.clear()
        // Recorded before the empty check, so an empty list stays cached and leaves the grid empty
        // with no focus request.
        lastRenderedItems = items

        if (items.isEmpty()) return

        // A new render starts at the top, so the first-row keyline is restored.
        if (dynamicKeyLine) {
            verticalGridView?.let { grid ->
                if (grid.windowAlignmentOffsetPercent != firstRowKeyLinePercent) {
                    grid.setWindowAlignmentOffsetPercent(firstRowKeyLinePercent)
                }
            }
        }

        // For example, 14 items at 6 columns make rows of 6, 6 and 2, and each row's header id is
        // its index.
        items.chunked(calculateColumnsPerRow()).forEachIndexed { i, chunk ->
            val rowAdapter = ArrayObjectAdapter(mediaPresenter)
            chunk.forEach { rowAdapter.add(it) }
            rowAdapters.add(rowAdapter)
            adapter.add(ListRow(HeaderItem(i.toLong(), ""), rowAdapter))
        }

        // Posted so focus is requested after the new rows are laid out.
        view?.post(::focusGridAfterRender)
    }

    private fun calculateColumnsPerRow(): Int {
        return columnsPerRow
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onItemViewSelected(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Row?,
    ) {
        updateNavigationState(item, row)
    }

    private fun updateNavigationState(item: Any?, row: Any?) {
        // Selections on anything but a ListRow leave the stored state unchanged.
        if (row !is ListRow) return

        currentRowIndex = rowsAdapter.indexOf(row)
        currentRowItemCount = (row.adapter as ArrayObjectAdapter).size()
        // Finds the column by equality search and falls back to 0 when the item is absent, for
        // example on a null item.
        currentItemPositionInRow = run {
            val adapter = row.adapter as ArrayObjectAdapter
            for (i in 0 until adapter.size()) {
                if (adapter.get(i) == item) return@run i
            }
            0
        }

        if (dynamicKeyLine) {
            // Row 0 uses the configured keyline and every other row uses 15 percent.
            val targetKeyLinePercent = if (currentRowIndex == 0) firstRowKeyLinePercent else WINDOW_ALIGNMENT_OFFSET_PERCENT_MEDIA
            verticalGridView?.let { grid ->
                if (grid.windowAlignmentOffsetPercent != targetKeyLinePercent) {
                    grid.setWindowAlignmentOffsetPercent(targetKeyLinePercent)
                }
            }

            // With a threshold of 0, the toolbar stays visible only while the first row is
            // selected.
            setToolbarVisible(currentRowIndex <= TOOLBAR_VISIBLE_MAX_ROW)
        }

        if (item is BrowsableMedia) {
            // Valid because chunked fills every row except the last; row 2, column 3 at 6 columns
            // gives 15.
            val flatPosition = currentRowIndex * columnsPerRow + currentItemPositionInRow
            val totalItems = rowAdapters.sumOf { it.size() }
            onItemSelected(item, flatPosition, totalItems)
        }
    }

    open fun onItemSelected(media: BrowsableMedia, flatPosition: Int, totalItems: Int) {}

    private fun focusGridAfterRender() {
        // With no rows there is nothing to focus, so the toolbar is left as it is.
        if (rowsAdapter.size() > 0) {
            resetToolbarToVisible()
            verticalGridView?.requestFocus()
        }
    }

    private fun focusVerticalGrid() {
        verticalGridView?.requestFocus()
    }

    private fun resetToolbarToVisible() {
        toolbarCurrentlyVisible = true
        // Cancels any running fade before restoring the toolbar, so a finishing animation cannot
        // hide it again.
        activity?.findViewById<View?>(R.id.toolbar_container)?.let { toolbar ->
            toolbar.animate().cancel()
            toolbar.translationY = 0f
            toolbar.alpha = 1f
        }
    }

    private fun setToolbarVisible(visible: Boolean) {
        if (toolbarCurrentlyVisible == visible) return
        toolbarCurrentlyVisible = visible

        activity?.findViewById<View?>(R.id.toolbar_container)?.let { toolbar ->
            toolbar.animate()
                .alpha(if (visible) 1f else 0f)
                .setDuration(TOOLBAR_FADE_DURATION_MS)
                .start()
        }
    }

    private fun restoreColumnOnCurrentRow(targetColumn: Int) {
        // Works on the horizontal grid that findParentHorizontalGridView returns for the focused
        // view, and does nothing if there is no focus, no grid or an empty row.
        view?.findFocus()?.let { focusedView ->
            val grid = focusedView.findParentHorizontalGridView() ?: return
            val itemCount = grid.adapter?.itemCount ?: 0
            if (itemCount == 0) return
            // Clamps into the row, so a column past a short last row lands on its final item.
            val position = targetColumn.coerceIn(0, itemCount - 1)
            if (position != grid.selectedPosition) {
                grid.selectedPosition = position
            }
        }
    }

    companion object {
        private const val DEFAULT_COLUMNS_TV = 6
        private const val WINDOW_ALIGNMENT_OFFSET_PERCENT = 28f
        private const val WINDOW_ALIGNMENT_OFFSET_PERCENT_TOP = 28f
        private const val ROW_VERTICAL_SPACING_DP = -50
        private const val COLUMN_RESTORE_DELAY_MS = 30L

        private const val TOOLBAR_VISIBLE_MAX_ROW = 0
        private const val TOOLBAR_FADE_DURATION_MS = 180L
        private const val WINDOW_ALIGNMENT_OFFSET_PERCENT_MEDIA = 15f

        /**
         * Copies the screen's options at creation time, so the presenter keeps those values for
         * every later render.
         */
        private fun createMediaPresenter(screen: MediaGridScreen): MediaCardPresenter {
            return MediaCardPresenter(
                callbacks = screen,
                showTitle = screen.showTitle,
                columnsPerRow = screen.columnsPerRow,
                compactRtText = screen.compactRtText,
                aspectRatio = screen.aspectRatio,
                titleAboveRt = screen.titleAboveRt,
                showRottenTomatoes = screen.showRottenTomatoes,
                fixedCardWidthDp = screen.fixedCardWidthDp,
            )
        }
    }
}
