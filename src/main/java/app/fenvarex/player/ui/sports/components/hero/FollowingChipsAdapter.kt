/*
 * Shows followed teams as focusable chips, diffed by team id. A click on the chip or on its remove
 * button, or a D-pad center or Enter key press while the chip has focus, passes that team to
 * onRemove. The adapter only reports the removal. The chip disappears only when the caller submits
 * a list without that team.
 */
package app.fenvarex.player.ui.sports.components.hero

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.TeamSearchResult
import app.fenvarex.player.databinding.ItemTeamPickerChipBinding

/** Chips for followed teams; clicking or confirming a chip removes the team. */
class FollowingChipsAdapter(
    private val onRemove: (TeamSearchResult) -> Unit,
) : ListAdapter<TeamSearchResult, FollowingChipsAdapter.ChipViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * A chip whose teamId is unchanged is kept in place. It is only rebound when the data
         * equality check fails, for example when the name changes.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TeamSearchResult>() {
            override fun areItemsTheSame(oldItem: TeamSearchResult, newItem: TeamSearchResult): Boolean =
                oldItem.teamId == newItem.teamId

            override fun areContentsTheSame(oldItem: TeamSearchResult, newItem: TeamSearchResult): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        val binding = ItemTeamPickerChipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChipViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ChipViewHolder(
        private val binding: ItemTeamPickerChipBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(team: TeamSearchResult) {
            binding.tvChipName.text = team.teamName
            binding.btnChipRemove.setOnClickListener { onRemove(team) }
            binding.root.setOnClickListener { onRemove(team) }
            // Only the key-down event is consumed, so one press calls onRemove once. The key-up
            // returns false and passes on.
            binding.root.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN &&
                    (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)
                ) {
                    onRemove(team)
                    true
                } else {
                    false
                }
            }
            // Both flags are set again on every bind, so a reused chip stays reachable by D-pad
            // navigation.
            binding.root.isFocusable = true
            binding.root.isFocusableInTouchMode = true
        }
    }
}
