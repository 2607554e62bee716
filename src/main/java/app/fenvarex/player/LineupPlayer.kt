/*
 * One lineup entry: an optional EventPlayer plus nullable number, pos and grid values.
 */
package app.fenvarex.player

data class LineupPlayer(
    val player: EventPlayer?,
    val number: Int?,
    val pos: String?,
    val grid: String?,
)
