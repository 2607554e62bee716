/*
 * Shows a list of TvCategory rows, each with a name, an optional logo and an optional current
 * program, and reports a pick through onCategoryClick on a tap or on release of Enter or D-pad
 * center. The adapter tracks one marked row, shown through the row view's activated state, which
 * callers move with setSelectedPosition. It keeps the RecyclerView it is attached to, so the key
 * handler can wrap focus from the first row to the last and back. Each bind installs click, key
 * and focus listeners, and the companion functions hold the key and focus logic that every row
 * shares.
 */
package app.fenvarex.player.adapters

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.R
import app.fenvarex.player.TvCategory

// Adapter for Channels/Categories/Leagues list (Kotlin)
class ChannelCategoryAdapter(
    private val categories: List<TvCategory>,
    private val onCategoryClick: (TvCategory) -> Unit,
    initialSelectedPosition: Int = -1
) : RecyclerView.Adapter<ChannelCategoryAdapter.ViewHolder>() {
    
    /**
     * Index of the marked row, or -1 for none; bind reads it to set isActivated.
     */
    private var selectedPosition = initialSelectedPosition
    /**
     * Set only while attached and read only by wrapFocusTo; while it is null, focus wrapping does
     * nothing.
     */
    private var attachedRecyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Clears the reference only when it is the same recycler, so a detach from some other
        // recycler keeps the current one.
        if (attachedRecyclerView === recyclerView) attachedRecyclerView = null
    }

    /**
     * Rebinds just the previous and the new row, skipping either one that is -1; moving from 2 to
     * 5 calls notifyItemChanged(2) and notifyItemChanged(5), so bind recomputes isActivated for
     * both.
     */
    fun setSelectedPosition(position: Int) {
        val oldPos = selectedPosition
        selectedPosition = position
        if (oldPos != -1) notifyItemChanged(oldPos)
        if (position != -1) notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_live_channel, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position]
        holder.bind(category, position)
    }

    override fun getItemCount() = categories.size

    /**
     * Moves list focus to [target] and requests input focus on that row.
     * No-op if not attached.
     */
    private fun wrapFocusTo(target: Int) {
        val rv = attachedRecyclerView ?: return
        // Scrolling first brings the target row into layout, since an off-screen row may have no
        // view holder yet.
        rv.scrollToPosition(target)
        // The lookup is posted so it runs after the scroll's layout pass; if the holder still does
        // not exist, no focus is requested.
        rv.post { rv.findViewHolderForAdapterPosition(target)?.itemView?.requestFocus() }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val channelName: TextView = itemView.findViewById(R.id.channel_name)
        private val channelLogo: ImageView = itemView.findViewById(R.id.channel_logo)
        private val currentProgram: TextView = itemView.findViewById(R.id.current_program)

        fun bind(channel: TvCategory, position: Int) {
            channelName.text = channel.name
            
            // Load logo if available
            if (channel.logoUrl.isNotEmpty()) {
                Glide.with(itemView.context)
                    .load(channel.logoUrl)
                    .into(channelLogo)
                channelLogo.visibility = View.VISIBLE
            } else {
                // GONE also removes the logo's space for rows without a logo URL.
                channelLogo.visibility = View.GONE
            }
            
            // Show current program if available
            if (channel.currentProgram.isNotEmpty()) {
                currentProgram.text = channel.currentProgram
                currentProgram.visibility = View.VISIBLE
            } else {
                currentProgram.visibility = View.GONE
            }
            
            // Show selection indicator
            itemView.isActivated = (position == selectedPosition)

            // Rows must be focusable for D-pad navigation, but not in touch mode, so a tap clicks
            // at once instead of first taking focus.
            itemView.isFocusable = true
            itemView.isFocusableInTouchMode = false
            itemView.isClickable = true

            // Listeners are replaced on each bind, so a recycled row reports the channel it shows
            // now rather than an earlier one.
            itemView.setOnClickListener { onCategoryClick.invoke(channel) }
            itemView.setOnKeyListener { v, keyCode, event ->
                onItemKey(this@ChannelCategoryAdapter, channel, this@ViewHolder, v, keyCode, event)
            }
            itemView.setOnFocusChangeListener { v, hasFocus -> onItemFocus(v, hasFocus) }
        }
    }

    companion object {
        /**
         * Item focus visuals: slight grow on focus.
         */
        @SuppressLint("UseKtx")
        private fun onItemFocus(v: View, hasFocus: Boolean) {
            // A focused row is drawn at 105% of its size, and an unfocused one at 100%.
            val scale = if (hasFocus) 1.05f else 1.0f
            v.scaleX = scale
            v.scaleY = scale
        }

        /**
         * Item key handling: D-pad nav + Enter/OK activates selection.
         * - Up at top wraps to last
         * - Down at bottom wraps to first
         */
        private fun onItemKey(
            adapter: ChannelCategoryAdapter,
            category: TvCategory,
            holder: ViewHolder,
            v: View?,
            keyCode: Int,
            event: KeyEvent
        ): Boolean {
            // Activate on release
            if (event.action == KeyEvent.ACTION_UP) {
                // Enter and D-pad center act on release, and returning true consumes that release;
                // any other released key passes through.
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                    adapter.onCategoryClick.invoke(category)
                    return true
                }
                return false
            }

            // Only key presses go on to the wrap checks below.
            if (event.action != KeyEvent.ACTION_DOWN) return false

            val count = adapter.itemCount
            // An empty list has nothing to wrap to, so the key is left unhandled.
            if (count <= 0) return false

            // NO_POSITION means the row has no current adapter position, so the key is not
            // handled.
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return false

            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> {
                    // Only the edge rows wrap; with 10 rows, Up on row 0 targets row 9, and Up on
                    // any other row falls through to return false.
                    if (pos == 0) {
                        // Wrap and focus the target row.
                        adapter.wrapFocusTo(count - 1)
                        return true
                    }
                }
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if (pos == count - 1) {
                        // Wrap and focus the target row.
                        adapter.wrapFocusTo(0)
                        return true
                    }
                }
            }
            // Returning false leaves the move to the RecyclerView's normal focus search.
            return false
        }
    }
}
