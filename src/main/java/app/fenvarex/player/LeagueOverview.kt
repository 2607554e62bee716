/*
 * Gathers a league's descriptive text, images, links, team count, current leader and season
 * progress into one value; every property is nullable, and champion defaults to null when omitted.
 */
package app.fenvarex.player

data class LeagueOverview(
    val id: String?,
    val name: String?,
    val altName: String?,
    val sport: String?,
    val country: String?,
    val gender: String?,
    val formedYear: String?,
    val currentSeason: String?,
    val description: String?,
    val badge: String?,
    val logo: String?,
    val imageUrl: String?,
    val trophy: String?,
    val fanart: List<String>?,
    val tvRights: String?,
    val links: LeagueLinks?,
    val teamCount: Int?,
    val currentLeader: LeagueLeader?,
    val seasonProgress: Int?,
    val champion: LeagueChampion? = null
)
