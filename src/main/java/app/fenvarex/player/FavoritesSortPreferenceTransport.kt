/*
 * Loads and saves the Favorites sort preference, with results delivered through success or failure
 * callbacks rather than return values.
 */
package app.fenvarex.player

internal interface FavoritesSortPreferenceTransport {
    fun fetch(
        onSuccess: (FavoritesSortPreference) -> Unit,
        onFailure: (FavoritesApiFailure) -> Unit,
    )
    fun save(
        request: FavoritesSortPreferenceUpdateRequest,
        onSuccess: (FavoritesSortPreference) -> Unit,
        onFailure: (FavoritesApiFailure) -> Unit,
    )
}
