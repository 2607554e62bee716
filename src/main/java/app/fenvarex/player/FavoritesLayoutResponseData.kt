/*
 * Holds the sort preference returned after a layout save, which may be null, plus an integer
 * updated field.
 */
package app.fenvarex.player

internal data class FavoritesLayoutResponseData(
    val sortPreference: FavoritesSortPreference?,
    val updated: Int,
)
