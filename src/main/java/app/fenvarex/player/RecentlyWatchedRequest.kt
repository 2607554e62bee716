/*
 * Bundles a media item's type, id, metadata and playlist; tmdbId defaults to null when omitted.
 */
package app.fenvarex.player

data class RecentlyWatchedRequest(
    val mediaType: String,
    val mediaId: String,
    val metadata: RecentlyWatchedMetadata,
    val playlistId: String,
    val tmdbId: Int? = null
)
