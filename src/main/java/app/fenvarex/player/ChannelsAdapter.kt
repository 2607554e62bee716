/*
 * Binds a fixed list of channels to focusable tiles in a horizontal RecyclerView, loading each
 * logo through Glide or showing a text placeholder instead. Each ViewHolder wires the click
 * handler to the channel at its current adapter position and, on focus, enlarges and raises the
 * tile and smooth-scrolls the parent so the tile sits centred. The logo visibility is set on every
 * bind because holders are recycled and may still show the previous channel's state.
 */
package app.fenvarex.player

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The list is read by position in both binding and click handling, so its size and order must not
 * change while the adapter is attached.
 */
class ChannelsAdapter(
    private val channels: List<SportsDetailActivity.Channel>,
    private val onClick: (SportsDetailActivity.Channel) -> Unit
) : RecyclerView.Adapter<ChannelsAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val channelLogo: ImageView = view.findViewById(R.id.channel_logo)
        val channelPlaceholder: TextView = view.findViewById(R.id.channel_placeholder)
        val channelName: TextView = view.findViewById(R.id.channel_name)
        val liveBadge: TextView = view.findViewById(R.id.live_badge)

        init {
            itemView.setOnClickListener {
                // The position is read at click time, not bind time, so a recycled holder reports
                // the channel it shows now.
                onClick(channels[adapterPosition])
            }

            // Focus-in grows the tile to 110% with a slight overshoot over 100 ms; focus-out
            // returns it to normal size.
            itemView.setOnFocusChangeListener { v, hasFocus ->
                val scale = if (hasFocus) 1.1f else 1.0f
                v.animate()
                    .scaleX(scale)
                    .scaleY(scale)
                    .setDuration(100)
                    .setInterpolator(OvershootInterpolator())
                    .start()

                // Raising translationZ draws the focused tile above its neighbours, so its
                // enlarged edges are not hidden behind them.
                v.translationZ = if (hasFocus) 10f else 0f
                if (hasFocus) {
                    // Scroll so the focused item sits in the middle of the row
                    val parent = v.parent
                    // Only a direct RecyclerView parent is scrolled; any other parent skips the
                    // centring step.
                    val rv = parent as? RecyclerView ?: return@setOnFocusChangeListener
                    val viewCenter = v.left + v.width / 2
                    val parentCenter = rv.width / 2
                    // Example: a tile with left 400 and width 200 has centre 500; in an 800-wide
                    // list the centre is 400, so the list scrolls 100 px right. A negative result
                    // scrolls left.
                    val needsScroll = viewCenter - parentCenter
                    rv.smoothScrollBy(needsScroll, 0)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_channel_gradient, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val channel = channels[position]
        
        // Reset on every bind so a recycled holder never keeps a stale hidden name.
        holder.channelName.visibility = View.VISIBLE
        holder.channelName.text = channel.name
        
        if (channel.logoUrl.isNotEmpty()) {
            holder.channelLogo.visibility = View.VISIBLE
            holder.channelPlaceholder.visibility = View.GONE
            
            Log.d("ChannelsAdapter", "Loading logo for ${channel.name}: ${channel.logoUrl}")
            com.bumptech.glide.Glide.with(holder.itemView.context)
                .load(channel.logoUrl)
                .listener(object : com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable> {
                    override fun onLoadFailed(e: com.bumptech.glide.load.engine.GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>, isFirstResource: Boolean): Boolean {
                        // INVISIBLE rather than GONE keeps the logo's space, so the tile layout
                        // does not shift when the placeholder appears.
                        holder.channelLogo.visibility = View.INVISIBLE
                        holder.channelPlaceholder.visibility = View.VISIBLE
                        return false
                    }

                    override fun onResourceReady(resource: android.graphics.drawable.Drawable, model: Any, target: com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>, dataSource: com.bumptech.glide.load.DataSource, isFirstResource: Boolean): Boolean {
                        return false
                    }
                })
                .into(holder.channelLogo)
        } else {
            Log.d("ChannelsAdapter", "No logo URL for ${channel.name}")
            holder.channelLogo.visibility = View.INVISIBLE
            holder.channelPlaceholder.visibility = View.VISIBLE
        }

        holder.liveBadge.visibility = if (channel.isLive) View.VISIBLE else View.GONE

        // Tiles take focus from D-pad navigation but not from touch, so a tap fires the click
        // listener on the first press.
        holder.itemView.isFocusable = true
        holder.itemView.isFocusableInTouchMode = false
    }

    override fun getItemCount() = channels.size
}
