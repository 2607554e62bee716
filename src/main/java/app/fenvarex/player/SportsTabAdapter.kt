/*
 * Shows a row of tabs, each with icon text and a label, and passes the clicked tab to onClick.
 * When a tab gains focus, it scales to 1.1, is raised, and the list smooth-scrolls horizontally to
 * centre it. Losing focus reverses the scale and elevation. On attach, child clipping is turned
 * off and clip bounds are set instead. updateTabs swaps the list and rebinds every row.
 */
package app.fenvarex.player

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fonts.FontLoader

class SportsTabAdapter(
    private var tabs: List<SportsTab>,
    private val onClick: (SportsTab) -> Unit
) : RecyclerView.Adapter<SportsTabAdapter.TabViewHolder>() {

    private var recyclerView: RecyclerView? = null

    inner class TabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: TextView = itemView.findViewById(R.id.sports_tab_icon)
        val label: TextView = itemView.findViewById(R.id.sports_tab_label)

        init {
            itemView.setOnClickListener {
                // adapterPosition is NO_POSITION while the holder is unbound or its item is being
                // removed, so such a click is dropped instead of indexing tabs with -1.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // tabs is read at click time, so after updateTabs the click reports the entry from
                // the new list.
                val tab = tabs[position]
                onClick.invoke(tab)
            }
            itemView.isFocusable = true
            // Focus serves key or D-pad navigation only; in touch mode a tap clicks directly
            // without first taking focus.
            itemView.isFocusableInTouchMode = false
        }
    }

    override fun getItemCount(): Int = tabs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_sports_tab, parent, false)
        return TabViewHolder(view)
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val tab = tabs[position]
        holder.icon.text = tab.icon
        holder.label.text = tab.label

        // Set again on every bind, so a recycled view never keeps the listener of its earlier
        // position.
        holder.itemView.setOnFocusChangeListener { v, hasFocus ->
            val label = v.findViewById<TextView>(R.id.sports_tab_label)
            val icon = v.findViewById<TextView>(R.id.sports_tab_icon)

            label.typeface = FontLoader.loadFont(v.context, R.font.opensans_semibold)
            icon.typeface  = FontLoader.loadFont(v.context, R.font.fa_solid_900)
            // Both states follow focus, so state-based colours or drawables on these views can
            // mark the focused tab.
            label.isSelected = hasFocus
            label.isActivated = hasFocus
            icon.isSelected  = hasFocus
            icon.isActivated = hasFocus

            val scale = if (hasFocus) 1.1f else 1.0f
            v.animate()
                .scaleX(scale)
                .scaleY(scale)
                .setDuration(100L)
                .setInterpolator(OvershootInterpolator())
                .start()

            // Elevation lets the enlarged tab draw above its neighbours.
            v.translationZ = if (hasFocus) 10f else 0f

            if (hasFocus) {
                val rv = v.parent as? RecyclerView ?: return@setOnFocusChangeListener
                val itemLeft   = v.left
                val itemWidth  = v.width
                val rvWidth    = rv.width
                val itemCenter = itemLeft + itemWidth / 2
                val rvCenter   = rvWidth / 2
                // Example: left 500 and width 200 give a centre of 600. An 800-wide list has a
                // centre of 400, so it scrolls by 200 and the tab ends up centred.
                val scrollBy   = itemCenter - rvCenter
                rv.smoothScrollBy(scrollBy, 0)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView

        // Without this, the 1.1 scale on a focused tab would be cut off at the padding and the
        // item edges.
        recyclerView.clipToPadding  = false
        recyclerView.clipChildren   = false

        // Hide items under the left mask while leaving vertical room for scaled-up tabs
        recyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val leftMask = recyclerView.context.resources.getDimensionPixelSize(R.dimen.left_mask_width)
            val height   = recyclerView.height.takeIf { it > 0 } ?: Int.MAX_VALUE
            // The rect starts at the mask width and reaches one height above and below the view.
            // For height 100, top is -100 and bottom is 200.
            val clip     = Rect(leftMask, -height, recyclerView.width, height * 2)
            // Assigning only on change avoids resetting the clip on every layout pass.
            if (recyclerView.clipBounds == null || recyclerView.clipBounds != clip) {
                recyclerView.clipBounds = clip
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    fun updateTabs(newTabs: List<SportsTab>) {
        tabs = newTabs
        // Every visible row is rebound, since no diff is computed.
        notifyDataSetChanged()
    }
}
