package app.fenvarex.player.ui.media.presenters

import android.view.ViewGroup

import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.RowPresenter

import app.fenvarex.player.R
import app.fenvarex.player.isAndroidTV

/**
 * ListRowPresenter with shadows, select effects and fading edges disabled,
 * letting focused items draw outside the row bounds.
 */
class SmoothListRowPresenter(
    focusZoomFactor: Int = 0,
    useFocusDimmer: Boolean = false,
    private val horizontalPaddingDp: Int = 0,
    private val itemSpacingDp: Int? = null
) : ListRowPresenter(focusZoomFactor, useFocusDimmer) {

    /**
     * Leanback's shadows and select dimming are turned off because focus is shown with the stroke
     * drawables instead.
     */
    init {
        // Disable default shadow and select effect; focus borders are drawn elsewhere
        shadowEnabled = false
        setSelectEffectEnabled(false)
    }

    /**
     * Configures the row's grid view: no fading edges, extra padding,
     * optional item spacing and no clipping on the grid or its ancestors.
     */
    override fun initializeRowViewHolder(rowViewHolder: RowPresenter.ViewHolder) {
        super.initializeRowViewHolder(rowViewHolder)

        (rowViewHolder as? ListRowPresenter.ViewHolder)?.let { holder ->
            val gridView = holder.gridView

            // Horizontal-specific optimizations
            gridView.setHasFixedSize(false)
            // A zero offset aligns items by their start edge rather than their centre.
            gridView.setItemAlignmentOffsetPercent(0f)

            // Disable Leanback's default fading edges
            gridView.setFadingLeftEdge(false)
            gridView.setFadingRightEdge(false)
            gridView.setFadingLeftEdgeLength(0)
            gridView.setFadingRightEdgeLength(0)

            // Add 24dp of vertical padding at top and bottom
            // and optional horizontal padding so focused items can scale without clipping
            val density: Float = gridView.resources.displayMetrics.density
            // Truncated to whole pixels: 24dp is 36px at density 1.5.
            val verticalPaddingPx = (24 * density).toInt()
            // Horizontal padding replaces the existing value. Vertical padding is added once per
            // row view holder created.
            val horizontalPaddingPx = (horizontalPaddingDp * density).toInt()

            // Disable clipping so items can visually overflow when scaling on focus
            gridView.clipChildren = false
            gridView.clipToPadding = false

            // Replace horizontal padding and add to the existing vertical padding
            gridView.setPadding(
                horizontalPaddingPx,
                gridView.paddingTop + verticalPaddingPx,
                horizontalPaddingPx,
                gridView.paddingBottom + verticalPaddingPx
            )

            // Apply custom item spacing if specified
            itemSpacingDp?.let { spacingDp ->
                val spacingPx = (spacingDp * density).toInt()
                // The spacing value is in pixels. When it is null, Leanback's default spacing
                // stays.
                gridView.setItemSpacing(spacingPx)
            }

            // Disable clipping on parent views so cards can scale outside grid bounds
            var parent = gridView.parent as? ViewGroup
            // Each ancestor, including the matching container, has clipping disabled. If no listed
            // id is found, the walk continues up to the topmost ViewGroup.
            while (parent != null) {
                parent.clipChildren = false
                parent.clipToPadding = false
                // Stop at top-level container boundaries
                val parentId = parent.id
                if (parentId == R.id.movies_fragment_container ||
                    parentId == R.id.media_grid_container ||
                    parentId == R.id.collection_detail_fragment_container) {
                    break
                }
                parent = parent.parent as? ViewGroup
            }

            // On non-TV devices the row and its items are not focusable
            if (!isAndroidTV(gridView.context)) {
                gridView.isFocusable = false
                gridView.isFocusableInTouchMode = false
                // Blocking descendant focus keeps row items from taking focus on touch devices.
                gridView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            }
        }
    }
}
