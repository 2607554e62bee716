/*
 * Shows streaming providers as circular logo cards with names. Each bind wires the logo's focus
 * listener, which enlarges it and scrolls the parent RecyclerView to center it, and its click
 * listener, which plays press feedback and then shows that provider's availability message.
 */
package app.fenvarex.player

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.util.CardClickFeedback
import com.bumptech.glide.Glide

class StreamingProvidersAdapter(private val items: List<StreamingProvider>) :
    RecyclerView.Adapter<StreamingProvidersAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val providerName: TextView = itemView.findViewById(R.id.provider_name)
        val providerImage: ImageView = itemView.findViewById(R.id.provider_image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_provider, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        // Focus scales the logo to 1.15x over 150 ms, and losing focus scales it back to 1.0x.
        holder.providerImage.setOnFocusChangeListener { v, hasFocus ->
            val scaling = if (hasFocus) 1.15f else 1.0f
            v.animate().scaleX(scaling).scaleY(scaling).setDuration(150L).start()
            if (hasFocus) centerFocusedProvider(holder.itemView, v)
        }

        holder.providerImage.setOnClickListener { v ->
            CardClickFeedback.pressSpring(v)
            showStreamingProviderAvailability(holder.providerImage, item.provider)
        }
        holder.providerName.text = item.provider

        Glide.with(holder.providerImage.context)
            .load(item.logoPath)
            .circleCrop()
            .into(holder.providerImage)
    }

    private fun centerFocusedProvider(itemView: View, focusedView: View) {
        // Skips centering when the item's parent is not a RecyclerView.
        val recyclerView = itemView.parent as? RecyclerView ?: return
        // Posted so the measurement runs after the focus change; the attach check skips it if
        // either view has left the window.
        recyclerView.post {
            if (!focusedView.isAttachedToWindow || !recyclerView.isAttachedToWindow) return@post
            val focusedRect = Rect()
            focusedView.getDrawingRect(focusedRect)
            // Maps the card's bounds into list coordinates; a card centered at x=900 in a
            // 1280-wide list scrolls by 900-640=260 px.
            recyclerView.offsetDescendantRectToMyCoords(focusedView, focusedRect)
            // Scroll horizontally so the focused card sits in the middle of the list
            recyclerView.smoothScrollBy(focusedRect.centerX() - recyclerView.width / 2, 0)
        }
    }

    override fun getItemCount() = items.size
}
