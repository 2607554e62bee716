/*
 * Pages a fixed episode list into a RecyclerView for a D-pad driven screen, 20 items at a time,
 * and loads more while the user nears the end. Binding fills each card's labels, Glide thumbnail,
 * watch progress and watched badge from WatchProgressUtils. A key listener replaces default
 * navigation: center/enter tells a short press from a long one, up/down scroll the target card
 * toward the middle before focusing it, and left jumps to the nearest entry of the season column.
 * The backing list and loadedCount are shared by paging, binding and key handling.
 */
package app.fenvarex.player.adapters

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.EpisodeItem
import app.fenvarex.player.R
import app.fenvarex.player.WatchProgressUtils
import app.fenvarex.player.util.CardClickFeedback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.util.Locale

/**
 * allEpisodes is the complete season, while the adapter shows only its loaded prefix;
 * onEpisodeLongPress may be null, and then a long press only suppresses the click.
 */
class EpisodeAdapter(
    private val allEpisodes: List<EpisodeItem>,
    private val seasonNumber: Int,
    private val seriesMediaId: Int,
    private val seriesTmdbId: Int,
    private val seasonViewId: Int,
    private val onEpisodeClick: (EpisodeItem) -> Unit,
    private val onFirstEpisodeFocus: () -> Unit,
    private val onEpisodeLongPress: ((EpisodeItem, Int) -> Unit)? = null
) : RecyclerView.Adapter<EpisodeAdapter.ViewHolder>() {

    companion object {
        /**
         * Items appended per loadNextPage call; with 45 episodes the pages are 20, 20 and 5.
         */
        private const val PAGE_SIZE = 20
    }

    /**
     * Loaded prefix of allEpisodes; since it only grows through loadNextPage, its size always
     * equals loadedCount.
     */
    private val episodes = mutableListOf<EpisodeItem>()
    private var loadedCount = 0

    init {
        // Loading the first page here makes getItemCount non-zero before the adapter is attached.
        loadNextPage()
    }

    val hasMore: Boolean get() = loadedCount < allEpisodes.size

    override fun getItemCount(): Int = episodes.size

    /**
     * With loadedCount 20 and 45 episodes, this appends items 20..39, sets loadedCount to 40 and
     * reports index 19 as changed; once everything is loaded it returns without notifying.
     */
    fun loadNextPage() {
        if (loadedCount >= allEpisodes.size) return
        val previousTailIndex = (loadedCount - 1).coerceAtLeast(0)
        val end = (loadedCount + PAGE_SIZE).coerceAtMost(allEpisodes.size)
        episodes.addAll(allEpisodes.subList(loadedCount, end))
        val insertStart = loadedCount
        val insertCount = end - loadedCount
        loadedCount = end
        // The first page uses a full refresh, while later pages use a range insert so existing
        // holders and their focus are kept, and the old tail is rebound against the enlarged list.
        if (insertStart == 0) {
            notifyDataSetChanged()
        } else {
            notifyItemChanged(previousTailIndex)
            notifyItemRangeInserted(insertStart, insertCount)
        }
    }

    /**
     * longPressTriggered is per holder: key-down sets it when a long press fires, and key-up
     * clears it, so releasing the key does not also click.
     */
    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView      = view.findViewById(R.id.episode_title)
        val desc: TextView       = view.findViewById(R.id.episode_description)
        val duration: TextView   = view.findViewById(R.id.episode_duration)
        val thumb: ImageView     = view.findViewById(R.id.episode_thumbnail)
        val progressBar: ProgressBar = view.findViewById(R.id.watch_progress)
        val progressGradient: View = view.findViewById(R.id.progress_gradient)
        val watchedBadge: TextView = view.findViewById(R.id.watched_badge)
        val badge: TextView      = view.findViewById(R.id.episode_badge)
        val playIcon: TextView   = view.findViewById(R.id.episode_play_icon)
        var longPressTriggered = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.episode_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Focused cards use dark text and an opaque accent play icon; unfocused cards use white text
     * and a play icon at 20% alpha.
     */
    private fun applyEpisodeFocusStyle(holder: ViewHolder, focused: Boolean) {
        val accent = holder.view.context.getColor(R.color.nav_rail_focus_text)
        if (focused) {
            holder.title.setTextColor(accent)
            holder.desc.setTextColor(0x99000000.toInt()) // 60% black
            holder.duration.setTextColor(0x66000000) // 40% black
            holder.playIcon.setBackgroundResource(R.drawable.circle_play_accent)
            holder.playIcon.setTextColor(-0x1)
            holder.playIcon.alpha = 1f
        } else {
            holder.title.setTextColor(-0x1)
            holder.desc.setTextColor(0x99FFFFFF.toInt()) // 60% white
            holder.duration.setTextColor(0x66FFFFFF) // 40% white
            holder.playIcon.setBackgroundResource(R.drawable.circle_dark)
            holder.playIcon.setTextColor(0x99FFFFFF.toInt())
            holder.playIcon.alpha = 0.2f
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = episodes[position]
        val ctx = holder.view.context
        // A recycled holder can arrive with the flag still set from an unfinished press.
        holder.longPressTriggered = false

        // Pagination trigger
        if (position >= episodes.size - 5 && hasMore) {
            // Binding any of the last five loaded positions requests the next page, deferred with
            // post because RecyclerView rejects adapter changes during its layout pass.
            holder.view.post {
                loadNextPage()
            }
        }

        holder.badge.text = "E${item.episode}"

        // Locale.US keeps the digits ASCII; season 3, episode 7 gives "S03E07 - name".
        val seasonLabel  = String.format(Locale.US, "%02d", seasonNumber)
        val episodeLabel = String.format(Locale.US, "%02d", item.episode)
        holder.title.text = "S$seasonLabel" + "E$episodeLabel" + " - " + item.name

        holder.desc.text = item.description

        // Hiding the field on null keeps a recycled view from showing another episode's duration.
        if (item.duration != null) {
            holder.duration.text = item.duration
            holder.duration.visibility = android.view.View.VISIBLE
        } else {
            holder.duration.visibility = android.view.View.GONE
        }

        // One drawable serves as placeholder, null-model fallback and error image; corners are
        // rounded by 10 pixels.
        Glide.with(ctx)
            .load(item.posterPath)
            .placeholder(R.drawable.black_to_transparent_top)
            .fallback(R.drawable.black_to_transparent_top)
            .error(R.drawable.black_to_transparent_top)
            .transform(RoundedCorners(10))
            .into(holder.thumb)

        // Watch progress
        val mediaId = "$seriesMediaId-${item.id}"
        // A seriesTmdbId of zero or below counts as absent; progress is looked up under a
        // "seriesMediaId-episodeId" key such as "12-345".
        val effectiveTmdb = if (seriesTmdbId > 0) seriesTmdbId else null
        val progressState = WatchProgressUtils.getValidatedProgress(mediaId, "tv", effectiveTmdb, item.season, item.episode)
        // The bar shows only for validated progress above zero; otherwise both bar and gradient
        // are hidden.
        if (progressState.isValid == true && progressState.progressPercent != null && progressState.progressPercent > 0) {
            holder.progressBar.progress = progressState.progressPercent
            holder.progressBar.visibility = android.view.View.VISIBLE
            holder.progressGradient.visibility = android.view.View.VISIBLE
        } else {
            holder.progressBar.visibility = android.view.View.GONE
            holder.progressGradient.visibility = android.view.View.GONE
        }

        // Watched badge
        val isWatched = if (effectiveTmdb != null) WatchProgressUtils.isEpisodeWatched(seriesTmdbId, item.season, item.episode) else progressState.watched == true
        // With a TMDB id the watched state comes from isEpisodeWatched, otherwise from the
        // progress record; watched cards dim the thumbnail to 60%.
        if (isWatched) {
            holder.watchedBadge.visibility = android.view.View.VISIBLE
            holder.thumb.alpha = 0.6f
        } else {
            holder.watchedBadge.visibility = android.view.View.GONE
            holder.thumb.alpha = 1.0f
        }

        // Sync state when view is recycled
        applyEpisodeFocusStyle(holder, false)

        // The unfocused style is applied first because a recycled view may keep focused colors. On
        // focus the card scales to 1.03 over 150 ms, and the position is read at focus time, so
        // onFirstEpisodeFocus fires whenever the card currently at index 0 gains focus.
        holder.view.setOnFocusChangeListener { v, hasFocus ->
            applyEpisodeFocusStyle(holder, hasFocus)
            val scale = if (hasFocus) 1.03f else 1f
            v.animate().scaleX(scale).scaleY(scale).setDuration(150L)

            val pos = holder.bindingAdapterPosition
            if (hasFocus && pos == 0) {
                onFirstEpisodeFocus()
            }
        }

        // The up handler returns false at index 0, so the system's focus search then follows this
        // id to the tab.
        if (position == 0) {
            holder.view.nextFocusUpId = R.id.tab_suggested
        }

        val playIds = setOf(
            KeyEvent.KEYCODE_DPAD_CENTER,
            KeyEvent.KEYCODE_ENTER
        )

        holder.view.setOnKeyListener { v, keyCode, event ->
            // Center/enter keys: click on release, long press while held
            if (keyCode in playIds) {
                // Action 0 is key-down and 1 is key-up. The first repeat or long-press flag fires
                // the long-press callback once per hold, and the release is then swallowed. Every
                // center/enter event is consumed.
                when (event.action) {
                    0 -> {
                        val longPress = event.isLongPress || event.repeatCount >= 1
                        if (longPress && !holder.longPressTriggered) {
                            holder.longPressTriggered = true
                            onEpisodeLongPress?.invoke(item, holder.bindingAdapterPosition)
                        }
                    }
                    1 -> {
                        if (holder.longPressTriggered) {
                            holder.longPressTriggered = false
                        } else {
                            onEpisodeClick(item)
                        }
                    }
                }
                return@setOnKeyListener true
            }

            // Key-up and other actions fall through to default handling.
            if (event.action != 0) return@setOnKeyListener false

            when (keyCode) {
                // Up: move to previous episode
                KeyEvent.KEYCODE_DPAD_UP -> {
                    // At index 0 this returns false so nextFocusUpId applies. The offset centres
                    // the target using this card's height as an estimate: a 1080 px list and a 300
                    // px card with a 20 px margin give (1080 - 320) / 2 = 380. Focus is requested
                    // after a post so the target view exists after scrolling.
                    val pos = holder.bindingAdapterPosition
                    if (pos == 0) return@setOnKeyListener false
                    val recycler = v.parent as? RecyclerView ?: return@setOnKeyListener false
                    val lm = recycler.layoutManager as? LinearLayoutManager ?: return@setOnKeyListener false
                    val targetPos = pos - 1
                    val itemHeight = v.height + (
                            (v.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                    )
                    val offset = (recycler.height - itemHeight) / 2
                    lm.scrollToPositionWithOffset(targetPos, offset.coerceAtLeast(0))
                    recycler.post {
                        recycler.findViewHolderForAdapterPosition(targetPos)?.itemView?.requestFocus()
                    }
                    true
                }
                // Down: move to next episode
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    val pos = holder.bindingAdapterPosition
                    // On the last card with nothing left to load, the event is consumed so focus
                    // stays in the list.
                    if (pos == episodes.size - 1 && !hasMore) return@setOnKeyListener true
                    val recycler = v.parent as? RecyclerView ?: return@setOnKeyListener false
                    val lm = recycler.layoutManager as? LinearLayoutManager ?: return@setOnKeyListener false
                    val targetPos = pos + 1
                    if (targetPos < episodes.size) {
                        val itemHeight = v.height + (
                                (v.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                        )
                        val offset = (recycler.height - itemHeight) / 2
                        lm.scrollToPositionWithOffset(targetPos, offset.coerceAtLeast(0))
                        recycler.post {
                            recycler.findViewHolderForAdapterPosition(targetPos)?.itemView?.requestFocus()
                        }
                        true
                    } else if (hasMore) {
                        true
                    } else {
                        false
                    }
                }
                // Left: move to the vertically closest entry of the season column
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    // Picks the season child whose on-screen vertical centre is nearest this
                    // card's; ties keep the earlier child. An empty or unlaid-out column still
                    // consumes the key.
                    val seasonList = v.rootView.findViewById<ViewGroup>(R.id.season_column)
                        ?: return@setOnKeyListener false
                    val loc = IntArray(2)
                    v.getLocationOnScreen(loc)
                    val currentCenterY = loc[1] + (v.height / 2)
                    var closest: View? = null
                    var minDistance = Int.MAX_VALUE
                    for (i in 0 until seasonList.childCount) {
                        val child = seasonList.getChildAt(i)
                        val childLoc = IntArray(2)
                        child.getLocationOnScreen(childLoc)
                        val childCenterY = childLoc[1] + (child.height / 2)
                        val distance = kotlin.math.abs(currentCenterY - childCenterY)
                        if (distance < minDistance) {
                            minDistance = distance
                            closest = child
                        }
                    }
                    closest?.requestFocus()
                    true
                }
                else -> false
            }
        }

        // Handles clicks not routed through the key listener, such as touch, adding spring
        // feedback before the click callback.
        holder.view.setOnClickListener { v ->
            CardClickFeedback.pressSpring(v)
            onEpisodeClick(item)
        }
    }
}
