/*
 * Immutable record naming one league by ID and name, with an optional logo path.
 */
package app.fenvarex.player

data class SportsFeaturedLeague(
    val leagueId: String,
    val leagueName: String,
    val logoPath: String?,
)
