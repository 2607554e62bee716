/*
 * Lists suggested teams from a search, each as a focusable row with name, league (or sport when
 * there is no league) and a circular logo, and passes a tapped team to onClick. The list is diffed
 * by teamId and bound per position. onViewRecycled clears the pending logo load unless the hosting
 * Activity has already been destroyed.
 */
package app.fenvarex.player.ui.sports.components.hero

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.TeamSearchResult
import app.fenvarex.player.databinding.ItemTeamPickerSuggestionBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class SuggestedTeamsAdapter(
    private val onClick: (TeamSearchResult) -> Unit
) : ListAdapter<TeamSearchResult, SuggestedTeamsAdapter.SuggestionViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TeamSearchResult>() {
            // Rows with the same teamId are the same item, and equals decides whether the row is
            // rebound.
            override fun areItemsTheSame(old: TeamSearchResult, new: TeamSearchResult) =
                old.teamId == new.teamId

            override fun areContentsTheSame(old: TeamSearchResult, new: TeamSearchResult) =
                old == new
        }
    }

    inner class SuggestionViewHolder(internal val binding: ItemTeamPickerSuggestionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(team: TeamSearchResult) {
            binding.tvTeamName.text = team.teamName
            binding.tvLeagueName.text = team.leagueName ?: team.sport

            Glide.with(binding.ivTeamLogo)
                .load(team.teamLogo)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .circleCrop()
                .into(binding.ivTeamLogo)

            binding.root.setOnClickListener { onClick(team) }
            // Set on every bind so each row can take D-pad focus.
            binding.root.isFocusable = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        return SuggestionViewHolder(
            ItemTeamPickerSuggestionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onViewRecycled(holder: SuggestionViewHolder) {
        val ctx = holder.itemView.context
        // Glide refuses requests tied to a destroyed Activity, so clearing is skipped once the
        // Activity is gone.
        if (ctx is Activity && ctx.isDestroyed) return
        Glide.with(holder.itemView).clear(holder.binding.ivTeamLogo)
    }
}
