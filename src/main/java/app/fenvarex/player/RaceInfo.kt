/*
 * Holds a race's name, type, date, status and laps, all nullable.
 */
package app.fenvarex.player

data class RaceInfo(
    val name: String?,
    val type: String?,
    val date: String?,
    val status: FixtureStatus?,
    val laps: RaceLaps?,
)
