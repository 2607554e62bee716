/*
 * Lays out and binds leanback cards that show a media poster beside a large outlined rank number.
 * onCreateViewHolder sizes the card root, the poster and the rank text from the shared card sizer.
 * onBindViewHolder then passes each RankedMedia, the lazily built placeholder and the presenter's
 * callbacks to Top10ViewHolder.bind. The holder widens the card for the rank, hides the poster
 * until Glide reports success or failure, and routes clicks, long presses and D-pad keys to the
 * callbacks. unbind clears the Glide request and the stored item, so a recycled holder fires no
 * callbacks for old data.
 */
package app.fenvarex.player.ui.media.presenters

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import androidx.cardview.widget.CardView
import androidx.leanback.widget.Presenter
import app.fenvarex.player.R
import app.fenvarex.player.FontAwesomeUtil
import app.fenvarex.player.domain.model.BrowsableMedia
import app.fenvarex.player.ui.common.OutlinedTextView
import app.fenvarex.player.ui.common.TvGridCardSizer
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.Glide

/**
 * Presenter for Top 10 cards with rank numbers.
 */
class Top10CardPresenter(
    private val callbacks: Callbacks? = null,
    private val visibleItems: Int = 4,
) : Presenter() {

    /**
     * Receivers for user actions on a card. Each is called with the media currently bound, and
     * only while the holder has both an item and callbacks set.
     */
    interface Callbacks {
        fun onMediaClicked(media: BrowsableMedia)
        fun onMediaLongPressed(media: BrowsableMedia)
    }

    /**
     * Adapter items must be of this type, because onBindViewHolder casts with as and any other
     * item throws ClassCastException.
     */
    data class RankedMedia(
        val media: BrowsableMedia,
        val rank: Int,
    )

    /**
     * Shared by every card bound through this presenter instance; it is built on the first bind
     * and reused after that.
     */
    private var cachedPlaceholder: Drawable? = null

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.lb_top10_card, parent, false)
        val displayMetrics = parent.context.resources.displayMetrics
        val density = displayMetrics.density
        // This pixel size drives the root width, the root height, the rank font size and, through
        // the container params, the Glide decode size.
        val cardSize = TvGridCardSizer.calculateTvCardSize(parent.context, 6)
        val posterWidth = cardSize.widthPx
        val posterHeight = cardSize.heightPx
        // Extra width leaves room for the rank number next to the poster
        val desiredWidth = posterWidth + (posterWidth * 0.6f).toInt()
        // Adds 25 dp below the poster, which is 50 px at density 2.
        val desiredHeight = posterHeight + (25 * density).toInt()
        // When the inflated view has no params, new ones are created; both dimensions are
        // overwritten in either case.
        val lp = view.layoutParams ?: ViewGroup.LayoutParams(desiredWidth, desiredHeight)
        lp.width = desiredWidth
        lp.height = desiredHeight
        view.layoutParams = lp
        val poster = view.findViewById<CardView>(R.id.poster_container)
        // This cast needs the poster container's parent in the layout to be a FrameLayout,
        // otherwise it throws.
        val posterLp = poster.layoutParams as android.widget.FrameLayout.LayoutParams
        posterLp.width = posterWidth
        posterLp.height = posterHeight
        poster.layoutParams = posterLp
        val rankView = view.findViewById<TextView>(R.id.rank_number)
        // Converts the poster height to dp and takes 75% of it. TextView.setTextSize(float) reads
        // the value as sp, so a 300 px poster at density 2 gives 112.5 sp digits.
        val rankFontSize = posterHeight / density * 0.75f
        rankView.textSize = rankFontSize
        return Top10ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        val holder = viewHolder as Top10ViewHolder
        val rankedMedia = item as RankedMedia
        val context = holder.view.context
        holder.bind(
            rankedMedia = rankedMedia,
            placeholder = getPlaceholder(context),
            callbacks = callbacks,
        )
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        (viewHolder as Top10ViewHolder).unbind()
    }

    private fun getPlaceholder(context: Context): Drawable {
        return cachedPlaceholder
            ?: PresenterUtils.createPlaceholderDrawable(context).also { cachedPlaceholder = it }
    }

    class Top10ViewHolder(view: View) : ViewHolder(view) {
        private val mediaPoster: ImageView
        private val container: CardView
        private val watchProgress: ProgressBar
        private val progressGradient: View
        private val watchlistIcon: TextView
        private val watchedCheck: TextView
        private val rankNumber: TextView
        /**
         * currentItem and callbacks are read when an event fires, not captured when the listener
         * is installed, so listeners set once in init follow every later bind.
         */
        private var currentItem: BrowsableMedia? = null
        private var callbacks: Callbacks? = null
        private var longPressTriggered = false
        private val density: Float

        init {
            mediaPoster = view.findViewById(R.id.media_poster)
            container = view.findViewById(R.id.poster_container)
            watchProgress = view.findViewById(R.id.watch_progress)
            progressGradient = view.findViewById(R.id.progress_gradient)
            watchlistIcon = view.findViewById(R.id.watchlist_icon)
            watchedCheck = view.findViewById<TextView>(R.id.watched_check).also {
                FontAwesomeUtil.applyTo(it)
            }
            rankNumber = view.findViewById(R.id.rank_number)
            density = view.context.resources.displayMetrics.density
            // Clipping, focus border, focus animation, click handlers and number styling are all
            // set once per holder, not on each bind.
            disableClipping()
            PresenterUtils.setupFocusBorder(container)
            setupFocusAnimation()
            setupClickHandlers()
            applyNumberStyling()
        }

        fun bind(
            rankedMedia: RankedMedia,
            placeholder: Drawable,
            callbacks: Callbacks?,
        ) {
            val media = rankedMedia.media
            val rank = rankedMedia.rank
            this@Top10ViewHolder.currentItem = media
            this@Top10ViewHolder.callbacks = callbacks
            // INVISIBLE keeps the card's layout space while the poster is hidden; the Glide
            // listener makes it visible again.
            container.visibility = View.INVISIBLE
            setupRankNumber(rank)
            setupContainerLayout(rank)
            watchlistIcon.visibility = if (media.isOnWatchlist) View.VISIBLE else View.GONE
            PresenterUtils.bindWatchProgress(
                media,
                watchProgress,
                progressGradient,
                watchedCheck,
            )
            loadPosterImage(media, placeholder)
        }

        fun unbind() {
            // Clearing the request stops a late result from landing in a view that now shows
            // another item.
            PresenterUtils.safeClearGlide(mediaPoster)
            mediaPoster.setImageDrawable(null)
            // With no item or callbacks, the click, long-click and key handlers do nothing until
            // the next bind.
            currentItem = null
            callbacks = null
        }

        private fun applyNumberStyling() {
            // The colors are parsed once per holder because the styling is the same for every
            // rank.
            val fillColor = Color.parseColor(RANK_FILL_COLOR)
            val strokeColor = Color.parseColor(RANK_STROKE_COLOR)
            rankNumber.setTextColor(fillColor)
            (rankNumber as? OutlinedTextView)?.setStroke(strokeColor, RANK_STROKE_WIDTH_DP * density)
        }

        private fun setupRankNumber(rank: Int) {
            // Tightens the two digits of 10. Other ranks reset it to 0, because a recycled holder
            // may have shown 10 before.
            rankNumber.letterSpacing = if (rank == 10) -0.15f else 0f
            rankNumber.text = rank.toString()
        }

        private fun setupContainerLayout(rank: Int) {
            val marginEnd = (CONTAINER_MARGIN_DP * density).toInt()
            // Reads the poster width fixed in onCreateViewHolder, not the root width, so repeated
            // binds do not compound the widening.
            val currentWidth = container.layoutParams.width
            // Two-digit rank needs more horizontal space than a single digit
            val ratio = if (rank == 10) ITEM_10_RANK_SPACE_RATIO else SINGLE_DIGIT_RANK_SPACE_RATIO
            // For a 200 px poster, rank 3 adds 120 px for a 320 px root, the same as the width set
            // at create time; rank 10 adds 184 px for a 384 px root.
            val spaceForNumber = (currentWidth * ratio).toInt()
            val totalWidth = currentWidth + spaceForNumber

            view.apply {
                val lp = layoutParams
                lp.width = totalWidth
                layoutParams = lp
            }

            (container.layoutParams as? FrameLayout.LayoutParams)?.apply {
                // The 10 dp end margin (20 px at density 2) and the zero start margin are applied
                // again on each bind.
                this.marginEnd = marginEnd
                this.marginStart = 0
                container.layoutParams = this
            }
        }

        private fun loadPosterImage(media: BrowsableMedia, placeholder: Drawable) {
            // The decode size equals the poster container size, so Glide scales to the poster's
            // pixels before the center crop.
            val width = container.layoutParams.width
            val height = container.layoutParams.height

            // The placeholder is used while the load runs, when posterPath is null and when the
            // load fails.
            Glide.with(mediaPoster)
                .load(media.posterPath)
                .override(width, height)
                .centerCrop()
                .placeholder(placeholder)
                .fallback(placeholder)
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .listener(
                    object : RequestListener<Drawable> {
                        // Both callbacks return false, so Glide still sets the error drawable or
                        // the loaded image on the ImageView; the callbacks only make the container
                        // visible.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean,
                        ): Boolean {
                            container.visibility = View.VISIBLE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean {
                            container.visibility = View.VISIBLE
                            return false
                        }
                    },
                ).into(mediaPoster)
        }

        private fun setupFocusAnimation() {
            // On focus the root scales to 1.03 over 200 ms, and on blur it returns to 1. At the
            // same time the container is animated to scale 1, so only the root's scale applies.
            view.setOnFocusChangeListener { _, hasFocus ->
                val scale = if (hasFocus) FOCUS_SCALE else 1f

                PresenterUtils.toggleFocusBorder(container, hasFocus)
                view.animate().scaleX(scale).scaleY(scale).setDuration(200L).start()

                container.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(200L)
                    .start()
            }
        }

        private fun setupClickHandlers() {
            view.setOnClickListener {
                currentItem?.let { media ->
                    callbacks?.onMediaClicked(media)
                }
            }

            // Returning true consumes the long click, so no regular click follows it.
            view.setOnLongClickListener {
                currentItem?.let { media ->
                    callbacks?.onMediaLongPressed(media)
                }
                true
            }

            // The D-pad helper gets the holder's longPressTriggered flag and a setter for it, so
            // the flag persists across separate key events. Its return value becomes the
            // listener's result and decides whether the key is consumed.
            view.setOnKeyListener { v, keyCode, event ->
                PresenterUtils.handleDpadKeyEvent(
                    keyCode = keyCode,
                    event = event,
                    longPressTriggered = longPressTriggered,
                    onLongPressTriggered = { longPressTriggered = it },
                    onLongPress = { currentItem?.let { callbacks?.onMediaLongPressed(it) } },
                    onClick = { currentItem?.let { callbacks?.onMediaClicked(it) } },
                )
            }
        }

        /**
         * Turns off clipping on the root and on the poster's parent, so their children may draw
         * outside these groups' bounds.
         */
        private fun disableClipping() {
            (view as? ViewGroup)?.apply {
                clipChildren = false
                clipToPadding = false
            }
            (container.parent as? ViewGroup)?.apply {
                clipChildren = false
                clipToPadding = false
            }
        }
    }

    companion object {
        private const val FOCUS_BORDER_RADIUS_DP = 20f
        private const val FOCUS_BORDER_WIDTH_DP = 2f
        private const val FOCUS_SCALE = 1.03f
        private const val FOCUS_DURATION_MS = 150L
        /**
         * This is the fraction of the poster width added for a one-digit rank; 0.6 gives the same
         * 1.6x root width used at create time.
         */
        private const val SINGLE_DIGIT_RANK_SPACE_RATIO = 0.6f
        private const val ITEM_10_RANK_SPACE_RATIO = 0.92f
        private const val CONTAINER_MARGIN_DP = 10f
        private const val RANK_FILL_COLOR = "#1A1D2E"
        private const val RANK_STROKE_COLOR = "#C0C0C0"
        /**
         * Multiplied by the density in applyNumberStyling, giving an 8 px outline at density 2.
         */
        private const val RANK_STROKE_WIDTH_DP = 4f
    }
}
