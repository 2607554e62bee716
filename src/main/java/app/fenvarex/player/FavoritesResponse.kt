/*
 * Wraps a status code around the favourites lists split by category.
 */
package app.fenvarex.player

data class FavoritesResponse(
    val status: Int,
    val data: FavoritesDataResponse
)
