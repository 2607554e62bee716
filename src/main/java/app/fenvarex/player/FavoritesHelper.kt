/*
 * Toggles an item's watchlist (bookmark) state. It flips the item's flag, updates the watchlist
 * cached in AppPrefs, and runs the caller's callback. It then POSTs the change through the shared
 * OkHttp client and shows the result as a toast on the UI thread. The flag and cache change before
 * the request is sent and stay changed whatever the server answers. A 401 reply wipes the app's
 * caches and the "AppPrefs" preferences file, then sends the user to the login screen.
 */
package app.fenvarex.player

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.edit
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Singleton with no fields of its own; all state lives in AppPrefs and in the MediaItem passed in.
 */
object FavoritesHelper {

    /**
     * Maps mediaType to one of three cached lists, defaulting null to "movie". For example,
     * mediaType "live-tv" with mediaId -1 and tmdbId 42 becomes key "liveTv" and id 42. Any type
     * other than movie, tv or live-tv returns without saving anything.
     */
    private fun updateLocalCache(item: MediaItem, isAdding: Boolean) {
        // Get current cache, or create a new empty one if null
        val currentCache = AppPrefs.watchlist ?: WatchlistHeartbeatData(emptyList(), emptyList(), emptyList())

        // 1. Map the API string to the Cache Field name
        // API sends: "live-tv", Cache uses: "liveTv"
        val categoryKey = when (item.mediaType ?: "movie") {
            "movie" -> "movies"
            "tv" -> "series"
            "live-tv" -> "liveTv"
            else -> item.mediaType
        }

        // 2. Get ID
        val id = if (item.mediaId != -1) item.mediaId else item.tmdbId

        // 3. Create the item object
        val newItem = WatchlistHeartbeatItem(id, item.mediaType ?: "movie")

        // 4. Use Copy to ensure immutability
        val updatedData = when (categoryKey) {
            "movies" -> {
                // orEmpty covers a null list, and toMutableList builds a new list, so the cached
                // object is only replaced through copy, never edited in place.
                val currentList = currentCache.movies.orEmpty().toMutableList()
                if (isAdding) {
                    // Adding is idempotent: an id already present is not added a second time.
                    if (currentList.none { it.mediaId == id }) {
                        currentList.add(newItem.copy(mediaId = id))
                    }
                } else {
                    // Removal deletes every entry with this id; an id that is not in the list
                    // leaves it unchanged.
                    currentList.removeAll { it.mediaId == id }
                }
                currentCache.copy(movies = currentList)
            }
            "series" -> {
                // Same add/remove rules as movies; only the series field is replaced, and the
                // other two lists are carried over by copy.
                val currentList = currentCache.series.orEmpty().toMutableList()
                if (isAdding) {
                    if (currentList.none { it.mediaId == id }) {
                        currentList.add(newItem.copy(mediaId = id))
                    }
                } else {
                    currentList.removeAll { it.mediaId == id }
                }
                currentCache.copy(series = currentList)
            }
            "liveTv" -> {
                // Same rules again for the live TV list.
                val currentList = currentCache.liveTv.orEmpty().toMutableList()
                if (isAdding) {
                    if (currentList.none { it.mediaId == id }) {
                        currentList.add(newItem.copy(mediaId = id))
                    }
                } else {
                    currentList.removeAll { it.mediaId == id }
                }
                currentCache.copy(liveTv = currentList)
            }
            else -> return
        }

        // 5. Save the changes
        AppPrefs.watchlist = updatedData
    }

    fun updateFavorites(activity:Activity, item: MediaItem, onStatusChanged: (() -> Unit)? = null){
        // When logged out, nothing changes: neither the flag, the cache nor the callback is
        // touched.
        if (!AppPrefs.loggedIn) return
        val mediaType = item.mediaType ?: "movie"
        // Uses the same id fallback as updateLocalCache, so the cache and the request body carry
        // the same id.
        val mediaId = if (item.mediaId != -1) item.mediaId else item.tmdbId
        val mediaName = item.name

        // The old state decides everything below: false means this call adds, true means it
        // removes.
        val isBookmarked = item.isBookmarked

        item.isBookmarked = !isBookmarked

        // The cache change uses the new state, so it matches the flipped flag.
        updateLocalCache(item, !isBookmarked)
        // Runs synchronously on the caller's thread, before any network work, so the UI can redraw
        // with the new state at once.
        onStatusChanged?.invoke() // Notify
        val requestBody = BookmarkRequest(mediaType, mediaId)
        // Both adding and removing are sent as POST; removal goes to its own path rather than
        // using an HTTP DELETE.
        val endpoint = if (!isBookmarked) "v1/bookmarks" else "v1/bookmarks/delete"

        // --- MESSAGE PREPARATION ---
        val successMsg = if (!isBookmarked) "Added to Watchlist: $mediaName" else "Removed from Watchlist: $mediaName"
        // These texts are later prefixed to the specific failure detail, separated by a space.
        val errorMsg = if (!isBookmarked) "Error Saving to Watchlist" else "Error Removing from Watchlist"

        // The add and remove branches are identical except for the response class they parse the
        // success body into.
        if (!isBookmarked) {
            // ================================================================
            // CASE 1: ADDING -> Uses BookmarkAddedResponse
            // ================================================================
            val onSuccess = { _: BookmarkAddedResponse -> FenvarexToast.show(activity, successMsg) }
            val onFailure = { error: String -> FenvarexToast.show(activity, "$errorMsg $error") }

            val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            // A missing active network yields null capabilities and counts as offline. Only the
            // INTERNET capability is checked, not whether the connection is validated.
            val hasInternet = networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

            if (!hasInternet) {
                // Posting keeps every toast on the UI thread; when already on that thread,
                // runOnUiThread runs the block immediately.
                activity.runOnUiThread { onFailure("No Internet Connection") }
            } else {
                val apiHost = activity.getString(R.string.api_host).trimEnd('/')
                // Trimming both sides joins host and endpoint with exactly one slash, whether the
                // host resource ends in "/" or not.
                val urlString = "$apiHost/${endpoint.trimStart('/')}"
                // Returns null for strings that are not well-formed http or https URLs.
                val httpUrl = urlString.toHttpUrlOrNull()

                if (httpUrl == null) {
                    activity.runOnUiThread { onFailure("Invalid URL: $apiHost/$endpoint") }
                } else {
                    val jsonBody = sharedGson.toJson(requestBody)
                    val requestBodyOkHttp = jsonBody.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    // When no token is stored, the header carries the literal text "NoAuth"
                    // instead of being omitted.
                    val request = Request.Builder().url(httpUrl).header("Authorization", "Bearer ${AppPrefs.authToken ?: "NoAuth"}").method("POST", requestBodyOkHttp).build()

                    // OkHttp invokes these callbacks on a background thread, which is why every UI
                    // action below is wrapped in runOnUiThread.
                    sharedClient.newCall(request).enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            // A cancelled call ends silently, without a toast.
                            if (!call.isCanceled()) activity.runOnUiThread { onFailure(e.message ?: "Network Error") }
                        }
                        override fun onResponse(call: Call, response: Response) {
                            // If the response has no body, no toast is shown at all. use closes
                            // the body after it has been read once into a string.
                            response.body?.use { responseBody ->
                                val bodyString = responseBody.string()
                                if (response.isSuccessful) {
                                    try {
                                        // Parse specific type
                                        val bookmarkResponse = sharedGson.fromJson(bodyString, BookmarkAddedResponse::class.java)
                                        activity.runOnUiThread { onSuccess(bookmarkResponse) }
                                    } catch (e: Exception) {
                                        activity.runOnUiThread { onFailure("Parse Error: ${e.message}") }
                                    }
                                } else {
                                    // Picks the server's error field, then its message field, then
                                    // falls back to the status code and reason phrase. For
                                    // example, a 500 reply whose body is not JSON becomes "API
                                    // Error: 500" followed by the reason phrase.
                                    val apiError = try {
                                        sharedGson.fromJson(bodyString, GenericResponse::class.java)
                                            .let { it.error ?: it.message ?: "API Error: ${response.code} ${response.message}" }
                                    } catch(e:Exception) { "API Error: ${response.code} ${response.message}" }

                                    activity.runOnUiThread {
                                        onFailure(apiError)
                                        // A 401 reply first shows the error toast, then clears app
                                        // data and opens the login screen.
                                        if (response.code == 401) {
                                            activity.cacheDir.deleteRecursively()
                                            activity.externalCacheDir?.deleteRecursively()
                                            // The androidx edit helper applies the change
                                            // asynchronously by default.
                                            activity.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).edit { clear() }
                                            activity.startActivity(Intent(activity, LoginActivity::class.java))
                                            // The login intent sets no flags, so only this
                                            // activity is finished; any others on the back stack
                                            // remain.
                                            activity.finish()
                                        }
                                    }
                                }
                            }
                        }
                    })
                }
            }

        } else {
            // ================================================================
            // CASE 2: REMOVING -> Uses BookmarkRemovedResponse
            // ================================================================
            val onSuccess = { _: BookmarkRemovedResponse -> FenvarexToast.show(activity, successMsg) }
            // The removal branch repeats the connectivity, URL and header steps of the add branch
            // with identical rules.
            val onFailure = { error: String -> FenvarexToast.show(activity, "$errorMsg $error") }

            val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            val hasInternet = networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

            if (!hasInternet) {
                activity.runOnUiThread { onFailure("No Internet Connection") }
            } else {
                val apiHost = activity.getString(R.string.api_host).trimEnd('/')
                val urlString = "$apiHost/${endpoint.trimStart('/')}"
                val httpUrl = urlString.toHttpUrlOrNull()

                if (httpUrl == null) {
                    activity.runOnUiThread { onFailure("Invalid URL: $apiHost/$endpoint") }
                } else {
                    val jsonBody = sharedGson.toJson(requestBody)
                    val requestBodyOkHttp = jsonBody.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    val request = Request.Builder().url(httpUrl).header("Authorization", "Bearer ${AppPrefs.authToken ?: "NoAuth"}").method("POST", requestBodyOkHttp).build()

                    sharedClient.newCall(request).enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            if (!call.isCanceled()) activity.runOnUiThread { onFailure(e.message ?: "Network Error") }
                        }
                        override fun onResponse(call: Call, response: Response) {
                            response.body?.use { responseBody ->
                                val bodyString = responseBody.string()
                                if (response.isSuccessful) {
                                    try {
                                        // Parse specific type
                                        val removedResponse = sharedGson.fromJson(bodyString, BookmarkRemovedResponse::class.java)
                                        activity.runOnUiThread { onSuccess(removedResponse) }
                                    } catch (e: Exception) {
                                        activity.runOnUiThread { onFailure("Parse Error: ${e.message}") }
                                    }
                                } else {
                                    // Uses the same error-text priority as the add branch: error
                                    // field, then message field, then status code.
                                    val apiError = try {
                                        sharedGson.fromJson(bodyString, GenericResponse::class.java)
                                            .let { it.error ?: it.message ?: "API Error: ${response.code} ${response.message}" }
                                    } catch(e:Exception) { "API Error: ${response.code} ${response.message}" }

                                    activity.runOnUiThread {
                                        onFailure(apiError)
                                        // Uses the same 401 handling as adding: caches and the
                                        // "AppPrefs" file are wiped, then login is opened.
                                        if (response.code == 401) {
                                            activity.cacheDir.deleteRecursively()
                                            activity.externalCacheDir?.deleteRecursively()
                                            activity.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).edit { clear() }
                                            activity.startActivity(Intent(activity, LoginActivity::class.java))
                                            activity.finish()
                                        }
                                    }
                                }
                            }
                        }
                    })
                }
            }
        }
    }
}
