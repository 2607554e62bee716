/*
 * Reuses SportsEventAdapter's binding, forwarding every constructor argument plus three fixed
 * false flags, and marks each bound item as live.
 */
package app.fenvarex.player

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.adapters.SportsEventAdapter

class LiveSportsEventAdapter(
    sportsEvents: MutableList<SportsEvent>,
    clickHandler: (SportsEvent) -> Unit,
    @LayoutRes itemLayoutId: Int,
    recyclerView: RecyclerView,
    viewAllClickHandler: (() -> Unit)?,
    maxItemsBeforeViewAll: Int
) : SportsEventAdapter(
    sportsEvents, clickHandler, itemLayoutId, recyclerView,
    false, false, false,
    viewAllClickHandler, maxItemsBeforeViewAll
) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Runs after the parent binding, so this is the last visibility set on the holder; when
        // liveIndicator is null the line does nothing.
        holder.liveIndicator?.visibility = View.VISIBLE
    }
}
