/*
 * Wraps a layout-save reply: an integer status plus data that may be null.
 */
package app.fenvarex.player

internal data class FavoritesLayoutResponse(
    val status: Int,
    val data: FavoritesLayoutResponseData?,
)
