/*
 * Renders the user's followed teams as grid cards and handles their touch and D-pad input. Each
 * card shows a circular logo and one of three bodies chosen from the team's status: a live score
 * with a pulsing pill dot, an upcoming kick-off time, or an idle message. The adapter diffs items
 * by team id. Each holder owns its own pulse animator. bind rewires every listener and restyles
 * every view on each call, and unbind restores scale, alpha, animations and the logo request
 * before a holder is reused. Key handling reads the live GridLayoutManager span count to find rows
 * and columns.
 */
package app.fenvarex.player.ui.sports.myteams

import com.bumptech.glide.load.engine.DiskCacheStrategy
import anim.ViewAnimations
import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.R
import unnamed.BaseDrawerActivity
import app.fenvarex.player.databinding.ItemMyTeamGridCardBinding
import app.fenvarex.player.domain.model.MyTeam
import app.fenvarex.player.domain.model.MyTeamStatus
import app.fenvarex.player.ui.sports.components.myteams.MyTeamCardAdapter
import app.fenvarex.player.util.CardClickFeedback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat

class MyTeamsGridAdapter(
    private val onTeamClick: (MyTeam) -> Unit,
    private val onDownPastEnd: (() -> Unit)? = null,
    private val onTeamLongPress: ((MyTeam) -> Unit)? = null,
) : ListAdapter<MyTeam, MyTeamsGridAdapter.GridViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Shared by every holder: bind starts each card in the rest face, and a focus change swaps
         * between the rest and focus faces.
         */
        private val TEAM_NAME_REST_TYPEFACE = Typeface.create("sans-serif", Typeface.NORMAL)
        private val TEAM_NAME_FOCUS_TYPEFACE = Typeface.create("sans-serif-medium", Typeface.NORMAL)

        /**
         * Rows are matched by teamId alone, so a team whose status or score changes is rebound in
         * place rather than removed and reinserted. Content is compared with equals.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MyTeam>() {
            override fun areItemsTheSame(oldItem: MyTeam, newItem: MyTeam) =
                oldItem.teamId == newItem.teamId

            override fun areContentsTheSame(oldItem: MyTeam, newItem: MyTeam) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        val binding = ItemMyTeamGridCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false,
        )
        return GridViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Runs before the holder is handed to a new item, so a stale pulse, scale or logo load is not
     * carried onto the next team.
     */
    override fun onViewRecycled(holder: GridViewHolder) = holder.unbind()

    inner class GridViewHolder(private val binding: ItemMyTeamGridCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Non-null only while the dot pulses. Rebinding a live card reuses it, because
        // startLivePulse returns early when it is already running.
        private var livePulse: ObjectAnimator? = null

        fun bind(team: MyTeam) {
            val context = binding.root.context

            binding.tvTeamName.text = MyTeamCardAdapter.truncateTeamName(team.teamName)
            // A recycled holder may still carry the focus typeface from its last item, so bind
            // resets it.
            binding.tvTeamName.typeface = TEAM_NAME_REST_TYPEFACE
            // Falls back to the sport when the league name is null.
            binding.tvLeagueName.text = team.leagueName ?: team.sport

            // Decodes at 80x80 and caches that transformed result on disk. RGB_565 is only a
            // preference, which lowers memory for opaque logos. dontAnimate stops a fade from
            // playing on recycled views.
            Glide.with(binding.ivTeamLogo).load(team.teamLogo)
                .override(80, 80)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate().circleCrop()
                .into(binding.ivTeamLogo)

            val pill = binding.statusPill
            val pillText = binding.tvStatusPillText
            val pillDot = binding.statusPillDot

            // Each branch sets all three content blocks and the pill, so no visibility is left
            // over from a card's previous status.
            when (val status = team.status) {
                is MyTeamStatus.Live -> {
                    pill.visibility = View.VISIBLE
                    pill.background = context.getDrawable(R.drawable.my_teams_status_pill_live)
                    pillDot.visibility = View.VISIBLE
                    pillText.text = "LIVE"
                    pillText.setTextColor(0xFFF87171.toInt())
                    startLivePulse()

                    binding.innerContent.background = context.getDrawable(R.drawable.my_teams_inner_content_live)
                    binding.contentLive.visibility = View.VISIBLE
                    binding.contentUpcoming.visibility = View.GONE
                    binding.contentIdle.visibility = View.GONE
                    // A missing score is shown as 0. The team's own score is the away one when it
                    // plays away.
                    val away = status.awayName.equals(team.teamName, ignoreCase = true)
                    // Example: the team is the away side, with homeScore 2 and awayScore null. Its
                    // own score then shows 0 and the opponent's shows 2.
                    binding.tvLiveMyScore.text = ((if (away) status.awayScore else status.homeScore) ?: 0).toString()
                    binding.tvLiveOpponentScore.text = ((if (away) status.homeScore else status.awayScore) ?: 0).toString()
                }
                is MyTeamStatus.Upcoming -> {
                    pill.visibility = View.VISIBLE
                    pill.background = context.getDrawable(R.drawable.my_teams_status_pill_upcoming)
                    pillDot.visibility = View.GONE
                    stopLivePulse()
                    pillText.text = "SOON"
                    pillText.setTextColor(0xFF60A5FA.toInt())

                    binding.innerContent.background = context.getDrawable(R.drawable.my_teams_inner_content_upcoming)
                    binding.contentLive.visibility = View.GONE
                    binding.contentUpcoming.visibility = View.VISIBLE
                    binding.contentIdle.visibility = View.GONE
                    binding.tvUpcomingTime.text = status.displayTime
                }
                is MyTeamStatus.NotPlaying -> {
                    // No pill is shown here, but a known time still reuses the upcoming background
                    // and time view.
                    pill.visibility = View.GONE
                    pillDot.visibility = View.GONE
                    stopLivePulse()
                    binding.contentLive.visibility = View.GONE

                    if (status.displayTime != null) {
                        binding.innerContent.background = context.getDrawable(R.drawable.my_teams_inner_content_upcoming)
                        binding.contentUpcoming.visibility = View.VISIBLE
                        binding.contentIdle.visibility = View.GONE
                        binding.tvUpcomingTime.text = status.displayTime
                    } else {
                        binding.innerContent.background = context.getDrawable(R.drawable.my_teams_inner_content_idle)
                        binding.contentUpcoming.visibility = View.GONE
                        binding.contentIdle.visibility = View.VISIBLE
                        binding.tvIdleText.text = "Not playing today"
                    }
                }
            }

            // Listeners capture this bind's team, so each rebind replaces them to keep clicks tied
            // to the current item.
            binding.cardRoot.setOnClickListener { v -> onCardClick(this@MyTeamsGridAdapter, team, v) }
            binding.cardRoot.setOnLongClickListener { v -> onCardLongClick(this@MyTeamsGridAdapter, team, v) }
            binding.cardRoot.setOnFocusChangeListener { v, hasFocus -> onCardFocusChanged(this, v, hasFocus) }
            binding.cardRoot.setOnKeyListener { v, keyCode, event -> onCardKey(this, this@MyTeamsGridAdapter, v, keyCode, event) }
        }

        fun unbind() {
            // Cancels any scale animation that focus started, then forces the end values so the
            // card is not left enlarged or faded.
            binding.cardRoot.animate().cancel()
            binding.cardRoot.scaleX = 1f
            binding.cardRoot.scaleY = 1f
            binding.cardRoot.alpha = 1f
            binding.cardRoot.onFocusChangeListener = null
            binding.poofAnim.cancelAnimation()
            binding.poofAnim.visibility = View.GONE
            stopLivePulse()
            Glide.with(binding.ivTeamLogo).clear(binding.ivTeamLogo)
        }

        private fun onCardFocusChanged(holder: GridViewHolder, v: View, hasFocus: Boolean) {
            // Scales up to 1.08 on focus and back to 1.0 on blur, and swaps the typeface to match.
            val s = if (hasFocus) 1.08f else 1.0f
            ViewAnimations.scaleTo(v, s, s, 150L)
            holder.binding.tvTeamName.typeface =
                if (hasFocus) TEAM_NAME_FOCUS_TYPEFACE else TEAM_NAME_REST_TYPEFACE
        }

        private fun onCardClick(adapter: MyTeamsGridAdapter, team: MyTeam, v: View) {
            CardClickFeedback.pressSpring(v)
            adapter.onTeamClick(team)
        }

        // Reports the long press as consumed only when a callback exists. Otherwise the view
        // treats it as unhandled.
        private fun onCardLongClick(adapter: MyTeamsGridAdapter, team: MyTeam, v: View): Boolean {
            adapter.onTeamLongPress?.invoke(team)
            return adapter.onTeamLongPress != null
        }

        // D-pad handling at the grid edges: left column opens the drawer, right column
        // moves to the first item of the next row, last row hands off via onDownPastEnd.
        private fun onCardKey(holder: GridViewHolder, adapter: MyTeamsGridAdapter, v: View, keyCode: Int, event: KeyEvent): Boolean {
            // Only ACTION_DOWN events are acted on. ACTION_UP and other actions pass through
            // untouched.
            if (event.action != KeyEvent.ACTION_DOWN) return false
            val pos = holder.bindingAdapterPosition
            // The position can be NO_POSITION while the item is being removed or laid out. Default
            // focus handling then takes over.
            if (pos == RecyclerView.NO_POSITION) return false
            val rv = holder.itemView.parent as? RecyclerView ?: return false
            val grid = rv.layoutManager as? GridLayoutManager ?: return false
            val columns = grid.spanCount
            // Example: with 4 columns, position 7 is in column 3, the right edge.
            val col = pos % columns

            return when (keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    // Consumed even when the context is not a BaseDrawerActivity, so focus does
                    // not leave the left column.
                    if (col != 0) return false
                    val r = holder.itemView.context
                    (r as? BaseDrawerActivity)?.openDrawerExternally()
                    true
                }
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    if (col != columns - 1) return false
                    // With 4 columns, pos 7 and col 3 give 7 - 3 + 4 = 8, the first item of the
                    // next row. If only 8 items exist, nothing moves, yet the key is still
                    // consumed.
                    val target = pos - col + columns
                    if (target < adapter.itemCount) {
                        rv.scrollToPosition(target)
                        // The target's view may not exist until the scroll's layout pass, so focus
                        // is requested in a posted runnable.
                        rv.post { requestItemFocus(rv, target) }
                    }
                    true
                }
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    val row = pos / columns
                    // Example: 10 items in 4 columns give lastRow = 9 / 4 = 2. Position 5 (row 1)
                    // falls through to normal focus search, and position 8 (row 2) calls
                    // onDownPastEnd.
                    val lastRow = (adapter.itemCount - 1) / columns
                    if (row < lastRow) return false
                    adapter.onDownPastEnd?.invoke()
                    true
                }
                else -> false
            }
        }

        private fun requestItemFocus(rv: RecyclerView, pos: Int) {
            // If the target still has no bound holder, the lookup yields null and focus stays
            // where it was.
            rv.findViewHolderForAdapterPosition(pos)?.itemView?.requestFocus()
        }

        private fun startLivePulse() {
            if (livePulse?.isRunning == true) return
            // Fades the dot's alpha from 1 to 0.35 over 800 ms, then back, and repeats until it is
            // cancelled.
            livePulse = ObjectAnimator.ofFloat(binding.statusPillDot, "alpha", 1f, 0.35f).apply {
                duration = 800
                repeatMode = ObjectAnimator.REVERSE
                repeatCount = ObjectAnimator.INFINITE
                start()
            }
        }

        private fun stopLivePulse() {
            livePulse?.cancel()
            livePulse = null
            // Cancel leaves the alpha wherever the pulse stopped, so it is reset to fully opaque.
            binding.statusPillDot.alpha = 1f
        }
    }
}
