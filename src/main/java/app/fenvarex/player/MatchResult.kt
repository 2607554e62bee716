/*
 * Pairs two teams, their logos and integer scores, with a date kept as text.
 */
package app.fenvarex.player

data class MatchResult(
    val id: String,
    val homeTeam: String,
    val awayTeam: String,
    val homeTeamLogo: String,
    val awayTeamLogo: String,
    val homeScore: Int,
    val awayScore: Int,
    val date: String,
)
