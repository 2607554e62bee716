/*
 * Groups media items into live TV, series and movies lists, and collections and people lists that
 * may be omitted.
 */
package app.fenvarex.player

internal data class WatchlistDataResponse(
    val liveTv: List<MediaItem>,
    val series: List<MediaItem>,
    val movies: List<MediaItem>,
    val collections: List<BookmarkedCollectionItem> = emptyList(),
    // Nullable; defaults to empty when omitted.
    val people: List<PersonItem>? = emptyList()
)
