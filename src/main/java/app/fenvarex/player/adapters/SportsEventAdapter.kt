package app.fenvarex.player.adapters

import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.fenvarex.player.FontAwesomeUtil
import app.fenvarex.player.R
import app.fenvarex.player.SportsEvent

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target

/**
 * Adapter for sports events
 */
open class SportsEventAdapter(
    private val sportsEvents: MutableList<SportsEvent>,
    private val clickHandler: (SportsEvent) -> Unit,
    private val itemLayout: Int,
    private val recyclerView: RecyclerView,
    private val blockDownNavigation: Boolean = false, // Block down navigation
    private val showTimeForUpcoming: Boolean = false, // Show time badges for upcoming matches
    private val isPastEvents: Boolean = false, // True for Past Events - adds play icons
    private val viewAllClickHandler: (() -> Unit)? = null, // Click handler for "View All" item
    private val maxItems: Int = Int.MAX_VALUE // Maximum items to show before "View All" item
) : RecyclerView.Adapter<SportsEventAdapter.ViewHolder>() {
    
    companion object {
        private const val VIEW_TYPE_EVENT = 0
        private const val VIEW_TYPE_VIEW_ALL = 1
    }
    
    private var isWrapping = false
    
    // Helper: find parent NestedScrollView
    private fun findParentScrollView(view: View?): androidx.core.widget.NestedScrollView? {
        // The walk climbs view parents and ends at the first non-View parent, returning null if no
        // NestedScrollView was found.
        var parent = view?.parent
        while (parent != null) {
            if (parent is androidx.core.widget.NestedScrollView) return parent
            parent = (parent as? android.view.View)?.parent
        }
        return null
    }
    
    /**
     * Views are nullable because the same holder serves both the View All layout and whatever
     * itemLayout is passed in.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val posterImage: ImageView? = view.findViewById(R.id.poster_image)
        val progressBar: ProgressBar? = view.findViewById(R.id.progress_bar)
        val liveIndicator: TextView? = view.findViewById(R.id.live_indicator)
        val teamInfo: TextView? = view.findViewById(R.id.team_info)
        val scoreInfo: TextView? = view.findViewById(R.id.score_info)
        val playIcon: TextView? = view.findViewById(R.id.play_icon)
    }

    /**
     * With a View All handler and more events than maxItems, only maxItems events are listed plus
     * one View All row. For example, 12 events and maxItems 10 give 11 rows, with View All at
     * position 10. With exactly maxItems events, or with no handler, every event is shown.
     */
    override fun getItemCount(): Int {
        // If viewAllClickHandler is provided, add 1 for the "View All" item
        return if (viewAllClickHandler != null && sportsEvents.size > maxItems) {
            maxItems + 1 // Show maxItems + 1 (for View All)
        } else {
            sportsEvents.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Last position is the "View All" item
        return if (viewAllClickHandler != null && position == maxItems && position < sportsEvents.size) {
            VIEW_TYPE_VIEW_ALL
        } else {
            VIEW_TYPE_EVENT
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Turning off clipping lets cards scaled to 1.08 draw beyond the padding and item bounds.
        recyclerView.clipToPadding = false
        recyclerView.clipChildren = false
        // Overlap: limit drawing to the new clip bounds
        recyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> setRecyclerClipBounds(recyclerView) }
    }

    class SportsEventDiffCallback(
        private val oldList: List<SportsEvent>,
        private val newList: List<SportsEvent>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // An event's identity is its mediaId alone.
            return oldList[oldItemPosition].mediaId == newList[newItemPosition].mediaId
        }

        /**
         * Only these fields decide whether a row is rebound. A change to any of them, including
         * the timestamp, teams or images, redraws that row.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            
            // Compare name, status and scores
            return oldItem.name == newItem.name &&
                   oldItem.status == newItem.status &&
                   oldItem.homeTeamScore == newItem.homeTeamScore &&
                   oldItem.awayTeamScore == newItem.awayTeamScore &&
                   oldItem.timestamp == newItem.timestamp &&
                   oldItem.homeTeam == newItem.homeTeam &&
                   oldItem.awayTeam == newItem.awayTeam &&
                   oldItem.posterPath == newItem.posterPath &&
                   oldItem.backdropPath == newItem.backdropPath
        }
    }

    /**
     * Update the list of sports events using DiffUtil for efficient updates
     */
    fun updateEvents(newEvents: List<SportsEvent>) {
        // The old list is copied before the in-place clear, because the diff must compare against
        // the previous contents.
        val oldEvents = ArrayList(sportsEvents)
        // detectMoves is false, so a reordered event is reported as a removal plus an insertion.
        val diffResult = DiffUtil.calculateDiff(SportsEventDiffCallback(oldEvents, newEvents), false)
        
        // The backing list is replaced before dispatching, so rebinds triggered by the dispatch
        // read the new events.
        sportsEvents.clear()
        sportsEvents.addAll(newEvents)
        
        // With a View All row only the first maxItems events are rows, so the diff's positions
        // hold only while neither list is capped.
        if (viewAllClickHandler != null && (oldEvents.size > maxItems || newEvents.size > maxItems)) {
            notifyDataSetChanged()
            return
        }
        diffResult.dispatchUpdatesTo(this)
    }

    // Format match time (e.g., "TODAY 7:54 PM", "TOM 7:54 PM", "FRI 7:54 PM")
    private fun formatMatchTime(timestamp: String?): String {
        // Callers treat "TBD" as "no time". Only a null or empty timestamp produces it.
        if (timestamp.isNullOrEmpty()) return "TBD"
        
        return try {
            // Check if timestamp is already formatted
            val formattedPattern = java.util.regex.Pattern.compile("^[A-Z]{3}\\s+\\d{1,2}:\\d{2}\\s+(AM|PM)$")
            if (formattedPattern.matcher(timestamp).matches()) {
                // Already formatted, return as-is
                return timestamp
            }
            
            // Handle natural language dates (e.g. "Today 8:00 PM")
            if (timestamp.contains("Tomorrow", ignoreCase = true)) {
                // Everything after the first space is kept, e.g. "Tomorrow 8:00 PM" becomes "TOM
                // 8:00 PM".
                return "TOM " + timestamp.substringAfter(" ")
            }
            if (timestamp.contains("Today", ignoreCase = true)) {
                return "TODAY " + timestamp.substringAfter(" ")
            }
            
            // Try to parse various date formats
            val locale = java.util.Locale.US
            // Order matters because the first pattern that parses wins. SimpleDateFormat.parse may
            // stop before the end of the text, so a zoneless pattern placed earlier would accept a
            // string with an offset and silently drop it. The last pattern has no zone set, so it
            // reads the time in the device default zone.
            val formats = listOf(
                java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale).apply {
                    timeZone = java.util.TimeZone.getTimeZone("UTC")
                },
                java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", locale),
                java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale).apply {
                    timeZone = java.util.TimeZone.getTimeZone("UTC")
                },
                java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).apply {
                    timeZone = java.util.TimeZone.getTimeZone("UTC")
                },
                java.text.SimpleDateFormat("MM/dd/yyyy HH:mm", locale)
            )
            
            var date: java.util.Date? = null
            for (format in formats) {
                try {
                    // A ParseException falls through to the next pattern. The loop stops at the
                    // first success.
                    date = format.parse(timestamp)
                    break
                } catch (e: Exception) {
                    // Continue
                }
            }
            
            if (date != null) {
                val userTimeZone = java.util.TimeZone.getDefault()
                
                // Day-of-week and time formatters in the user's timezone
                val monthDayFormat = java.text.SimpleDateFormat("EEE", java.util.Locale.US).apply {
                    timeZone = userTimeZone
                }
                val timeFormat = java.text.SimpleDateFormat("h:mm a", java.util.Locale.US).apply {
                    timeZone = userTimeZone
                }
                
                // Get today's date components
                val calendar = java.util.Calendar.getInstance()
                // Calendar.getInstance uses the default zone, the same zone as userTimeZone, so
                // the "today" comparison is made in the device's local day.
                val todayDay = calendar.get(java.util.Calendar.DAY_OF_YEAR)
                val todayYear = calendar.get(java.util.Calendar.YEAR)
                
                // Get event date components
                calendar.time = date
                val eventDay = calendar.get(java.util.Calendar.DAY_OF_YEAR)
                val eventYear = calendar.get(java.util.Calendar.YEAR)
                
                // Check if it's today or tomorrow in user's timezone
                when {
                    eventYear == todayYear && eventDay == todayDay -> {
                        "TODAY ${timeFormat.format(date)}"
                    }
                    // Tomorrow must be in the same year and exactly one day later. A Dec 31 to Jan
                    // 1 step therefore falls to the weekday branch.
                    eventYear == todayYear && eventDay == todayDay + 1 -> {
                        "TOM ${timeFormat.format(date)}"
                    }
                    else -> {
                        // Show short day of week + time in user's timezone: "FRI 8:00 PM"
                        val dayOfWeek = monthDayFormat.format(date).uppercase()
                        val time = timeFormat.format(date)
                        "$dayOfWeek $time"
                    }
                }
            } else {
                // Unparsed text is uppercased rather than turned into "TBD", so callers still show
                // it as badge text.
                timestamp.uppercase() // If can't parse, show uppercase (better than raw, matches style)
            }
        } catch (e: Exception) {
            timestamp.uppercase() // Fallback: show uppercase (matches LIVE/TODAY style)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Handle "View All" item
        if (getItemViewType(position) == VIEW_TYPE_VIEW_ALL) {
            val viewAllIcon = holder.itemView.findViewById<TextView>(R.id.view_all_icon)
            
            holder.itemView.setOnClickListener {
                viewAllClickHandler?.invoke()
            }
            
            holder.itemView.setOnKeyListener { v, keyCode, event ->
                if (event.action == android.view.KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        // DPAD Wrapping Left -> Right: If at View All, wrap to first item (snap, no smooth)
                        android.view.KeyEvent.KEYCODE_DPAD_RIGHT -> {
                            // Right on View All wraps to the first event by jumping rather than
                            // smooth-scrolling.
                            val layoutManager = recyclerView.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager
                            
                            // Snap directly to first item WITHOUT any animation
                            layoutManager?.scrollToPositionWithOffset(0, 0)
                            
                            // Then grab focus after snap completes
                            recyclerView.post {
                                // This is posted so the jump has been laid out first. If position
                                // 0 is still not laid out, the result is null and focus stays put.
                                val firstChild = layoutManager?.findViewByPosition(0)
                                firstChild?.requestFocus()
                            }
                            true
                        }
                        android.view.KeyEvent.KEYCODE_DPAD_CENTER,
                        android.view.KeyEvent.KEYCODE_ENTER -> {
                            viewAllClickHandler?.invoke()
                            true
                        }
                        android.view.KeyEvent.KEYCODE_DPAD_DOWN -> {
                            // Returning true consumes DOWN, so focus cannot leave the row
                            // downward.
                            if (blockDownNavigation) true else false
                        }
                        else -> false
                    }
                } else false
            }
            
            holder.itemView.isFocusable = true
            // Items are focusable for DPAD but not in touch mode, so a tap clicks right away
            // instead of first taking focus.
            holder.itemView.isFocusableInTouchMode = false
            
            holder.itemView.setOnFocusChangeListener { itemView, hasFocus ->
                val scale = if (hasFocus) 1.08f else 1.0f
                itemView.animate().scaleX(scale).scaleY(scale).setDuration(150).start()
                viewAllIcon?.setTextColor(
                    if (hasFocus) holder.itemView.context.getColor(R.color.cornflower_blue)
                    else android.graphics.Color.parseColor("#44485a")
                )
                
                if (hasFocus) {
                    // Center the item, then align recyclerView within parent scrollview
                    val scrollX = itemView.left + itemView.width / 2 - recyclerView.width / 2
                    recyclerView.smoothScrollBy(scrollX, 0)
                    
                    val parentScrollView = findParentScrollView(recyclerView)
                    // Posting runs the vertical alignment after the current focus change has been
                    // handled.
                    parentScrollView?.post {
                        alignRecyclerInScrollViewOnFocus(recyclerView, parentScrollView)
                    }
                }
            }
            // The View All row must not reach the event binding below.
            return
        }
        
        // Regular event item
        val event = sportsEvents[position]
        
        // Show progress bar while loading image
        holder.progressBar?.visibility = View.VISIBLE
        
        // Determine poster URL: use posterPath if available, otherwise backdropPath (sports events might not have posterPath)
        val posterUrl = event.posterPath ?: event.backdropPath
        
        // Use rectangular placeholder for sports cards (sports card dimensions: 146x97px)
        // Pass exact pixel dimensions for the placeholder
        val placeholderDrawable = FontAwesomeUtil.createDrawableWithExactPixels(
            holder.itemView.context,
            "\uf1e3", // Sports icon
            96, // Icon size
            Color.GRAY,
            146, // Exact width in pixels
            97   // Exact height in pixels
        )
        
        // SIZE_ORIGINAL loads the image at its source resolution instead of the view's size.
        holder.posterImage?.let { img ->
            Glide.with(holder.itemView.context)
                .load(posterUrl)
                .placeholder(placeholderDrawable)
                .error(placeholderDrawable)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(img)
        }
        
        // Hide progress bar once the image request has been started
        holder.progressBar?.visibility = View.GONE
        
        // Main events (!showTimeForUpcoming && !isPastEvents)
        if (!showTimeForUpcoming && !isPastEvents) {
            // Main rows always show the badge. A missing time shows LIVE.
            holder.liveIndicator?.visibility = View.VISIBLE
            
            val matchTime = formatMatchTime(event.timestamp)
            
            if (matchTime.isNotEmpty() && matchTime != "TBD") {
                // Has valid time - show it on the live badge
                holder.liveIndicator?.text = matchTime
                holder.liveIndicator?.setBackgroundResource(R.drawable.live_badge_background)
                holder.liveIndicator?.setTextColor(Color.WHITE)
            } else {
                // No valid time - show as badge with LIVE background
                holder.liveIndicator?.text = "LIVE"
                holder.liveIndicator?.setBackgroundResource(R.drawable.live_badge_background)
                holder.liveIndicator?.setTextColor(Color.WHITE) // White text on badge background
            }
        } else if (showTimeForUpcoming) {
            // Upcoming events: show a white time badge
            val matchTime = formatMatchTime(event.timestamp)
            if (matchTime.isNotEmpty() && matchTime != "TBD") {
                holder.liveIndicator?.text = matchTime
                holder.liveIndicator?.visibility = View.VISIBLE
                val drawable = android.graphics.drawable.GradientDrawable()
                drawable.setColor(Color.WHITE) // White background
                drawable.cornerRadius = 12f // Rounded corners
                holder.liveIndicator?.background = drawable
                holder.liveIndicator?.setTextColor(Color.BLACK) // Black text on white background
            } else {
                // Every branch sets visibility, text and background explicitly, because holders
                // are recycled across modes.
                holder.liveIndicator?.visibility = View.GONE
            }
        } else {
            // Past events: grey badge with the match time, or ENDED
            val matchTime = formatMatchTime(event.timestamp)
            if (matchTime.isNotEmpty() && matchTime != "TBD") {
                holder.liveIndicator?.text = matchTime
            } else {
                holder.liveIndicator?.text = "ENDED"
            }
            holder.liveIndicator?.visibility = View.VISIBLE
            val drawable = android.graphics.drawable.GradientDrawable()
            drawable.setColor(Color.parseColor("#444444"))
            drawable.cornerRadius = 12f // Rounded corners
            holder.liveIndicator?.background = drawable
            holder.liveIndicator?.setTextColor(Color.parseColor("#888888"))
        }
        
        // Play icon only for past events that have a video
        val hasVod = !event.strVideo.isNullOrEmpty()
        // The icon is shown only when a row is past and has a non-empty strVideo. Otherwise it is
        // hidden.
        holder.playIcon?.visibility = if (isPastEvents && hasVod) View.VISIBLE else View.GONE
        
        // Show team names or event name based on mode - filter empty values
        val infoContainer = holder.itemView.findViewById<View>(R.id.sports_info_container)
        // If only one team is known, the other side is left blank, e.g. " @ Home".
        val teamsText = if (!event.awayTeam.isNullOrEmpty() || !event.homeTeam.isNullOrEmpty()) {
            val awayTeamText = if (event.awayTeam.isNullOrEmpty()) "" else event.awayTeam!!
            val homeTeamText = if (event.homeTeam.isNullOrEmpty()) "" else event.homeTeam!!
            if (awayTeamText.isNotEmpty() || homeTeamText.isNotEmpty()) {
                if (showTimeForUpcoming) {
                    // Upcoming events: "Away vs Home"
                    "$awayTeamText vs $homeTeamText"
                } else {
                    // Main/Past: "Away @ Home"
                    "$awayTeamText @ $homeTeamText"
                }
            } else {
                event.name?.takeIf { it.isNotEmpty() } ?: ""
            }
        } else {
            event.name?.takeIf { it.isNotEmpty() } ?: ""
        }
        
        if (holder.teamInfo != null) {
            if (teamsText.isNotEmpty()) {
                // Always show teamInfo if there's meaningful content
                holder.teamInfo?.text = teamsText
                holder.teamInfo?.visibility = View.VISIBLE
            } else {
                // No meaningful content to show - hide teamInfo only
                holder.teamInfo?.visibility = View.GONE
            }
            
            // Enable marquee for long text on TV
            if (holder.itemView.context.packageManager.hasSystemFeature("android.software.leanback")) {
                holder.teamInfo?.ellipsize = android.text.TextUtils.TruncateAt.MARQUEE
                holder.teamInfo?.marqueeRepeatLimit = -1 // MARQUEE_FOREVER
                // A marquee scrolls only while the view is selected. Selection follows focus in
                // the focus listener.
                holder.teamInfo?.isSingleLine = true
                // Do not alter selection on item scroll; avoid changing focus
                holder.teamInfo?.isSelected = false
            }
        }
        
        // scoreInfo is always hidden
        holder.scoreInfo?.visibility = View.GONE
        
        // Show sports_info_container only if teamInfo exists and is not hidden
        infoContainer?.let { container ->
            container.visibility = if (holder.teamInfo?.visibility != View.GONE && holder.teamInfo != null) View.VISIBLE else View.GONE
        }
        
        holder.itemView.setOnClickListener {
            clickHandler(event)
        }
        
        // Add DPAD key support for TV - trigger onClick on center button
        holder.itemView.setOnKeyListener { v, keyCode, keyEvent ->
            if (keyEvent.action == android.view.KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    android.view.KeyEvent.KEYCODE_DPAD_CENTER,
                    android.view.KeyEvent.KEYCODE_ENTER -> {
                        clickHandler(event)
                        true
                    }
                    // Block down navigation when requested
                    android.view.KeyEvent.KEYCODE_DPAD_DOWN -> {
                        if (blockDownNavigation) true else false // Consume event if blocking, otherwise allow
                    }
                    // DPAD Wrapping: If at last item, wrap to first (snap, no smooth)
                    android.view.KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        // Check if this is the last event
                        val currentPosition = holder.bindingAdapterPosition
                        // bindingAdapterPosition is -1 while an update is pending, so that case
                        // never wraps.
                        if (currentPosition >= 0 && currentPosition == sportsEvents.size - 1) {
                            // At last item, wrap to first item (snap, no smooth)
                            val layoutManager = recyclerView.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager
                            isWrapping = true
                            
                            // Snap directly to first item WITHOUT any animation
                            layoutManager?.scrollToPositionWithOffset(0, 0)
                            
                            // Then grab focus and reset flag shortly after snap completes
                            recyclerView.post {
                                // The extra 50 ms after the next loop pass gives the snapped
                                // layout time to exist before position 0 is looked up.
                                recyclerView.postDelayed({
                                    val firstChild = layoutManager?.findViewByPosition(0)
                                    firstChild?.requestFocus()
                                    isWrapping = false
                                }, 50)
                            }
                            true
                        } else {
                            false // Allow normal right navigation
                        }
                    }
                    else -> false
                }
            } else false
        }
        
        // Make the item focusable for TV
        holder.itemView.isFocusable = true
        holder.itemView.isFocusableInTouchMode = false
        
        // Re-apply focusability once the item has been laid out
        holder.itemView.post {
            holder.itemView.isFocusable = true
        }
        
        // Focus listener for visual feedback
        holder.itemView.setOnFocusChangeListener { view, hasFocus ->
            // Smooth CardView-style focus animation (scale)
            val scale = if (hasFocus) 1.08f else 1.0f
            val animator = view.animate().scaleX(scale).scaleY(scale).setDuration(150)
            animator.start()
            
            // Also update teamInfo selection state for better visibility when focused (TV only)
            if (view.context.packageManager.hasSystemFeature("android.software.leanback")) {
                // Selecting on focus starts the marquee, and deselecting stops it.
                holder.teamInfo?.isSelected = hasFocus
            }
            
            if (hasFocus) {
                // When item is focused, scroll to it and align recyclerView within parent scrollview
                val left = view.left
                val itemCenter = left + view.width / 2
                val recyclerViewWidth = recyclerView.width
                val scrollX = itemCenter - (recyclerViewWidth / 2)
                
                // Smooth scroll to center the item
                recyclerView.smoothScrollBy(scrollX, 0)
                
                // Wait for recyclerView to scroll, then align it within parent scrollview
                val parentScrollView = findParentScrollView(recyclerView)
                if (parentScrollView != null) {
                    parentScrollView.post {
                        alignRecyclerInScrollViewOnFocus(recyclerView, parentScrollView)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // View All always uses its own fixed layout. Event rows use the itemLayout given to the
        // constructor.
        val view = if (viewType == VIEW_TYPE_VIEW_ALL) {
            LayoutInflater.from(parent.context).inflate(R.layout.item_view_all_sports, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(itemLayout, parent, false)
        }
        return ViewHolder(view)
    }
    
    /**
     * Clip drawing from the left clip offset, leaving vertical room for scaled items
     */
    private fun setRecyclerClipBounds(recyclerView: RecyclerView) {
        val paddingStartPx = recyclerView.context.resources.getDimensionPixelSize(R.dimen.sports_left_clip)
        // Height is 0 before the first layout. The layout-change listener calls this again once
        // real sizes exist.
        val parentH = recyclerView.height.takeIf { it > 0 } ?: Int.MAX_VALUE
        // Horizontally, drawing starts at sports_left_clip, so cards scrolled past that offset are
        // not drawn. Vertically, the bounds run from minus the height to twice the height, which
        // leaves room for cards scaled to 1.08. For example, a height of 200 gives top -200 and
        // bottom 400.
        recyclerView.clipBounds = Rect(paddingStartPx, -parentH, recyclerView.width, parentH * 2)
    }

    // Helper: align recyclerView within parent scrollview
    private fun alignRecyclerInScrollViewOnFocus(recyclerView: RecyclerView, scrollView: androidx.core.widget.NestedScrollView) {
        val loc = IntArray(2)
        recyclerView.getLocationOnScreen(loc)
        val recyclerViewTopOnScreen = loc[1]

        // This centres the row in the scroll view. For example, a screen top of 900, a row height
        // of 300 and a scroll view 1080 tall at the screen top scroll by 900 + 150 - 540 = 510.
        val scrollViewLocation = IntArray(2)
        scrollView.getLocationOnScreen(scrollViewLocation)
        val scrollAmount = recyclerViewTopOnScreen + (recyclerView.height / 2) - (scrollViewLocation[1] + scrollView.height / 2)
        scrollView.smoothScrollBy(0, scrollAmount)
    }
}
