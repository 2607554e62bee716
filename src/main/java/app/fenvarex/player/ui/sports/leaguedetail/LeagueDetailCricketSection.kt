/*
 * Cricket-specific parts of the league detail screen, written as extensions on
 * LeagueDetailActivity: section setup that shows only standings and teams, a state handler that
 * redraws each section only when its inputs change, and points-table helpers. The handler saves a
 * CricketRenderKeys snapshot in lastCricketRenderKeys on every call and compares the next state
 * against it. Standings rows get a coloured zone stripe from classifyCricketZone, which also fills
 * a shared legend map. Each row shows wins, losses, points and the net run rate, which is read
 * from the form field.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.fenvarex.player.LeagueOverview
import app.fenvarex.player.R
import app.fenvarex.player.SportsStanding
import app.fenvarex.player.identityKey

internal fun LeagueDetailActivity.configureCricketCommandCenter() {
    binding.tabBarContainer.visibility = View.GONE
    binding.sectionStandings.visibility = View.VISIBLE
    binding.sectionOverview.visibility = View.GONE
    binding.sectionStats.visibility = View.GONE
}

internal fun LeagueDetailActivity.configureCricketTeamsSection() {
    binding.sectionTeams.visibility = View.VISIBLE
    binding.tvTeamsLabel.text = "TEAMS"
}

internal fun LeagueDetailActivity.handleCricketState(state: LeagueDetailUiState) {
    val hasStandings = !state.standings.isNullOrEmpty()
    when {
        // The error view appears only when neither an overview nor standings exist, so loaded data
        // always takes precedence over an error.
        state.error != null && state.overview == null && !hasStandings -> {
            showError(state.error)
        }
        state.overview != null -> {
            hideShimmer()
            renderOverview(state.overview)
        }
        hasStandings -> hideShimmer()
        // The shimmer shows only when neither overview nor standings are present; if no branch
        // matches, the shimmer is left as it was.
        state.isLoading || state.standingsLoading -> showShimmer()
    }

    val keys = CricketRenderKeys.from(state)
    val last = lastCricketRenderKeys
    // The snapshot is stored before any rendering so the next call compares against this state; a
    // null previous snapshot, as on the first call, renders every section.
    lastCricketRenderKeys = keys

    // Lists are compared by reference, so a new list with equal contents still triggers a redraw.
    if (last == null || last.standingsLoading != keys.standingsLoading || last.standings !== keys.standings) {
        renderStandings(state)
    }
    if (last == null ||
        last.fixturesLoading != keys.fixturesLoading ||
        last.fixtures !== keys.fixtures ||
        last.fixturesError != keys.fixturesError
    ) {
        renderFixtures(state)
    }
    if (last == null || last.teamsLoading != keys.teamsLoading || last.teams !== keys.teams) {
        renderTeams(state)
    }
    if (last == null || last.statsLoading != keys.statsLoading || last.stats !== keys.stats) {
        renderStats(state)
    }
    // Hero chips, season story and leaders strip draw on overview, standings and stats together,
    // so a change in any of the three redraws all three.
    if (last == null ||
        last.overview !== keys.overview ||
        last.standings !== keys.standings ||
        last.stats !== keys.stats
    ) {
        renderHeroChips(state)
        renderSeasonStory(state)
        renderLeadersStrip(state)
    }
    // Games are re-rendered on every state, without comparing against the snapshot.
    renderGames(state)

    if (hasLeagueMedia()) {
        if (last == null || last.videos !== keys.videos) {
            // Videos and news are drawn only when the league has media and the list is non-null.
            if (state.ufcVideos != null) renderUfcVideos()
        }
        if (last == null || last.news !== keys.news) {
            if (state.ufcNews != null) renderUfcNews()
        }
    }
}

internal fun LeagueDetailActivity.cricketPlayoffCutoff(): Int = 4

internal fun LeagueDetailActivity.classifyCricketZone(
    description: String?,
    rank: Int,
    total: Int,
    anyDescriptions: Boolean
): StandingsZone? {
    val desc = description?.lowercase().orEmpty()
    val cutoff = cricketPlayoffCutoff()
    return when {
        // With cutoff 4, 10 teams and no descriptions: ranks 1–4 are Playoffs, 5 is Playoff Chase,
        // 9–10 are Eliminated and 6–8 get no zone. Eliminated needs more than 6 teams. If any
        // description exists, only those containing "qualified", in any case, get a zone.
        desc.contains("qualified") -> StandingsZone(0xFF37D67A.toInt(), "Playoffs")
        !anyDescriptions && rank <= cutoff -> StandingsZone(0xFF37D67A.toInt(), "Playoffs")
        !anyDescriptions && rank == cutoff + 1 -> StandingsZone(0xFFFFB454.toInt(), "Playoff Chase")
        !anyDescriptions && total > cutoff + 2 && rank >= total - 1 ->
            StandingsZone(0xFFFF5A6A.toInt(), "Eliminated")
        else -> null
    }
}

// The standing's form field carries the net run rate, optionally prefixed with "NRR".
internal fun LeagueDetailActivity.cricketNrr(standing: SportsStanding): String {
    standing.form?.let { form ->
        val trimmed = form.trim()
        if (trimmed.startsWith("NRR", ignoreCase = true)) {
            // "NRR +0.512" gives "+0.512", and a bare "NRR" gives "—". Any other form is returned
            // trimmed, and a null or blank form gives "—".
            return trimmed.substring(3).trim().ifBlank { "—" }
        }
    }
    return standing.form?.trim().orEmpty().ifBlank { "—" }
}

internal fun LeagueDetailActivity.resolveCricketLeagueTag(): String = when (leagueId) {
    "4460" -> "IPL · Points"
    "4575" -> "MLC · Points"
    else -> "Points Table"
}

// The league stage counts as complete once every team has played the same, non-zero number of matches.
internal fun LeagueDetailActivity.cricketLeagueStageComplete(standings: List<SportsStanding>): Boolean {
    if (standings.isEmpty()) return false
    val played = standings.map { it.played ?: 0 }
    val most = played.maxOrNull() ?: 0
    // Teams with a null played count count as 0. For example, played [14, 14, 13] is incomplete
    // and [0, 0] is not complete.
    if (most <= 0) return false
    return played.minOrNull() == most
}

internal fun LeagueDetailActivity.cricketPlayoffCardLabels(
    overview: LeagueOverview?,
    complete: Boolean
): Pair<String, String> {
    // A blank season is dropped so the subtitle is just the rank range; otherwise it reads
    // "<season> · RANKS 3–6".
    val season = overview?.currentSeason?.takeIf { !it.isBlank() }
    return if (complete) {
        "FINAL TABLE" to listOfNotNull(season, "RANKS 3–6").joinToString(" · ")
    } else {
        commandCenter.playoffCardTitle to listOfNotNull(season, "RANKS 2–6").joinToString(" · ")
    }
}

internal fun LeagueDetailActivity.cricketPlayoffChaseRows(
    standings: List<SportsStanding>
): List<Pair<String, SportsStanding>> {
    val cutoff = cricketPlayoffCutoff()
    // Null ranks sort last, and the filter treats them as 99, so they fall outside the range and
    // are excluded.
    val sorted = standings.sortedBy { it.rank ?: Int.MAX_VALUE }
    // With cutoff 4, ranks 3–6 are used once the stage is complete and ranks 2–6 before that,
    // matching the card subtitles.
    val chaseRange = if (cricketLeagueStageComplete(sorted)) {
        (cutoff - 1)..(cutoff + 2)
    } else {
        (cutoff - 2)..(cutoff + 2)
    }
    return sorted
        .filter { (it.rank ?: 99) in chaseRange }
        .map { (it.rank?.toString() ?: "") to it }
}

internal fun LeagueDetailActivity.buildCricketGlassRow(
    container: ViewGroup,
    s: SportsStanding,
    seed: Int,
    total: Int,
    anyDescriptions: Boolean,
    legend: LinkedHashMap<String, StandingsZone>
): View {
    val v = layoutInflater.inflate(R.layout.item_standing_row_nba, container, false)

    // A missing rank falls back to seed; the same value drives both the zone and the displayed
    // number.
    val rank = s.rank ?: seed
    val zone = classifyCricketZone(s.description, rank, total, anyDescriptions)
    v.findViewById<View>(R.id.zoneStripe).let { stripe ->
        if (zone != null) {
            stripe.backgroundTintList = ColorStateList.valueOf(zone.color)
            // putIfAbsent keeps the first zone seen for each label, and the LinkedHashMap keeps
            // labels in row order for the legend.
            legend.putIfAbsent(zone.label, zone)
        } else {
            // INVISIBLE keeps the stripe's space so rows without a zone stay aligned.
            stripe.visibility = View.INVISIBLE
        }
    }

    v.findViewById<TextView>(R.id.tvRank).text = rank.toString()
    v.findViewById<TextView>(R.id.tvTeamName).text = motorsportsStandingName(s)
    val logo = LeagueImageLoader
    logo.loadTeamLogo(v.findViewById<ImageView>(R.id.ivTeamLogo), motorsportsStandingLogo(s))

    // Uses the NBA row layout: the Pct column shows points and the GB column shows net run rate.
    v.findViewById<TextView>(R.id.tvStatW).text = (s.win ?: 0).toString()
    v.findViewById<TextView>(R.id.tvStatL).text = (s.loss ?: 0).toString()
    v.findViewById<TextView>(R.id.tvStatPct).text = (s.points ?: 0).toString()
    v.findViewById<TextView>(R.id.tvStatGb).text = cricketNrr(s)

    val pctView = v.findViewById<TextView>(R.id.tvStatPct)
    attachGlassRowFocus(v, v.findViewById(R.id.zoneStripe), pctView)
    v.setOnClickListener {
        // Rows whose standing has no team do nothing on click.
        val team = s.team ?: return@setOnClickListener
        navigateToTeam(
            team.identityKey(),
            team.name,
            team.displayLogo()
        )
    }
    return v
}
