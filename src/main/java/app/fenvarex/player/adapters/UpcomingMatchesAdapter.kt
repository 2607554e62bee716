/*
 * Shows upcoming matches as clickable cards, each with a start-time label and the home and away
 * logos. setMatches replaces the list and redraws every row. bind turns the event's timestamp into
 * an uppercased "EEE h:mm a" label in the device locale. A numeric timestamp is read as epoch
 * seconds, and other text is tried against several date patterns. When no pattern matches, the raw
 * text is shown uppercased. A missing timestamp or an unexpected error shows "TBD". A card click
 * passes its event to onMatchClick.
 */
package app.fenvarex.player.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.R
import app.fenvarex.player.SportsEvent
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class UpcomingMatchesAdapter(
    private val onMatchClick: (SportsEvent) -> Unit
) : RecyclerView.Adapter<UpcomingMatchesAdapter.UpcomingMatchViewHolder>() {

    /**
     * Replaced only by setMatches, and read by position in onBindViewHolder.
     */
    private var matches = listOf<SportsEvent>()

    @SuppressLint("NotifyDataSetChanged")
    fun setMatches(newMatches: List<SportsEvent>) {
        matches = newMatches
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpcomingMatchViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_upcoming_match, parent, false)
        return UpcomingMatchViewHolder(view)
    }

    override fun onBindViewHolder(holder: UpcomingMatchViewHolder, position: Int) {
        holder.bind(matches[position])
    }

    override fun getItemCount(): Int = matches.size

    inner class UpcomingMatchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val cardView: CardView = itemView.findViewById(R.id.upcomingCard)
        private val matchTime: TextView = itemView.findViewById(R.id.matchTime)
        private val homeTeamLogo: ImageView = itemView.findViewById(R.id.homeTeamLogo)
        private val awayTeamLogo: ImageView = itemView.findViewById(R.id.awayTeamLogo)

        fun bind(event: SportsEvent) {
            // A null timestamp skips all parsing and shows "TBD".
            val timestamp = event.timestamp

            if (timestamp != null) {
                try {
                    // Numeric timestamps are epoch seconds; anything else is tried against known date formats
                    val seconds = timestamp.toLongOrNull()
                    // Zero, negative or non-numeric values take the text path. For example "0"
                    // fails every pattern and is shown as "0".
                    if (seconds == null || seconds <= 0L) {
                        // Patterns are tried in this order. The first needs a literal Z suffix,
                        // the second reads the offset from the text, and the third and fourth read
                        // the text as UTC.
                        val formats = listOf(
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") },
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US),
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") },
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
                        )
                        // Stops at the first pattern whose parse succeeds. A pattern that throws
                        // is turned into null, so the next one is tried.
                        val date = formats.firstNotNullOfOrNull { format ->
                            try {
                                format.parse(timestamp)
                            } catch (e: Exception) {
                                null
                            }
                        }
                        if (date != null) {
                            // The label uses the device's locale and time zone, whatever zone the
                            // source text was parsed in.
                            val format = SimpleDateFormat("EEE h:mm a", Locale.getDefault())
                            format.timeZone = TimeZone.getDefault()
                            matchTime.text = format.format(date).uppercase(Locale.ROOT)
                        } else {
                            // Text no pattern could read is still shown, uppercased, instead of
                            // "TBD".
                            matchTime.text = timestamp.uppercase(Locale.ROOT)
                        }
                    } else {
                        // Epoch seconds become milliseconds for Date, so 90 seconds becomes 90000
                        // ms.
                        val date = Date(seconds * 1000)
                        // No time zone is set here, so SimpleDateFormat uses the device's default
                        // zone.
                        val format = SimpleDateFormat("EEE h:mm a", Locale.getDefault())
                        matchTime.text = format.format(date).uppercase(Locale.ROOT)
                    }
                } catch (e: Exception) {
                    // Any exception thrown above replaces the label with "TBD".
                    matchTime.text = "TBD"
                }
            } else {
                matchTime.text = "TBD"
            }

            // A null or empty logo cancels any pending Glide load and clears the image. Without
            // this, a recycled card would keep the previous match's logo.
            if (!event.homeTeamLogo.isNullOrEmpty()) Glide.with(itemView.context).load(event.homeTeamLogo).into(homeTeamLogo) else { Glide.with(itemView.context).clear(homeTeamLogo); homeTeamLogo.setImageDrawable(null) }
            if (!event.awayTeamLogo.isNullOrEmpty()) Glide.with(itemView.context).load(event.awayTeamLogo).into(awayTeamLogo) else { Glide.with(itemView.context).clear(awayTeamLogo); awayTeamLogo.setImageDrawable(null) }

            // Set again on every bind, so a recycled card reports the match bound to it now.
            cardView.setOnClickListener { onMatchClick(event) }
        }
    }
}
