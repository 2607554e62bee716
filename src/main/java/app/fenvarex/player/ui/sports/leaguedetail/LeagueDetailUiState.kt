package app.fenvarex.player.ui.sports.leaguedetail

import app.fenvarex.player.LeagueOverview
import app.fenvarex.player.LeagueStats
import app.fenvarex.player.LeagueTeam
import app.fenvarex.player.SportsFixture
import app.fenvarex.player.SportsStanding
import app.fenvarex.player.UfcEventsData
import app.fenvarex.player.UfcNewsData
import app.fenvarex.player.UfcRankingsData
import app.fenvarex.player.UfcRosterData
import app.fenvarex.player.UfcVideosData

/** Immutable UI model that drives each league detail screen state. */
data class LeagueDetailUiState(
    val isLoading: Boolean = true,
    val error: String? = null,
    val overview: LeagueOverview? = null,
    val standings: List<SportsStanding>? = null,
    val teams: List<LeagueTeam>? = null,
    val stats: LeagueStats? = null,
    val fixtures: List<SportsFixture>? = null,
    val standingsLoading: Boolean = false,
    val teamsLoading: Boolean = false,
    val statsLoading: Boolean = false,
    val fixturesLoading: Boolean = false,
    val fixturesError: String? = null,
    val wrestlingSnapshot: WrestlingPromotionSnapshot? = null,
    val wrestlingLoading: Boolean = false,
    val wrestlingError: String? = null,
    val ufcRankings: UfcRankingsData? = null,
    val ufcRankingsLoading: Boolean = false,
    val ufcEvents: UfcEventsData? = null,
    val ufcEventsLoading: Boolean = false,
    val ufcRoster: UfcRosterData? = null,
    val ufcRosterLoading: Boolean = false,
    val ufcNews: UfcNewsData? = null,
    val ufcNewsLoading: Boolean = false,
    val ufcVideos: UfcVideosData? = null,
    val ufcVideosLoading: Boolean = false,
    val golfLeaderboard: List<SportsStanding>? = null,
    val golfLeaderboardLoading: Boolean = false,
    val golfRankings: List<SportsStanding>? = null,
    val golfRankingsLoading: Boolean = false
)
