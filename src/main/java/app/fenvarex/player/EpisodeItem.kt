/*
 * One playable episode with season, episode number, stream URL, text and optional duration and
 * poster.
 */
package app.fenvarex.player

data class EpisodeItem(
    val id: String,
    val season: Int,
    val episode: Int,
    val name: String,
    val streamUrl: String,
    val duration: String?,
    val posterPath: String?,
    val description: String,
)
