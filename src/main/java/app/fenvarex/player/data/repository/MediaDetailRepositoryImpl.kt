/*
 * Loads one movie or series detail over HTTP as a suspending call that returns Result. getDetail
 * picks the endpoint from the media type, and newCall checks connectivity and builds an authorized
 * GET on the shared client. fetchMovie or fetchSeries then enqueue that request with a callback
 * that later calls the local fail or succeed closures. Only those closures resume the
 * continuation, and their isActive checks stop a late or repeated callback from resuming it twice.
 */
package app.fenvarex.player.data.repository

import okhttp3.Call
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.fenvarex.player.AppPrefs
import app.fenvarex.player.MediaItem
import app.fenvarex.player.MovieItemResponse
import app.fenvarex.player.R
import app.fenvarex.player.SeriesItemResponse
import app.fenvarex.player.dispatchSafely
import app.fenvarex.player.domain.model.MediaType
import app.fenvarex.player.domain.repository.MediaDetailRepository
import app.fenvarex.player.domain.repository.Result
import app.fenvarex.player.sharedClient
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class MediaDetailRepositoryImpl(
    private val activityProvider: () -> Activity?,
) : MediaDetailRepository {

    override suspend fun getDetail(mediaId: Int, mediaType: MediaType): Result<MediaItem> =
        suspendCancellableCoroutine { cont ->
            val activity = activityProvider()
            // Without an activity no request is made and the caller gets an immediate failure.
            if (activity == null) {
                if (cont.isActive) cont.resume(Result.failure("Activity not available"))
                return@suspendCancellableCoroutine
            }
            // isCancelled comes from the text alone: "Canceled" or "cancelled by user" set it,
            // while "Network Error" does not.
            fun fail(message: String) {
                if (!cont.isActive) return
                cont.resume(
                    Result.failure(
                        message = message,
                        isCancelled = message.startsWith("cancel", ignoreCase = true)
                    )
                )
            }
            fun succeed(item: MediaItem?) {
                if (!cont.isActive) return
                // A response whose data field is null counts as a failure, not as a success with
                // no item.
                if (item == null) {
                    fail("Empty response")
                } else {
                    cont.resume(Result.success(item))
                }
            }
            // call is null when newCall rejected the request and passed fail to dispatchSafely
            // instead of enqueuing anything.
            val call: Call? = when (mediaType) {
                MediaType.MOVIES -> {
                    val endpoint = "v2/movies/$mediaId"
                    fetchMovie(
                        activity,
                        endpoint,
                        onError = ::fail,
                        onSuccess = { response ->
                            val item = response.data
                            succeed(item)
                        }
                    )
                }

                MediaType.SERIES -> {
                    val endpoint = "v2/series/$mediaId"
                    fetchSeries(
                        activity,
                        endpoint,
                        onError = ::fail,
                        onSuccess = { response ->
                            val item = response.data
                            succeed(item)
                        }
                    )
                }
            }
            // Registered after enqueue, so cancelling the coroutine cancels the call, and the
            // callbacks then skip the resulting failure.
            cont.invokeOnCancellation(CancelHandler(call))
        }

    private fun fetchMovie(
        activity: Activity,
        endpoint: String,
        onError: (String) -> Unit,
        onSuccess: (MovieItemResponse) -> Unit,
    ): Call? {
        val call = newCall(activity, endpoint, onError) ?: return null
        // The trailing null leaves onHttpError unset, so HTTP errors reach onError with only their
        // message.
        call.enqueue(MovieFetchCallback(activity, endpoint, onError, onSuccess, null))
        return call
    }

    private fun fetchSeries(
        activity: Activity,
        endpoint: String,
        onError: (String) -> Unit,
        onSuccess: (SeriesItemResponse) -> Unit,
    ): Call? {
        val call = newCall(activity, endpoint, onError) ?: return null
        call.enqueue(SeriesFetchCallback(activity, endpoint, onError, onSuccess, null))
        return call
    }

    // Builds the authorized GET call; reports a missing connection or a malformed URL through onError and returns null.
    private fun newCall(activity: Activity, endpoint: String, onError: (String) -> Unit): Call? {
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        // No active network, or a network without internet capability, stops the request before
        // any URL is built.
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            activity.dispatchSafely(endpoint, "onError", NoNetworkAction(onError))
            return null
        }
        val baseUrl = activity.getString(R.string.api_host).trimEnd('/')
        // toHttpUrl throws IllegalArgumentException on an unparseable string; that becomes null
        // and is reported below.
        val url: HttpUrl? = try {
            "$baseUrl/${endpoint.trimStart('/')}".toHttpUrl()
        } catch (e: IllegalArgumentException) {
            null
        }
        if (url == null) {
            activity.dispatchSafely(endpoint, "onError", UrlErrorAction(onError, baseUrl, endpoint))
            return null
        }
        val headersBuilder = Headers.Builder()
        val authToken = AppPrefs.authToken
        // Every request carries a bearer header, and with no stored token the literal "NoAuth" is
        // sent.
        val headers: Headers = headersBuilder.add("Authorization", "Bearer " + (authToken ?: "NoAuth")).build()
        val request = Request.Builder().url(url).headers(headers).get().build()
        return sharedClient.newCall(request)
    }
}
