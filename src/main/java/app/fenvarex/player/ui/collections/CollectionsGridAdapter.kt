/*
 * Shows BrowsableCollection items as grid cards in a RecyclerView, diffing list updates by
 * collection id. onCreateViewHolder inflates the card layout. onBindViewHolder hands each holder
 * its item, one shared placeholder drawable and the click callback. onViewRecycled releases the
 * poster. Each holder keeps its bound item in currentItem, and the click and long-click listeners
 * read it when they fire, so a card that has been recycled without a new item does nothing.
 */
package app.fenvarex.player.ui.collections


import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.fenvarex.player.R
import app.fenvarex.player.data.repository.BookmarkRepositoryImpl
import app.fenvarex.player.domain.model.BookmarkRef
import app.fenvarex.player.domain.model.BrowsableCollection
import app.fenvarex.player.ui.common.CollectionContextMenu
import app.fenvarex.player.ui.common.IdDiffCallback
import app.fenvarex.player.ui.media.presenters.PresenterUtils

/**
 * Grid adapter for the Collections tab.
 *
 * Each cell shows a CardView with poster (via shared [PresenterUtils]), title,
 * item count and a watchlist indicator.
 */
class CollectionsGridAdapter(
    private val onItemClick: (BrowsableCollection) -> Unit,
) : ListAdapter<BrowsableCollection, CollectionsGridAdapter.CollectionViewHolder>(
    IdDiffCallback<BrowsableCollection> { collection -> collection.id },
) {

    /** Lazily-created placeholder drawable for poster views.
     *  Created once on first bind, reused for all cells. */
    private var cachedPlaceholder: Drawable? = null

    private fun getPlaceholder(view: View): Drawable {
        cachedPlaceholder?.let { return it }
        val ctx = view.context
        // The first bound view's context builds the drawable, and the adapter keeps that instance
        // from then on.
        return PresenterUtils.createPlaceholderDrawable(ctx)
            .also { cachedPlaceholder = it }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CollectionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the cell itself, but parent is still
        // passed so the card's layout params are applied.
        val view = inflater.inflate(
            R.layout.item_collection_card_grid,
            parent,
            false,
        )
        return CollectionViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: CollectionViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        holder.bind(item, getPlaceholder(holder.itemView), onItemClick)
    }

    override fun onViewRecycled(holder: CollectionViewHolder) {
        super.onViewRecycled(holder)
        // After unbind, currentItem is null, so a late click on a recycled card is ignored rather
        // than opening the old collection.
        holder.unbind()
    }

    // The five child views are looked up once per holder, so each bind only sets their values.
    class CollectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val container = itemView.findViewById<CardView>(R.id.collection_card)
        private val poster = itemView.findViewById<ImageView>(R.id.collection_poster)
        private val title = itemView.findViewById<TextView>(R.id.collection_title)
        private val countBadge = itemView.findViewById<TextView>(R.id.collection_count)
        private val watchlistIcon = itemView.findViewById<TextView>(R.id.collection_watchlist_icon)

        /**
         * Set in bind and cleared in unbind. The listeners read it at click time instead of
         * capturing the item, so they act on whatever is bound then.
         */
        private var currentItem: BrowsableCollection? = null

        private fun loadPosterImage(collection: BrowsableCollection, placeholder: Drawable) {
            PresenterUtils.loadPosterImage(
                imageView = poster,
                posterPath = collection.posterPath,
                placeholder = placeholder,
            )
        }

        fun bind(
            item: BrowsableCollection,
            placeholder: Drawable,
            onItemClick: (BrowsableCollection) -> Unit,
        ) {
            currentItem = item

            // Listeners are reassigned on every bind, so the latest onItemClick replaces any
            // earlier one.
            container.setOnClickListener {
                currentItem?.let { collection -> onItemClick(collection) }
            }
            // Long-click opens the context menu when hosted in an Activity.
            container.setOnLongClickListener {
                val collection = currentItem
                // Returning false reports the long click as unhandled.
                if (collection == null) return@setOnLongClickListener false
                // When the card's context is not an Activity, no menu is shown and the long click
                // stays unhandled.
                val activity = container.context as? Activity
                    ?: return@setOnLongClickListener false
                CollectionContextMenu.show(activity, collection)
                true
            }

            title.text = item.name
            countBadge.text = item.itemCount.toString()
            // A count of zero or below hides the badge. For example, 0 gives GONE and 3 shows "3".
            countBadge.setVisibility(if (item.itemCount > 0) View.VISIBLE else View.GONE)
            // Watchlist indicator
            val bookmarkRef = BookmarkRef(
                "collection",
                item.id.toString(),
            )
            // The ref pairs the type "collection" with the id as a string, so id 42 gives
            // ("collection", "42"). The bookmark repository is queried again on every bind.
            watchlistIcon.setVisibility(if (BookmarkRepositoryImpl.isBookmarked(bookmarkRef)) View.VISIBLE else View.GONE)

            // Passes the shared placeholder and the collection's posterPath to PresenterUtils
            // after the text and badges are set.
            loadPosterImage(item, placeholder)
        }

        /** Releases the poster image and clears the bound item. */
        fun unbind() {
            PresenterUtils.unbindMediaCard(poster)
            currentItem = null
        }
    }
}
