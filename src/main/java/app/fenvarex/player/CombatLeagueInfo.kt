/*
 * Describes a league's name and status; founded, divisions and events-per-year default to null.
 */
package app.fenvarex.player

data class CombatLeagueInfo(
    val name: String?,
    val active: Boolean?,
    val statusLabel: String?,
    val statusDescription: String?,
    val closedYear: String?,
    val founded: String? = null,
    val divisionsLabel: String? = null,
    val eventsPerYear: String? = null
)
