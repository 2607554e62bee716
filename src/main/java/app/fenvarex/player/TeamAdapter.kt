/*
 * Feeds a RecyclerView with SportsTeam cards and reports taps on a card through the onTeamClick
 * callback. setTeams swaps the whole backing list and forces a full rebind. onBindViewHolder then
 * reads that list by position, and getItemCount reports its size. Each holder fills in the name,
 * the league line when its layout has one, the logo via Glide, and a click listener.
 */
package app.fenvarex.player

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * isFeatured is fixed per adapter, so all of its rows share one layout; a different style needs
 * another adapter instance.
 */
class TeamAdapter(
    private val isFeatured: Boolean,
    private val onTeamClick: (SportsTeam) -> Unit
) : RecyclerView.Adapter<TeamAdapter.TeamViewHolder>() {

    private var teams = listOf<SportsTeam>()

    /**
     * Returns the same list last given to setTeams, or the initial empty one before any call.
     */
    fun getCurrentTeams(): List<SportsTeam> = teams

    // Rebind every visible row after each list swap.
    fun setTeams(teams: List<SportsTeam>) {
        this.teams = teams
        notifyDataSetChanged()
    }

    inner class TeamViewHolder(itemView: View, private val isFeatured: Boolean) : RecyclerView.ViewHolder(itemView) {
        private val cardView: LinearLayout = itemView.findViewById(R.id.teamCard)
        private val logoImageView: ImageView = itemView.findViewById(R.id.teamLogo)
        private val nameTextView: TextView = itemView.findViewById(R.id.teamName)
        // The league line is only looked up for the featured layout.
        private val leagueTextView: TextView? = if (isFeatured) itemView.findViewById(R.id.teamLeague) else null

        fun bind(team: SportsTeam) {
            nameTextView.text = team.teamName
            // In the compact layout this view is null and the league line is skipped.
            leagueTextView?.text = team.leagueName
            
            // Load the remote badge when present and fall back to the local placeholder otherwise.
            if (team.teamLogo != null) {
                Glide.with(itemView.context)
                    .load(team.teamLogo)
                                            .placeholder(R.drawable.placeholder_team)
                        .error(R.drawable.placeholder_team)
                    .into(logoImageView)
            } else {
                logoImageView.setImageResource(R.drawable.placeholder_team)
            }

            // Each bind sets a new listener that captures this team, so a recycled holder reports
            // the team it now shows.
            cardView.setOnClickListener { onTeamClick(team) }
            cardView.isFocusableInTouchMode = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamViewHolder {
        // Inflate either the featured or compact team card depending on isFeatured.
        val layoutId = if (isFeatured) R.layout.item_team_featured else R.layout.item_team_small
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return TeamViewHolder(view, isFeatured)
    }

    override fun onBindViewHolder(holder: TeamViewHolder, position: Int) {
        holder.bind(teams[position])
    }

    override fun getItemCount(): Int = teams.size
}
