/*
 * Holds the game detail screen state as one immutable value, changed by copying with new field
 * values.
 */
package app.fenvarex.player.ui.sports.gamedetail

import app.fenvarex.player.GameChannelsData
import app.fenvarex.player.SportsGameDetail
import app.fenvarex.player.SportsStanding

/**
 * Detail and channels load separately, and both start as loading; the golf leaderboard starts idle
 * and stays null until fetched.
 */
data class GameDetailUiState(
    val isLoading: Boolean = true,
    val isChannelsLoading: Boolean = true,
    val gameDetail: SportsGameDetail? = null,
    val channels: GameChannelsData? = null,
    val isHomeFollowed: Boolean = false,
    val isAwayFollowed: Boolean = false,
    /** Full golf leaderboard. Null until loaded. */
    val golfLeaderboard: List<SportsStanding>? = null,
    val golfLeaderboardLoading: Boolean = false,
    val golfLeaderboardLive: Boolean = false,
    val error: String? = null,
)
