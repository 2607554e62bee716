/*
 * Captures the state fields the golf league page draws, as one comparable value. Equality is field
 * by field, so any change in leaderboard, rankings, fixtures, stats, news or videos yields an
 * unequal key. Unlike the cricket key, it carries no team fields.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import app.fenvarex.player.LeagueOverview
import app.fenvarex.player.LeagueStats
import app.fenvarex.player.SportsFixture
import app.fenvarex.player.SportsStanding
import app.fenvarex.player.UfcNewsData
import app.fenvarex.player.UfcVideosData

/**
 * Render keys for the golf leaguedetail page, compared via data class equality.
 */
data class GolfRenderKeys(
    val isLoading: Boolean,
    val error: String?,
    val overview: LeagueOverview?,
    val leaderboardLoading: Boolean,
    val leaderboard: List<SportsStanding>?,
    val rankingsLoading: Boolean,
    val rankings: List<SportsStanding>?,
    val fixturesLoading: Boolean,
    val fixtures: List<SportsFixture>?,
    val fixturesError: String?,
    val statsLoading: Boolean,
    val stats: LeagueStats?,
    val news: UfcNewsData?,
    val videos: UfcVideosData?,
) {
    companion object {
        /**
         * The leaderboard and rankings pairs come from the golf-specific state fields, and news
         * and videos come from ufcNews and ufcVideos. Any field left out of this mapping is
         * ignored when keys are compared.
         */
        fun from(state: LeagueDetailUiState) = GolfRenderKeys(
            isLoading = state.isLoading,
            error = state.error,
            overview = state.overview,
            leaderboardLoading = state.golfLeaderboardLoading,
            leaderboard = state.golfLeaderboard,
            rankingsLoading = state.golfRankingsLoading,
            rankings = state.golfRankings,
            fixturesLoading = state.fixturesLoading,
            fixtures = state.fixtures,
            fixturesError = state.fixturesError,
            statsLoading = state.statsLoading,
            stats = state.stats,
            news = state.ufcNews,
            videos = state.ufcVideos,
        )
    }
}
