/*
 * Renders a browsable collection as a poster card in a Leanback row or grid, showing its name and
 * item count and reporting poster clicks. onCreateViewHolder inflates the card and sizes its
 * CardView with TvGridCardSizer for the configured column count. The holder later reads that size
 * back as the Glide override, so sizing must happen before binding. onBindViewHolder gives the
 * holder the item, the callbacks and a placeholder drawable shared by all holders of this
 * presenter. onUnbindViewHolder clears the image and drops those references, so a recycled view
 * reports no clicks.
 */
package app.fenvarex.player.ui.collections.presenters

import com.bumptech.glide.load.engine.DiskCacheStrategy

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.leanback.widget.Presenter

import app.fenvarex.player.R
import app.fenvarex.player.domain.model.BrowsableCollection
import app.fenvarex.player.ui.common.TvGridCardSizer
import app.fenvarex.player.ui.media.presenters.PresenterUtils

import com.bumptech.glide.Glide

/**
 * Presenter for collection cards (movies franchises/collections).
 *
 * Collections are displayed as poster cards with movie count badge.
 * Clicking a collection is reported through [Callbacks].
 *
 * Focus effect: focus border, scale(1.1x), 200ms
 */
class CollectionCardPresenter(
    private val callbacks: Callbacks? = null,
    private val columnsPerRow: Int = 6,
) : Presenter() {
    /**
     * Receiver for poster clicks; the presenter passes the same instance, possibly null, to every
     * holder at bind time.
     */
    interface Callbacks {
        fun onCollectionClicked(collection: BrowsableCollection)
    }

    class CollectionCardViewHolder(
        view: View,
    ) : Presenter.ViewHolder(view) {
        private val poster: ImageView = view.findViewById(R.id.collection_poster)
        private val container: CardView = view.findViewById(R.id.collection_card)
        private val title: TextView = view.findViewById(R.id.collection_title)
        private val countBadge: TextView = view.findViewById(R.id.collection_count)

        /**
         * Item shown by this holder; it is null between unbind and the next bind, and a click in
         * that gap reports nothing.
         */
        private var currentItem: BrowsableCollection? = null

        private var callbacks: Callbacks? = null

        init {
            PresenterUtils.setupFocusBorder(container)
            setupFocusAnimation()
            setupClickHandler()
        }

        private fun setupFocusAnimation() {
            // Focus is tracked on the poster, but the border and scale apply to the enclosing
            // card, so the whole card grows to 1.1x over 200 ms and returns to 1.0 when focus is
            // lost.
            poster.setOnFocusChangeListener { v, hasFocus ->
                val scale = if (hasFocus) FOCUS_SCALE else 1.0f
                PresenterUtils.toggleFocusBorder(container, hasFocus)
                container.animate().scaleX(scale).scaleY(scale).setDuration(FOCUS_DURATION_MS).start()
            }
        }

        private fun setupClickHandler() {
            // Set once in init; it reads currentItem and callbacks only when clicked, so it
            // follows whatever item the recycled holder is bound to at that moment.
            poster.setOnClickListener {
                currentItem?.let { collection ->
                    callbacks?.onCollectionClicked(collection)
                }
            }
        }

        fun bind(item: BrowsableCollection, placeholder: Drawable, callbacks: Callbacks?) {
            currentItem = item
            this.callbacks = callbacks

            title.text = item.name
            countBadge.text = item.itemCount.toString()
            // The badge is hidden for a zero or negative count; for example, itemCount 12 shows
            // 12, while itemCount 0 removes the badge from the layout.
            countBadge.visibility = if (item.itemCount > 0) View.VISIBLE else View.GONE

            loadPosterImage(item, placeholder)
        }

        private fun loadPosterImage(item: BrowsableCollection, placeholder: Drawable) {
            // Width and height come from the layout params set in onCreateViewHolder, so Glide
            // decodes at the card's pixel size rather than waiting for a measured size.
            val cardWidth = container.layoutParams.width
            val cardHeight = container.layoutParams.height

            // The same placeholder is used while loading, for a null posterPath (fallback) and
            // after a failed load (error), so all three cases look alike.
            Glide
                .with(poster)
                .load(item.posterPath)
                .override(cardWidth, cardHeight)
                .centerCrop()
                .placeholder(placeholder)
                .fallback(placeholder)
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .into(poster)
        }

        fun unbind() {
            // Clears the poster's image request through PresenterUtils, then the drawable and both
            // references, which leaves the holder inert until it is bound again.
            PresenterUtils.safeClearGlide(poster)
            poster.setImageDrawable(null)
            currentItem = null
            callbacks = null
        }
    }

    /**
     * Built lazily from the first context that binds, then reused by every holder of this
     * presenter.
     */
    private var cachedPlaceholder: Drawable? = null

    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.lb_collection_card,
                parent,
                false,
            )

        // Dynamic sizing based on columns per row
        val cardSize = TvGridCardSizer.calculateTvCardSize(parent.context, columnsPerRow)
        val cardView = view.findViewById<CardView>(R.id.collection_card)
        // Applied before the holder is constructed, so the holder's later reads of layoutParams
        // see the computed size.
        cardView.layoutParams =
            cardView.layoutParams.apply {
                width = cardSize.widthPx
                height = cardSize.heightPx
            }

        return CollectionCardViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {
        // Both casts throw if the adapter supplies any other holder type or an item that is not a
        // BrowsableCollection.
        val holder = viewHolder as CollectionCardViewHolder
        val collection = item as BrowsableCollection
        val placeholder = getPlaceholder(holder.view.context)
        holder.bind(collection, placeholder, callbacks)
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
        (viewHolder as CollectionCardViewHolder).unbind()
    }

    private fun getPlaceholder(ctx: Context): Drawable =
        cachedPlaceholder ?: PresenterUtils.createPlaceholderDrawable(ctx).also {
            cachedPlaceholder = it
        }

    companion object {
        private const val FOCUS_BORDER_WIDTH_DP = 2f
        private const val FOCUS_BORDER_RADIUS_DP = 20f
        private const val FOCUS_SCALE = 1.1f
        private const val FOCUS_DURATION_MS = 200L
    }
}
