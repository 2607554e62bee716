/*
 * Shows live events as clickable cards in a RecyclerView, each with two team logos loaded through
 * Glide. setEvents swaps in a whole new list and redraws every row, and getItemCount and
 * onBindViewHolder read that list. A click on a card passes its event to the onEventClick
 * callback. When a card gains focus it is marked selected. The enclosing NestedScrollView is then
 * scrolled so that the card's row list sits at the vertical center of the scroll view.
 */
package app.fenvarex.player.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.R
import app.fenvarex.player.SportsEvent
import com.google.android.material.card.MaterialCardView

class LiveNowAdapter(
    private val onEventClick: (SportsEvent) -> Unit
) : RecyclerView.Adapter<LiveNowAdapter.LiveNowViewHolder>() {

    /**
     * Replaced as a whole by setEvents and never changed in place, so positions always index the
     * list from the last call.
     */
    private var events = listOf<SportsEvent>()

    @SuppressLint("NotifyDataSetChanged")
    fun setEvents(events: List<SportsEvent>) {
        this.events = events
        // A full refresh rebinds every visible row, because no diff between the old and new lists
        // is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveNowViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_live_now_event, parent, false)
        return LiveNowViewHolder(view)
    }

    override fun onBindViewHolder(holder: LiveNowViewHolder, position: Int) {
        holder.bind(events[position])
    }

    override fun getItemCount(): Int = events.size

    inner class LiveNowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val card: MaterialCardView = itemView.findViewById(R.id.liveNowCard)
        /**
         * Both logo views are looked up inside the card rather than the whole item view.
         */
        private val team1Logo: ImageView = card.findViewById(R.id.team1Logo)
        private val team2Logo: ImageView = card.findViewById(R.id.team2Logo)

        @SuppressLint("ClickableViewAccessibility")
        fun bind(event: SportsEvent) {
            // Load team logos
            com.bumptech.glide.Glide.with(itemView.context)
                .load(event.awayTeamLogo)
                .placeholder(R.drawable.placeholder_team)
                .error(R.drawable.placeholder_team)
                .into(team1Logo)
                
            // The first logo view shows the away team and the second shows the home team. The same
            // placeholder appears while loading and when loading fails.
            com.bumptech.glide.Glide.with(itemView.context)
                .load(event.homeTeamLogo)
                .placeholder(R.drawable.placeholder_team)
                .error(R.drawable.placeholder_team)
                .into(team2Logo)
            
            // The listener is set again on every bind, so a recycled card reports the event bound
            // to it now.
            card.setOnClickListener { onEventClick(event) }
            
            // Handle focus changes for selection and smooth scrolling
            card.setOnFocusChangeListener { view, hasFocus ->
                card.isSelected = hasFocus
                // Losing focus only clears the selected state; no scrolling happens.
                if (hasFocus) {
                    // Find the enclosing RecyclerView and the NestedScrollView around it
                    var parent = view.parent
                    var horizontalRecyclerView: RecyclerView? = null
                    
                    // Walks up from the card to the first RecyclerView ancestor, which is the row
                    // list holding it. If none is found the variable stays null and no scroll
                    // takes place.
                    while (parent != null) {
                        if (parent is RecyclerView) {
                            horizontalRecyclerView = parent
                            break
                        }
                        parent = parent.parent
                    }
                    
                    // The search starts above the row list. When no row list was found this is
                    // null and the loop is skipped.
                    val scrollContainer = horizontalRecyclerView?.parent
                    var nestedScrollView: NestedScrollView? = null
                    var sc = scrollContainer
                    while (sc != null) {
                        if (sc is NestedScrollView) {
                            nestedScrollView = sc
                            break
                        }
                        sc = sc.parent
                    }

                    // Perform scroll
                    if (nestedScrollView != null && horizontalRecyclerView != null) {
                        // Posting defers the work to the view's message queue, so it runs after
                        // the current focus callback has returned.
                        nestedScrollView.post {
                            val location = IntArray(2)
                            horizontalRecyclerView.getLocationOnScreen(location)
                            
                            val containerY = location[1]
                            val containerCenter = containerY + (horizontalRecyclerView.height / 2)
                            val scrollView = nestedScrollView
                            // Both tops are screen coordinates, so their difference is the row's
                            // offset within the visible part of the scroll view.
                            val scrollViewTop = IntArray(2).also { scrollView.getLocationOnScreen(it) }[1]
                            // If the row's top is at 800 on screen and it is 300 tall, its center
                            // is 950. With a scroll view 1000 tall at screen top 0 and not yet
                            // scrolled, the target is 950 - 500 = 450; any current scroll offset is
                            // added to that.
                            val targetScrollY = scrollView.scrollY + containerCenter - scrollViewTop - (scrollView.height / 2)
                            
                            // Smooth scroll to center the row on screen
                            scrollView.smoothScrollTo(0, targetScrollY)
                        }
                    }
                }
            }
        }
    }
}
