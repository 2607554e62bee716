/*
 * Shows team news articles as horizontal cards with a headline, source badge, optional type label,
 * byline with publish time, and image, and forwards a click through onArticleClick.
 * formatPublished uses the shared parsers in the companion object to turn an ISO timestamp into
 * "Just now", an hours-ago label or a short date. Each holder sets its listeners on every bind,
 * and RecyclerView calls unbind on recycling, which drops the focus listener and image. DPAD left
 * and right move focus one card at a time. Left on the first card asks a BaseDrawerActivity host
 * to open its drawer.
 */
package app.fenvarex.player.ui.sports.team

import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.BaseDrawerActivity
import app.fenvarex.player.TeamNewsArticle
import app.fenvarex.player.ViewHelpers
import app.fenvarex.player.databinding.ItemTeamHeadlineCardBinding
import app.fenvarex.player.ui.media.presenters.PresenterUtils
import app.fenvarex.player.util.CardClickFeedback
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class TeamHeadlineCardAdapter(
    private val onArticleClick: (TeamNewsArticle) -> Unit,
) : ListAdapter<TeamNewsArticle, TeamHeadlineCardAdapter.HeadlineViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TeamNewsArticle>() {
            // Identity comes from stableId() and contents from equals, so an edited article
            // updates its card in place.
            override fun areItemsTheSame(a: TeamNewsArticle, b: TeamNewsArticle) = a.stableId() == b.stableId()
            override fun areContentsTheSame(a: TeamNewsArticle, b: TeamNewsArticle) = a == b
        }

        /**
         * Timestamps are parsed with their "Z" or offset; one without either is read as UTC. Two
         * patterns cover values with and without milliseconds.
         */
        private val ISO_PARSER = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        private val ISO_PARSER_MS = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        /** A trailing "Z" or offset such as "+05:00" or "+0500". */
        private val ZONE_SUFFIX = Regex("(Z|[+-]\\d\\d:?\\d\\d)$")
        /**
         * This format has no explicit zone, so it uses the default zone in effect when it was
         * created, unlike the two UTC parsers.
         */
        private val FALLBACK_FMT = SimpleDateFormat("MMM d, h:mm a", Locale.US)

        /**
         * Returns an empty string for null, blank or unparseable input, and when a parser returns
         * null. It never throws.
         */
        fun formatPublished(iso: String?): String {
            if (iso.isNullOrBlank()) return ""
            return try {
                // A value without "Z" or an offset such as "+05:00" or "+0500" gets "Z", e.g.
                // "...T10:00:00.250" becomes "...T10:00:00.250Z" and goes to ISO_PARSER_MS.
                val clean = if (ZONE_SUFFIX.containsMatchIn(iso)) iso else iso + "Z"
                // Any "." in the value selects the millisecond pattern. Values without one go to
                // ISO_PARSER.
                val date = if (clean.contains(".")) {
                    ISO_PARSER_MS.parse(clean)
                } else {
                    ISO_PARSER.parse(clean)
                } ?: return ""
                val now = System.currentTimeMillis()
                // A timestamp in the future gives a negative difference, which also reads as "Just
                // now".
                val diffMs = now - date.time
                when {
                    diffMs < TimeUnit.HOURS.toMillis(1) -> "Just now"
                    // Hours are truncated, so an article 150 minutes old shows "2h ago". At 24
                    // hours or more the month, day and time are shown instead.
                    diffMs < TimeUnit.DAYS.toMillis(1) -> "${TimeUnit.MILLISECONDS.toHours(diffMs)}h ago"
                    else -> FALLBACK_FMT.format(date)
                }
            } catch (_: Exception) {
                ""
            }
        }
    }

    override fun onBindViewHolder(holder: HeadlineViewHolder, position: Int) = holder.bind(getItem(position))

    /**
     * A recycled holder loses its focus listener and image, so a reused card does not keep the old
     * focus behaviour or show a stale picture.
     */
    override fun onViewRecycled(holder: HeadlineViewHolder) = holder.unbind()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeadlineViewHolder {
        val binding = ItemTeamHeadlineCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HeadlineViewHolder(binding)
    }

    inner class HeadlineViewHolder(
        private val binding: ItemTeamHeadlineCardBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs once when the holder is created, not on each bind.
         */
        init {
            PresenterUtils.setupFocusBorder(binding.cardRoot)
        }

        fun bind(article: TeamNewsArticle) {
            binding.tvHeadline.text = article.displayHeadline()
            // Uppercasing with Locale.US keeps the badge text the same whatever the device locale.
            binding.tvSourceBadge.text = article.displaySourceLabel().uppercase(Locale.US)
            binding.tvSourceBadge.setBackgroundColor(0xFF12345A.toInt())
            binding.tvSourceBadge.setTextColor(0xFF8CC8FF.toInt())
            // A null or blank type hides the label with GONE, so it takes no space.
            val typeLabel = article.type?.takeIf { !it.isNullOrBlank() }
            if (typeLabel != null) {
                binding.tvHeadlineType.text = typeLabel
                binding.tvHeadlineType.visibility = View.VISIBLE
            } else {
                binding.tvHeadlineType.visibility = View.GONE
            }
            val timeStr = formatPublished(article.displayPublishedAt())
            // The author falls back to the source label when byline is null or blank. The time
            // part comes from formatPublished and can be empty.
            val author = article.byline?.takeIf { !it.isNullOrBlank() } ?: article.displaySourceLabel()
            binding.tvByline.text = listOf(author, timeStr).joinToString(" · ")

            val imgUrl = article.displayImageUrl()
            if (imgUrl != null) {
                // Images are requested at 640 by 320, center-cropped, in RGB_565 where possible,
                // and cached on disk with Glide's automatic strategy.
                Glide.with(binding.ivHeadlineImage)
                    .load(imgUrl)
                    .override(640, 320)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .dontAnimate()
                    .centerCrop()
                    .into(binding.ivHeadlineImage)
            } else {
                // With no URL, clearing cancels any earlier Glide request on this reused view, so
                // that request cannot later fill in another article's image.
                Glide.with(binding.ivHeadlineImage).clear(binding.ivHeadlineImage)
                binding.ivHeadlineImage.setImageDrawable(null)
            }

            binding.cardRoot.setOnClickListener {
                CardClickFeedback.pressSpring(it)
                onArticleClick(article)
            }
            // Focus toggles the border. On gaining focus the parent list scrolls using the card's
            // horizontal center: a card with left 300 and width 200 gives 400. Nothing scrolls
            // when the card's parent is not a RecyclerView.
            binding.cardRoot.setOnFocusChangeListener { v, hasFocus ->
                PresenterUtils.toggleFocusBorder(binding.cardRoot, hasFocus)
                if (hasFocus) {
                    val rv = binding.cardRoot.parent as? RecyclerView ?: return@setOnFocusChangeListener
                    // Scroll the row toward the horizontal center of the focused card
                    ViewHelpers.scrollToCenter(rv, 2, binding.cardRoot.width / 2 + binding.cardRoot.left, 0)
                }
            }

            binding.cardRoot.setOnKeyListener { _, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                // A holder that has lost its adapter position, for example during removal, passes
                // the key on unhandled.
                val pos = bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnKeyListener false
                when (keyCode) {
                    // Left moves focus to the previous card only when that holder is laid out,
                    // because findViewHolderForAdapterPosition returns null otherwise. The event
                    // is consumed either way. On the first card it calls openDrawerExternally
                    // instead.
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        if (pos > 0) {
                            val rv = itemView.parent as? RecyclerView ?: return@setOnKeyListener false
                            rv.findViewHolderForAdapterPosition(pos - 1)?.itemView?.requestFocus()
                        } else {
                            (itemView.context as? BaseDrawerActivity)?.openDrawerExternally()
                        }
                        true
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        val rv = itemView.parent as? RecyclerView ?: return@setOnKeyListener false
                        // On the last card no view gets focus, but returning true still stops
                        // focus from leaving the row to the right.
                        if (pos + 1 < itemCount) {
                            rv.findViewHolderForAdapterPosition(pos + 1)?.itemView?.requestFocus()
                        }
                        true
                    }
                    else -> false
                }
            }
        }

        fun unbind() {
            binding.cardRoot.setOnFocusChangeListener(null)
            binding.ivHeadlineImage.setImageDrawable(null)
        }
    }
}
