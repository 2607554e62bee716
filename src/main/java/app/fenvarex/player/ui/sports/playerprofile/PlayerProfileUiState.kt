package app.fenvarex.player.ui.sports.playerprofile

import app.fenvarex.player.PlayerProfileDto

/**
 * Profile screen state: starts loading and unfavorited, with no profile, error or team fanart yet.
 */
data class PlayerProfileUiState(
    val isLoading: Boolean = true,
    val profile: PlayerProfileDto? = null,
    val isFavorited: Boolean = false,
    val error: String? = null,
    val teamFanartUrl: String? = null,
)
