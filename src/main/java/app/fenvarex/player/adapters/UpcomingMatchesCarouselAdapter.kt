/*
 * Shows upcoming sports events as focusable cards in a horizontal RecyclerView built for D-pad
 * navigation. setMatches stores the list, and onBindViewHolder passes each event to the holder's
 * bind. bind loads images with Glide, shows either team logos or a text title, and sets click, key
 * and focus listeners. The holders share the adapter's matches list and isWrapping flag, and a
 * right press on the last card wraps focus back to the first. onAttachedToRecyclerView widens the
 * clip area so scaled-up focused cards can draw outside the list's vertical bounds.
 */
package app.fenvarex.player.adapters

import android.graphics.Color
import android.graphics.Rect
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.fenvarex.player.FontAwesomeUtil
import app.fenvarex.player.R
import app.fenvarex.player.SportsEvent

import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView

class UpcomingMatchesCarouselAdapter(
    private val onMatchClick: (SportsEvent) -> Unit
) : RecyclerView.Adapter<UpcomingMatchesCarouselAdapter.UpcomingMatchViewHolder>() {

    /**
     * Current data, replaced only by setMatches. Holders index into it by bindingAdapterPosition
     * when handling keys.
     */
    private var matches: List<SportsEvent> = emptyList()
    /**
     * Set to true when the wrap-around scroll starts and back to false once the delayed focus
     * request runs.
     */
    private var isWrapping = false

    /**
     * This is an inner class so it can reach matches, isWrapping, onMatchClick and
     * formatMatchTime.
     */
    inner class UpcomingMatchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val card: MaterialCardView = itemView.findViewById(R.id.upcomingCard)
        private val matchTime: TextView = itemView.findViewById(R.id.matchTime)
        private val backdropImage: ImageView = itemView.findViewById(R.id.backdropImage)
        private val teamsText: TextView = itemView.findViewById(R.id.teamsText)
        private val leagueName: TextView = itemView.findViewById(R.id.leagueName)
        
        // Team Logos
        private val teamLogosContainer: View? = itemView.findViewById(R.id.teamLogosContainer)
        /**
         * These three views are nullable because findViewById returns null when the layout lacks
         * them. bind then shows the text title instead.
         */
        private val homeTeamLogo: ImageView? = itemView.findViewById(R.id.homeTeamLogo)
        private val awayTeamLogo: ImageView? = itemView.findViewById(R.id.awayTeamLogo)

        /**
         * This runs on every rebind of a recycled view. It sets visibility in both branches and
         * replaces all listeners each time, so nothing carries over from the previous event.
         */
        fun bind(match: SportsEvent) {
            matchTime.text = formatMatchTime(match.timestamp)
            
            // Load Cover Image
            val imageUrl = match.backdropPath ?: match.posterPath
            
            // Load Team Logos if available
            val homeLogoUrl = match.homeTeamLogo
            val awayLogoUrl = match.awayTeamLogo
            
            // The same drawable is both placeholder and error image for all three loads, so a null
            // URL or a failed load shows it.
            val fallbackDrawable = FontAwesomeUtil.createDrawableWithExactPixels(
                itemView.context, "\uf1e3", 96, Color.GRAY, 146, 97
            )
            
            Glide.with(itemView.context)
                .load(imageUrl)
                .placeholder(fallbackDrawable)
                .error(fallbackDrawable)
                .dontAnimate()
                .into(backdropImage)
                
            // Handle Team Logos
            if (!homeLogoUrl.isNullOrEmpty() && !awayLogoUrl.isNullOrEmpty() && teamLogosContainer != null && homeTeamLogo != null && awayTeamLogo != null) {
                // Logos are used only when both URLs are non-empty and all three logo views exist.
                teamLogosContainer.visibility = View.VISIBLE
                teamsText.visibility = View.GONE
                
                Glide.with(itemView.context)
                    .load(match.homeTeamLogo)
                    .placeholder(fallbackDrawable)
                    .error(fallbackDrawable)
                    .into(homeTeamLogo)

                Glide.with(itemView.context)
                    .load(match.awayTeamLogo)
                    .placeholder(fallbackDrawable)
                    .error(fallbackDrawable)
                    .into(awayTeamLogo)
            } else {
                teamLogosContainer?.visibility = View.GONE
                teamsText.visibility = View.VISIBLE
                
                // Fallback to text format: Away vs Home
                val away = match.awayTeam ?: ""
                 val home = match.homeTeam ?: ""
                 
                 // For example, away "Lions" and home "Bears" give "Lions vs Bears". If either
                 // name is empty, the event name is used, or an empty string if that is null.
                 val matchTitle = if (away.isNotEmpty() && home.isNotEmpty()) "$away vs $home" else (match.name ?: "")
                 teamsText.text = matchTitle
            }
            
            leagueName.text = match.league.name ?: ""

            card.setOnClickListener { onMatchClick(match) }
            // Enable native focus
            card.isFocusable = true
            // The card can take D-pad focus but not touch-mode focus, so a tap fires the click
            // listener right away.
            card.isFocusableInTouchMode = false

            // Only ACTION_DOWN is handled. Key-up events return false and go to default handling.
            card.setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_RIGHT -> {
                            // Wrap-around: If at the last item, scroll to first and re-focus it
                            val currentPos = bindingAdapterPosition
                            // Wrapping applies only to the last item. Elsewhere, returning false
                            // lets the default focus search move right.
                            if (currentPos != RecyclerView.NO_POSITION && currentPos == matches.size - 1) {
                                val parent = card.parent
                                val rv = if (parent is RecyclerView) parent else null
                                val layoutManager = rv?.layoutManager as? LinearLayoutManager

                                isWrapping = true
                                // Scrolling first makes sure position 0 gets laid out.
                                // findViewByPosition returns null for views that are not laid out.
                                layoutManager?.scrollToPositionWithOffset(0, 0)

                                // Explicitly restore focus to first item after scroll
                                rv?.post {
                                    // The post plus a 50 ms delay wait for the scroll's layout
                                    // pass. If the first view is still null, focus stays where it
                                    // is but isWrapping is still reset.
                                    rv.postDelayed({
                                        val firstView = layoutManager?.findViewByPosition(0)
                                        firstView?.requestFocus()
                                        isWrapping = false
                                    }, 50L)
                                }
                                // Returning true consumes the key, so the default handler does not
                                // also move focus.
                                true
                            } else false
                        }

                        KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                            // getOrNull returns null for NO_POSITION (-1), so a detached holder
                            // fires no click.
                            matches.getOrNull(bindingAdapterPosition)?.let { onMatchClick(it) }
                            true
                        }
                        else -> false
                    }
                } else false
            }

            // Scale animation on focus, and center the focused card
            card.setOnFocusChangeListener { v, hasFocus ->
                val scale = if (hasFocus) 1.08f else 1.0f
                v.animate().scaleX(scale).scaleY(scale).setDuration(150L).start()
                if (hasFocus) {
                    val parentRV = v.parent as? RecyclerView
                    // This scrolls so the card's center lines up with the list's center. For a
                    // card at left 800 with width 200 in a 1000-wide list: (800 + 100) - 500 = 400
                    // pixels to the right.
                    parentRV?.smoothScrollBy((v.left + v.width / 2) - (parentRV.width / 2), 0)
                }
            }
        }


    }
    

    override fun getItemCount() = matches.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.clipToPadding = false
        recyclerView.clipChildren = false
        // This reruns on every layout change, so the clip area follows size changes.
        recyclerView.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            val clipLeft = recyclerView.context.resources.getDimensionPixelSize(R.dimen.sports_left_clip)
            // A height of 0 (not yet measured) is replaced by Int.MAX_VALUE.
            val overflowY = recyclerView.height.takeIf { it > 0 } ?: Int.MAX_VALUE
            // For a height of 300 this gives Rect(clipLeft, -300, width, 600), which lets cards
            // overflow one full height above and below. The bottom is computed in Long and capped
            // so that doubling Int.MAX_VALUE cannot overflow.
            recyclerView.clipBounds = Rect(clipLeft, -overflowY, recyclerView.width, (overflowY.toLong() * 2).coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpcomingMatchViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_upcoming_match_carousel, parent, false)
        return UpcomingMatchViewHolder(view)
    }

    override fun onBindViewHolder(holder: UpcomingMatchViewHolder, position: Int) {
        holder.bind(matches[position])
    }

    fun setMatches(matches: List<SportsEvent>) {
        val oldList = this.matches
        this.matches = matches
        
        // When the old list is empty, the first fill skips diffing and does a full refresh. Later
        // updates are diffed with move detection on.
        if (oldList.isNotEmpty()) {
            val diffResult = DiffUtil.calculateDiff(UpcomingMatchesDiffCallback(oldList, matches), true)
            diffResult.dispatchUpdatesTo(this)
        } else {
            notifyDataSetChanged()
        }
    }

    private fun formatMatchTime(timestamp: String?): String {
        // A null or empty timestamp displays as "TBD".
        if (timestamp.isNullOrEmpty()) return "TBD"
        
        return try {
            // Check if already in display format (e.g., "TOM 03:00 PM" or "WED 08:00 PM")
            // Regex to match strict display format: abbreviated day (3 chars), space, time, and AM/PM
            // Examples: "SAT 02:00 PM", "MON 10:30 AM"
            val displayFormatPattern = java.util.regex.Pattern.compile("^[A-Z]{3}\\s+\\d{1,2}:\\d{2}\\s+(AM|PM)$")
            // Strings already in display form, such as "SAT 02:00 PM", are returned unchanged.
            if (displayFormatPattern.matcher(timestamp).matches()) {
                return timestamp
            } else if (timestamp.contains("Tomorrow", ignoreCase = true)) {
                // "Tomorrow 3:00 PM" becomes "TOM 3:00 PM". With no space, substringAfter returns
                // the whole string.
                return "TOM " + timestamp.substringAfter(" ")
            } else if (timestamp.contains("Today", ignoreCase = true)) {
                return "TODAY " + timestamp.substringAfter(" ")
            }
            
            // Formats are tried in order, and the first one that parses without throwing wins. New
            // formatter objects are created on every call.
            val formats = listOf(
                java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US),
                java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US),
                java.text.SimpleDateFormat("MM/dd/yyyy HH:mm", java.util.Locale.US)
            )
            
            var date: java.util.Date? = null
            for (format in formats) {
                try {
                    date = format.parse(timestamp)
                    break
                } catch (e: Exception) { continue }
            }
            
            if (date != null) {
                val sdfDay = java.text.SimpleDateFormat("EEE", java.util.Locale.US)
                // A value parsed as Saturday 15:00 is rendered as "SAT 03:00 PM".
                val sdfTime = java.text.SimpleDateFormat("hh:mm a", java.util.Locale.US)
                "${sdfDay.format(date).uppercase()} ${sdfTime.format(date)}"
            } else {
                // Text that matches no format is shown upper-cased as it is.
                timestamp.uppercase()
            }
        } catch (e: Exception) { 
            // Any unexpected exception falls back to the same upper-cased input.
            timestamp.uppercase()
        }
    }
}
