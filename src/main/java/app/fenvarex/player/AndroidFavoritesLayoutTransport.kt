/*
 * Adapts the activity's fetchFromApi and patchToApi helpers to the FavoritesLayoutTransport
 * callback contract for the bookmarks endpoints. Each method sends one request and routes each
 * helper outcome to either onSuccess or onFailure. Transport errors become a FavoritesApiFailure
 * with a null code, while HTTP errors keep their status code. The class holds no state beyond the
 * activity, so the methods need no call order.
 */
package app.fenvarex.player

import android.app.Activity

internal class AndroidFavoritesLayoutTransport(
    private val activity: Activity,
) : FavoritesLayoutTransport {
    override fun fetchPreference(
        onSuccess: (FavoritesSortPreference) -> Unit,
        onFailure: (FavoritesApiFailure) -> Unit,
    ) {
        activity.fetchFromApi<FavoritesSortPreferenceResponse>(
            endpoint = SORT_PREFERENCE_ENDPOINT,
            onError = { message -> onFailure(FavoritesApiFailure(null, message)) },
            onSuccess = { response ->
                val data = response.data
                if (data != null) {
                    onSuccess(data)
                } else {
                    // A body with null data still counts as a failure, so onSuccess only ever
                    // receives a non-null preference.
                    onFailure(FavoritesApiFailure(null, "Invalid Favorites sort response"))
                }
            },
            onHttpError = { code, message -> onFailure(FavoritesApiFailure(code, message)) },
        )
    }

    override fun fetchWatchlist(
        onSuccess: (WatchlistDataResponse) -> Unit,
        onFailure: (FavoritesApiFailure) -> Unit,
    ) {
        // The response data is passed on as is, with no null check.
        activity.fetchFromApi<WatchlistResponse>(
            endpoint = "v2/bookmarks",
            onError = { message -> onFailure(FavoritesApiFailure(null, message)) },
            onSuccess = { response -> onSuccess(response.data) },
            onHttpError = { code, message -> onFailure(FavoritesApiFailure(code, message)) },
        )
    }

    override fun saveFallback(
        request: ReorderRequest,
        onSuccess: () -> Unit,
        onFailure: (FavoritesApiFailure) -> Unit,
    ) {
        // The reorder response body is dropped, and success is signalled with no value.
        activity.patchToApi<ReorderResponse>(
            "v2/bookmarks/reorder",
            request,
            onError = { message -> onFailure(FavoritesApiFailure(null, message)) },
            onSuccess = { onSuccess() },
            onHttpError = { code, message -> onFailure(FavoritesApiFailure(code, message)) },
        )
    }

    override fun saveLayout(
        request: FavoritesLayoutRequest,
        onSuccess: (FavoritesLayoutResponseData) -> Unit,
        onFailure: (FavoritesApiFailure) -> Unit,
    ) {
        activity.patchToApi<FavoritesLayoutResponse>(
            LAYOUT_ENDPOINT,
            request,
            onError = { message -> onFailure(FavoritesApiFailure(null, message)) },
            onSuccess = { response ->
                val data = response.data
                if (data != null) {
                    onSuccess(data)
                } else {
                    // This uses the same null-data guard as the sort preference fetch, with its
                    // own message.
                    onFailure(FavoritesApiFailure(null, "Invalid Favorites layout response"))
                }
            },
            onHttpError = { code, message -> onFailure(FavoritesApiFailure(code, message)) },
        )
    }

    private companion object {
        const val LAYOUT_ENDPOINT = "v2/bookmarks/layout"
        const val SORT_PREFERENCE_ENDPOINT = "v2/bookmarks/sort-preference"
    }
}
