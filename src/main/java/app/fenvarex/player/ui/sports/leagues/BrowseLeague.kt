/*
 * Immutable league record; the grid adapter diffs it by id, then by full equality.
 */
package app.fenvarex.player.ui.sports.leagues

data class BrowseLeague(
    val id: String,
    val name: String,
    val logo: String?,
    val categoryId: String,
    val categoryName: String,
    val countryName: String?,
    val type: String?,
)
