/*
 * Identifies one favourite by numeric media id and type string.
 */
package app.fenvarex.player

data class FavoritesHeartbeatItem(
    val mediaId: Int,
    val mediaType: String
)
