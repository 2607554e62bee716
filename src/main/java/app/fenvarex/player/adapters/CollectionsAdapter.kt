/*
 * Shows a list of collections as clickable cards in a RecyclerView. Each card shows the
 * collection's name, its available count and a poster loaded through Glide. Clicking a card passes
 * its item to the callback given to the constructor. When a card gains focus it grows with an
 * overshoot animation, and it shrinks back when focus leaves.
 */
package app.fenvarex.player.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import app.fenvarex.player.CollectionItem
import app.fenvarex.player.R

class CollectionsAdapter(
    private val context: Context,
    private val collections: List<CollectionItem>,
    private val onItemClick: (CollectionItem) -> Unit
) : RecyclerView.Adapter<CollectionsAdapter.CollectionViewHolder>() {

    /**
     * Declared inner so that bind can use the adapter's context and onItemClick directly.
     */
    inner class CollectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val card: CardView = itemView.findViewById(R.id.collection_card)
        private val poster: ImageView = itemView.findViewById(R.id.collection_poster)
        private val title: TextView = itemView.findViewById(R.id.collection_title)
        private val countBadge: TextView = itemView.findViewById(R.id.collection_count)

        fun bind(collection: CollectionItem) {
            title.text = collection.name

            countBadge.text = collection.availableCount.toString()

            if (!collection.posterPath.isNullOrEmpty()) {
                Glide.with(context)
                    .load(collection.posterPath)
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .placeholder(R.drawable.loading_placeholder)
                    .error(R.drawable.loading_placeholder)
                    .into(poster)
            } else {
                // A recycled view may still have a Glide load running from an earlier item.
                // Clearing it stops that load from replacing the placeholder later.
                Glide.with(context).clear(poster)
                poster.setImageResource(R.drawable.loading_placeholder)
            }

            // The listener is set again on every bind, so it holds the item bound now and not one
            // from an earlier use of this holder.
            card.setOnClickListener {
                onItemClick(collection)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_collection, parent, false)
        return CollectionViewHolder(view)
    }

    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        holder.bind(collections[position])

        holder.card.setOnFocusChangeListener { view, hasFocus ->
            onCardFocusChange(holder, view, hasFocus)
        }
    }

    override fun getItemCount(): Int = collections.size

    // Scales the focused card up and marks it as selected
    private fun onCardFocusChange(holder: CollectionViewHolder, v: View, hasFocus: Boolean) {
        // A focused card scales to 1.1, which is 10% larger, and goes back to 1.0 when it loses
        // focus.
        val scale = if (hasFocus) 1.1f else 1.0f
        holder.card.animate()
            .scaleX(scale)
            .scaleY(scale)
            .setDuration(200)
            .setInterpolator(OvershootInterpolator())
            .start()

        // Drawables or colours that depend on the selected state then change along with focus.
        holder.card.isSelected = hasFocus
    }
}
