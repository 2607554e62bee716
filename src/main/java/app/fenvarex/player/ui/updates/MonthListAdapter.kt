/*
 * Shows one row per month group in a RecyclerView, with one row highlighted as selected and D-pad
 * support. The selection is kept as a group key rather than a position, so it survives list
 * updates. Setting it repaints only the rows that are currently bound, and binding applies it to
 * rows created later. A D-pad down press on the last row can hand focus elsewhere through the
 * optional callback.
 */
package app.fenvarex.player.ui.updates

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.databinding.ItemMonthRowBinding

class MonthListAdapter(
    private val onSelect: (MonthGroup, Int) -> Unit,
    private val onWrapDown: (() -> Unit)? = null
) : ListAdapter<MonthGroup, MonthListAdapter.VH>(DIFF) {

    /**
     * Key of the highlighted group, or null when nothing is selected; compared against each
     * group's key when binding.
     */
    private var selectedKey: String? = null
    /**
     * Set only while the adapter is attached, so that setSelected can reach the view holders that
     * are already bound.
     */
    private var rv: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        rv = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        rv = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Updates visible rows in place without a rebind; off-screen rows pick up the new key later in
     * onBindViewHolder.
     */
    fun setSelected(key: String?) {
        selectedKey = key
        rv?.let { recyclerView ->
            currentList.forEachIndexed { index, group ->
                recyclerView.findViewHolderForAdapterPosition(index)?.itemView?.isSelected = group.key == key
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemMonthRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        holder.bind(item, item.key == selectedKey)
        // bindingAdapterPosition is read when the click happens, so the callback gets the row's
        // current position rather than the one it had at bind time.
        holder.itemView.setOnClickListener { onSelect(item, holder.bindingAdapterPosition) }
        holder.itemView.setOnKeyListener { _, keyCode, event ->
            if (
                event.action == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_DPAD_DOWN &&
                holder.bindingAdapterPosition == itemCount - 1 &&
                onWrapDown != null
            ) {
                onWrapDown.invoke()
                true
            } else {
                false
            }
        }
    }

    class VH(private val binding: ItemMonthRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(group: MonthGroup, selected: Boolean) {
            binding.tvMonthLabel.text = group.label
            binding.tvReleaseCount.text = group.releaseCountLabel
            binding.root.isSelected = selected
        }
    }

    companion object {
        /**
         * Rows are matched by month key, and a row is redrawn when any field differs, including
         * its entry list.
         */
        private val DIFF = object : DiffUtil.ItemCallback<MonthGroup>() {
            override fun areItemsTheSame(old: MonthGroup, new: MonthGroup) = old.key == new.key
            override fun areContentsTheSame(old: MonthGroup, new: MonthGroup) = old == new
        }
    }
}
