/*
 * Describes a season by a year of any type, optional start and end text and a current flag.
 */
package app.fenvarex.player

data class LeagueSeason(
    val year: Any?,
    val start: String?,
    val end: String?,
    val current: Boolean?
)
