package app.fenvarex.player.ui.common

import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.fenvarex.player.R
import app.fenvarex.player.ui.adaptive.AdaptiveGrid

object MobileGridUtils {

    /**
     * Calculate the number of columns to show in a grid based on available width and
     * minimum item width constraints.
     * 
     * @param resources The resources object to get display metrics
     * @param minCardWidthDp The minimum width for each item in density-independent pixels (default: the media grid minimum card width)
     * @param horizontalPaddingDp Horizontal padding to subtract from the total width (default: 16)
     * @param minimumColumns Minimum number of columns to return (default: 1)
     * @param maximumColumns Maximum number of columns to return (default: 6)
     * @return The number of columns to use for the grid
     */
    fun calculateSpanCount(
        resources: Resources,
        minCardWidthDp: Int = (resources.getDimensionPixelSize(R.dimen.fenvarex_media_grid_min_card_width) / resources.displayMetrics.density).toInt(),
        horizontalPaddingDp: Int = 16,
        minimumColumns: Int = 1,
        maximumColumns: Int = 6
    ): Int {
        // screenWidthDp is in dp, so the padding and the default minimum card width are dp too;
        // the default turns the pixel dimension back into dp and truncates. With a 411dp screen
        // and 16dp padding, 395dp is split into columns.
        val screenWidthDp = resources.configuration.screenWidthDp
        val usableWidthDp = screenWidthDp - horizontalPaddingDp
        return AdaptiveGrid.spanCount(
            usableWidthDp,
            minCardWidthDp,
            minimumColumns,
            maximumColumns
        )
    }

    /**
     * Configure a RecyclerView with an adaptive-width span count that responds to layout
     * dimension changes.
     *
     * @param recyclerView The RecyclerView to configure
     * @param minimumItemWidthRes The minimum width for each item resource (default: the media grid minimum card width)
     * @param minimumColumns Minimum number of columns (default: 1)
     * @param maximumColumns Maximum number of columns (default: 6)
     * @param onSpanCountChanged Called with the new span count whenever it changes
     */
    fun configureAdaptiveSpanCount(
        recyclerView: RecyclerView,
        minimumItemWidthRes: Int = R.dimen.fenvarex_media_grid_min_card_width,
        minimumColumns: Int = 1,
        maximumColumns: Int = 6,
        onSpanCountChanged: (Int) -> Unit = {}
    ) {
        // The layout manager is looked up on every run, so a GridLayoutManager set after this call
        // is still picked up; any other layout manager is left as it is.
        val updateSpanCount = { width: Int ->
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is GridLayoutManager) {
                // Unlike calculateSpanCount, this works in pixels: width, padding and minimum item
                // width all come from the view in px.
                val availableWidth = width
                    .minus(recyclerView.paddingStart)
                    .minus(recyclerView.paddingEnd)
                val minItemWidthPx = recyclerView.resources.getDimensionPixelSize(minimumItemWidthRes)
                val spanCount = AdaptiveGrid.spanCount(
                    availableWidth,
                    minItemWidthPx,
                    minimumColumns,
                    maximumColumns
                )
                // Assigning only on a real change avoids a needless relayout and keeps
                // onSpanCountChanged from firing with the same value.
                if (layoutManager.spanCount != spanCount) {
                    layoutManager.spanCount = spanCount
                    onSpanCountChanged(spanCount)
                }
            }
        }

        recyclerView.addOnLayoutChangeListener { _, left, _, right, _, oldLeft, _, oldRight, _ ->
            val newWidth = right - left
            val oldWidth = oldRight - oldLeft
            // Zero width means the view is not laid out yet, and height-only changes cannot change
            // the column count, so both are skipped.
            if (newWidth > 0 && newWidth != oldWidth) {
                updateSpanCount(newWidth)
            }
        }

        // Runs after the pending layout pass, so the first count is set even if no later width
        // change occurs. Each call adds one more listener and none is removed.
        recyclerView.post {
            updateSpanCount(recyclerView.width)
        }
    }

    /**
     * Configure SwipeRefreshLayout with standard colors and behavior.
     * 
     * @param swipeRefresh The SwipeRefreshLayout to configure
     * @param fragment The fragment context for getting colors
     * @param onRefresh The action to perform on refresh
     */
    fun configureSwipeRefresh(
        swipeRefresh: SwipeRefreshLayout,
        fragment: Fragment,
        onRefresh: () -> Unit
    ) {
        swipeRefresh.setColorSchemeColors(
            fragment.requireContext().getColor(R.color.cornflower_blue)
        )
        swipeRefresh.setProgressBackgroundColorSchemeColor(
            fragment.requireContext().getColor(R.color.background)
        )
        swipeRefresh.setOnRefreshListener {
            onRefresh()
        }
    }
}
