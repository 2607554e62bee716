/*
 * Status code plus the added player, which may be null.
 */
package app.fenvarex.player

data class AddFavoritePlayerResponse(
    val status: Int,
    val data: MyPlayerDto?
)
