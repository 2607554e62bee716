/*
 * Drives the overlay's right-hand channel list. Each row shows a channel's logo, its name and the
 * programme airing now, and a click or D-pad key on a row either selects the channel or jumps back
 * to the category panel. Key codes pass through resolveOverlayChannelKeyAction together with the
 * row's position and the item count, and handleKeyEvent carries out the resulting action.
 * updateChannels swaps the whole channel list and redraws every row. A focus change scales the row
 * and switches the channel name between two cached typefaces.
 */
package app.fenvarex.player

import android.graphics.Typeface
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

/**
 * Adapter for the overlay's channel list panel on the right side.
 * Shows channel logo, name and current program.
 */
class OverlayChannelAdapter(
    channels: List<EpgChannel>,
    private val onChannelSelected: (EpgChannel) -> Unit,
    private val onNavigateToCategories: () -> Unit
) : RecyclerView.Adapter<OverlayChannelAdapter.ViewHolder>() {

    /**
     * Readable from outside, but replaced only through updateChannels, so every change is followed
     * by a full redraw.
     */
    var channels: List<EpgChannel> = channels
        private set

    private companion object {
        /**
         * Created once and shared by all rows, so a focus change only swaps references.
         */
        val NAME_REST = Typeface.create("sans-serif", Typeface.NORMAL)
        val NAME_FOCUS = Typeface.create("sans-serif", Typeface.BOLD)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val logo: ImageView = view.findViewById(R.id.channel_logo)
        val name: TextView = view.findViewById(R.id.channel_name)
        val program: TextView = view.findViewById(R.id.current_program)

        init {
            // Listeners sit on itemView itself, so the row's parent is the RecyclerView directly,
            // unlike the nested container in the category rows.
            itemView.setOnClickListener { handleItemClick(this, this@OverlayChannelAdapter, it) }
            itemView.setOnKeyListener { v, keyCode, event -> handleKeyEvent(this, this@OverlayChannelAdapter, v, keyCode, event) }
            itemView.setOnFocusChangeListener { v, hasFocus -> handleFocusChange(this, v, hasFocus) }
        }
    }

    private fun handleItemClick(holder: ViewHolder, adapter: OverlayChannelAdapter, view: View) {
        val pos = holder.bindingAdapterPosition
        if (pos == RecyclerView.NO_POSITION) return
        val channel = adapter.channels[pos]
        adapter.onChannelSelected(channel)
    }

    private fun handleKeyEvent(holder: ViewHolder, adapter: OverlayChannelAdapter, view: View, keyCode: Int, event: KeyEvent): Boolean {
        val pos = holder.bindingAdapterPosition
        // The position is read before resolving, so the edge checks use the row's current adapter
        // index. NO_POSITION is -1, so it never matches the top row or the bottom of a non-empty
        // list.
        return when (resolveOverlayChannelKeyAction(keyCode, event.action, pos, adapter.itemCount)) {
            OverlayChannelKeyAction.ACTIVATE_CHANNEL -> {
                if (pos != RecyclerView.NO_POSITION) {
                    adapter.onChannelSelected(adapter.channels[pos])
                }
                true
            }
            OverlayChannelKeyAction.NAVIGATE_TO_CATEGORIES -> {
                adapter.onNavigateToCategories()
                true
            }
            // Consuming Up on the first row keeps focus from leaving the list upward.
            OverlayChannelKeyAction.KEEP_FOCUS_AT_TOP -> true
            OverlayChannelKeyAction.WRAP_TO_TOP -> {
                val recycler = holder.itemView.parent as? RecyclerView ?: return true
                recycler.scrollToPosition(0)
                // After the scroll, row 0 may still be unbound on the first posted attempt, so
                // focusFirstItem gets one retry, posted again. If both attempts miss, focus stays
                // where it was.
                recycler.post { focusFirstItem(recycler) { focusFirstItem(recycler) } }
                true
            }
            OverlayChannelKeyAction.IGNORE -> false
        }
    }

    private fun handleFocusChange(holder: ViewHolder, view: View, hasFocus: Boolean) {
        // Grows the focused row to 105% over 100 ms and restores it to full size when focus
        // leaves.
        view.animate().scaleX(if (hasFocus) 1.05f else 1f).scaleY(if (hasFocus) 1.05f else 1f).setDuration(100).start()
        if (hasFocus) {
            holder.name.typeface = NAME_FOCUS
        } else {
            holder.name.typeface = NAME_REST
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_live_channel, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = channels.size

    /**
     * Replaces the whole list and redraws every row without diffing.
     */
    fun updateChannels(newChannels: List<EpgChannel>) {
        channels = newChannels
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val channel = channels[position]
        holder.name.text = channel.name

        // Cancels any pending load and clears the old image first, because otherwise a recycled
        // row could keep, or later receive, the previous channel's logo.
        Glide.with(holder.itemView.context).clear(holder.logo)
        holder.logo.setImageDrawable(null)
        channel.logoPath?.let { logo ->
            if (logo.isNotEmpty()) {
                Glide.with(holder.itemView.context).load(channel.logoPath).into(holder.logo)
            }
        }

        val now = System.currentTimeMillis()
        // The current programme is the first whose window holds the current time, with start
        // inclusive and stop exclusive. With start 1000 and stop 2000, a time of 2000 no longer
        // matches. A row with no match shows "Live TV".
        val current = channel.programmes.firstOrNull { now >= it.start && now < it.stop }
        holder.program.text = current?.title ?: "Live TV"

        // Rows stay focusable for the D-pad but do not take focus on touch, so a tap clicks at
        // once.
        holder.itemView.isFocusable = true
        holder.itemView.isFocusableInTouchMode = false
        // A recycled holder may still have the bold face from an earlier focus, so the typeface is
        // reset from the row's actual focus state.
        holder.name.typeface = if (holder.itemView.hasFocus()) NAME_FOCUS else NAME_REST
    }

    /**
     * Focuses row 0 if it has a bound holder. Otherwise it posts onFail to try again on a later
     * frame, and it does nothing when no fallback is given.
     */
    private fun focusFirstItem(rv: RecyclerView, onFail: (() -> Unit)? = null) {
        val vh = rv.findViewHolderForAdapterPosition(0)
        if (vh?.itemView != null) {
            vh.itemView.requestFocus()
        } else if (onFail != null) {
            rv.post(onFail)
        }
    }
}

fun resolveOverlayChannelKeyAction(
    keyCode: Int,
    eventAction: Int,
    position: Int,
    itemCount: Int
): OverlayChannelKeyAction {
    // Only ACTION_DOWN events yield an action, so key releases fall to IGNORE.
    if (eventAction != KeyEvent.ACTION_DOWN) return OverlayChannelKeyAction.IGNORE

    return when (keyCode) {
        KeyEvent.KEYCODE_DPAD_CENTER,
        KeyEvent.KEYCODE_ENTER -> OverlayChannelKeyAction.ACTIVATE_CHANNEL
        KeyEvent.KEYCODE_DPAD_LEFT -> OverlayChannelKeyAction.NAVIGATE_TO_CATEGORIES
        // Up is consumed only on the first row; on any other row IGNORE lets normal focus search
        // move up.
        KeyEvent.KEYCODE_DPAD_UP -> if (itemCount > 0 && position == 0) {
            OverlayChannelKeyAction.KEEP_FOCUS_AT_TOP
        } else {
            OverlayChannelKeyAction.IGNORE
        }
        // The itemCount guard matters here. On an empty list itemCount - 1 is -1, which equals
        // NO_POSITION, so without the guard an unbound row would trigger a wrap.
        KeyEvent.KEYCODE_DPAD_DOWN -> if (itemCount > 0 && position == itemCount - 1) {
            OverlayChannelKeyAction.WRAP_TO_TOP
        } else {
            OverlayChannelKeyAction.IGNORE
        }
        else -> OverlayChannelKeyAction.IGNORE
    }
}
