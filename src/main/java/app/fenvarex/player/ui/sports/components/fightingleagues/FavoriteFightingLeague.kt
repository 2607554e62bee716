package app.fenvarex.player.ui.sports.components.fightingleagues

/**
 * A fighting league the user keeps on the sports home (a favourite) or in a category's featured
 * list, stored as JSON by FavoriteFightingLeagueStore. favoriteKey, once set, is the entry's
 * identity; gradientStart and gradientEnd colour its banner.
 */
data class FavoriteFightingLeague(
    val leagueId: String,
    val favoriteKey: String?,
    val categoryKey: String,
    val name: String,
    val logoUrl: String?,
    val country: String?,
    val sportKey: String,
    val featured: Boolean = false,
    val order: Int = 0,
    val row: Int = 0,
    val gradientStart: Int,
    val gradientEnd: Int,
)
