/*
 * Holds one record line of wins, losses, ties and standing figures, each of which may be null.
 */
package app.fenvarex.player

data class TeamRecordEntry(
    val summary: String?,
    val wins: Int?,
    val losses: Int?,
    val ties: Int?,
    val winPercent: Double?,
    val streak: Int?,
    val gamesBehind: Double?,
    val playoffSeed: Int?
)
