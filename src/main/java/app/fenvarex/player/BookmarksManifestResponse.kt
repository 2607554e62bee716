/*
 * Wraps an integer status with the non-nullable manifest data.
 */
package app.fenvarex.player

data class BookmarksManifestResponse(
    val status: Int,
    val data: BookmarksManifestData
)
