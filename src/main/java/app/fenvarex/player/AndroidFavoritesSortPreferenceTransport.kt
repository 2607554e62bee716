/*
 * Connects the favorites sort preference transport to the activity's API helpers, so the
 * preference can be read with fetchFromApi and updated with patchToApi. Both calls hit one
 * endpoint and turn every outcome into either onSuccess or onFailure, so callers never see the raw
 * response.
 */
package app.fenvarex.player

import android.app.Activity

internal class AndroidFavoritesSortPreferenceTransport(
    private val activity: Activity
) : FavoritesSortPreferenceTransport {

    override fun fetch(
        onSuccess: (FavoritesSortPreference) -> Unit,
        onFailure: (FavoritesApiFailure) -> Unit
    ) {
        // Errors without an HTTP status get a null code in FavoritesApiFailure, which keeps them
        // apart from HTTP errors that carry their status code.
        activity.fetchFromApi<FavoritesSortPreferenceResponse>(
            endpoint = SORT_PREFERENCE_ENDPOINT,
            onSuccess = { response ->
                // A successful response without data is reported as a failure.
                val data = response.data
                if (data != null) {
                    onSuccess(data)
                } else {
                    onFailure(FavoritesApiFailure(null, "Invalid Favorites sort response"))
                }
            },
            onError = { message -> onFailure(FavoritesApiFailure(null, message)) },
            onHttpError = { code, message -> onFailure(FavoritesApiFailure(code, message)) }
        )
    }

    override fun save(
        request: FavoritesSortPreferenceUpdateRequest,
        onSuccess: (FavoritesSortPreference) -> Unit,
        onFailure: (FavoritesApiFailure) -> Unit
    ) {
        // The request is sent as the patch body, and the preference returned by the server, not
        // the request, is passed to onSuccess.
        activity.patchToApi<FavoritesSortPreferenceResponse>(
            SORT_PREFERENCE_ENDPOINT,
            request,
            onSuccess = { response ->
                // A successful response without data is reported as a failure.
                val data = response.data
                if (data != null) {
                    onSuccess(data)
                } else {
                    onFailure(FavoritesApiFailure(null, "Invalid Favorites sort response"))
                }
            },
            onError = { message -> onFailure(FavoritesApiFailure(null, message)) },
            onHttpError = { code, message -> onFailure(FavoritesApiFailure(code, message)) }
        )
    }

    private companion object {
        /**
         * Shared by fetch and save, so both read and update the same resource path.
         */
        @Deprecated("") const val SORT_PREFERENCE_ENDPOINT = "v2/bookmarks/sort-preference"
    }
}
