/*
 * Holds one video entry; every field may be null, and publishedAt and playbackUrl default to null.
 */
package app.fenvarex.player

data class UfcLiveVideo(
    val id: String?,
    val title: String?,
    val duration: String?,
    val thumb: String?,
    val url: String?,
    val publishedAt: String? = null,
    val playbackUrl: String? = null,
)
