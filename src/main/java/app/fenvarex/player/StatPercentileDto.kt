/*
 * Holds an optional rank, total and percentile, each defaulting to null.
 */
package app.fenvarex.player

data class StatPercentileDto(
    val rank: Int? = null,
    val total: Int? = null,
    val percentile: Int? = null,
)
