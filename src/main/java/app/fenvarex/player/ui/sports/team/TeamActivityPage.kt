/*
 * Shows one team's page. onCreate first fills the hero from the intent extras and attaches five
 * adapters: three inside RecyclerViews built here, two on RecyclerViews from the layout. It then
 * collects TeamProfileViewModel's uiState while the screen is started. Each state goes through
 * render, which switches the skeletons and the news rail, and renderProfile, which submits lists
 * to the fixed adapters and rebuilds the hand-made rows. The sport field starts from the intent,
 * is replaced by the profile's non-blank sport, and is handed to game detail by openGame. openGame
 * is the single exit for result, fixture and next-match clicks.
 */
package app.fenvarex.player.ui.sports.team

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.TeamFixtureItem
import app.fenvarex.player.TeamNewsArticle
import app.fenvarex.player.TeamProfileData
import app.fenvarex.player.databinding.ActivityTeamBinding
import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity
import com.bumptech.glide.Glide
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.launch
import unnamed.BaseDrawerActivity

/**
 * A team's page: hero (name, crest, league, standing, form, follow), next or live match, recent
 * results, upcoming fixtures, squad, staff, headlines, venue and honours, loaded by
 * TeamProfileViewModel from v2/sports/team/{id}/profile and /news.
 *
 * Intent extras: teamId (only "tm_" ids load), sport, teamName and teamLogo (shown until the
 * profile arrives); leagueId and leagueName when opened from a league.
 */
class TeamActivityPage : BaseDrawerActivity() {

    lateinit var binding: ActivityTeamBinding
    private val viewModel: TeamProfileViewModel by viewModels()
    /**
     * Mutable because renderProfile can replace it; openGame reads the latest value.
     */
    private var sport = ""

    /**
     * The adapters are created once per activity, so each new state only calls submitList on them.
     */
    private val resultsAdapter = TeamResultAdapter { openGame(it.fixtureId) }
    private val fixturesAdapter = TeamFixtureAdapter({ openGame(it.fixtureId) })
    private val squadAdapter = TeamRosterSpotlightAdapter()
    private val staffAdapter = TeamStaffAdapter()
    private val headlinesAdapter = TeamHeadlineCardAdapter({ showArticle(it) })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamBinding.inflate(layoutInflater)
        addContentView(binding.root)
        sport = intent.getStringExtra("sport").orEmpty()
        val teamName = intent.getStringExtra("teamName").orEmpty()
        val teamLogo = intent.getStringExtra("teamLogo").orEmpty()
        binding.tvTeamName.text = teamName
        binding.tvCrumbTeamName.text = teamName
        // An empty teamLogo is skipped by loadImage, leaving the layout's default image.
        loadImage(binding.ivTeamLogo, teamLogo)
        // The league name is set only when the extra exists; a later competition name overrides
        // it.
        intent.getStringExtra("leagueName")?.let { binding.tvLeagueName.text = it }

        binding.recentGamesContainer.addView(horizontalList(resultsAdapter))
        binding.llUpcomingFixtures.addView(horizontalList(fixturesAdapter))
        binding.headlinesGrid.addView(horizontalList(headlinesAdapter))
        binding.rvRosterSpotlight.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvRosterSpotlight.adapter = squadAdapter
        binding.rvStaff.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvStaff.adapter = staffAdapter
        binding.btnFollow.setOnClickListener { viewModel.toggleFollow(this) }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { render(it) }
            }
        }
        // A missing teamId is passed as "", which the page treats like any id without the "tm_"
        // prefix.
        if (savedInstanceState == null) {
            viewModel.initialize(this, intent.getStringExtra("teamId").orEmpty(), sport, teamName, teamLogo)
        }
    }

    private fun render(state: TeamProfileUiState) {
        // While loading, the shimmer replaces the real content entirely.
        binding.shimmerContent.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        binding.llRealContent.visibility = if (state.isLoading) View.GONE else View.VISIBLE
        binding.btnFollowLabel.text = if (state.isFavorited) "Following" else "Follow"
        binding.btnFollowIcon.text = if (state.isFavorited) "\u2713" else "+"
        val profile = state.profile
        // With no profile only the description changes, to the error text. The name and logo keep
        // their intent or earlier values.
        if (profile == null) {
            binding.tvHeroDescription.text = state.errorMessage.orEmpty()
        } else {
            renderProfile(profile)
        }
        // News has its own loading flag and list, so headlines render whether or not the profile
        // exists.
        binding.headlinesSkeleton.visibility = if (state.isLoadingNews) View.VISIBLE else View.GONE
        headlinesAdapter.submitList(state.newsArticles)
        // Three articles give "3 stories"; an empty list hides the header row.
        binding.tvHeadlinesMeta.text = if (state.newsArticles.isEmpty()) "" else "${state.newsArticles.size} stories"
        binding.headlinesHeaderRow.visibility = if (state.newsArticles.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun renderProfile(profile: TeamProfileData) {
        val team = profile.team
        if (team != null) {
            // A blank profile sport keeps the intent's value.
            sport = team.sport.ifBlank { sport }
            binding.tvTeamName.text = team.name
            binding.tvCrumbTeamName.text = team.name
            // Only a null nickname falls back to shortName; an empty nickname shows as empty.
            binding.tvHeroNickname.text = team.nickname ?: team.shortName.orEmpty()
            binding.tvHeroDescription.text = team.description.orEmpty()
            binding.tvFounded.text = team.founded?.let { "Founded $it" }.orEmpty()
            binding.tvCountry.text = team.country.orEmpty()
            binding.tvAboutTeamName.text = team.name
            binding.tvAboutTeamCode.text = team.code.orEmpty()
            binding.tvAboutNickname.text = team.nickname ?: team.shortName.orEmpty()
            binding.tvAboutDescription.text = team.description.orEmpty()
            // imageUrl is used when non-blank, otherwise logo. The same url feeds both the hero
            // crest and the about badge.
            val logo = team.imageUrl?.takeIf { it.isNotBlank() } ?: team.logo
            loadImage(binding.ivTeamLogo, logo)
            loadImage(binding.ivAboutBadge, logo)
        }
        // The hero background tries the banner, then fanart1, then the category background.
        loadImage(binding.ivHeroBackground, profile.media?.banner ?: profile.media?.fanart1 ?: profile.categoryBackground)
        loadImage(binding.ivAboutBanner, profile.media?.banner ?: profile.media?.fanart1)

        val competition = profile.competitions?.firstOrNull()
        if (competition != null) binding.tvLeagueName.text = competition.name
        binding.pillLeagueShort.text = profile.displayAbbreviation().orEmpty()
        binding.pillStandingSummary.text = profile.displayStandingSummary().orEmpty()
        binding.pillStandingSummary.visibility = if (profile.displayStandingSummary() == null) View.GONE else View.VISIBLE
        binding.llCompetitions.removeAllViews()
        profile.competitions.orEmpty().forEach { binding.llCompetitions.addView(label(it.name, 12f, Color.WHITE)) }

        renderForm(profile.form.orEmpty())
        // A live match takes precedence over the next match, and its presence also turns on the
        // live badge.
        renderNextMatch(profile.liveMatch ?: profile.nextMatch, profile.liveMatch != null)

        resultsAdapter.submitList(profile.recentResults.orEmpty())
        binding.recentGamesHeaderRow.visibility = if (profile.recentResults.isNullOrEmpty()) View.GONE else View.VISIBLE
        fixturesAdapter.submitList(profile.upcomingFixtures.orEmpty())
        binding.scheduleHeaderRow.visibility = if (profile.upcomingFixtures.isNullOrEmpty()) View.GONE else View.VISIBLE

        val accent = profile.displayAccentColor() ?: profile.colors?.primary
        // Every player of every position group becomes one spotlight card. Number 7 in "Forward"
        // gives "#7 · Forward", and no number gives "Forward".
        squadAdapter.submitList(profile.squad.orEmpty().flatMap { group ->
            group.players.map { player ->
                TeamRosterSpotlightAdapter.SpotlightItem(
                    player,
                    group.position,
                    listOfNotNull(player.number?.let { "#$it" }, group.position).joinToString(" \u00b7 "),
                    accent,
                    team?.name,
                    profile.category ?: sport
                )
            }
        })
        // The header follows the group list, so groups that have no players still show it.
        binding.spotlightHeaderRow.visibility = if (profile.squad.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The staff rail holds at most one entry, the coach.
        staffAdapter.submitList(listOfNotNull(profile.coach))
        binding.tvCoachMeta.text = profile.coach?.name.orEmpty()
        binding.rvStaff.visibility = if (profile.coach == null) View.GONE else View.VISIBLE

        val venue = profile.venue
        binding.tvStadium.text = venue?.name.orEmpty()
        binding.tvVenueName.text = venue?.name.orEmpty()
        binding.tvVenueCity.text = venue?.city.orEmpty()
        // Capacity uses US grouping: 45000 becomes "45,000".
        binding.tvVenueCapacity.text = venue?.capacity?.let { String.format(Locale.US, "%,d", it) }.orEmpty()
        binding.llVenueCapacityRow.visibility = if (venue?.capacity == null) View.GONE else View.VISIBLE
        loadImage(binding.ivVenueImage, venue?.image ?: profile.media?.stadiumThumb)

        binding.llHonours.removeAllViews()
        profile.honours.orEmpty().forEach { honour ->
            binding.llHonours.addView(label(listOfNotNull(honour.name, honour.season).joinToString(" \u00b7 "), 12f, Color.WHITE))
        }
        binding.tvHonoursHeader.visibility = if (profile.honours.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The honours scroller always shares the header's visibility.
        binding.hsvHonours.visibility = binding.tvHonoursHeader.visibility
        binding.sectionKits.visibility = View.GONE
        binding.sectionGallery.visibility = View.GONE
    }

    /** One dot per result, oldest first: W green, D grey, L red; the streak counts the latest run. */
    private fun renderForm(form: List<String>) {
        binding.llFormDots.removeAllViews()
        // Only the last five results get dots. The streak, record and win rate below use the whole
        // list.
        form.takeLast(5).forEach { result ->
            binding.llFormDots.addView(label(result, 11f, Color.WHITE).apply {
                setPadding(dp(8), dp(2), dp(8), dp(2))
                background = GradientDrawable().apply {
                    cornerRadius = dp(10).toFloat()
                    // Any value other than "W" or "L", including "D", gets the grey colour.
                    setColor(when (result) { "W" -> 0xFF2E7D32.toInt(); "L" -> 0xFFC62828.toInt(); else -> 0xFF616161.toInt() })
                }
            })
        }
        binding.llFormRow.visibility = if (form.isEmpty()) View.GONE else View.VISIBLE
        val last = form.lastOrNull()
        // The streak is the latest result plus how many times it repeats at the end: W, L, W, W
        // gives "W2".
        binding.tvFormStreak.text = if (last == null) "" else "$last${form.takeLastWhile { it == last }.size}"
        val wins = form.count { it == "W" }
        val draws = form.count { it == "D" }
        val losses = form.count { it == "L" }
        binding.tvHeroRecord.text = if (form.isEmpty()) "" else "$wins-$draws-$losses"
        // Integer division truncates: 2 wins in 3 results gives "66%".
        binding.tvHeroWinPct.text = if (form.isEmpty()) "" else "${wins * 100 / form.size}%"
        binding.tvHeroWinPctLabel.text = if (form.isEmpty()) "" else "WIN RATE"
    }

    private fun renderNextMatch(match: TeamFixtureItem?, live: Boolean) {
        binding.cardNextMatchWrapper.visibility = if (match == null) View.GONE else View.VISIBLE
        binding.quietDayCallout.visibility = if (match == null) View.VISIBLE else View.GONE
        binding.liveBadge.visibility = if (live) View.VISIBLE else View.GONE
        binding.pillGameToday.visibility = if (live) View.VISIBLE else View.GONE
        if (match == null) {
            binding.tvQuietDayTitle.text = "No upcoming match"
            binding.tvQuietDayBody.text = ""
            return
        }
        val teamId = intent.getStringExtra("teamId")
        // The team plays at home when the home side's id matches the intent teamId or the
        // profile's canonical id. The profile id is read from the ViewModel's current state.
        val atHome = match.home.id == teamId || match.home.id == viewModel.uiState.value.profile?.team?.canonicalId
        binding.tvNextHomeRole.text = if (atHome) "HOME" else "AWAY"
        // The opponent name is whichever side isn't this team.
        binding.tvNextAwayName.text = if (atHome) match.away.name else match.home.name
        binding.tvNextMatchDate.text = listOfNotNull(formatDate(match.date), match.league, match.round).joinToString(" \u00b7 ")
        binding.tvNextMatchVenue.text = match.venue.orEmpty()
        // This line shows a score only for a live match with both scores; otherwise it is blank.
        binding.tvNextMatchCountdown.text = if (live && match.homeScore != null && match.awayScore != null)
            "${match.home.name} ${match.homeScore} \u2013 ${match.awayScore} ${match.away.name}" else ""
        loadImage(binding.ivNextHome, match.home.imageUrl ?: match.home.logo)
        loadImage(binding.ivNextAway, match.away.imageUrl ?: match.away.logo)
        binding.cardNextMatchWrapper.isFocusable = true
        binding.cardNextMatchWrapper.setOnClickListener { openGame(match.fixtureId) }
    }

    private fun openGame(fixtureId: String) {
        // Only "ev_" fixture ids open game detail; clicks on any other id do nothing.
        if (!fixtureId.startsWith("ev_")) return
        startActivity(Intent(this, GameDetailActivity::class.java).apply {
            putExtra("sport", sport)
            putExtra("gameId", fixtureId)
            // The one fixture id fills both gameId and canonicalEventId, and sport fills both
            // sport and category.
            putExtra("canonicalEventId", fixtureId)
            putExtra("category", sport)
        })
    }

    /**
     * The title falls back from title to headline. The message falls back from body to summary to
     * description.
     */
    private fun showArticle(article: TeamNewsArticle) {
        AlertDialog.Builder(this)
            .setTitle(article.title ?: article.headline)
            .setMessage(article.body ?: article.summary ?: article.description)
            .setPositiveButton("Close", null)
            .show()
    }

    private fun horizontalList(adapter: RecyclerView.Adapter<*>): RecyclerView = RecyclerView(this).apply {
        layoutManager = LinearLayoutManager(this@TeamActivityPage, RecyclerView.HORIZONTAL, false)
        this.adapter = adapter
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun loadImage(view: ImageView, url: String?) {
        // A blank url leaves whatever the view already shows, so the intent's logo stays when the
        // profile has none.
        if (url.isNullOrBlank()) return
        Glide.with(this).load(url).into(view)
    }

    private fun label(value: String, size: Float, color: Int): TextView = TextView(this).apply {
        text = value
        textSize = size
        setTextColor(color)
        setPadding(0, 0, dp(12), 0)
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    /** An ISO date-time such as "2026-12-18T19:00:00Z" becomes "Fri 18 Dec, 19:00". */
    private fun formatDate(value: String?): String? {
        if (value.isNullOrBlank()) return null
        // The result is converted to the device's zone before formatting. Text that isn't an ISO
        // offset date-time is returned unchanged.
        return runCatching {
            OffsetDateTime.parse(value).atZoneSameInstant(java.time.ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("EEE d MMM, HH:mm", Locale.US))
        }.getOrDefault(value)
    }
}
