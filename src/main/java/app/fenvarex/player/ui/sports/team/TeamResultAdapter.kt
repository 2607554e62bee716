/*
 * Shows a team's past fixtures as list rows, each with a date, both team names and logos, the
 * score and a coloured result badge. The list adapter compares submitted items through the
 * companion's diff callback, inflates one row layout per holder and hands each item to the
 * holder's bind method. Bind fills every view and reattaches the click and key listeners for the
 * current item. The public flag lets the host stop D-pad down on the last row.
 */
package app.fenvarex.player.ui.sports.team

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.fenvarex.player.R
import app.fenvarex.player.TeamResultItem

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class TeamResultAdapter(
    private val onResultClick: (TeamResultItem) -> Unit
) : ListAdapter<TeamResultItem, TeamResultAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * When true, a D-pad down press on the last row is consumed, so focus stays inside the list.
     */
    var blockDpadDown = false

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvDate: TextView =
            itemView.findViewById(R.id.tvDate)
        private val ivHomeLogo: ImageView =
            itemView.findViewById(R.id.ivHomeLogo)
        private val tvHomeName: TextView =
            itemView.findViewById(R.id.tvHomeName)
        private val tvScore: TextView =
            itemView.findViewById(R.id.tvScore)
        private val ivAwayLogo: ImageView =
            itemView.findViewById(R.id.ivAwayLogo)
        private val tvAwayName: TextView =
            itemView.findViewById(R.id.tvAwayName)
        private val tvResultBadge: TextView =
            itemView.findViewById(R.id.tvResultBadge)

        fun bind(result: TeamResultItem) {
            // Format date
            val formattedDate = try {
                // A zoned timestamp string is moved into the device's time zone before taking its
                // day. If parsing throws, the first ten characters are used, and a null date gives
                // an empty string.
                result.date?.let { dateStr ->
                    ZonedDateTime.parse(dateStr)
                        .withZoneSameInstant(ZoneId.systemDefault())
                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                }
            } catch (_: Exception) {
                result.date?.take(10)
            } ?: ""
            tvDate.text = formattedDate

            tvHomeName.text = result.home.name
            tvAwayName.text = result.away.name

            // A missing score shows as a dash, so a null home score against an away score of 2
            // reads "- - 2".
            val homeScoreStr = result.homeScore ?: "-"
            val awayScoreStr = result.awayScore ?: "-"
            tvScore.text = "$homeScoreStr - $awayScoreStr"

            // Logos are decoded at 24 by 24 pixels in RGB_565, which uses 2 bytes per pixel (1152
            // bytes per logo). No animation is used because rows are rebound as they recycle.
            Glide.with(itemView.context)
                .load(result.home.displayLogo())
                .override(24, 24)
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate()
                .into(ivHomeLogo)

            Glide.with(itemView.context)
                .load(result.away.displayLogo())
                .override(24, 24)
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate()
                .into(ivAwayLogo)

            // Result badge: W=green, D=orange, L=red
            val resultStr = result.result ?: ""
            tvResultBadge.text = resultStr
            // Any value other than W, D or L, including the empty string from a null result, gets
            // grey.
            val badgeColor = when (resultStr) {
                "W" -> Color.parseColor("#4CAF50")
                "D" -> Color.parseColor("#FF9800")
                "L" -> Color.parseColor("#F44336")
                else -> Color.parseColor("#808080")
            }
            val badgeBg = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(badgeColor)
            }
            tvResultBadge.background = badgeBg

            // Listeners are set again on every bind because holders are reused, and each listener
            // must capture the item now shown.
            itemView.setOnClickListener {
                onResultClick(result)
            }

            itemView.setOnKeyListener { _, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        // With 5 items, only the row at position 4 matches itemCount - 1.
                        // Returning true there swallows the key.
                        if (blockDpadDown && bindingAdapterPosition == itemCount - 1) {
                            return@setOnKeyListener true
                        }
                    }
                }
                // Other keys and other rows fall through to the default focus handling.
                false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_team_result_row,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /**
         * Rows with the same fixtureId count as one item that may have moved. Its contents count
         * as unchanged only when the two items are equal.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TeamResultItem>() {
            override fun areItemsTheSame(old: TeamResultItem, new: TeamResultItem) =
                old.fixtureId == new.fixtureId

            override fun areContentsTheSame(old: TeamResultItem, new: TeamResultItem) =
                old == new
        }
    }
}
