/*
 * Groups divisions, pound-for-pound fighters and the next event, each nullable; leagueInfo
 * defaults to null.
 */
package app.fenvarex.player

data class UfcRankingsData(
    val divisions: List<UfcDivision>?,
    val poundForPound: List<UfcFighter>?,
    val nextEvent: UfcEvent?,
    val leagueInfo: CombatLeagueInfo? = null,
)
