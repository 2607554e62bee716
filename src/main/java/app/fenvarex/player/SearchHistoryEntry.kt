/*
 * Records a search query together with one result's title, media type and poster path, plus
 * optional extra details about that result.
 */
package app.fenvarex.player

/**
 * Only the first four fields must be passed; every later field defaults to null.
 */
data class SearchHistoryEntry(
    val query: String,
    val title: String,
    val mediaType: String,
    val posterPath: String?,
    val rating: String? = null,
    val programmeTitle: String? = null,
    val mediaId: Int? = null,
    val tmdbId: Int? = null,
    val streamUrl: String? = null,
    val logoPath: String? = null,
    val age: String? = null,
    val movieCount: String? = null,
    val seriesCount: String? = null,
    val playlistId: String? = null
)
