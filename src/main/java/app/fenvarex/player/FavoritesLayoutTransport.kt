/*
 * Declares the favorites network calls: fetching the watchlist and the sort preference, saving a
 * revisioned layout, and saving a reorder request as a fallback. No call returns a value; each
 * takes success and error callbacks.
 */
package app.fenvarex.player


internal interface FavoritesLayoutTransport {
    fun fetchWatchlist(
        onSuccess: (WatchlistDataResponse) -> Unit,
        onError: (FavoritesApiFailure) -> Unit,
    )

    fun fetchPreference(
        onSuccess: (FavoritesSortPreference) -> Unit,
        onError: (FavoritesApiFailure) -> Unit,
    )

    fun saveLayout(
        request: FavoritesLayoutRequest,
        onSuccess: (FavoritesLayoutResponseData) -> Unit,
        onError: (FavoritesApiFailure) -> Unit,
    )

    /**
     * Unlike saveLayout, success here carries no data back.
     */
    fun saveFallback(
        request: ReorderRequest,
        onSuccess: () -> Unit,
        onError: (FavoritesApiFailure) -> Unit,
    )
}
