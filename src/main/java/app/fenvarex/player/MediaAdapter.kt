/*
 * A RecyclerView adapter that turns a list of MediaItem into poster cards, each showing a
 * Glide-loaded poster, a watchlist icon, watch progress or a watched check, and Rotten Tomatoes
 * scores. onCreateViewHolder sizes each card, fixed for TV and aspect-ratio based on mobile, and
 * onBindViewHolder fills it through MediaViewHolder.bind and adds a focus animation that also asks
 * the host to center the card. Each holder turns clicks, long clicks and held D-pad keys into the
 * onMediaClick and onLongPress callbacks. The adapter keeps the attached RecyclerView so that
 * updateWatchlistStatus can refresh a visible card, and it builds one placeholder drawable that
 * every holder shares.
 */
package app.fenvarex.player

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import app.fenvarex.player.ui.common.AspectRatioCardView
import app.fenvarex.player.ui.common.TvGridCardSizer

import com.bumptech.glide.Glide

class MediaAdapter(
    private val mediaList: List<MediaItem>,
    private val scrollToCenter: (View) -> Unit,
    private val onMediaClick: (MediaItem) -> Unit,
    private val onLongPress: ((MediaItem) -> Unit)? = null,
    internal val mobileCardPresentation: MobileCardPresentation = MobileCardPresentation.POSTER
) : RecyclerView.Adapter<MediaAdapter.MediaViewHolder>() {

    /**
     * Set in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView; while it is null,
     * updateWatchlistStatus does nothing.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * aspectRatio is width over height and matches the decode size, so POSTER's 220/330 gives
     * 0.667 and LANDSCAPE_LOGO's 320/180 gives 1.778; these values apply only off TV.
     */
    enum class MobileCardPresentation(
        val aspectRatio: Float,
        val imageScaleType: ImageView.ScaleType,
        val decodeWidthPx: Int,
        val decodeHeightPx: Int
    ) {
        POSTER(0.6666667f, ImageView.ScaleType.CENTER_CROP, 220, 330),
        LANDSCAPE_LOGO(1.7777778f, ImageView.ScaleType.FIT_CENTER, 320, 180);

    }

    companion object {
        /**
         * On TV the poster decode size is this fixed pair whatever mobileCardPresentation is set
         * to.
         */
        private const val TV_POSTER_WIDTH_PX = 220
        private const val TV_POSTER_HEIGHT_PX = 330
    }

    private var cachedPlaceholder: Drawable? = null

    /**
     * Builds the drawable on the first bind and hands the same instance to every later bind in
     * this adapter; if the factory returns null, the `!!` throws NullPointerException.
     */
    private fun getPlaceholder(context: Context): Drawable {
        if (cachedPlaceholder != null) {
            return cachedPlaceholder!!
        }
        cachedPlaceholder = FontAwesomeUtil.createDrawableWithExactPixels(
            context,
            "\uf03e",
            96,
            Color.GRAY,
            200,
            290
        )!!
        return cachedPlaceholder!!
    }

    inner class MediaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mediaPoster: ImageView = itemView.findViewById(R.id.media_poster)
        val container: CardView = itemView.findViewById(R.id.poster_container)
        val watchProgress: ProgressBar = itemView.findViewById(R.id.watch_progress)
        val progressGradient: View = itemView.findViewById(R.id.progress_gradient)
        val rottenTomatoesContainer: ViewGroup = itemView.findViewById(R.id.rotten_tomatoes_container)
        val rtCriticIcon: ImageView = itemView.findViewById(R.id.rt_critic_icon)
        val rtCriticScore: TextView = itemView.findViewById(R.id.rt_critic_score)
        val rtAudienceIcon: ImageView = itemView.findViewById(R.id.rt_audience_icon)
        val rtAudienceScore: TextView = itemView.findViewById(R.id.rt_audience_score)
        val watchlistIcon: TextView = itemView.findViewById(R.id.watchlist_icon)
        val watchedCheck: TextView = itemView.findViewById(R.id.watched_check)
        /**
         * Four density-independent pixels in pixels, so a density of 2.0 gives 8f.
         */
        internal val posterElevationPx = itemView.resources.displayMetrics.density * 4f

        private var lastLongPressTime: Long = 0
        /**
         * Armed by a key long press, or a long click outside touch mode, and cleared by the next
         * click or key up, so releasing after a long press doesn't also open the item.
         */
        private var longPressTriggered: Boolean = false

        /**
         * Built once per holder and reused for every poster load on it.
         */
        private val posterLoadedListener = PosterLoadedListener(itemView, this@MediaAdapter,this@MediaViewHolder)

        init {
            mediaPoster.setOnClickListener {
                // A click while a key long press has set the flag is swallowed
                if (longPressTriggered) {
                    longPressTriggered = false
                    return@setOnClickListener
                }
                // bindingAdapterPosition is -1 when the holder is no longer bound; getOrNull then
                // yields null and the click is dropped.
                val position = bindingAdapterPosition
                mediaList.getOrNull(position)?.let { mediaItem ->
                    onMediaClick.invoke(mediaItem)
                }
            }

            mediaPoster.setOnLongClickListener {
                val position = bindingAdapterPosition
                val mediaItem = mediaList.getOrNull(position) ?: return@setOnLongClickListener false
                lastLongPressTime = System.currentTimeMillis()
                // In touch mode the flag stays clear; only key-driven long clicks arm it, to
                // absorb the click that follows.
                longPressTriggered = !it.isInTouchMode
                onLongPress?.invoke(mediaItem)
                true
            }

            // Holding the D-pad center or enter key acts as a long press
            mediaPoster.setOnKeyListener { _, keyCode, event ->
                if (keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER) {
                    return@setOnKeyListener false
                }

                when (event.action) {
                    KeyEvent.ACTION_DOWN -> {
                        // Holding the key sends ACTION_DOWN with repeatCount 0, 1, 2 and so on;
                        // the long press fires at repeat 1 or when the long-press flag appears,
                        // and the armed flag stops the later repeats from firing again.
                        val isRepeat = event.repeatCount >= 1
                        if ((event.isLongPress || isRepeat) && !longPressTriggered) {
                            lastLongPressTime = System.currentTimeMillis()
                            longPressTriggered = true
                            val position = bindingAdapterPosition
                            val mediaItem = mediaList.getOrNull(position) ?: return@setOnKeyListener false
                            onLongPress?.invoke(mediaItem)
                            return@setOnKeyListener true
                        }
                    }
                    KeyEvent.ACTION_UP -> {
                        // Consuming the release that ends a long press keeps the view from turning
                        // it into a click; a short press returns false and gets the normal click.
                        if (longPressTriggered) {
                            longPressTriggered = false
                            return@setOnKeyListener true
                        }
                    }
                }
                false
            }
        }

        fun bind(mediaItem: MediaItem) {
            // Holders are recycled, so each bind resets the elevation instead of trusting the last
            // item's state.
            container.cardElevation = 0f

            val watchlist = AppPrefs.watchlist
            // An id of -1 is skipped, so mediaId 12 with tmdbId -1 checks only 12 against the
            // mediaId of every movie, series and live TV entry.
            val validIds = arrayListOf(mediaItem.mediaId, mediaItem.tmdbId).filter { it != -1 }
            val isInWatchlist = watchlist != null && validIds.any { id ->
                watchlist.movies?.any { it.mediaId == id } == true ||
                watchlist.series?.any { it.mediaId == id } == true ||
                watchlist.liveTv?.any { it.mediaId == id } == true
            }
            val showWatchlistIcon = mediaItem.isBookmarked || isInWatchlist
            watchlistIcon.visibility = if (showWatchlistIcon) View.VISIBLE else View.GONE

            if (mediaItem.mediaType == "movie" || mediaItem.mediaType == "tv") {
                val validated = WatchProgressUtils.getValidatedProgress(
                    mediaItem.mediaId.toString(),
                    mediaItem.mediaType
                )
                val progressPercent = validated.progressPercent ?: 0
                // Movies count as watched from 90% and tv from 95%, so a valid tv item at 93%
                // shows the bar, not the check.
                val watchedThreshold = if (mediaItem.mediaType == "movie") 90 else 95
                // An explicit watched flag wins whatever the percentage or validity.
                val isWatched = validated.watched == true ||
                    (validated.isValid == true && progressPercent >= watchedThreshold)

                when {
                    isWatched -> {
                        watchProgress.visibility = View.GONE
                        progressGradient.visibility = View.GONE
                        watchedCheck.visibility = View.VISIBLE
                    }
                    validated.isValid == true && progressPercent > 0 -> {
                        watchProgress.progress = progressPercent
                        watchProgress.visibility = View.VISIBLE
                        progressGradient.visibility = View.VISIBLE
                        watchedCheck.visibility = View.GONE
                    }
                    else -> {
                        watchProgress.visibility = View.GONE
                        progressGradient.visibility = View.GONE
                        watchedCheck.visibility = View.GONE
                    }
                }
            } else {
                watchProgress.visibility = View.GONE
                progressGradient.visibility = View.GONE
                watchedCheck.visibility = View.GONE
            }

            mediaItem.rottenTomatoes?.let { rt ->
                if (rt.audience.score.isNullOrEmpty()) {
                    rottenTomatoesContainer.visibility = View.GONE
                } else {
                    rottenTomatoesContainer.visibility = View.VISIBLE
                    // Alpha goes back to 1 because the focus animation fades this row to 0.3 when
                    // the card loses focus.
                    rottenTomatoesContainer.alpha = 1f

                    rtCriticScore.visibility = if (rt.critics.score.isNullOrEmpty()) View.GONE else View.VISIBLE
                    rtCriticScore.text = "${rt.critics.score}%"
                    Glide.with(itemView.context)
                        .load(rt.critics.icon)
                        .into(rtCriticIcon)

                    rtAudienceScore.text = "${rt.audience.score}%"
                    Glide.with(itemView.context)
                        .load(rt.audience.icon)
                        .into(rtAudienceIcon)
                }
            } ?: run {
                rottenTomatoesContainer.visibility = View.GONE
            }

            val placeholder = getPlaceholder(itemView.context)
            val isTv = isAndroidTV(itemView.context)
            val requestWidth = if (isTv) TV_POSTER_WIDTH_PX else mobileCardPresentation.decodeWidthPx
            val requestHeight = if (isTv) TV_POSTER_HEIGHT_PX else mobileCardPresentation.decodeHeightPx

            // The scale is centerCrop unless this is mobile with a FIT_CENTER presentation, as in
            // LANDSCAPE_LOGO; the shared placeholder covers loading, a null path (fallback) and
            // load errors.
            Glide.with(itemView.context)
                .load(mediaItem.posterPath)
                .override(requestWidth, requestHeight)
                .apply { if (isTv || mobileCardPresentation.imageScaleType != ImageView.ScaleType.FIT_CENTER) centerCrop() else fitCenter() }
                .placeholder(placeholder)
                .fallback(placeholder)
                .error(placeholder)
                .dontAnimate()
                .listener(posterLoadedListener)
                .into(mediaPoster)
        }
    }

    override fun getItemCount(): Int = mediaList.size

    /**
     * Keeps the RecyclerView so updateWatchlistStatus can look up holders by position.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_media, parent, false)
        val posterContainer = view.findViewById<AspectRatioCardView>(R.id.poster_container)
        if (isAndroidTV(parent.context)) {
            // TV cards get an exact pixel size from TvGridCardSizer instead of an aspect ratio.
            val cardSize = TvGridCardSizer.calculateTvCardSize(parent.context, 6)
            posterContainer.layoutParams = posterContainer.layoutParams.apply {
                width = cardSize.widthPx
                height = cardSize.heightPx
            }
        } else {
            // On mobile the card fills the column width and AspectRatioCardView derives the height
            // from the presentation's ratio.
            posterContainer.apply {
                setAspectRatio(mobileCardPresentation.aspectRatio)
                layoutParams = layoutParams.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
            }
            view.findViewById<ImageView>(R.id.media_poster).scaleType = mobileCardPresentation.imageScaleType
            view.findViewById<ViewGroup>(R.id.rotten_tomatoes_container).layoutParams =
                view.findViewById<ViewGroup>(R.id.rotten_tomatoes_container).layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
        }
        return MediaViewHolder(view)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /**
     * Refreshes only the watchlist icon and watched check of a holder currently laid out at
     * position; the progress bar and gradient keep what bind set. With no holder there, nothing
     * happens, and an out-of-range position throws from mediaList[position].
     */
    fun updateWatchlistStatus(position: Int) {
        val holder = recyclerView?.findViewHolderForAdapterPosition(position) as? MediaViewHolder
        holder?.let {
            val mediaItem = mediaList[position]
            val watchlist = AppPrefs.watchlist
            val validIds = arrayListOf(mediaItem.mediaId, mediaItem.tmdbId).filter { it != -1 }
            val isInWatchlist = watchlist != null && validIds.any { id ->
                watchlist.movies?.any { it.mediaId == id } == true ||
                watchlist.series?.any { it.mediaId == id } == true ||
                watchlist.liveTv?.any { it.mediaId == id } == true
            }
            val showWatchlistIcon = mediaItem.isBookmarked || isInWatchlist
            it.watchlistIcon.visibility = if (showWatchlistIcon) View.VISIBLE else View.GONE

            val mediaType = mediaItem.mediaType
            val validated = WatchProgressUtils.getValidatedProgress(
                mediaItem.mediaId.toString(),
                mediaType
            )
            val progressPercent = validated.progressPercent ?: 0
            val watchedThreshold = if (mediaType == "movie") 90 else 95
            val isWatched = validated.watched == true ||
                (validated.isValid == true && progressPercent >= watchedThreshold)

            it.watchedCheck.visibility = if (isWatched) View.VISIBLE else View.GONE
        }
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        val mediaItem = mediaList[position]
        holder.bind(mediaItem)

        // The listener is set again on every bind so it always refers to the current holder; a
        // focused card grows to 1.1 with a fully opaque score row over 200 ms, and an unfocused
        // one goes back to 1.0 with the row at 0.3.
        holder.mediaPoster.setOnFocusChangeListener { _, hasFocus ->
            val scale = if (hasFocus) 1.1f else 1.0f
            val alpha = if (hasFocus) 1.0f else 0.3f
            holder.container.animate()
                .scaleX(scale)
                .scaleY(scale)
                .setDuration(200)
                .start()
            holder.rottenTomatoesContainer.animate()
                .scaleX(scale)
                .scaleY(scale)
                .alpha(alpha)
                .setDuration(200)
                .start()
            if (hasFocus) {
                // Only gaining focus triggers the scroll, so focus leaving a card doesn't move the
                // list.
                scrollToCenter(holder.itemView)
            }
        }
    }

    override fun onViewRecycled(holder: MediaViewHolder) {
        super.onViewRecycled(holder)
        holder.itemView.context.let { ctx ->
            if (ctx is Activity && ctx.isDestroyed) return
            Glide.with(holder.itemView).clear(holder.mediaPoster)
        }
        // Clearing the poster and both icon requests keeps the recycled holder from showing, or
        // later receiving, the old item's images.
        holder.mediaPoster.setImageDrawable(null)
        Glide.with(holder.itemView).clear(holder.rtCriticIcon)
        Glide.with(holder.itemView).clear(holder.rtAudienceIcon)
    }
}
