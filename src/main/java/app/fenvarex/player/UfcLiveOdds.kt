/*
 * Holds nullable left and right odds strings plus a source label, all three required.
 */
package app.fenvarex.player

data class UfcLiveOdds(
    val left: String?,
    val right: String?,
    val sourceLabel: String?,
)
