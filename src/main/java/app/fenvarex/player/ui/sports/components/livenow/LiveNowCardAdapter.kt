/*
 * Shows a horizontal, remote-navigable row of live sports fixture cards, optionally ending in a
 * "view more" card. Callers pass raw fixtures to submitFixtures, which filters them by the public
 * category, team and league fields, caps the list and hands it to ListAdapter diffing. The two
 * view holders bind text, logos, focus styling and D-pad handling, and onViewRecycled undoes
 * animations, listeners and image loads before a holder is reused. The filter fields are only read
 * inside submitFixtures, so changing them has no effect until fixtures are submitted again.
 */
package app.fenvarex.player.ui.sports.components.livenow

import android.graphics.Typeface
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseDrawerActivity
import app.fenvarex.player.R
import app.fenvarex.player.databinding.ItemLiveNowCardBinding
import app.fenvarex.player.domain.model.LiveFixture
import app.fenvarex.player.ui.sports.util.SportsScoreDisplay
import app.fenvarex.player.util.CardClickFeedback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

/**
 * When onViewMoreClick is null, maxItems is ignored and every matching fixture is shown.
 */
class LiveNowCardAdapter(
    private val onFixtureClick: (LiveFixture) -> Unit,
    private val onViewMoreClick: (() -> Unit)? = null,
    var category: String? = null,
    var team: String? = null,
    var league: String? = null,
    var leagueId: String? = null,
    private val maxItems: Int = MAX_VISIBLE_ITEMS
) : ListAdapter<LiveNowCardAdapter.LiveNowItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The two kinds of row entry; ViewMore is a singleton, so at most one distinct instance can
     * ever appear.
     */
    sealed class LiveNowItem {
        data class Fixture(val data: LiveFixture) : LiveNowItem()
        object ViewMore : LiveNowItem()
    }

    companion object {
        /**
         * Default cap on fixture cards shown before the "view more" card is appended.
         */
        const val MAX_VISIBLE_ITEMS = 15
        private const val VIEW_TYPE_FIXTURE = 0
        private const val VIEW_TYPE_VIEW_MORE = 1

        // Pre-instantiated typefaces shared by all view holders
        private val TYPEFACE_LIGHT = Typeface.create("sans-serif-light", Typeface.NORMAL)
        private val TYPEFACE_MEDIUM = Typeface.create("sans-serif-medium", Typeface.NORMAL)

        // Team name colors for focused and resting cards
        private const val NAME_COLOR_FOCUS = 0xFFFFFFFF.toInt()
        /**
         * ARGB values: focused names are opaque white, and resting names use alpha 0xE6, roughly
         * 90% opacity.
         */
        private const val NAME_COLOR_REST = 0xE6FFFFFF.toInt()


        /**
         * Identity is the fixture id, so a fixture whose score changes is updated in place rather
         * than removed and reinserted; content equality compares the wrapped LiveFixture with its
         * equals.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LiveNowItem>() {
            override fun areItemsTheSame(old: LiveNowItem, new: LiveNowItem): Boolean =
                when {
                    old is LiveNowItem.Fixture && new is LiveNowItem.Fixture ->
                        old.data.id == new.data.id
                    // A ViewMore entry always counts as the same item as any other ViewMore, so it
                    // keeps its holder across submissions.
                    old is LiveNowItem.ViewMore && new is LiveNowItem.ViewMore -> true
                    else -> false
                }

            override fun areContentsTheSame(old: LiveNowItem, new: LiveNowItem): Boolean =
                old == new
        }
    }

    /**
     * Number of fixtures that matched the filters before the cap; e.g. 40 matches with maxItems 15
     * gives 15 cards plus ViewMore and filteredCount 40.
     */
    var filteredCount = 0
        private set

    /**
     * The when is exhaustive over the sealed class, so a new LiveNowItem subtype forces a new view
     * type here.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is LiveNowItem.Fixture -> VIEW_TYPE_FIXTURE
            is LiveNowItem.ViewMore -> VIEW_TYPE_VIEW_MORE
        }

    /**
     * Any view type other than VIEW_TYPE_VIEW_MORE gets a fixture card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_VIEW_MORE) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_live_now_view_more, parent, false)
            ViewMoreViewHolder(view)
        } else {
            val binding = ItemLiveNowCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            FixtureViewHolder(binding)
        }
    }

    /**
     * The cast cannot fail because the holder type came from getItemViewType for the same item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FixtureViewHolder -> holder.bind((getItem(position) as LiveNowItem.Fixture).data)
            is ViewMoreViewHolder -> holder.bind()
        }
    }

    /**
     * Resets the focus scale, which may still be mid-animation at 1.08, so a reused "view more"
     * view starts at normal size.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is FixtureViewHolder -> holder.unbind()
            is ViewMoreViewHolder -> {
                holder.itemView.animate().cancel()
                holder.itemView.scaleX = 1f
                holder.itemView.scaleY = 1f
                holder.itemView.onFocusChangeListener = null
            }
        }
    }

    /**
     * Filters apply in order: category, then team, then league. A null field skips its filter, and
     * an empty input yields an empty list with no ViewMore.
     */
    fun submitFixtures(fixtures: List<LiveFixture>) {
        var filtered = fixtures

        // Category must match exactly, including case.
        category?.let { cat ->
            filtered = filtered.filter { it.category == cat }
        }

        // Team is a case-insensitive substring match against either side, e.g. "city" matches a
        // home or away name containing "City".
        team?.let { teamName ->
            val lowerTeam = teamName.lowercase()
            filtered = filtered.filter {
                it.homeName.lowercase().contains(lowerTeam) ||
                it.awayName.lowercase().contains(lowerTeam)
            }
        }

        // leagueId wins: the lambda's last statement is an assignment, so let returns Unit rather
        // than null and the elvis branch runs only when leagueId is null.
        leagueId?.let { lid ->
            filtered = filtered.filter {
                it.leagueId == lid
            }
        } ?: league?.let { leagueName ->
            // Fallback to name matching if ID is unavailable
            val trunc = leagueName.trim()
            // Match the trimmed league name, ignoring case
            filtered = filtered.filter {
                it.leagueName.equals(trunc, ignoreCase = true)
            }
        }

        // Recorded before capping so callers can show the full match count.
        filteredCount = filtered.size
        // Both the cap and the ViewMore entry require a callback and strictly more than maxItems
        // matches; exactly maxItems matches shows all of them with no extra card.
        val visible = if (onViewMoreClick != null && filtered.size > maxItems) {
            filtered.take(maxItems)
        } else {
            filtered
        }
        // A mutable list is built so ViewMore can be appended after the fixture cards.
        val items = visible.mapTo(mutableListOf<LiveNowItem>()) { LiveNowItem.Fixture(it) }
        if (onViewMoreClick != null && filtered.size > maxItems) {
            items.add(LiveNowItem.ViewMore)
        }
        // ListAdapter diffs against the previous list off the main thread and applies only the
        // changes.
        submitList(items)
    }

    inner class FixtureViewHolder(private val binding: ItemLiveNowCardBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every visual property and listener is set on each bind, because holders are reused for
         * different fixtures.
         */
        fun bind(fixture: LiveFixture) {
            binding.tvLeagueName.text = fixture.leagueName.uppercase()
            binding.tvHomeName.text = fixture.homeName
            binding.tvAwayName.text = fixture.awayName
            // Scores use scoreboard form only for live fixtures whose category and sport support
            // it; see displayScore.
            binding.tvHomeScore.text = displayScore(fixture, fixture.homeScore)
            binding.tvAwayScore.text = displayScore(fixture, fixture.awayScore)
            binding.tvElapsed.text = formatElapsed(fixture)
            binding.liveBadge.visibility = if (fixture.isLive) View.VISIBLE else View.GONE

            // Reset text style — use pre-instantiated typefaces
            binding.tvHomeName.typeface = TYPEFACE_LIGHT
            binding.tvAwayName.typeface = TYPEFACE_LIGHT
            binding.tvHomeName.setTextColor(NAME_COLOR_REST)
            binding.tvAwayName.setTextColor(NAME_COLOR_REST)

            // Load team logos (RGB_565)
            Glide.with(binding.ivHomeLogo)
                .load(fixture.homeLogo)
                .override(40, 40)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate()
                .circleCrop()
                .into(binding.ivHomeLogo)
            Glide.with(binding.ivAwayLogo)
                .load(fixture.awayLogo)
                .override(40, 40)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate()
                .circleCrop()
                .into(binding.ivAwayLogo)

            // The click lambda captures this bind's fixture, so a rebind replaces it with the new
            // one.
            binding.cardRoot.setOnClickListener { view ->
                CardClickFeedback.pressSpring(view)
                onFixtureClick(fixture)
            }

            // Focused card gets bolder, brighter team names and is scrolled to the middle of the row
            binding.cardRoot.setOnFocusChangeListener { view, hasFocus ->
                val typeface = if (hasFocus) TYPEFACE_MEDIUM else TYPEFACE_LIGHT
                val color = if (hasFocus) NAME_COLOR_FOCUS else NAME_COLOR_REST
                binding.tvHomeName.typeface = typeface
                binding.tvAwayName.typeface = typeface
                binding.tvHomeName.setTextColor(color)
                binding.tvAwayName.setTextColor(color)
                if (hasFocus) {
                    val recyclerView = view.parent as? RecyclerView ?: return@setOnFocusChangeListener
                    val viewCenter = view.left + view.width / 2
                    recyclerView.smoothScrollBy(viewCenter - recyclerView.width / 2, 0)
                }
            }

            // LEFT/RIGHT navigation: bidirectional horizontal movement through adjacent cards.
            // LEFT on the first card opens the drawer, RIGHT on the last card wraps to the first.
            binding.cardRoot.setOnKeyListener { _, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                // NO_POSITION occurs while the holder is being removed or an update is pending,
                // and the key then falls through unhandled.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnKeyListener false
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        if (position > 0) {
                            val recyclerView = itemView.parent as? RecyclerView
                                ?: return@setOnKeyListener false
                            // If the previous card is not laid out, the lookup returns null: focus
                            // stays put, but the key is still consumed.
                            recyclerView.findViewHolderForAdapterPosition(position - 1)?.itemView?.requestFocus()
                        } else {
                            (itemView.context as? BaseDrawerActivity)?.openDrawerExternally()
                        }
                        true
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        val recyclerView = itemView.parent as? RecyclerView
                            ?: return@setOnKeyListener false
                        // itemCount includes ViewMore, so RIGHT on the last fixture moves to the
                        // "view more" card when it exists.
                        val next = position + 1
                        if (next < itemCount) {
                            recyclerView.findViewHolderForAdapterPosition(next)?.itemView?.requestFocus()
                        } else {
                            // The focus request is deferred by two message-queue turns so the jump
                            // to position 0 can be laid out first; position 0 has no holder while
                            // it is off-screen.
                            recyclerView.scrollToPosition(0)
                            recyclerView.post {
                                recyclerView.post {
                                    recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
                                }
                            }
                        }
                        true
                    }
                    else -> false
                }
            }
        }

        /**
         * Clearing the Glide targets cancels pending loads, so a late logo from the previous
         * fixture cannot land in the reused view.
         */
        fun unbind() {
            binding.cardRoot.onFocusChangeListener = null
            Glide.with(binding.ivHomeLogo).clear(binding.ivHomeLogo)
            Glide.with(binding.ivAwayLogo).clear(binding.ivAwayLogo)
        }

        /**
         * Delegates to SportsScoreDisplay, passing scoreboard mode only when the fixture is live
         * and its category and sport show a scoreboard.
         */
        private fun displayScore(fixture: LiveFixture, score: Int?): String =
            SportsScoreDisplay.scoreText(
                score,
                fixture.isLive && SportsScoreDisplay.showsScoreboard(fixture.category, fixture.sport)
            )

        /**
         * Strings containing "T" need a trailing offset to parse. Output is MM/dd/yyyy in the
         * device's default time zone, and any unparseable text returns null instead of throwing.
         */
        private fun formatDate(dateText: String?): String? {
            if (dateText.isNullOrBlank()) return null
            return try {
                val format = if (dateText.contains("T")) {
                    java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", java.util.Locale.US)
                } else {
                    java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
                }
                val date = format.parse(dateText)
                date?.let { java.text.SimpleDateFormat("MM/dd/yyyy", java.util.Locale.US).format(it) }
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Branch order matters. For example, "2H" with elapsed 67 shows "67'", "Q3" and "5th" show
         * unchanged, "AOT" shows "OT", and an unknown code with a blank status name and no elapsed
         * shows "LIVE".
         */
        private fun formatElapsed(fixture: LiveFixture): String {
            val code = fixture.statusCode

            return when {
                code == "HT" -> "HT"
                code == "BT" -> "Break"
                // If elapsed is null for these codes, they fall through to the later branches and
                // usually end at the status name.
                code in listOf("1H", "2H", "ET") && fixture.elapsed != null -> "${fixture.elapsed}'"
                // "PEN" is three characters long, so it is not caught by the two-character "P"
                // rule in the next branch and reaches its own branch.
                code.startsWith("Q") && code.length == 2 -> code
                Pattern.compile("\\d(st|nd|rd|th)").matcher(code).matches() || (code.startsWith("P") && code.length == 2) || code.contains("Top") || code.contains("Bot") -> code
                code == "PEN" -> "PEN"
                code == "OT" || code == "AOT" -> "OT"
                // Not-started fixtures show their formatted date; failing that, the status name,
                // or the raw code if the name is blank.
                code == "NS" || fixture.statusName == "Not Started" || fixture.statusName == "Scheduled" -> {
                    formatDate(fixture.date) ?: fixture.statusName.ifBlank { code }
                }
                else -> {
                    if (fixture.statusName.isBlank()) {
                        if (fixture.elapsed != null) "${fixture.elapsed}'" else "LIVE"
                    } else {
                        fixture.statusName
                    }
                }
            }
        }
    }

    /** "View more" card shown at the end of the Live Now row. */
    inner class ViewMoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * onViewMoreClick is non-null whenever this card exists, because submitFixtures appends
         * ViewMore only in that case.
         */
        fun bind() {
            itemView.setOnClickListener {
                onViewMoreClick?.invoke()
            }
            // Focused card scales up and is scrolled to the middle of the row
            itemView.setOnFocusChangeListener { view, hasFocus ->
                val scale = if (hasFocus) 1.08f else 1.0f
                view.animate().scaleX(scale).scaleY(scale).setDuration(150L).start()
                if (hasFocus) {
                    val recyclerView = view.parent as? RecyclerView ?: return@setOnFocusChangeListener
                    val viewCenter = view.left + view.width / 2
                    recyclerView.smoothScrollBy(viewCenter - recyclerView.width / 2, 0)
                }
            }
            // LEFT moves to the previous card (or opens the drawer), RIGHT wraps to the first card.
            itemView.setOnKeyListener { _, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                // Same position guard as the fixture card's key handler.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnKeyListener false
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        if (position > 0) {
                            val recyclerView = itemView.parent as? RecyclerView
                                ?: return@setOnKeyListener false
                            recyclerView.findViewHolderForAdapterPosition(position - 1)?.itemView?.requestFocus()
                        } else {
                            (itemView.context as? BaseDrawerActivity)?.openDrawerExternally()
                        }
                        true
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        val recyclerView = itemView.parent as? RecyclerView
                            ?: return@setOnKeyListener false
                        // RIGHT always wraps here, because submitFixtures only ever places
                        // ViewMore last; the double post waits for layout as in the fixture
                        // handler.
                        recyclerView.scrollToPosition(0)
                        recyclerView.post {
                            recyclerView.post {
                                recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
                            }
                        }
                        true
                    }
                    else -> false
                }
            }
        }
    }
}
