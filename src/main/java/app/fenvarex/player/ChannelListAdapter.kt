package app.fenvarex.player

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.databinding.ItemChannelListBinding
import com.bumptech.glide.Glide

/**
 * The channel list of Multiview's picker (item_channel_list: logo, name, the programme airing now).
 * It shows the caller's list itself, so rows appended to it appear once the caller notifies the
 * insertion; a click hands the row's channel to onChannelSelected.
 */
class ChannelListAdapter(
    private val channels: List<EpgChannel>,
    private val onChannelSelected: (EpgChannel) -> Unit
) : RecyclerView.Adapter<ChannelListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemChannelListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemChannelListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val channel = channels[position]
        holder.binding.channelName.text = channel.name
        val now = System.currentTimeMillis()
        holder.binding.programName.text = channel.programmes.firstOrNull { now >= it.start && now < it.stop }?.title ?: "Live TV"
        Glide.with(holder.itemView.context).load(channel.logoPath).into(holder.binding.channelLogo)
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onChannelSelected(channels[pos])
        }
    }

    override fun getItemCount(): Int = channels.size
}
