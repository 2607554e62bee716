/*
 * Shows live fixtures as focusable grid cards for D-pad navigation. The ListAdapter diffs rows by
 * id and by equality. Each holder fills the league, team names, scores, a status label, the live
 * badge and two circle-cropped logos, and sets the click and key listeners. The key handler reads
 * the GridLayoutManager span count to find the card's column and row. Pressing right on the last
 * column jumps to the next row, left on the first column opens the drawer, and down on the last
 * row is swallowed. Recycling cancels both logo loads.
 */
package app.fenvarex.player.ui.sports.livenow

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import unnamed.BaseDrawerActivity
import app.fenvarex.player.databinding.ItemLiveNowGridCardBinding
import app.fenvarex.player.domain.model.LiveFixture
import app.fenvarex.player.ui.sports.util.SportsScoreDisplay
import app.fenvarex.player.util.CardClickFeedback

import com.bumptech.glide.Glide

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

class LiveNowGridAdapter(
    private val onFixtureClick: (LiveFixture) -> Unit
) : ListAdapter<LiveFixture, LiveNowGridAdapter.GridViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LiveFixture>() {
            // Rows count as the same item when ids match, so a fixture whose score changes keeps
            // its row and is only rebound.
            override fun areItemsTheSame(old: LiveFixture, new: LiveFixture) =
                old.id == new.id

            // Any difference reported by LiveFixture's equals rebinds the card.
            override fun areContentsTheSame(old: LiveFixture, new: LiveFixture) =
                old == new
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        val binding = ItemLiveNowGridCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GridViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onViewRecycled(holder: GridViewHolder) {
        holder.unbind()
    }

    inner class GridViewHolder(private val binding: ItemLiveNowGridCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(fixture: LiveFixture) {
            binding.tvLeagueName.text = fixture.leagueName.uppercase()
            binding.tvHomeName.text = fixture.homeName
            binding.tvAwayName.text = fixture.awayName

            binding.tvHomeScore.text = displayScore(fixture, fixture.homeScore)
            binding.tvAwayScore.text = displayScore(fixture, fixture.awayScore)

            // Elapsed / status text
            binding.tvElapsed.text = formatElapsed(fixture)

            // Live badge
            binding.liveBadge.visibility = if (fixture.isLive) View.VISIBLE else View.GONE

            Glide.with(binding.ivHomeLogo)
                .load(fixture.homeLogo)
                .circleCrop()
                .into(binding.ivHomeLogo)

            Glide.with(binding.ivAwayLogo)
                .load(fixture.awayLogo)
                .circleCrop()
                .into(binding.ivAwayLogo)

            // Both listeners are set again on each bind, so they capture the fixture that is bound
            // now and not one from an earlier use of this holder.
            binding.cardRoot.setOnClickListener { v ->
                CardClickFeedback.pressSpring(v)
                onFixtureClick(fixture)
            }
            binding.cardRoot.setOnKeyListener { _, kc, e -> handleKey(kc, e) }
        }

        /**
         * A score shows as a scoreboard value only when the fixture is live and SportsScoreDisplay
         * says its category and sport use a scoreboard; scoreText decides how a null raw score is
         * shown.
         */
        private fun displayScore(fixture: LiveFixture, raw: Int?): String =
            SportsScoreDisplay.scoreText(
                raw,
                fixture.isLive && SportsScoreDisplay.showsScoreboard(fixture.category, fixture.sport),
            )

        /**
         * Clearing the Glide requests stops a late logo load from landing on a card that now shows
         * another fixture.
         */
        fun unbind() {
            binding.cardRoot.onFocusChangeListener = null
            Glide.with(binding.ivHomeLogo).clear(binding.ivHomeLogo)
            Glide.with(binding.ivAwayLogo).clear(binding.ivAwayLogo)
        }

        /**
         * Only ACTION_DOWN is handled; returning false lets the default focus search move focus
         * inside the grid.
         */
        private fun handleKey(keyCode: Int, event: KeyEvent): Boolean {
            if (event.action != KeyEvent.ACTION_DOWN) return false

            val adapterPosition = bindingAdapterPosition
            // NO_POSITION means the holder is not tied to a current adapter item, so the key is
            // left alone.
            if (adapterPosition == RecyclerView.NO_POSITION) return false

            val rv = itemView.parent as? RecyclerView ?: return false
            val layoutManager = rv.layoutManager as? GridLayoutManager ?: return false

            val spanCount = layoutManager.spanCount
            // For example, with 4 columns, position 7 is column 3, the right edge.
            val colIndex = adapterPosition % spanCount

            return when (keyCode) {
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    if (colIndex != spanCount - 1) return false
                    // Position 7 with 4 columns gives 7 - 3 + 4 = 8, the first card of the next
                    // row; if 8 is not below itemCount, the key is still consumed, so focus stays
                    // put.
                    val nextRowStart = adapterPosition - colIndex + spanCount
                    if (nextRowStart < itemCount) {
                        rv.scrollToPosition(nextRowStart)
                        // The target holder may not be laid out until after the scroll, so the
                        // focus request is posted, and it is skipped if no holder exists yet.
                        rv.post {
                            rv.findViewHolderForAdapterPosition(nextRowStart)?.itemView?.requestFocus()
                        }
                    }
                    true
                }
                // The key is consumed even when the context is not a BaseDrawerActivity.
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    if (colIndex != 0) return false
                    (itemView.context as? BaseDrawerActivity)?.openDrawerExternally()
                    true
                }
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    // With 10 items and 4 columns, lastRow is 2, so positions 8 and 9 consume down
                    // and other rows let focus move down.
                    val lastRow = ((itemCount - 1) / spanCount)
                    val currentRow = adapterPosition / spanCount
                    currentRow >= lastRow
                }
                else -> false
            }
        }

        /**
         * The checks run in order and the first match wins; "1H" with elapsed 23 gives "23'", but
         * with elapsed null it falls through to the later checks.
         */
        private fun formatElapsed(fixture: LiveFixture): String {
            val statusCode = fixture.statusCode
            val elapsed = fixture.elapsed
            val statusName = fixture.statusName

            // "HT"
            if (statusCode == "HT") return "HT"
            if (statusCode == "BT") return "Break"
            if (statusCode in listOf("1H", "2H", "ET") && elapsed != null) return "${elapsed}'"

            // Two-character "Q" codes ("Q1", "Q2", ...) → show as-is
            if (statusCode.startsWith("Q") && statusCode.length == 2) return statusCode
            // Ordinal codes ("1st", "2nd", "3rd", ...) → show as-is
            if (Pattern.compile("\\d(st|nd|rd|th)").matcher(statusCode).matches()) return statusCode
            // Two-character "P" codes ("P1", "P2", ...) → show as-is
            if (statusCode.startsWith("P") && statusCode.length == 2) return statusCode
            // Codes containing "Top" / "Bot" → show as-is
            if (statusCode.contains("Top") || statusCode.contains("Bot")) return statusCode

            if (statusCode == "PEN") return "PEN"
            if (statusCode == "OT" || statusCode == "AOT") return "OT"

            // Scheduled fixtures show their date; if the date is missing or fails to parse, the
            // status name is used, or the code if the name is blank.
            if (statusCode == "NS" || statusName == "Not Started" || statusName == "Scheduled") {
                val formattedDate = formatDate(fixture.date)
                return formattedDate ?: statusName.ifBlank { statusCode }
            }

            // A blank status name falls back to the elapsed minutes, or "LIVE" when there are
            // none.
            if (statusName.isBlank()) return elapsed?.let { "${it}'" } ?: "LIVE"
            return statusName
        }

        /**
         * The parse pattern is chosen by whether the string contains 'T': date-time strings with
         * an ISO offset, or a bare date. The output is month/day/year. Any parse exception gives
         * null.
         */
        private fun formatDate(dateStr: String?): String? {
            if (dateStr.isNullOrBlank()) return null
            return try {
                val inputFormat = if (dateStr.contains("T")) {
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.US)
                } else {
                    SimpleDateFormat("yyyy-MM-dd", Locale.US)
                }
                val outputFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                val date = inputFormat.parse(dateStr)
                date?.let { outputFormat.format(it) }
            } catch (e: Exception) {
                null
            }
        }
    }
}
