/*
 * Toggles a media item's favorite (bookmark) state and keeps a locally stored watchlist in step
 * with it. updateWatchlist flips the item's flag, rewrites the cached watchlist through
 * updateLocalCache, and runs the caller's callback, all before any network work. It then POSTs the
 * same JSON body to an add or a delete endpoint and reports the outcome as a toast through
 * activity.dispatchSafely. The local change comes first, so the UI shows the new state while the
 * request is in flight.
 */
package app.fenvarex.player

import android.app.Activity
import android.content.Context
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

object WatchlistHelper {

    private fun updateLocalCache(mediaItem: MediaItem, isAdding: Boolean) {
        // With no stored watchlist, it starts from three empty lists, so the first add creates the
        // cache.
        val currentData = AppPrefs.watchlist ?: WatchlistHeartbeatData(emptyList(), emptyList(), emptyList())
        // Map the item's media type onto the cached watchlist category
        val targetType = when (mediaItem.mediaType) {
            "movie" -> "movies"
            "tv" -> "series"
            "liveTv", "live-tv" -> "live-tv"
            else -> mediaItem.mediaType
        }
        // The value -1 in mediaId means no id, so tmdbId is used instead; mediaId -1 with tmdbId
        // 550 gives 550.
        val id = mediaItem.mediaId.takeIf { it != -1 } ?: mediaItem.tmdbId
        // The stored entry keeps the raw mediaType, such as "movie", not the mapped category name.
        val item = WatchlistHeartbeatItem(mediaId = id, mediaType = mediaItem.mediaType, playlistId = mediaItem.playlistId)

        // A type that maps to none of these categories, such as "music", matches no branch, and
        // the cache is left unchanged.
        when (targetType) {
            "live-tv" -> {
                val list = currentData.liveTv?.toMutableList() ?: mutableListOf()
                if (isAdding) {
                    // The add is skipped when an equal channel is already listed, so toggling
                    // twice never duplicates an entry.
                    if (list.none { sameChannel(id, mediaItem, it) }) list.add(item)
                } else {
                    // Every matching entry is removed, not just the first, so earlier duplicates
                    // are cleared too.
                    list.removeAll { sameChannel(id, mediaItem, it) }
                }
                // copy swaps only this list; the other categories are written back as they were.
                AppPrefs.watchlist = currentData.copy(liveTv = list)
            }
            "movies" -> {
                val list = currentData.movies?.toMutableList() ?: mutableListOf()
                if (isAdding) {
                    // Movies and series compare by id alone, and playlistId plays no part.
                    if (list.none { it.mediaId == id }) list.add(item)
                } else {
                    list.removeAll { it.mediaId == id }
                }
                AppPrefs.watchlist = currentData.copy(movies = list)
            }
            "series" -> {
                val list = currentData.series?.toMutableList() ?: mutableListOf()
                if (isAdding) {
                    if (list.none { it.mediaId == id }) list.add(item)
                } else {
                    list.removeAll { it.mediaId == id }
                }
                AppPrefs.watchlist = currentData.copy(series = list)
            }
        }
    }

    // Channels match by id; differing playlists only count when both sides name one
    private fun sameChannel(id: Int, mediaItem: MediaItem, existing: WatchlistHeartbeatItem): Boolean {
        if (existing.mediaId != id) return false
        // With the same id, playlists "a" and "b" do not match, while a blank or null playlist on
        // either side matches any playlist.
        if (!existing.playlistId.isNullOrBlank() && !mediaItem.playlistId.isNullOrBlank() && existing.playlistId != mediaItem.playlistId) {
            return false
        }
        return true
    }

    /**
     * Each call inverts mediaItem.isBookmarked: a true flag sends a delete, and a false flag sends
     * an add.
     */
    fun updateWatchlist(
        activity: Activity,
        mediaItem: MediaItem,
        onStatusChanged: (() -> Unit)? = null
    ) {
        // When the user is logged out, nothing changes and onStatusChanged is not called.
        if (!AppPrefs.loggedIn) return

        val type = mediaItem.mediaType
        val id = mediaItem.mediaId.takeIf { it != -1 } ?: mediaItem.tmdbId
        val title = mediaItem.name
        val isCurrentlyFavorite = mediaItem.isBookmarked
        val newState = !isCurrentlyFavorite

        // The order is flag, then cache, then callback, so the callback sees the updated item and
        // cache.
        mediaItem.isBookmarked = newState
        updateLocalCache(mediaItem, newState)
        onStatusChanged?.invoke()

        val request = BookmarkRequest(
            mediaType = type,
            mediaId = id,
            playlistId = mediaItem.playlistId ?: AppPrefs.playlists?.firstOrNull()?.userId.orEmpty(),
            tmdbId = mediaItem.tmdbId
        )

        // Both endpoints take a POST with an identical body; only the path tells add from remove.
        val endpoint = if (newState) "v2/bookmarks" else "v2/bookmarks/delete"
        val successMsg = if (newState) "Added to Favorites: $title" else "Removed from Favorites: $title"
        val errMsg = if (newState) "Error Saving to Favorites" else "Error Removing from Favorites"

        if (newState) {
            val handleSuccess: (BookmarkAddedResponse) -> Unit = { FenvarexToast.show(activity, successMsg) }
            val handleProgressError: (String) -> Unit = { error -> FenvarexToast.show(activity, "$errMsg $error") }

            // The connectivity check runs after the local toggle, so an offline tap still changes
            // the flag and cache but only shows an error.
            val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
            val activeNetwork = cm.getNetworkCapabilities(cm.activeNetwork)
            if (activeNetwork == null || !activeNetwork.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                activity.dispatchSafely(endpoint, "onError") { handleProgressError("No internet connection") }
                return
            }

            // Trailing slashes on the host and leading ones on the endpoint are trimmed, so
            // exactly one slash joins them: "host//" plus "/v2/bookmarks" becomes
            // "host/v2/bookmarks".
            val baseUrlString = activity.getString(R.string.api_host).trimEnd('/')
            val urlString = "$baseUrlString/".let { b ->
                val p = endpoint.trimStart('/'); b + p
            }
            // toHttpUrlOrNull returns null for text that is not a valid http or https URL, and the
            // method then reports and stops.
            val httpUrl = urlString.toHttpUrlOrNull() ?: run {
                activity.dispatchSafely(endpoint, "onError") {
                    handleProgressError("Invalid URL: $baseUrlString/$endpoint")
                }
                return
            }
            val jsonBody = sharedGson.toJson(request).toRequestBody("application/json; charset=utf-8".toMediaType())
            // With no stored token, the header carries the literal text "NoAuth".
            val requestBuilder = Request.Builder().url(httpUrl)
                .header("Authorization", "Bearer ${AppPrefs.authToken ?: "NoAuth"}")
                .post(jsonBody)
            val call = sharedClient.newCall(requestBuilder.build())
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A cancelled call ends silently, with no toast.
                    if (call.isCanceled()) return
                    activity.dispatchSafely(endpoint, "onError") { handleProgressError(e.message ?: "Network Error") }
                }
                override fun onResponse(call: Call, response: Response) {
                    // If the activity is finishing or destroyed, the response is closed to release
                    // the connection, and no message is shown.
                    if (activity.isFinishing || activity.isDestroyed) { response.close(); return }
                    // use closes the body after reading; a null body leads to no callback at all.
                    response.body?.use { rawBody ->
                        val responseBody = rawBody.string()
                        if (response.isSuccessful) {
                            // AuthFailureGuard is told about every 2xx response before the body is
                            // parsed.
                            AuthFailureGuard.onSuccess()
                            try {
                                // A body that Gson cannot map raises an exception, which is shown
                                // as "Parse Error" instead of success.
                                val body = sharedGson.fromJson(responseBody, BookmarkAddedResponse::class.java)
                                activity.dispatchSafely(endpoint, "onSuccess") { handleSuccess(body) }
                            } catch (e: Exception) {
                                activity.dispatchSafely(endpoint, "onError") {
                                    handleProgressError("Parse Error: ${e.message}")
                                }
                            }
                        } else {
                            val errorMessage = try {
                                // The message prefers the body's error field, then its message
                                // field, then the status line; a 404 whose body has neither gives
                                // "API Error: 404 Not Found".
                                sharedGson.fromJson(responseBody, GenericResponse::class.java).let { it.error ?: it.message ?: "API Error: ${response.code} ${response.message}" }
                            } catch (e: Exception) { "API Error: ${response.code} ${response.message}" }
                            activity.dispatchSafely(endpoint, "onError") {
                                handleProgressError(errorMessage)
                                // On 401, handleApiUnauthorized runs after the toast, and only
                                // when AuthFailureGuard.shouldLogoutOn401 allows it.
                                if (response.code == 401 && AuthFailureGuard.shouldLogoutOn401()) activity.handleApiUnauthorized()
                            }
                        }
                    }
                }
            })
        } else {
            // The remove path follows the add path step by step but parses a
            // BookmarkRemovedResponse on success.
            val handleRemovedSuccess: (BookmarkRemovedResponse) -> Unit = { FenvarexToast.show(activity, successMsg) }
            val handleRemoveError: (String) -> Unit = { error -> FenvarexToast.show(activity, "$errMsg $error") }

            val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
            val activeNetwork = cm.getNetworkCapabilities(cm.activeNetwork)
            // When offline, no request is sent for the removal, though the entry has already left
            // the cache.
            if (activeNetwork == null || !activeNetwork.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                activity.dispatchSafely(endpoint, "onError") { handleRemoveError("No internet connection") }
                return
            }

            val baseUrlString = activity.getString(R.string.api_host).trimEnd('/')
            val urlString = "$baseUrlString/".let { b ->
                val p = endpoint.trimStart('/'); b + p
            }
            val httpUrl = urlString.toHttpUrlOrNull() ?: run {
                activity.dispatchSafely(endpoint, "onError") {
                    handleRemoveError("Invalid URL: $baseUrlString/$endpoint")
                }
                return
            }
            val jsonBody = sharedGson.toJson(request).toRequestBody("application/json; charset=utf-8".toMediaType())
            val requestBuilder = Request.Builder().url(httpUrl)
                .header("Authorization", "Bearer ${AppPrefs.authToken ?: "NoAuth"}")
                .post(jsonBody)

            val call = sharedClient.newCall(requestBuilder.build())
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A cancelled removal call is ignored, as on the add path.
                    if (call.isCanceled()) return
                    activity.dispatchSafely(endpoint, "onError") {
                        handleRemoveError(e.message ?: "Network Error")
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The closing check prevents toasts on an activity that is going away.
                    if (activity.isFinishing || activity.isDestroyed) { response.close(); return }
                    response.body?.use { rawBody ->
                        val responseBody = rawBody.string()
                        if (response.isSuccessful) {
                            AuthFailureGuard.onSuccess()
                            try {
                                // An empty or mismatched 2xx body ends in the parse-error toast
                                // through the catch below.
                                val body = sharedGson.fromJson(
                                    responseBody, BookmarkRemovedResponse::class.java
                                )
                                activity.dispatchSafely(endpoint, "onSuccess") {
                                    handleRemovedSuccess(body)
                                }
                            } catch (e: Exception) {
                                activity.dispatchSafely(endpoint, "onError") {
                                    handleRemoveError("Parse Error: ${e.message}")
                                }
                            }
                        } else {
                            // A non-JSON error body makes fromJson throw, and the fallback
                            // status-line text is used instead.
                            val errorMessage = try {
                                sharedGson.fromJson(
                                    responseBody, GenericResponse::class.java
                                ).let { it.error ?: it.message ?: "API Error: ${response.code} ${response.message}" }
                            } catch (e: Exception) { "API Error: ${response.code} ${response.message}" }
                            activity.dispatchSafely(endpoint, "onError") {
                                handleRemoveError(errorMessage)
                                // The unauthorized handling matches the add path: error toast
                                // first, then a guarded logout on 401.
                                if (response.code == 401 && AuthFailureGuard.shouldLogoutOn401()) activity.handleApiUnauthorized()
                            }
                        }
                    }
                }
            })
        }
    }
}
