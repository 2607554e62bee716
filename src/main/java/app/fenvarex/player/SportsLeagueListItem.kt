/*
 * Describes one league entry in which every field is nullable, and imageUrl defaults to null when
 * it is not supplied.
 */
package app.fenvarex.player

data class SportsLeagueListItem(
    val id: Any?,
    val canonicalId: String?,
    val name: String?,
    val logo: String?,
    val league: SportsLeagueSummary?,
    val country: Any?,
    val seasons: List<LeagueSeason>?,
    val imageUrl: String? = null,
)
