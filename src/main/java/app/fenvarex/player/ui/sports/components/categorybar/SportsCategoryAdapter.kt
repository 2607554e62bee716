/*
 * Shows sports categories as focusable items that can be moved through with the D-pad, and passes
 * taps to the caller's onClick callback. The adapter keeps a reference to the attached
 * RecyclerView so that each view holder's key handler can move focus to neighbouring items. From
 * the last item focus wraps back to the first, and Left on the first item goes to the hosting
 * BaseDrawerActivity. setSelectedCategory recomputes selectedPosition, and onBindViewHolder shows
 * it through the selected flags and the label typeface. The companion's focus handler then styles,
 * scales and raises whichever item has focus. updateCategories clears the selection, so callers
 * have to apply it again afterwards.
 */
package app.fenvarex.player.ui.sports.components.categorybar

import android.graphics.Typeface
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import unnamed.BaseDrawerActivity
import app.fenvarex.player.R
import app.fenvarex.player.ViewHelpers

class SportsCategoryAdapter(
    private var categories: List<SportsCategory>,
    private val onClick: (SportsCategory) -> Unit
) : RecyclerView.Adapter<SportsCategoryAdapter.CategoryViewHolder>() {

    /**
     * Set in onAttachedToRecyclerView and cleared on detach; while it is null, Left and Right
     * presses that need it return false unconsumed.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Index into categories of the highlighted item, or -1 when nothing is selected or the
     * requested id was not found.
     */
    var selectedPosition: Int = -1
        private set

    /**
     * When true, the items consume D-pad Up so focus cannot leave the list upward; when false the
     * event passes on.
     */
    var blockDpadUp: Boolean = false

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: TextView = itemView.findViewById(R.id.sports_category_icon)
        val label: TextView = itemView.findViewById(R.id.sports_category_label)
        /**
         * Read once from the inflated layout params before any bind changes the first item's
         * margin, so reused holders can restore the original start margin.
         */
        val defaultMarginStart: Int = (itemView.layoutParams as RecyclerView.LayoutParams).marginStart

        init {
            itemView.setOnClickListener { onItemClick(it) }
            itemView.isFocusable = true
            // Not focusable in touch mode, so a tap produces a click at once instead of first
            // taking focus.
            itemView.isFocusableInTouchMode = false
            itemView.setOnKeyListener { _, keyCode, event -> onItemKey(itemView, keyCode, event) }
        }

        private fun onItemClick(v: View) {
            val position = bindingAdapterPosition
            // During layout changes bindingAdapterPosition can be NO_POSITION (-1); getOrNull then
            // yields null and the click is ignored.
            categories.getOrNull(position)?.let { onClick.invoke(it) }
        }

        private fun onItemKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            // Only key-down is handled, so key-up events fall through unconsumed.
            if (event.action != KeyEvent.ACTION_DOWN) return false
            val pos = bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return false
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> return blockDpadUp
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    // Left moves focus to the previous holder only if that holder is currently
                    // laid out, yet the event is consumed either way. On the first item, Left
                    // calls openDrawerExternally when the context is a BaseDrawerActivity.
                    if (pos > 0) {
                        val rv = recyclerView ?: return false
                        rv.findViewHolderForAdapterPosition(pos - 1)?.itemView?.requestFocus()
                    } else {
                        (v.context as? BaseDrawerActivity)?.openDrawerExternally()
                    }
                    return true
                }
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    val rv = recyclerView ?: return false
                    // For example, with 5 categories, positions 0 to 3 move focus to pos + 1,
                    // while position 4 scrolls back to 0.
                    if (pos < categories.size - 1) {
                        rv.findViewHolderForAdapterPosition(pos + 1)?.itemView?.requestFocus()
                    } else {
                        // Last item — wrap to first
                        rv.scrollToPosition(0)
                        // The two nested posts defer the lookup until after the scroll has been
                        // processed, so the holder for position 0 can exist when focus is
                        // requested.
                        rv.post { rv.post { focusFirstItem(rv) } }
                    }
                    return true
                }
                else -> return false
            }
        }

        private fun focusFirstItem(rv: RecyclerView) {
            rv.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        // Turning off clipping lets a focused item draw past its bounds when it is scaled to 1.1
        // and raised by translationZ.
        recyclerView.clipToPadding = false
        recyclerView.clipChildren = false
    }
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /**
     * Rebinds only the previously and newly selected rows; a null or unknown id clears the
     * selection. For example, selecting "b" in [a, b, c] sets position 1 and also refreshes the
     * row that was selected before.
     */
    fun setSelectedCategory(categoryId: String?) {
        val prev = selectedPosition
        selectedPosition = if (categoryId == null) -1 else categories.indexOfFirst { it.categoryId == categoryId }
        if (prev != -1) notifyItemChanged(prev)
        if (selectedPosition != -1) notifyItemChanged(selectedPosition)
    }

    /**
     * Replaces the list and drops the selection because old positions no longer match the new
     * items; the whole list is then rebound.
     */
    fun updateCategories(newCategories: List<SportsCategory>) {
        categories = newCategories
        selectedPosition = -1
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_sports_category, parent, false)
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val cat = categories[position]

        holder.icon.text = cat.icon
        holder.label.text = cat.label

        // The selected flag is set on the row and on both text views so that each view's drawable
        // state carries it.
        val isSelected = position == selectedPosition
        holder.itemView.isSelected = isSelected
        holder.icon.isSelected = isSelected
        holder.label.isSelected = isSelected

        holder.label.typeface = Typeface.create(
            if (isSelected) "sans-serif-medium" else "sans-serif-light",
            Typeface.NORMAL
        )

        // The first item gets a fixed 6 dp start margin, which is 18 px at density 3.0. Every
        // other position restores the inflated default, because holders are reused across
        // positions.
        if (position == 0) {
            val lp = holder.itemView.layoutParams as RecyclerView.LayoutParams
            lp.marginStart = (6 * holder.itemView.resources.displayMetrics.density).toInt()
            holder.itemView.layoutParams = lp
        } else {
            val lp = holder.itemView.layoutParams as RecyclerView.LayoutParams
            lp.marginStart = holder.defaultMarginStart
            holder.itemView.layoutParams = lp
        }

        // Set again on every bind and removed in onViewRecycled.
        holder.itemView.setOnFocusChangeListener { v, hasFocus -> onFocusChange(v, hasFocus) }
    }

    /**
     * Resets the animation, scale, elevation and focus listener so a reused view does not keep the
     * previous item's enlarged or raised look.
     */
    override fun onViewRecycled(holder: CategoryViewHolder) {
        holder.itemView.animate().cancel()
        holder.itemView.scaleX = 1f
        holder.itemView.scaleY = 1f
        holder.itemView.translationZ = 0f
        holder.itemView.onFocusChangeListener = null
    }

    override fun getItemCount(): Int = categories.size

    companion object {
        /**
         * The label uses the medium face while the item is focused or selected, so a selected item
         * keeps it after losing focus.
         */
        private fun onFocusChange(v: View, hasFocus: Boolean) {
            val label = v.findViewById<TextView>(R.id.sports_category_label)
            val icon = v.findViewById<TextView>(R.id.sports_category_icon)
            label.setTypeface(
                Typeface.create(
                    if (hasFocus || v.isSelected) "sans-serif-medium" else "sans-serif-light",
                    Typeface.NORMAL
                )
            )
            icon.typeface = ResourcesCompat.getFont(v.context, R.font.fa_solid_900)
            v.refreshDrawableState()
            label.refreshDrawableState()
            icon.refreshDrawableState()
            // A focused item grows to 1.1 over 100 ms with overshoot and is raised by 10 on the z
            // axis; losing focus returns it to 1 and 0.
            val targetScale = if (hasFocus) 1.1f else 1f
            v.animate()
                .scaleX(targetScale)
                .scaleY(targetScale)
                .setDuration(100)
                .setInterpolator(OvershootInterpolator())
                .start()
            v.translationZ = if (hasFocus) 10f else 0f
            if (hasFocus) {
                // Scroll the focused item into view within its parent list
                (v.parent as? RecyclerView)?.let { rv ->
                    ViewHelpers.scrollByOffset(rv, 2, ViewHelpers.centerOffset(v, 2, v.left), 0)
                }
            }
        }
    }
}
