/*
 * Renders media items as poster cards in Leanback rows, with optional Rotten Tomatoes scores,
 * title, count badge, watchlist icon and watch progress. The presenter sizes each card once when
 * its view is created, then hands the item, a shared placeholder and the click callbacks to the
 * holder on each bind. The holder rebinds every view a recycled card could have changed and loads
 * the poster through Glide. Live TV items show their channel name in place of the poster when they
 * have no poster path or the image fails to load. Unbind clears pending image loads and drops the
 * item and callbacks, so later clicks on the card do nothing.
 */
package app.fenvarex.player.ui.media.presenters

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.leanback.widget.Presenter

import app.fenvarex.player.FontAwesomeUtil
import app.fenvarex.player.R
import app.fenvarex.player.domain.model.BrowsableMedia
import app.fenvarex.player.ui.common.TvGridCardSizer

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * A width above zero in fixedCardWidthDp replaces the column-based sizing, and aspectRatio is
 * width divided by height.
 */
class MediaCardPresenter(
    private val callbacks: Callbacks? = null,
    private val showTitle: Boolean = false,
    private val columnsPerRow: Int = 6,
    private val compactRtText: Boolean = false,
    private val aspectRatio: Float = 2f / 3f,
    private val titleAboveRt: Boolean = false,
    private val showRottenTomatoes: Boolean = true,
    private val fixedCardWidthDp: Float = 0f,
) : Presenter() {
    /**
     * Called with the item bound when the event happens, whether it came from a touch click or
     * from the D-pad centre or Enter key.
     */
    interface Callbacks {
        fun onMediaClicked(media: BrowsableMedia)
        fun onMediaLongPressed(media: BrowsableMedia)
    }

    /**
     * Built on first use and then shared by every card this presenter binds.
     */
    private var cachedPlaceholder: Drawable? = null

    private fun getPlaceholder(context: Context): Drawable {
        cachedPlaceholder?.let { return it }
        return PresenterUtils.createPlaceholderDrawable(context).also { cachedPlaceholder = it }
    }

    /**
     * Card size is set once here, not per bind, so all cards from one presenter share it.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.lb_media_card, parent, false)

        val posterContainer = view.findViewById<CardView>(R.id.poster_container)
        // Example: fixedCardWidthDp 120 at density 2 gives widthPx 240 and height 240 / (2/3) =
        // 360; with the default width of 0 the size comes from TvGridCardSizer using
        // columnsPerRow.
        val (cardWidth, cardHeight) =
            if (fixedCardWidthDp > 0f) {
                val density = parent.context.resources.displayMetrics.density
                val widthPx = (fixedCardWidthDp * density).toInt()
                Pair(widthPx, (widthPx / aspectRatio).toInt())
            } else {
                TvGridCardSizer.calculateTvCardSize(parent.context, columnsPerRow, aspectRatio).let {
                    Pair(it.widthPx, it.heightPx)
                }
            }

        // loadPosterImage later reads these layout params as the Glide decode size, so they must
        // be set before any bind.
        posterContainer.apply {
            layoutParams =
                layoutParams.apply {
                    width = cardWidth
                    height = cardHeight
                }
        }

        return MediaCardViewHolder(view, compactRtText, titleAboveRt, showRottenTomatoes)
    }

    override fun onBindViewHolder(
        viewHolder: ViewHolder,
        item: Any?,
    ) {
        // Both casts throw if the row holds anything other than BrowsableMedia.
        val holder = viewHolder as MediaCardViewHolder
        val mediaItem = item as BrowsableMedia
        val ctx = holder.view.context
        holder.bind(mediaItem, getPlaceholder(ctx), callbacks, showTitle)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        (viewHolder as MediaCardViewHolder).unbind()
    }

    /**
     * The layout is looked up once here; each bind then only changes view state.
     */
    class MediaCardViewHolder(
        view: View,
        private val compactRtText: Boolean = false,
        titleAboveRt: Boolean = false,
        private val showRottenTomatoes: Boolean = true,
    ) : ViewHolder(view) {
        private val mediaPoster = view.findViewById<ImageView>(R.id.media_poster)
        private val container = view.findViewById<CardView>(R.id.poster_container)
        private val cardChrome = view.findViewById<FrameLayout>(R.id.card_chrome)
        private val watchProgress = view.findViewById<ProgressBar>(R.id.watch_progress)
        private val progressGradient = view.findViewById<View>(R.id.progress_gradient)
        private val watchlistIcon = view.findViewById<TextView>(R.id.watchlist_icon)
        private val watchedCheck =
            view.findViewById<TextView>(R.id.watched_check).also {
                FontAwesomeUtil.applyTo(it)
            }
        private val countBadge = view.findViewById<TextView>(R.id.count_badge)
        private val rottenTomatoesContainer =
            view.findViewById<ViewGroup>(R.id.rotten_tomatoes_container)
        private val rtCriticIcon = view.findViewById<ImageView>(R.id.rt_critic_icon)
        private val rtCriticScore = view.findViewById<TextView>(R.id.rt_critic_score)
        private val rtAudienceIcon = view.findViewById<ImageView>(R.id.rt_audience_icon)
        private val rtAudienceScore = view.findViewById<TextView>(R.id.rt_audience_score)
        private val titleContainer = view.findViewById<View>(R.id.media_title_container)
        private val mediaTitle = view.findViewById<TextView>(R.id.media_title)
        private val mediaYear = view.findViewById<TextView>(R.id.media_year)
        private val liveTvNameFallback =
            view.findViewById<TextView>(R.id.live_tv_name_fallback)

        /**
         * Used to turn dp margins into pixels in positionWatchlistIconForType.
         */
        private val density = view.context.resources.displayMetrics.density

        /**
         * Set in bind and cleared in unbind; the listeners read these at event time instead of
         * capturing the item.
         */
        private var currentItem: BrowsableMedia? = null
        private var callbacks: Callbacks? = null

        /**
         * Set when a held key fires the long-press callback, so the key-up that follows is not
         * also treated as a click.
         */
        private var longPressTriggered = false

        /**
         * The focus border is set up before the focus listener that toggles it.
         */
        init {
            PresenterUtils.setupFocusBorder(container)
            setupFocusAnimation()
            setupClickHandlers()

            // Compact RT text
            if (compactRtText) {
                rtCriticScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, COMPACT_RT_TEXT_SP)
                rtAudienceScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, COMPACT_RT_TEXT_SP)
            }

            // Move title above RT row at runtime
            if (titleAboveRt) {
                // Runs only when both rows are direct children and the title comes after the RT
                // row. Removing the later view leaves rtIndex unchanged, so the title lands just
                // before the RT row. Example: RT at 2 and title at 4 puts the title at 2 and moves
                // RT to 3.
                val parent = view as? ViewGroup
                val rtIndex = parent?.indexOfChild(rottenTomatoesContainer) ?: -1
                val titleIndex = parent?.indexOfChild(titleContainer) ?: -1
                if (parent != null && rtIndex >= 0 && titleIndex > rtIndex) {
                    parent.removeView(titleContainer)
                    parent.addView(titleContainer, rtIndex)
                }
                mediaTitle.maxLines = 1
                mediaTitle.isSingleLine = true
            }
        }

        fun bind(
            item: BrowsableMedia,
            placeholder: Drawable,
            callbacks: Callbacks?,
            showTitle: Boolean,
        ) {
            // Holders are recycled, so every helper below sets both the shown and the hidden state
            // of its views.
            currentItem = item
            this.callbacks = callbacks

            // Reset card elevation
            container.cardElevation = 0f

            // Show/hide watchlist icon
            watchlistIcon.visibility = if (item.isOnWatchlist) View.VISIBLE else View.GONE

            // The watched check is passed along with the progress views, so it can be updated from
            // the same item state.
            PresenterUtils.bindWatchProgress(item, watchProgress, progressGradient, watchedCheck)

            bindRottenTomatoes(item)
            bindTitle(item, showTitle)
            bindCountBadge(item)
            bindChrome(item)
            positionWatchlistIconForType(item)
            // Runs last, after the chrome has set the poster scale type for this media type.
            loadPosterImage(item, placeholder)
        }

        /**
         * Clearing the Glide requests stops a load that finishes late from landing on a card now
         * showing another item.
         */
        fun unbind() {
            PresenterUtils.safeClearGlide(mediaPoster)
            mediaPoster.setImageDrawable(null)

            PresenterUtils.safeClearGlide(rtCriticIcon)
            PresenterUtils.safeClearGlide(rtAudienceIcon)

            currentItem = null
            this.callbacks = null
        }

        /**
         * The row appears only when a rating exists with a non-empty audience score; the critics
         * score is not checked.
         */
        private fun bindRottenTomatoes(item: BrowsableMedia) {
            if (!showRottenTomatoes) {
                rottenTomatoesContainer.visibility = View.GONE
                return
            }
            val rtRating = item.rottenTomatoesRating
            if (rtRating != null && rtRating.audienceScore.isNotEmpty()) {
                rottenTomatoesContainer.visibility = View.VISIBLE
                rottenTomatoesContainer.alpha = 1f
                // Example: a criticsScore of 87 is shown as "87%".
                rtCriticScore.text = "${rtRating.criticsScore}%"
                Glide.with(rtCriticIcon).load(rtRating.criticsIcon).into(rtCriticIcon)

                rtAudienceScore.text = "${rtRating.audienceScore}%"
                Glide.with(rtAudienceIcon).load(rtRating.audienceIcon).into(rtAudienceIcon)
            } else {
                rottenTomatoesContainer.visibility = View.GONE
            }
        }

        private fun bindTitle(
            item: BrowsableMedia,
            showTitle: Boolean,
        ) {
            // The year is hidden when blank, so an empty year takes no space under the title.
            if (showTitle) {
                titleContainer.visibility = View.VISIBLE
                mediaTitle.text = item.name
                mediaYear.text = item.year
                mediaYear.visibility = if (item.year.isBlank()) View.GONE else View.VISIBLE
            } else {
                titleContainer.visibility = View.GONE
            }
        }

        /**
         * Null, zero and negative counts all hide the badge; a count of 3 shows "3".
         */
        private fun bindCountBadge(item: BrowsableMedia) {
            val badgeCount = item.badgeCount
            if (badgeCount != null && badgeCount > 0) {
                countBadge.text = badgeCount.toString()
                countBadge.visibility = View.VISIBLE
            } else {
                countBadge.visibility = View.GONE
            }
        }

        /**
         * The else branch undoes live TV chrome that a recycled holder may still carry.
         */
        private fun bindChrome(item: BrowsableMedia) {
            if (item.mediaType == "live-tv") {
                PresenterUtils.applyLiveTvChrome(cardChrome, mediaPoster)
            } else {
                cardChrome.background = null
                cardChrome.setPadding(0, 0, 0, 0)
                mediaPoster.scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }

        /**
         * Returns without changes if the icon's parent does not use FrameLayout params.
         */
        private fun positionWatchlistIconForType(item: BrowsableMedia) {
            val lp = watchlistIcon.layoutParams as? FrameLayout.LayoutParams ?: return
            // Example: 6dp at density 2 gives 12px.
            val marginPx = (6 * density).toInt()
            if (item.mediaType == "collection") {
                lp.gravity = Gravity.TOP or Gravity.END
                lp.topMargin = marginPx
                lp.bottomMargin = 0
            } else {
                lp.gravity = Gravity.BOTTOM or Gravity.END
                lp.topMargin = 0
                lp.bottomMargin = marginPx
            }
            // Assigning the params back requests a new layout so the new gravity and margins
            // apply.
            watchlistIcon.layoutParams = lp
        }

        /**
         * The listener is on the poster because the container is made non-focusable in
         * setupClickHandlers.
         */
        private fun setupFocusAnimation() {
            mediaPoster.setOnFocusChangeListener { _, hasFocus ->
                val scale = if (hasFocus) FOCUS_SCALE else UNFOCUSED_ALPHA

                PresenterUtils.toggleFocusBorder(container, hasFocus)
                // Focus grows the card by FOCUS_SCALE (1.05, 5 percent); losing focus animates
                // back to UNFOCUSED_ALPHA, which is 1.0.
                container
                    .animate()
                    .scaleX(scale)
                    .scaleY(scale)
                    .setDuration(FOCUS_DURATION_MS)
                    .start()

                // Sync RT container scale with poster container
                rottenTomatoesContainer
                    .animate()
                    .scaleX(scale)
                    .scaleY(scale)
                    .setDuration(FOCUS_DURATION_MS)
                    .start()

                // Heavier text on focus, light when not
                val focusTypeface =
                    if (hasFocus) {
                        Typeface.create("sans-serif", Typeface.NORMAL)
                    } else {
                        Typeface.create("sans-serif-light", Typeface.NORMAL)
                    }
                // RT scores
                rtCriticScore.typeface = focusTypeface
                rtAudienceScore.typeface = focusTypeface

                // Title and year
                val titleTypeface =
                    if (hasFocus) {
                        Typeface.create("sans-serif-medium", Typeface.NORMAL)
                    } else {
                        Typeface.create("sans-serif-light", Typeface.NORMAL)
                    }
                mediaTitle.typeface = titleTypeface
                mediaYear.typeface = titleTypeface
            }
        }

        /**
         * Live TV items with a null or blank poster path never start a request and show the
         * channel name instead.
         */
        private fun loadPosterImage(
            item: BrowsableMedia,
            placeholder: Drawable,
        ) {
            val isLiveTv = item.mediaType == "live-tv"
            if (isLiveTv && item.posterPath.isNullOrBlank()) {
                showLiveTvNameFallback(item.name)
                return
            }
            // Ensure the ImageView is visible (may have been hidden by a previous fallback bind)
            liveTvNameFallback.visibility = View.GONE
            mediaPoster.alpha = 1f

            // These are the pixel sizes set in onCreateViewHolder, so Glide decodes at the card's
            // on-screen size.
            val width = container.layoutParams.width
            val height = container.layoutParams.height

            // For Live TV, surface load failures so we can show the channel name as fallback
            val baseRequest =
                Glide
                    .with(mediaPoster)
                    .load(item.posterPath)
                    .override(width, height)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .fallback(if (isLiveTv) null else placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .dontAnimate()

            if (isLiveTv) {
                baseRequest
                    .fitCenter()
                    .listener(
                        object : RequestListener<Drawable> {
                            // Returning true stops Glide from applying the error drawable, so the
                            // channel name is shown instead.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean,
                            ): Boolean {
                                val localItem = currentItem
                                // If the holder was unbound or rebound to an item that is not live
                                // TV before the failure arrived, this returns false and Glide
                                // shows the error placeholder as usual.
                                val name = (localItem?.takeIf { it.mediaType == "live-tv" }?.name) ?: return false
                                mediaPoster.alpha = 0f
                                liveTvNameFallback.text = name
                                liveTvNameFallback.visibility = View.VISIBLE
                                return true
                            }

                            // Returning false lets Glide still put the loaded drawable into the
                            // poster.
                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean,
                            ): Boolean {
                                liveTvNameFallback.visibility = View.GONE
                                mediaPoster.alpha = 1f
                                return false
                            }
                        },
                    ).into(mediaPoster)
            } else {
                // Items that are not live TV are cropped to fill the card; live TV is fitted
                // whole.
                baseRequest.centerCrop().into(mediaPoster)
            }
        }

        /**
         * Touch clicks go to the container, while D-pad and Enter key presses are handled on the
         * focusable poster.
         */
        private fun setupClickHandlers() {
            container.setOnClickListener {
                currentItem?.let { callbacks?.onMediaClicked(it) }
            }
            container.setOnLongClickListener {
                currentItem?.let { callbacks?.onMediaLongPressed(it) }
                // Consuming the long click stops a normal click from also firing.
                true
            }
            container.isFocusable = false
            mediaPoster.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                    when (event.action) {
                        KeyEvent.ACTION_DOWN -> {
                            // A held key sends repeated ACTION_DOWN events; the flag fires the
                            // long press on the first repeat only. A short press has repeatCount 0
                            // and does nothing until key up.
                            if ((event.isLongPress || event.repeatCount >= 1) && !longPressTriggered) {
                                longPressTriggered = true
                                currentItem?.let { callbacks?.onMediaLongPressed(it) }
                            }
                        }

                        KeyEvent.ACTION_UP -> {
                            // Key up after a long press only resets the flag; otherwise it counts
                            // as a click.
                            if (longPressTriggered) longPressTriggered = false
                            else currentItem?.let { callbacks?.onMediaClicked(it) }
                        }
                    }
                    // Centre and Enter are consumed, and other keys return false so D-pad
                    // navigation still works.
                    true
                } else {
                    false
                }
            }
        }

        /**
         * Clearing the request first stops an earlier load from drawing over the name. Alpha 0
         * hides the poster but keeps its layout space.
         */
        private fun showLiveTvNameFallback(name: String?) {
            Glide.with(mediaPoster).clear(mediaPoster)
            mediaPoster.setImageDrawable(null)
            mediaPoster.alpha = 0f
            liveTvNameFallback.text = name
            liveTvNameFallback.visibility = View.VISIBLE
        }
    }

    companion object {
        private const val COMPACT_RT_TEXT_SP = 11f
        private const val FOCUS_BORDER_RADIUS_DP = 20f
        private const val FOCUS_BORDER_WIDTH_DP = 2f
        private const val FOCUS_DURATION_MS = 200L
        private const val FOCUS_SCALE = 1.05f
        private const val UNFOCUSED_ALPHA = 1.0f
    }
}
