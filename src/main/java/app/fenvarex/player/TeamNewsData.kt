/*
 * Groups a team reference with its article list and fetch metadata.
 */
package app.fenvarex.player

data class TeamNewsData(
    val team: TeamNewsTeamRef?,
    val articles: List<TeamNewsArticle>?,
    val fetchedAt: String?,
    val cache: String? = null
)
