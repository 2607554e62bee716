/*
 * Groups players under one position label, keeping the list in the order it was given.
 */
package app.fenvarex.player

data class TeamPositionGroup(
    val position: String,
    val players: List<TeamPlayerItem>
)
