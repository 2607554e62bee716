/*
 * Holds one career record: team, badge, joined, departed and wage, each nullable.
 */
package app.fenvarex.player

data class CareerEntryDto(
    val team: String?,
    val badge: String?,
    val joined: String?,
    val departed: String?,
    val wage: String?
)
