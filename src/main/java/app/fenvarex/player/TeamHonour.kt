/*
 * Holds one honour's name, season and thumbnail, each of which may be null.
 */
package app.fenvarex.player

data class TeamHonour(
    val name: String?,
    val season: String?,
    val thumbnail: String?,
)
