/*
 * Fetches paged movie collection lists and single collection details from the HTTP API and returns
 * them as Result values from suspend functions. Each call reads the current Activity from
 * activityProvider and checks for an internet-capable network. It then builds a GET request
 * against the api_host string resource with a bearer token and enqueues it on sharedClient. The
 * OkHttp callback parses the body with sharedGson and passes each outcome through the activity's
 * dispatchSafely to local onSuccess and onError lambdas, which, after the missing-Activity check,
 * are the only places that resume the coroutine. Cancelling the coroutine cancels the in-flight
 * call, and both methods follow the same steps apart from endpoint, response type and mapper.
 */
package app.fenvarex.player.data.repository

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.fenvarex.player.AppPrefs
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.CollectionDetailResponse
import app.fenvarex.player.CollectionsResponse
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.R
import app.fenvarex.player.dispatchSafely
import app.fenvarex.player.handleApiUnauthorized
import app.fenvarex.player.sharedClient
import app.fenvarex.player.sharedGson
import app.fenvarex.player.data.mapper.CollectionMapper
import app.fenvarex.player.domain.model.CollectionWithMovies
import app.fenvarex.player.domain.repository.CollectionsPageResult
import app.fenvarex.player.domain.repository.CollectionsRepository
import app.fenvarex.player.domain.repository.Result
import java.io.IOException
import java.net.URLEncoder
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import okhttp3.Response

/**
 * Implementation of CollectionsRepository using Kotlin Coroutines.
 *
 * - Uses suspendCancellableCoroutine to bridge callback-based code to suspend functions
 * - Handles cancellation properly via invokeOnCancellation
 * - Reuses CollectionMapper for data transformation
 */
class CollectionsRepositoryImpl(
    private val activityProvider: () -> Activity?
) : CollectionsRepository {

    /**
     * Fetch a paginated list of movie collections.
     */
    override suspend fun getCollections(
        page: Int,
        pageSize: Int,
        searchQuery: String
    ): Result<CollectionsPageResult> {
        // suspendCancellableCoroutine suspends until a lambda below resumes the continuation; the
        // block itself returns before any network response arrives.
        return suspendCancellableCoroutine { continuation ->
            val activity = activityProvider()
            // With no Activity there is no context for resources, connectivity or dispatch, so the
            // caller gets an immediate failure and no request is built.
            if (activity == null) {
                continuation.resume(Result.failure("Activity not available"))
                return@suspendCancellableCoroutine
            }

            // Computed before the network check because the endpoint string also labels every
            // dispatchSafely call, including the offline and invalid-URL paths.
            val endpoint = buildCollectionsEndpoint(page, pageSize, searchQuery)

            // Maps the raw DTO list to domain collections and copies the pagination fields from
            // response.meta unchanged.
            val onSuccess: (CollectionsResponse) -> Unit = { response ->
                val collections = CollectionMapper.mapToDomainList(response.data)
                val pageResult = CollectionsPageResult(
                    collections = collections,
                    totalItems = response.meta.totalItems,
                    totalPages = response.meta.totalPages,
                    currentPage = response.meta.currentPage
                )

                if (continuation.isActive) {
                    // The isActive check keeps a late response from resuming a coroutine that was
                    // already cancelled or resumed, since resuming one twice throws.
                    continuation.resume(Result.success(pageResult))
                }
            }

            // isCancelled comes from the message text by case-insensitive match: "Canceled" sets
            // it to true, while "No Network Connection" leaves it false.
            val onError: (String) -> Unit = { message ->
                if (continuation.isActive) {
                    continuation.resume(
                        Result.failure(
                            message = message,
                            isCancelled = message.contains("cancel", ignoreCase = true)
                        )
                    )
                }
            }

            // Network check + call
            val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // An active network that reports NET_CAPABILITY_INTERNET counts as online; no active
            // network or no capabilities yields null, which the == true comparison turns into
            // false.
            val isOnline = cm.getNetworkCapabilities(cm.activeNetwork)?.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET
            ) == true

            // Declared outside the branches so the cancellation handler registered at the end can
            // see it; it stays null when offline or when the URL is invalid, making that cancel a
            // no-op.
            var call: Call? = null

            if (isOnline) {
                val baseUrl = activity.getString(R.string.api_host)
                // Trimming the trailing slash from the base and the leading slash from the
                // endpoint joins them with exactly one slash, so a base ending in "/" plus
                // "v2/collections?page=1&limit=20" gives no double slash.
                val normalizedBaseUrl = baseUrl.trimEnd('/')
                val fullUrl = "$normalizedBaseUrl/${endpoint.trimStart('/')}"
                // toHttpUrlOrNull returns null for malformed text or a scheme other than http or
                // https, which is reported as a failure instead of throwing.
                val urlObj = fullUrl.toHttpUrlOrNull()
                if (urlObj == null) {
                    activity.dispatchSafely(endpoint, "onError") {
                        onError("Invalid URL: $normalizedBaseUrl/$endpoint")
                    }
                } else {
                    // When AppPrefs.authToken is null the header carries the literal "Bearer
                    // NoAuth", so the request is still sent and the server decides how to answer.
                    call = sharedClient.newCall(
                        Request.Builder()
                            .url(urlObj)
                            .addHeader("Authorization", "Bearer ${AppPrefs.authToken ?: "NoAuth"}")
                            .get()
                            .build()
                    )
                    call!!.enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            // A call cancelled through invokeOnCancellation ends here with an
                            // IOException; returning early skips reporting it, since the coroutine
                            // is already cancelled.
                            if (call.isCanceled()) return
                            activity.dispatchSafely(endpoint, "onError") { onError.invoke(e.message ?: "Network Error") }
                        }

                        override fun onResponse(call: Call, response: Response) {
                            // If the activity is finishing or destroyed, the response is closed to
                            // release the connection and the caller receives a failure.
                            if (activity.isFinishing || activity.isDestroyed) {
                                // Closing the response releases the connection even though the
                                // body is never read.
                                response.close()
                                onError("Activity not available")
                                return
                            }
                            val code = response.code
                            // use closes the body after string() reads it fully; the text is read
                            // once so the same string can feed either the success parse or the
                            // error parse.
                            response.body?.use { body ->
                                val respStr = body.string()
                                if (response.isSuccessful) {
                                    // AuthFailureGuard is told about any 2xx response before
                                    // parsing, so a body that later fails to parse still counts as
                                    // an authorized reply.
                                    AuthFailureGuard.onSuccess()
                                    try {
                                        // A body that is not valid JSON for CollectionsResponse
                                        // throws here and becomes a "Parse Error: ..." failure
                                        // instead of escaping into the OkHttp callback thread.
                                        val data = sharedGson.fromJson(respStr, CollectionsResponse::class.java)
                                        activity.dispatchSafely(endpoint, "onSuccess") { onSuccess.invoke(data) }
                                    } catch (e: Exception) {
                                        activity.dispatchSafely(endpoint, "onError") { onError.invoke("Parse Error: ${e.message}") }
                                    }
                                } else {
                                    val errorMsg = try {
                                        val err = sharedGson.fromJson(respStr, GenericResponse::class.java)
                                        // Message priority is the error field, then message, then
                                        // a built string; a 404 whose body has neither field, or
                                        // is not JSON, yields "API Error: 404" followed by the
                                        // HTTP reason phrase.
                                        err.error ?: err.message ?: "API Error: $code ${response.message}"
                                    } catch (e: Exception) { "API Error: $code ${response.message}" }
                                    activity.dispatchSafely(endpoint, "onError") {
                                        onHttpError?.invoke(response.code, errorMsg) ?: onError.invoke(errorMsg)
                                        // A 401 is reported as an error first; logging out happens
                                        // only when AuthFailureGuard.shouldLogoutOn401() also
                                        // returns true.
                                        if (response.code == 401 && AuthFailureGuard.shouldLogoutOn401()) {
                                            activity.handleApiUnauthorized()
                                        }
                                    }
                                }
                            }
                        }

                        var onHttpError: ((Int, String?) -> Unit)? = null
                    })
                }
            } else {
                // Offline is reported through the same dispatch path as server errors, so the
                // caller gets "No Network Connection" as an ordinary failure.
                activity.dispatchSafely(endpoint, "onError") {
                    onError("No Network Connection")
                }
            }

            // Cancel the HTTP call when the coroutine is cancelled
            continuation.invokeOnCancellation {
                // call is read when cancellation happens, not when the handler is registered, so
                // it cancels the request assigned above.
                call?.cancel()
            }
        }
    }

    /**
     * Fetch complete details for a specific collection.
     */
    override suspend fun getCollectionDetail(collectionId: Int): Result<CollectionWithMovies> {
        // Same flow as getCollections, with a fixed detail endpoint, CollectionDetailResponse
        // parsing and CollectionMapper.mapDetailToDomain.
        return suspendCancellableCoroutine { continuation ->
            val activity = activityProvider()
            if (activity == null) {
                continuation.resume(Result.failure("Activity not available"))
                return@suspendCancellableCoroutine
            }

            // collectionId goes into the path unencoded; an Int prints only digits and an optional
            // minus sign, so no escaping is needed.
            val endpoint = "v2/collections/$collectionId"

            val onSuccess: (CollectionDetailResponse) -> Unit = { response ->
                val collectionWithMovies = CollectionMapper.mapDetailToDomain(response.data)
                
                if (continuation.isActive) {
                    continuation.resume(Result.success(collectionWithMovies))
                }
            }

            val onError: (String) -> Unit = { message ->
                if (continuation.isActive) {
                    continuation.resume(
                        Result.failure(
                            message = message,
                            isCancelled = message.contains("cancel", ignoreCase = true)
                        )
                    )
                }
            }

            // Network check + call
            val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val isOnline = cm.getNetworkCapabilities(cm.activeNetwork)?.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET
            ) == true

            var call: Call? = null

            if (isOnline) {
                val baseUrl = activity.getString(R.string.api_host)
                val normalizedBaseUrl = baseUrl.trimEnd('/')
                val fullUrl = "$normalizedBaseUrl/${endpoint.trimStart('/')}"
                val urlObj = fullUrl.toHttpUrlOrNull()
                if (urlObj == null) {
                    activity.dispatchSafely(endpoint, "onError") {
                        onError("Invalid URL: $normalizedBaseUrl/$endpoint")
                    }
                } else {
                    call = sharedClient.newCall(
                        Request.Builder()
                            .url(urlObj)
                            .addHeader("Authorization", "Bearer ${AppPrefs.authToken ?: "NoAuth"}")
                            .get()
                            .build()
                    )
                    call!!.enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            if (call.isCanceled()) return
                            activity.dispatchSafely(endpoint, "onError") { onError.invoke(e.message ?: "Network Error") }
                        }

                        override fun onResponse(call: Call, response: Response) {
                            // Checked before the body is read, so nothing is parsed for an
                            // activity that is finishing or destroyed.
                            if (activity.isFinishing || activity.isDestroyed) {
                                response.close()
                                onError("Activity not available")
                                return
                            }
                            val code = response.code
                            response.body?.use { body ->
                                val respStr = body.string()
                                if (response.isSuccessful) {
                                    AuthFailureGuard.onSuccess()
                                    try {
                                        val data = sharedGson.fromJson(respStr, CollectionDetailResponse::class.java)
                                        activity.dispatchSafely(endpoint, "onSuccess") { onSuccess.invoke(data) }
                                    } catch (e: Exception) {
                                        activity.dispatchSafely(endpoint, "onError") { onError.invoke("Parse Error: ${e.message}") }
                                    }
                                } else {
                                    val errorMsg = try {
                                        val err = sharedGson.fromJson(respStr, GenericResponse::class.java)
                                        err.error ?: err.message ?: "API Error: $code ${response.message}"
                                    } catch (e: Exception) { "API Error: $code ${response.message}" }
                                    activity.dispatchSafely(endpoint, "onError") {
                                        onHttpError?.invoke(response.code, errorMsg) ?: onError.invoke(errorMsg)
                                        if (response.code == 401 && AuthFailureGuard.shouldLogoutOn401()) {
                                            activity.handleApiUnauthorized()
                                        }
                                    }
                                }
                            }
                        }

                        var onHttpError: ((Int, String?) -> Unit)? = null
                    })
                }
            } else {
                activity.dispatchSafely(endpoint, "onError") {
                    onError("No Network Connection")
                }
            }

            // Cancel the HTTP call when the coroutine is cancelled
            continuation.invokeOnCancellation {
                call?.cancel()
            }
        }
    }

    /**
     * Builds the collections API endpoint with query parameters.
     */
    private fun buildCollectionsEndpoint(
        page: Int,
        pageSize: Int,
        searchQuery: String
    ): String {
        // Parameters are collected in a list so the optional term is joined with "&" only when
        // present; page and pageSize are not checked, so zero or negative values go to the server
        // as given.
        val queryParts = mutableListOf<String>()
        queryParts += "page=$page"
        queryParts += "limit=$pageSize"

        // Blank queries such as "" or "   " add no term; others are encoded as UTF-8 form data, so
        // "star wars" becomes term=star+wars.
        if (!searchQuery.isBlank()) {
            val encoded = URLEncoder.encode(searchQuery, "UTF-8")
            queryParts += "term=$encoded"
        }
        // With page 2, size 20 and query "a&b" the result is
        // "v2/collections?page=2&limit=20&term=a%26b"; the encoding keeps the "&" in the query
        // from splitting the parameters.
        return "v2/collections?${queryParts.joinToString(separator = "&")}"
    }
}
