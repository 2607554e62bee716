/*
 * Fills a list or grid with a fixed number of copies of one layout as loading placeholders.
 * Holders are inflated but never bound, so each cell shows the layout exactly as inflated.
 */
package app.fenvarex.player.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * Lightweight placeholder adapter for grid shimmer loading.
 */
class GridShimmerAdapter(
    private val itemLayout: Int,
    private val itemCount: Int
) : RecyclerView.Adapter<GridShimmerAdapter.ShimmerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShimmerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(itemLayout, parent, false)
        return ShimmerViewHolder(view)
    }

    override fun onBindViewHolder(holder: ShimmerViewHolder, position: Int) {
        // No binding needed — items are placeholders
    }

    /**
     * The count is fixed when the adapter is built; zero shows no placeholders.
     */
    override fun getItemCount(): Int = itemCount

    inner class ShimmerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
