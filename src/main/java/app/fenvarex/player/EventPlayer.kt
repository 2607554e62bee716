/*
 * Pairs a player's id and name, both nullable.
 */
package app.fenvarex.player

data class EventPlayer(
    val id: String?,
    val name: String?,
)
