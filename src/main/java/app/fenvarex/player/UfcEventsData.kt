/*
 * Groups nullable upcoming and past UfcLiveEvent lists with asOf; leagueInfo defaults to null.
 */
package app.fenvarex.player

data class UfcEventsData(
    val upcoming: List<UfcLiveEvent>?,
    val past: List<UfcLiveEvent>?,
    val asOf: String?,
    val leagueInfo: CombatLeagueInfo? = null,
)
