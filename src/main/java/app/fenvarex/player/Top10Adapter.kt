/*
 * Shows the first ten media items as ranked poster cards in a RecyclerView, each with a rank
 * numeral, a favorite star, and either a watch progress bar or a watched check. onBindViewHolder
 * binds each holder with its 1-based rank and attaches a focus listener that scales the card and
 * raises its elevation. Click, long-click and key listeners are set once in the holder's init and
 * look up the item by bindingAdapterPosition when the event happens. The adapter keeps its
 * attached RecyclerView so updateFavoriteStatus can refresh one visible holder without a full
 * rebind. Each poster card stays invisible until Glide reports success or failure.
 */
package app.fenvarex.player

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class Top10Adapter(
    private val mediaList: List<MediaItem>,
    private val onMediaClick: (MediaItem) -> Unit,
    private val onLongPress: ((MediaItem) -> Unit)? = null
) : RecyclerView.Adapter<Top10Adapter.Top10ViewHolder>() {
    
    companion object {
        /**
         * Given a holder, returns that holder's poster focus listener, so the closure can reach
         * the holder's views. Focused means 1.05 scale and 16dp elevation, and unfocused means 1.0
         * and 8dp.
         */
        private val onPosterFocusChange: (Top10ViewHolder) -> (View, Boolean) -> Unit =
            { holder ->
                { _, hasFocus ->
                    val scale = if (hasFocus) 1.05f else 1.0f
                    val elevation = if (hasFocus) 16f else 8f
                    holder.carouselContainer.animate().scaleX(scale).scaleY(scale).setDuration(150L).start()
                    holder.container.animate().scaleX(scale).scaleY(scale).setDuration(150L).start()
                    // Elevation is given in dp and multiplied by display density, so at density
                    // 2.0 a focused card gets 32px.
                    holder.container.cardElevation = elevation * holder.itemView.context.resources.displayMetrics.density
                }
            }
        /**
         * True when any given id equals a mediaId in the movies, series or liveTv lists. A null
         * list counts as no match, and a null favorites or an empty id list returns false.
         */
        private fun isFavorite(favorites: WatchlistHeartbeatData?, ids: List<Int>): Boolean {
            if (favorites == null || ids.isEmpty()) return false
            return ids.any { id ->
                favorites.movies?.any { it.mediaId == id } == true ||
                favorites.series?.any { it.mediaId == id } == true ||
                favorites.liveTv?.any { it.mediaId == id } == true
            }
        }
    }
    
    /**
     * Set only while the adapter is attached and null otherwise, which turns updateFavoriteStatus
     * into a no-op.
     */
    private var recyclerView: RecyclerView? = null
    
    /**
     * Caps the rows at ten even if mediaList is longer, and a shorter list shows all of its items.
     */
    override fun getItemCount(): Int = minOf(mediaList.size, 10)
    
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }
    
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Top10ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_top10_carousel, parent, false)
        return Top10ViewHolder(view)
    }
    
    override fun onBindViewHolder(holder: Top10ViewHolder, position: Int) {
        // Rank is 1-based, so position 0 shows "1".
        holder.bind(mediaList[position], position + 1)

        // A new listener is set on every bind so that it captures the current holder.
        holder.mediaPoster.setOnFocusChangeListener(onPosterFocusChange(holder))
    }
    
    /**
     * Refreshes only the favorite star and the watched check for one item, and only if its holder
     * is currently laid out. Items that are off screen get the same state from bind later.
     */
    fun updateFavoriteStatus(position: Int) {
        val recyclerView = recyclerView ?: return
        // findViewHolderForAdapterPosition returns null for positions with no bound view, and then
        // nothing happens.
        val holder = recyclerView.findViewHolderForAdapterPosition(position) as? Top10ViewHolder
        if (holder != null && position < mediaList.size) {
            val mediaItem = mediaList[position]
            val favorites = AppPrefs.watchlist

            // -1 means "no id", so an item with mediaId 5 and tmdbId -1 is looked up only by 5.
            val lookupIds = listOf(mediaItem.mediaId, mediaItem.tmdbId).filter { it != -1 }

            val isFav = if (favorites != null && lookupIds.isNotEmpty()) {
                isFavorite(favorites, lookupIds)
            } else false

            holder.favoriteStar.visibility = if (mediaItem.isBookmarked || isFav) View.VISIBLE else View.GONE

            val mt = mediaItem.mediaType ?: "movie"
            val sp = WatchProgressUtils.getValidatedProgress(mediaItem.mediaId.toString(), mt)
            val pct = sp.progressPercent ?: 0
            // A movie or series counts as complete if flagged watched, or if it has valid progress of
            // at least 95%.
            val isComplete = (mt == "movie" || mt == "tv") &&
                (sp.watched == true || (sp.isValid == true && pct >= 95))
            holder.watchedCheck.visibility = if (isComplete) View.VISIBLE else View.GONE
            // Only the complete case touches the progress views; otherwise they keep whatever bind
            // last set.
            if (isComplete) {
                holder.watchProgress.visibility = View.GONE
                holder.progressGradient.visibility = View.GONE
            }
        }
    }
    
    inner class Top10ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val carouselContainer: FrameLayout = itemView.findViewById(R.id.carousel_item_container)
        val mediaPoster: ImageView = itemView.findViewById(R.id.media_poster)
        val container: CardView = itemView.findViewById(R.id.poster_container)
        val watchProgress: ProgressBar = itemView.findViewById(R.id.watch_progress)
        val progressGradient: View = itemView.findViewById(R.id.progress_gradient)
        val favoriteStar: TextView = itemView.findViewById(R.id.favorite_star)
        val rankNumber: TextView = itemView.findViewById(R.id.rank_number)
        val watchedCheck: TextView = itemView.findViewById(R.id.watched_check)

        private var lastLongPressTime: Long = 0
        /**
         * Set when a long press fires outside touch mode, so the click that follows is swallowed
         * once. It is cleared by that click or by the key-up handler.
         */
        private var longPressTriggered: Boolean = false

        init {
            mediaPoster.setOnClickListener {
                // Consumes the click that arrives after a key-driven long press, so one press does
                // not fire both actions.
                if (longPressTriggered) {
                    longPressTriggered = false
                    return@setOnClickListener
                }
                // The position is read at click time, not captured at bind, so it stays correct
                // after items move. NO_POSITION or an index past the list is ignored.
                val currentPos = bindingAdapterPosition
                if (currentPos != RecyclerView.NO_POSITION && currentPos < mediaList.size) {
                    onMediaClick(mediaList[currentPos])
                }
            }

            mediaPoster.setOnLongClickListener {
                lastLongPressTime = System.currentTimeMillis()
                // In touch mode no extra click follows a long press, so the flag is set only for
                // key-driven input.
                if (!mediaPoster.isInTouchMode) longPressTriggered = true
                val currentPos = bindingAdapterPosition
                if (currentPos != RecyclerView.NO_POSITION && currentPos < mediaList.size) {
                    onLongPress?.invoke(mediaList[currentPos])
                }
                // Returning true marks the long click as consumed, even when onLongPress is null
                // or the position is invalid.
                true
            }

            // Remote-control long press: a held DPAD center/enter key triggers the long-press action once
            mediaPoster.setOnKeyListener { _, keyCode, event ->
                if (keyCode == android.view.KeyEvent.KEYCODE_DPAD_CENTER ||
                    keyCode == android.view.KeyEvent.KEYCODE_ENTER) {
                    when (event.action) {
                        android.view.KeyEvent.ACTION_DOWN -> {
                            // The first ACTION_DOWN has repeatCount 0, and holding the key
                            // produces repeats. The action therefore fires on the first repeat or
                            // the long-press flag, and the longPressTriggered guard stops later
                            // repeats from firing it again.
                            if (event.isLongPress || event.repeatCount >= 1) {
                                if (!longPressTriggered) {
                                    lastLongPressTime = System.currentTimeMillis()
                                    longPressTriggered = true
                                    val currentPos = bindingAdapterPosition
                                    if (currentPos != RecyclerView.NO_POSITION && currentPos < mediaList.size) {
                                        onLongPress?.invoke(mediaList[currentPos])
                                        true
                                    } else false
                                } else false
                            } else false
                        }
                        // Consuming the key-up after a triggered long press keeps the view's own
                        // key-up handling from turning the release into a click; the flag is
                        // cleared here.
                        android.view.KeyEvent.ACTION_UP -> {
                            if (longPressTriggered) {
                                longPressTriggered = false
                                true
                            } else false
                        }
                        else -> false
                    }
                } else false
            }
        }
        
        /**
         * Gives every rank the same style: a dark fill with a light glow shadow.
         */
        private fun applyNumberStyling(numberView: TextView, rank: Int) {
            val primaryColor = Color.parseColor("#1A1D2E")
            val glowColor = Color.parseColor("#AAB0BB")

            numberView.setTextColor(primaryColor)

            val shadowRadius = 8f
            numberView.setShadowLayer(shadowRadius, 0f, 0f, glowColor)

            val strokeWidth = 6f
            val paint = numberView.paint
            // This changes the TextView's own paint, so all of its text is drawn stroked. The 6px
            // stroke widens the glyphs and is not scaled by density.
            paint.style = Paint.Style.FILL_AND_STROKE
            paint.strokeWidth = strokeWidth
            paint.strokeJoin = Paint.Join.ROUND
            paint.strokeCap = Paint.Cap.ROUND
        }
        
        fun bind(mediaItem: MediaItem, rank: Int) {
            val scale = itemView.context.resources.displayMetrics.density

            // Hidden until a Glide listener callback shows it, so a recycled card reappears only
            // once its new load has finished or failed.
            container.visibility = View.INVISIBLE
            
            // The two-digit "10" gets tighter letter spacing. Every other rank resets it to 0
            // because holders are recycled.
            if (rank == 10) {
                rankNumber.letterSpacing = -0.15f
            } else {
                rankNumber.letterSpacing = 0f
            }
            rankNumber.text = rank.toString()
            applyNumberStyling(rankNumber, rank)
            
            val posterParams = container.layoutParams as? FrameLayout.LayoutParams
            posterParams?.let {
                // The margin is given in dp and converted to px, so at density 3.0 the end margin
                // is 30px.
                it.marginEnd = (10 * scale).toInt()
                it.marginStart = 0
                container.layoutParams = it
            }
            
            if (rank == 10) {
                // The rank-10 card shifts right by 35dp, which is 105px at density 3.0. Other
                // ranks reset to 0 for recycled holders.
                container.translationX = 35f * scale
            } else {
                container.translationX = 0f
            }
            
            (itemView as? ViewGroup)?.apply {
                clipChildren = false
                clipToPadding = false
            }
            carouselContainer.apply {
                clipChildren = false
                clipToPadding = false
            }
            (container.parent as? ViewGroup)?.apply {
                clipChildren = false
                clipToPadding = false
            }

            val favorites = AppPrefs.watchlist

            val lookupIds = listOf(mediaItem.mediaId, mediaItem.tmdbId).filter { it != -1 }

            val isFav = if (favorites != null && lookupIds.isNotEmpty()) {
                isFavorite(favorites, lookupIds)
            } else false

            favoriteStar.visibility = if (mediaItem.isBookmarked || isFav) View.VISIBLE else View.GONE

            // A missing mediaType is treated as "movie", so it still gets progress display.
            val mediaType = mediaItem.mediaType ?: "movie"
            if (mediaType == "movie" || mediaType == "tv") {
                val score = WatchProgressUtils.getValidatedProgress(mediaItem.mediaId.toString(), mediaType)
                val progressPct = score.progressPercent ?: 0
                // Valid progress of 96 counts as watched, 40 shows the bar at 40, and 0 or invalid
                // progress shows nothing. Types other than movie and tv hide all three views.
                val isWatched = score.watched == true || (score.isValid == true && progressPct >= 95)
                if (isWatched) {
                    watchProgress.visibility = View.GONE
                    progressGradient.visibility = View.GONE
                    watchedCheck.visibility = View.VISIBLE
                } else if (score.isValid == true && progressPct > 0) {
                    watchProgress.progress = progressPct
                    watchProgress.visibility = View.VISIBLE
                    progressGradient.visibility = View.VISIBLE
                    watchedCheck.visibility = View.GONE
                } else {
                    watchProgress.visibility = View.GONE
                    progressGradient.visibility = View.GONE
                    watchedCheck.visibility = View.GONE
                }
            } else {
                watchProgress.visibility = View.GONE
                progressGradient.visibility = View.GONE
                watchedCheck.visibility = View.GONE
            }
            
            // The same drawable serves as placeholder, error and fallback image, and the fallback
            // covers a null posterPath.
            val placeholderDrawable: BitmapDrawable? = FontAwesomeUtil.createDrawableWithExactPixels(
                itemView.context, 
                "\uF03E",
                96,
                0xFF888888.toInt(),
                200,
                290
            )
            Glide.with(itemView.context)
                .load(mediaItem.posterPath)
                .placeholder(placeholderDrawable)
                .error(placeholderDrawable)
                .fallback(placeholderDrawable)
                .listener(object : RequestListener<Drawable> {

                    // Both callbacks return false, so Glide still puts the error or loaded
                    // drawable into the ImageView. The callbacks only set elevation and reveal the
                    // card.
                    override fun onLoadFailed(pErrorResult: GlideException?, pModel: Any?,
                                              pTarget: Target<Drawable>, pIsFirstResource: Boolean
                    ): Boolean {
                        container.cardElevation = scale * 8f
                        container.visibility = View.VISIBLE
                        return false
                    }
                    
                    override fun onResourceReady(pResource: Drawable, pModel: Any,
                                                 pTarget: Target<Drawable>, pDataSource: DataSource,
                                                 pIsFirstResource: Boolean
                    ): Boolean {
                        // Uses the same 8dp elevation as the unfocused state, scaled by density.
                        container.cardElevation = scale * 8f

                        container.visibility = View.VISIBLE
                        return false
                    }
                })
                .into(mediaPoster)
        }
    }
}
