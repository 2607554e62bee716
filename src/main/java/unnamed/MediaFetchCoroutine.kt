/*
 * Loads movie or series details from the v2 API and turns the reply into the screen's
 * MovieUiState. loadMedia wraps fetchMediaById in a 20-second timeout, fetchMediaById resolves the
 * id, builds the path and turns requestOnActivity's OkHttp callback into a suspend call, and
 * MediaDetailsCallback hands the reply back through ApiResponseHandler2. Every failure, timeout
 * included, ends as a StringFlagKey with enabled false. measurePingMs is a separate latency probe
 * built on repeated HEAD requests.
 */
package unnamed

import app.fenvarex.player.MediaItem
import app.fenvarex.player.EpisodeItem

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import app.fenvarex.player.NetworkHelper
import app.fenvarex.player.R
import app.fenvarex.player.dispatchSafely
import java.net.URLEncoder
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * Resolves the id, builds the details path and suspends until the details callback or onError
 * resumes it with an ApiResult (ApiSuccess, or StringFlagKey carrying the message).
 */
suspend fun fetchMediaById(
    viewModel: MovieViewModel,
    mediaId: Int,
    fallbackId: Int,
    playlistId: String?
): ApiResult {
    // -1 selects the fallback id; the playlist is ignored in that case
    val useFallback = mediaId == -1
    val actualId = if (useFallback) fallbackId else mediaId
    // Zero and negative ids fail here without any request; for example mediaId -1 with fallbackId
    // 0 returns "Invalid media id: 0".
    if (actualId <= 0) {
        return StringFlagKey("Invalid media id: $actualId", false)
    }
    val api = viewModel.repository.api
    val type = viewModel.type
    val playlist = if (useFallback) null else playlistId

    return suspendCancellableCoroutine { cont ->
        val activity = api.activityProvider.invoke() as Activity?
        if (activity == null) {
            // Resumes only while the continuation is still active.
            if (cont.isActive) {
                cont.resume(StringFlagKey("Activity not available", false))
            }
            return@suspendCancellableCoroutine
        }

        var path = when (type) {
            VodType.MOVIES -> "v2/movies/$actualId"
            VodType.SERIES -> "v2/series/$actualId"
        }
        // The playlist id is URL-encoded and appended as a query; playlist "a b" with id 7 and
        // MOVIES gives v2/movies/7?playlistId=a+b.
        if (!playlist.isNullOrBlank()) {
            val encoded = URLEncoder.encode(playlist, "UTF-8")
            path = "$path?playlistId=$encoded"
        }

        // A reply whose data is null counts as an error, not as a success.
        val onSuccess = { response: MediaDetailsResponse ->
            cont.resume(response.data?.let { ApiSuccess(it) } ?: StringFlagKey("Empty response", false))
        }
        val onError = { message: String -> cont.resume(StringFlagKey(message, false)) }
        val call = requestOnActivity(activity, path, onError, MediaDetailsCallback(activity, path, onError, onSuccess))
        // Cancellation, including the timeout in loadMedia, cancels the in-flight HTTP call.
        cont.invokeOnCancellation { call?.cancel() }
    }
}

suspend fun loadMedia(
    viewModel: MovieViewModel,
    mediaId: Int,
    fallbackId: Int,
    playlistId: String?
) {
    val state = viewModel.mutableState
    // On timeout withTimeoutOrNull cancels fetchMediaById and yields null, which becomes a
    // non-retryable error that also emits an event.
    val result = withTimeoutOrNull(20_000L) {
        fetchMediaById(viewModel, mediaId, fallbackId, playlistId)
    } ?: StringFlagKey("Request timed out", false)

    when (result) {
        is ApiSuccess<*> -> {
            var details = result.data as MediaItem
            if (viewModel.type == VodType.SERIES) {
                // Episodes with season 0 or below are dropped first; only when more than 500
                // remain is each season cut to its first 50 in list order, so 12 seasons of 60
                // episodes (720) become 600, which can still exceed 500.
                val episodes = details.episodes?.let { all ->
                    var filtered = all.filter { it.season > 0 }
                    // Very large series keep at most 50 episodes per season, ordered by season
                    if (filtered.size > 500) {
                        val bySeason = filtered.groupBy { it.season }
                        val limited = ArrayList<EpisodeItem>()
                        for ((_, seasonEpisodes) in bySeason.toSortedMap()) {
                            limited.addAll(seasonEpisodes.take(50))
                        }
                        filtered = limited
                    }
                    filtered
                }
                // A null episode list stays null; otherwise the kept episodes are copied into a
                // new ArrayList.
                details = details.copy(episodes = episodes?.let { ArrayList(it) })
            }
            // Success replaces the whole state, so any earlier error text is cleared.
            state.value = MovieUiState(false, details)
        }
        is StringFlagKey -> {
            val current = state.value
            // Retryable errors (enabled) keep the old details, clear the error text and emit no
            // event.
            val error = if (!result.enabled) result.key else null
            state.value = MovieUiState(false, current.details, error)
            if (!result.enabled) {
                viewModel.eventFlow.tryEmit(MovieErrorEvent(result.key))
            }
        }
    }
}

/** The v2/movies/{id} and v2/series/{id} reply, read into the screens' MediaItem. */
class MediaDetailsResponse(val status: Int, val data: MediaItem?)

/**
 * Delivers the details reply to onSuccess, or the failure text to onError, on the UI thread the way
 * ApiResponseHandler2 does (a cancelled call reports nothing).
 */
class MediaDetailsCallback(
    private val activity: Activity,
    private val path: String,
    private val onError: (String) -> Unit,
    private val onSuccess: (MediaDetailsResponse) -> Unit,
) : Callback {
    override fun onFailure(call: Call, e: java.io.IOException) {
        ApiResponseHandler2.deliverFailure(call, e, activity, path, onError)
    }

    override fun onResponse(call: Call, response: okhttp3.Response) {
        // The reply body is read as MediaDetailsResponse through the class token passed here.
        ApiResponseHandler2.deliverResponse(response, activity, path, onError, onSuccess, MediaDetailsResponse::class.java)
    }
}

internal fun requestOnActivity(
    activity: Activity,
    path: String,
    onError: (String) -> Unit,
    callback: Callback
): Call? {
    // Without an internet-capable active network, the error goes through dispatchSafely and
    // null is returned, so there is no call to cancel.
    val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val caps = cm.getNetworkCapabilities(cm.activeNetwork)
    val hasNet = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    if (!hasNet) {
        activity.dispatchSafely(path, "onError") { onError("No network connection") }
        return null
    }

    val apiHost = activity.getString(R.string.api_host).trimEnd('/')
    val url = "$apiHost/" + path.trimStart('/')
    // A malformed URL makes toHttpUrl throw IllegalArgumentException, which becomes null and is
    // reported through onError.
    val parsed = try {
        url.toHttpUrl()
    } catch (e: IllegalArgumentException) {
        null
    }
    if (parsed == null) {
        activity.dispatchSafely(path, "onError") { onError("Invalid URL: $apiHost/$path") }
        return null
    }

    // Without a stored token the header is still sent, as "Bearer NoAuth".
    val auth = AppPreferences.getAuthToken() ?: "NoAuth"
    val bearer = "Bearer $auth"
    val request = Request.Builder()
        .url(parsed)
        .header("Authorization", bearer)
        .build()
    val client = PlaybackUtils.getHttpClient()
    val call = client.newCall(request)
    // enqueue returns at once and the callback runs later; the returned Call lets the caller
    // cancel it.
    call.enqueue(callback)
    return call
}

/**
 * Sends five HEAD requests to url and times each; non-successful replies and exceptions are logged
 * and skipped. Returns the time in milliseconds of the last successful attempt, or 0 when none
 * succeeded.
 */
suspend fun measurePingMs(url: String): Int {
    val client = NetworkHelper.getUnsafeOkHttpClient()
    val samples = ArrayList<Long>()
    repeat(5) { i ->
        try {
            val req = Request.Builder()
                .url(url)
                .method("HEAD", null)
                .header("User-Agent", "Mozilla/5.0")
                .header("Cache-Control", "no-cache")
                .build()

            val start = System.nanoTime()
            client.newCall(req).execute().use { resp ->
                val elapsedMs = (System.nanoTime() - start) / 1_000_000

                if (resp.isSuccessful) {
                    samples.add(elapsedMs)
                } else {
                    Log.w("SpeedTest", "Ping attempt ${i + 1} HTTP ${resp.code}")
                }
            }
        } catch (e: Exception) {
            Log.w("SpeedTest", "Ping attempt ${i + 1} failed: ${e.message}")
        }
        // The 80 ms pause follows every attempt, the last one included.
        delay(80)
    }
    return if (samples.isNotEmpty()) samples.last().toInt() else 0
}
