/*
 * One ranking entry joining current and previous rank, trend text, athlete and average-points
 * stat.
 */
package app.fenvarex.player

data class GolfRankingRow(
    val rank: Int?,
    val previousRank: Int?,
    val trend: String?,
    val athlete: GolfRankingAthlete?,
    val averagePoints: GolfRankingStat?,
    val recordSummary: String?,
)
