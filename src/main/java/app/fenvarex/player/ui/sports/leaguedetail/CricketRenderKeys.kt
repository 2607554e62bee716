/*
 * Captures the parts of LeagueDetailUiState that the cricket league page draws, as one value. Data
 * class equality compares every field, using each list's and object's own equals. Two snapshots
 * are therefore equal exactly when none of these fields differ, which lets a caller detect whether
 * a new state needs a redraw.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import app.fenvarex.player.LeagueOverview
import app.fenvarex.player.LeagueStats
import app.fenvarex.player.LeagueTeam
import app.fenvarex.player.SportsFixture
import app.fenvarex.player.SportsStanding
import app.fenvarex.player.UfcNewsData
import app.fenvarex.player.UfcVideosData

/**
 * Render keys for the cricket leaguedetail page, compared via data class equality.
 */
data class CricketRenderKeys(
    val isLoading: Boolean,
    val error: String?,
    val overview: LeagueOverview?,
    val standingsLoading: Boolean,
    val standings: List<SportsStanding>?,
    val fixturesLoading: Boolean,
    val fixtures: List<SportsFixture>?,
    val fixturesError: String?,
    val teamsLoading: Boolean,
    val teams: List<LeagueTeam>?,
    val statsLoading: Boolean,
    val stats: LeagueStats?,
    val news: UfcNewsData?,
    val videos: UfcVideosData?,
) {
    companion object {
        /**
         * Copies each field one-to-one, taking news and videos from the state's ufcNews and
         * ufcVideos. State fields not copied here, such as the golf leaderboard, can never change
         * the key. A new field the page reads must be added both to the constructor and here.
         */
        fun from(state: LeagueDetailUiState) = CricketRenderKeys(
            isLoading = state.isLoading,
            error = state.error,
            overview = state.overview,
            standingsLoading = state.standingsLoading,
            standings = state.standings,
            fixturesLoading = state.fixturesLoading,
            fixtures = state.fixtures,
            fixturesError = state.fixturesError,
            teamsLoading = state.teamsLoading,
            teams = state.teams,
            statsLoading = state.statsLoading,
            stats = state.stats,
            news = state.ufcNews,
            videos = state.ufcVideos,
        )
    }
}
