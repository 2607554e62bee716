/*
 * Holds one video's display fields; thumbnail, url and playbackUrl may be null, and playbackUrl
 * defaults to null.
 */
package app.fenvarex.player

data class UfcVideoCard(
    val id: String,
    val title: String,
    val thumbnailUrl: String?,
    val duration: String,
    val source: String,
    val meta: String,
    val url: String?,
    val playbackUrl: String? = null,
)
