/*
 * Shows featured leagues as logo cards. setLeagues replaces the whole list, and each bind loads
 * the logo and attaches new click and focus listeners. A click gives spring feedback and passes
 * the bound league to onLeagueClick. When a card gains focus it is marked selected. It then looks
 * up its view parents to find the outer NestedScrollView and scrolls it so the enclosing row is
 * centred vertically.
 */
package app.fenvarex.player.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import app.fenvarex.player.R
import app.fenvarex.player.util.CardClickFeedback

import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView

class FeaturedLeaguesAdapter(
    private val onLeagueClick: (FeaturedLeague) -> Unit
) : RecyclerView.Adapter<FeaturedLeaguesAdapter.LeagueViewHolder>() {
    
    /**
     * Starts empty, so the count is 0 until setLeagues is called.
     */
    private var leagues: List<FeaturedLeague> = emptyList()
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeagueViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_featured_league, parent, false)
        return LeagueViewHolder(view)
    }
    
    override fun onBindViewHolder(holder: LeagueViewHolder, position: Int) {
        holder.bind(leagues[position])
    }
    
    override fun getItemCount(): Int = leagues.size
    
    fun setLeagues(leagues: List<FeaturedLeague>) {
        // Keeps the given list itself, and the notify rebinds every card.
        this.leagues = leagues
        notifyDataSetChanged()
    }
    
    inner class LeagueViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val card: MaterialCardView = itemView.findViewById(R.id.leagueCard)
        private val logo: ImageView = card.findViewById(R.id.leagueLogo)
        
        fun bind(league: FeaturedLeague) {
            // The same drawable is shown while loading and when the load fails.
            Glide.with(itemView.context)
                .load(league.logo)
                .placeholder(R.drawable.placeholder_league)
                .error(R.drawable.placeholder_league)
                .into(logo)
            
            // The listeners are set again on each bind, so a reused card reports the league it now
            // shows, not an earlier one.
            card.setOnClickListener {
                CardClickFeedback.pressSpring(it)
                onLeagueClick(league)
            }
            card.setOnFocusChangeListener { v, hasFocus ->
                card.isSelected = hasFocus
                if (hasFocus) {
                    // Find the enclosing RecyclerView, then the NestedScrollView above it
                    var parent = v.parent
                    var recyclerView: RecyclerView? = null
                    var scrollView: NestedScrollView? = null
                    
                    while (parent != null) {
                        // Only the nearest RecyclerView ancestor is taken, and a NestedScrollView
                        // counts only above it. The loop ends with both values unset if it reaches
                        // the root first, and then nothing scrolls.
                        if (parent is RecyclerView && recyclerView == null) {
                            recyclerView = parent
                        } else if (parent is NestedScrollView && recyclerView != null) {
                            scrollView = parent
                            break
                        }
                        parent = parent.parent
                    }
                    
                    // Center the row vertically in the scroll view
                    if (scrollView != null && recyclerView != null) {
                        // Posting runs the measurement later on the UI thread, after this focus
                        // callback has returned.
                        scrollView.post {
                            // Index 1 of the location array is the y coordinate on screen.
                            val recyclerViewTop = IntArray(2).also { 
                                recyclerView.getLocationOnScreen(it) 
                            }[1]
                            val recyclerViewCenter = recyclerViewTop + recyclerView.height / 2
                            
                            val scrollViewHeight = scrollView.height
                            val scrollViewTop = IntArray(2).also {
                                scrollView.getLocationOnScreen(it)
                            }[1]
                            val scrollViewCenter = scrollViewTop + scrollViewHeight / 2
                            
                            // For example, a row at screen top 900 and height 200 has centre 1000.
                            // With a 1200-high scroll view at screen top 0 (centre 600), it scrolls down by 400.
                            val scrollY = recyclerViewCenter - scrollViewCenter
                            // A negative difference scrolls up, when the row sits above the scroll
                            // view's centre.
                            scrollView.smoothScrollBy(0, scrollY)
                        }
                    }
                }
            }
        }
    }
}
