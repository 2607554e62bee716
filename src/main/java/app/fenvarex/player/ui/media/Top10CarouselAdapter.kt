/*
 * Renders a horizontal row of media posters, and each card shows its list position as a styled
 * rank number alongside a watchlist marker, watch progress and the poster image. ListAdapter diffs
 * each submitted list by stable id. onBindViewHolder works out the rank from the adapter position
 * and passes it to the holder with a shared placeholder and the click callbacks. onViewRecycled
 * releases the poster and forgets the bound item.
 */
package app.fenvarex.player.ui.media

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.FontAwesomeUtil
import app.fenvarex.player.R
import app.fenvarex.player.domain.model.BrowsableMedia
import app.fenvarex.player.domain.model.getStableId
import app.fenvarex.player.ui.common.IdDiffCallback
import app.fenvarex.player.ui.media.presenters.PresenterUtils

class Top10CarouselAdapter(
    private val onItemClick: (BrowsableMedia) -> Unit,
    private val onItemLongClick: (BrowsableMedia) -> Unit
) : ListAdapter<BrowsableMedia, Top10CarouselAdapter.Top10ViewHolder>(
    IdDiffCallback(BrowsableMedia::getStableId)
) {

    /**
     * Created from the context of the first view that needs it and reused after that, so every
     * card of this adapter shares one placeholder instance.
     */
    private var cachedPlaceholder: Drawable? = null

    private fun getPlaceholder(view: View): Drawable =
        cachedPlaceholder ?: PresenterUtils.createPlaceholderDrawable(view.context).also { cachedPlaceholder = it }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Top10ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_top10_card_mobile, parent, false)
        return Top10ViewHolder(view)
    }

    override fun onBindViewHolder(holder: Top10ViewHolder, position: Int) {
        val item = getItem(position)
        // The rank is one-based, so position 0 shows "1" and position 9 shows "10".
        holder.bind(item, rank = position + 1, getPlaceholder(holder.itemView), onItemClick, onItemLongClick)
    }

    override fun onViewRecycled(holder: Top10ViewHolder) {
        super.onViewRecycled(holder)
        // Clears the poster image and the held item, so a click on a recycled card does nothing
        // until its next bind.
        holder.unbind()
    }

    class Top10ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val container: CardView = itemView.findViewById(R.id.poster_container)
        private val mediaPoster: ImageView = itemView.findViewById(R.id.media_poster)
        private val watchProgress: ProgressBar = itemView.findViewById(R.id.watch_progress)
        private val progressGradient: View = itemView.findViewById(R.id.progress_gradient)
        private val watchlistIcon: TextView = itemView.findViewById(R.id.watchlist_icon)
        private val watchedCheck: TextView = itemView.findViewById<TextView>(R.id.watched_check).apply {
            FontAwesomeUtil.applyTo(this)
        }
        private val rankNumber: TextView = itemView.findViewById(R.id.rank_number)
        /**
         * The click listeners read this field when a click happens instead of capturing the item,
         * and unbind sets it back to null.
         */
        private var currentItem: BrowsableMedia? = null

        init {
            // Styling depends only on the companion constants and not on the item, so it runs once
            // per holder rather than on every bind.
            applyNumberStyling()
        }

        // Rank digits are drawn filled with a rounded stroke and a glow in the stroke color.
        private fun applyNumberStyling() {
            @ColorInt val fillColor = Color.parseColor(RANK_FILL_COLOR)
            @ColorInt val shadowColor = Color.parseColor(RANK_STROKE_COLOR)

            rankNumber.setTextColor(fillColor)
            // The zero offsets centre the shadow behind the glyphs, so with radius 6 it spreads
            // evenly around each digit in the stroke colour.
            rankNumber.setShadowLayer(RANK_SHADOW_RADIUS, 0f, 0f, shadowColor)

            // FILL_AND_STROKE with a 4-pixel stroke thickens each digit beyond its normal outline.
            // Round joins and caps keep the thickened corners rounded.
            rankNumber.paint.apply {
                style = Paint.Style.FILL_AND_STROKE
                strokeWidth = RANK_STROKE_WIDTH
                strokeJoin = Paint.Join.ROUND
                strokeCap = Paint.Cap.ROUND
            }
        }

        fun bind(
            item: BrowsableMedia,
            rank: Int,
            placeholder: Drawable,
            onItemClick: (BrowsableMedia) -> Unit,
            onItemLongClick: (BrowsableMedia) -> Unit
        ) {
            currentItem = item
            // The listeners are replaced on every bind, but they always look up currentItem at
            // click time.
            itemView.setOnClickListener { currentItem?.let(onItemClick) }
            itemView.setOnLongClickListener {
                currentItem?.let(onItemLongClick)
                // Returning true consumes the long press, so no ordinary click is delivered after
                // it.
                true
            }

            rankNumber.text = rank.toString()
            // Only the two-digit "10" is tightened, pulling its digits together by 0.15 em.
            // Single-digit ranks reset to normal spacing because holders are reused.
            rankNumber.letterSpacing = if (rank == 10) -0.15f else 0f

            // GONE rather than INVISIBLE also frees the icon's layout space.
            watchlistIcon.visibility = if (item.isOnWatchlist) View.VISIBLE else View.GONE
            PresenterUtils.bindWatchProgress(
                item,
                watchProgress,
                progressGradient,
                watchedCheck
            )
            loadPosterImage(item, placeholder)
        }

        fun unbind() {
            PresenterUtils.unbindMediaCard(mediaPoster)
            currentItem = null
        }

        private fun loadPosterImage(item: BrowsableMedia, placeholder: Drawable) {
            PresenterUtils.loadPosterImage(mediaPoster, item.posterPath, placeholder)
        }

        companion object {
            private const val RANK_FILL_COLOR = "#1A1D2E"
            private const val RANK_STROKE_COLOR = "#AAB0BB"
            private const val RANK_SHADOW_RADIUS = 6f
            private const val RANK_STROKE_WIDTH = 4f
        }
    }
}
