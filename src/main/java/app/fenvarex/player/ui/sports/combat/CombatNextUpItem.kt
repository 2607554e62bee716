/*
 * Holds one next-up row; eventId defaults to empty and upcomingIndex to -1.
 */
package app.fenvarex.player.ui.sports.combat

data class CombatNextUpItem(
    val date: String,
    val title: String,
    val venue: String,
    val eventId: String = "",
    val upcomingIndex: Int = -1,
)
