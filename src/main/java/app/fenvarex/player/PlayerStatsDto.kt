/*
 * Carries a player's season stats: headline lines, a loose full map and optional percentiles.
 */
package app.fenvarex.player

data class PlayerStatsDto(
    val sport: String?,
    val season: String?,
    val seasonType: String?,
    val headline: List<PlayerStatLineDto>?,
    val full: Map<String, Any>?,
    val percentiles: Map<String, StatPercentileDto>? = null
)
