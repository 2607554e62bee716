/*
 * Shows sports events as cards in a RecyclerView grid, binding poster art, a time or status badge,
 * team names and a play icon from each SportsEvent. The adapter owns the mutable event list;
 * updateEvents replaces its contents and dispatches a DiffUtil result, so rows animate instead of
 * the whole grid rebinding. The eventType string passed at construction picks the badge style and
 * team separator for every row. Bound rows also get D-pad key handling and a focus zoom for
 * TV-style navigation.
 */
package app.fenvarex.player.adapters

import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.FontAwesomeUtil
import app.fenvarex.player.R
import app.fenvarex.player.SportsEvent
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * sportsEvents is cleared and refilled in place by updateEvents; eventType is compared only
 * against "upcoming" and "past", and any other value is rendered as live.
 */
class AllSportsEventsAdapter(
    private val sportsEvents: MutableList<SportsEvent>,
    private val clickHandler: (SportsEvent) -> Unit,
    private val eventType: String
) : RecyclerView.Adapter<AllSportsEventsAdapter.ViewHolder>() {

    /**
     * Every view is looked up as nullable, so a layout lacking one of these ids simply skips that
     * part of binding through the ?.let and ?. calls below.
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
     * Checks run in order: null or empty gives "TBD", an already formatted value like "SAT 7:30
     * PM" passes through, "Tomorrow 7:30 PM" becomes "TOM 7:30 PM", then date parsing is tried,
     * and anything unparsed is returned upper-cased.
     */
    private fun formatMatchTime(matchTime: String?): String {
        if (matchTime.isNullOrEmpty()) return "TBD"

        return try {
            if (matchTime.matches(Regex("^[A-Z]{3}\\s+\\d{1,2}:\\d{2}\\s+(AM|PM)$"))) {
                return matchTime
            }

            if (matchTime.startsWith("Tomorrow", ignoreCase = true)) {
                return "TOM ${matchTime.substringAfter(" ")}"
            }
            if (matchTime.startsWith("Today", ignoreCase = true)) {
                return "TODAY ${matchTime.substringAfter(" ")}"
            }

            // Order matters because SimpleDateFormat.parse(String) may stop before the end of the
            // text, so a looser pattern listed earlier could accept a prefix of an offset-bearing
            // string; the XXX pattern takes its zone from the text, and the slash pattern uses the
            // device zone.
            val inputFormats = listOf(
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") },
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US),
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") },
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") },
                SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.US)
            )

            var date: Date? = null
            // The first pattern that parses wins; a ParseException from any pattern just moves on
            // to the next one.
            for (format in inputFormats) {
                try {
                    date = format.parse(matchTime)
                    break
                } catch (e: Exception) {
                    continue
                }
            }

            if (date != null) {
                val localZone = TimeZone.getDefault()
                val dayOfWeekFormat = SimpleDateFormat("EEE", Locale.US).apply { timeZone = localZone }
                val timeFormat = SimpleDateFormat("h:mm a", Locale.US).apply { timeZone = localZone }

                // Day comparison uses the device's default calendar, so "today" means the local
                // date; the tomorrow test requires the same year, so an event on the first day of
                // the next year shows as a weekday instead of TOM.
                val now = Calendar.getInstance()
                val todayDayOfYear = now.get(Calendar.DAY_OF_YEAR)
                val currentYear = now.get(Calendar.YEAR)

                val eventCal = Calendar.getInstance()
                eventCal.time = date
                val eventDayOfYear = eventCal.get(Calendar.DAY_OF_YEAR)
                val eventYear = eventCal.get(Calendar.YEAR)

                if (eventYear == currentYear && eventDayOfYear == todayDayOfYear) {
                    return "TODAY ${timeFormat.format(date)}"
                } else if (eventYear == currentYear && eventDayOfYear == todayDayOfYear + 1) {
                    return "TOM ${timeFormat.format(date)}"
                } else {
                    // Any other day, past or future, shows the upper-cased short weekday, e.g. an
                    // event three days out at 20:00 local gives "FRI 8:00 PM".
                    return "${dayOfWeekFormat.format(date).uppercase(Locale.ROOT)} ${timeFormat.format(date)}"
                }
            }

            // Reached when no pattern parses, e.g. "halftime" is shown as "HALFTIME".
            matchTime.uppercase(Locale.ROOT)
        } catch (e: Exception) {
            matchTime.uppercase(Locale.ROOT)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sports_events, parent, false)
        return ViewHolder(view)
    }

    /**
     * The old list is copied before clearing because the callback reads it while the diff is
     * computed; moves are not detected, so reordering shows as removals and insertions.
     */
    fun updateEvents(newEvents: List<SportsEvent>) {
        val diffCallback = SportsEventDiffCallback(ArrayList(sportsEvents), newEvents)
        val diffResult = DiffUtil.calculateDiff(diffCallback, false)
        sportsEvents.clear()
        sportsEvents.addAll(newEvents)
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val event = sportsEvents[position]

        holder.progressBar?.visibility = View.VISIBLE

        // Poster is preferred and backdrop is the fallback; the same glyph drawable is used as
        // placeholder and error image, so a missing or failing URL leaves the icon visible.
        val imageUrl = event.posterPath ?: event.backdropPath
        val placeholderText = "\uF1E3"
        val placeholder = FontAwesomeUtil.createDrawableWithExactPixels(
            holder.itemView.context,
            placeholderText,
            96,
            Color.GRAY,
            146,
            97
        )

        // Integer.MIN_VALUE is Glide's original-size value, so the image is not downsampled to the
        // view's dimensions.
        holder.posterImage?.let { imageView ->
            Glide.with(holder.itemView.context)
                .load(imageUrl)
                .placeholder(placeholder)
                .error(placeholder)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .into(imageView)
        }

        holder.progressBar?.visibility = View.GONE

        // Upcoming rows hide the badge when the time is "TBD", past rows fall back to "ENDED", and
        // every other type falls back to "LIVE" with the live badge background.
        holder.liveIndicator?.let { indicator ->
            if (eventType == "upcoming") {
                val formattedTime = formatMatchTime(event.timestamp)
                if (formattedTime.isNotEmpty() && formattedTime != "TBD") {
                    indicator.text = formattedTime
                    indicator.visibility = View.VISIBLE
                    val background = GradientDrawable().apply {
                        setColor(Color.WHITE)
                        cornerRadius = 12f
                    }
                    indicator.background = background
                    indicator.setTextColor(Color.BLACK)
                } else {
                    indicator.visibility = View.GONE
                }
            } else if (eventType == "past") {
                val formattedTime = formatMatchTime(event.timestamp)
                indicator.text = if (formattedTime.isNotEmpty() && formattedTime != "TBD") {
                    formattedTime
                } else {
                    "ENDED"
                }
                indicator.visibility = View.VISIBLE
                val background = GradientDrawable().apply {
                    setColor(Color.parseColor("#444444"))
                    cornerRadius = 12f
                }
                indicator.background = background
                indicator.setTextColor(Color.parseColor("#888888"))
            } else {
                val formattedTime = formatMatchTime(event.timestamp)
                indicator.text = if (formattedTime.isNotEmpty() && formattedTime != "TBD") {
                    formattedTime
                } else {
                    "LIVE"
                }
                indicator.visibility = View.VISIBLE
                indicator.setBackgroundResource(R.drawable.live_badge_background)
                indicator.setTextColor(Color.WHITE)
            }
        }

        // The play icon appears only for past events that have a non-empty strVideo.
        holder.playIcon?.let { icon ->
            val hasVideo = event.strVideo?.isNotEmpty() ?: false
            icon.visibility = if (eventType == "past" && hasVideo) View.VISIBLE else View.GONE
        }

        // Names read away first, joined by "vs" for upcoming and "@" otherwise; if only one side
        // is present the other is left blank, and with neither the event name is used, hiding the
        // view when that is empty too.
        holder.teamInfo?.let { info ->
            val homeTeam = event.homeTeam ?: ""
            val awayTeam = event.awayTeam ?: ""
            val hasTeamNames = awayTeam.isNotEmpty() || homeTeam.isNotEmpty()
            
            if (hasTeamNames) {
                val displayText = if (eventType == "upcoming") {
                    "$awayTeam vs $homeTeam"
                } else {
                    "$awayTeam @ $homeTeam"
                }
                info.text = displayText
                info.visibility = View.VISIBLE
            } else {
                val eventName = event.name
                if (!eventName.isNullOrEmpty()) {
                    info.text = event.name
                    info.visibility = View.VISIBLE
                } else {
                    info.visibility = View.GONE
                }
            }
            
            // On leanback devices the marquee is configured but left unselected; the focus
            // listener below selects it, so only the focused card scrolls its text, repeating
            // indefinitely because of the -1 limit.
            if (holder.itemView.context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
                info.ellipsize = TextUtils.TruncateAt.MARQUEE
                info.marqueeRepeatLimit = -1
                info.setSingleLine(true)
                info.isSelected = false
            }
        }

        // Scores are never shown here, even though score changes still count as content changes in
        // the diff.
        holder.scoreInfo?.visibility = View.GONE

        // The info container follows the team text: it is hidden when teamInfo is absent or GONE.
        val infoContainer = holder.itemView.findViewById<View>(R.id.sports_info_container)
        infoContainer?.visibility =
            if (holder.teamInfo?.visibility != View.GONE && holder.teamInfo != null) View.VISIBLE else View.GONE

        holder.itemView.setOnClickListener { clickHandler(event) }

        // Keeps D-pad focus from leaving the grid at its first and last rows
        holder.itemView.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        val parent = holder.itemView.parent as? RecyclerView
                        val layoutManager = parent?.layoutManager as? GridLayoutManager
                        val spanCount = layoutManager?.spanCount ?: 5
                        // Positions 0 to spanCount-1 form the first row, so UP is consumed there;
                        // without a GridLayoutManager parent a span of 5 is assumed.
                        if (holder.bindingAdapterPosition < spanCount) {
                            return@setOnKeyListener true
                        }
                    }
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        val parent = holder.itemView.parent as? RecyclerView
                        val layoutManager = parent?.layoutManager as? GridLayoutManager
                        val spanCount = layoutManager?.spanCount ?: 5
                        val totalItems = sportsEvents.size
                        // Integer division finds the first index of the last row, e.g. 12 items
                        // with 5 columns gives (11 / 5) * 5 = 10, so positions 10 and 11 swallow
                        // DOWN.
                        val lastRowStart = ((totalItems - 1) / spanCount) * spanCount
                        if (holder.bindingAdapterPosition >= lastRowStart) {
                            return@setOnKeyListener true
                        }
                    }
                    // Center and Enter run the same handler as a touch click and consume the key.
                    KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                        clickHandler(event)
                        return@setOnKeyListener true
                    }
                }
            }
            // Unhandled keys and key-up events return false so normal focus search and click
            // handling still run.
            false
        }

        // Focusable only outside touch mode, so a tap clicks immediately instead of first taking
        // focus.
        holder.itemView.isFocusable = true
        holder.itemView.isFocusableInTouchMode = false
        // Focus scales the card to 108 percent over 150 ms and losing focus restores it.
        holder.itemView.setOnFocusChangeListener { view, hasFocus ->
            val scale = if (hasFocus) 1.08f else 1.0f
            view.animate()
                .scaleX(scale)
                .scaleY(scale)
                .setDuration(150)
                .start()

            if (view.context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
                holder.teamInfo?.isSelected = hasFocus
            }
        }
    }

    override fun getItemCount(): Int = sportsEvents.size

    /**
     * Rows are matched by mediaId; contents compare only name, status and both scores, so a change
     * to time, images or teams alone does not trigger a rebind through updateEvents.
     */
    class SportsEventDiffCallback(
        private val oldList: List<SportsEvent>,
        private val newList: List<SportsEvent>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].mediaId == newList[newItemPosition].mediaId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem.name == newItem.name &&
                    oldItem.status == newItem.status &&
                    oldItem.homeTeamScore == newItem.homeTeamScore &&
                    oldItem.awayTeamScore == newItem.awayTeamScore
        }
    }
}
