/*
 * Identifies one Favorites entry within a section's layout request.
 */
package app.fenvarex.player

data class FavoritesLayoutItem(
    val mediaId: String,
    val tmdbId: Int? = null,
    val playlistId: String? = null
)
