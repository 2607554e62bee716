/*
 * Holds a league's optional website and social media link strings.
 */
package app.fenvarex.player

data class LeagueLinks(
    val website: String?,
    val facebook: String?,
    val twitter: String?,
    val instagram: String?,
    val youtube: String?
)
