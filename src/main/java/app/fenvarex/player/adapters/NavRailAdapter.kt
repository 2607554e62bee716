/*
 * Binds a list of NavItem entries to rows that each show an icon glyph, a label, an indicator and
 * an underline, and restyles those rows as selection, focus and label visibility change. A full
 * bind sets text, background, alpha and listeners. Later changes arrive as "selection" or "focus"
 * payloads, which restyle a row without a full bind. The adapter tracks one selected position and
 * the last focused position; a focus change refreshes both the old and the new row through posted
 * notifications. Setting showLabels animates every attached row through the RecyclerView reference
 * captured on attach. A row labelled "Exit" gets its own background and colors, and clicking it
 * never changes the selection.
 */
package app.fenvarex.player.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import app.fenvarex.player.R
import app.fenvarex.player.NavItem

class NavRailAdapter(
    private val context: Context,
    private var items: List<NavItem>,
    private val onClick: (NavItem) -> Unit
) : RecyclerView.Adapter<NavRailAdapter.NavRailViewHolder>() {

    /**
     * Created once and reused by every bind, so restyling a row only swaps references and never
     * builds a new typeface.
     */
    private val bold: Typeface = Typeface.create("sans-serif", Typeface.BOLD)
    private val medium: Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    private val light: Typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
    /**
     * Icon glyphs use the solid font while a row is focused or selected and the light font
     * otherwise.
     */
    private val faLight: Typeface? = ResourcesCompat.getFont(context, R.font.fa_light_300)
    private val faSolid: Typeface? = ResourcesCompat.getFont(context, R.font.fa_solid_900)

    /**
     * -1 means nothing is selected; only selectItem changes this value.
     */
    var selectedPosition = -1
        private set

    /**
     * Last row that gained focus, kept so that row can be redrawn as unfocused when focus moves to
     * another row.
     */
    private var focusedPosition = -1
    /**
     * Set only between attach and detach; while it is null, updateVisibleLabels returns without
     * touching any row.
     */
    private var recyclerView: RecyclerView? = null

    var showLabels: Boolean = false
        set(value) {
            // Assigning the current value returns early, so running fades are not restarted.
            if (field == value) return
            field = value
            updateVisibleLabels()
        }

    class NavRailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: TextView = itemView.findViewById(R.id.nav_icon)
        val label: TextView = itemView.findViewById(R.id.nav_label)
        val indicator: View = itemView.findViewById(R.id.nav_indicator)
        val underline: View = itemView.findViewById(R.id.nav_underline)
    }

    init {
        setHasStableIds(true)
    }

    /**
     * Only swaps the backing list and sends no notification, so rows keep showing old data until
     * the caller notifies the adapter.
     */
    fun updateItems(newItems: List<NavItem>) {
        items = newItems
    }

    /**
     * Active rows are fully opaque; otherwise the labels mode decides, e.g. an idle row gets 0.7
     * with labels shown and 0.25 with them hidden.
     */
    private fun computeIconAlpha(isFocused: Boolean, isSelected: Boolean): Float {
        return if (isFocused || isSelected) 1.0f
        else if (showLabels) 0.7f
        else 0.25f
    }

    /**
     * Returns 0 whenever labels are hidden, whatever the focus or selection.
     */
    private fun computeLabelAlpha(isFocused: Boolean, isSelected: Boolean): Float {
        return if (!showLabels) 0f else if (isFocused || isSelected) 1.0f else 0.7f
    }

    private fun safeNotifyItemChanged(view: View, pos: Int) {
        // Posting defers the change notification until the current focus callback has returned,
        // since RecyclerView rejects change notifications made while it is computing a layout or
        // scrolling.
        view.post { notifyItemChanged(pos, "focus") }
    }

    /**
     * The Exit row keeps a white icon in every state; its label is red unless focused, when it
     * turns white.
     */
    private fun updateIconState(holder: NavRailViewHolder, isFocused: Boolean, isSelected: Boolean, isExit: Boolean) {
        val isActive = isFocused || isSelected

        holder.icon.typeface = if (isActive) faSolid else faLight

        val colorFocused = context.getColor(R.color.nav_rail_focus_text)
        val colorUnfocused = context.getColor(android.R.color.white)
        val accentColor = context.getColor(R.color.nav_rail_icon_accent)

        holder.icon.setTextColor(when {
            isExit || (!isFocused && !isSelected) -> colorUnfocused
            isFocused -> accentColor
            else -> accentColor
        })

        holder.label.setTextColor(
            when {
                isExit && isFocused -> colorUnfocused
                isExit -> context.getColor(R.color.error_red)
                isFocused -> colorFocused
                else -> colorUnfocused
            }
        )

        holder.icon.animate()
            .alpha(computeIconAlpha(isFocused, isSelected))
            .setDuration(180)
            .start()

        // Label alpha is animated only while labels are shown, so hidden labels stay at 0.
        if (showLabels) {
            holder.label.animate()
                .alpha(computeLabelAlpha(isFocused, isSelected))
                .setDuration(180)
                .start()
        }

        // Focus wins over selection: a row that is both focused and selected gets bold.
        holder.label.typeface = when {
            isFocused -> bold
            isSelected -> medium
            else -> light
        }
    }

    private fun updateIndicator(holder: NavRailViewHolder, isFocused: Boolean) {
        holder.indicator.animate().alpha(0f).setDuration(150).start()
    }

    private fun updateUnderline(holder: NavRailViewHolder, isFocused: Boolean) {
    }

    fun selectItem(position: Int) {
        // Reselecting the current row does nothing. Otherwise both rows get a "selection" payload,
        // e.g. moving from 2 to 4 notifies row 2 and then row 4.
        if (selectedPosition == position) return
        val old = selectedPosition
        selectedPosition = position
        if (old != -1) notifyItemChanged(old, "selection")
        notifyItemChanged(position, "selection")
    }

    private fun updateSelection(holder: NavRailViewHolder, position: Int) {
        val selected = position == selectedPosition
        // Focus is read from the live view, not from focusedPosition.
        val isFocused = holder.itemView.isFocused
        val isExit = (items.getOrNull(position))?.label == "Exit"
        updateIconState(holder, isFocused, selected, isExit)
        updateIndicator(holder, isFocused)
    }

    private fun updateVisibleLabels() {
        // Only rows attached at this moment are restyled; rows bound later pick up showLabels in
        // onBindViewHolder.
        val rv = recyclerView ?: return
        val count = rv.childCount

        for (i in 0 until count) {
            val child = rv.getChildAt(i)
            val holder = rv.getChildViewHolder(child) as? NavRailViewHolder ?: continue
            val pos = holder.adapterPosition
            val isFocused = holder.itemView.isFocused
            val isSelected = pos == selectedPosition

            if (showLabels) {
                // The label becomes visible before it fades in, so the fade can be seen.
                holder.label.visibility = View.VISIBLE
                holder.label.animate().alpha(computeLabelAlpha(isFocused, isSelected)).setDuration(200).start()
                holder.icon.animate().alpha(computeIconAlpha(isFocused, isSelected)).setDuration(200).start()
            } else {
                // On hide, the label is set to GONE only after its fade ends, which lets the fade
                // play out first.
                holder.label.animate()
                    .alpha(0f)
                    .setDuration(200)
                    .withEndAction { holder.label.visibility = View.GONE }
                    .start()
                holder.underline.animate().alpha(0f).setDuration(200).start()
                holder.icon.animate().alpha(computeIconAlpha(isFocused, isSelected)).setDuration(200).start()
                // Once labels are hidden, the icon font follows selection alone.
                holder.icon.typeface = if (isSelected) faSolid else faLight
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavRailViewHolder =
        NavRailViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_nav_rail, parent, false))

    /**
     * Listeners capture this bind's position and item; each full bind replaces them with new ones.
     */
    override fun onBindViewHolder(holder: NavRailViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = items[position]

        holder.icon.text = item.icon
        holder.label.text = item.label
        holder.itemView.contentDescription = item.label

        // Exit rows use a separate focus background drawable.
        holder.itemView.setBackgroundResource(
            if (item.label == "Exit") R.drawable.nav_rail_item_focus_exit else R.drawable.nav_rail_item_focus
        )

        holder.icon.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        holder.icon.alpha = computeIconAlpha(holder.itemView.isFocused, position == selectedPosition)

        updateSelection(holder, position)

        // Visibility and alpha are set directly, so a freshly bound row shows the current mode
        // without animating.
        holder.label.visibility = if (showLabels) View.VISIBLE else View.GONE
        holder.label.alpha = computeLabelAlpha(holder.itemView.isFocused, position == selectedPosition)
        holder.underline.alpha = 0f

        holder.itemView.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                val old = focusedPosition
                focusedPosition = position
                if (old != -1) safeNotifyItemChanged(view, old)
            }

            // The row is restyled directly at once and again by the posted "focus" payload.
            updateIconState(holder, hasFocus, position == selectedPosition, item.label == "Exit")
            updateIndicator(holder, hasFocus)
            updateUnderline(holder, hasFocus)

            safeNotifyItemChanged(view, position)
        }

        holder.itemView.setOnClickListener {
            // Clicking Exit leaves the selection as it was, but onClick still receives every item,
            // Exit included.
            if (item.label != "Exit") {
                selectItem(position)
            }
            onClick(item)
        }
    }

    override fun onBindViewHolder(holder: NavRailViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list falls through to a full bind. Payloads that are neither
        // "selection" nor "focus" are ignored, and merged payloads are applied in order.
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                when (payload) {
                    "selection" -> updateSelection(holder, position)
                    "focus" -> {
                        val isFocused = holder.itemView.isFocused
                        val selected = position == selectedPosition
                        val isExit = items.getOrNull(position)?.label == "Exit"
                        updateIconState(holder, isFocused, selected, isExit)
                        updateIndicator(holder, isFocused)
                        updateUnderline(holder, isFocused)
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onViewRecycled(holder: NavRailViewHolder) {
        super.onViewRecycled(holder)
        // Cancelling stops leftover fades on a reused view; the label's GONE end action does not
        // run after a cancel.
        holder.icon.animate().cancel()
        holder.label.animate().cancel()
        holder.indicator.animate().cancel()
        holder.underline.animate().cancel()
        // Cleared so a recycled view cannot report focus for the position captured at its earlier
        // bind.
        holder.itemView.onFocusChangeListener = null
    }

    /**
     * Each id is the hash of the label, so stable ids follow labels rather than positions.
     */
    override fun getItemId(position: Int): Long = items[position].label.hashCode().toLong()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    private companion object {
        const val EXIT_LABEL = "Exit"
    }
}
