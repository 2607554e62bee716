/*
 * Shows the user's teams as a horizontal row of chips, plus an optional View All chip at the end.
 * submitTeams cuts the list down to MAX_VISIBLE, sets the showViewAll flag and rebinds everything.
 * The item count and view type are then worked out from that list and flag. Chip holders set their
 * focus listener once when created and refresh the typeface and logo on every bind, because
 * holders are reused across teams.
 */
package app.fenvarex.player.ui.sports.components.yourteams

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.fenvarex.player.R
import app.fenvarex.player.databinding.ItemYourTeamsChipBinding
import app.fenvarex.player.domain.model.MyTeam

import com.bumptech.glide.Glide

/**
 * Adapter for the "Your Teams" chip row.
 * Each chip shows the team logo, name and league.
 * When more than [MAX_VISIBLE] teams exist, shows the first [MAX_VISIBLE] and appends a "View All →" chip.
 */
class YourTeamsChipAdapter(
    private val onTeamClick: (MyTeam) -> Unit,
    private val onViewAllClick: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the chips that are shown, so the View All item sits at position teams.size.
     */
    private val teams = mutableListOf<MyTeam>()
    /**
     * True only when the last submitted list had more than MAX_VISIBLE entries.
     */
    private var showViewAll = false

    private companion object {
        const val MAX_VISIBLE = 10
        const val VIEW_TYPE_CHIP = 0
        const val VIEW_TYPE_VIEW_ALL = 1
        val TYPEFACE_REGULAR = Typeface.create("sans-serif", Typeface.NORMAL)
        val TYPEFACE_MEDIUM = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }

    /**
     * Example: with 15 teams submitted, positions 0 to 9 are chips and position 10 is View All.
     */
    override fun getItemViewType(position: Int): Int =
        if (showViewAll && position == teams.size) VIEW_TYPE_VIEW_ALL else VIEW_TYPE_CHIP

    /**
     * That example gives 10 + 1 = 11 items; submitting 7 teams gives 7.
     */
    override fun getItemCount(): Int = teams.size + if (showViewAll) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_VIEW_ALL) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_your_teams_view_all_chip, parent, false)
            // Set once at creation, because the View All chip carries no per-position data.
            view.setOnClickListener { onViewAllClick() }
            ViewAllViewHolder(view)
        } else {
            val binding = ItemYourTeamsChipBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            // Reads only this holder's binding, so it stays valid when the holder is rebound to
            // another team.
            binding.cardRoot.setOnFocusChangeListener { _, hasFocus ->
                binding.tvTeamName.typeface = if (hasFocus) TYPEFACE_MEDIUM else TYPEFACE_REGULAR
            }
            ChipViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The View All holder has nothing to bind; a chip position is always below teams.size, so
        // the index is in range.
        if (holder is ChipViewHolder) {
            holder.bind(teams[position])
        }
    }

    /**
     * The check is strictly greater: exactly 10 teams show no View All, while 11 show the first 10
     * plus View All.
     */
    fun submitTeams(list: List<MyTeam>) {
        teams.clear()
        if (list.size > MAX_VISIBLE) {
            teams.addAll(list.take(MAX_VISIBLE))
            showViewAll = true
        } else {
            teams.addAll(list)
            showViewAll = false
        }
        // A full refresh covers changes to both the team count and the extra View All item, since
        // no diffing is done.
        notifyDataSetChanged()
    }

    inner class ChipViewHolder(private val binding: ItemYourTeamsChipBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(team: MyTeam) {
            binding.tvTeamName.text = team.teamName
            // The typeface is set again here because the focus listener fires only on a change,
            // and a reused holder may still carry the other face.
            binding.tvTeamName.typeface =
                if (binding.cardRoot.hasFocus()) TYPEFACE_MEDIUM else TYPEFACE_REGULAR

            // Show league name if available, else the sport in upper case
            binding.tvLeagueName.text = team.leagueName ?: team.sport.uppercase()

            // An empty logo string is treated the same as a null one.
            team.teamLogo?.takeIf { it.isNotEmpty() }?.let { logo ->
                Glide.with(binding.ivTeamLogo.context)
                    .load(logo)
                    .placeholder(R.drawable.your_teams_dot)
                    .into(binding.ivTeamLogo)
            } ?: run {
                // Cancels any pending load from the team this view showed before, so an old logo
                // cannot arrive late, then blanks the image.
                Glide.with(binding.ivTeamLogo.context).clear(binding.ivTeamLogo)
                binding.ivTeamLogo.setImageDrawable(null)
            }

            // Replaced on every bind so a click reports the team bound now.
            binding.cardRoot.setOnClickListener { onTeamClick(team) }
        }
    }

    class ViewAllViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
