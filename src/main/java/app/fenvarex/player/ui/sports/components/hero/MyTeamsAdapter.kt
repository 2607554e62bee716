/*
 * Shows the user's favourite teams as a focusable vertical list. Each row is either a live
 * scoreboard, when the team's game reports a live status, or an idle card with logo, league and
 * next-game text. DIFF_CALLBACK diffs each submitted list, and onBindViewHolder passes each item
 * to TeamViewHolder.bind. bind picks one of the two layouts, then sets click, long-press, focus
 * and D-pad listeners. Up/down focus moves between rows are done by hand through the parent
 * RecyclerView, while left and down past the last row go to the optional callbacks. Glide loads
 * are cleared in onViewRecycled before a row is reused.
 */
package app.fenvarex.player.ui.sports.components.hero

import android.graphics.Typeface
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.FixtureTeam
import app.fenvarex.player.HeroFavoriteTeam
import app.fenvarex.player.HeroLiveGame
import app.fenvarex.player.databinding.ItemMyTeamRowBinding
import app.fenvarex.player.identityKey
import app.fenvarex.player.ui.sports.components.myteams.MyTeamCardAdapter
import app.fenvarex.player.ui.sports.util.prettySportName
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Only onTeamClick is required. When onLeftPress or onTeamLongPress is null, that key or long
 * press is left unconsumed. Down past the last row is consumed even when onDownPastEnd is null.
 */
class MyTeamsAdapter(
    private val onTeamClick: (HeroFavoriteTeam) -> Unit,
    private val onLeftPress: (() -> Unit)? = null,
    private val onDownPastEnd: (() -> Unit)? = null,
    private val onTeamLongPress: ((HeroFavoriteTeam) -> Unit)? = null
) : ListAdapter<HeroFavoriteTeam, MyTeamsAdapter.TeamViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamViewHolder {
        return TeamViewHolder(ItemMyTeamRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: TeamViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * unbind clears all three image views, because a recycled row may have shown either layout.
     */
    override fun onViewRecycled(holder: TeamViewHolder) {
        holder.unbind()
    }

    inner class TeamViewHolder(private val binding: ItemMyTeamRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Typefaces are reset to light first because a recycled row can still carry the medium
         * typeface from an earlier focus.
         */
        fun bind(team: HeroFavoriteTeam) {
            val liveGame = team.liveGame
            
            // Reset focus styles for all potential TextViews
            binding.tvAwayTeamName.setTypeface(TYPEFACE_LIGHT)
            binding.tvHomeTeamName.setTypeface(TYPEFACE_LIGHT)
            binding.tvTeamName.setTypeface(TYPEFACE_LIGHT)

            // A null status, or an isLive that is false or null, falls through to the idle layout
            // even when a live game is attached.
            if (liveGame != null && liveGame.status?.isLive == true) {
                bindLiveLayout(team, liveGame)
            } else {
                bindIdleLayout(team)
            }

            binding.root.setOnClickListener { onTeamClick(team) }
            // Returns true only when a callback exists, so without one the long press is not
            // reported as handled.
            binding.root.setOnLongClickListener {
                onTeamLongPress?.invoke(team)
                onTeamLongPress != null
            }
            // All three text views change on focus, whichever layout is visible.
            binding.root.setOnFocusChangeListener { _, hasFocus ->
                val typeface = if (hasFocus) TYPEFACE_MEDIUM else TYPEFACE_LIGHT
                binding.tvAwayTeamName.setTypeface(typeface)
                binding.tvHomeTeamName.setTypeface(typeface)
                binding.tvTeamName.setTypeface(typeface)
            }
            
            // D-pad navigation between rows; left and down past the last row are handed to the callbacks
            binding.root.setOnKeyListener { _, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                // The adapter position can be NO_POSITION while the row is being removed or
                // rebound, so the key is then left to the framework.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnKeyListener false
                when (keyCode) {
                    // UP on the first row is consumed without moving, so focus cannot leave the
                    // list upward. If the row above is not laid out,
                    // findViewHolderForAdapterPosition gives null and nothing moves, but the key
                    // is still consumed.
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        if (position > 0) {
                            val recyclerView = itemView.parent as? RecyclerView
                                ?: return@setOnKeyListener false
                            recyclerView.findViewHolderForAdapterPosition(position - 1)?.itemView?.requestFocus()
                        }
                        true
                    }
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        val next = position + 1
                        // With 3 items, on position 2 next is 3, which is not below 3, so
                        // onDownPastEnd runs instead of a focus move.
                        if (next < itemCount) {
                            val recyclerView = itemView.parent as? RecyclerView
                                ?: return@setOnKeyListener false
                            recyclerView.findViewHolderForAdapterPosition(next)?.itemView?.requestFocus()
                        } else {
                            onDownPastEnd?.invoke()
                        }
                        true
                    }
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        onLeftPress?.invoke()
                        onLeftPress != null
                    }
                    // RIGHT is consumed with no action, so focus cannot leave a row sideways.
                    KeyEvent.KEYCODE_DPAD_RIGHT -> true
                    else -> false
                }
            }
        }

        private fun bindIdleLayout(item: HeroFavoriteTeam) {
            binding.liveLayout.visibility = View.GONE
            binding.idleLayout.visibility = View.VISIBLE

            binding.tvTeamName.text = item.teamName
            binding.tvLeagueName.text = MyTeamCardAdapter.abbreviateLeagueName(item.leagueName) ?: item.sport.prettySportName()
            // The badge shows nextGameDate when present, otherwise "OFF".
            binding.tvOffBadge.text = item.nextGameDate ?: "OFF"
            
            Glide.with(binding.ivTeamLogo)
                .load(item.teamLogo)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .circleCrop()
                .into(binding.ivTeamLogo)
        }

        /**
         * The league shown is the live game's league name, falling back to the favourite's
         * leagueName, then abbreviated. If abbreviation gives null, the raw sport string is used,
         * unlike the prettified sport in the idle layout.
         */
        private fun bindLiveLayout(item: HeroFavoriteTeam, liveGame: HeroLiveGame) {
            binding.liveLayout.visibility = View.VISIBLE
            binding.idleLayout.visibility = View.GONE

            // Header
            binding.tvLiveLeague.text = MyTeamCardAdapter.abbreviateLeagueName(
                liveGame.league?.name ?: item.leagueName
            ) ?: item.sport
            
            val elapsed = liveGame.status?.elapsed
            // An elapsed of 67 shows "67'". Without elapsed, the status name is shown, or nothing.
            val period = if (elapsed != null) {
                "$elapsed'"
            } else {
                liveGame.status?.name ?: ""
            }
            binding.tvLivePeriod.text = period

            // Scoreboard
            val away = liveGame.away
            val home = liveGame.home
            // Home is checked first, and away only when home did not match. If neither matches,
            // the favourite side stays away and the opposing side home.
            val favoriteOnHome = sidesMatchFavorite(home, item)
            val favoriteOnAway = !favoriteOnHome && sidesMatchFavorite(away, item)
            val teamMatched = favoriteOnHome || favoriteOnAway
            val favoriteSide = when {
                favoriteOnHome -> home
                else -> away
            }
            val opposingSide = when {
                favoriteOnHome -> away
                else -> home
            }

            // The away views always hold the favourite's side and the home views the opponent,
            // whatever the fixture's real home/away order.
            binding.tvAwayTeamName.text = favoriteSide?.name ?: ""
            binding.tvHomeTeamName.text = opposingSide?.name ?: ""

            // A missing score is shown as 0.
            binding.tvAwayScore.text = (favoriteSide?.score ?: 0).toString()
            binding.tvHomeScore.text = (opposingSide?.score ?: 0).toString()

            // The favourite's own logo is preferred only when a side actually matched. Otherwise
            // the fixture side's logo is used, so the logo of an unmatched team is not swapped.
            val favoriteLogo = if (teamMatched) item.teamLogo ?: favoriteSide?.displayLogo() else favoriteSide?.displayLogo()
            val opposingLogo = opposingSide?.displayLogo()

            Glide.with(binding.ivAwayTeamLogo)
                .load(favoriteLogo)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(binding.ivAwayTeamLogo)

            Glide.with(binding.ivHomeTeamLogo)
                .load(opposingLogo)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(binding.ivHomeTeamLogo)
        }

        /**
         * A side matches when its identityKey equals the favourite's, or else when its trimmed
         * name equals teamName, ignoring case.
         */
        private fun sidesMatchFavorite(side: FixtureTeam?, favorite: HeroFavoriteTeam): Boolean {
            if (side == null) return false
            if (side.identityKey() == favorite.identityKey()) return true
            return favorite.teamName.equals(side.name?.trim().orEmpty(), ignoreCase = true)
        }

        fun unbind() {
            Glide.with(binding.ivTeamLogo).clear(binding.ivTeamLogo)
            Glide.with(binding.ivAwayTeamLogo).clear(binding.ivAwayTeamLogo)
            Glide.with(binding.ivHomeTeamLogo).clear(binding.ivHomeTeamLogo)
        }
    }

    companion object {
        /**
         * Created once in the companion and shared by every row.
         */
        private val TYPEFACE_LIGHT = Typeface.create("sans-serif-light", Typeface.NORMAL)
        private val TYPEFACE_MEDIUM = Typeface.create("sans-serif-medium", Typeface.NORMAL)

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HeroFavoriteTeam>() {
            // Identity needs both sport and identityKey, so equal keys in different sports stay
            // separate rows. Contents use equals, so any field change rebinds the row.
            override fun areItemsTheSame(old: HeroFavoriteTeam, new: HeroFavoriteTeam) =
                old.sport == new.sport && old.identityKey() == new.identityKey()

            override fun areContentsTheSame(old: HeroFavoriteTeam, new: HeroFavoriteTeam) =
                old == new
        }
    }
}
