/*
 * Bundles one guide entry's identifiers, artwork paths, three optional stream URLs and its
 * programme list.
 */
package app.fenvarex.player

/**
 * As a data class, equality covers every field, so toggling the mutable isBookmarked changes
 * equals and hashCode.
 */
data class EpgChannel(
    val mediaId: Int,
    val tmdbId: Int,
    val name: String,
    val year: String,
    val mediaType: String,
    val genres: String,
    val rating: String,
    val logoPath: String?,
    val posterPath: String?,
    val backdropPath: String?,
    var isBookmarked: Boolean,
    val hlsStreamUrl: String?,
    val tsStreamUrl: String?,
    val streamUrl: String?,
    val categoryId: String,
    val epgChannelId: String,
    val domain: String? = null,
    val playlistId: String? = null,
    val programmes: List<EpgProgram>
)
