/*
 * Groups one sports category's id, name, nullable backdrop path, live and upcoming events,
 * featured leagues and teams.
 */
package app.fenvarex.player

data class SportsCategoryDetails(
    val categoryId: String,
    val categoryName: String,
    val backdropPath: String?,
    val liveEvents: List<SportsEvent>,
    val featuredLeagues: List<SportsFeaturedLeague>,
    val upcomingEvents: List<SportsEvent>,
    val teams: List<SportsTeam>
)
