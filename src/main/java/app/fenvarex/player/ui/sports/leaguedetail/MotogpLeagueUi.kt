/*
 * Adapts the shared league detail screen for MotoGP. It restyles the hero area, hides sections
 * this series does not use, and wires the three class pills. Every UI method acts directly on the
 * same ActivityLeagueDetailBinding. standingsForDisplay builds rider rows from the UI state. It
 * uses real standings if there are any, otherwise driver standings joined with stats by normalized
 * name, otherwise the top-scorer list. The rows are packed into the team-shaped SportsStanding
 * type.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import app.fenvarex.player.FixtureTeam
import app.fenvarex.player.R
import app.fenvarex.player.SportsStanding
import app.fenvarex.player.databinding.ActivityLeagueDetailBinding
import app.fenvarex.player.databinding.ViewMotogpClassPillsBinding
import app.fenvarex.player.ui.sports.util.SportsApiContract

object MotogpLeagueUi {
    enum class MotogpClass { MOTOGP, MOTO2, MOTO3 }

    const val LEAGUE_ID = "motogp"

    /**
     * These two ids are null, so leagueIdForClass returns null for Moto2 and Moto3, and their pill
     * clicks show a toast and snap back to the MotoGP pill.
     */
    val MOTO2_LEAGUE_ID: String? = null
    val MOTO3_LEAGUE_ID: String? = null

    /**
     * The parameter order differs from the contract call: sport is passed first and leagueId
     * second.
     */
    fun isMotogpLeague(leagueId: String, sport: String, leagueName: String?): Boolean =
        SportsApiContract.isMotogpLeague(sport, leagueId, leagueName)

    fun leagueIdForClass(cls: MotogpClass): String? = when (cls) {
        MotogpClass.MOTOGP -> LEAGUE_ID
        MotogpClass.MOTO2 -> MOTO2_LEAGUE_ID
        MotogpClass.MOTO3 -> MOTO3_LEAGUE_ID
    }

    fun setupClassPills(
        binding: ActivityLeagueDetailBinding,
        onClassSelected: (MotogpClass) -> Unit = { }
    ) {
        // The included pill layout is bound through its root view to get typed access to the three
        // pill TextViews.
        val pillBinding = ViewMotogpClassPillsBinding.bind(binding.motogpClassPills.root)
        val pills = listOf(pillBinding.pillMotogp, pillBinding.pillMoto2, pillBinding.pillMoto3)
        pills.forEach { pill ->
            // Re-apply colours so the focused pill gets its highlight text colour.
            pill.setOnFocusChangeListener { _, _ ->
                val selected = pills.find { it.isSelected } ?: pillBinding.pillMotogp
                selectPill(pills, selected)
            }
        }
        // The MotoGP pill starts selected, matching LEAGUE_ID being the only class with a non-null
        // id.
        selectPill(pills, pillBinding.pillMotogp)

        pillBinding.pillMotogp.setOnClickListener {
            selectPill(pills, pillBinding.pillMotogp)
            onClassSelected(MotogpClass.MOTOGP)
        }
        pillBinding.pillMoto2.setOnClickListener {
            selectPill(pills, pillBinding.pillMoto2)
            // The callback fires with MOTO2 before the null check, so the caller receives MOTO2
            // even when the pill then reverts to MotoGP; no MOTOGP callback follows the revert.
            onClassSelected(MotogpClass.MOTO2)
            if (MOTO2_LEAGUE_ID == null) {
                Toast.makeText(binding.root.context, "Moto2\u2122 coming soon", Toast.LENGTH_SHORT).show()
                selectPill(pills, pillBinding.pillMotogp)
            }
        }
        pillBinding.pillMoto3.setOnClickListener {
            selectPill(pills, pillBinding.pillMoto3)
            onClassSelected(MotogpClass.MOTO3)
            if (MOTO3_LEAGUE_ID == null) {
                Toast.makeText(binding.root.context, "Moto3\u2122 coming soon", Toast.LENGTH_SHORT).show()
                selectPill(pills, pillBinding.pillMotogp)
            }
        }
    }

    /**
     * Pills are matched by identity (===), not equality. Colour precedence is focused first, then
     * selected, then neither, so a focused pill always gets the focus colour even when it is not
     * selected.
     */
    private fun selectPill(pills: List<TextView>, selected: TextView) {
        pills.forEach { pill ->
            val active = pill === selected
            pill.isSelected = active
            pill.setTextColor(
                when {
                    pill.isFocused -> 0xFF0A0F1E.toInt()
                    active -> 0xFFFFFFFF.toInt()
                    else -> 0xFF999999.toInt()
                }
            )
        }
    }

    /**
     * Hides both hero glow views, swaps in the MotoGP gradient drawables, and makes the class pill
     * row visible.
     */
    fun applyTheme(binding: ActivityLeagueDetailBinding) {
        binding.heroBlueGlow.visibility = View.GONE
        binding.heroPurpleGlow.visibility = View.GONE
        binding.heroBaseGradient.setBackgroundResource(R.drawable.motogp_hero_base)
        binding.heroGradientOverlay.setBackgroundResource(R.drawable.motogp_hero_overlay)
        binding.motogpClassPills.root.visibility = View.VISIBLE
    }

    fun applyHeroLayout(binding: ActivityLeagueDetailBinding) {
        binding.ivLeagueLogo.visibility = View.GONE
        binding.ivLeagueFlag.visibility = View.GONE
        binding.llLeagueChips.visibility = View.GONE
        binding.heroLiveBadge.visibility = View.GONE
        binding.tvMotogpEyebrow.visibility = View.VISIBLE
        // Gravity and textAlignment are both set so the name centres regardless of which one the
        // TextView honours.
        binding.tvLeagueName.gravity = Gravity.CENTER_HORIZONTAL
        binding.tvLeagueName.textAlignment = View.TEXT_ALIGNMENT_CENTER
        binding.tvLeagueName.setTypeface(binding.tvLeagueName.typeface, Typeface.ITALIC)
        binding.tvLeagueMeta.gravity = Gravity.CENTER_HORIZONTAL
        binding.tvLeagueMeta.textAlignment = View.TEXT_ALIGNMENT_CENTER

        // Cloning from heroRoot keeps all existing constraints, so only the sides touched below
        // change when applyTo runs.
        val cs = ConstraintSet()
        cs.clone(binding.heroRoot)
        // Clearing both horizontal anchors before connecting them to the parent's start and end
        // centres the name across the full hero width.
        cs.clear(binding.tvLeagueName.id, ConstraintSet.START)
        cs.clear(binding.tvLeagueName.id, ConstraintSet.END)
        cs.connect(binding.tvLeagueName.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        cs.connect(binding.tvLeagueName.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        // This places the name below the eyebrow, and the margin value 8 is passed straight to
        // ConstraintSet, which treats it as pixels.
        cs.connect(binding.tvLeagueName.id, ConstraintSet.TOP, binding.tvMotogpEyebrow.id, ConstraintSet.BOTTOM, 8)
        cs.clear(binding.llLeagueMetaRow.id, ConstraintSet.START)
        cs.connect(binding.llLeagueMetaRow.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        cs.connect(binding.llLeagueMetaRow.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        // The meta row is pinned 6 below the name, so it follows the name when the name wraps or
        // moves.
        cs.connect(binding.llLeagueMetaRow.id, ConstraintSet.TOP, binding.tvLeagueName.id, ConstraintSet.BOTTOM, 6)
        cs.applyTo(binding.heroRoot)

        // This is deferred through post, so it runs on the view's message queue after this method
        // returns, rather than inline.
        binding.motogpClassPills.root.post {
            val pillBinding = ViewMotogpClassPillsBinding.bind(binding.motogpClassPills.root)
            pillBinding.motogpClassPillRow.gravity = Gravity.CENTER_HORIZONTAL
        }
    }

    /**
     * Hides most of the shared sections and headers and renames the section labels for riders,
     * calendar, teams and stats.
     */
    fun configureSections(binding: ActivityLeagueDetailBinding) {
        binding.tabBarContainer.visibility = View.GONE
        binding.seasonStory.root.visibility = View.GONE
        binding.seasonStoryLabel.visibility = View.GONE
        binding.leadersRail.visibility = View.GONE
        binding.cardAbout.visibility = View.GONE
        binding.trophySection.visibility = View.GONE
        binding.sectionOverview.visibility = View.GONE
        binding.gamesLiveLabel.visibility = View.GONE
        binding.gamesLiveScroll.visibility = View.GONE
        binding.gamesUpcomingLabel.visibility = View.GONE
        binding.gamesUpcomingScroll.visibility = View.GONE
        binding.progressHeaderRow.visibility = View.GONE
        binding.progressSeason.visibility = View.GONE
        binding.sectionStandings.visibility = View.GONE
        binding.sectionFixtures.visibility = View.GONE
        binding.sectionTeams.visibility = View.GONE
        binding.sectionStats.visibility = View.GONE
        binding.btnTeamsSearch.visibility = View.GONE
        binding.etTeamSearch.visibility = View.GONE

        binding.tvStandingsSectionLabel.text = "RIDER CHAMPIONSHIP"
        binding.tvFixturesSectionLabel.visibility = View.VISIBLE
        binding.tvFixturesSectionLabel.text = "CALENDAR"
        binding.tvTeamsLabel.text = "RIDERS & TEAMS"
        binding.tvStatsLabel.text = "STATISTICS"
        binding.dateNavRow.visibility = View.GONE
        binding.weekNavScroll.visibility = View.GONE
        binding.tvStandingsLabel.visibility = View.VISIBLE
        // tvStandingsLabel is used as a ViewGroup here. Only its first child is hidden, and the
        // safe call skips the step when it has no children.
        binding.tvStandingsLabel.getChildAt(0)?.visibility = View.GONE
        binding.tvStandingsMore.visibility = View.GONE
        binding.standingsHeaderRow.visibility = View.GONE
        binding.teamsSectionHeader.visibility = View.GONE
        binding.tvStatsLabel.visibility = View.GONE
        binding.statsContainer.visibility = View.GONE

        (binding.sectionTeams.layoutParams as? LinearLayout.LayoutParams)?.let { lp ->
            lp.topMargin = 0
            binding.sectionTeams.layoutParams = lp
        }
    }

    /**
     * Returns a fixed colour for ranks 1, 2 and 3 and null for any other rank, for example 0 or 4.
     */
    fun podiumColor(rank: Int): Int? = when (rank) {
        1 -> 0xFFFFD700.toInt()
        2 -> 0xFFC0C0C0.toInt()
        3 -> 0xFFCD7F32.toInt()
        else -> null
    }

    /**
     * Returns the first non-empty source: real standings, then driver standings enriched from
     * stats, then top scorers, and finally an empty list when stats are null.
     */
    fun standingsForDisplay(state: LeagueDetailUiState): List<SportsStanding> {
        val standings = state.standings
        if (!standings.isNullOrEmpty()) return standings
        val stats = state.stats ?: return emptyList()
        val topScorers = stats.topScorers.orEmpty()
        // associateBy keeps the last entry for a repeated normalized name, so duplicate names
        // resolve to the later stat.
        val topAssists = stats.topAssists.orEmpty().associateBy { normalizeName(it.playerName) }
        val driverStandings = stats.driverStandings.orEmpty()
        if (driverStandings.isNotEmpty()) {
            val scoreMap = topScorers.associateBy { normalizeName(it.playerName) }
            // Each driver is joined to scorer and assist stats by normalized name. For example,
            // the driver "Pecco-Bagnaia" and the scorer "PECCO BAGNAIA" both become "pecco
            // bagnaia" and match.
            return driverStandings.mapIndexed { index, driverStanding ->
                val key = normalizeName(driverStanding.driverName)
                val scorer = scoreMap[key]
                val assistStat = topAssists[key]
                // The rank falls back to the list position plus one, and points fall back to the
                // scorer value. Wins come from the assist stat's value, and the rider id comes
                // only from a matched scorer.
                motogpStanding(
                    rank = driverStanding.position ?: index + 1,
                    riderId = scorer?.playerId,
                    riderName = driverStanding.driverName,
                    riderPhoto = driverStanding.driverPhoto,
                    points = driverStanding.points ?: scorer?.value,
                    wins = assistStat?.value,
                    teamName = driverStanding.team
                )
            }
        }
        // This is reached only when driver standings are empty; the rank is then purely the list
        // order.
        return topScorers.mapIndexed { index, player ->
            val wins = topAssists[normalizeName(player.playerName)]?.value
            motogpStanding(
                rank = index + 1,
                riderId = player.playerId,
                riderName = player.playerName,
                riderPhoto = player.playerPhoto,
                points = player.value,
                wins = wins,
                teamName = player.teamName
            )
        }
    }

    /**
     * Null becomes "". The text is lowercased, each run of characters outside a-z and 0-9 becomes
     * one space, and the result is trimmed. For example, "  J. Martin " becomes " j martin " and
     * then "j martin". Accented letters are also replaced by spaces.
     */
    private fun normalizeName(value: String?): String =
        value.orEmpty()
            .lowercase()
            .replace(Regex("[^a-z0-9]+"), " ")
            .trim()

    /**
     * A rider is packed into a team-shaped row: id, name and photo go into FixtureTeam, and the
     * team name goes into gamesBack.
     */
    private fun motogpStanding(
        rank: Int,
        riderId: String?,
        riderName: String?,
        riderPhoto: String?,
        points: Int?,
        wins: Int?,
        teamName: String?
    ): SportsStanding = SportsStanding(
        rank = rank,
        team = FixtureTeam(
            id = riderId,
            name = riderName,
            logo = riderPhoto,
            score = null
        ),
        points = points,
        played = null, win = null, draw = null, loss = null, goalsFor = null, goalsAgainst = null,
        goalsDiff = null, form = null, description = null, pct = null, pointsFor = null,
        pointsAgainst = null, diff = null, streak = null, division = null, conference = null,
        divisionOrder = null, divisionRank = null, divisionLeader = null,
        gamesBack = teamName, wildCardRank = null, wildCardGamesBack = null, wildCardLeader = null,
        winningPercentage = null, clinched = null,
        wins = wins
    )
}
