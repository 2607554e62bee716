/*
 * Holds one race result entry; every field is nullable with no default.
 */
package app.fenvarex.player

data class RaceResult(
    val position: Int?,
    val driver: Driver?,
    val team: FixtureTeam?,
    val time: String?,
    val laps: Int?,
    val grid: Int?,
    val points: Int?
)
