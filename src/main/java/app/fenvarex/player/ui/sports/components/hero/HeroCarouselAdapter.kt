/*
 * Renders one carousel page per favorite team from its liveGame. A page shows the league label and
 * logo, a status row, the venue, a description, the score with a dimmed separator, and each side's
 * name and logo loaded through Glide. Two pieces of adapter state live outside the submitted list
 * and are read during binding: the venue map, which setVenueForFixture and clearVenues maintain,
 * and the carousel focus flag, which setCarouselFocused toggles. A focus change sends the "focus"
 * payload, so pages only restyle their team names and do not reload images. A venue change rebinds
 * only the pages whose live game id matches. Recycled pages clear their Glide requests unless the
 * hosting activity is already destroyed.
 */
package app.fenvarex.player.ui.sports.components.hero

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.FixtureTeam
import app.fenvarex.player.HeroFavoriteTeam
import app.fenvarex.player.R
import app.fenvarex.player.databinding.ItemHeroCarouselPageBinding
import app.fenvarex.player.identityKey
import app.fenvarex.player.ui.sports.components.myteams.MyTeamCardAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy

/** Hero carousel showing the current games of favorite teams. */
class HeroCarouselAdapter(
    private val onGameClick: (HeroFavoriteTeam) -> Unit,
) : ListAdapter<HeroFavoriteTeam, HeroCarouselAdapter.PageViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Pages are matched by teamId. Data equality decides whether a matched page needs a
         * rebind.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HeroFavoriteTeam>() {
            override fun areItemsTheSame(oldItem: HeroFavoriteTeam, newItem: HeroFavoriteTeam): Boolean =
                oldItem.teamId == newItem.teamId

            override fun areContentsTheSame(oldItem: HeroFavoriteTeam, newItem: HeroFavoriteTeam): Boolean =
                oldItem == newItem
        }
        /**
         * Used as the color span over the score separator. The leading byte is alpha, so this
         * white is partly transparent.
         */
        private const val SCORE_DASH_COLOR = 0x4DFFFFFF
        // Dimmed white for unfocused team names
        private const val TEAM_NAME_COLOR_UNFOCUSED = 0xCCFFFFFF.toInt()
        /**
         * Marker for a focus-only rebind, handled by the three-argument onBindViewHolder.
         */
        private const val PAYLOAD_FOCUS = "focus"
    }

    /**
     * Keyed by fixture id and filled independently of submitList. A new list does not clear it;
     * only clearVenues does.
     */
    private val venueByFixtureId = LinkedHashMap<String, String>()
    /**
     * Read by every full bind and by every focus payload bind, so new pages match the current
     * focus.
     */
    private var isCarouselFocused: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val binding = ItemHeroCarouselPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PageViewHolder(binding)
    }

    /**
     * Clearing image requests here keeps a late logo load from landing in a holder that is later
     * reused for another team.
     */
    override fun onViewRecycled(holder: PageViewHolder) {
        holder.unbind()
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int, payloads: MutableList<Any>) {
        // No payload means a full rebind. The super call routes to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // RecyclerView can merge payloads. For example, [focus, focus] still only restyles, but
        // any other payload in the list falls back to a full bind.
        if (payloads.all { it == PAYLOAD_FOCUS }) {
            holder.applyTeamNameStyle(isCarouselFocused)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun setCarouselFocused(focused: Boolean) {
        // An unchanged value returns early and sends no range notification.
        if (isCarouselFocused == focused) return
        isCarouselFocused = focused
        // With an empty list there is nothing to notify.
        if (itemCount > 0) {
            notifyItemRangeChanged(0, itemCount, PAYLOAD_FOCUS)
        }
    }

    /** Stores the venue of a fixture and rebinds the pages showing that fixture. */
    fun setVenueForFixture(fixtureId: String, venue: String) {
        // An identical venue is ignored. A new or changed venue is stored before the scan, so
        // every page whose liveGame has this id is rebound and can read it. Two favorites in the
        // same fixture both update.
        if (venueByFixtureId[fixtureId] == venue) return
        venueByFixtureId[fixtureId] = venue
        currentList.forEachIndexed { index, team ->
            if (team.liveGame?.id == fixtureId) {
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Any page may be showing a venue, so every page is rebound. An already empty map returns
     * early.
     */
    fun clearVenues() {
        if (venueByFixtureId.isEmpty()) return
        venueByFixtureId.clear()
        notifyDataSetChanged()
    }

    inner class PageViewHolder(
        private val binding: ItemHeroCarouselPageBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(team: HeroFavoriteTeam) {
            // Nothing on the page is set when the team has no liveGame.
            val game = team.liveGame ?: return
            val league = game.league
            // Falls back to the fixture's categoryName when no abbreviated league name comes back,
            // and to empty text when that is missing too.
            binding.tvCarouselLeague.text = MyTeamCardAdapter.abbreviateLeagueName(league?.name)
                ?: game.categoryName.orEmpty()

            // League logo via league?.displayLogo()
            val leagueLogoUrl = league?.displayLogo()
            // Clearing the request on the hidden view stops an earlier load for a previous page
            // from filling it.
            if (leagueLogoUrl.isNullOrBlank()) {
                binding.ivCarouselLeagueLogo.visibility = View.GONE
                Glide.with(binding.ivCarouselLeagueLogo).clear(binding.ivCarouselLeagueLogo)
            } else {
                binding.ivCarouselLeagueLogo.visibility = View.VISIBLE
                Glide.with(binding.ivCarouselLeagueLogo)
                    .load(leagueLogoUrl)
                    .override(48, 48)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontAnimate()
                    .into(binding.ivCarouselLeagueLogo)
            }

            // Live status with elapsed minutes, full time, or the raw status name
            val status = game.status
            val statusText: String?
            val statusColor: Int
            var showLiveDot = false
            // Checks run in order: live, then finished, then a non-blank raw name. For example,
            // live with 67 elapsed gives "Live · 67'", and live with no elapsed value gives
            // "Live".
            when {
                status?.isLive == true -> {
                    val minutes = status.elapsed
                    statusText = "Live" + (minutes?.let { " · ${it}'" } ?: "")
                    statusColor = 0xFFF87171.toInt()
                    showLiveDot = true
                }
                status?.isFinished == true -> {
                    statusText = "Full Time"
                    statusColor = 0xFF9CA3AF.toInt()
                }
                status?.name?.isNotBlank() == true -> {
                    statusText = status.name
                    statusColor = 0xFF9CA3AF.toInt()
                }
                else -> {
                    statusText = null
                    statusColor = 0xFF9CA3AF.toInt()
                }
            }
            // A null status text hides the whole row, which happens when there is no status or its
            // name is blank.
            if (statusText != null) {
                binding.statusRow.isVisible = true
                binding.tvCarouselStatus.text = statusText
                binding.tvCarouselStatus.setTextColor(statusColor)
                binding.liveDot.isVisible = showLiveDot
            } else {
                binding.statusRow.isVisible = false
            }

            // Venue — shown once resolved for this fixture
            val venue = venueByFixtureId[game.id]
            // Hidden until setVenueForFixture stores a non-blank venue for this game's id.
            if (venue.isNullOrBlank()) {
                binding.venueRow.isVisible = false
            } else {
                binding.venueRow.isVisible = true
                binding.tvCarouselVenue.text = venue
            }

            // Description — show only when non-blank, hide otherwise
            val description = game.media?.description?.takeIf { it.isNotBlank() }
            if (description != null) {
                binding.tvCarouselDescription.isVisible = true
                binding.tvCarouselDescription.text = description
            } else {
                binding.tvCarouselDescription.isVisible = false
            }

            // Live or finished games show 0 for a missing score, others show "-"
            val homeScore = when {
                status?.isLive == true || status?.isFinished == true -> game.home?.score ?: 0
                else -> null
            }
            val awayScore = when {
                status?.isLive == true || status?.isFinished == true -> game.away?.score ?: 0
                else -> null
            }
            val homeText = (homeScore ?: game.home?.score)?.toString() ?: "-"
            val awayText = (awayScore ?: game.away?.score)?.toString() ?: "-"
            val dashSeparator = " - "
            val scoreText = "$homeText$dashSeparator$awayText"
            val sp = SpannableString(scoreText)
            // The span covers exactly the separator. For "2 - 1", dashStart is 1 and dashEnd is 4.
            val dashStart = homeText.length
            val dashEnd = dashStart + dashSeparator.length
            sp.setSpan(
                ForegroundColorSpan(SCORE_DASH_COLOR),
                dashStart,
                dashEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            binding.tvCarouselScore.text = sp

            // Determine which side is the favorite team
            val favoriteIsHome = sideMatchesFavorite(game.home, team)
            // Away is only tested when home does not match, so at most one side uses
            // team.teamLogo.
            val favoriteIsAway = !favoriteIsHome && sideMatchesFavorite(game.away, team)

            // The favorite's side prefers team.teamLogo, otherwise the fixture's logo
            val homeLogo: String? = if (favoriteIsHome) team.teamLogo ?: game.home?.displayLogo() else game.home?.displayLogo()
            val awayLogo: String? = if (favoriteIsAway) team.teamLogo ?: game.away?.displayLogo() else game.away?.displayLogo()
            // The dimension is scaled by 2.5 for the decode size. For example, 40 px gives 100.
            val logoSize = (binding.root.resources.getDimensionPixelSize(R.dimen.sports_hero_carousel_logo_size) * 2.5f).toInt()

            binding.tvCarouselHomeName.text = game.home?.name.orEmpty()
            Glide.with(binding.ivCarouselHomeLogo)
                .load(homeLogo)
                .override(logoSize, logoSize)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate()
                .into(binding.ivCarouselHomeLogo)

            binding.tvCarouselAwayName.text = game.away?.name.orEmpty()
            Glide.with(binding.ivCarouselAwayLogo)
                .load(awayLogo)
                .override(logoSize, logoSize)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate()
                .into(binding.ivCarouselAwayLogo)

            // Applied on every full bind, because a reused holder may still carry the other focus
            // style.
            applyTeamNameStyle(isCarouselFocused)
            binding.root.setOnClickListener { onGameClick(team) }
        }

        private fun sideMatchesFavorite(side: FixtureTeam?, favorite: HeroFavoriteTeam): Boolean {
            if (side == null) return false
            // The identity key is tried first. Otherwise it compares names case-insensitively,
            // trimming only the fixture side's name.
            if (side.identityKey() == favorite.identityKey()) return true
            return favorite.teamName.equals(side.name?.trim().orEmpty(), ignoreCase = true)
        }

        fun applyTeamNameStyle(focused: Boolean) {
            val res = binding.root.resources
            // The dimension is already in pixels, so it is set with COMPLEX_UNIT_PX to avoid
            // scaling it a second time.
            val textSize = res.getDimension(
                if (focused) R.dimen.sports_hero_carousel_team_name_size_focused
                else R.dimen.sports_hero_carousel_team_name_size,
            )
            val (typeface, color) = if (focused) {
                Typeface.create("sans-serif", Typeface.BOLD) to Color.WHITE
            } else {
                Typeface.create("sans-serif", Typeface.NORMAL) to TEAM_NAME_COLOR_UNFOCUSED
            }
            listOf(binding.tvCarouselHomeName, binding.tvCarouselAwayName).forEach { tv ->
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                tv.setTypeface(typeface)
                tv.setTextColor(color)
            }
        }

        fun unbind() {
            // This is non-null only when the context is an Activity that is already destroyed. In
            // that case the clears are skipped, because Glide rejects requests for a destroyed
            // activity. Non-Activity contexts always clear.
            val lifecycleActivity = (itemView.context as? Activity)?.takeIf { it.isDestroyed }
            if (lifecycleActivity == null) {
                Glide.with(binding.ivCarouselHomeLogo).clear(binding.ivCarouselHomeLogo)
                Glide.with(binding.ivCarouselAwayLogo).clear(binding.ivCarouselAwayLogo)
                Glide.with(binding.ivCarouselLeagueLogo).clear(binding.ivCarouselLeagueLogo)
            }
        }
    }
}
