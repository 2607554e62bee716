/*
 * Holds one golf round's totals, with optional per-hole entries.
 */
package app.fenvarex.player

data class GolfScorecardRoundDto(
    val round: Int?,
    val scoreToPar: String?,
    val strokes: Int?,
    val holes: List<GolfScorecardHoleDto>? = null
)
