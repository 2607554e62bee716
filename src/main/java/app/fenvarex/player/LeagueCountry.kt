/*
 * Nullable pair of a league country's name and flag.
 */
package app.fenvarex.player

data class LeagueCountry(
    val name: String?,
    val flag: String?
)
