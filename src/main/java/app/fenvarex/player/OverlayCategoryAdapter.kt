/*
 * Drives the overlay's left-hand category list. Each row shows a category's name, its channel
 * count and a lock marker, and a click or D-pad key on a row either picks that category or moves
 * to the channel panel. Clicks and keys land on each row's first child view, the container, and
 * both funnel into handleSelection. When PinManager reports the category locked, handleSelection
 * asks for a PIN through PinEntryDialog before it calls onCategorySelected. selectedPosition is
 * shared state: setting it rebinds the old and new rows, and binding the selected row posts a
 * focus request, so selection and focus move together. resolveOverlayCategoryKeyAction maps key
 * codes to actions, which the row handlers carry out, wrapping focus between the list's two ends.
 */
package app.fenvarex.player

import android.app.Activity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.fenvarex.player.ui.common.EpgCategoryFocusStyle


/**
 * Adapter for the overlay's category list panel on the left side.
 * Shows categories with lock indicators and handles focus/selection.
 */
class OverlayCategoryAdapter(
    private val categories: List<MediaCategory>,
    private val onCategorySelected: (MediaCategory) -> Unit,
    private val onNavigateToChannels: () -> Unit,
    private val activity: Activity? = null
) : RecyclerView.Adapter<OverlayCategoryAdapter.ViewHolder>() {

    /**
     * Index of the highlighted row. The setter rebinds both the previous and the new row, so the
     * old row loses its selected state and the new one gains it. For example, going from 2 to 5
     * rebinds rows 2 and 5, and the bind of row 5 then pulls focus to that row.
     */
    var selectedPosition: Int = 0
        set(value) {
            val oldPos = field
            field = value
            notifyItemChanged(oldPos)
            notifyItemChanged(value)
        }

    /**
     * Holds the row's text views and its container, which is the inflated item's first child.
     * Listeners go on the container rather than on itemView, so the container is the view that
     * takes focus and key events.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(R.id.category_name)
        val count: TextView = view.findViewById(R.id.category_count)
        val lockIcon: TextView = view.findViewById(R.id.category_lock_icon)
        val icon: TextView = view.findViewById(R.id.category_icon)
        val container: View = (view as ViewGroup).getChildAt(0)

        init {
            container.setOnClickListener { handleItemClick(this, this@OverlayCategoryAdapter, it) }
            container.setOnKeyListener { v, keyCode, event -> handleKeyEvent(this, this@OverlayCategoryAdapter, v, keyCode, event) }
            container.setOnFocusChangeListener { v, hasFocus -> handleFocusChange(this, this@OverlayCategoryAdapter, v, hasFocus) }
        }
    }

    private fun handleItemClick(holder: ViewHolder, adapter: OverlayCategoryAdapter, view: View) {
        // A row that is being removed or is not yet laid out has no adapter position, so the click
        // is dropped instead of indexing the list.
        val pos = holder.bindingAdapterPosition
        if (pos == RecyclerView.NO_POSITION) return
        adapter.selectedPosition = pos
        val category = adapter.categories[pos]
        adapter.handleSelection(category, view)
    }

    private fun handleKeyEvent(holder: ViewHolder, adapter: OverlayCategoryAdapter, view: View, keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the key, while the false branches let RecyclerView's normal
        // focus search move between rows.
        return when (resolveOverlayCategoryKeyAction(keyCode, event.action)) {
            OverlayCategoryKeyAction.ACTIVATE_CATEGORY -> {
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    adapter.selectedPosition = pos
                    val category = adapter.categories[pos]
                    adapter.handleSelection(category, view)
                }
                true
            }
            OverlayCategoryKeyAction.NAVIGATE_TO_CHANNELS -> {
                adapter.onNavigateToChannels()
                true
            }
            OverlayCategoryKeyAction.MOVE_DOWN -> {
                // Only the last row wraps. The container's parent is the item view and that view's
                // parent is the RecyclerView, so two parent hops are needed to reach the list.
                if (holder.bindingAdapterPosition == adapter.itemCount - 1) {
                    // Wrap to first item
                    val recycler = (view.parent?.parent as? RecyclerView) ?: return true
                    // Row 0 may not be laid out while the list sits at the bottom, so the list
                    // scrolls first and focuses the row only after a posted layout pass.
                    recycler.scrollToPosition(0)
                    recycler.post { focusFirstItem(recycler) }
                    return true
                }
                false
            }
            OverlayCategoryKeyAction.MOVE_UP -> {
                if (holder.bindingAdapterPosition == 0) {
                    // Works like the down case: the first row wraps up to the last one, so with 12
                    // categories focus goes to position 11.
                    val recycler = (view.parent?.parent as? RecyclerView) ?: return true
                    val last = adapter.itemCount - 1
                    recycler.scrollToPosition(last)
                    recycler.post { scrollAndFocusPosition(recycler, last) }
                    return true
                }
                false
            }
            OverlayCategoryKeyAction.IGNORE -> false
        }
    }

    private fun handleFocusChange(holder: ViewHolder, adapter: OverlayCategoryAdapter, view: View, hasFocus: Boolean) {
        // Cancels any running scale animation so quick focus changes do not stack. The focused row
        // grows to 105% over 100 ms and shrinks back when it loses focus.
        view.animate().cancel()
        if (hasFocus) {
            view.animate().scaleX(1.05f).scaleY(1.05f).setDuration(100).start()
        } else {
            view.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }
        val pos = holder.bindingAdapterPosition
        if (pos != RecyclerView.NO_POSITION) {
            val category = adapter.categories[pos]
            // Restyles the row's texts for the new focus state, passing the selected flag that
            // binding set on the container.
            EpgCategoryFocusStyle.apply(
                hasFocus = hasFocus,
                isSelected = holder.container.isSelected,
                label = holder.label,
                count = holder.count,
                lockIcon = holder.lockIcon,
                icon = holder.icon,
                categoryId = category.categoryId
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_epg_category, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cat = categories[position]
        holder.label.text = cat.categoryName
        holder.count.text = "${cat.itemCount} channels"
        // The lock marker shows PinManager.hasLock for this category's domain and id, while
        // handleSelection decides on a PIN with the separate isCategoryLocked check.
        holder.lockIcon.visibility = if (PinManager.hasLock(cat.domain ?: "", cat.categoryId)) View.VISIBLE else View.GONE

        holder.container.isSelected = position == selectedPosition
        EpgCategoryFocusStyle.apply(
            hasFocus = holder.container.hasFocus(),
            isSelected = holder.container.isSelected,
            label = holder.label,
            count = holder.count,
            lockIcon = holder.lockIcon,
            icon = holder.icon,
            categoryId = cat.categoryId
        )

        // Posting defers the focus request until after the bind, so the selected row takes focus.
        // This runs on every rebind of that row, including the rebinds the selectedPosition setter
        // triggers.
        if (position == selectedPosition) {
            holder.container.post { holder.container.requestFocus() }
        }
    }

    private fun handleSelection(category: MediaCategory, view: View) {
        // A locked category reaches onCategorySelected only through the dialog's onSuccess
        // callback, while an unlocked one calls it at once.
        if (PinManager.isCategoryLocked(category.domain ?: "", category.categoryId)) {
            PinEntryDialog(
                view.context,
                PinEntryDialog.PinMode.UNLOCK,
                category.domain ?: "",
                category.categoryId,
                category.categoryName,
                onSuccess = {
                    onCategorySelected(category)
                },
                activity = activity
            ).show()
        } else {
            onCategorySelected(category)
        }
    }

    private fun focusFirstItem(rv: RecyclerView) {
        // Returns without effect if position 0 has no bound holder yet. Focus goes to the
        // container, which carries the key listener, not to itemView.
        val vh = rv.findViewHolderForAdapterPosition(0) ?: return
        (vh.itemView as? ViewGroup)?.getChildAt(0)?.requestFocus()
    }

    private fun scrollAndFocusPosition(rv: RecyclerView, position: Int) {
        // Uses the same lookup as focusFirstItem for any position and serves the wrap from top to
        // bottom. Nothing is focused if the row is still unbound.
        val vh = rv.findViewHolderForAdapterPosition(position) ?: return
        (vh.itemView as? ViewGroup)?.getChildAt(0)?.requestFocus()
    }
}

/**
 * Maps a key event to a row action using only the key code and event action. Only ACTION_DOWN
 * counts, so key releases fall through to IGNORE. Center and Enter both activate the row, and
 * Right moves to the channel panel.
 */
fun resolveOverlayCategoryKeyAction(
    keyCode: Int,
    eventAction: Int
): OverlayCategoryKeyAction {
    if (eventAction != KeyEvent.ACTION_DOWN) return OverlayCategoryKeyAction.IGNORE

    return when (keyCode) {
        KeyEvent.KEYCODE_DPAD_CENTER,
        KeyEvent.KEYCODE_ENTER -> OverlayCategoryKeyAction.ACTIVATE_CATEGORY
        KeyEvent.KEYCODE_DPAD_RIGHT -> OverlayCategoryKeyAction.NAVIGATE_TO_CHANNELS
        KeyEvent.KEYCODE_DPAD_DOWN -> OverlayCategoryKeyAction.MOVE_DOWN
        KeyEvent.KEYCODE_DPAD_UP -> OverlayCategoryKeyAction.MOVE_UP
        else -> OverlayCategoryKeyAction.IGNORE
    }
}
