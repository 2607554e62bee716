/*
 * Shows a list of SportsEvent items in a RecyclerView. setGames swaps in a whole new list and
 * redraws every row. onCreateViewHolder inflates item_upcoming_game, and onBindViewHolder passes
 * one event to GameViewHolder.bind. bind turns the event's timestamp into a short date and time
 * and puts fallback labels in place of missing team names. It also loads both logos through Glide
 * and enlarges the card while it has focus.
 */
package app.fenvarex.player

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * RecyclerView Adapter for Upcoming Games
 * Displays upcoming sports games with TV-friendly cards
 */
class UpcomingGamesAdapter : RecyclerView.Adapter<UpcomingGamesAdapter.GameViewHolder>() {
    
    /**
     * Starts empty, so getItemCount returns 0 until setGames is first called.
     */
    private var games: List<SportsEvent> = emptyList()
    
    /**
     * Both formatters are shared by every holder; for example, 15:30 on the fifth of March is
     * shown as "Mar 05 3:30 PM".
     */
    private val dateFormat = SimpleDateFormat("MMM dd", Locale.US)
    private val timeFormat = SimpleDateFormat("h:mm a", Locale.US)
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_upcoming_game, parent, false)
        return GameViewHolder(view)
    }
    
    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        holder.bind(games[position])
    }
    
    override fun getItemCount(): Int = games.size
    
    /**
     * Update games data
     */
    fun setGames(games: List<SportsEvent>) {
        // The caller's list is stored as passed, not copied.
        this.games = games
        // With no per-item change details, every visible row is rebound.
        notifyDataSetChanged()
    }
    
    /**
     * ViewHolder for game items
     */
    inner class GameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up once per holder and reused whenever the holder is recycled for
         * another position.
         */
        private val gameCard: CardView = itemView.findViewById(R.id.gameCard)
        private val dateTimeBadge: TextView = itemView.findViewById(R.id.dateTimeBadge)
        private val homeTeamLogo: ImageView = itemView.findViewById(R.id.homeTeamLogo)
        private val awayTeamLogo: ImageView = itemView.findViewById(R.id.awayTeamLogo)
        private val homeTeamName: TextView = itemView.findViewById(R.id.homeTeamName)
        private val awayTeamName: TextView = itemView.findViewById(R.id.awayTeamName)
        private val vsText: TextView = itemView.findViewById(R.id.vsText)
        
        fun bind(game: SportsEvent) {
            // Format date and time
            try {
                // A time part of 18:30:00Z is read as 18:30 UTC, so a device set to UTC shows
                // "6:30 PM" after the date.
                val timestamp = game.timestamp
                // The 'Z' in the pattern is matched as literal text, and parsing uses UTC.
                // Formatting uses the device default zone.
                if (timestamp != null) {
                    // Parse ISO-style timestamp
                    val parsedDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                        .apply { timeZone = TimeZone.getTimeZone("UTC") }
                        .parse(timestamp)
                    // parse throws rather than returning null for text it cannot read, so a
                    // malformed timestamp ends up in the catch block below.
                    if (parsedDate != null) {
                        val formattedDate = dateFormat.format(parsedDate)
                        val formattedTime = timeFormat.format(parsedDate)
                        dateTimeBadge.text = "$formattedDate $formattedTime"
                    } else {
                        dateTimeBadge.text = "TBD"
                    }
                } else {
                    dateTimeBadge.text = "TBD"
                }
            } catch (e: Exception) {
                // Any failure while parsing or formatting leaves the badge at "TBD" and the rest
                // of the row still binds.
                dateTimeBadge.text = "TBD"
            }
            
            // Set team names
            homeTeamName.text = game.homeTeam ?: "Home Team"
            // A null name gets a fixed label, so a recycled row never keeps the previous game's
            // team text.
            awayTeamName.text = game.awayTeam ?: "Away Team"
            
            // Load team logos using Glide
            loadTeamLogo(game.homeTeamLogo, homeTeamLogo)
            loadTeamLogo(game.awayTeamLogo, awayTeamLogo)
            
            // TV-friendly focus handling
            gameCard.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Focused state
                    gameCard.scaleX = 1.05f
                    // A focused card is drawn 5% larger in both directions; for example, 200 px
                    // wide becomes 210 px. Scaling does not change layout, so neighbouring cards
                    // stay in place.
                    gameCard.scaleY = 1.05f
                    gameCard.cardElevation = 8f
                } else {
                    // Unfocused state
                    gameCard.scaleX = 1.0f
                    gameCard.scaleY = 1.0f
                    // Restores the base size and elevation. Each bind replaces the earlier
                    // listener rather than adding another.
                    gameCard.cardElevation = 4f
                }
            }
        }
        
        /**
         * Both branches set an image, so a recycled ImageView is never left showing the previous
         * team's logo.
         */
        private fun loadTeamLogo(logoUrl: String?, imageView: ImageView) {
            if (logoUrl != null) {
                // Shows the placeholder while the request loads, and shows the same drawable if
                // the load fails.
                Glide.with(itemView.context)
                    .load(logoUrl)
                    .placeholder(R.drawable.placeholder_team)
                    .error(R.drawable.placeholder_team)
                    .into(imageView)
            } else {
                imageView.setImageResource(R.drawable.placeholder_team)
            }
        }
    }
}
