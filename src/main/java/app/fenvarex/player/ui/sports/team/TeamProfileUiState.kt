/*
 * Holds one immutable snapshot of a team profile screen: loading flags, profile, favorite status,
 * an optional error message and news.
 */
package app.fenvarex.player.ui.sports.team

import app.fenvarex.player.TeamNewsArticle
import app.fenvarex.player.TeamProfileData

data class TeamProfileUiState(
    val isLoading: Boolean = true,
    val profile: TeamProfileData? = null,
    val isFavorited: Boolean = false,
    val errorMessage: String? = null,
    val newsArticles: List<TeamNewsArticle> = emptyList(),
    val isLoadingNews: Boolean = false
)
