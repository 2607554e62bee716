/*
 * Pairs a stat's display text with its numeric value; either may be null.
 */
package app.fenvarex.player

data class GolfRankingStat(
    val displayValue: String?,
    val value: Double?,
)
