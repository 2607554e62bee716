/*
 * Holds three display strings for a combat league's facts section.
 */
package app.fenvarex.player.ui.sports.leaguedetail

data class CombatFactsFallback(
    val founded: String,
    val divisions: String,
    val events: String,
)
