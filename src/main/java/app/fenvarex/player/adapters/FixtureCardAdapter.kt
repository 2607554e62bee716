/*
 * Binds a list of sports fixtures into cards that show a status badge, score, team names, logos
 * and league, and reports card clicks and D-pad centre/enter presses through onClick. The adapter
 * and its holders share one items list, which updateFixtures rewrites in place. Click handlers
 * therefore look up the fixture by the holder's current position when the click happens, rather
 * than keeping the fixture that was bound. Logos load through Glide and are cleared when a holder
 * is recycled.
 */
package app.fenvarex.player.adapters

import android.app.Activity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.fenvarex.player.R
import app.fenvarex.player.SportsFixture
import app.fenvarex.player.util.CardClickFeedback

import com.bumptech.glide.Glide

import java.text.SimpleDateFormat
import java.util.Locale

class FixtureCardAdapter(
    private val items: MutableList<SportsFixture>,
    private val recyclerView: RecyclerView,
    private val onClick: (SportsFixture) -> Unit
) : RecyclerView.Adapter<FixtureCardAdapter.ViewHolder>() {

    /**
     * The holder is inner so its listeners can read items and onClick, and each child view is
     * looked up once per holder rather than on every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardRoot: View = itemView.findViewById(R.id.fixtureCardRoot)
        val tvStatus: TextView = itemView.findViewById(R.id.tvFixtureStatus)
        val ivHomeLogo: ImageView = itemView.findViewById(R.id.ivHomeTeamLogo)
        val ivAwayLogo: ImageView = itemView.findViewById(R.id.ivAwayTeamLogo)
        val tvScore: TextView = itemView.findViewById(R.id.tvFixtureScore)
        val tvHomeName: TextView = itemView.findViewById(R.id.tvHomeTeamName)
        val tvAwayName: TextView = itemView.findViewById(R.id.tvAwayTeamName)
        val tvLeague: TextView = itemView.findViewById(R.id.tvFixtureLeague)

        init {
            cardRoot.setOnClickListener {
                // Spring press feedback
                CardClickFeedback.pressSpring(it)
                
                // bindingAdapterPosition is NO_POSITION while the holder is being removed or waits
                // for a layout pass, so the guard keeps -1 from indexing items.
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) onClick(items[pos])
            }
            cardRoot.setOnFocusChangeListener { view, hasFocus ->
                val scale = if (hasFocus) 1.08f else 1.0f
                view.animate()
                    .scaleX(scale)
                    .scaleY(scale)
                    .setDuration(100)
                    .setInterpolator(OvershootInterpolator())
                    .start()
                    
                // Subtle elevation change when focused
                view.translationZ = if (hasFocus) 8f else 0f
            }
            // Only the first ACTION_DOWN of centre/enter fires, so one press calls onClick once. The spring
            // feedback is not played on this path.
            cardRoot.setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)) {
                    val pos = bindingAdapterPosition
                    // Held-key repeats still return true, so they are consumed without calling
                    // onClick again.
                    if (event.repeatCount == 0 && pos != RecyclerView.NO_POSITION) onClick(items[pos])
                    true
                } else {
                    // Other keys and every ACTION_UP return false, so the view's default key
                    // handling, such as focus movement, still receives them.
                    false
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_fixture_card, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = items.size

    fun updateFixtures(newItems: List<SportsFixture>) {
        // Rows are matched by id, then compared by equality; for example, old [A, B] and new [B',
        // C] gives A removed, C inserted, and B changed only if B' differs from B.
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize() = items.size
            override fun getNewListSize() = newItems.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition].id == newItems[newItemPosition].id
            }
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition] == newItems[newItemPosition]
            }
        }
        // The diff must run before items is cleared, because the callback reads items as the old
        // list; clearing first would make the old size 0.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items.clear()
        items.addAll(newItems)
        // Forwards the computed inserts, removals, moves and changes to this adapter's notify
        // calls, so only the affected rows rebind.
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        val status = item.status

        // ── Status badge ──
        when {
            status != null && status.isLive -> {
                holder.tvStatus.text = status.name ?: "LIVE"
                holder.tvStatus.visibility = View.VISIBLE
                holder.tvStatus.setBackgroundResource(R.drawable.bg_live_badge)
            }
            status != null && status.isFinished -> {
                holder.tvStatus.text = "FT"
                holder.tvStatus.visibility = View.VISIBLE
                holder.tvStatus.setBackgroundResource(R.drawable.bg_status_badge)
            }
            status != null && status.isUpcoming -> {
                // Falls back from the formatted date to the status name, then to "Upcoming".
                holder.tvStatus.text = formatDate(item.date) ?: status.name ?: "Upcoming"
                holder.tvStatus.visibility = View.VISIBLE
                holder.tvStatus.setBackgroundResource(R.drawable.bg_status_badge)
            }
            else -> {
                holder.tvStatus.visibility = View.GONE
            }
        }

        // ── Score ──
        val homeScore = item.home?.score
        val awayScore = item.away?.score
        // A score appears only when both sides have one and the match is live or finished; scores
        // 2 and 1 give "2 - 1", while an upcoming fixture shows "VS" even if scores are present.
        if (homeScore != null && awayScore != null && (status?.isLive == true || status?.isFinished == true)) {
            holder.tvScore.text = "$homeScore - $awayScore"
        } else {
            holder.tvScore.text = "VS"
        }

        // ── Team names ──
        holder.tvHomeName.text = item.home?.name ?: ""
        holder.tvAwayName.text = item.away?.name ?: ""

        // ── Logos ──
        val homeLogo = item.home?.logo
        val awayLogo = item.away?.logo

        // Both branches set the image, so a reused holder never keeps the previous fixture's logo;
        // an empty URL counts as missing.
        if (!homeLogo.isNullOrEmpty()) {
            Glide.with(context).load(homeLogo).into(holder.ivHomeLogo)
        } else {
            holder.ivHomeLogo.setImageDrawable(null)
        }

        if (!awayLogo.isNullOrEmpty()) {
            Glide.with(context).load(awayLogo).into(holder.ivAwayLogo)
        } else {
            holder.ivAwayLogo.setImageDrawable(null)
        }

        // ── League name ──
        holder.tvLeague.text = item.league?.name ?: item.sportName ?: ""
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        val context = holder.itemView.context
        // Glide is only called while the holder's activity is not destroyed.
        if (context is Activity && !context.isDestroyed) {
            Glide.with(context.applicationContext).clear(holder.ivHomeLogo)
            Glide.with(context.applicationContext).clear(holder.ivAwayLogo)
        }
    }

    private fun formatDate(date: String?): String? {
        if (date.isNullOrBlank()) return null
        return try {
            // A 'T' selects the date-time pattern with a zone offset; otherwise a date-only string
            // is expected. Either way the output is yyyy-MM-dd rewritten as MM/dd/yyyy.
            val inputFmt = if (date.contains("T")) {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.US)
            } else {
                SimpleDateFormat("yyyy-MM-dd", Locale.US)
            }
            val outputFmt = SimpleDateFormat("MM/dd/yyyy", Locale.US)
            inputFmt.parse(date)?.let { outputFmt.format(it) }
        } catch (e: Exception) {
            null
        }
    }
}
