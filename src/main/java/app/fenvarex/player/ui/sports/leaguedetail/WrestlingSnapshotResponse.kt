/*
 * Pairs a snapshot with an integer status; the snapshot may be null.
 */
package app.fenvarex.player.ui.sports.leaguedetail

data class WrestlingSnapshotResponse(
    val status: Int,
    val data: WrestlingPromotionSnapshot?,
)
