/*
 * Holds one season's number, description, nullable poster path and episode count as a read-only
 * value.
 */
package app.fenvarex.player

data class SeasonItem(
    val season: Int,
    val description: String,
    val posterPath: String?,
    val episodes: Int
)
