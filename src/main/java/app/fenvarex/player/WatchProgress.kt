/*
 * Optional watch state for one item: progress, duration, percent, episode details, and watch time.
 */
package app.fenvarex.player

data class WatchProgress(
    val watched: Boolean? = false,
    val progress: Long? = 0,
    val duration: Long? = 0,
    val progressPercent: Int? = 0,
    val episodeId: String? = null,
    val episodeInfo: String? = null,
    val watchedAt: String? = null
)
