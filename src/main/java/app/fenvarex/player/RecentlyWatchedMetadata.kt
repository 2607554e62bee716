/*
 * Carries playback progress and episode identity for one watched media item; every field is
 * nullable and optional.
 */
package app.fenvarex.player

/**
 * When the constructor omits them, numeric fields default to zero and booleans to false, while
 * identifiers default to null.
 */
data class RecentlyWatchedMetadata(
    val progress: Long? = 0,
    val duration: Long? = 0,
    val isValid: Boolean? = false,
    val progressPercent: Int? = 0,
    val mediaId: String? = null,
    val mediaType: String? = null,
    val watched: Boolean? = false,
    val episodeId: String? = null,
    val streamUrl: String? = null,
    val episodeInfo: String? = null,
    val tmdbId: Int? = null,
    val season: Int? = null,
    val episodeNum: Int? = null,
)
