/*
 * Asks to set new sort orders for items in one playlist.
 */
package app.fenvarex.player

data class ReorderRequest(
    val mediaType: String,
    val playlistId: String,
    val items: List<ReorderItem>
)
