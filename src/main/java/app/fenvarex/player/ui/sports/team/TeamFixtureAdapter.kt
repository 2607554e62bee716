/*
 * Shows a team's fixtures as rows with the date, both team names and logos, and the league, and
 * reports a tapped row through the callback given to the constructor. ListAdapter diffs each
 * submitted list with DIFF_CALLBACK and calls onBindViewHolder, which passes the item to
 * ViewHolder.bind to fill the views and attach listeners. All holders share the blockDpadDown
 * flag, and each reads it only when a key arrives, so a caller can change it without rebinding any
 * row.
 */
package app.fenvarex.player.ui.sports.team

import app.fenvarex.player.R
import app.fenvarex.player.TeamFixtureItem
import app.fenvarex.player.util.CardClickFeedback
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import android.view.LayoutInflater
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class TeamFixtureAdapter(
    private val onFixtureClick: (TeamFixtureItem) -> Unit,
) : ListAdapter<TeamFixtureItem, TeamFixtureAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * When true, DPAD down on the last row is consumed so focus cannot leave the list downward.
     * Each row's key listener reads it at key time.
     */
    var blockDpadDown = false

    companion object {
        /**
         * Rows count as the same item when fixtureId matches, so an edited fixture updates its row
         * instead of being replaced. Contents are compared with equals.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TeamFixtureItem>() {
            override fun areItemsTheSame(a: TeamFixtureItem, b: TeamFixtureItem) = a.fixtureId == b.fixtureId
            override fun areContentsTheSame(a: TeamFixtureItem, b: TeamFixtureItem) = a == b
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_team_fixture_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvDate: TextView = itemView.findViewById(R.id.tvFixtureDate)
        private val ivHomeLogo: ImageView = itemView.findViewById(R.id.ivFixtureHomeLogo)
        private val tvHomeName: TextView = itemView.findViewById(R.id.tvFixtureHomeName)
        private val ivAwayLogo: ImageView = itemView.findViewById(R.id.ivFixtureAwayLogo)
        private val tvAwayName: TextView = itemView.findViewById(R.id.tvFixtureAwayName)
        private val tvLeague: TextView = itemView.findViewById(R.id.tvFixtureLeague)

        fun bind(fixture: TeamFixtureItem) {
            val dateText = try {
                // ZonedDateTime.parse needs a full ISO date-time with an offset or zone. The
                // instant is moved to the device's zone before it is formatted as short month and
                // day.
                ZonedDateTime.parse(fixture.date).withZoneSameInstant(ZoneId.systemDefault())
                    .format(DateTimeFormatter.ofPattern("MMM d"))
            } catch (_: Exception) {
                // On any parse failure the raw string is cut to its first ten characters. A null
                // date gives an empty string.
                fixture.date?.take(10).orEmpty()
            }
            tvDate.text = dateText
            tvHomeName.text = fixture.home.name
            tvAwayName.text = fixture.away.name
            tvLeague.text = fixture.league.orEmpty()

            // Logos decode at 24 by 24 pixels, in RGB_565 where possible, and appear without a
            // fade.
            Glide.with(itemView.context).load(fixture.home.displayLogo())
                .override(24, 24)
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate()
                .into(ivHomeLogo)

            Glide.with(itemView.context).load(fixture.away.displayLogo())
                .override(24, 24)
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate()
                .into(ivAwayLogo)

            // Listeners are set again on every bind, so the captured fixture is always the one
            // this holder shows now.
            itemView.setOnClickListener {
                CardClickFeedback.pressSpring(it)
                onFixtureClick(fixture)
            }
            // Swallow DPAD down on the last row while blocking is enabled
            itemView.setOnKeyListener { _, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                // The event is consumed only when blocking is on and this holder is at the last
                // adapter position. For example, with 5 items only position 4 matches. NO_POSITION
                // (-1) never matches a non-empty list. Key-up events pass through unhandled.
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && blockDpadDown &&
                    bindingAdapterPosition == itemCount - 1
                ) {
                    true
                } else {
                    false
                }
            }
        }
    }
}
