/*
 * Shows BrowsableMedia items as poster cards in a RecyclerView grid, using ListAdapter with
 * stableId as the key function given to IdDiffCallback. onCreateViewHolder inflates the card
 * layout. onBindViewHolder hands MediaViewHolder.bind the item, one shared placeholder and the two
 * click callbacks. onViewRecycled calls unbind, which clears the holder's item and passes its
 * poster and score icons to PresenterUtils.unbindMediaCard. updateItemWatchlist changes a single
 * card by submitting an edited copy of the current list.
 */
package app.fenvarex.player.ui.media

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.fenvarex.player.R
import app.fenvarex.player.domain.model.BrowsableMedia
import app.fenvarex.player.domain.model.stableId
import app.fenvarex.player.ui.common.IdDiffCallback
import app.fenvarex.player.ui.media.presenters.PresenterUtils

/**
 * Grid adapter for movie and show cards.
 * Displays poster, watchlist indicator, watched checkmark, and progress bar.
 */
class MediaGridAdapter(
    private val onItemClick: (BrowsableMedia) -> Unit,
    private val onItemLongClick: (BrowsableMedia) -> Unit,
) : ListAdapter<BrowsableMedia, MediaGridAdapter.MediaViewHolder>(IdDiffCallback(::stableIdOf)) {

    companion object {
        private fun stableIdOf(media: BrowsableMedia): Int = media.stableId
    }

    /**
     * Shared by every holder: the first bind creates it and later binds reuse it, so all cards get
     * the same Drawable instance.
     */
    private var cachedPlaceholder: android.graphics.drawable.Drawable? = null

    private fun getPlaceholder(parent: android.view.View): android.graphics.drawable.Drawable {
        // Built from the context of the first view that asks. Later calls return the cached
        // drawable whatever view they pass.
        return cachedPlaceholder ?: PresenterUtils.createPlaceholderDrawable(parent.context)
            .also { cachedPlaceholder = it }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_media_card_grid, parent, false)
        return MediaViewHolder(view)
    }

    /**
     * Updates the watchlist state of a single item without reloading the full list.
     * @return The position of the updated item, or -1 if not found
     */
    fun updateItemWatchlist(itemId: Int, isOnWatchlist: Boolean): Int {
        // Matches on id, not on the stableId used as the diff key; -1 passes straight through to
        // the caller when nothing matches.
        val position = currentList.indexOfFirst { it.id == itemId }
        if (position != -1) {
            val item = currentList[position]
            // When the flag already matches, no list is submitted, but the found position is still
            // returned.
            if (item.isOnWatchlist != isOnWatchlist) {
                // currentList is read-only, so a mutable copy is edited instead. Example: setting
                // the flag on id 42 at position 3 submits the edited copy and returns 3.
                // ListAdapter diffs the lists off the main thread, so the card may update after
                // this method returns.
                val newList = currentList.toMutableList()
                newList[position] = item.copy(isOnWatchlist = isOnWatchlist)
                submitList(newList)
            }
        }
        return position
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, getPlaceholder(holder.itemView), onItemClick, onItemLongClick)
    }

    /**
     * Clearing currentItem here makes the click listeners, which stay attached, do nothing until
     * the next bind.
     */
    override fun onViewRecycled(holder: MediaViewHolder) {
        super.onViewRecycled(holder)
        holder.unbind()
    }

    class MediaViewHolder(itemView: android.view.View) : RecyclerView.ViewHolder(itemView) {
        private val container: androidx.cardview.widget.CardView = itemView.findViewById(R.id.poster_container)
        private val mediaPoster: ImageView = itemView.findViewById(R.id.media_poster)
        private val watchProgress: ProgressBar = itemView.findViewById(R.id.watch_progress)
        private val progressGradient: android.view.View = itemView.findViewById(R.id.progress_gradient)
        private val watchlistIcon: TextView = itemView.findViewById(R.id.watchlist_icon)
        private val watchedCheck: TextView = itemView.findViewById(R.id.watched_check)
        private val rottenTomatoesContainer: ViewGroup = itemView.findViewById(R.id.rotten_tomatoes_container)
        private val rtCriticIcon: ImageView = itemView.findViewById(R.id.rt_critic_icon)
        private val rtCriticScore: TextView = itemView.findViewById(R.id.rt_critic_score)
        private val rtAudienceIcon: ImageView = itemView.findViewById(R.id.rt_audience_icon)
        private val rtAudienceScore: TextView = itemView.findViewById(R.id.rt_audience_score)

        /**
         * Read by the click listeners when a click happens rather than when they are set; it is
         * null between unbind and the next bind.
         */
        private var currentItem: BrowsableMedia? = null

        fun bind(
            item: BrowsableMedia,
            placeholder: android.graphics.drawable.Drawable,
            onItemClick: (BrowsableMedia) -> Unit,
            onItemLongClick: (BrowsableMedia) -> Unit,
        ) {
            currentItem = item

            // Listeners read currentItem, so they act on whatever item is bound when clicked
            container.setOnClickListener { currentItem?.let { onItemClick(it) } }
            // Returning true marks the long press as handled, so an ordinary click does not follow
            // it.
            container.setOnLongClickListener { currentItem?.let { onItemLongClick(it) }; true }

            // Watchlist indicator
            watchlistIcon.visibility = if (item.isOnWatchlist) android.view.View.VISIBLE else android.view.View.GONE

            // Progress bar, gradient, and watched checkmark
            PresenterUtils.bindWatchProgress(item, watchProgress, progressGradient, watchedCheck)

            PresenterUtils.bindRottenTomatoes(
                item, rottenTomatoesContainer,
                rtCriticIcon, rtCriticScore, rtAudienceIcon, rtAudienceScore,
            )

            // Poster
            PresenterUtils.loadPosterImage(mediaPoster, item.posterPath, placeholder)
        }

        fun unbind() {
            // Runs on recycle, before the holder is bound to another item.
            PresenterUtils.unbindMediaCard(mediaPoster, rtCriticIcon, rtAudienceIcon)
            currentItem = null
        }
    }
}
