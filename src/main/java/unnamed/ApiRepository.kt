/*
 * Sends authenticated HTTP GET requests to the host named by the api_host string resource and
 * turns OkHttp's asynchronous callbacks into suspending calls. Each request method takes the same
 * path. It checks that the active network reports internet capability, joins host and endpoint,
 * parses the result into an HttpUrl, adds a Bearer Authorization header from AppPreferences, and
 * enqueues the call with a callback wired to ResultHandler objects that wrap the continuation. If
 * the network check or the URL parse fails, no call is made and an error reporter carrying the
 * onError handler is posted through PlaybackUtils.runOnUiThread instead.
 */
package unnamed

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.fenvarex.player.R
import java.net.URLEncoder
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * Holds the Activity used for system services and string resources, and a mode byte that only
 * requestEndpoint reads.
 */
class ApiRepository(
    private val activity: Activity,
    private val mode: Byte,
) {
    /**
     * Modes 1 and 2 differ only in the codes handed to ResultHandler and ApiRequest. Every
     * other mode value falls through to EndpointCallback.
     */
    suspend fun requestEndpoint(endpoint: String): Any? =
        when (mode.toInt()) {
            // Mode 1 builds its result handler with code 5 and its ApiRequest with code 4.
            1 -> suspendCancellableCoroutine<Any?> { cont ->
                val onResult = ResultHandler(cont, 5)
                // The same onError handler serves the offline branch, the bad-URL branch and the
                // request callback, so every failure reaches the continuation through code 3.
                val onError = ResultHandler(cont, 3)
                // Only the ApiRequest and EndpointCallback paths get this separate failure
                // callback; getCategoryPreferences builds none.
                val onFailure = ContinuationErrorCallback(cont)
                // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
                val connectivity = activity.getSystemService("connectivity") as ConnectivityManager
                // With no connected network, activeNetwork is null and getNetworkCapabilities
                // returns null, which the check below sends to the offline branch.
                val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
                // Stays null on both failure paths, so the cancellation hook then has nothing to
                // cancel.
                val call: Call? =
                    if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        // Trimming the host's trailing slashes and the endpoint's leading ones
                        // leaves exactly one slash at the join: host "h/" and endpoint "/a" give
                        // "h/a".
                        val host = activity.getString(R.string.api_host).trimEnd('/')
                        val fullUrl = "$host/${endpoint.trimStart('/')}"
                        // toHttpUrl throws IllegalArgumentException for text that is not a valid
                        // http or https URL, such as a host without a scheme; that case becomes
                        // null here.
                        val url: HttpUrl? = try {
                            fullUrl.toHttpUrl()
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                        if (url == null) {
                            // The reporter gets both host and endpoint, so the failing parts
                            // travel with the error to onError.
                            PlaybackUtils.runOnUiThread(activity, endpoint, "onError", UrlErrorReporter(onError, host, endpoint, 1))
                            null
                        } else {
                            val request = Request.Builder()
                            request.url(url)
                            // With no stored token the header reads "Bearer NoAuth", and the
                            // request is still sent.
                            val token = AppPreferences.getAuthToken()
                            val authorized = request.addHeader("Authorization", "Bearer " + (token ?: "NoAuth")).build()
                            val client = PlaybackUtils.getHttpClient()
                            // Keeps the Call as the value of the branch so that cancelling the
                            // coroutine can cancel it; enqueue returns at once, and the callback
                            // later resumes the continuation.
                            client.newCall(authorized).also {
                                it.enqueue(ApiRequest(activity, endpoint, onError, onResult, onFailure, 4))
                            }
                        }
                    } else {
                        // Offline case: no request is built, and onError is driven through the
                        // posted reporter.
                        PlaybackUtils.runOnUiThread(activity, endpoint, "onError", ErrorCallback2(onError, 1))
                        null
                    }
                // Registered after every branch has settled call, so it covers both the enqueued
                // case and the null case.
                cont.invokeOnCancellation { call?.cancel() }
            }

            // Same flow as mode 1, with the URL test written the other way round; the codes are 27
            // for the result and 23 for ApiRequest.
            2 -> suspendCancellableCoroutine<Any?> { cont ->
                val onResult = ResultHandler(cont, 27)
                val onError = ResultHandler(cont, 3)
                val onFailure = ContinuationErrorCallback(cont)
                val connectivity = activity.getSystemService("connectivity") as ConnectivityManager
                val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
                val call: Call? =
                    if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        val host = activity.getString(R.string.api_host).trimEnd('/')
                        val fullUrl = "$host/${endpoint.trimStart('/')}"
                        val url: HttpUrl? = try {
                            fullUrl.toHttpUrl()
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                        if (url != null) {
                            val request = Request.Builder()
                            request.url(url)
                            val token = AppPreferences.getAuthToken()
                            val authorized = request.addHeader("Authorization", "Bearer " + (token ?: "NoAuth")).build()
                            val client = PlaybackUtils.getHttpClient()
                            client.newCall(authorized).also {
                                it.enqueue(ApiRequest(activity, endpoint, onError, onResult, onFailure, 23))
                            }
                        } else {
                            PlaybackUtils.runOnUiThread(activity, endpoint, "onError", UrlErrorReporter(onError, host, endpoint, 1))
                            null
                        }
                    } else {
                        PlaybackUtils.runOnUiThread(activity, endpoint, "onError", ErrorCallback2(onError, 1))
                        null
                    }
                cont.invokeOnCancellation { call?.cancel() }
            }

            else -> suspendCancellableCoroutine<Any?> { cont ->
                val onResult = ResultHandler(cont, 28)
                // The fallback mode uses result code 28 and hands the response to
                // EndpointCallback, which takes no numeric code.
                val onError = ResultHandler(cont, 3)
                val onFailure = ContinuationErrorCallback(cont)
                val connectivity = activity.getSystemService("connectivity") as ConnectivityManager
                val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
                val call: Call? =
                    if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        val host = activity.getString(R.string.api_host).trimEnd('/')
                        val fullUrl = "$host/${endpoint.trimStart('/')}"
                        val url: HttpUrl? = try {
                            fullUrl.toHttpUrl()
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                        if (url != null) {
                            val request = Request.Builder()
                            request.url(url)
                            val token = AppPreferences.getAuthToken()
                            val authorized = request.addHeader("Authorization", "Bearer " + (token ?: "NoAuth")).build()
                            val client = PlaybackUtils.getHttpClient()
                            client.newCall(authorized).also {
                                it.enqueue(EndpointCallback(activity, endpoint, onError, onResult, onFailure))
                            }
                        } else {
                            PlaybackUtils.runOnUiThread(activity, endpoint, "onError", UrlErrorReporter(onError, host, endpoint, 1))
                            null
                        }
                    } else {
                        PlaybackUtils.runOnUiThread(activity, endpoint, "onError", ErrorCallback2(onError, 1))
                        null
                    }
                cont.invokeOnCancellation { call?.cancel() }
            }
        }

    /**
     * Returns the data list of the MediaResponse delivered through the continuation and throws
     * when there is none.
     */
    suspend fun getLiveTvCategories(playlistId: String?): List<*> {
        val builder = StringBuilder("v2/live-tv/categories")
        // A blank or null playlistId is treated as absent, and the request then covers all
        // categories.
        val id = playlistId?.takeUnless { it.isBlank() }
        if (id != null) {
            builder.append("?playlistId=")
            // URLEncoder form-encodes the id, so "ab c" becomes "ab+c" and the endpoint becomes
            // "v2/live-tv/categories?playlistId=ab+c".
            builder.append(URLEncoder.encode(id, Charsets.UTF_8.name()))
        }
        val endpoint = builder.toString()

        val result = suspendCancellableCoroutine<Any?> { cont ->
            val onResult = ResultHandler(cont, 0)
            val onError = ResultHandler(cont, 3)
            val onFailure = ContinuationErrorCallback(cont)
            val connectivity = activity.getSystemService("connectivity") as ConnectivityManager
            val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
            val call: Call? =
                if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    val host = activity.getString(R.string.api_host).trimEnd('/')
                    val fullUrl = "$host/${endpoint.trimStart('/')}"
                    val url: HttpUrl? = try {
                        fullUrl.toHttpUrl()
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                    if (url != null) {
                        val request = Request.Builder()
                        request.url(url)
                        val token = AppPreferences.getAuthToken()
                        val authorized = request.addHeader("Authorization", "Bearer " + (token ?: "NoAuth")).build()
                        val client = PlaybackUtils.getHttpClient()
                        client.newCall(authorized).also {
                            // ApiRequest code 2 and result code 0 belong to this request only.
                            it.enqueue(ApiRequest(activity, endpoint, onError, onResult, onFailure, 2))
                        }
                    } else {
                        PlaybackUtils.runOnUiThread(activity, endpoint, "onError", UrlErrorReporter(onError, host, endpoint, 1))
                        null
                    }
                } else {
                    PlaybackUtils.runOnUiThread(activity, endpoint, "onError", ErrorCallback2(onError, 1))
                    null
                }
            cont.invokeOnCancellation { call?.cancel() }
        }

        // The cast accepts null, but a non-null value of another type throws ClassCastException; a
        // null result or null data raises GuideRequestException with UNREADABLE.
        val response = result as MediaResponse?
        return response?.data ?: throw GuideRequestException(GuideStatusCode.UNREADABLE, null, null, 6)
    }

    /**
     * Returns null when the user is not logged in, without touching the network; otherwise it
     * suspends until ActivityCallback resumes through result code 1 or error code 2.
     */
    suspend fun getCategoryPreferences(): Any? {
        if (!AppPreferences.getLoggedIn()) {
            return null
        }
        val endpoint = "v2/user/profiles/category-preferences/live"
        return suspendCancellableCoroutine<Any?> { cont ->
            val onResult = ResultHandler(cont, 1)
            val onError = ResultHandler(cont, 2)
            val connectivity = activity.getSystemService("connectivity") as ConnectivityManager
            val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
            val call: Call? =
                if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    val host = activity.getString(R.string.api_host).trimEnd('/')
                    val fullUrl = "$host/${endpoint.trimStart('/')}"
                    val url: HttpUrl? = try {
                        fullUrl.toHttpUrl()
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                    if (url == null) {
                        PlaybackUtils.runOnUiThread(activity, endpoint, "onError", UrlErrorReporter(onError, host, endpoint, 1))
                        null
                    } else {
                        val request = Request.Builder()
                        request.url(url)
                        val token = AppPreferences.getAuthToken()
                        val authorized = request.addHeader("Authorization", "Bearer " + (token ?: "NoAuth")).build()
                        val client = PlaybackUtils.getHttpClient()
                        client.newCall(authorized).also {
                            // ActivityCallback receives no endpoint and no separate failure
                            // callback, unlike the other request paths.
                            it.enqueue(ActivityCallback(activity, onError, onResult, 18))
                        }
                    }
                } else {
                    PlaybackUtils.runOnUiThread(activity, endpoint, "onError", ErrorCallback2(onError, 1))
                    null
                }
            cont.invokeOnCancellation { call?.cancel() }
        }
    }

}
