/*
 * Binds a list of MediaCategory entries to rows of the item_epg_category layout, each showing the
 * name, an "N channels" count and a lock icon when PinManager reports a lock. One row at a time is
 * marked selected through selectedIndex. A tap on a category that PinManager says is locked opens
 * a PinEntryDialog, and the row is selected only from its onSuccess callback; other taps select at
 * once. selectAndNotify redraws the old and new rows and then calls onSelected, while
 * selectCategoryById moves the mark without calling it. Focus changes scale the row and restyle it
 * through EpgCategoryFocusStyle.
 */
package app.fenvarex.player

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.ui.common.EpgCategoryFocusStyle

/**
 * SimpleCategoryAdapter — Generic category list adapter.
 * Props: categories (List<MediaCategory>), selectedIndex (Int)
 * Uses the item_epg_category layout.
 */
class SimpleCategoryAdapter(
    private val categories: List<MediaCategory>,
    private val activity: Activity? = null,
    private val onSelected: (MediaCategory) -> Unit
) : RecyclerView.Adapter<SimpleCategoryAdapter.ViewHolder>() {

    /**
     * Starts at 0, so the first row is drawn as selected before any tap. Only selectAndNotify and
     * selectCategoryById change it.
     */
    var selectedIndex: Int = 0
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_epg_category, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position]
        holder.label.text = category.categoryName
        holder.count.text = "${category.itemCount} channels"
        // The icon depends on hasLock, while the click handler decides on isCategoryLocked, so the
        // icon and the PIN prompt follow two separate PinManager checks. A null domain is passed
        // as "".
        holder.lockIcon.visibility =
            if (PinManager.hasLock(category.domain ?: "", category.categoryId)) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // The mark is read from selectedIndex only at bind time, so a row must be rebound through
        // notifyItemChanged before a changed index shows.
        holder.container.isSelected = position == selectedIndex

        holder.container.setOnClickListener {
            // The position is read when the click happens, not taken from bind time, because rows
            // can shift after binding. A click during a pending layout gets NO_POSITION and is
            // ignored.
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            val cat = categories[pos]

            // Locked categories require the PIN before being selected
            if (PinManager.isCategoryLocked(cat.domain ?: "", cat.categoryId)) {
                // The pos and cat captured at click time are used in onSuccess, so the selection
                // only changes if that callback runs.
                PinEntryDialog(
                    context = holder.itemView.context,
                    mode = PinEntryDialog.PinMode.UNLOCK,
                    domain = cat.domain ?: "",
                    categoryId = cat.categoryId,
                    categoryName = cat.categoryName,
                    onSuccess = {
                        selectAndNotify(pos, cat)
                    },
                    activity = activity
                ).show()
            } else {
                selectAndNotify(pos, cat)
            }
        }

        // The running animation is cancelled first, so quick focus changes don't leave two scale
        // animations on the same view. The style call uses the category captured when this row was
        // bound.
        holder.container.setOnFocusChangeListener { v, hasFocus ->
            v.animate().cancel()
            if (hasFocus) {
                v.animate().scaleX(1.05f).scaleY(1.05f).setDuration(100).start()
            } else {
                v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).start()
            }
            EpgCategoryFocusStyle.apply(
                hasFocus = hasFocus,
                isSelected = v.isSelected,
                label = holder.label,
                count = holder.count,
                lockIcon = holder.lockIcon,
                icon = holder.icon,
                categoryId = category.categoryId
            )
        }

        // Apply the initial focus/selection style
        EpgCategoryFocusStyle.apply(
            hasFocus = holder.container.hasFocus(),
            isSelected = holder.container.isSelected,
            label = holder.label,
            count = holder.count,
            lockIcon = holder.lockIcon,
            icon = holder.icon,
            categoryId = category.categoryId
        )
    }

    /**
     * Rebinds both the old and new row, then reports the choice. For example, with prev 2 and a
     * tap on 5, rows 2 and 5 are redrawn. Tapping the row that is already selected notifies the
     * same index twice and still calls onSelected.
     */
    private fun selectAndNotify(pos: Int, cat: MediaCategory) {
        val prev = selectedIndex
        selectedIndex = pos
        notifyItemChanged(prev)
        notifyItemChanged(selectedIndex)
        onSelected(cat)
    }

    override fun getItemCount(): Int = categories.size

    /**
     * Returns with no change when the id is not found or is already selected. It never calls
     * onSelected. For example, ids [a, b, c] with selectedIndex 0 and "c" give index 2, and rows 0
     * and 2 are redrawn.
     */
    fun selectCategoryById(categoryId: String) {
        val index = categories.indexOfFirst { it.categoryId == categoryId }
        if (index != -1 && index != selectedIndex) {
            val previousIndex = selectedIndex
            selectedIndex = index
            notifyItemChanged(previousIndex)
            notifyItemChanged(selectedIndex)
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: TextView = view.findViewById(R.id.category_icon)
        val label: TextView = view.findViewById(R.id.category_name)
        val count: TextView = view.findViewById(R.id.category_count)
        val lockIcon: TextView = view.findViewById(R.id.category_lock_icon)
        /**
         * The layout root is cast to ViewGroup, and its first child is the view that takes clicks,
         * focus and the selected state. A different layout structure would break this line.
         */
        val container: View = (view as ViewGroup).getChildAt(0)
    }
}
