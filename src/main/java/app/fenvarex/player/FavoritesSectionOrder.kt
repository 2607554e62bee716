/*
 * Bundles one media type's ordered items with the reorder request used by the fallback save.
 */
package app.fenvarex.player

internal data class FavoritesSectionOrder(
    val mediaType: String,
    val items: List<FavoritesLayoutItem>,
    val fallbackRequest: ReorderRequest,
)
