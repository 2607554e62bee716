/*
 * Shows followed teams as focusable tiles in a row driven by left and right d-pad keys, optionally
 * preceded by an Add tile and followed by a View All tile. Callers pass a plain team list to
 * submitTeams, which wraps it in MyTeamItem entries and hands it to ListAdapter, whose
 * DIFF_CALLBACK matches teams by teamId. getItemViewType and onCreateViewHolder map each item kind
 * to one of three holders. TeamViewHolder renders a live, upcoming or idle panel from MyTeamStatus
 * and runs a pulsing dot for live games; onViewRecycled resets that state through unbind. Each
 * holder handles its own key presses: left moves back or opens the drawer from position 0, and
 * right moves ahead or, in most cases, wraps to position 0 at the end.
 */
package app.fenvarex.player.ui.sports.components.myteams

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Typeface
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import anim.ScaleHelper
import unnamed.BaseDrawerActivity
import app.fenvarex.player.DeviceCapabilities
import app.fenvarex.player.FocusScrollHelper
import app.fenvarex.player.R
import app.fenvarex.player.databinding.ItemMyTeamCardBinding
import app.fenvarex.player.domain.model.MyTeam
import app.fenvarex.player.domain.model.MyTeamStatus
import app.fenvarex.player.util.CardClickFeedback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * RecyclerView adapter for My Teams sport tiles on the home screen.
 * Handles LIVE / Upcoming / Idle variants, focus animations, and d-pad navigation.
 */
class MyTeamCardAdapter(
    private val onTeamClick: (MyTeam) -> Unit,
    private val onAddClick: (() -> Unit)? = null,
    private val onViewMoreClick: (() -> Unit)? = null,
    private val onTeamLongPress: ((MyTeam) -> Unit)? = null,
    private val maxItems: Int = MAX_VISIBLE_ITEMS
) : ListAdapter<MyTeamCardAdapter.MyTeamItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Rows the adapter can show. AddNew and ViewAll are singletons, and submitTeams places at most
     * one of each, at the front and the end respectively.
     */
    sealed class MyTeamItem {
        data class Team(val data: MyTeam) : MyTeamItem()
        object AddNew : MyTeamItem()
        object ViewAll : MyTeamItem()
    }

    // Total number of teams last submitted, before the maxItems cap.
    var itemCount2: Int = 0
        private set

    /**
     * The when is exhaustive over the sealed class, so a new MyTeamItem subtype will not compile
     * until it is given a view type here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is MyTeamItem.Team -> VIEW_TYPE_TEAM
        is MyTeamItem.AddNew -> VIEW_TYPE_ADD_NEW
        is MyTeamItem.ViewAll -> VIEW_TYPE_VIEW_ALL
    }

    /**
     * Only ADD_NEW and VIEW_ALL are matched explicitly. VIEW_TYPE_TEAM and any unknown value fall
     * to the else branch and get a view-binding TeamViewHolder, while the other two inflate plain
     * layouts.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ADD_NEW -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_add_favorites_card, parent, false)
                AddNewViewHolder(view)
            }
            VIEW_TYPE_VIEW_ALL -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_my_teams_view_all, parent, false)
                ViewAllViewHolder(view)
            }
            else -> {
                val binding = ItemMyTeamCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TeamViewHolder(binding)
            }
        }
    }

    /**
     * The cast to Team holds because getItemViewType gives VIEW_TYPE_TEAM only to Team items.
     * Listeners are set again on every bind because they capture the bound team.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TeamViewHolder -> holder.bind((getItem(position) as MyTeamItem.Team).data)
            is AddNewViewHolder -> holder.bind()
            is ViewAllViewHolder -> holder.bind()
        }
    }

    /**
     * Team holders are reset through their own unbind, which also stops the live pulse and clears
     * the logo request.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is TeamViewHolder -> holder.unbind()
            // Reset focus animations on non-team holders so they don't carry
            // scale residue into the next bind.
            is AddNewViewHolder, is ViewAllViewHolder -> {
                holder.itemView.animate().cancel()
                holder.itemView.scaleX = 1f
                holder.itemView.scaleY = 1f
                holder.itemView.onFocusChangeListener = null
            }
        }
    }

    /**
     * Builds the displayed list and submits it for diffing. Example: 12 teams with both optional
     * callbacks set gives AddNew, the first 10 teams and ViewAll, 12 rows in all, and itemCount2
     * becomes 12. An empty list with only onAddClick set gives the single AddNew row.
     */
    fun submitTeams(teams: List<MyTeam>) {
        itemCount2 = teams.size
        val items = mutableListOf<MyTeamItem>()
        // AddNew comes first when its callback exists, so teams start at position 1, and a left
        // press on the first team moves to AddNew instead of opening the drawer.
        if (onAddClick != null) items.add(MyTeamItem.AddNew)
        // take requires a non-negative count, so maxItems must not be below 0.
        teams.take(maxItems).forEach { items.add(MyTeamItem.Team(it)) }
        // ViewAll depends on the uncapped list being non-empty, not on whether the cap cut any
        // teams off.
        if (teams.isNotEmpty() && onViewMoreClick != null) items.add(MyTeamItem.ViewAll)
        // ListAdapter computes the diff off the main thread, so the rows can change after this
        // call returns.
        submitList(items)
    }

    companion object {
        private const val VIEW_TYPE_TEAM = 0
        private const val VIEW_TYPE_ADD_NEW = 1
        private const val VIEW_TYPE_VIEW_ALL = 2
        /**
         * Public so callers can refer to the default cap used for maxItems.
         */
        const val MAX_VISIBLE_ITEMS = 10
        /**
         * Text longer than these limits is cut to the limit, stripped of trailing spaces and given
         * an ellipsis.
         */
        private const val MAX_LEAGUE_CHARS = 18

        private const val MAX_NAME_CHARS = 25

        // Resting + focused typefaces for the team name: regular system sans at
        // rest, medium weight while the tile is focused.
        private val TEAM_NAME_REST_TYPEFACE = Typeface.create("sans-serif", Typeface.NORMAL)
        private val TEAM_NAME_FOCUS_TYPEFACE = Typeface.create("sans-serif-medium", Typeface.NORMAL)

        // Common league abbreviations for compact display
        private val LEAGUE_ABBREVIATIONS = mapOf(
            "english premier league" to "EPL",
            "premier league" to "EPL",
            "uefa champions league" to "UCL",
            "champions league" to "UCL",
            "uefa europa league" to "UEL",
            "europa league" to "UEL",
            "uefa europa conference league" to "UECL",
            "europa conference league" to "UECL",
            "uefa nations league" to "UNL",
            "nations league" to "UNL",
            "national football league" to "NFL",
            "national basketball association" to "NBA",
            "women's national basketball association" to "WNBA",
            "major league baseball" to "MLB",
            "national hockey league" to "NHL",
            "major league soccer" to "MLS",
            "canadian football league" to "CFL",
            "english football league championship" to "EFL Champ.",
            "efl championship" to "EFL Champ.",
            "ncaa men's basketball" to "NCAAB",
            "ncaa women's basketball" to "NCAAW",
            "ncaa football" to "NCAAF",
            "formula 1" to "F1",
            "formula one" to "F1"
        )

        /**
         * The lookup key is the trimmed, lower-cased name, so " Premier League " yields EPL. Names
         * not in the map that are longer than 18 characters are cut: "Australian Football League"
         * becomes "Australian Footbal" plus an ellipsis. The length test and the cut use the
         * untrimmed name. Null and blank input come back unchanged, so in bind only a null league
         * falls back to the sport.
         */
        fun abbreviateLeagueName(name: String?): String? {
            if (name.isNullOrBlank()) return name
            val abbrev = LEAGUE_ABBREVIATIONS[name.trim().lowercase()]
            if (abbrev != null) return abbrev
            return if (name.length > MAX_LEAGUE_CHARS) {
                "${name.take(MAX_LEAGUE_CHARS).trimEnd()}\u2026"
            } else name
        }

        /** [abbreviateLeagueName] called on the name. */
        @JvmName("abbreviateLeagueNameOf")
        fun String?.abbreviateLeagueName(): String? = abbreviateLeagueName(this)

        /** Truncate team names with ellipsis if too long. */
        fun truncateTeamName(name: String): String {
            // Example: a 30-character name keeps its first 25 characters, drops any trailing
            // spaces from that cut and gains an ellipsis. Names of 25 characters or fewer pass
            // through unchanged.
            return if (name.length > MAX_NAME_CHARS) {
                "${name.take(MAX_NAME_CHARS).trimEnd()}\u2026"
            } else name
        }

        /**
         * Teams count as the same item when their teamId matches, so a team whose status changes
         * is rebound in place rather than removed and reinserted. AddNew and ViewAll only match
         * their own kind.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MyTeamItem>() {
            override fun areItemsTheSame(oldItem: MyTeamItem, newItem: MyTeamItem): Boolean {
                return when {
                    oldItem is MyTeamItem.Team && newItem is MyTeamItem.Team ->
                        oldItem.data.teamId == newItem.data.teamId
                    oldItem is MyTeamItem.AddNew && newItem is MyTeamItem.AddNew -> true
                    oldItem is MyTeamItem.ViewAll && newItem is MyTeamItem.ViewAll -> true
                    else -> false
                }
            }

            // Team is a data class, so == compares the wrapped MyTeam with its equals. The two
            // singletons are equal only to themselves.
            override fun areContentsTheSame(oldItem: MyTeamItem, newItem: MyTeamItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class TeamViewHolder(private val binding: ItemMyTeamCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the running animation on the status dot, so a rebind can tell whether one is
         * already active and stopLivePulse can cancel it.
         */
        private var livePulse: ObjectAnimator? = null

        /**
         * Fades the dot between alpha 1 and 0.35 for 800 ms each way, reversing without end. The
         * isRunning guard keeps a rebind of a live team from starting a second animator on the
         * same dot.
         */
        private fun startLivePulse() {
            if (livePulse?.isRunning == true) return
            livePulse = ObjectAnimator.ofFloat(binding.statusPillDot, "alpha", 1f, 0.35f).apply {
                duration = 800
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ObjectAnimator.INFINITE
                start()
            }
        }

        /**
         * Alpha is reset after cancel because cancel leaves the dot at whatever alpha it had
         * reached mid-fade.
         */
        private fun stopLivePulse() {
            livePulse?.cancel()
            livePulse = null
            binding.statusPillDot.alpha = 1f
        }

        /**
         * Sets every part of the tile from the given team: texts, logo, status panel and all four
         * listeners. The logo is loaded at 96 by 96 in RGB_565, which uses two bytes per pixel,
         * and without a crossfade.
         */
        fun bind(team: MyTeam) {
            // Team name — apply length truncation + resting typeface
            binding.tvTeamName.text = truncateTeamName(team.teamName)
            // The typeface is set on every bind because the focus listener swaps it, and a
            // recycled holder may still carry the focused one.
            binding.tvTeamName.typeface = TEAM_NAME_REST_TYPEFACE

            // League name — abbreviate long names like "English Premier League" → "EPL"
            binding.tvLeagueName.text = abbreviateLeagueName(team.leagueName) ?: team.sport

            // Drop elevation when shadows are disabled on this device
            if (!DeviceCapabilities.enableElevationShadows) {
                binding.cardRoot.elevation = 0f
            }

            // Team logo
            Glide.with(binding.ivTeamLogo)
                .load(team.teamLogo)
                .override(96, 96)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)
                .dontAnimate()
                .into(binding.ivTeamLogo)

            // Status variant rendering
            val ctx = binding.cardRoot.context
            val pill = binding.statusPill
            val pillText = binding.tvStatusPillText
            val pillDot = binding.statusPillDot

            // Each branch leaves exactly one of contentLive, contentUpcoming and contentIdle
            // visible and sets the pill's visibility, so a recycled tile keeps no panel from its
            // previous team. Only Live starts the pulse, and the other branches stop it.
            when (val status = team.status) {
                is MyTeamStatus.Live -> {
                    pill.visibility = View.VISIBLE
                    pill.background = ctx.getDrawable(R.drawable.my_teams_status_pill_live)
                    pillDot.visibility = View.VISIBLE
                    pillText.text = "LIVE"
                    pillText.setTextColor(0xFFF87171.toInt())
                    startLivePulse()

                    binding.innerContent.background =
                        ctx.getDrawable(R.drawable.my_teams_inner_content_live)
                    binding.contentLive.visibility = View.VISIBLE
                    binding.contentUpcoming.visibility = View.GONE
                    binding.contentIdle.visibility = View.GONE
                    // A missing score is shown as 0. The team's own score is the away one when it
                    // plays away.
                    val away = status.awayName.equals(team.teamName, ignoreCase = true)
                    // Example: awayName "Arsenal", awayScore 2 and homeScore null, for team
                    // "arsenal". The name test ignores case, so the tile shows 2 for the team and
                    // 0 for the opponent. The test uses the full teamName, not the truncated text,
                    // and any other name is treated as home.
                    binding.tvLiveMyScore.text = ((if (away) status.awayScore else status.homeScore) ?: 0).toString()
                    binding.tvLiveOpponentScore.text = ((if (away) status.homeScore else status.awayScore) ?: 0).toString()
                }
                is MyTeamStatus.Upcoming -> {
                    pill.visibility = View.VISIBLE
                    pill.background = ctx.getDrawable(R.drawable.my_teams_status_pill_upcoming)
                    pillDot.visibility = View.GONE
                    // Stopped here because this holder may last have shown a live team.
                    stopLivePulse()
                    pillText.text = "SOON"
                    pillText.setTextColor(0xFF60A5FA.toInt())

                    binding.innerContent.background =
                        ctx.getDrawable(R.drawable.my_teams_inner_content_upcoming)
                    binding.contentLive.visibility = View.GONE
                    binding.contentUpcoming.visibility = View.VISIBLE
                    binding.contentIdle.visibility = View.GONE
                    binding.tvUpcomingTime.text = status.displayTime
                }
                is MyTeamStatus.NotPlaying -> {
                    pill.visibility = View.GONE
                    pillDot.visibility = View.GONE
                    stopLivePulse()
                    binding.contentLive.visibility = View.GONE

                    // NotPlaying with a scheduled time → show upcoming-style panel
                    if (status.displayTime != null) {
                        binding.innerContent.background =
                            ctx.getDrawable(R.drawable.my_teams_inner_content_upcoming)
                        binding.contentUpcoming.visibility = View.VISIBLE
                        binding.contentIdle.visibility = View.GONE
                        binding.tvUpcomingTime.text = status.displayTime
                    } else {
                        binding.innerContent.background =
                            ctx.getDrawable(R.drawable.my_teams_inner_content_idle)
                        binding.contentUpcoming.visibility = View.GONE
                        binding.contentIdle.visibility = View.VISIBLE
                        binding.tvIdleText.text = "Not playing today"
                    }
                }
            }

            // Tap: press feedback, then report the team click
            binding.cardRoot.setOnClickListener { v ->
                CardClickFeedback.pressSpring(v)
                onTeamClick(team)
            }

            // Long press is consumed only when a handler is set
            binding.cardRoot.setOnLongClickListener {
                onTeamLongPress?.invoke(team)
                onTeamLongPress != null
            }

            // Focus animations
            binding.cardRoot.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                val scale = if (hasFocus) 1.08f else 1.0f
                // Scales the whole item view rather than cardRoot, which is why unbind resets
                // scale on itemView.
                ScaleHelper.animateScale(this@TeamViewHolder.itemView, scale, scale, 150)

                // Bump the team-name typeface to a stronger weight when the tile
                // is focused — a subtle "you are here" cue on top of the scale.
                binding.tvTeamName.typeface =
                    if (hasFocus) TEAM_NAME_FOCUS_TYPEFACE else TEAM_NAME_REST_TYPEFACE

                if (hasFocus) {
                    // Only on gaining focus, FocusScrollHelper is asked to scroll the parent by an
                    // offset computed from the tile's left edge. A tile not attached to a
                    // RecyclerView skips this.
                    val rv = this@TeamViewHolder.itemView.parent as? RecyclerView
                        ?: return@OnFocusChangeListener
                    val left = itemView.left
                    FocusScrollHelper.scrollBy(rv, 2, FocusScrollHelper.scrollOffset(itemView, 2, left), 0)
                }
            }

            // D-pad navigation (Left/Right boundaries)
            binding.cardRoot.setOnKeyListener { _, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                // Only ACTION_DOWN is handled. bindingAdapterPosition is NO_POSITION while the
                // holder is being removed or before layout reflects a data change, and the key is
                // then left to default focus handling.
                val pos = bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnKeyListener false

                when (keyCode) {
                    // Both outcomes return true, so the key is consumed even when the previous
                    // holder is not laid out or the context is not a BaseDrawerActivity; focus
                    // then stays where it is.
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        // At item 0, open sidebar drawer instead of wrapping
                        if (pos > 0) {
                            val rv = itemView.parent as? RecyclerView ?: return@setOnKeyListener false
                            rv.findViewHolderForAdapterPosition(pos - 1)?.itemView?.requestFocus()
                        } else {
                            (itemView.context as? BaseDrawerActivity)?.openDrawerExternally()
                        }
                        true
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        // At last item, scroll to start and move focus to first item
                        val rv = itemView.parent as? RecyclerView ?: return@setOnKeyListener false
                        val nextPos = pos + 1
                        // itemCount is the adapter's row count, including AddNew and ViewAll, and
                        // not itemCount2.
                        if (nextPos < this@MyTeamCardAdapter.itemCount) {
                            rv.findViewHolderForAdapterPosition(nextPos)?.itemView?.requestFocus()
                        } else {
                            // At boundary — scroll to start and focus first item
                            rv.scrollToPosition(0)
                            // The two nested posts defer the focus request until the scroll has
                            // had a layout pass, because findViewHolderForAdapterPosition returns
                            // null for a position that is not yet laid out.
                            rv.post { rv.post { focusFirstChild(rv) } }
                        }
                        true
                    }
                    else -> false
                }
            }
        }

        /**
         * If position 0 is still not laid out after the deferral, the lookup returns null and
         * nothing is focused.
         */
        private fun focusFirstChild(rv: RecyclerView) {
            val firstVh = rv.findViewHolderForAdapterPosition(0)
            firstVh?.itemView?.requestFocus()
        }

        /**
         * Undoes what bind and the focus listener can leave running: the scale animation, the
         * focused scale, the alpha, the poofAnim animation and the pulse. The Glide request is
         * cleared so a reused holder does not show the previous logo or receive a late load.
         */
        fun unbind() {
            itemView.animate().cancel()
            itemView.scaleX = 1f
            itemView.scaleY = 1f
            binding.cardRoot.alpha = 1f
            binding.cardRoot.onFocusChangeListener = null
            binding.poofAnim.cancelAnimation()
            binding.poofAnim.visibility = View.GONE
            stopLivePulse()
            Glide.with(binding.ivTeamLogo).clear(binding.ivTeamLogo)
        }
    }

    /**
     * The tile at position 0 whenever onAddClick is set. Its label is set in code on every bind.
     */
    inner class AddNewViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind() {
            itemView.findViewById<TextView>(R.id.tvAddLabel).text = "Add Teams"

            itemView.setOnClickListener { onAddClick?.invoke() }
            itemView.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                applyFocusScale(v, hasFocus)
            }
            itemView.setOnKeyListener { _, keyCode, event ->
                handleKey(keyCode, event)
            }
        }

        /**
         * Follows the same rules as the team tile, except that right at the end wraps only when
         * pos is above 0. As the only row, it consumes the key and keeps focus.
         */
        private fun handleKey(keyCode: Int, event: KeyEvent): Boolean {
            if (event.action != KeyEvent.ACTION_DOWN) return false
            val pos = bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return false

            return when (keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    if (pos > 0) {
                        val rv = itemView.parent as? RecyclerView ?: return false
                        rv.findViewHolderForAdapterPosition(pos - 1)?.itemView?.requestFocus()
                    } else {
                        (itemView.context as? BaseDrawerActivity)?.openDrawerExternally()
                    }
                    true
                }
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    val rv = itemView.parent as? RecyclerView ?: return false
                    val nextPos = pos + 1
                    if (nextPos < this@MyTeamCardAdapter.itemCount) {
                        rv.findViewHolderForAdapterPosition(nextPos)?.itemView?.requestFocus()
                    } else if (pos > 0) {
                        // At end of line — scroll to start
                        rv.scrollToPosition(0)
                        rv.post {
                            rv.post {
                                rv.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
                            }
                        }
                    }
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Sets only click, focus and key listeners; any text comes from the inflated layout.
     */
    inner class ViewAllViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind() {
            itemView.setOnClickListener { onViewMoreClick?.invoke() }
            itemView.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                applyFocusScale(v, hasFocus)
            }
            itemView.setOnKeyListener { _, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                val pos = bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnKeyListener false

                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        if (pos > 0) {
                            val rv = itemView.parent as? RecyclerView ?: return@setOnKeyListener false
                            rv.findViewHolderForAdapterPosition(pos - 1)?.itemView?.requestFocus()
                        } else {
                            (itemView.context as? BaseDrawerActivity)?.openDrawerExternally()
                        }
                        true
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        // View All is always last — scroll back to first item
                        val rv = itemView.parent as? RecyclerView ?: return@setOnKeyListener false
                        // Right wraps without checking itemCount. The double post defers the focus
                        // request in the same way as on the team tile.
                        rv.scrollToPosition(0)
                        rv.post {
                            rv.post {
                                rv.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
                            }
                        }
                        true
                    }
                    else -> false
                }
            }
        }
    }

    /**
     * Shared focus effect for AddNew and ViewAll: the same 1.08 scale and scroll request as team
     * tiles, but without the typeface change.
     */
    private fun applyFocusScale(view: View, hasFocus: Boolean) {
        val scale = if (hasFocus) 1.08f else 1.0f
        ScaleHelper.animateScale(view, scale, scale, 150)
        if (hasFocus) {
            val rv = view.parent as? RecyclerView ?: return
            FocusScrollHelper.scrollBy(rv, 2, FocusScrollHelper.scrollOffset(view, 2, view.left), 0)
        }
    }

}
