/*
 * Shows search results in a RecyclerView as either cast rows or media rows, chosen per item by
 * whether its mediaType is "cast". Each bind fills the recycled holder again, covering images,
 * texts, scale, padding and listeners, so nothing from a previous item stays on it. Media posters
 * react to touch long clicks, to remote-key long presses and to clicks. All rows share one
 * long-press flag so that a key release ending a long press is not also treated as a click. Clicks
 * either call the callbacks passed to the constructor or start a detail activity, and tv and movie
 * items are gated by the AppPrefs premium and noAuth flags.
 */
package app.fenvarex.player

import unnamed.BaseDrawerActivity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.ui.media.presenters.PresenterUtils
import app.fenvarex.player.util.CardClickFeedback
import com.bumptech.glide.Glide

class SearchResultAdapter(
    private val items: List<MediaItem>,
    private val onLongPress: ((MediaItem) -> Unit)? = null,
    private val onItemClicked: ((MediaItem) -> Unit)? = null,
    private val onLiveTvClicked: ((MediaItem) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This flag is shared by every row. A long press by key on a media poster sets it, and the key
     * release that ends it clears it, so that release is not also taken as a click.
     */
    private var longPressTriggered = false
    private var lastLongPressTime = 0L

    /**
     * Every mediaType other than "cast", including "live-tv" and unknown types, gets the media
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (item.mediaType == "cast") TYPE_CAST else TYPE_MEDIA
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_CAST) {
            val view = inflater.inflate(R.layout.item_search_result_cast, parent, false)
            CastViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_search_result, parent, false)
            MediaViewHolder(view)
        }
    }

    /**
     * The holder type always follows getItemViewType, so exactly one branch runs. A holder of
     * neither class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is CastViewHolder) {
            bindCast(holder, item)
        } else if (holder is MediaViewHolder) {
            bindMedia(holder, item)
        }
    }

    // --- CAST ---
    private fun bindCast(holder: CastViewHolder, item: MediaItem) {
        val placeholder = R.drawable.ic_person_placeholder
        Glide.with(holder.itemView.context)
            .load(item.posterPath)
            .centerCrop()
            .placeholder(placeholder)
            .error(placeholder)
            .into(holder.poster)
        holder.name.text = item.name

        // The two counts are read from hlsStreamUrl and tsStreamUrl as they stand. Each shows "0"
        // when its field is null.
        val movieCount = item.hlsStreamUrl ?: "0"
        val seriesCount = item.tsStreamUrl ?: "0"
        holder.counts.text = "Movies: $movieCount   Series: $seriesCount"

        // Unlike the media long click, this never sets longPressTriggered, so the click that
        // follows is handled normally.
        holder.poster.setOnLongClickListener {
            lastLongPressTime = System.currentTimeMillis()
            onLongPress?.invoke(item)
            true
        }

        holder.poster.setOnClickListener { view ->
            if (longPressTriggered) {
                longPressTriggered = false
                return@setOnClickListener
            }
            CardClickFeedback.pressSpring(view)
            onItemClicked?.invoke(item)
            val intent = Intent(view.context, CastDetailActivity::class.java)
            intent.putExtra("castId", item.mediaId)
            intent.putExtra("castName", item.name)
            view.context.startActivity(intent)
        }
    }

    // --- MEDIA ---
    private fun bindMedia(holder: MediaViewHolder, item: MediaItem) {
        holder.title.text = item.name

        holder.cardChrome?.let { chrome ->
            chrome.background = chrome.context.getDrawable(R.drawable.search_result_background)
            holder.poster.foreground = null
            holder.posterContainer?.let { c ->
                PresenterUtils.setupFocusBorder(c)
                PresenterUtils.toggleFocusBorder(c, false)
            }
        }

        // Poster height follows its width
        holder.posterContainer?.post {
            val w = holder.posterContainer.width
            val targetH = (w * 0.62f).toInt()
            val lp = holder.posterContainer.layoutParams
            if (lp.height != targetH && targetH > 0) {
                lp.height = targetH
                holder.posterContainer.layoutParams = lp
            }
        }

        val bold = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        holder.title.setTypeface(bold)

        val metadataView = holder.itemView.findViewById<View>(R.id.item_media_metadata)
        metadataView.visibility = View.VISIBLE
        val isLiveTv = item.mediaType == "live-tv"
        val isTV = isAndroidTV(holder.itemView.context)

        // configureMobileMetadata is called only off TV, because it forces the metadata view to
        // full width.
        if (!isTV) {
            configureMobileMetadata(metadataView)
        }

        // The last option is true only when not on Android TV. The returned wrapper gets the item
        // through setData after the scale type below has been chosen.
        val themeColorsWrapper = bindMediaMetadata(
            metadataView,
            holder.itemView.context,
            BindMediaMetadataOptions(
                10.5f,
                isLiveTv,
                false,
                true,
                true,
                false,
                !isTV
            )
        )

        // This scale type must be set before the padding step further down, which reads
        // CENTER_INSIDE to decide whether a live item without a programme title gets padding.
        if (item.mediaType == "live-tv") {
            val programmeTitle = item.programmes?.getOrNull(0)?.title
            if (programmeTitle != null && !programmeTitle.isBlank()) {
                holder.title.text = "${item.name} - $programmeTitle"
                holder.poster.setScaleType(ImageView.ScaleType.CENTER_CROP)
            } else {
                holder.poster.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
            }
        } else {
            holder.poster.setScaleType(ImageView.ScaleType.CENTER_CROP)
        }
        themeColorsWrapper.setData(item)

        // Scale-on-focus
        holder.poster.scaleX = 1.0f
        holder.poster.scaleY = 1.0f
        holder.poster.translationZ = 0f
        holder.poster.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                holder.poster.animate().scaleX(1.07f).scaleY(1.07f).translationZ(8f).setDuration(150).start()
                holder.posterContainer?.let { PresenterUtils.toggleFocusBorder(it, true) }
            } else {
                holder.poster.animate().scaleX(1.0f).scaleY(1.0f).translationZ(0f).setDuration(150).start()
                holder.posterContainer?.let { PresenterUtils.toggleFocusBorder(it, false) }
            }
        }

        holder.poster.setOnLongClickListener {
            lastLongPressTime = System.currentTimeMillis()
            // A long click in touch mode leaves the flag false, so the next tap still opens the
            // item. Off touch mode, the flag stays set until the click that follows.
            longPressTriggered = !it.isInTouchMode
            onLongPress?.invoke(item)
            true
        }

        holder.poster.setOnKeyListener { _, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER) {
                return@setOnKeyListener false
            }
            when (event.action) {
                KeyEvent.ACTION_DOWN -> {
                    // The long press fires once per hold: the first repeat or long-press event
                    // sets the flag, and later repeats fall through because the flag is already
                    // true.
                    if ((event.isLongPress || event.repeatCount >= 1) && !longPressTriggered) {
                        lastLongPressTime = System.currentTimeMillis()
                        longPressTriggered = true
                        onLongPress?.invoke(item)
                        return@setOnKeyListener true
                    }
                    false
                }
                KeyEvent.ACTION_UP -> {
                    // Consuming the release that ends a long press stops the view from turning it
                    // into a click. A normal release returns false so the click listener runs.
                    if (longPressTriggered) {
                        longPressTriggered = false
                        return@setOnKeyListener true
                    }
                    false
                }
                else -> false
            }
        }

        holder.poster.setOnClickListener { view ->
            if (longPressTriggered) {
                longPressTriggered = false
                return@setOnClickListener
            }
            CardClickFeedback.pressSpring(view)
            val context = view.context

            // onItemClicked runs for every non-live item before the premium check, so it is called
            // even when the dialog then blocks navigation or the type has no activity.
            if (item.mediaType != "live-tv") {
                onItemClicked?.invoke(item)
            }

            if (listOf("tv", "movie").contains(item.mediaType)) {
                // Only tv and movie items are gated. If the context is not a BaseDrawerActivity,
                // no dialog appears and the click still stops here.
                if (!AppPrefs.hasPremium && !AppPrefs.noAuth) {
                    (context as? BaseDrawerActivity)?.showRequiresPremiumDialog()
                    return@setOnClickListener
                }
            }

            if (item.mediaType == "live-tv") {
                onLiveTvClicked?.invoke(item)
                return@setOnClickListener
            }

            // Types other than "tv" and "movie" start no activity.
            val intent = when (item.mediaType) {
                "tv" -> Intent(context, SeriesItemActivity::class.java)
                "movie" -> Intent(context, MovieItemActivity::class.java)
                else -> return@setOnClickListener
            }
            intent.putExtra("tmdbId", item.tmdbId)
            intent.putExtra("mediaId", item.mediaId)
            intent.putExtra("mediaType", item.mediaType)
            context.startActivity(intent)
        }

        // The placeholder glyph is larger for live items, drawn into a 200 by 290 pixel drawable.
        val faSize = if (isLiveTv) 110 else 48
        val placeholderDrawable = FontAwesomeUtil.createDrawableWithExactPixels(
            holder.itemView.context, "\uf03e", faSize, Color.GRAY, 200, 290
        )

        // For live TV the image is the first programme's non-blank backdrop, then the item's
        // non-blank backdrop, then posterPath. Other items skip the programme step. posterPath may
        // itself be null or blank.
        val liveTvImageUrl: String? = if (item.mediaType == "live-tv") {
            item.programmes?.firstOrNull()?.backdropPath
                ?.takeIf { !it.isBlank() }
                ?: item.backdropPath?.takeIf { !it.isBlank() }
                ?: item.posterPath
        } else {
            item.backdropPath?.takeIf { !it.isBlank() } ?: item.posterPath
        }

        // Live TV items without any image fall back to their logo.
        val logoUrl = item.logoPath
        // A logo is used only for a live item whose chosen URL is null or blank and whose logoPath
        // is not blank. For example, no backdrops, a blank poster and a logo URL give the logo.
        val useLiveTvLogo =
            isLiveTv &&
                    (liveTvImageUrl.isNullOrBlank()) &&
                    !logoUrl.isNullOrBlank()
        val imageToLoad = if (useLiveTvLogo) logoUrl else liveTvImageUrl

        if (isLiveTv) {
            // Live TV uses the hero-team card chrome.
            holder.cardChrome?.let { chrome ->
                chrome.background = chrome.context.getDrawable(R.drawable.hero_team_card_bg_r20)
            }
            holder.poster.foreground = null
        }

        if (useLiveTvLogo) {
            // Logos should be fully visible and never cropped.
            holder.poster.setScaleType(ImageView.ScaleType.FIT_CENTER)
            holder.poster.setPadding(30, 30, 30, 30)
        } else if (isLiveTv && holder.poster.getScaleType() == ImageView.ScaleType.CENTER_INSIDE) {
            // Live items without a programme title are drawn CENTER_INSIDE and get the same padding.
            holder.poster.setPadding(30, 30, 30, 30)
        } else {
            // Padding is reset because a recycled poster may still hold the 30 pixel padding from
            // a live item.
            holder.poster.setPadding(0, 0, 0, 0)
        }

        // When imageToLoad is null, Glide shows the fallback drawable. Load failures show the
        // error drawable, which is the same glyph.
        Glide.with(holder.itemView.context)
            .load(imageToLoad)
            .placeholder(placeholderDrawable)
            .error(placeholderDrawable)
            .fallback(placeholderDrawable)
            .into(holder.poster)

        // Watchlist + watched indicators
        val watchlist = AppPrefs.watchlist
        // An id of -1 is dropped before matching. A mediaId of -1 with a tmdbId of 550 checks only
        // 550. Both ids are compared against the watchlist entries' mediaId.
        val candidateIds = arrayListOf(item.mediaId, item.tmdbId)
            .filter { it != -1 }
        // A null watchlist or null sub-list counts as no match.
        val isInWatchlistFav = watchlist != null && candidateIds.any { id ->
            listOf(watchlist.movies, watchlist.series, watchlist.liveTv)
                .any { list -> list?.any { it.mediaId == id } == true }
        }
        holder.watchlistIcon.visibility =
            if (item.isBookmarked || isInWatchlistFav) View.VISIBLE else View.GONE

        // Every branch yields item.mediaType, so watchType always equals it.
        val watchType = when (item.mediaType) {
            "movie" -> "movie"
            "tv" -> "tv"
            else -> item.mediaType
        }
        val watchResult = WatchProgressUtils.getValidatedProgress(item.mediaId.toString(), watchType)
        val progressPercent = watchResult.progressPercent ?: 0
        // With a valid progress of 92 percent, a movie shows the check but a tv item does not. A
        // watched flag of true shows it at any progress, and a null percent counts as 0.
        val watchedThreshold = if (watchType == "movie") 90 else 95
        val showCheck = watchResult.watched == true ||
                (watchResult.isValid == true && progressPercent >= watchedThreshold)
        holder.watchedCheck.visibility = if (showCheck) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int = items.size

    // Mobile-only width fix. ONLY CALL IF IS NOT TV
    private fun configureMobileMetadata(metadataView: View) {
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the metadata view spans its parent.
        val mobileMetadataWidth = -1
        metadataView.layoutParams = metadataView.layoutParams.apply {
            width = mobileMetadataWidth
        }

        metadataView.findViewById<TextView>(R.id.media_genre).apply {
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END

            (layoutParams as? androidx.constraintlayout.widget.ConstraintLayout.LayoutParams)?.let {
                // A width of 0 with endToEnd set to 0, the parent id, lets the genre text stretch
                // to the parent's end, so the single line ellipsizes instead of overflowing.
                it.width = 0
                it.endToEnd = 0
                layoutParams = it
            }
        }
    }

    // --- CAST HOLDER ---
    class CastViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val poster: ImageView = view.findViewById(R.id.result_poster)
        val name: TextView = view.findViewById(R.id.cast_name)
        val counts: TextView = view.findViewById(R.id.cast_counts)
    }

    // --- MEDIA HOLDER ---
    class MediaViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.result_title)
        val poster: ImageView = view.findViewById(R.id.result_poster)
        val watchlistIcon: TextView = view.findViewById(R.id.watchlist_icon)
        /**
         * The FontAwesome styling is applied once, when the holder is created, not on each bind.
         */
        val watchedCheck: TextView =
            view.findViewById<TextView>(R.id.watched_check).apply { FontAwesomeUtil.applyTo(this) }
        // May be missing from the inflated layout.
        val cardChrome: View? = view.findViewById(R.id.card_chrome)
        /**
         * cardChrome and posterContainer are nullable, and bindMedia skips the chrome, border and
         * height steps when they are absent.
         */
        val posterContainer: CardView? = view.findViewById(R.id.poster_container)
    }

    /**
     * These values are what getItemViewType returns and onCreateViewHolder compares against.
     */
    companion object {
        private const val TYPE_MEDIA = 0
        private const val TYPE_CAST = 1
    }
}
