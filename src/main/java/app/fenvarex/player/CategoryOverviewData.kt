/*
 * Bundles one category with its stats, featured leagues and full league list.
 */
package app.fenvarex.player

data class CategoryOverviewData(
    val category: CategoryInfo,
    val stats: CategoryStats,
    val featuredLeagues: List<LeagueItem>,
    val leagues: List<LeagueItem>
)
