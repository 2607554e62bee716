/*
 * Feeds one horizontal RecyclerView row of media cards. Items whose mediaType is "see-all" get
 * their own layout, and all others use the layout passed in. A full bind sets edge margins,
 * captions, card chrome, progress badges, the favorites icon and rating scores, then starts a
 * Glide poster load; a bind carrying the "progress_only" payload updates only the badges. The
 * ViewHolder handles click, long press, focus scaling with scroll centering, and D-pad
 * wrap-around. A long press on recently-watched or continue-watching cards opens an in-card
 * options overlay, whose position and focused option are kept in adapter fields so a rebind can
 * restore it; its options mark watched, delete through the API or toggle favorites.
 */
package app.fenvarex.player.adapters

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.media.SoundPool
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewParent
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.AppPrefs
import app.fenvarex.player.BookmarkRemovedResponse
import app.fenvarex.player.DeviceCapabilities
import app.fenvarex.player.FontAwesomeUtil
import app.fenvarex.player.HomeActivity
import app.fenvarex.player.FenvarexToast
import app.fenvarex.player.MediaItem
import app.fenvarex.player.R
import app.fenvarex.player.WatchProgressUtils
import app.fenvarex.player.WatchlistHelper
import app.fenvarex.player.postToApi
import app.fenvarex.player.ui.common.LongPressGesture
import app.fenvarex.player.ui.media.presenters.PresenterUtils
import app.fenvarex.player.util.CardClickFeedback
import com.airbnb.lottie.LottieAnimationView

/**
 * Keeps items as the caller's own mutable list, and removals and replaceAll edit it in place, so
 * anyone holding that list sees the same contents. recyclerView is the row this adapter serves and
 * is used to find holders by position. autoVerticalAlign and preserveScrollWhenVisible control
 * vertical scrolling of the enclosing NestedScrollView on focus. allowSuperLoop and
 * allowLeftSuperLoop control D-pad wrap-around. The margin overrides replace the dimen-based edge
 * margins, and forPreLoading leaves the loader spinner and placeholder untouched.
 */
class BaseHorizontalAdapter(
    val items: MutableList<MediaItem>,
    private val onClick: (MediaItem) -> Unit,
    private val layoutResId: Int,
    val recyclerView: RecyclerView,
    private val autoVerticalAlign: Boolean,
    private val allowSuperLoop: Boolean,
    private val forPreLoading: Boolean = false,
    private val onLongPress: ((MediaItem, Int, BaseHorizontalAdapter.ViewHolder) -> Unit)? = null,
    private val showBlurMenuOnLongPress: Boolean = false,
    val onItemsEmpty: (() -> Unit)? = null,
    private val disableDownPress: Boolean = false,
    private val hideWatchlistIcons: Boolean = false,
    private val isContinueWatching: Boolean = false,
    private val applyLeftMask: Boolean = true,
    private val firstItemMarginOverride: Int? = null,
    private val lastItemMarginOverride: Int? = null,
    private val allowLeftSuperLoop: Boolean = true,
    private val preserveScrollWhenVisible: Boolean = false,
) :
    RecyclerView.Adapter<BaseHorizontalAdapter.ViewHolder>() {

    /**
     * Created only when applyLeftMask is true, and kept so onDetachedFromRecyclerView can
     * unregister the same instance it added.
     */
    private var layoutChangeListener: android.view.View.OnLayoutChangeListener? = null
    /**
     * Adapter position whose options overlay is open, or null when none is open. onBindViewHolder
     * compares it to the bound position to show the overlay again after notifyItemChanged or after
     * the card scrolls back into view.
     */
    private var currentBlurredPosition: Int? = null
    /**
     * Last overlay option that gained focus: "markWatched", "remove" or "watchlist". It is written
     * by scaleOnFocus and read by restoreOptionFocus, so focus returns to the same option after a
     * rebind.
     */
    private var currentFocusedOption: String? = null

    override fun getItemCount(): Int = items.size

    /**
     * The view type comes only from the item's mediaType. onCreateViewHolder maps
     * VIEW_TYPE_SEE_ALL to item_see_all, so see-all holders are never reused for normal cards.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].mediaType == "see-all") VIEW_TYPE_SEE_ALL else VIEW_TYPE_NORMAL
    }

    /**
     * Acts only when the overlay's card is currently laid out. If it has scrolled off,
     * findViewHolderForAdapterPosition returns null and currentBlurredPosition stays set.
     */
    fun hideCurrentBlurOverlay() {
        currentBlurredPosition?.let { position ->
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(position) as? ViewHolder
            viewHolder?.let { hideBlurOverlay(it) }
        }
    }

    /**
     * Reports the stored position only; it does not check whether the overlay view is actually
     * visible on screen.
     */
    fun isBlurOverlayVisible(): Boolean = currentBlurredPosition != null

    /**
     * Turning off child and padding clipping lets focused cards, scaled up to 1.08, draw past the
     * row's bounds.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.clipToPadding = false
        recyclerView.clipChildren = false
        // Without the mask, any clip rectangle left by earlier use of the same RecyclerView is
        // cleared, and no listener is registered.
        if (!applyLeftMask) {
            recyclerView.clipBounds = null
            return
        }
        // Recomputed on every layout pass of the row, so the clip follows size changes.
        layoutChangeListener =
            android.view.View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                val h = recyclerView.height
                val safeH = if (h > 0) h else Int.MAX_VALUE
                val maskWidth = recyclerView.context.resources.getDimensionPixelSize(
                    R.dimen.left_mask_width
                )
                // Clips away a strip of left_mask_width pixels at the left edge, and the rectangle
                // extends one row height above and below so scaled cards are not cut vertically.
                // Example: height 300, mask 40, width 1920 gives Rect(40, -300, 1920, 600).
                recyclerView.clipBounds =
                    android.graphics.Rect(maskWidth, -safeH, recyclerView.width, safeH * 2)
            }
        recyclerView.addOnLayoutChangeListener(layoutChangeListener)
    }

    /**
     * Unregisters the mask listener and drops the overlay state, so a later attach starts with no
     * overlay marked open.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        layoutChangeListener?.let { recyclerView.removeOnLayoutChangeListener(it) }
        layoutChangeListener = null
        // Clear all blur overlay state when detaching from RecyclerView
        currentBlurredPosition = null
        currentFocusedOption = null
    }

    /**
     * Out-of-range positions are ignored. The edge flags are captured before the removal because
     * the neighbour that takes over the first or last slot must be rebound to receive the edge
     * margin.
     */
    fun removeItem(position: Int) {
        if (position < 0 || position >= items.size) return
        val wasFirst = position == 0
        val wasLast = position == items.size - 1
        items.removeAt(position)
        notifyItemRemoved(position)
        // When the row becomes empty, only onItemsEmpty runs, and no further change notifications
        // are sent.
        if (items.isEmpty()) {
            onItemsEmpty?.invoke()
            return
        }
        // Example: with 5 items, removing index 4 sets wasLast, so index 3 is rebound once
        // animations settle and switches from regular_item_margin to the last-item margin.
        if (wasFirst || wasLast) {
            val animator = recyclerView.itemAnimator
            if (animator != null) {
                // Runs now if no animation is running, otherwise once the animations finish
                animator.isRunning { notifyRemovalChanged(wasFirst, wasLast) }
            }
        }
    }

    /**
     * Can run after the removal animation finishes, so it checks again for an empty list before
     * notifying.
     */
    private fun notifyRemovalChanged(wasFirst: Boolean, wasLast: Boolean) {
        if (items.isEmpty()) return
        if (wasFirst) notifyItemChanged(0)
        if (wasLast) notifyItemChanged(items.size - 1)
    }

    /**
     * The list is replaced in place before any notification, so binds triggered by the
     * notifications read the new contents.
     */
    fun replaceAll(newItems: List<MediaItem>) {
        val oldSize = items.size
        items.clear()
        items.addAll(newItems)
        
        // Example: going from 3 to 5 items rebinds positions 0 to 2 and inserts positions 3 and 4.
        // Shrinking, or keeping the same size, falls back to a full refresh.
        if (oldSize < newItems.size) {
            // Items were added - refresh the existing range and insert the new range
            notifyItemRangeChanged(0, oldSize)
            notifyItemRangeInserted(oldSize, newItems.size - oldSize)
        } else {
            // Items were replaced or count unchanged - use notifyDataSetChanged
            notifyDataSetChanged()
        }
    }

    /**
     * Indexes outside the list are ignored. After the move, both positions are also rebound,
     * because margins depend on position and a card moved to or from an edge must change them.
     */
    fun swapItems(from: Int, to: Int) {
        if (from >= 0 && from < items.size && to >= 0 && to < items.size) {
            java.util.Collections.swap(items, from, to)
            notifyItemMoved(from, to)
            notifyItemChanged(from)
            notifyItemChanged(to)
        }
    }

    fun indexOf(item: MediaItem): Int = items.indexOf(item)

    /**
     * Sets the icon from isBookmarked only, whereas a full bind also checks AppPrefs.watchlist.
     * Does nothing if the card is not currently laid out.
     */
    fun updateWatchlistStatus(position: Int) {
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position) as? ViewHolder
        viewHolder?.let {
            val item = items[position]
            it.watchlistIcon?.visibility = if (item.isBookmarked) android.view.View.VISIBLE else android.view.View.GONE
        }
    }

    /**
     * See-all cards always use item_see_all; every other card uses the layoutResId given to the
     * constructor.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = if (viewType == VIEW_TYPE_SEE_ALL) R.layout.item_see_all else layoutResId
        val view = LayoutInflater.from(parent.context)
            .inflate(layout, parent, false)
        return ViewHolder(view)
    }

    /**
     * Holders are reused for other items, so the alpha, scale, translation and listener changes
     * made by focus, overlay and removal animations are undone here.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)

        // Clear Glide requests for the poster ImageView.
        // Wrap in try-catch because Glide throws if Activity is being destroyed.
        holder.poster?.let {
            val context = it.context
            // Only clear if context is an Activity that's not destroyed/finishing
            val isActivityDestroyed = context is android.app.Activity && (context.isDestroyed || context.isFinishing)
            // Glide.with on a destroyed Activity throws IllegalArgumentException, so the clear is
            // skipped in that case and caught if the Activity dies between the check and the call.
            if (!isActivityDestroyed) {
                try {
                    com.bumptech.glide.Glide.with(context).clear(it)
                } catch (e: IllegalArgumentException) {
                    // Activity was destroyed between check and clear - safe to ignore
                }
            }
        }
        
        // Reset animation states to ensure clean state for reuse
        holder.itemView.alpha = 1f
        holder.itemView.scaleX = 1f
        holder.itemView.scaleY = 1f
        holder.itemView.isFocusable = true
        holder.itemView.isClickable = true
        holder.itemView.translationX = 0f
        holder.itemView.translationY = 0f
        holder.itemView.translationZ = 0f
        
        // Reset item content state
        holder.itemContent?.let {
            it.alpha = 1f
            it.scaleX = 1f
            it.scaleY = 1f
            it.visibility = View.VISIBLE
        }
        
        // Reset text state
        holder.nameText?.let {
            it.alpha = 1f
            it.visibility = View.VISIBLE
            it.translationY = 0f
        }
        
        // Reset poof animation state
        holder.poofAnim?.let {
            it.visibility = View.GONE
            it.cancelAnimation()
        }
        
        // Reset blur overlay state
        holder.blurOverlayContainer?.let {
            it.visibility = View.GONE
            it.alpha = 1f
        }
        holder.blurBackground?.setImageDrawable(null)
        
        // Reset poster frame scale
        holder.posterFrame?.let {
            it.scaleX = 1f
            it.scaleY = 1f
            it.translationZ = 0f
        }
        
        // Reset Rotten Tomatoes container state
        holder.rottenTomatoesContainer?.let {
            it.scaleX = 1f
            it.scaleY = 1f
            it.alpha = 1f
        }
        
        // Clear focus change listeners to prevent stale callbacks
        holder.optionMarkWatched?.onFocusChangeListener = null
        // Overlay listeners capture the previous item and position; leaving them set would act on
        // the wrong item after reuse.
        holder.optionRemove?.onFocusChangeListener = null
        holder.optionWatchlist?.onFocusChangeListener = null
        
        // Clear key listeners
        holder.optionMarkWatched?.setOnKeyListener(null)
        holder.optionRemove?.setOnKeyListener(null)
        holder.optionWatchlist?.setOnKeyListener(null)
        
        // Clear click listeners
        holder.optionMarkWatched?.setOnClickListener(null)
        holder.optionRemove?.setOnClickListener(null)
        holder.optionWatchlist?.setOnClickListener(null)
    }

    /**
     * Handle progress-only updates without full rebind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is checked. Any other payload, or none, leads to a full bind
        // through the two-argument onBindViewHolder.
        if (payloads.isNotEmpty() && payloads[0] == "progress_only") {
            // Only update watch progress, don't do full bind
            val item = items[position]
            // See-all cards have no progress badges, so a progress-only update leaves them alone.
            if (item.mediaType != "see-all") {
                applyProgressBadges(holder, item)
            }
            return
        }
        // Full bind for other changes
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * A full bind replaces every per-item visual state, because the holder may have been showing
     * another item. The steps are: margins, caption, chrome, progress, favorites icon, ratings,
     * poster, and finally restoring the overlay.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        if (item.mediaType == "see-all") {
            val textView = holder.itemView.findViewById<TextView>(R.id.see_all_label)
            // Examples: name "View More" gives "View More", a null or blank name gives "See All",
            // and "Drama" gives "See All (Drama)".
            val labelText = if (item.name == "View More") "View More" else if (item.name.isNullOrBlank()) "See All" else "See All (${item.name})"
            textView?.text = labelText
            val seeAllCard = holder.itemView.findViewById<android.view.View>(R.id.see_all_card)
            val seeAllIcon = holder.itemView.findViewById<TextView>(R.id.see_all_icon)
            // When genres is "landscape", the see-all card is resized to the recent_watched
            // dimensions; otherwise the layout's size is used.
            if (item.genres == "landscape") {
                val resources = holder.itemView.resources
                seeAllCard?.layoutParams?.width = resources.getDimensionPixelSize(R.dimen.recent_watched_width)
                seeAllCard?.layoutParams?.height = resources.getDimensionPixelSize(R.dimen.recent_watched_height)
            }
            // Replaces the focus and click listeners set in the ViewHolder init. See-all cards
            // therefore get their own focus styling, but still use the shared key and long-press
            // listeners.
            holder.itemView.setOnFocusChangeListener { v, hasFocus ->
                onBlurOverlayFocus(seeAllCard, textView, seeAllIcon, holder, v, hasFocus)
            }
            holder.itemView.setOnClickListener {
                onCardClick(it, item)
            }
            return
        }

        // Reset watchedCheck visibility
        holder.watchedCheck?.visibility = View.GONE

        // Cast to MarginLayoutParams, so the item layouts are expected to be inflated into a
        // parent that produces margin params.
        val holderLp =
            holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        val context = holder.itemView.context
        // Both edge margins default to the same first_item_margin dimen unless the caller
        // overrides them.
        val firstItemMargin = firstItemMarginOverride
            ?: context.resources.getDimensionPixelSize(R.dimen.first_item_margin)
        val lastItemMargin = lastItemMarginOverride
            ?: context.resources.getDimensionPixelSize(R.dimen.first_item_margin)
        val regularMargin =
            context.resources.getDimensionPixelSize(R.dimen.regular_item_margin)
        // Example: a single-item row gets the first margin at the start and the last margin at the
        // end, since position 0 is also the last position.
        holderLp.marginStart = if (position == 0) firstItemMargin else regularMargin
        holderLp.marginEnd =
            if (position == items.size - 1) lastItemMargin else regularMargin
        holder.itemView.layoutParams = holderLp

        // The loader is shown on every bind and hidden by the Glide listener, or right away when
        // there is no poster and preloading is off.
        holder.imageLoader?.visibility = View.VISIBLE

        // Continue-watching cards always show a caption and never show ratings. For tv items, the
        // caption is the episode info when present, otherwise the item name.
        if (isContinueWatching) {
            holder.nameText?.visibility = View.VISIBLE
            when (item.mediaType) {
                "movie" -> holder.nameText?.text = item.name
                "tv" -> {
                    val episodeInfo = item.metadata?.episodeInfo ?: item.name
                    holder.nameText?.text = episodeInfo
                }

                else -> holder.nameText?.text = item.name
            }
            holder.rottenTomatoesContainer?.visibility = View.GONE
        } else if (item.mediaType == "live-tv") {
            // Show channel name for live TV
            holder.nameText?.visibility = View.VISIBLE
            
            // Update EPG progress bar
            val programmes = item.programmes
            // With no programme list, or no programme airing now, the caption falls back to the
            // channel name and the EPG bar is hidden.
            if (!programmes.isNullOrEmpty()) {
                val now = System.currentTimeMillis()
                // Picks the first programme whose start is at or before now and whose stop is
                // after now.
                val currentProgram = programmes.find { now >= it.start && now < it.stop }
                
                if (currentProgram != null) {
                    holder.nameText?.text = currentProgram.title
                    holder.epgProgress?.apply {
                        visibility = View.VISIBLE
                        // Example: a programme from 0 to 3,600,000 ms with now at 900,000 gives
                        // (900,000 / 3,600,000) × 100 = 25.
                        val duration = currentProgram.stop - currentProgram.start
                        val elapsed = now - currentProgram.start
                        progress = ((elapsed.toFloat() / duration) * 100).toInt()
                    }
                } else {
                    holder.nameText?.text = item.name
                    holder.epgProgress?.visibility = View.GONE
                }
            } else {
                holder.nameText?.text = item.name
                holder.epgProgress?.visibility = View.GONE
            }
        } else {
            holder.nameText?.visibility = View.GONE
            holder.epgProgress?.visibility = View.GONE
        }

        // Ensure poster frame border/background looks consistent across item types (movies/tv/etc.)
        holder.cardChrome?.let { chrome ->
            val ctx = chrome.context
            // Each branch sets stateListAnimator explicitly, so a holder reused from a sports card
            // does not keep the sports focus animator.
            when (item.mediaType) {
                "sports" -> {
                    chrome.background = ctx.getDrawable(R.drawable.hero_team_card_bg_r20)
                    holder.itemView.stateListAnimator = AnimatorInflater.loadStateListAnimator(
                        ctx,
                        R.animator.hero_team_card_focus,
                    )
                }

                "live-tv" -> {
                    holder.poster?.let { PresenterUtils.applyLiveTvChrome(chrome, it) }
                    holder.itemView.stateListAnimator = null
                }

                else -> {
                    chrome.background = ctx.getDrawable(R.drawable.section_background)
                    holder.itemView.stateListAnimator = null
                }
            }
        }
        // Clear any itemView foreground.
        holder.itemView.foreground = null

        // Set up the focus border in its unfocused state
        val cardView = holder.cardRoot as? CardView
        // Cards start without the focus border; the ViewHolder focus listener turns it on and off
        // afterwards.
        if (cardView != null) {
            PresenterUtils.setupFocusBorder(cardView)
            PresenterUtils.toggleFocusBorder(cardView, false)
        }

        // Runs on full binds as well as progress-only binds, so both paths use the same badge
        // rules.
        applyProgressBadges(holder, item)

        val watchlist = AppPrefs.watchlist
        // -1 marks a missing id and is dropped. Example: mediaId -1 and tmdbId 550 means only 550
        // is matched against the watchlist.
        val possibleIds = listOf(item.mediaId, item.tmdbId).filter { it != -1 }

        // A match on any id in the movies, series or liveTv lists counts as in the watchlist. A
        // null watchlist counts as not in it.
        val isInWatchlist =
            watchlist?.let { list ->
                possibleIds.any { id ->
                    list.movies?.any { it.mediaId == id } == true ||
                        list.series?.any { it.mediaId == id } == true ||
                        list.liveTv?.any { it.mediaId == id } == true
                }
            } ?: false

        // The icon shows if the item is bookmarked or found in the watchlist, unless
        // hideWatchlistIcons turns icons off for the whole row.
        val shouldShowIcon = item.isBookmarked || isInWatchlist
        holder.watchlistIcon?.visibility = if (hideWatchlistIcons || !shouldShowIcon) {
            android.view.View.GONE
        } else {
            android.view.View.VISIBLE
        }

        // Continue-watching rows skip ratings here because the container was already hidden in the
        // caption step.
        if (!isContinueWatching) {
            item.rottenTomatoes?.let { rt ->
                val hasAudienceScore = rt.audience.score.isNotEmpty()
                val hasCriticScore = rt.critics.score.isNotEmpty()
                // The container shows only when at least one score string is non-empty and the
                // layout has the container. Each score and its icon are then shown or hidden
                // separately.
                if ((hasAudienceScore || hasCriticScore) && holder.rottenTomatoesContainer != null) {
                    holder.rottenTomatoesContainer?.visibility = View.VISIBLE
                    holder.rottenTomatoesContainer?.alpha = 1f

                    if (hasCriticScore) {
                        holder.rtCriticScore?.visibility = View.VISIBLE
                        holder.rtCriticIcon?.visibility = View.VISIBLE
                        holder.rtCriticScore?.text = "${rt.critics.score}%"
                        holder.rtCriticIcon?.let {
                            com.bumptech.glide.Glide.with(context)
                                .load(rt.critics.icon)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                                .into(it)
                        }
                    } else {
                        holder.rtCriticScore?.visibility = View.GONE
                        holder.rtCriticIcon?.visibility = View.GONE
                    }

                    if (hasAudienceScore) {
                        holder.rtAudienceScore?.visibility = View.VISIBLE
                        holder.rtAudienceIcon?.visibility = View.VISIBLE
                        holder.rtAudienceScore?.text = "${rt.audience.score}%"
                        holder.rtAudienceIcon?.let {
                            com.bumptech.glide.Glide.with(context)
                                .load(rt.audience.icon)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                                .into(it)
                        }
                    } else {
                        holder.rtAudienceScore?.visibility = View.GONE
                        holder.rtAudienceIcon?.visibility = View.GONE
                    }
                } else {
                    holder.rottenTomatoesContainer?.visibility = View.GONE
                }
            } ?: run {
                holder.rottenTomatoesContainer?.visibility = View.GONE
            }
        }

        // Built lazily so the Glide failure callback creates the drawable only when it is needed.
        val placeholderDrawable = { createPlaceholderDrawable(holder) }
        // Fallback request size, used when the poster's layout params do not give a positive size.
        // MATCH_PARENT and WRAP_CONTENT are negative, so they keep these values.
        var width =
            if (DeviceCapabilities.isWeakOrMedium) 260 else 340 // fallback size
        var height = if (DeviceCapabilities.isWeakOrMedium) 390 else 510 // fallback size
        val imageView1 = holder.poster
        imageView1?.layoutParams?.let { lp ->
            if (lp.width > 0) {
                width = lp.width
            }
        }
        imageView1?.layoutParams?.let { lp ->
            if (lp.height > 0) {
                height = lp.height
            }
        }
        // Layouts without a poster view stop here. This return also skips the overlay restoration
        // at the end of the bind.
        if (imageView1 == null) return

        val posterPath = item.posterPath
        // A blank path is treated the same as a missing one.
        val posterCandidate =
            if (posterPath != null && !posterPath.isBlank()) posterPath else null

        // If there's no posterCandidate, clear any previous Glide request on the ImageView
        // before setting the placeholder drawable.
        if (posterCandidate == null) {
            // Cancelling the earlier request stops a late result for the previous item from
            // replacing the placeholder.
            com.bumptech.glide.Glide.with(imageView1.context).clear(imageView1)
            // Preloading rows leave the loader visible and set no placeholder.
            if (!forPreLoading) {
                holder.imageLoader?.visibility = View.GONE
                imageView1.setImageDrawable(createPlaceholderDrawable(holder))
            }
            return
        }

        // Requests a fixed size with RGB_565 decoding, caches the source data on disk, crops to
        // fill, shows a tenth-size thumbnail first, and runs at low priority.
        com.bumptech.glide.Glide.with(imageView1.context)
            .load(posterCandidate)
            // request a known size
            .override(width, height)
            // prefer 565 decoding
            .format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
            .centerCrop()
            .thumbnail(0.1f)
            .priority(com.bumptech.glide.Priority.LOW)
            .listener(
                object :
                    com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable> {
                    override fun onLoadFailed(
                        e: com.bumptech.glide.load.engine.GlideException?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        if (!forPreLoading) {
                            holder.imageLoader?.visibility = View.GONE
                            holder.poster?.setImageDrawable(placeholderDrawable())
                        }
                        // Returning true marks the failure as handled, so Glide does not apply its
                        // own error handling to the target, and the placeholder set above stays.
                        return true
                    }

                    override fun onResourceReady(
                        resource: android.graphics.drawable.Drawable,
                        model: Any,
                        target: com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>,
                        dataSource: com.bumptech.glide.load.DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        if (!forPreLoading) {
                            holder.imageLoader?.visibility = View.GONE
                        }
                        // Returning false lets Glide put the loaded drawable into the ImageView.
                        return false
                    }
                },
            ).into(imageView1)

        // A rebind of the card whose overlay is open shows the overlay again and re-attaches its
        // listeners, which onViewRecycled may have cleared.
        if (currentBlurredPosition != null && currentBlurredPosition == position) {
            // Only the recently_watched layout, or recently_added when used as continue-watching,
            // has an overlay. Other rows ignore currentBlurredPosition here.
            val shouldShowBlurOverlay =
                layoutResId == R.layout.item_recently_watched ||
                    (layoutResId == R.layout.item_recently_added && isContinueWatching)
            if (shouldShowBlurOverlay) {
                holder.blurOverlayContainer?.visibility = View.VISIBLE

                // Apply the scrim behind the overlay options
                holder.blurOverlayContainer?.let {
                    holder.blurBackground?.let { blurBg ->
                        if (layoutResId == R.layout.item_recently_added && isContinueWatching) {
                            // Posted so the scrim is applied after the frame or card has been laid
                            // out.
                            holder.posterFrame?.post {
                                applyBlurScrim(blurBg)
                            }
                        } else {
                            holder.cardRoot?.post {
                                applyBlurScrim(blurBg)
                            }
                        }
                    }
                }

                // These lambdas capture this bind's holder, item and position, so actions apply to
                // the item shown now rather than one from an earlier bind.
                holder.optionMarkWatched?.onFocusChangeListener =
                    android.view.View.OnFocusChangeListener { view, hasFocus ->
                        onMarkWatchedFocusChange(view, hasFocus)
                    }
                holder.optionRemove?.onFocusChangeListener =
                    android.view.View.OnFocusChangeListener { view, hasFocus ->
                        onRemoveFocusChange(view, hasFocus)
                    }
                holder.optionWatchlist?.onFocusChangeListener =
                    android.view.View.OnFocusChangeListener { view, hasFocus ->
                        onWatchlistFocusChange(view, hasFocus)
                    }

                holder.optionMarkWatched?.setOnKeyListener { view, keyCode, keyEvent ->
                    onMarkWatchedKey(holder, view, keyCode, keyEvent)
                }

                holder.optionRemove?.setOnKeyListener { view, keyCode, keyEvent ->
                    onRemoveOptionKey(holder, view, keyCode, keyEvent)
                }

                holder.optionWatchlist?.setOnKeyListener { view, keyCode, keyEvent ->
                    onWatchlistKey(view, holder, keyCode, keyEvent)
                }

                holder.optionMarkWatched?.setOnClickListener {
                    onMarkWatchedClick(context, item, holder)
                }

                holder.optionRemove?.setOnClickListener {
                    onRemoveClick(context, item, holder)
                }

                holder.optionWatchlist?.setOnClickListener {
                    onWatchlistClick(holder, context, item, position)
                }

                // Posted so focus is requested after the bind has finished and the views are
                // attached.
                holder.itemView.post {
                    restoreOptionFocus(holder)
                }
            }
        }
    }

    /**
     * Used only by see-all cards; normal cards are clicked through the listener set up in the
     * ViewHolder.
     */
    private fun onCardClick(view: View, item: MediaItem) {
        CardClickFeedback.pressSpring(view)
        onClick(item)
    }

    /**
     * Focus styling for see-all cards: a focused background, brighter label and icon text, and a
     * 150 ms scale to 1.05, with all of it reversed on focus loss.
     */
    private fun onBlurOverlayFocus(card: android.view.View?, label: TextView?, icon: TextView?, holder: ViewHolder, v: android.view.View, hasFocus: Boolean) {
        val scale = if (hasFocus) 1.05f else 1.0f
        card?.setBackgroundResource(
            if (hasFocus) R.drawable.see_all_background_focused else R.drawable.see_all_background,
        )
        val textColor = if (hasFocus) 0xFFFFFFFF.toInt() else 0x88FFFFFF.toInt()
        label?.setTextColor(textColor)
        icon?.setTextColor(textColor)
        holder.itemView.animate().scaleX(scale).scaleY(scale).setDuration(150).start()
    }

    /**
     * Completion thresholds are 95 percent for tv and 90 for other types. Example: a tv item at 93
     * shows a progress bar at 93, while a movie at 93 shows the watched check instead.
     */
    private fun applyProgressBadges(holder: ViewHolder, item: MediaItem) {
        // Progress attached to the item takes priority; stored progress is looked up only when the
        // item has none.
        item.watchProgress?.let { progress ->
            val progressPercent = progress.progressPercent ?: 0
            val completionThreshold =
                if (item.mediaType ==
                    "tv"
                ) {
                    95
                } else {
                    90
                }
            if (progress.watched == true || progressPercent >= completionThreshold) {
                holder.watchProgress?.visibility = android.view.View.GONE
                holder.progressGradient?.visibility = android.view.View.GONE
                holder.watchedCheck?.visibility = android.view.View.VISIBLE
            } else if (progressPercent > 0) {
                holder.watchProgress?.progress = progressPercent
                holder.watchProgress?.visibility = android.view.View.VISIBLE
                holder.progressGradient?.visibility = android.view.View.VISIBLE
                holder.watchedCheck?.visibility = android.view.View.GONE
            } else {
                holder.watchProgress?.visibility = android.view.View.GONE
                holder.progressGradient?.visibility = android.view.View.GONE
                holder.watchedCheck?.visibility = android.view.View.GONE
            }
        } ?: run {
            // Movie fallback uses validated stored progress. Invalid data shows nothing unless
            // watched is true.
            if (item.mediaType == "movie") {
                val progressData =
                    WatchProgressUtils.getValidatedProgress(
                        item.mediaId.toString(),
                        item.mediaType,
                    )
                val progressPercent = progressData.progressPercent ?: 0
                val completionThreshold = 90
                if (progressData.watched == true || (
                        progressData.isValid == true &&
                            progressPercent >=
                            completionThreshold
                    )
                ) {
                    holder.watchProgress?.visibility = android.view.View.GONE
                    holder.progressGradient?.visibility = android.view.View.GONE
                    holder.watchedCheck?.visibility = android.view.View.VISIBLE
                } else if (progressData.isValid == true && progressPercent > 0) {
                    holder.watchProgress?.progress = progressPercent
                    holder.watchProgress?.visibility = android.view.View.VISIBLE
                    holder.progressGradient?.visibility = android.view.View.VISIBLE
                    holder.watchedCheck?.visibility = android.view.View.GONE
                } else {
                    holder.watchProgress?.visibility = android.view.View.GONE
                    holder.progressGradient?.visibility = android.view.View.GONE
                    holder.watchedCheck?.visibility = android.view.View.GONE
                }
            } else if (item.mediaType == "tv") {
                // Continue-watching episodes look up their own "mediaId-episodeId" key. Otherwise,
                // the valid stored entry for the show with the greatest mediaId string is used.
                val matchingProgress =
                    if (isContinueWatching && item.metadata?.episodeId != null) {
                        WatchProgressUtils.getValidatedProgress(
                            "${item.mediaId}-${item.metadata.episodeId}",
                            item.mediaType,
                        )
                    } else {
                        // The trailing hyphen in the prefix keeps show 12 from matching entries
                        // for show 120.
                        AppPrefs.recentlyWatchedProgress
                            ?.filter { it.mediaId?.startsWith("${item.mediaId}-") == true }
                            ?.filter { it.isValid == true }
                            ?.maxByOrNull { it.mediaId ?: "" }
                    }
                // A missing or invalid match hides all three badges.
                if (matchingProgress != null && matchingProgress.isValid == true) {
                    val progressPercent = matchingProgress.progressPercent ?: 0
                    val completionThreshold = 95
                    if (matchingProgress.watched == true || (
                            matchingProgress.isValid == true &&
                                progressPercent >=
                                completionThreshold
                        )
                    ) {
                        holder.watchProgress?.visibility = android.view.View.GONE
                        holder.progressGradient?.visibility = android.view.View.GONE
                        holder.watchedCheck?.visibility = android.view.View.VISIBLE
                    } else if (progressPercent > 0) {
                        holder.watchProgress?.progress = progressPercent
                        holder.watchProgress?.visibility = android.view.View.VISIBLE
                        holder.progressGradient?.visibility = android.view.View.VISIBLE
                        holder.watchedCheck?.visibility = android.view.View.GONE
                    } else {
                        holder.watchProgress?.visibility = android.view.View.GONE
                        holder.progressGradient?.visibility = android.view.View.GONE
                        holder.watchedCheck?.visibility = android.view.View.GONE
                    }
                } else {
                    holder.watchProgress?.visibility = android.view.View.GONE
                    holder.progressGradient?.visibility = android.view.View.GONE
                    holder.watchedCheck?.visibility = android.view.View.GONE
                }
            } else {
                holder.watchProgress?.visibility = android.view.View.GONE
                holder.progressGradient?.visibility = android.view.View.GONE
                holder.watchedCheck?.visibility = android.view.View.GONE
            }
        }
    }

    /**
     * Draws one glyph in gray at 96 pixels into a bitmap the size of the poster's layout params,
     * using 200 by 290 when those are not positive.
     */
    private fun createPlaceholderDrawable(holder: ViewHolder): BitmapDrawable? {
        val context = holder.itemView.context
        val width =
            holder.poster
                ?.layoutParams
                ?.width
                ?.takeIf { it > 0 } ?: 200
        val height =
            holder.poster
                ?.layoutParams
                ?.height
                ?.takeIf { it > 0 } ?: 290
        val size = 96
        val color = Color.GRAY

        return FontAwesomeUtil.createDrawableWithExactPixels(
            context,
            "\uf03e",
            size,
            color,
            width,
            height,
        )
    }

    /**
     * Uses the same scrim color that showRecentlyWatchedPopup sets, so a rebind keeps the overlay
     * looking the same.
     */
    private fun applyBlurScrim(view: ImageView) {
        view.setBackgroundColor(SCRIM_COLOR)
    }

    /**
     * Scales the focused option to 1.1 with an overshoot. Focus loss shrinks it back but does not
     * clear currentFocusedOption, so the last focused option is remembered.
     */
    private fun scaleOnFocus(view: android.view.View, hasFocus: Boolean, option: String) {
        val scale = if (hasFocus) 1.1f else 1f
        view.animate().scaleX(scale).scaleY(scale).setDuration(150)
            .setInterpolator(OvershootInterpolator()).start()
        if (hasFocus) currentFocusedOption = option
    }

    private fun onMarkWatchedFocusChange(view: android.view.View, hasFocus: Boolean) {
        scaleOnFocus(view, hasFocus, "markWatched")
    }

    private fun onRemoveFocusChange(view: android.view.View, hasFocus: Boolean) {
        scaleOnFocus(view, hasFocus, "remove")
    }

    private fun onWatchlistFocusChange(view: android.view.View, hasFocus: Boolean) {
        scaleOnFocus(view, hasFocus, "watchlist")
    }

    /**
     * The popup handlers behave the same as the bind-time handlers, so the overlay acts the same
     * whether it was opened by a long press or restored by a rebind.
     */
    private fun onPopupMarkWatchedFocusChange(view: android.view.View, hasFocus: Boolean) {
        scaleOnFocus(view, hasFocus, "markWatched")
    }

    private fun onPopupRemoveFocusChange(view: android.view.View, hasFocus: Boolean) {
        scaleOnFocus(view, hasFocus, "remove")
    }

    private fun onPopupWatchlistFocusChange(view: android.view.View, hasFocus: Boolean) {
        scaleOnFocus(view, hasFocus, "watchlist")
    }

    private fun onMarkWatchedKey(
        holder: ViewHolder,
        view: android.view.View,
        keyCode: Int,
        keyEvent: android.view.KeyEvent,
    ): Boolean {
        return handleOptionKey(holder, keyCode, keyEvent, "markWatched")
    }

    private fun onRemoveOptionKey(
        holder: ViewHolder,
        view: android.view.View,
        keyCode: Int,
        keyEvent: android.view.KeyEvent,
    ): Boolean {
        return handleOptionKey(holder, keyCode, keyEvent, "remove")
    }

    private fun onWatchlistKey(
        view: android.view.View,
        holder: ViewHolder,
        keyCode: Int,
        keyEvent: android.view.KeyEvent,
    ): Boolean {
        return handleOptionKey(holder, keyCode, keyEvent, "watchlist")
    }

    /**
     * Every D-pad key here is consumed on ACTION_DOWN, which keeps focus inside the overlay;
     * ACTION_UP events return false. Down moves to the watchlist option. Up moves to mark-watched
     * in continue-watching when it is visible, or from watchlist to remove otherwise. Example: Up
     * on "remove" in a recently-watched row is consumed and focus stays put.
     */
    private fun handleOptionKey(
        holder: ViewHolder,
        keyCode: Int,
        keyEvent: android.view.KeyEvent,
        option: String,
    ): Boolean {
        when (keyCode) {
            android.view.KeyEvent.KEYCODE_DPAD_LEFT,
            android.view.KeyEvent.KEYCODE_DPAD_RIGHT,
            -> {
                if (keyEvent.action == android.view.KeyEvent.ACTION_DOWN) {
                    return true
                }
            }

            android.view.KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (keyEvent.action == android.view.KeyEvent.ACTION_DOWN) {
                    if (option != "watchlist") {
                        holder.optionWatchlist?.requestFocus()
                    }
                    return true
                }
            }

            android.view.KeyEvent.KEYCODE_DPAD_UP -> {
                if (keyEvent.action == android.view.KeyEvent.ACTION_DOWN) {
                    if (option != "markWatched") {
                        if (layoutResId == R.layout.item_recently_added && isContinueWatching &&
                            holder.optionMarkWatched?.visibility == android.view.View.VISIBLE
                        ) {
                            holder.optionMarkWatched?.requestFocus()
                            return true
                        }
                        if (option == "watchlist") {
                            holder.optionRemove?.requestFocus()
                        }
                    }
                    return true
                }
            }

            // Back closes the overlay and returns focus to the card itself.
            android.view.KeyEvent.KEYCODE_BACK -> {
                if (keyEvent.action == android.view.KeyEvent.ACTION_DOWN) {
                    hideBlurOverlay(holder)
                    holder.itemView.requestFocus()
                    return true
                }
            }
        }
        return false
    }

    /**
     * Click handlers need an Activity context; with any other context the click does nothing.
     */
    private fun onMarkWatchedClick(context: Context, item: MediaItem, holder: ViewHolder) {
        (context as? android.app.Activity)?.let {
            markWatchedAndRemove(it, item, holder)
        }
    }

    private fun onRemoveClick(context: Context, item: MediaItem, holder: ViewHolder) {
        (context as? android.app.Activity)?.let {
            triggerPoofAndRemove(holder, item, it)
        }
    }

    /**
     * The overlay closes first. The notifyItemChanged and toast run in WatchlistHelper's callback,
     * and the toast text reads item.isBookmarked at that point.
     */
    private fun onWatchlistClick(
        holder: ViewHolder,
        context: Context,
        item: MediaItem,
        position: Int,
    ) {
        hideBlurOverlay(holder)
        (context as? android.app.Activity)?.let {
            WatchlistHelper.updateWatchlist(it, item) {
                notifyItemChanged(position)
                FenvarexToast.show(
                    it,
                    if (item.isBookmarked) "Added to Favorites" else "Removed from Favorites",
                )
            }
        }
    }

    /**
     * Marks the item watched, then runs the removal animation; the item leaves the list when that
     * animation ends.
     */
    private fun markWatchedAndRemove(context: android.app.Activity, item: MediaItem, holder: ViewHolder) {
        // Example: a tv item with mediaId 42 and episodeId 7 gives "42-7", the same key format the
        // tv progress lookup reads.
        val mediaIdString =
            if (item.mediaType == "tv" && item.metadata?.episodeId != null) {
                "${item.mediaId}-${item.metadata.episodeId}"
            } else {
                item.mediaId.toString()
            }
        WatchProgressUtils.markAsWatched(
            context,
            mediaIdString,
            item.mediaType,
            item.playlistId,
            item.tmdbId,
            item.metadata?.season,
            item.metadata?.episodeNum,
        )
        triggerPoofAndRemoveForMarkAsWatched(holder, item, context)
    }

    /**
     * With no remembered option, focus goes to mark-watched in continue-watching when it is
     * visible, otherwise to remove.
     */
    private fun restoreOptionFocus(holder: ViewHolder) {
        when (currentFocusedOption) {
            "remove" ->
                holder.optionRemove?.requestFocus()

            "markWatched" ->
                holder.optionMarkWatched?.requestFocus()

            "watchlist" ->
                holder.optionWatchlist?.requestFocus()

            else -> {
                if (layoutResId == R.layout.item_recently_added && isContinueWatching) {
                    if (holder.optionMarkWatched?.visibility == android.view.View.VISIBLE) {
                        holder.optionMarkWatched?.requestFocus()
                    } else {
                        holder.optionRemove?.requestFocus()
                    }
                } else {
                    holder.optionRemove?.requestFocus()
                }
            }
        }
    }

    /**
     * Starts from the parent, so a view that is itself a RecyclerView never matches itself.
     */
    private fun findParentRecyclerView(view: View?): RecyclerView? {
        var parent: ViewParent? = view?.parent
        while (parent != null) {
            if (parent is RecyclerView) return parent
            parent = parent.parent
        }
        return null
    }

    private fun findParentScrollView(view: View?): NestedScrollView? {
        var parent: ViewParent? = view?.parent
        while (parent != null) {
            if (parent is NestedScrollView) return parent
            // Stops at the first parent that is not a View, because the cast then yields null.
            parent = (parent as? View)?.parent
        }
        return null
    }

    /**
     * Hides the overlay, stops it from taking focus, clears the background image and both overlay
     * fields, then gives focus back to the card.
     */
    private fun hideBlurOverlay(viewHolder: ViewHolder) {
        viewHolder.blurOverlayContainer?.let {
            it.visibility = View.GONE
            it.setOnKeyListener(null)
            it.isFocusable = false
        }
        viewHolder.blurBackground?.let {
            it.setImageDrawable(null)
        }
        currentBlurredPosition = null
        currentFocusedOption = null
        // Clears HomeActivity.instance only while it still refers to this adapter, so an overlay
        // in another row stays registered.
        if (viewHolder.itemView.context is HomeActivity && HomeActivity.instance?.get() == this@BaseHorizontalAdapter) {
            HomeActivity.instance = null
        }
        viewHolder.itemView.requestFocus()
    }

    /**
     * Only one overlay is open per adapter: a visible earlier overlay is closed first. If the new
     * card is not laid out, the method returns after that close without opening anything.
     */
    private fun showRecentlyWatchedPopup(anchorView: android.view.View, item: MediaItem, position: Int) {
        if (currentBlurredPosition != null) {
            val prevPos = currentBlurredPosition!!
            val prevViewHolder = recyclerView.findViewHolderForAdapterPosition(prevPos) as? ViewHolder
            prevViewHolder?.let { hideBlurOverlay(it) }
        }

        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position) as? ViewHolder ?: return
        val context = anchorView.context

        // Recorded before the views change, so a rebind during setup already restores this
        // overlay.
        currentBlurredPosition = position
        // Registers this adapter as HomeActivity.instance. hideBlurOverlay only clears
        // that field while it still points at this adapter.
        if (context is HomeActivity) {
            HomeActivity.instance = java.lang.ref.WeakReference(this@BaseHorizontalAdapter)
        }

        val popupBlurBackground = viewHolder.blurBackground
        val popupBlurOverlayContainer = viewHolder.blurOverlayContainer
        popupBlurOverlayContainer?.let {
            // The recently_watched overlay is clipped to a rectangle with zero corner radius.
            if (layoutResId == R.layout.item_recently_watched) {
                it.clipToOutline = true
                it.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: android.graphics.Outline) {
                        val radius = 0f
                        outline.setRoundRect(0, 0, view.width, view.height, radius)
                    }
                }
            }
            it.visibility = View.VISIBLE
            popupBlurBackground?.let { popupBlur ->
                popupBlur.setBackgroundColor(SCRIM_COLOR)
                // In recently_watched cards, the scrim is sized to the card's current measured
                // size.
                if (layoutResId == R.layout.item_recently_watched) {
                    viewHolder.cardRoot?.let { card ->
                        val lp = popupBlur.layoutParams
                        lp.height = card.height
                        lp.width = card.width
                        popupBlur.layoutParams = lp
                    }
                }
            }
        }

        val markedWatchedOption = viewHolder.optionMarkWatched
        val removeOption = viewHolder.optionRemove
        val watchlistOption = viewHolder.optionWatchlist

        // The label reflects the bookmark state at the moment the overlay opens.
        val watchlistText = if (item.isBookmarked) "Clear from Favorites" else "Add to Favorites"

        // Continue-watching shows mark-watched and watchlist and hides remove; other rows show
        // remove and watchlist. Initial focus goes to the first visible option.
        if (layoutResId == R.layout.item_recently_added && isContinueWatching) {
            markedWatchedOption?.visibility = View.VISIBLE
            removeOption?.visibility = View.GONE
            watchlistOption?.visibility = View.VISIBLE
            watchlistOption?.text = watchlistText
            markedWatchedOption?.requestFocus()
        } else {
            markedWatchedOption?.visibility = View.GONE
            removeOption?.visibility = View.VISIBLE
            watchlistOption?.visibility = View.VISIBLE
            watchlistOption?.text = watchlistText
            removeOption?.requestFocus()
        }

        // These listeners stay until onViewRecycled clears them or a rebind of the overlay
        // position replaces them.
        markedWatchedOption?.onFocusChangeListener =
            android.view.View.OnFocusChangeListener { view, hasFocus ->
                onPopupMarkWatchedFocusChange(view, hasFocus)
            }
        removeOption?.onFocusChangeListener =
            android.view.View.OnFocusChangeListener { view, hasFocus ->
                onPopupRemoveFocusChange(view, hasFocus)
            }
        watchlistOption?.onFocusChangeListener =
            android.view.View.OnFocusChangeListener { view, hasFocus ->
                onPopupWatchlistFocusChange(view, hasFocus)
            }

        markedWatchedOption?.setOnKeyListener { view, keyCode, keyEvent ->
            onPopupMarkWatchedKey(viewHolder, view, keyCode, keyEvent)
        }
        removeOption?.setOnKeyListener { view, keyCode, keyEvent ->
            onPopupRemoveKey(viewHolder, view, keyCode, keyEvent)
        }
        watchlistOption?.setOnKeyListener { view, keyCode, keyEvent ->
            onPopupWatchlistKey(view, viewHolder, keyCode, keyEvent)
        }

        markedWatchedOption?.setOnClickListener {
            onPopupMarkWatchedClick(context, item, viewHolder)
        }
        removeOption?.setOnClickListener {
            onPopupRemoveClick(context, item, viewHolder)
        }
        watchlistOption?.setOnClickListener {
            onPopupWatchlistClick(viewHolder, context, item, position)
        }
    }

    private fun onPopupMarkWatchedKey(
        holder: ViewHolder,
        view: android.view.View,
        keyCode: Int,
        keyEvent: android.view.KeyEvent,
    ): Boolean {
        return handleOptionKey(holder, keyCode, keyEvent, "markWatched")
    }

    private fun onPopupRemoveKey(
        holder: ViewHolder,
        view: android.view.View,
        keyCode: Int,
        keyEvent: android.view.KeyEvent,
    ): Boolean {
        return handleOptionKey(holder, keyCode, keyEvent, "remove")
    }

    private fun onPopupWatchlistKey(
        view: android.view.View,
        holder: ViewHolder,
        keyCode: Int,
        keyEvent: android.view.KeyEvent,
    ): Boolean {
        return handleOptionKey(holder, keyCode, keyEvent, "watchlist")
    }

    /**
     * Same flow as the bind-time click handlers, including the need for an Activity context.
     */
    private fun onPopupMarkWatchedClick(context: Context, item: MediaItem, holder: ViewHolder) {
        (context as? android.app.Activity)?.let {
            markWatchedAndRemove(it, item, holder)
        }
    }

    private fun onPopupRemoveClick(context: Context, item: MediaItem, holder: ViewHolder) {
        (context as? android.app.Activity)?.let {
            triggerPoofAndRemove(holder, item, it)
        }
    }

    private fun onPopupWatchlistClick(
        holder: ViewHolder,
        context: Context,
        item: MediaItem,
        position: Int,
    ) {
        hideBlurOverlay(holder)
        (context as? android.app.Activity)?.let {
            WatchlistHelper.updateWatchlist(it, item) {
                notifyItemChanged(position)
                FenvarexToast.show(
                    it,
                    if (item.isBookmarked) "Added to Favorites" else "Removed from Favorites",
                )
            }
        }
    }

    /**
     * Disables and fades the card at once and starts the delete request and the animation
     * together. The list changes only when the request succeeds; on error, the card is restored.
     */
    private fun triggerPoofAndRemove(viewHolder: ViewHolder, item: MediaItem, context: android.app.Activity) {
        hideBlurOverlay(viewHolder)
        // Any failure to set up or play the sound is ignored, so removal continues without audio.
        try {
            initSoundPool(context)
            playSwoosh()
        } catch (e: Exception) {
        }
        viewHolder.itemView.clearFocus()
        viewHolder.itemView.isFocusable = false
        viewHolder.itemView.isClickable = false

        viewHolder.itemContent?.animate()?.alpha(0f)?.scaleX(0.85f)?.scaleY(0.85f)
            ?.setDuration(100)?.start()
        viewHolder.nameText?.animate()?.alpha(0f)?.setDuration(100)?.start()

        // Example: mediaId -1 with tmdbId 550 posts "550".
        val mediaId = item.mediaId.takeIf { it != -1 } ?: item.tmdbId

        val bodyParts = mutableMapOf(
            "mediaId" to mediaId.toString(),
            "mediaType" to item.mediaType,
        )
        // playlistId is added to the request only when present.
        item.playlistId?.let { bodyParts["playlistId"] = it }

        context.postToApi<BookmarkRemovedResponse>(
            "v2/recently-watched/delete",
            bodyParts,
            { removeAfterPoof(item, context) },
            { _ -> resetItemState(viewHolder) },
        )

        // The animation is played at double speed, and nothing here waits for it to end before the
        // response callback removes the item.
        viewHolder.poofAnim?.apply {
            setAnimation(R.raw.poof2)
            visibility = android.view.View.VISIBLE
            speed = 2.0f
            playAnimation()
        }
    }

    /**
     * Differs from triggerPoofAndRemove in that no request is made here, the animation is anchored
     * to the card's bottom edge, and the item is removed when the animation ends.
     */
    private fun triggerPoofAndRemoveForMarkAsWatched(viewHolder: ViewHolder, item: MediaItem, context: android.app.Activity) {
        hideBlurOverlay(viewHolder)
        try {
            initSoundPool(context)
            playSwoosh()
        } catch (e: Exception) {
        }
        viewHolder.itemView.clearFocus()
        viewHolder.itemView.isFocusable = false
        viewHolder.itemView.isClickable = false

        viewHolder.itemContent?.animate()?.alpha(0f)?.scaleX(0.85f)?.scaleY(0.85f)
            ?.setDuration(100)?.start()
        viewHolder.nameText?.animate()?.alpha(0f)?.setDuration(100)?.start()

        viewHolder.poofAnim?.apply {
            (layoutParams as? FrameLayout.LayoutParams)?.let { params ->
                params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                // A negative margin pushes the animation 100 pixels below the bottom of its
                // parent.
                params.bottomMargin = -100
                layoutParams = params
            }
            setAnimation(R.raw.poof2)
            visibility = android.view.View.VISIBLE
            playAnimation()
            addAnimatorListener(
                object : android.animation.Animator.AnimatorListener {
                    override fun onAnimationStart(animation: android.animation.Animator) {}

                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        // The item is looked up again because positions may have shifted during
                        // the animation; if it is already gone, nothing happens.
                        val index = items.indexOf(item)
                        if (index != -1) {
                            removeItem(index)
                        }
                    }

                    override fun onAnimationCancel(animation: android.animation.Animator) {}

                    override fun onAnimationRepeat(animation: android.animation.Animator) {}
                },
            )
        }
    }

    /**
     * Looks the item up by equality, since its position may have changed while the request was in
     * flight. If it is no longer in items, only the toast and the layout request run.
     */
    private fun removeAfterPoof(item: MediaItem, context: android.app.Activity) {
        FenvarexToast.show(
            context,
            "Removed from Recently Watched",
        )

        val pos = items.indexOf(item)
        if (pos != -1) {
            items.removeAt(pos)
            notifyItemRemoved(pos)
            if (items.isEmpty()) {
                onItemsEmpty?.invoke()
            }
        }

        // A layout pass is requested after the removal is posted, so the row re-measures after the
        // item leaves.
        recyclerView.post {
            recyclerView.requestLayout()
        }
    }

    /**
     * Undoes the disabling and fading from triggerPoofAndRemove when the delete request fails.
     */
    private fun resetItemState(holder: ViewHolder) {
        holder.itemView.isFocusable = true
        holder.itemView.isClickable = true
        holder.itemContent?.alpha = 1f
        holder.itemContent?.scaleX = 1f
        holder.itemContent?.scaleY = 1f
        holder.nameText?.alpha = 1f
    }

    companion object {
        /**
         * Must match the "see-all" literal used by getItemViewType and the bind methods.
         */
        const val SEE_ALL_MEDIA_TYPE = "see-all"
        const val VIEW_TYPE_NORMAL = 0
        const val VIEW_TYPE_SEE_ALL = 1
        /**
         * Color used both by applyBlurScrim and by showRecentlyWatchedPopup.
         */
        private val SCRIM_COLOR = 0xCC000000.toInt()

        /**
         * Kept in the companion object, so one SoundPool and sound id are shared by every adapter
         * instance and created on first use.
         */
        private var soundPool: SoundPool? = null
        private var swooshSoundId = 0

        fun initSoundPool(context: Context) {
            if (soundPool == null) {
                soundPool =
                    SoundPool.Builder()
                        .setMaxStreams(2)
                        .build()
                swooshSoundId = soundPool!!.load(context, R.raw.swoosh, 1)
            }
        }

        fun playSwoosh() {
            soundPool?.play(swooshSoundId, 1f, 1f, 0, 0, 1f)
        }

        /**
         * Shared by all adapters. Left and right presses set it and up and down presses clear it,
         * and while it is set, focus changes skip vertical alignment.
         */
        @Volatile
        var isHorizontalNavigation = false
    }

    /**
     * Every view lookup is nullable because the layouts differ; each bind step skips views a
     * layout does not contain.
     */
    inner class ViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {
        private val clickableView: View = itemView
        /**
         * Its return values decide when a press counts as a long press and when the following
         * release must not be treated as a click.
         */
        val gesture = LongPressGesture()

        val posterFrame: View? = itemView.findViewById(R.id.poster_frame)
        val poster: ImageView? = itemView.findViewById(R.id.image_poster)
        val imageLoader: ProgressBar? = itemView.findViewById(R.id.image_loader)
        val nameText: TextView? = itemView.findViewById(R.id.item_name)
        val watchProgress: ProgressBar? = itemView.findViewById(R.id.watch_progress)
        val progressGradient: View? = itemView.findViewById(R.id.progress_gradient)
        val rottenTomatoesContainer: ViewGroup? =
            itemView.findViewById(R.id.rotten_tomatoes_container)
        val rtCriticIcon: ImageView? = itemView.findViewById(R.id.rt_critic_icon)
        val rtCriticScore: TextView? = itemView.findViewById(R.id.rt_critic_score)
        val rtAudienceIcon: ImageView? = itemView.findViewById(R.id.rt_audience_icon)
        val rtAudienceScore: TextView? = itemView.findViewById(R.id.rt_audience_score)
        val watchlistIcon: TextView? = itemView.findViewById(R.id.watchlist_icon)
        /**
         * The font utility is applied once when the holder is created, so binds only toggle
         * visibility.
         */
        val watchedCheck: TextView? = itemView.findViewById<TextView>(R.id.watched_check)?.apply {
            FontAwesomeUtil.applyTo(this)
        }
        val blurOverlayContainer: android.view.View? =
            itemView.findViewById(R.id.blur_overlay_container)
        val optionMarkWatched: TextView? = itemView.findViewById(R.id.option_mark_watched)
        val optionRemove: TextView? = itemView.findViewById(R.id.option_remove)
        val optionWatchlist: TextView? = itemView.findViewById(R.id.option_watchlist)
        val poofAnim: LottieAnimationView? = itemView.findViewById(R.id.poof_anim)
        val itemContent: android.view.View? = itemView.findViewById(R.id.item_content)
        val blurBackground: android.widget.ImageView? =
            itemView.findViewById(R.id.blur_background)
        /**
         * Cards use either a card_root or a card_view id; the first one found is used.
         */
        val cardRoot: android.view.View? = itemView.findViewById(R.id.card_root) ?: itemView.findViewById(R.id.card_view)
        val epgProgress: android.widget.ProgressBar? = itemView.findViewById(R.id.epg_progress)
        val cardChrome: ViewGroup? = itemView.findViewById(R.id.card_chrome)

        init {
            itemView.setOnClickListener {
                // A release that ended a long press is not a click
                if (gesture.consumeRelease()) return@setOnClickListener
                // bindingAdapterPosition is -1 when the holder is no longer bound to a position,
                // and getOrNull returns null for it.
                val item = items.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener
                CardClickFeedback.pressSpring(clickableView)
                onClick(item)
            }

            itemView.setOnLongClickListener {
                if (gesture.onLongPress()) {
                    val position = bindingAdapterPosition
                    if (position >= 0 && position < items.size) {
                        val item = items[position]
                        // The overlay opens only when showBlurMenuOnLongPress is set and the
                        // layout is recently_watched, or recently_added in continue-watching.
                        // Every other case goes to the onLongPress callback, if one was given.
                        if ((layoutResId != R.layout.item_recently_watched &&
                                (layoutResId != R.layout.item_recently_added || !isContinueWatching)) ||
                            !showBlurMenuOnLongPress
                        ) {
                            onLongPress?.invoke(item, position, this)
                        } else {
                            showRecentlyWatchedPopup(itemView, item, position)
                        }
                    }
                    true
                } else {
                    false
                }
            }

            // On focus, the card, border and rating scale to 1.08 over 200 ms and fonts get
            // heavier; focus loss reverses all of it.
            itemView.setOnFocusChangeListener { view, hasFocus ->
                val scale = if (hasFocus) 1.08f else 1f
                (cardRoot as? CardView)?.let { card ->
                    PresenterUtils.toggleFocusBorder(card, hasFocus)
                    card.animate().scaleX(scale).scaleY(scale).setDuration(200).start()
                }
                rottenTomatoesContainer?.animate()?.scaleX(scale)?.scaleY(scale)?.setDuration(200)?.start()
                if (hasFocus) {
                    nameText?.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                } else {
                    nameText?.typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
                }
                val scoreTypeface =
                    if (hasFocus) {
                        Typeface.create("sans-serif", Typeface.NORMAL)
                    } else {
                        Typeface.create("sans-serif-light", Typeface.NORMAL)
                    }
                rtCriticScore?.typeface = scoreTypeface
                rtAudienceScore?.typeface = scoreTypeface

                if (hasFocus) {
                    // Centring starts from the nearest RecyclerView above the item, which may
                    // differ from the recyclerView field.
                    val parentRecycler = findParentRecyclerView(view) ?: return@setOnFocusChangeListener
                    // Center the focused card horizontally
                    parentRecycler.smoothScrollBy(view.left + view.width / 2 - parentRecycler.width / 2, 0)
                    // The first card jumps to position 0 so the row's leading margin shows instead
                    // of a centred offset.
                    if (bindingAdapterPosition == 0) {
                        parentRecycler.scrollToPosition(0)
                    }
                    // Vertical alignment runs only when the row requests it and the last D-pad
                    // move was vertical, so moving along a row does not jump the page.
                    if (autoVerticalAlign && !isHorizontalNavigation) {
                        findParentScrollView(parentRecycler)?.let { scrollView ->
                            scrollView.post {
                                // Offset of the row inside the scroll view
                                var top = parentRecycler.top
                                var parent: ViewParent? = parentRecycler.parent
                                // Adds the top offsets of every ancestor up to the scroll view,
                                // which gives the row's top in scroll-view coordinates.
                                while (parent != null && parent != scrollView) {
                                    top += (parent as? View)?.top ?: 0
                                    parent = parent.parent
                                }
                                // When the whole row is already visible, the page is left where it
                                // is.
                                if (preserveScrollWhenVisible) {
                                    val bottom = parentRecycler.height + top
                                    val scrollY = scrollView.scrollY
                                    val visibleBottom = scrollView.height + scrollY
                                    if (top >= scrollY && bottom <= visibleBottom) return@post
                                }
                                // Centres the row vertically, clamped at 0. Example: row top 1200,
                                // viewport 1080, row height 400 gives 1200 − 540 + 200 = 860.
                                val target = top - scrollView.height / 2 + parentRecycler.height / 2
                                scrollView.smoothScrollTo(0, target.coerceAtLeast(0))
                            }
                        }
                    }
                }
            }

            // Returning false lets the default focus search move between cards; returning true
            // consumes the key.
            itemView.setOnKeyListener { _, keyCode, event ->
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        if (event.action == KeyEvent.ACTION_DOWN) {
                            isHorizontalNavigation = false
                        }
                        false
                    }

                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        if (event.action == KeyEvent.ACTION_DOWN) {
                            isHorizontalNavigation = false
                        }
                        // When disableDownPress is set, down is consumed so focus cannot leave the
                        // row downward.
                        if (disableDownPress) return@setOnKeyListener true
                        false
                    }

                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        if (event.action == KeyEvent.ACTION_DOWN) {
                            isHorizontalNavigation = true
                        }
                        // Wrap from the first item to the last one
                        if (allowSuperLoop && allowLeftSuperLoop && bindingAdapterPosition == 0 &&
                            event.action == KeyEvent.ACTION_DOWN
                        ) {
                            // Scrolls first so the last card's holder exists, then requests its
                            // focus on the next frame.
                            recyclerView.scrollToPosition(items.lastIndex)
                            recyclerView.post {
                                recyclerView.findViewHolderForAdapterPosition(items.lastIndex)?.itemView?.requestFocus()
                            }
                            return@setOnKeyListener true
                        }
                        false
                    }

                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        if (event.action == KeyEvent.ACTION_DOWN) {
                            isHorizontalNavigation = true
                        }
                        // Wrap from the last item to the first one
                        if (allowSuperLoop && bindingAdapterPosition == items.lastIndex &&
                            event.action == KeyEvent.ACTION_DOWN
                        ) {
                            // Wraps from the last card to the first. There is no separate flag for
                            // this direction, unlike the left-edge wrap.
                            recyclerView.scrollToPosition(0)
                            recyclerView.post {
                                recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
                            }
                            return@setOnKeyListener true
                        }
                        false
                    }

                    KeyEvent.KEYCODE_DPAD_CENTER -> {
                        when (event.action) {
                            KeyEvent.ACTION_DOWN -> {
                                // Holding center repeats ACTION_DOWN events, and the gesture
                                // decides when those count as a long press; it then routes to the
                                // overlay or the callback using the same rule as the long-click
                                // listener.
                                if (gesture.onCenterKeyRepeat(event)) {
                                    val position = bindingAdapterPosition
                                    if (position >= 0 && position < items.size) {
                                        val item = items[position]
                                        if ((layoutResId != R.layout.item_recently_watched &&
                                                (layoutResId != R.layout.item_recently_added || !isContinueWatching)) ||
                                            !showBlurMenuOnLongPress
                                        ) {
                                            onLongPress?.invoke(item, position, this)
                                        } else {
                                            showRecentlyWatchedPopup(itemView, item, position)
                                        }
                                    }
                                    return@setOnKeyListener true
                                }
                            }

                            // The release that ends a long press is consumed here so it does not
                            // also trigger a click.
                            KeyEvent.ACTION_UP -> if (gesture.consumeRelease()) return@setOnKeyListener true
                        }
                        false
                    }

                    else -> false
                }
            }
        }
    }
}
