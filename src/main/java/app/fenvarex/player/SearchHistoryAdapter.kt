/*
 * Shows search history entries as horizontal cards, using a circular cast layout when the entry's
 * media type is "cast" in any letter case and a poster card otherwise. onBindViewHolder sets each
 * card's end margin, then hands off to bindCast or bindMedia. Each of these starts the card dimmed
 * and grayscale, loads its image with Glide and installs a focus listener that restores colour and
 * scale. Both finish in wireInteractions, where D-pad left and right move focus between
 * neighbouring cards through the optional RecyclerView, and up, or right on the last card, goes to
 * onNavigateUp. One grayscaleFilter instance is shared by both card types.
 */
package app.fenvarex.player

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.ui.media.presenters.PresenterUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import java.util.Locale

/**
 * Adapter for search history entries, with separate card layouts for media and cast items
 * and D-pad navigation between the cards.
 */
class SearchHistoryAdapter(
    private val items: List<SearchHistoryEntry>,
    private val onClick: (SearchHistoryEntry) -> Unit,
    private val onNavigateUp: (() -> Unit)? = null,
    private val onLongPress: ((SearchHistoryEntry, Int) -> Unit)? = null,
    private val recyclerView: RecyclerView? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The view type constants link getItemViewType to onCreateViewHolder, and the spacing is in
     * dp, converted to pixels on each bind.
     */
    companion object {
        private const val TYPE_MEDIA = 0
        private const val TYPE_CAST = 1
        private const val HISTORY_ITEM_SPACING_DP = 10
    }

    class MediaViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val poster: ImageView = view.findViewById(R.id.history_poster)
        val title: TextView = view.findViewById(R.id.history_title)
        val meta: TextView = view.findViewById(R.id.history_meta)
        val meta2: TextView = view.findViewById(R.id.history_meta2)
        /**
         * The inflated root must be a ViewGroup or this cast throws; its first child takes the
         * per-type background set in bindMedia.
         */
        val cardBg: View = (view as ViewGroup).getChildAt(0)
    }

    class CastViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val frame: FrameLayout = view.findViewById(R.id.history_cast_frame)
        val image: ImageView = view.findViewById(R.id.history_cast_image)
        val name: TextView = view.findViewById(R.id.history_cast_name)
        val counts: TextView = view.findViewById(R.id.history_cast_counts)
    }

    /** Subtle grayscale filter for unfocused history cards. */
    private val grayscaleFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })

    override fun getItemViewType(position: Int): Int {
        // After lowercasing, "Cast" or "CAST" selects the cast layout; any other value, including
        // "live-tv", gets the media card.
        return if (items[position].mediaType.lowercase(Locale.ROOT) == "cast") TYPE_CAST else TYPE_MEDIA
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_CAST) {
            CastViewHolder(inflater.inflate(R.layout.item_search_history_cast, parent, false))
        } else {
            MediaViewHolder(inflater.inflate(R.layout.item_search_history, parent, false))
        }
    }

    /**
     * Views whose layout params carry no margins are left alone. Other cards get the spacing on
     * their end side, and the last card gets 0 so the row ends flush. At density 2.0 the spacing
     * is 20 px. The layout params are set again only when the margin differs, so rebinding a
     * recycled card with the same margin requests no new layout.
     */
    private fun applyItemEndSpacing(itemView: View, position: Int) {
        val lp = itemView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val isLast = position == itemCount - 1
        val targetEndMargin = if (isLast) 0 else (HISTORY_ITEM_SPACING_DP * itemView.resources.displayMetrics.density).toInt()
        if (lp.marginEnd != targetEndMargin) {
            lp.marginEnd = targetEndMargin
            itemView.layoutParams = lp
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entry = items[position]
        // This runs for both card types, and it runs on every bind, because a recycled holder may
        // have been the last item before.
        applyItemEndSpacing(holder.itemView, position)

        if (holder is CastViewHolder) {
            bindCast(holder, entry, position)
            return
        }

        // A holder of neither type is left unbound.
        if (holder !is MediaViewHolder) return
        bindMedia(holder, entry, position)
    }

    private fun bindMedia(holder: MediaViewHolder, entry: SearchHistoryEntry, position: Int) {
        // A null or blank programme title falls back to the entry title.
        val displayTitle = entry.programmeTitle?.takeIf { !it.isBlank() } ?: entry.title
        holder.title.text = displayTitle
        // These starting values match the unfocused branch of the focus listener, so a recycled
        // card that was focused does not keep full colour.
        holder.itemView.alpha = 0.60f
        holder.poster.colorFilter = grayscaleFilter

        val isLiveTv = entry.mediaType.lowercase(Locale.ROOT) == "live-tv"
        val ctx = holder.itemView.context
        holder.itemView.foreground =
            ctx.getDrawable(R.drawable.live_tv_history_focus_border)

        if (isLiveTv) {
            holder.cardBg.background =
                ctx.getDrawable(R.drawable.hero_team_card_bg_r14)
        } else {
            holder.cardBg.background =
                ctx.getDrawable(R.drawable.search_history_card_bg)
        }

        // Unknown types are shown as the raw string, with their case unchanged.
        val formattedMediaType = when (entry.mediaType.lowercase(Locale.ROOT)) {
            "movie" -> "Movie"
            "tv" -> "Series"
            "live-tv" -> "Live TV"
            else -> entry.mediaType
        }
        // A null or blank rating becomes "[NR]", and "tv-ma" becomes "[TV-MA]". A "tv" entry rated
        // "tv-ma" therefore reads "Series [TV-MA]".
        val formattedRating = "[${entry.rating?.takeIf { !it.isBlank() }?.uppercase(Locale.ROOT) ?: "NR"}]"
        holder.meta.text = "$formattedMediaType $formattedRating"
        holder.meta.visibility = View.VISIBLE
        // The second meta line is hidden for every media card.
        holder.meta2.visibility = View.GONE

        val sizeDp = 14
        // The pixel radius is truncated before use, so at density 2.75 the 38.5 px becomes 38.
        // Only the top-left and bottom-left corners are rounded.
        val sizePx = (sizeDp * holder.itemView.resources.displayMetrics.density).toInt().toFloat()
        val imgSize = GranularRoundedCorners(sizePx, 0f, 0f, sizePx)
        // The glyph depends on whether the entry is live TV. The drawable is rebuilt on each bind
        // and serves as placeholder, fallback for a null model, and error image.
        val fallbackIcon = FontAwesomeUtil.createDrawableWithExactPixels(
            ctx,
            if (isLiveTv) "\uF519" else "\uF03E",
            24,
            -0x777778,
            60,
            90
        )

        if (isLiveTv) {
            holder.poster.scaleType = ImageView.ScaleType.FIT_CENTER
            // The padding is 8 raw pixels, not dp. The logo falls back to the poster path when it
            // is null or blank.
            holder.poster.setPadding(8, 8, 8, 8)
            val logoUrl = entry.logoPath?.takeIf { !it.isBlank() } ?: entry.posterPath
            Glide.with(holder.itemView.context)
                .load(logoUrl)
                .placeholder(fallbackIcon)
                .fallback(fallbackIcon)
                .error(fallbackIcon)
                .transform(imgSize)
                .into(holder.poster)
        } else {
            // Scale type and padding are reset because a holder may be recycled from a live TV
            // entry.
            holder.poster.scaleType = ImageView.ScaleType.CENTER_CROP
            holder.poster.setPadding(0, 0, 0, 0)
            Glide.with(holder.itemView.context)
                .load(entry.posterPath)
                .placeholder(fallbackIcon)
                .fallback(fallbackIcon)
                .error(fallbackIcon)
                .transform(CenterCrop(), imgSize)
                .into(holder.poster)
        }

        // Each bind replaces the listener. Focus scales the card up by 8% over 140 ms and back
        // over 120 ms, and raises its elevation.
        holder.itemView.setOnFocusChangeListener { view, hasFocus ->
            view.animate()
                .scaleX(if (hasFocus) 1.08f else 1.0f)
                .scaleY(if (hasFocus) 1.08f else 1.0f)
                .setDuration(if (hasFocus) 140L else 120L)
                .start()
            ViewCompat.setElevation(view, if (hasFocus) 16f else 0f)
            view.alpha = if (hasFocus) 1.0f else 0.6f
            holder.poster.colorFilter = if (hasFocus) null else grayscaleFilter
        }
        wireInteractions(holder.itemView, entry, position)
    }

    private fun bindCast(holder: CastViewHolder, entry: SearchHistoryEntry, position: Int) {
        holder.name.text = entry.title
        holder.itemView.alpha = 0.60f
        holder.image.colorFilter = grayscaleFilter

        // Null or non-numeric counts count as 0, and when both are 0 the counts line is hidden.
        val movieCount = entry.movieCount?.toIntOrNull() ?: 0
        val seriesCount = entry.seriesCount?.toIntOrNull() ?: 0
        if (movieCount > 0 || seriesCount > 0) {
            val ctx = holder.itemView.context
            // When the font is null, the glyphs are still added but without a typeface span.
            val tf = ResourcesCompat.getFont(ctx, R.font.fa_solid_900)
            val builder = SpannableStringBuilder()
            if (movieCount > 0) {
                val iconStart = builder.length
                builder.append("\uF008")
                // Exclusive-exclusive spans keep text appended later from taking on the icon font
                // or bold style.
                if (tf != null) builder.setSpan(CustomTypefaceSpan(tf), iconStart, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val countStart = builder.length
                builder.append(" $movieCount")
                builder.setSpan(StyleSpan(Typeface.BOLD), countStart, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (seriesCount > 0) {
                // Two spaces separate the series part only when a movie part came first. For 3
                // movies and 5 series the text reads icon, " 3", two spaces, icon, " 5".
                if (builder.isNotEmpty()) builder.append("  ")
                val iconStart = builder.length
                builder.append("\uf26c")
                if (tf != null) builder.setSpan(CustomTypefaceSpan(tf), iconStart, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val countStart = builder.length
                builder.append(" $seriesCount")
                builder.setSpan(StyleSpan(Typeface.BOLD), countStart, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            holder.counts.text = builder
            holder.counts.visibility = View.VISIBLE
        } else {
            holder.counts.visibility = View.GONE
        }

        // The photo is cropped to a circle, and the person placeholder shows while loading and on
        // error.
        Glide.with(holder.itemView.context)
            .load(entry.posterPath)
            .circleCrop()
            .placeholder(R.drawable.ic_person_placeholder)
            .error(R.drawable.ic_person_placeholder)
            .into(holder.image)

        holder.itemView.setOnFocusChangeListener { view, hasFocus ->
            view.animate()
                .scaleX(if (hasFocus) 1.08f else 1.0f)
                .scaleY(if (hasFocus) 1.08f else 1.0f)
                .setDuration(if (hasFocus) 140L else 120L)
                .start()
            ViewCompat.setElevation(view, if (hasFocus) 16f else 0f)
            view.alpha = if (hasFocus) 1.0f else 0.6f
            holder.image.colorFilter = if (hasFocus) null else grayscaleFilter
            // Cast cards also pass their frame and focus state to
            // PresenterUtils.toggleFocusBorder.
            PresenterUtils.toggleFocusBorder(holder.frame, hasFocus, 1000f)
        }
        wireInteractions(holder.itemView, entry, position)
    }

    /**
     * The listeners capture the position at bind time; rebinding replaces them with the new
     * position.
     */
    private fun wireInteractions(itemView: View, entry: SearchHistoryEntry, position: Int) {
        itemView.setOnKeyListener { _, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> {
                    onNavigateUp?.invoke()
                    true
                }
                // Down is consumed so focus cannot leave the row downward.
                KeyEvent.KEYCODE_DPAD_DOWN -> true
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    // On the first card, left is not consumed, so the default focus search decides
                    // where focus goes.
                    if (position == 0) {
                        false
                    } else {
                        // With no RecyclerView, or when the neighbour's holder is not laid out,
                        // focus stays put but the key is still consumed.
                        recyclerView?.findViewHolderForAdapterPosition(position - 1)?.itemView?.requestFocus()
                        true
                    }
                }
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    // The last card hands focus back up instead of moving right
                    if (position == items.size - 1) {
                        onNavigateUp?.invoke()
                    } else {
                        recyclerView?.findViewHolderForAdapterPosition(position + 1)?.itemView?.requestFocus()
                    }
                    true
                }
                else -> false
            }
        }
        // A click passes the bound entry to onClick.
        itemView.setOnClickListener {
            onClick(entry)
        }
        // A long press is always consumed, even when no onLongPress callback is set.
        itemView.setOnLongClickListener {
            onLongPress?.invoke(entry, position)
            true
        }
    }

    /**
     * The typeface is set for both drawing and measuring, so icon glyphs are measured in the same
     * font they are drawn with.
     */
    class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
        override fun updateDrawState(paint: TextPaint) { paint.typeface = typeface }
        override fun updateMeasureState(paint: TextPaint) { paint.typeface = typeface }
    }

    /**
     * The count comes from the list given at construction.
     */
    override fun getItemCount(): Int = items.size
}
