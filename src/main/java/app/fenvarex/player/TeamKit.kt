/*
 * Holds one kit's season, type and image url, all nullable.
 */
package app.fenvarex.player

data class TeamKit(
    val season: String?,
    val type: String?,
    val url: String?,
)
