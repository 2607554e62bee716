/*
 * Shows a list of followed players as removable chips, with each chip reporting its player to the
 * onRemove callback given to the constructor. Updates arrive as whole lists through ListAdapter,
 * which uses DIFF_CALLBACK to work out which chips to add, drop or rebind.
 */
package app.fenvarex.player.ui.sports.components.myplayers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.PlayerSearchResult
import app.fenvarex.player.databinding.ItemTeamPickerChipBinding

class FollowingPlayerChipsAdapter(
    private val onRemove: (PlayerSearchResult) -> Unit
) : ListAdapter<PlayerSearchResult, FollowingPlayerChipsAdapter.ChipViewHolder>(DIFF_CALLBACK) {

    /**
     * Inner so that bind can reach the adapter's onRemove callback.
     */
    inner class ChipViewHolder(
        private val binding: ItemTeamPickerChipBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(player: PlayerSearchResult) {
            binding.tvChipName.text = player.playerName
            binding.btnChipRemove.setOnClickListener { onRemove(player) }
            // A tap anywhere on the chip removes it, not just a tap on the remove button.
            binding.root.setOnClickListener { onRemove(player) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        val binding = ItemTeamPickerChipBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ChipViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) =
        holder.bind(getItem(position))

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PlayerSearchResult>() {
            override fun areItemsTheSame(oldItem: PlayerSearchResult, newItem: PlayerSearchResult) =
                oldItem.playerId == newItem.playerId
            override fun areContentsTheSame(oldItem: PlayerSearchResult, newItem: PlayerSearchResult) =
                oldItem == newItem
        }
    }
}
