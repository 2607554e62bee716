/*
 * Keeps an in-memory map from media type to bookmarked media ids, mirrors it to a persisted
 * snapshot, and syncs it with a remote API. At startup the map is seeded from the snapshot.
 * hydrateIfStale replaces it with the server manifest at most once per freshness window. toggle
 * flips one entry at once, posts the change, and reverts the entry if the post fails. OkHttp
 * callbacks are bridged into suspend functions, and each result goes through
 * activity.dispatchSafely, resuming the continuation only while it is still active.
 */
package app.fenvarex.player.data.repository

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.fenvarex.player.AppPrefs
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.BookmarkAddedResponse
import app.fenvarex.player.BookmarkRemovedResponse
import app.fenvarex.player.BookmarkRequest
import app.fenvarex.player.BookmarksManifestData
import app.fenvarex.player.BookmarksManifestResponse
import app.fenvarex.player.FenvarexToast
import app.fenvarex.player.R
import app.fenvarex.player.domain.model.BookmarkRef
import app.fenvarex.player.domain.repository.BookmarkRepository
import app.fenvarex.player.dispatchSafely
import app.fenvarex.player.sharedClient
import app.fenvarex.player.handleApiUnauthorized
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

object BookmarkRepositoryImpl : BookmarkRepository {

    /**
     * Keys are the media type strings written by hydrateIfStale and applyDelta; values are media
     * ids as strings. Each write replaces the whole map, so collectors of the flow always receive
     * a new value.
     */
    private val state = MutableStateFlow<Map<String, Set<String>>>(emptyMap())
    private const val FRESH_WINDOW_MS = 60_000L
    /**
     * A value of 0 means no hydration has happened yet, so the first eligible call always fetches.
     */
    private var lastHydratedAt: Long = 0L

    // ----- lifecycle -----

    fun bootstrapFromSnapshot() {
        // With no saved snapshot the current state is kept. Stored lists become sets, so duplicate
        // ids collapse into one.
        val snap = AppPrefs.bookmarkManifestSnapshot ?: return
        state.value = snap.mapValues { it.value.toSet() }
    }

    override suspend fun hydrateIfStale(activity: Activity) {
        // Logged-out and no-auth sessions skip the fetch without touching lastHydratedAt.
        if (!AppPrefs.loggedIn || AppPrefs.noAuth) return
        val now = System.currentTimeMillis()
        // The time is taken before the fetch. Example: after a hydration at 10_000 ms, a call at
        // 50_000 ms sees 40_000 < 60_000 and returns; a call at 75_000 ms sees 65_000 and fetches
        // again.
        if (now - lastHydratedAt < FRESH_WINDOW_MS) return

        // Any failure leaves the current state and the last hydration time untouched.
        try {
            val manifest = fetchManifest(activity)
            // A null person list becomes an empty set, so every type key is always present after a
            // successful hydration.
            val map = mapOf(
                "movie"      to manifest.movie.toSet(),
                "tv"         to manifest.tv.toSet(),
                "live-tv"    to manifest.liveTv.toSet(),
                "collection" to manifest.collection.toSet(),
                "person"     to (manifest.person ?: emptyList()).toSet()
            )
            // This replaces the whole map, including any optimistic changes made by toggle since
            // the last fetch.
            state.value = map
            AppPrefs.bookmarkManifestSnapshot = map.mapValues { it.value.toList() }
            lastHydratedAt = now
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            // Cancellation is rethrown so the catch-all below cannot swallow it and keep a
            // cancelled caller running.
            throw e
        } catch (_: Throwable) {
        }
    }

    // ----- reads -----

    override fun isBookmarked(ref: BookmarkRef): Boolean =
        state.value[ref.mediaType]?.contains(ref.mediaId) == true

    /**
     * distinctUntilChanged keeps a collector quiet when only another media type's set changes.
     */
    override fun observeIds(mediaType: String): Flow<Set<String>> =
        state.map { it[mediaType].orEmpty() }.distinctUntilChanged()

    // ----- write -----

    override suspend fun toggle(
        ref: BookmarkRef,
        displayName: String,
        tmdbId: Int?,
        playlistId: String?,
        activity: Activity,
        itemNoun: String
    ): Boolean {
        // This one read decides the request direction, the toast text and both possible return
        // values.
        val wasBookmarked = isBookmarked(ref)
        // The optimistic update comes before the network call, so observers see the new state
        // immediately.
        applyDelta(ref, addNotRemove = !wasBookmarked)

        val ok = if (!wasBookmarked)
            postAdd(activity, ref, tmdbId, playlistId)
        else
            postDelete(activity, ref, tmdbId, playlistId)

        // Returns the membership now in effect: true means the item is bookmarked after the call.
        return if (ok) {
            FenvarexToast.show(
                activity,
                if (wasBookmarked) "Removed from $itemNoun: $displayName"
                else "Added to $itemNoun: $displayName"
            )
            !wasBookmarked
        } else {
            // Applies the opposite delta to restore the prior membership. Example: id "42" was
            // absent, was added, and the post failed, so "42" is removed again and false is
            // returned.
            applyDelta(ref, addNotRemove = wasBookmarked) // rollback
            FenvarexToast.show(
                activity,
                (if (wasBookmarked) "Error Removing from " else "Error Saving to ") + itemNoun
            )
            wasBookmarked
        }
    }

    // ----- internals -----

    private fun applyDelta(ref: BookmarkRef, addNotRemove: Boolean) {
        val current = state.value
        // The set is copied, so the set held by the previous map is never mutated in place.
        val perType = current[ref.mediaType].orEmpty().toMutableSet()
        if (addNotRemove) perType += ref.mediaId else perType -= ref.mediaId
        // Map plus pair replaces only this type's entry. A set emptied by removal stays in the map
        // as an empty set.
        val next = current + (ref.mediaType to perType)
        state.value = next
        // The snapshot is rewritten on every delta, including rollbacks.
        AppPrefs.bookmarkManifestSnapshot = next.mapValues { it.value.toList() }
    }

    /**
     * Resumes with the manifest data or fails with a RuntimeException on no network, a bad URL, a
     * transport error, a non-success status or a parse error.
     */
    private suspend fun fetchManifest(activity: Activity): BookmarksManifestData =
        suspendCancellableCoroutine { cont ->
            val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val net = cm.getNetworkCapabilities(cm.activeNetwork)
            // Only checks that the active network claims internet capability; it is not a
            // reachability test.
            if (net == null || !net.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                activity.dispatchSafely("v2/bookmarks/manifest", "onError") {
                    if (cont.isActive) cont.resumeWithException(RuntimeException("No network"))
                }
                return@suspendCancellableCoroutine
            }

            // Trimming both sides leaves exactly one slash between the host and the path, whatever
            // the host resource ends with.
            val url = activity.getString(R.string.api_host).trimEnd('/') + "/" +
                    "v2/bookmarks/manifest".trimStart('/')
            val httpUrl = url.toHttpUrlOrNull()
            if (httpUrl == null) {
                activity.dispatchSafely("v2/bookmarks/manifest", "onError") {
                    if (cont.isActive) cont.resumeWithException(RuntimeException("Network Error"))
                }
                return@suspendCancellableCoroutine
            }

            // With no stored token the header is sent as the literal "Bearer NoAuth".
            val authHeader = "Bearer ${AppPrefs.authToken ?: "NoAuth"}"
            val request = Request.Builder()
                .url(httpUrl)
                .headers(Headers.Builder().add("Authorization", authHeader).build())
                .get()
                .build()

            val call = sharedClient.newCall(request)
            call.enqueue(object : okhttp3.Callback {
                override fun onFailure(c: Call, e: IOException) {
                    // A cancelled call returns quietly; the coroutine was already cancelled
                    // through invokeOnCancellation.
                    if (c.isCanceled()) return
                    activity.dispatchSafely("v2/bookmarks/manifest", "onError") {
                        if (cont.isActive) cont.resumeWithException(RuntimeException(e.message ?: "Network Error"))
                    }
                }

                override fun onResponse(c: Call, response: Response) {
                    val body = response.body
                    // If the activity is finishing or destroyed, the response is closed and no
                    // result is dispatched.
                    if (activity.isFinishing || activity.isDestroyed) {
                        response.close(); return
                    }

                    body?.use { b ->
                        val jsonStr = b.string()
                        if (response.isSuccessful) {
                            // A successful response resets the guard's failure tracking before the
                            // body is parsed.
                            AuthFailureGuard.onSuccess()
                            try {
                                val parsed = app.fenvarex.player.sharedGson
                                    .fromJson(jsonStr, BookmarksManifestResponse::class.java)
                                activity.dispatchSafely("v2/bookmarks/manifest", "onSuccess") {
                                    if (cont.isActive) cont.resume(parsed.data)
                                }
                            } catch (e: Exception) {
                                activity.dispatchSafely("v2/bookmarks/manifest", "onError") {
                                    if (cont.isActive) cont.resumeWithException(RuntimeException("Parse Error: ${e.message}"))
                                }
                            }
                        } else {
                            // The message prefers the body's error field, then its message field,
                            // then the status. Example: a 500 response whose body is not JSON
                            // gives "API Error: 500" followed by the reason phrase.
                            val msg = try {
                                val err = app.fenvarex.player.sharedGson.fromJson(jsonStr, app.fenvarex.player.GenericResponse::class.java)
                                err?.error ?: err?.message ?: "API Error: ${response.code} ${response.message}"
                            } catch (_: Exception) {
                                "API Error: ${response.code} ${response.message}"
                            }
                            activity.dispatchSafely("v2/bookmarks/manifest", "onError") {
                                if (cont.isActive) cont.resumeWithException(RuntimeException(msg))
                                // The logout handler runs only on a 401 and only when the guard
                                // allows it; the continuation is resumed first.
                                if (response.code == 401 && AuthFailureGuard.shouldLogoutOn401()) {
                                    activity.handleApiUnauthorized()
                                }
                            }
                        }
                    }
                }
            })

            // Cancelling the suspended caller cancels the in-flight HTTP call.
            cont.invokeOnCancellation { call.cancel() }
        }

    /**
     * Unlike fetchManifest, every failure here resumes with false instead of throwing, which lets
     * toggle decide on rollback.
     */
    private suspend fun postBookmark(
        activity: Activity,
        ref: BookmarkRef,
        tmdbId: Int?,
        playlistId: String?,
        path: String,
        responseType: Class<*>
    ): Boolean = suspendCancellableCoroutine { cont ->
        val mediaIdInt = ref.mediaId.toIntOrNull()
        // A non-numeric id such as "abc" returns false without sending a request, so toggle
        // reverts its optimistic change.
        if (mediaIdInt == null) {
            if (cont.isActive) cont.resume(false)
            return@suspendCancellableCoroutine
        }

        val body = BookmarkRequest(
            mediaType = ref.mediaType,
            mediaId = mediaIdInt,
            playlistId = playlistId,
            tmdbId = tmdbId
        )

        val cm = activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        val net = cm.getNetworkCapabilities(cm.activeNetwork)
        if (net == null || !net.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            activity.dispatchSafely(path, "onError") {
                if (cont.isActive) cont.resume(false)
            }
            return@suspendCancellableCoroutine
        }

        val url = activity.getString(R.string.api_host).trimEnd('/') + "/" + path.trimStart('/')
        val httpUrl = url.toHttpUrlOrNull()
        if (httpUrl == null) {
            activity.dispatchSafely(path, "onError") {
                if (cont.isActive) cont.resume(false)
            }
            return@suspendCancellableCoroutine
        }

        val json = app.fenvarex.player.sharedGson.toJson(body)
        // The request body is the Gson JSON of BookmarkRequest, sent as UTF-8 JSON.
        val reqBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())

        val request = Request.Builder()
            .url(httpUrl)
            .header("Authorization", "Bearer ${AppPrefs.authToken ?: "NoAuth"}")
            .post(reqBody)
            .build()

        val call = sharedClient.newCall(request)
            call.enqueue(object : okhttp3.Callback {
                override fun onFailure(c: okhttp3.Call, e: java.io.IOException) {
                    if (c.isCanceled()) return
                    activity.dispatchSafely(path, "onError") {
                        if (cont.isActive) cont.resume(false)
                    }
                }

                override fun onResponse(c: okhttp3.Call, response: okhttp3.Response) {
                    val bodyResp = response.body
                    if (activity.isFinishing || activity.isDestroyed) {
                        response.close(); return
                    }

                    bodyResp?.use { b ->
                        val jsonStr = b.string()
                        if (response.isSuccessful) {
                            AuthFailureGuard.onSuccess()
                            try {
                                // Minimal validation per endpoint
                                app.fenvarex.player.sharedGson.fromJson(jsonStr, responseType)
                                activity.dispatchSafely(path, "onSuccess") {
                                    if (cont.isActive) cont.resume(true)
                                }
                            } catch (e: Exception) {
                                activity.dispatchSafely(path, "onError") {
                                    if (cont.isActive) cont.resume(false)
                                }
                            }
                        } else {
                            activity.dispatchSafely(path, "onError") {
                                if (cont.isActive) cont.resume(false)
                                // As in fetchManifest, a 401 may trigger logout after the false
                                // result has been delivered.
                                if (response.code == 401 && AuthFailureGuard.shouldLogoutOn401()) {
                                    activity.handleApiUnauthorized()
                                }
                            }
                        }
                    }
                }
            })

        cont.invokeOnCancellation { call.cancel() }
    }

    /**
     * Adding posts the request to the bookmarks endpoint.
     */
    private suspend fun postAdd(activity: Activity, ref: BookmarkRef, tmdbId: Int?, playlistId: String?): Boolean =
        postBookmark(activity, ref, tmdbId, playlistId, "v2/bookmarks", BookmarkAddedResponse::class.java)

    /**
     * Removal is also a POST with the same body, sent to the delete path.
     */
    private suspend fun postDelete(activity: Activity, ref: BookmarkRef, tmdbId: Int?, playlistId: String?): Boolean =
        postBookmark(activity, ref, tmdbId, playlistId, "v2/bookmarks/delete", BookmarkRemovedResponse::class.java)
}
