/*
 * RecyclerView asks for cards and binds each position from the list last given to setChannels.
 * Glide loads the channel's logo into the card, and a click passes that channel to the
 * constructor's callback.
 */
package app.fenvarex.player

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.databinding.ItemChannelBinding
import com.bumptech.glide.Glide

/**
 * Adapter for the league page's channels row: one logo card per channel.
 */
class ChannelAdapter(private val onChannelClick: (SportsChannel) -> Unit) :
    RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder>() {

    /**
     * It starts empty, so the row shows no cards until setChannels is first called.
     */
    private var channels: List<SportsChannel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder =
        ChannelViewHolder(ItemChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        holder.bind(channels[position])
    }

    override fun getItemCount() = channels.size

    /**
     * Replaces the whole list and rebinds every card, with no per-item change tracking.
     */
    fun setChannels(channels: List<SportsChannel>) {
        this.channels = channels
        notifyDataSetChanged()
    }

    inner class ChannelViewHolder(private val binding: ItemChannelBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(channel: SportsChannel) {
            // Glide tied to the logo view replaces any earlier request on a recycled card, so an
            // old logo does not land in it.
            Glide.with(binding.channelLogo).load(channel.logo).into(binding.channelLogo)
            // The listener is set again on each bind, so a recycled card reports the channel it
            // now shows.
            binding.channelCard.setOnClickListener { onChannelClick(channel) }
        }
    }
}
