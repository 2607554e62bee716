/*
 * Wraps a nullable list of league entries, so a null list is distinct from an empty one.
 */
package app.fenvarex.player

data class SportsLeaguesData(
    val response: List<SportsLeagueListItem>?,
)
