/*
 * Renders the leaders rail on the league detail screen as a strip of up to three story cards, with
 * content chosen by sport family. renderLeadersStrip is the entry point. It picks the standings
 * rows, then either hands off to renderMotorsportsRail or renderNbaRail, builds the soccer cards
 * itself, or hides the rail. Each rendering path first calls configureLeadersStripColumns, then
 * sets card visibility, fills cards through bindStoryCard or populateLeagueFactsGrid, and makes
 * binding.leadersRail visible last. teamLeaderTag turns a team stat label into a short tag for
 * renderNbaRail.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.fenvarex.player.SportsStanding
import java.util.Locale

/**
 * Soccer always lays the cards out as one horizontal row, whatever twoColumns says. Otherwise
 * twoColumns chooses a horizontal row or a vertical stack. The 14 dp gap becomes a start margin
 * between columns or a top margin between stacked cards.
 */
fun LeagueDetailActivity.configureLeadersStripColumns(twoColumns: Boolean) {
    val container = binding.leadersStrip.root
    val gap = dpToPx(14)
    val family = LeagueSportFamily.of(sport)
    val singleRowSports = family == LeagueSportFamily.SOCCER
    container.orientation = if (twoColumns || singleRowSports) LinearLayout.HORIZONTAL
    else LinearLayout.VERTICAL

    // The cast throws unless each card's parent is a LinearLayout. Assigning layoutParams back is
    // what makes the view pick up the changed values.
    fun setCardLayout(view: View, width: Int, weight: Float, topMargin: Int, startMargin: Int) {
        val params = view.layoutParams as LinearLayout.LayoutParams
        params.width = width
        params.weight = weight
        params.topMargin = topMargin
        params.marginStart = startMargin
        view.layoutParams = params
    }
    // Width 0 with weight 1 splits the row equally, so the three soccer cards each get a third.
    if (singleRowSports) {
        setCardLayout(binding.leadersStrip.leaderCard1, 0, 1f, 0, 0)
        setCardLayout(binding.leadersStrip.leaderCard2, 0, 1f, 0, gap)
        setCardLayout(binding.leadersStrip.leaderCard3, 0, 1f, 0, gap)
    } else if (twoColumns) {
        setCardLayout(binding.leadersStrip.leaderCard1, 0, 1f, 0, 0)
        setCardLayout(binding.leadersStrip.leaderCard3, 0, 1f, 0, gap)
    } else {
        setCardLayout(binding.leadersStrip.leaderCard1, ViewGroup.LayoutParams.MATCH_PARENT, 0f, 0, 0)
        setCardLayout(binding.leadersStrip.leaderCard2, ViewGroup.LayoutParams.MATCH_PARENT, 0f, gap, 0)
        setCardLayout(binding.leadersStrip.leaderCard3, ViewGroup.LayoutParams.MATCH_PARENT, 0f, gap, 0)
    }
}

/**
 * Dispatches on the sport family. Motorsport other than MotoGP and the conference family go to
 * their own rails, and soccer is built here. Any other family, MotoGP included, hides the rail.
 */
fun LeagueDetailActivity.renderLeadersStrip(state: LeagueDetailUiState) {
    val ui = this
    val soccer = LeagueSportFamily.of(sport) == LeagueSportFamily.SOCCER
    val nba = LeagueSportFamily.of(sport) == LeagueSportFamily.CONFERENCE
    val motorsports = LeagueSportFamily.of(sport) == LeagueSportFamily.MOTORSPORT && !ui.isMotogpLeague()
    val rows = if (motorsports) {
        // takeIf turns an empty standings list into null, so both a missing and an empty list fall
        // back to driver stats converted to standings.
        state.standings?.takeIf { it.isNotEmpty() } ?: ui.motorsportsDriverStatsAsStandings(state).orEmpty()
    } else {
        state.standings.orEmpty()
    }
    if (motorsports) {
        ui.renderMotorsportsRail(state, rows)
        return
    }
    // For example, a soccer league whose standings are still null hides the rail here, before any
    // card is bound.
    if ((!soccer && !nba) || rows.isEmpty()) {
        binding.leadersRail.isVisible = false
        return
    }
    if (nba) {
        ui.renderNbaRail(state, rows)
        return
    }
    // Passing false still gives three columns, because the soccer family forces a single row.
    ui.configureLeadersStripColumns(false)
    // Card 2 is shown explicitly because the two-column rails hide it.
    binding.leadersStrip.leaderCard2.isVisible = true

    val assistRows = state.stats?.topAssists.orEmpty().take(3)
    val assistStory = if (assistRows.isEmpty()) {
        // With no assist stats, the card still gets a single placeholder row instead of an empty
        // list.
        listOf(StoryRowData("", null, "Not available", null, "\u2014"))
    } else {
        // Rank is index + 1. The value text falls back to the numeric value and then 0. A row with
        // a team route id links to the team and is labelled with the player name, or the team name
        // if that is absent. Otherwise it links by player name and player route id.
        assistRows.mapIndexed { index, stat ->
            val teamRouteId = routeTeamId(stat)
            val playerRouteId = routePlayerId(stat)
            StoryRowData(
                (index + 1).toString(),
                stat.imageUrl ?: stat.playerPhoto,
                stat.playerName.orEmpty(),
                stat.teamName,
                stat.valueText ?: "${stat.value ?: 0}",
                if (teamRouteId == null) stat.playerName else null,
                playerRouteId,
                if (teamRouteId != null) stat.playerName ?: stat.teamName else null,
                teamRouteId,
            )
        }
    }
    ui.bindStoryCard(
        binding.leadersStrip.leaderCard1Icon,
        "",
        binding.leadersStrip.leaderCard1Title,
        "Top Assists",
        binding.leadersStrip.leaderCard1Tag,
        "ASSISTS",
        binding.leadersStrip.leaderCard1Tab,
        -10185235,
        binding.leadersStrip.leaderCard1Container,
        assistStory,
        true,
        true,
    )

    // Rows without goalsFor are ignored. On a tie maxByOrNull keeps the first row, so goalsFor of
    // 40, 52, 52 picks the first row with 52.
    val bestOffense = rows.filter { it.goalsFor != null }.maxByOrNull { it.goalsFor ?: 0 }
    // The same rule applies here: rows without goalsAgainst are dropped, and the first lowest
    // value wins.
    val bestDefense = rows.filter { it.goalsAgainst != null }.minByOrNull { it.goalsAgainst ?: Int.MAX_VALUE }
    // If no row has goal data, this list stays empty and the card is bound with no rows and no
    // placeholder.
    val extremesStory = buildList {
        bestOffense?.let {
            add(
                StoryRowData(
                    "",
                    it.team?.displayLogo(),
                    "Most goals",
                    it.team?.name,
                    "${it.goalsFor ?: 0}",
                    teamRouteName = it.team?.name,
                    teamRouteId = standingTeamRouteId(it.team),
                )
            )
        }
        bestDefense?.let {
            add(
                StoryRowData(
                    "",
                    it.team?.displayLogo(),
                    "Fewest conceded",
                    it.team?.name,
                    "${it.goalsAgainst ?: 0}",
                    teamRouteName = it.team?.name,
                    teamRouteId = standingTeamRouteId(it.team),
                )
            )
        }
    }
    ui.bindStoryCard(
        binding.leadersStrip.leaderCard2Icon,
        "",
        binding.leadersStrip.leaderCard2Title,
        "Attack & Defence",
        binding.leadersStrip.leaderCard2Tag,
        "EXTREMES",
        binding.leadersStrip.leaderCard2Tab,
        -13315130,
        binding.leadersStrip.leaderCard2Container,
        extremesStory,
        true,
        true,
    )

    val leaderName = state.overview?.currentLeader?.name ?: rows.firstOrNull()?.team?.name
    val totalGoals = rows.sumOf { it.goalsFor ?: 0 }
    // Worked example: 20 clubs with 10 games each give totalPlayed 200, which is 100 matches. With
    // 270 goals, avgGoals is 2.70.
    val totalPlayed = rows.sumOf { it.played ?: 0 }
    // Each match counts once per team, so halve the summed appearances.
    val avgGoals = if (totalPlayed > 0) totalGoals / (totalPlayed / 2.0) else 0.0
    val infoStory = buildList {
        leaderName?.let {
            add(StoryRowData("", state.overview?.currentLeader?.displayLogo(), "Leader", null, it))
        }
        // The Clubs row is always added, using the overview's team count when present and
        // otherwise the number of standings rows.
        add(StoryRowData("", null, "Clubs", null, (state.overview?.teamCount ?: rows.size).toString()))
        state.overview?.formedYear?.takeIf { it.isNotBlank() }?.let {
            add(StoryRowData("", null, "Founded", null, it))
        }
        // This row is skipped when no club has a played count or no goals are recorded, since
        // avgGoals is then 0.
        if (avgGoals > 0) {
            // Locale.US keeps the decimal point a dot whatever the device locale.
            add(StoryRowData("", null, "Avg goals", null, String.format(Locale.US, "%.2f", avgGoals)))
        }
    }
    ui.bindStoryCard(
        binding.leadersStrip.leaderCard3Icon,
        "",
        binding.leadersStrip.leaderCard3Title,
        "LEAGUE FACTS",
        binding.leadersStrip.leaderCard3Tag,
        "INFO",
        binding.leadersStrip.leaderCard3Tab,
        -11702,
        binding.leadersStrip.leaderCard3Container,
        infoStory,
        true,
        true,
    )
    // The rail is only made visible after all three cards are bound.
    binding.leadersRail.isVisible = true
}

/**
 * Uses two columns, showing the team standings card and the facts card while hiding card 2.
 */
fun LeagueDetailActivity.renderMotorsportsRail(
    state: LeagueDetailUiState,
    standings: List<SportsStanding>,
) {
    configureLeadersStripColumns(twoColumns = true)
    binding.leadersStrip.leaderCard1.isVisible = true
    binding.leadersStrip.leaderCard2.isVisible = false
    binding.leadersStrip.leaderCard3.isVisible = true

    val constructorStory = motorsportsConstructorStoryRows(
        state.stats?.constructorStandings.orEmpty(),
        standings,
    )
    // The title reads CONSTRUCTORS for Formula One and TEAM STANDINGS for other motorsport
    // leagues, over the same rows.
    bindStoryCard(
        binding.leadersStrip.leaderCard1Icon,
        "\uf1b9",
        binding.leadersStrip.leaderCard1Title,
        if (isFormulaOneLeague()) "CONSTRUCTORS" else "TEAM STANDINGS",
        binding.leadersStrip.leaderCard1Tag,
        "PTS",
        binding.leadersStrip.leaderCard1Tab,
        -10185235,
        binding.leadersStrip.leaderCard1Container,
        constructorStory.ifEmpty {
            // An empty constructor list is replaced by one placeholder row.
            listOf(StoryRowData("", null, "Not available", null, "-"))
        },
        true,
        true,
    )

    val leaderName = state.overview?.currentLeader?.name ?: standings.firstOrNull()?.team?.name
    val factsStory = buildList {
        leaderName?.let {
            add(StoryRowData("", state.overview?.currentLeader?.displayLogo(), "Leader", null, it))
        }
        state.overview?.formedYear?.takeIf { it.isNotBlank() }?.let {
            add(StoryRowData("", null, "Founded", null, it))
        }
        state.overview?.currentSeason?.takeIf { it.isNotBlank() }?.let {
            add(StoryRowData("", null, "Season", null, it))
        }
        // The race count is the size of the whole fixtures list in state, with no filtering.
        val raceCount = state.fixtures.orEmpty().size
        if (raceCount > 0) {
            add(StoryRowData("", null, "Calendar", null, "$raceCount races"))
        }
    }
    bindStoryCard(
        binding.leadersStrip.leaderCard3Icon,
        "\uf05a",
        binding.leadersStrip.leaderCard3Title,
        "LEAGUE FACTS",
        binding.leadersStrip.leaderCard3Tag,
        "INFO",
        binding.leadersStrip.leaderCard3Tab,
        -11702,
        binding.leadersStrip.leaderCard3Container,
        factsStory.ifEmpty {
            // If no fact is available, including a leader, a placeholder row keeps the card from
            // rendering empty.
            listOf(StoryRowData("", null, "Facts pending", null, "-"))
        },
        true,
        true,
    )
    binding.leadersRail.isVisible = true
}

/**
 * Serves every league in the conference family, so almost every choice below branches on
 * league-specific checks. It depends on seasonStory visibility being set before it runs.
 */
fun LeagueDetailActivity.renderNbaRail(
    state: LeagueDetailUiState,
    standings: List<SportsStanding>,
) {
    configureLeadersStripColumns(twoColumns = true)
    // For AFL or rugby with the season story showing, card 1 is hidden and its binding below is
    // skipped. Only the facts card then shows.
    val showSeasonStory = (isAflLeague() || isRugbyLeague()) &&
        binding.seasonStory.root.visibility == View.VISIBLE
    binding.leadersStrip.leaderCard1.isVisible = !showSeasonStory
    binding.leadersStrip.leaderCard3.isVisible = true

    val topScorers = state.stats?.topScorers.orEmpty().take(3)
    val topAssists = state.stats?.topAssists.orEmpty().take(3)
    val leaderRows = when {
        // Leagues differ only in which list they prefer. Cricket, golf, NFL and NHL take scorers
        // first, while NBA, MLB and others take assists first.
        isCricketLeague() -> topScorers.ifEmpty { topAssists }
        isGolfLeague() -> topScorers.ifEmpty { state.stats?.topAssists.orEmpty() }
        isNbaLeague() || isMlbLeague() -> if (topAssists.isNotEmpty()) topAssists else topScorers
        isNflLeague() || isNhlLeague() -> topScorers.ifEmpty { topAssists }
        else -> if (topAssists.isNotEmpty()) topAssists else topScorers
    }
    // Team stats are used only for AFL and rugby, and only when there are no player leaders.
    val teamStatRows = if ((isAflLeague() || isRugbyLeague()) && leaderRows.isEmpty()) {
        state.stats?.teamStats.orEmpty().take(3)
    } else {
        emptyList()
    }
    val storyRows =
        if (leaderRows.isNotEmpty()) {
            // A player route id is kept only for golf, cricket, NFL and college football rows that
            // have no team route. Rows in other leagues with no team route link by player name
            // alone.
            leaderRows.mapIndexed { index, stat ->
                val teamRouteId = routeTeamId(stat)
                val playerRouteId = routePlayerId(stat)
                StoryRowData(
                    (index + 1).toString(),
                    stat.imageUrl ?: stat.playerPhoto,
                    stat.playerName.orEmpty(),
                    stat.teamName,
                    stat.valueText ?: "${stat.value ?: 0}",
                    if (teamRouteId == null) stat.playerName else null,
                    if (teamRouteId == null &&
                        (isGolfLeague() || isCricketLeague() || isNflLeague() || isCollegeFootballLeague())
                    ) {
                        playerRouteId
                    } else {
                        null
                    },
                    if (teamRouteId != null) stat.playerName ?: stat.teamName else null,
                    teamRouteId,
                )
            }
        } else if (teamStatRows.isNotEmpty()) {
            teamStatRows.mapIndexed { index, stat ->
                StoryRowData(
                    (index + 1).toString(),
                    stat.imageUrl ?: stat.teamLogo,
                    stat.teamName.orEmpty(),
                    stat.label,
                    stat.value ?: "\u2014",
                    teamRouteName = stat.teamName,
                    teamRouteId = routeTeamId(stat),
                )
            }
        } else {
            listOf(StoryRowData("", null, "Not available", null, "\u2014"))
        }
    // The tag comes from the first leader row's label if it is not blank. Failing that, it comes
    // from the team stat label mapped by teamLeaderTag, and last from a per-league default.
    val leaderTag = leaderRows.firstOrNull()?.label?.takeIf { it.isNotBlank() }
        ?: teamStatRows.firstOrNull()?.label?.let { teamLeaderTag(it) }
        ?: when {
            isGolfLeague() -> golfLeadersDefaultLabel(state.stats)
            isCricketLeague() -> "POTM"
            isMlbLeague() -> "RBI"
            isNhlLeague() -> "Pts"
            isNflLeague() -> "TD"
            else -> "APG"
        }
    val leadersTitle = when {
        isGolfLeague() -> golfLeadersTitle(state.stats)
        isCricketLeague() -> commandCenter.leadersRailTitle
        isMlbLeague() -> "RBI LEADERS"
        isNbaLeague() -> "ASSISTS / GAME"
        isNhlLeague() -> "POINT LEADERS"
        isNflLeague() -> "TOP PERFORMERS"
        isAflLeague() || isRugbyLeague() -> "STAT LEADERS"
        else -> "TOP PERFORMERS"
    }
    if (!showSeasonStory) {
        binding.leadersStrip.leaderCard1Tab.isVisible = false
        bindStoryCard(
            binding.leadersStrip.leaderCard1Icon,
            "\uf4c2",
            binding.leadersStrip.leaderCard1Title,
            leadersTitle,
            binding.leadersStrip.leaderCard1Tag,
            leaderTag,
            binding.leadersStrip.leaderCard1Tab,
            -10185235,
            binding.leadersStrip.leaderCard1Container,
            storyRows,
            true,
            true,
        )
    }
    // Card 2 stays hidden for this rail. configureLeadersStripColumns(true) gives it no layout in
    // this mode.
    binding.leadersStrip.leaderCard2.isVisible = false

    // Prefer standings that carry a conference; fall back to the full table.
    val standingsRows = standings.filter { !it.conference.isNullOrBlank() }.ifEmpty { standings }
    // Counts distinct non-blank conference names. A table with no conferences yields 0, and the
    // row below is omitted.
    val conferenceCount = standingsRows.mapNotNull { row -> row.conference?.takeIf { it.isNotBlank() } }
        .distinct()
        .count()
    val teamCount = standingsRows.size
    val leaderName = state.overview?.currentLeader?.name ?: standingsRows.firstOrNull()?.team?.name
    // Each team's points fall back to goalsFor and then 0, so scoring data from either field
    // counts.
    val totalPoints = standingsRows.sumOf { it.pointsFor ?: it.goalsFor ?: 0 }
    // Each game is counted once per team in both totals, so the ratio is points per team per game.
    // For example, 220 + 200 points over 2 + 2 games gives 105.0.
    val totalGames = standingsRows.sumOf {
        (it.win ?: 0) + (it.loss ?: 0) + (it.draw ?: 0)
    }
    val avgPoints =
        if (totalGames > 0 && totalPoints > 0) totalPoints.toDouble() / totalGames else 0.0
    val leaderLogo = state.overview?.currentLeader?.displayLogo()
        ?: standingsRows.firstOrNull()?.team?.displayLogo()

    // Card 3 is filled directly and through populateLeagueFactsGrid instead of bindStoryCard, so
    // icon, colour, title and tag are set by hand here.
    binding.leadersStrip.leaderCard3Icon.text = "\uf05a"
    binding.leadersStrip.leaderCard3Icon.setTextColor(-10185235)
    binding.leadersStrip.leaderCard3Title.text = "League Facts"
    binding.leadersStrip.leaderCard3Tag.text = "INFO"
    binding.leadersStrip.leaderCard3Tab.isVisible = false
    val facts = buildList {
        state.overview?.formedYear?.takeIf { it.isNotBlank() }?.let {
            add(FactItem("Founded", it))
        }
        // The Teams fact is always added. Because standingsRows only falls back to standings when
        // empty, an empty table shows 0.
        add(FactItem("Teams", (if (teamCount <= 0) standings.size else teamCount).toString()))
        if (conferenceCount > 0) {
            // MLB groups teams into leagues, so the same count gets a different label.
            add(FactItem(if (isMlbLeague()) "Leagues" else "Conferences", conferenceCount.toString()))
        }
        if (avgPoints > 0) {
            val avgLabel = when {
                isMlbLeague() -> "Avg runs"
                isNhlLeague() -> "Avg goals"
                isRugbyLeague() -> "Avg points"
                else -> "Avg score"
            }
            add(FactItem(avgLabel, String.format(Locale.US, "%.1f", avgPoints)))
        }
    }
    val leaderLabel = when {
        isRugbyLeague() -> "Table leader"
        else -> "Leader"
    }
    // The leader entry is passed separately from the other facts and shows "-" when no leader name
    // is known.
    val factsLeader = FactItem(
        leaderLabel,
        leaderName ?: "-",
        leaderLogo,
    )
    populateLeagueFactsGrid(
        binding.leadersStrip.leaderCard3Container,
        factsLeader,
        facts,
    )
    binding.leadersRail.isVisible = true
}

/**
 * Matching is case-insensitive via Locale.US lowercasing, and the first match wins. "Points
 * Against" gives PTS, not PA, and any label containing "form", such as "Performance", gives FORM.
 * Labels matching none of these use commandCenter.defaultLeaderTag.
 */
fun LeagueDetailActivity.teamLeaderTag(label: String): String {
    val normalized = label.lowercase(Locale.US)
    return when {
        normalized.contains("point") -> "PTS"
        normalized.contains("attack") -> "PF"
        normalized.contains("defense") || normalized.contains("defence") -> "PA"
        normalized.contains("form") -> "FORM"
        else -> commandCenter.defaultLeaderTag
    }
}
