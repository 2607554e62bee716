/*
 * Describes one venue; every field may be null, including the backdrop path.
 */
package app.fenvarex.player

data class Venue(
    val id: String?,
    val name: String?,
    val description: String?,
    val backdropPath: String?
)
