/*
 * Renders fixtures as rows showing a date, the opponent, and either a W/D/L badge with the score
 * or a formatted time, chosen once by the showResult flag. The player's side is found by a
 * case-insensitive substring match of playerTeam against the home name; anything else counts as
 * away. All date text goes through shared companion parsers that try three formats in turn. Each
 * bind installs a focus listener that scales the row and swaps the opponent typeface, and
 * onViewRecycled calls unbind to cancel the animation, reset the scale and drop the listener.
 */
package app.fenvarex.player.ui.sports.playerprofile.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.R
import app.fenvarex.player.SportsFixture
import app.fenvarex.player.databinding.ItemRecentGameBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class GamesAdapter(
    private val playerTeam: String,
    private val showResult: Boolean
) : ListAdapter<SportsFixture, GamesAdapter.GameViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows keep identity by fixture id, and a rebind is triggered only when equals reports a
         * content difference.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SportsFixture>() {
            override fun areItemsTheSame(old: SportsFixture, new: SportsFixture) = old.id == new.id
            override fun areContentsTheSame(old: SportsFixture, new: SportsFixture) = old == new
        }

        // Typeface cache - avoid creating new Typeface instances per bind
        private val LIGHT_TYPEFACE = Typeface.create("sans-serif-light", Typeface.NORMAL)
        private val MEDIUM_TYPEFACE = Typeface.create("sans-serif-medium", Typeface.NORMAL)

        // Cached SimpleDateFormat instances
        private val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        /**
         * Strings without an offset are read as UTC.
         */
        private val inputFormatAlt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        /**
         * No zone is set, so date-only strings use the device default zone.
         */
        private val inputFormatDateOnly = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        /**
         * The display formats set no zone, so output is in the device's local time.
         */
        private val dateDisplayFormat = SimpleDateFormat("MMM d", Locale.US)
        private val timeDisplayFormat = SimpleDateFormat("HH:mm", Locale.US)

        /**
         * Order matters: parse reads only a prefix, so the date-only pattern would also accept a
         * full timestamp and silently drop its time. Null input, or a string all three patterns
         * reject, gives null.
         */
        private fun parseDate(dateStr: String?): Date? {
            if (dateStr == null) return null
            return try { inputFormat.parse(dateStr) }
                   catch (_: Exception) {
                       try { inputFormatAlt.parse(dateStr) }
                       catch (_: Exception) {
                           try { inputFormatDateOnly.parse(dateStr) }
                           catch (_: Exception) { null }
                       }
                   }
        }

        fun formatDate(dateStr: String?): String {
            // A non-null string that cannot be parsed is shown as at most its first ten
            // characters; null shows a dash.
            val date = parseDate(dateStr) ?: return if (dateStr != null) dateStr.take(10) else "—"
            return dateDisplayFormat.format(date)
        }

        fun formatTime(dateStr: String?): String {
            // Date-only input parses to midnight and so displays as 00:00.
            val date = parseDate(dateStr) ?: return "—"
            return timeDisplayFormat.format(date)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        val binding = ItemRecentGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GameViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onViewRecycled(holder: GameViewHolder) {
        holder.unbind()
    }

    inner class GameViewHolder(private val binding: ItemRecentGameBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(fixture: SportsFixture) {
            binding.tvDate.text = formatDate(fixture.date)

            // A null home name makes this false, so the player is then treated as away.
            val isPlayerHome =
                fixture.home?.name?.contains(playerTeam, true) == true

            val opponent = if (isPlayerHome) fixture.away else fixture.home
            binding.tvOpponent.text =
                opponent?.name ?: "Unknown"

            // The flag is fixed per adapter, so every row shows the same kind of trailing text.
            if (showResult) {
                bindResult(fixture, isPlayerHome)
            } else {
                bindTime(fixture)
            }

            // Use cached typeface instead of creating new one
            binding.tvOpponent.typeface = LIGHT_TYPEFACE

            // Replaces any earlier listener; focus grows the row to 1.05 over 150 ms and shrinks
            // it back on blur.
            binding.root.setOnFocusChangeListener { v, hasFocus ->
                val scale = if (hasFocus) 1.05f else 1f
                v.animate().scaleX(scale).scaleY(scale).setDuration(150L).start()
                // Use cached typeface instead of creating new one
                binding.tvOpponent.typeface = if (hasFocus) MEDIUM_TYPEFACE else LIGHT_TYPEFACE
            }
        }

        /**
         * Scores are taken from the player's side, so the letter reflects the player's result
         * while the printed score stays home-away.
         */
        private fun bindResult(fixture: SportsFixture, isHome: Boolean) {
            val playerScore: Int?
            val opponentScore: Int?

            if (isHome) {
                playerScore = fixture.home?.score
                opponentScore = fixture.away?.score
            } else {
                playerScore = fixture.away?.score
                opponentScore = fixture.home?.score
            }

            if (playerScore != null && opponentScore != null) {
                // Example: player away with 1 and home with 2 gives L and the text "L 2-1".
                val (letter, textColor, bgRes) = when {
                    playerScore > opponentScore -> Triple(
                        "W",
                        0xFF00C853.toInt(),
                        R.drawable.result_badge_win
                    )
                    playerScore == opponentScore -> Triple(
                        "D",
                        0xFFFF8C00.toInt(),
                        R.drawable.result_badge_draw
                    )
                    else -> Triple(
                        "L",
                        0xFFFF5252.toInt(),
                        R.drawable.result_badge_loss
                    )
                }

                // The score is always shown as home-away
                val homeScore = fixture.home?.score ?: 0
                val awayScore = fixture.away?.score ?: 0
                binding.tvResult.text = "$letter $homeScore-$awayScore"
                binding.tvResult.setTextColor(textColor)
                binding.tvResult.setBackgroundResource(bgRes)
            } else {
                // A missing score on either side shows a grey dash with no badge.
                binding.tvResult.text = "—"
                binding.tvResult.setTextColor(0xFF808080.toInt())
                binding.tvResult.background = null
            }
        }

        /**
         * The badge background is cleared because a reused holder may have shown one before.
         */
        private fun bindTime(fixture: SportsFixture) {
            binding.tvResult.text =
                formatTime(fixture.date)
            binding.tvResult.setTextColor(0xFF808080.toInt())
            binding.tvResult.background = null
        }

        /**
         * Restores the defaults that bind changes, so a recycled view does not keep an enlarged
         * scale or a listener tied to its old item.
         */
        fun unbind() {
            binding.tvOpponent.typeface = LIGHT_TYPEFACE
            binding.root.animate().cancel()
            binding.root.scaleX = 1f
            binding.root.scaleY = 1f
            binding.root.onFocusChangeListener = null
        }
    }
}
