/*
 * A RecyclerView decoration in which getItemOffsets reserves a gap under each row that is as tall
 * as the drawable, and onDraw paints the drawable into that gap. The two methods must use the same
 * height, or the divider will overlap rows or leave empty space.
 */
package app.fenvarex.player.ui.glass

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.R

/**
 * Divider for RecyclerView rows.
 *
 * Draws the `glass_row_divider` drawable below every row except the last,
 * inset 12 dp from both sides.
 *
 *   recyclerView.addItemDecoration(GlassRowDivider(requireContext()))
 */
class GlassRowDivider(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Construction throws IllegalStateException if the drawable cannot be loaded.
     */
    private val divider: Drawable =
        context.getDrawable(R.drawable.glass_row_divider)
            ?: error("glass_row_divider drawable missing")

    /**
     * At density 2.0 the inset is 24 px.
     */
    private val insetPx: Int = (12 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The gap is reserved under every item, the last one included. Only onDraw skips the last
        // row.
        outRect.bottom = divider.intrinsicHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left  = parent.paddingLeft + insetPx
        // The padding and inset are removed from both ends, so the divider is narrower than the
        // list.
        val right = parent.width - parent.paddingRight - insetPx

        // Skips the child bound to the adapter's last item.
        for (i in 0 until parent.childCount) {
            val child  = parent.getChildAt(i)
            // With 5 items, the child bound to adapter position 4 gets no divider.
            if (parent.getChildAdapterPosition(child) == state.itemCount - 1) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts below the child's bottom margin, not at its bottom edge.
            val top    = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
    }
}
