/*
 * Highlight record with alternative title, video and thumbnail fields; each method returns the
 * first non-blank field of its group, and stableId falls back on the playback URL.
 */
package app.fenvarex.player

data class HighlightEntry(
    val id            : String?,
    val eventId       : String?   = null,
    val title         : String?,
    val headline      : String?   = null,
    val video         : String?   = null,
    val videoUrl      : String?   = null,
    val url           : String?   = null,
    val mediaUrl      : String?   = null,
    val thumb         : String?   = null,
    val thumbnailUrl  : String?   = null
) {
    fun displayTitle(): String =
        title?.takeIf { it.isNotBlank() } ?: headline?.takeIf { it.isNotBlank() } ?: "Highlight"

    /**
     * With a blank id and no video URL the result is an empty string.
     */
    fun stableId(): String = id?.takeIf { it.isNotBlank() } ?: videoUrlForPlayback().orEmpty()

    fun thumbnailForDisplay(): String? =
        thumbnailUrl?.takeIf { it.isNotBlank() } ?: thumb?.takeIf { it.isNotBlank() }

    /**
     * Returns null when all four are blank or null.
     */
    fun videoUrlForPlayback(): String? =
        videoUrl?.takeIf { it.isNotBlank() }
            ?: video?.takeIf { it.isNotBlank() }
            ?: mediaUrl?.takeIf { it.isNotBlank() }
            ?: url?.takeIf { it.isNotBlank() }
}
