/*
 * A RecyclerView list adapter that shows team search results as rows with the team name, a league
 * label and a circle-cropped logo, and passes a tapped team to the onClick callback. Each
 * submitted list is diffed against the previous one, matching rows by teamId and rebinding only
 * when the items differ by equality. Binding sets the row's text, logo and click listener, and
 * recycling a holder cancels its pending logo load unless the hosting activity is already
 * destroyed.
 */
package app.fenvarex.player.ui.sports.components.hero

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.TeamSearchResult
import app.fenvarex.player.databinding.ItemTeamPickerSuggestionBinding
import app.fenvarex.player.ui.sports.util.sportDisplayLabel
import com.bumptech.glide.Glide

class TeamSearchResultsAdapter(
    private val onClick: (TeamSearchResult) -> Unit,
) : ListAdapter<TeamSearchResult, TeamSearchResultsAdapter.ResultViewHolder>(DIFF_CALLBACK) {
    /**
     * Declared inner so each holder can call the adapter's onClick.
     */
    inner class ResultViewHolder(internal val binding: ItemTeamPickerSuggestionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(team: TeamSearchResult) {
            binding.tvTeamName.setText(team.teamName)
            val leagueName = sportDisplayLabel(team.sport, team.leagueName)
            binding.tvLeagueName.setText(leagueName)
            Glide.with(binding.ivTeamLogo)
                .load(team.teamLogo)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .circleCrop()
                .into(binding.ivTeamLogo)
            // The listener is set again on every bind, so a recycled row reports the team it
            // currently shows and not one it showed earlier.
            binding.root.setOnClickListener { onClick(team) }
            binding.root.setFocusable(true)
        }
    }

    override fun onViewRecycled(holder: ResultViewHolder) {
        // Glide must not be used once the hosting activity is destroyed
        val activity = holder.itemView.context as? Activity
        // If the context is not an Activity, the cast yields null and the load is still cleared.
        if (activity != null && activity.isDestroyed) return
        Glide.with(holder.itemView).clear(holder.binding.ivTeamLogo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        val binding = ItemTeamPickerSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ResultViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<TeamSearchResult>() {
                // Equal teamIds mark the same row, so a changed name or logo for one team updates
                // that row instead of replacing it.
                override fun areItemsTheSame(oldItem: TeamSearchResult, newItem: TeamSearchResult) =
                    oldItem.teamId == newItem.teamId

                override fun areContentsTheSame(oldItem: TeamSearchResult, newItem: TeamSearchResult) =
                    oldItem == newItem
            }
    }
}
