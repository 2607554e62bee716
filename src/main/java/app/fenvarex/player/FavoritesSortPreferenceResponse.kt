/*
 * Pairs a status code with an optional Favorites sort preference.
 */
package app.fenvarex.player

internal data class FavoritesSortPreferenceResponse(
    val status: Int,
    val data: FavoritesSortPreference?
)
