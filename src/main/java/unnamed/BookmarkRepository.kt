/*
 * Keeps bookmarks in memory as a map from type string to a set of ids, stores a list copy in
 * AppPreferences after each change, and syncs with the bookmarks API. toggleBookmark flips the
 * local state first and then posts the change; if the post fails it restores the old state and
 * posts an error message. syncBookmarks replaces the whole map from the server manifest, at most
 * once per 60 seconds. Each network call is wrapped in suspendCancellableCoroutine, resumed
 * through ListenerRef2 callbacks, and its OkHttp call is cancelled if the coroutine is cancelled.
 */
package unnamed

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import app.fenvarex.player.R
import java.util.Collections
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object BookmarkRepository {
    /**
     * Set only after a manifest has been applied, so a failed or skipped sync is tried again on
     * the next call.
     */
    @JvmField
    var lastSyncTime: Long = 0L

    /**
     * Map from type such as "movie" or "tv" to the set of bookmarked ids, starting empty.
     */
    @JvmField
    val bookmarks = ValueStates.create(emptyMap<Any?, Any?>())

    @JvmStatic
    fun observe(type: String): Flow2 {
        // Passes the shared state, the type and tag 0 to FavoritesRepoFlow.
        return LeagueScheduleUtils.wrapFlow(FavoritesRepoFlow(bookmarks, type, 0))
    }

    @JvmStatic
    fun isBookmarked(item: BookmarkItem): Boolean {
        // A type with no entry yet counts as not bookmarked.
        val set = (bookmarks.value as Map<*, *>)[item.type] as Set<*>?
        return set != null && set.contains(item.id)
    }

    @JvmStatic
    fun setBookmarked(item: BookmarkItem, bookmarked: Boolean) {
        val state = bookmarks
        @Suppress("UNCHECKED_CAST")
        val oldMap = state.value as Map<String, Set<String>>
        // A type with no entry starts from an empty set, so the first add creates its entry.
        val oldSet = oldMap[item.type] ?: emptySet()
        val id = item.id
        val newSet = if (bookmarked) {
            SetUtils.withElement(oldSet, id)
        } else {
            SetUtils.withoutElement(oldSet, id)
        }
        val key = item.type
        // An empty old map gives a single-entry map; otherwise a copy keeps key order and replaces
        // only this type, e.g. {"movie": {"1"}} plus tv "5" gives {"movie": {"1"}, "tv": {"5"}}.
        val newMap: Map<String, Any?> = if (oldMap.isEmpty()) {
            Collections.singletonMap(key, newSet)
        } else {
            val mutable = LinkedHashMap<String, Any?>(oldMap)
            mutable[key] = newSet
            mutable
        }
        // The state gets a new map object; the old map and sets are never changed in place.
        state.update(null, newMap)

        val preferences = AppPreferences.prefs
        // Each set is turned into a list before saving.
        val flattened = LinkedHashMap<Any?, Any?>(newMap.size)
        for (entry in newMap.entries) {
            flattened[entry.key] = (entry.value as Iterable<*>).toList()
        }
        AppPreferences.saveBookmarks(flattened)
    }

    // Reloads the bookmark manifest from the server, at most once a minute.
    suspend fun syncBookmarks(activity: Activity) {
        // Does nothing without a session or when restricted.
        if (!AppPreferences.hasSession() || AppPreferences.isRestricted()) return
        val now = System.currentTimeMillis()
        // Example: a last sync at 1,000,000 ms and now at 1,030,000 ms gives 30,000 < 60,000, so
        // the call returns without a request.
        if (now - lastSyncTime < 60000L) return

        // Any fetch failure, including a network or URL error passed to onError, ends the sync
        // silently.
        val fetched = try {
            fetchManifest(activity)
        } catch (e: Throwable) {
            return
        }

        try {
            val manifest = fetched as BookmarkManifest
            val movies = Pair("movie", manifest.movies().toSet())
            val shows = Pair("tv", manifest.shows().toSet())
            val live = Pair("live-tv", manifest.liveChannels().toSet())
            val collections = Pair("collection", manifest.collections().toSet())
            // People may be null in the manifest, which gives an empty "person" set.
            val peopleList = manifest.people() ?: emptyList()
            val people = Pair("person", peopleList.toSet())
            // All five types are replaced together, so local bookmarks missing from the manifest
            // are dropped.
            val newMap = mapOf(movies, shows, live, collections, people)
            val state = bookmarks
            state.update(null, newMap)

            val preferences = AppPreferences.prefs
            val flattened = LinkedHashMap<Any?, Any?>(newMap.size)
            for (entry in newMap.entries) {
                flattened[entry.key] = (entry.value as Iterable<*>).toList()
            }
            AppPreferences.saveBookmarks(flattened)

            // Uses the time taken before the fetch, so the 60-second window counts from the start
            // of this sync.
            lastSyncTime = now
        } catch (e: Throwable) {
        }
    }

    suspend fun toggleBookmark(
        item: BookmarkItem,
        title: String,
        order: Int?,
        label: String,
        activity: Activity,
        listName: String
    ): Boolean {
        // The state before the toggle decides whether the request adds or removes.
        val bookmarked = isBookmarked(item)
        val type = item.type
        val id = item.id
        setBookmarked(item, !bookmarked)
        // remove is the old state: a bookmarked item is deleted, an unbookmarked one is saved.
        val success = sendBookmarkRequest(activity, type, id, label, order, bookmarked) as Boolean
        if (!success) {
            // Restores the state from before the toggle.
            setBookmarked(item, bookmarked)
            val msg = if (bookmarked) "Error Removing from " else "Error Saving to "
            val fullMsg = RequestFactory.join(msg, listName)
            Handler(Looper.getMainLooper()).post(ErrorRunnable(activity, fullMsg, 12))
            // Returns the unchanged state; on success the new state is returned instead.
            return bookmarked
        }
        val resultMsg = if (bookmarked) "Removed from $listName: $title" else "Added to $listName: $title"
        HashCombiner.showMessage(activity, resultMsg, Handler(Looper.getMainLooper()))
        return !bookmarked
    }

    // Posts the item to "v2/bookmarks", or to "v2/bookmarks/delete" when it is being removed.
    private suspend fun sendBookmarkRequest(
        activity: Activity,
        type: String,
        id: String,
        label: String,
        order: Int?,
        remove: Boolean
    ): Any? = suspendCancellableCoroutine<Any?> { continuation ->
        val numericId = StringNumbers.parseInt(id)
        // An id that does not parse as a number resolves to false without a request, which makes
        // toggleBookmark undo its change.
        if (numericId == null) {
            if (continuation.isActive) {
                continuation.resume(false)
            }
        } else {
            val request = FavoritesRequest(type, numericId.toInt(), label, order)
            // Each tag pair picks the add or remove variant of the callbacks and canceller.
            val successTag: Byte = if (remove) 10 else 8
            val errorTag: Byte = if (remove) 11 else 9
            val callbackTag: Byte = if (remove) 25 else 24
            val cancelTag: Byte = if (remove) 4 else 3
            val onSuccess = ListenerRef2(continuation, successTag)
            val onError = ListenerRef2(continuation, errorTag)

            val connectivityManager = activity.getSystemService("connectivity") as ConnectivityManager
            val caps = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            val subPath = if (remove) "v2/bookmarks/delete" else "v2/bookmarks"

            // Capability 12 is NET_CAPABILITY_INTERNET; with no active network or no internet,
            // onError is posted and no call is made.
            val call = if (caps != null && caps.hasCapability(12)) {
                val host = activity.getString(R.string.api_host)
                val baseUrl = host.trimEnd('/')
                // The host's trailing slashes and the path's leading slashes are trimmed so
                // exactly one slash joins them.
                val fullUrl = baseUrl + "/" + subPath.trimStart('/')

                val url = try {
                    fullUrl.toHttpUrl()
                } catch (e: IllegalArgumentException) {
                    null
                }

                // An unparseable URL is reported through onError on the UI thread, and call stays
                // null.
                if (url == null) {
                    PlaybackUtils.runOnUiThread(activity, subPath, "onError", UrlErrorReporter(onError, baseUrl, subPath, 3))
                    null
                } else {
                    val jsonText = PlaybackUtils.getGson().toJson(request)
                    val mediaType = "application/json; charset=utf-8".toMediaType()
                    val requestBody = jsonText.toRequestBody(mediaType)
                    val requestBuilder = Request.Builder()
                    requestBuilder.url(url)
                    val token = AppPreferences.getAuthToken()
                    // With no stored token the header is sent as "Bearer NoAuth".
                    requestBuilder.header("Authorization", "Bearer " + (token ?: "NoAuth"))
                    requestBuilder.method("POST", requestBody)
                    val authReq = requestBuilder.build()
                    val client = PlaybackUtils.getHttpClient()
                    client.newCall(authReq).apply {
                        enqueue(DiskCacheWriter(activity, onError, onSuccess, callbackTag))
                    }
                }
            } else {
                PlaybackUtils.runOnUiThread(activity, subPath, "onError", ErrorCallback2(onError, 3))
                null
            }

            // Cancelling the coroutine cancels the enqueued call; call is null when no request was
            // made.
            continuation.invokeOnCancellation(CallCanceller(call, cancelTag))
        }
    }

    @JvmStatic
    suspend fun fetchManifest(activity: Activity): Any? = suspendCancellableCoroutine<Any?> { continuation ->
        val onSuccess = ListenerRef2(continuation, 6)
        val onError = ListenerRef2(continuation, 7)

        val connectivityManager = activity.getSystemService("connectivity") as ConnectivityManager
        val caps = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

        val call = if (caps != null && caps.hasCapability(12)) {
            val host = activity.getString(R.string.api_host)
            val baseUrl = host.trimEnd('/')
            val subPath = "v2/bookmarks/manifest"
            val fullUrl = baseUrl + "/" + subPath.trimStart('/')

            val url = try {
                fullUrl.toHttpUrl()
            } catch (ignored: IllegalArgumentException) {
                null
            }

            if (url == null) {
                PlaybackUtils.runOnUiThread(activity, subPath, "onError", UrlErrorReporter(onError, baseUrl, subPath, 1))
                null
            } else {
                val requestBuilder = Request.Builder()
                requestBuilder.url(url)
                val token = AppPreferences.getAuthToken()
                // No method is set, so the builder sends a GET.
                val authReq = requestBuilder.addHeader("Authorization", "Bearer " + (token ?: "NoAuth")).build()
                val client = PlaybackUtils.getHttpClient()
                client.newCall(authReq).apply {
                    enqueue(DiskCacheWriter(activity, onError, onSuccess, 23))
                }
            }
        } else {
            PlaybackUtils.runOnUiThread(activity, "v2/bookmarks/manifest", "onError", ErrorCallback2(onError, 1))
            null
        }

        continuation.invokeOnCancellation(CallCanceller(call, 2))
    }
}
