/*
 * Immutable data class for one ranked row pairing a name with a labelled value.
 */
package app.fenvarex.player.ui.sports.leaguedetail.adapters

data class StatRow(
    val rank: Int,
    val name: String,
    val subtitle: String?,
    val photo: String?,
    val value: String,
    val label: String,
)
