/*
 * Turns callback-based API requests made through an Activity into suspending repository calls that
 * return Result values. Each method first asks the injected provider for the current Activity and
 * fails at once if there is none. Otherwise it starts a request and resumes the coroutine from the
 * success or error callback. Responses are converted to domain models by MediaMapper, and media
 * listing and search share buildMediaEndpoint for their query strings. The four fetch methods
 * cancel their request when the coroutine is cancelled, and every callback checks cont.isActive
 * before resuming.
 */
package app.fenvarex.player.data.repository

import android.app.Activity
import app.fenvarex.player.MediaCategories
import app.fenvarex.player.MoviesResponse
import app.fenvarex.player.WatchlistHelper
import app.fenvarex.player.data.mapper.MediaMapper
import app.fenvarex.player.domain.model.BrowsableMedia
import app.fenvarex.player.domain.model.Category
import app.fenvarex.player.domain.model.MediaType
import app.fenvarex.player.domain.model.SortConfig
import app.fenvarex.player.domain.repository.MediaPageResult
import app.fenvarex.player.domain.repository.MediaRepository
import app.fenvarex.player.domain.repository.Result
import app.fenvarex.player.fetchFromApi
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Concrete implementation that bridges Data to Domain.
 * Encapsulates HTTP calls via fetchFromApi and WatchlistHelper.
 */
class MediaRepositoryImpl(
    private val activityProvider: () -> Activity?,
) : MediaRepository {

    /**
     * Builds "<endpoint>?query". page and limit always come first, then term, categoryIds, genres
     * and sortBy in that order, each URL-encoded. Example: page 2, pageSize 20, category "Action",
     * categoryId "All", no sort and no search give "<endpoint>?page=2&limit=20&genres=Action".
     */
    private fun buildMediaEndpoint(
        mediaType: MediaType,
        page: Int,
        pageSize: Int,
        category: String,
        categoryId: String = "",
        sortConfig: SortConfig?,
        searchTerm: String? = null
    ): String {
        val params = mutableListOf(
            "page=$page",
            "limit=$pageSize",
        )
        if (!searchTerm.isNullOrBlank()) {
            // URLEncoder form-encodes, so a query of "star wars" is sent as term=star+wars.
            params.add("term=${java.net.URLEncoder.encode(searchTerm, "UTF-8")}")
        }
        // A blank value or "All" in any letter case means no filter, so the parameter is left out
        // entirely.
        if (categoryId.isNotBlank() && !categoryId.equals("All", ignoreCase = true)) {
            params.add("categoryIds=${java.net.URLEncoder.encode(categoryId, "UTF-8")}")
        }
        if (category.isNotBlank() && !category.equals("All", ignoreCase = true)) {
            params.add("genres=${java.net.URLEncoder.encode(category, "UTF-8")}")
        }
        sortConfig?.let {
            params.add("sortBy=${java.net.URLEncoder.encode(it.toApiString(), "UTF-8")}")
        }
        // The '?' is always appended, so mediaType.endpoint must not already carry a query string.
        return "${mediaType.endpoint}?${params.joinToString("&")}"
    }

    override suspend fun getCategories(mediaType: MediaType): Result<List<Category>> {
        return suspendCancellableCoroutine { cont ->
            val activity = activityProvider() ?: run {
                cont.resume(Result.failure("Activity not available"))
                return@suspendCancellableCoroutine
            }

            val onSuccess: (MediaCategories) -> Unit = { response ->
                val domainCategories = MediaMapper.mapCategoriesToDomain(response.data)
                if (cont.isActive) {
                    cont.resume(Result.success(domainCategories))
                }
            }

            val onError: (String) -> Unit = { errorMsg ->
                if (cont.isActive) {
                    cont.resume(Result.failure(errorMsg))
                }
            }

            // Keep the Call so that cancelling the coroutine also cancels the request
            val activeCall = activity.fetchFromApi<MediaCategories>(
                endpoint = mediaType.categoriesEndpoint,
                onSuccess = onSuccess,
                onError = onError
            )

            // activeCall is nullable, so cancellation only reaches a request when fetchFromApi
            // returned a call.
            cont.invokeOnCancellation {
                activeCall?.cancel()
            }
        }
    }

    /**
     * Follows the same flow as getCategories but can narrow the genre list by categoryIds.
     */
    override suspend fun getGenres(mediaType: MediaType, categoryIds: String): Result<List<Category>> {
        return suspendCancellableCoroutine { cont ->
            val activity = activityProvider() ?: run {
                cont.resume(Result.failure("Activity not available"))
                return@suspendCancellableCoroutine
            }

            // Blank or "All" gives the plain genres endpoint. A value such as "1,2" becomes
            // "<genresEndpoint>?categoryIds=1%2C2", because the comma is encoded.
            val endpoint = if (categoryIds.isNotBlank() && !categoryIds.equals("All", ignoreCase = true)) {
                val encodedId = java.net.URLEncoder.encode(categoryIds, "UTF-8")
                "${mediaType.genresEndpoint}?categoryIds=$encodedId"
            } else {
                mediaType.genresEndpoint
            }

            val onSuccess: (MediaCategories) -> Unit = { response ->
                val domainGenres = MediaMapper.mapCategoriesToDomain(response.data)
                if (cont.isActive) {
                    cont.resume(Result.success(domainGenres))
                }
            }

            val onError: (String) -> Unit = { errorMsg ->
                if (cont.isActive) {
                    cont.resume(Result.failure(errorMsg))
                }
            }

            val activeCall = activity.fetchFromApi<MediaCategories>(
                endpoint = endpoint,
                onSuccess = onSuccess,
                onError = onError
            )

            cont.invokeOnCancellation {
                activeCall?.cancel()
            }
        }
    }

    override suspend fun getMedia(
        page: Int,
        pageSize: Int,
        category: String,
        categoryId: String,
        sortConfig: SortConfig?,
        mediaType: MediaType
    ): Result<MediaPageResult> {
        return suspendCancellableCoroutine { cont ->
            val activity = activityProvider() ?: run {
                cont.resume(Result.failure("Activity not available"))
                return@suspendCancellableCoroutine
            }

            // No search term is passed here, so a listing URL never carries a term parameter.
            val endpoint = buildMediaEndpoint(mediaType, page, pageSize, category, categoryId, sortConfig)

            // The mapping runs even if the coroutine was cancelled, but its result is then dropped
            // by the isActive check. popular is cut to its first 10 entries before mapping, and a
            // null popular list becomes an empty list.
            val onSuccess: (MoviesResponse) -> Unit = { response ->
                val domainItems = MediaMapper.mapToDomainList(response.data)
                val domainTop10 = response.popular?.let { MediaMapper.mapToDomainList(it.take(10)) } ?: emptyList()

                val result = MediaPageResult(
                    media = domainItems,
                    popularMedia = domainTop10,
                    totalItems = response.meta.totalItems,
                    totalPages = response.meta.totalPages,
                    currentPage = response.meta.currentPage
                )
                if (cont.isActive) {
                    cont.resume(Result.success(result))
                }
            }

            val onError: (String) -> Unit = { errorMsg ->
                if (cont.isActive) {
                    // Any message containing "cancel" in any case, such as "Canceled", marks the
                    // failure as a cancellation instead of an ordinary error.
                    val isCancelled = errorMsg.contains("cancel", ignoreCase = true)
                    cont.resume(Result.failure(errorMsg, isCancelled = isCancelled))
                }
            }

            val activeCall = activity.fetchFromApi<MoviesResponse>(
                endpoint = endpoint,
                onSuccess = onSuccess,
                onError = onError
            )

            cont.invokeOnCancellation {
                activeCall?.cancel()
            }
        }
    }

    /**
     * Same flow as getMedia except that query is passed as the search term. A blank query adds no
     * term, so the request is then the same as a plain listing.
     */
    override suspend fun searchMedia(
        query: String,
        page: Int,
        pageSize: Int,
        category: String,
        categoryId: String,
        sortConfig: SortConfig?,
        mediaType: MediaType
    ): Result<MediaPageResult> {
        return suspendCancellableCoroutine { cont ->
            val activity = activityProvider() ?: run {
                cont.resume(Result.failure("Activity not available"))
                return@suspendCancellableCoroutine
            }

            val endpoint = buildMediaEndpoint(mediaType, page, pageSize, category, categoryId, sortConfig, query)

            // Search results never carry a popular list, so popularMedia is always empty here.
            val onSuccess: (MoviesResponse) -> Unit = { response ->
                val domainItems = MediaMapper.mapToDomainList(response.data)
                val result = MediaPageResult(
                    media = domainItems,
                    popularMedia = emptyList(),
                    totalItems = response.meta.totalItems,
                    totalPages = response.meta.totalPages,
                    currentPage = response.meta.currentPage
                )
                if (cont.isActive) {
                    cont.resume(Result.success(result))
                }
            }

            val onError: (String) -> Unit = { errorMsg ->
                if (cont.isActive) {
                    val isCancelled = errorMsg.contains("cancel", ignoreCase = true)
                    cont.resume(Result.failure(errorMsg, isCancelled = isCancelled))
                }
            }

            val activeCall = activity.fetchFromApi<MoviesResponse>(
                endpoint = endpoint,
                onSuccess = onSuccess,
                onError = onError
            )

            cont.invokeOnCancellation {
                activeCall?.cancel()
            }
        }
    }

    /**
     * No cancellation handler is registered, so cancelling the coroutine does not stop the
     * watchlist update. If it is cancelled first, the later completion callback finds it inactive
     * and does nothing.
     */
    override suspend fun toggleWatchlist(media: BrowsableMedia): Result<Boolean> {
        return suspendCancellableCoroutine { cont ->
            val activity = activityProvider() ?: run {
                cont.resume(Result.failure("Activity not available"))
                return@suspendCancellableCoroutine
            }

            val domainMedia = media
            // The watchlist updater works on the DTO form of the media
            val dtoMedia = MediaMapper.mapToDto(domainMedia)

            WatchlistHelper.updateWatchlist(activity, dtoMedia) {
                if (cont.isActive) {
                    // The new state is taken as the opposite of the flag passed in, not read from
                    // any response. For example, media with isOnWatchlist false yields
                    // success(true).
                    cont.resume(Result.success(!domainMedia.isOnWatchlist))
                }
            }
        }
    }
}
