/*
 * Turns a shared list of sports events into RecyclerView rows for a D-pad driven, TV-style
 * horizontal rail. Binding a row loads its thumbnail with Glide, sets a time or status badge and
 * team and score text according to the mode flags, and attaches click, key and focus listeners.
 * The mutable list passed in is the single source of rows: bind and getItemCount read it, and
 * updateEvents replaces its contents and then dispatches a DiffUtil result. Focus on a row
 * enlarges it, centers it horizontally and scrolls the enclosing NestedScrollView so the rail is
 * vertically centered. Pressing right on the last row wraps focus to the first.
 */
package app.fenvarex.player

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The adapter mutates sportsEvents in place, so the caller's list and the adapter's rows stay the
 * same object. For the badge, showTimeForUpcoming wins over isPastEvents. isPastEvents changes
 * only the badge; the team and score areas follow showTimeForUpcoming alone, so past events show
 * scores. The recyclerView passed here is the one scrolled on focus and on wrap.
 */
class SportsEventAdapter(
    private val sportsEvents: MutableList<SportsEvent>,
    private val clickHandler: (SportsEvent) -> Unit,
    private val itemLayout: Int,
    private val recyclerView: RecyclerView,
    private val blockDownNavigation: Boolean = false,
    private val showTimeForUpcoming: Boolean = false,
    private val isPastEvents: Boolean = false  // Flag for past events tab
) : RecyclerView.Adapter<SportsEventAdapter.ViewHolder>() {

    /**
     * True from the right-edge wrap jump until the delayed focus request on the first row has run.
     */
    private var isWrapping = false

    /**
     * Every view is nullable because itemLayout is chosen by the caller and may lack any of these
     * ids; each use below is guarded with a safe call.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val posterImage: ImageView? = view.findViewById(R.id.poster_image)
        val progressBar: ProgressBar? = view.findViewById(R.id.progress_bar)
        val liveIndicator: TextView? = view.findViewById(R.id.live_indicator)
        val teamInfo: TextView? = view.findViewById(R.id.team_info)
        val scoreInfo: TextView? = view.findViewById(R.id.score_info)
    }

    /**
     * There is a single view type, so every row is inflated from itemLayout, without attaching to
     * the parent, as RecyclerView requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(itemLayout, parent, false)
        return ViewHolder(view)
    }

    /**
     * Every listener and visibility is set again on each bind, so a recycled holder never keeps
     * state or a captured event from its previous position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val event = sportsEvents[position]
        val context = holder.itemView.context

        // Show progress bar
        holder.progressBar?.visibility = View.VISIBLE

        // Get event thumbnail URL
        val thumbnailUrl = event.posterPath ?: event.backdropPath

        // Load event thumbnail with Glide
        val fontAwesomePlaceholder = FontAwesomeUtil.createDrawableWithExactPixels(
            context = context,
            iconUnicode = "\uf1e3",
            sizePx = 96,
            color = 0xFF888888.toInt(),
            widthPx = 146,
            heightPx = 97
        )

        // A null URL (both posterPath and backdropPath null) shows the fallback drawable, and a
        // failed load shows the error drawable. SIZE_ORIGINAL stops Glide from downscaling to the
        // view's size.
        holder.posterImage?.let { imageView ->
            Glide.with(holder.itemView.context)
                .load(thumbnailUrl)
                .error(fontAwesomePlaceholder)
                .fallback(fontAwesomePlaceholder)
                .override(Target.SIZE_ORIGINAL)
                .into(imageView)
        }

        // Hide progress bar
        holder.progressBar?.visibility = View.GONE

        // Handle LIVE/UPCOMING/ENDED indicator based on the event timestamp
        holder.liveIndicator?.let { indicator ->
            if (showTimeForUpcoming) {
                // Show time badge for upcoming events
                val formattedTime = formatMatchTime(event.timestamp)
                // formatMatchTime returns "TBD" for a null or empty timestamp, so the upcoming
                // badge is hidden exactly when no time is known.
                if (formattedTime.isNotEmpty() && formattedTime != "TBD") {
                    indicator.text = formattedTime
                    indicator.visibility = View.VISIBLE
                    // White badge with black text for upcoming times
                    val grayBackground = GradientDrawable()
                    // GradientDrawable cornerRadius is in pixels, so the badge rounding does not
                    // scale with screen density.
                    grayBackground.setColor(Color.WHITE)
                    grayBackground.cornerRadius = 12f
                    indicator.background = grayBackground
                    indicator.setTextColor(Color.BLACK)
                } else {
                    indicator.visibility = View.GONE
                }
            } else if (isPastEvents) {
                // ENDED tab - Show time in gray with badge
                val formattedTime = formatMatchTime(event.timestamp)
                // The past-events badge is always visible. It falls back to the text "ENDED" when
                // no time is known.
                if (formattedTime.isNotEmpty() && formattedTime != "TBD") {
                    indicator.text = formattedTime
                } else {
                    indicator.text = "ENDED"
                }
                indicator.visibility = View.VISIBLE
                // Gray text on a dark gray badge
                val grayBackground = GradientDrawable()
                grayBackground.setColor(Color.parseColor("#444444"))
                grayBackground.cornerRadius = 12f
                indicator.background = grayBackground
                indicator.setTextColor(Color.parseColor("#888888"))
            } else {
                // Live TV tab: show the time if known, otherwise "LIVE"
                val formattedTime = formatMatchTime(event.timestamp)

                // Both branches use the same live badge styling and differ only in text, for
                // example "TODAY 10:30 PM" versus "LIVE".
                if (formattedTime.isNotEmpty() && formattedTime != "TBD") {
                    indicator.text = formattedTime
                    indicator.visibility = View.VISIBLE
                    indicator.setBackgroundResource(R.drawable.live_badge_background)
                    indicator.setTextColor(Color.WHITE)
                } else {
                    indicator.text = "LIVE"
                    indicator.visibility = View.VISIBLE
                    indicator.setBackgroundResource(R.drawable.live_badge_background)
                    indicator.setTextColor(Color.WHITE)
                }
            }
        }

        // Handle team info and score info based on time display mode
        val sportsInfoContainer = holder.itemView.findViewById<View>(R.id.sports_info_container)

        // showTimeForUpcoming decides what the sports container shows
        if (showTimeForUpcoming) {
            // Events/PPV tab: show match name and time (not scores)
            holder.teamInfo?.let { teamInfoView ->
                // Use event name if teams are missing
                val away = event.awayTeam ?: ""
                val home = event.homeTeam ?: ""

                // Only one side needs to be present. For example, a null away team with home
                // "Hawks" gives " vs Hawks". The event name is used only when both teams are
                // missing or empty.
                if (away.isNotEmpty() || home.isNotEmpty()) {
                    teamInfoView.text = "$away vs $home"
                    teamInfoView.visibility = View.VISIBLE
                } else {
                    // Fallback to event name if specific teams aren't available
                    if (!event.name.isNullOrEmpty()) {
                        teamInfoView.text = event.name
                        teamInfoView.visibility = View.VISIBLE
                    } else {
                        teamInfoView.visibility = View.GONE
                    }
                }
            }

            holder.scoreInfo?.let { scoreInfoView ->
                // Show formatted time in score area
                val formattedTime = formatMatchTime(event.timestamp)
                // formatMatchTime never returns an empty string, because every path returns "TBD",
                // a prefix or a non-empty input. This view is therefore shown whenever it exists,
                // reading "TBD" when the timestamp is missing.
                if (formattedTime.isNotEmpty()) {
                    scoreInfoView.text = formattedTime
                    scoreInfoView.visibility = View.VISIBLE
                } else {
                    scoreInfoView.visibility = View.GONE
                }
            }
        } else {
            // Live TV tab: Show scores
            holder.teamInfo?.let { teamInfoView ->
                val awayTeam = event.awayTeam ?: ""
                val homeTeam = event.homeTeam ?: ""

                // The live layout uses "away @ home" rather than "vs", and it has no fallback to
                // the event name.
                if (awayTeam.isNotEmpty() || homeTeam.isNotEmpty()) {
                    teamInfoView.text = "$awayTeam @ $homeTeam"
                    teamInfoView.visibility = View.VISIBLE
                } else {
                    teamInfoView.visibility = View.GONE
                }
            }

            holder.scoreInfo?.let { scoreInfoView ->
                val awayScore = event.awayTeamScore ?: ""
                val homeScore = event.homeTeamScore ?: ""

                // Scores are shown as plain strings, so a single known score gives text such as "2
                // - ".
                if (awayScore.isNotEmpty() || homeScore.isNotEmpty()) {
                    scoreInfoView.text = "$awayScore - $homeScore"
                    scoreInfoView.visibility = View.VISIBLE
                } else {
                    scoreInfoView.visibility = View.GONE
                }
            }
        }

        // Show/hide sports container based on content
        sportsInfoContainer?.let { container ->
            // Show container only if we have content to display
            val hasContent =
                (holder.teamInfo != null && holder.teamInfo.visibility != View.GONE) ||
                    (holder.scoreInfo != null && holder.scoreInfo.visibility != View.GONE)
            // This must run after both team and score views are set, because it reads their final
            // visibility. The container is hidden only when each view is absent or GONE.
            container.visibility = if (hasContent) View.VISIBLE else View.GONE
        }

        // Event click
        holder.itemView.setOnClickListener {
            // The lambda captures this bind's event, which is why it is reattached on every bind.
            clickHandler(event)
        }

        // TV-style key handling
        holder.itemView.setOnKeyListener { _, keyCode, keyEvent ->
            when (keyEvent.action) {
                // Only ACTION_DOWN is examined. Every other action returns false, so key-up events
                // still reach the default handling.
                android.view.KeyEvent.ACTION_DOWN -> {
                    when (keyCode) {
                        // DPAD_CENTER / ENTER select the event
                        android.view.KeyEvent.KEYCODE_DPAD_CENTER,
                        android.view.KeyEvent.KEYCODE_ENTER -> {
                            // Returning true consumes the key, so the system does not also deliver
                            // a separate click.
                            clickHandler(event)
                            true
                        }

                        android.view.KeyEvent.KEYCODE_DPAD_DOWN -> {
                            if (blockDownNavigation) {
                                // Consuming DPAD_DOWN keeps focus inside this rail. Returning
                                // false lets the focus search leave it.
                                true  // Block down navigation
                            } else {
                                false  // Allow down navigation
                            }
                        }

                        android.view.KeyEvent.KEYCODE_DPAD_LEFT -> {
                            // Leave control to parent layout
                            false
                        }

                        android.view.KeyEvent.KEYCODE_DPAD_RIGHT -> {
                            // Edge wrap for horizontal lists
                            val manager = recyclerView.layoutManager as? LinearLayoutManager
                            val pos = holder.bindingAdapterPosition
                            // The wrap applies only to the last adapter position. A holder with no
                            // position (-1) falls through to normal handling.
                            if (pos >= 0 && pos == sportsEvents.size - 1) {
                                // Set wrapping flag while jumping back to the first item
                                isWrapping = true
                                // A null manager, when the layout is not a LinearLayoutManager,
                                // skips the scroll. The key is still consumed.
                                manager?.scrollToPositionWithOffset(0, 0)
                                recyclerView.post {
                                    // The post plus a 50 ms delay gives the layout pass time to
                                    // create row 0. If findViewByPosition still returns null, no
                                    // focus moves, but the flag is reset anyway.
                                    recyclerView.postDelayed({
                                        val firstView = manager?.findViewByPosition(0)
                                        firstView?.requestFocus()
                                        // Reset wrapping flag
                                        isWrapping = false
                                    }, 50)
                                }
                                true
                            } else {
                                false
                            }
                        }
                        else -> false
                    }
                }
                else -> false
            }
        }

        // Focus effects
        holder.itemView.isFocusable = true
        // Rows take focus from the D-pad but not from touch, so a tap clicks instead of first
        // focusing.
        holder.itemView.isFocusableInTouchMode = false

        // Force focusable again after layout
        holder.itemView.post {
            // Runs after the current layout pass to set focusability again once the row is
            // attached.
            holder.itemView.isFocusable = true
        }

        holder.itemView.setOnFocusChangeListener { view, hasFocus ->
            val scale = if (hasFocus) 1.08f else 1.0f
            view.animate()
                .scaleX(scale)
                .scaleY(scale)
                .setDuration(150)
                .start()

            if (hasFocus) {
                // Ensure the focused item is centered in view
                val itemLeft = view.left
                val itemWidth = view.width
                val containerWidth = recyclerView.width
                // This is the horizontal distance needed to center the row, not a scroll position.
                // For example, left 900, width 200 and container 1000 give 900 + 100 - 500 = 500,
                // a scroll right by 500. A centered row gives 0.
                val currentScroll = itemLeft + itemWidth / 2 - containerWidth / 2

                recyclerView.smoothScrollBy(currentScroll, 0)

                // Find the parent NestedScrollView and scroll to make this rail visible
                val scrollView = findParentScrollView(recyclerView)
                // When the rail sits outside any NestedScrollView, the vertical centering step is
                // skipped.
                scrollView?.let { sv ->
                    sv.post {
                        // The measurement is posted so it reads screen positions after the
                        // horizontal scroll request and current layout.
                        val location = IntArray(2)
                        recyclerView.getLocationOnScreen(location)
                        val railCenterY = location[1] + recyclerView.height / 2
                        val svLocation = IntArray(2)
                        sv.getLocationOnScreen(svLocation)
                        val screenCenterY = svLocation[1] + sv.height / 2
                        // A positive value scrolls down. For example, a rail centered at y 1300 in
                        // a scroll view centered at y 700 scrolls 600 px down; a negative value
                        // scrolls up.
                        val scrollAmount = railCenterY - screenCenterY
                        sv.smoothScrollBy(0, scrollAmount)
                    }
                }
            }
        }
    }

    /**
     * The count is read from the same mutable list that updateEvents replaces.
     */
    override fun getItemCount() = sportsEvents.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Disabling clipping lets a row scaled to 108% draw outside the list's padding and child
        // bounds.
        recyclerView.clipToPadding = false
        recyclerView.clipChildren = false
        recyclerView.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            val clipLeftPx = recyclerView.context.resources.getDimensionPixelSize(R.dimen.sports_left_clip)
            val h = recyclerView.height.takeIf { it > 0 } ?: Int.MAX_VALUE
            // The left edge is clipped at the sports_left_clip inset. Vertically, the bounds
            // extend one full height above and below, so enlarged rows are not cut off.
            recyclerView.clipBounds = Rect(clipLeftPx, -h, recyclerView.width, h * 2)
        }
    }

    /**
     * Callers pass the complete new list. Unchanged rows keep their views, and only changed, added
     * or removed rows are rebound.
     */
    fun updateEvents(newEvents: List<SportsEvent>) {
        // Use DiffUtil to dispatch fine-grained changes
        val oldList = ArrayList(sportsEvents)
        // Move detection is off, so a reordered item is reported as a removal plus an insertion.
        val diffResult = DiffUtil.calculateDiff(SportsEventDiffCallback(oldList, newEvents), false)
        // The contents are replaced only after the diff is computed and before it is dispatched.
        // The adapter must already hold the new data when the notifications arrive.
        sportsEvents.clear()
        sportsEvents.addAll(newEvents)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * The callback compares against the snapshot copy, because sportsEvents itself is cleared
     * before dispatch.
     */
    private class SportsEventDiffCallback(
        private val oldList: List<SportsEvent>,
        private val newList: List<SportsEvent>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size

        /**
         * Row identity rests only on mediaId, so two events with the same mediaId are treated as
         * one row across updates.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Assuming mediaId is unique for each event
            return oldList[oldItemPosition].mediaId == newList[newItemPosition].mediaId
        }

        /**
         * Only these fields trigger a rebind of a row with the same mediaId. A change to any
         * of them, including timestamp, teams or images, redraws that row.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Only compare relevant fields that affect display
            return oldList[oldItemPosition].name == newList[newItemPosition].name &&
                    oldList[oldItemPosition].status == newList[newItemPosition].status &&
                    oldList[oldItemPosition].homeTeamScore == newList[newItemPosition].homeTeamScore &&
                    oldList[oldItemPosition].awayTeamScore == newList[newItemPosition].awayTeamScore &&
                    oldList[oldItemPosition].timestamp == newList[newItemPosition].timestamp &&
                    oldList[oldItemPosition].homeTeam == newList[newItemPosition].homeTeam &&
                    oldList[oldItemPosition].awayTeam == newList[newItemPosition].awayTeam &&
                    oldList[oldItemPosition].posterPath == newList[newItemPosition].posterPath &&
                    oldList[oldItemPosition].backdropPath == newList[newItemPosition].backdropPath
        }
    }

    /**
     * Climbs the view hierarchy and returns the nearest NestedScrollView ancestor. The walk stops
     * when a parent is not a View, such as the window root, and returns null for a null input.
     */
    private fun findParentScrollView(view: View?): NestedScrollView? {
        var parent = view?.parent
        while (parent != null) {
            if (parent is NestedScrollView) {
                return parent
            }
            parent = (parent as? View)?.parent
        }
        return null
    }

    /**
     * Format match time from a timestamp string to a short day and 12-hour time (e.g. "SAT 08:30 PM")
     */
    private fun formatMatchTime(timestamp: String?): String {
        // Null or empty input always yields "TBD", which the badge code treats as "no time known".
        if (timestamp.isNullOrEmpty()) return "TBD"

        try {
            // If timestamp is already formatted (e.g. "SAT 02:45 PM"), return it as is
            if (timestamp.matches(Regex("^[A-Z]{3}\\s+\\d{1,2}:\\d{2}\\s+(AM|PM)$"))) {
                // Text already in the short "SAT 02:45 PM" form is returned unchanged.
                return timestamp
            }

            // Handle "Tomorrow 10:30 PM" / "Today 10:30 PM" formats
            if (timestamp.contains("Tomorrow", ignoreCase = true)) {
                // For example, "Tomorrow 10:30 PM" gives "TOM 10:30 PM". The text after the first
                // space is kept, so any leading word besides the marker is dropped.
                val timePart = timestamp.substringAfter(" ")
                return "TOM $timePart"
            }
            if (timestamp.contains("Today", ignoreCase = true)) {
                // "Today 10:30 PM" becomes "TODAY 10:30 PM". The Tomorrow check runs first.
                val timePart = timestamp.substringAfter(" ")
                return "TODAY $timePart"
            }

            // Try ISO format first, then SQL format
            val possibleFormats = listOf(
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US),
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US),
                SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.US)
            )

            // The formats are tried in order, ISO, then SQL-style, then US slash form. A failed
            // parse throws and moves on to the next format.
            var date: Date? = null
            for (format in possibleFormats) {
                try {
                    date = format.parse(timestamp)
                    if (date != null) break
                } catch (e: Exception) {
                    continue
                }
            }

            // Parsing and formatting both use the device's default time zone, so the clock time
            // stays as written and only the weekday is derived. For example, a Saturday at 20:30
            // gives "SAT 08:30 PM".
            if (date != null) {
                // Convert to "SAT 08:30 PM"
                val outputFormat = SimpleDateFormat("EEE", Locale.US) // Day name "Sat"
                val timeFormat = SimpleDateFormat("hh:mm a", Locale.US) // Time with AM/PM
                return "${outputFormat.format(date).uppercase()} ${timeFormat.format(date)}"
            }

            // If all parsing fails, return the timestamp upper-cased
            return timestamp.uppercase()

        } catch (e: Exception) {
            // Any unexpected exception also ends with the upper-cased input, so the badge shows
            // the raw text instead of failing.
            return timestamp.uppercase()
        }
    }
}
