/*
 * Wraps the top-ten carousel as an adapter that contributes either zero rows or one row. setData
 * decides visibility, stores the list and reports a removal, insertion or change of the single row
 * at position 0. onBindViewHolder then passes the stored list to the holder, and the holder's own
 * Top10CarouselAdapter diffs and shows it.
 */
package app.fenvarex.player.ui.media

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.R
import app.fenvarex.player.domain.model.BrowsableMedia

class Top10HeaderAdapter(
    private val onItemClick: (BrowsableMedia) -> Unit,
    private val onItemLongClick: (BrowsableMedia) -> Unit
) : RecyclerView.Adapter<Top10HeaderAdapter.HeaderViewHolder>() {

    /**
     * getItemCount returns 1 or 0 from this flag alone.
     */
    private var isVisible: Boolean = false
    private var items: List<BrowsableMedia> = emptyList()

    override fun getItemCount(): Int = if (isVisible) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_top10_header, parent, false)
        return HeaderViewHolder(view, onItemClick, onItemLongClick)
    }

    fun setData(visible: Boolean, popularMedia: List<BrowsableMedia>) {
        val wasVisible = isVisible
        // An empty list hides the header even when visible is true, so setData(true, emptyList())
        // leaves the count at 0.
        isVisible = visible && popularMedia.isNotEmpty()
        items = if (isVisible) popularMedia else emptyList()

        // Old and new visibility are compared so the list is told exactly what changed. Staying
        // hidden sends no notification.
        if (wasVisible && !isVisible) {
            notifyItemRemoved(0)
        } else if (!wasVisible && isVisible) {
            notifyItemInserted(0)
        } else if (wasVisible && isVisible) {
            // Staying visible rebinds the row, which resubmits the list so the carousel can diff
            // it.
            notifyItemChanged(0)
        }
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.bind(items)
    }

    class HeaderViewHolder(
        itemView: View,
        private val onItemClick: (BrowsableMedia) -> Unit,
        private val onItemLongClick: (BrowsableMedia) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        private val carousel: RecyclerView = itemView.findViewById(R.id.top10_carousel)
        /**
         * Created once per holder, so rebinds reuse the same carousel adapter and diff against its
         * previous list.
         */
        private val carouselAdapter = Top10CarouselAdapter(onItemClick, onItemLongClick)

        init {
            carousel.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            carousel.adapter = carouselAdapter
        }

        fun bind(items: List<BrowsableMedia>) {
            // submitList compares the new list with the current one by stable id and updates only
            // the cards that differ.
            carouselAdapter.submitList(items)
        }
    }
}
