/*
 * Shows DivisionLeague entries as cards, each with a name and a logo loaded through Glide, and
 * reports taps through onLeagueClick. setLeagues replaces the list as a whole and rebinds every
 * row. Each bind sets new click and focus listeners on the card, so a recycled card acts for the
 * league it shows now.
 */
package app.fenvarex.player.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.R
import app.fenvarex.player.util.CardClickFeedback

// Adapter for divisional leagues
class DivisionLeaguesAdapter(
    private val onLeagueClick: (DivisionLeague) -> Unit
) : RecyclerView.Adapter<DivisionLeaguesAdapter.DivisionViewHolder>() {

    /**
     * Empty until setLeagues is called, so no rows appear before then.
     */
    private var leagues: List<DivisionLeague> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DivisionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_division_league, parent, false)
        return DivisionViewHolder(view)
    }

    override fun onBindViewHolder(holder: DivisionViewHolder, position: Int) {
        val league = leagues[position]
        holder.bind(league)
    }

    override fun getItemCount() = leagues.size

    @SuppressLint("NotifyDataSetChanged")
    fun setLeagues(leagues: List<DivisionLeague>) {
        this.leagues = leagues
        // Every row is redrawn, since the old and new lists are not compared.
        notifyDataSetChanged()
    }

    inner class DivisionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val logo: ImageView = itemView.findViewById(R.id.divisionLogo)
        private val name: TextView = itemView.findViewById(R.id.divisionName)
        private val card: MaterialCardView = itemView.findViewById(R.id.divisionCard)

        fun bind(league: DivisionLeague) {
            name.text = league.name
            // The same placeholder shows while the logo loads and also when loading fails.
            Glide.with(itemView.context)
                .load(league.logo)
                .placeholder(R.drawable.placeholder_league)
                .error(R.drawable.placeholder_league)
                .into(logo)
            // Calls CardClickFeedback.pressSpring on the tapped card before the league is passed
            // to the callback.
            card.setOnClickListener { view ->
                CardClickFeedback.pressSpring(view)
                onLeagueClick(league)
            }
            // Copies focus into the card's selected state, so styling tied to the selected state
            // follows D-pad focus.
            card.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                card.isSelected = hasFocus
            }
        }
    }
}
