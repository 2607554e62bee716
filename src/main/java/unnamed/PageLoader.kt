/*
 * Fetches one page of results over HTTP for a SearchViewModel and merges it into its uiState. On
 * first entry invokeSuspend checks the page number and suspends on a cancellable continuation that
 * the request callbacks resume with an ApiResult. That result is then applied in one of three
 * ways: a reset request for page 1 replaces the idle state, any other page is appended through a
 * compare-and-set loop, and a failure becomes an error state or a message effect. The suspended
 * flag tells first entry apart from resumption.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import app.fenvarex.player.R
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * Loads a single page of results into the [SearchViewModel] state.
 */
class PageLoader(
    val viewModel: SearchViewModel,
    val page: Int,
    val filterKey: String,
    val filterValue: String,
    val sortOrder: SortOrder?,
    val reset: Boolean,
    completion: CoroutineContinuation?
) : CoroutineLambda(2, completion), BinaryFunction {

    /** Set once the coroutine has suspended for the first time. */
    var suspended = false

    /**
     * The scope is passed to create, which ignores it, so each call runs a fresh copy with the
     * same arguments.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScopeHandle
        return (create(p2 as CoroutineContinuation, scope) as PageLoader).invokeSuspend(Unit)
    }

    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        val sortOrder = this.sortOrder
        val reset = this.reset
        return PageLoader(viewModel, page, filterKey, filterValue, sortOrder, reset, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val viewModel = this.viewModel
        val uiState = viewModel.uiState
        val suspended = this.suspended
        val outcome: Any?
        if (suspended) {
            if (!suspended) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
            outcome = result
        } else {
            ResultChecks.throwOnFailure(result)
            val navigator = viewModel.navigator
            val vodType = viewModel.vodType
            this.suspended = true
            val page = this.page
            // Pages start at 1; page 0 or below makes a non-silent ApiFailure without sending any
            // request, and that failure is reported by the handling below.
            if (page < 1) {
                val message = StringFormat.withInt("Invalid page number: ", page)
                outcome = ApiFailure(message, false)
            } else {
                val repository = navigator.repository
                // Until a callback resumes this continuation, getResult further down yields the
                // suspension marker.
                val continuation = PendingContinuation(1, ContinuationOps.intercepted(this))
                continuation.initCancellability()
                val activity = repository.activityProvider.get() as Activity?
                if (activity == null) {
                    continuation.resumeWith(ApiFailure("Activity not available", false))
                } else {
                    val path = CollectionRepository.buildUrl(vodType, page, 105, filterKey, this.filterValue, this.sortOrder, null)
                    val onSuccess = ContinuationCallback(continuation, 22)
                    val onError = ContinuationCallback(continuation, 23)
                    val manager = activity.getSystemService("connectivity") as ConnectivityManager
                    val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                    val call: Call?
                    if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        val host = activity.getString(R.string.api_host)
                        val baseUrl = TextTrim.trimEnd(host, '/')
                        val fullUrl = TextConcat.concat(baseUrl, "/", TextTrim.trimStart(path, '/'))
                        var url: HttpUrl? = null
                        try {
                            // toHttpUrl throws IllegalArgumentException on a malformed URL.
                            url = fullUrl.toHttpUrl()
                        } catch (e: IllegalArgumentException) {
                            // an unparsable URL leaves url null and is reported below
                        }
                        if (url != null) {
                            val requestBuilder = Request.Builder()
                            requestBuilder.url(url)
                            val token = AppPreferences.getAuthToken()
                            // With no stored token the header still goes out, as "Bearer NoAuth".
                            val request = requestBuilder.addHeader("Authorization", "Bearer " + (token ?: "NoAuth")).build()
                            val client = PlaybackUtils.getHttpClient()
                            call = client.newCall(request)
                            call.enqueue(PageResponseCallback(activity, path, onError, onSuccess, 8))
                        } else {
                            PlaybackUtils.runOnUiThread(activity, path, "onError", UrlErrorReporter(onError, baseUrl, path, 1))
                            call = null
                        }
                    } else {
                        PlaybackUtils.runOnUiThread(activity, path, "onError", ErrorCallback2(onError, 1))
                        call = null
                    }
                    // The call is null when no request was sent.
                    continuation.invokeOnCancellation(CallCanceller(call, 11))
                }
                outcome = continuation.getResult()
            }
            val marker = COROUTINE_SUSPENDED
            if (outcome === marker) {
                return marker
            }
        }
        val apiResult = outcome as ApiResult
        if (apiResult is ApiSuccess) {
            val items = apiResult.value as PagedItems
            val reset = this.reset
            val page = this.page
            // Pending filters are used once and then cleared; if none are pending, the current
            // idle state's filters are kept, or an empty list is used when the state is not idle.
            if (reset && page == 1) {
                var primaryFilters = viewModel.pendingPrimaryFilters
                if (primaryFilters == null) {
                    val current = uiState.value as? IdleState
                    primaryFilters = current?.primaryFilters ?: emptyList()
                }
                viewModel.pendingPrimaryFilters = null
                var secondaryFilters = viewModel.pendingSecondaryFilters
                if (secondaryFilters == null) {
                    val current = uiState.value as? IdleState
                    secondaryFilters = current?.secondaryFilters ?: emptyList()
                }
                viewModel.pendingSecondaryFilters = null
                val games = items.items
                val tags = items.tags
                val total = items.total
                val state = uiState.value as? IdleState
                val primarySelection = state?.primarySelection ?: Selection.EMPTY
                val stateAgain = uiState.value as? IdleState
                val secondarySelection = stateAgain?.secondarySelection ?: Selection.EMPTY
                val sortOrder = this.sortOrder
                val resolvedSortOrder = sortOrder ?: SortOrder.DEFAULT
                // For example, currentPage 2 of pageCount 3 gives true, and 3 of 3 gives false.
                val hasMore = items.currentPage < items.pageCount
                val appendStatus = AppendStatus.IDLE
                uiState.updateState(
                    null,
                    IdleState(
                        games,
                        tags,
                        primaryFilters,
                        secondaryFilters,
                        total,
                        primarySelection,
                        secondarySelection,
                        resolvedSortOrder,
                        false,
                        hasMore,
                        appendStatus
                    )
                )
            } else {
                var expected: Any?
                var updated: SearchUiState
                // Each pass reads the state, builds the appended copy and attempts compareAndSet;
                // a concurrent change makes it fail and the copy is rebuilt from the new value. A
                // state that is not idle is written back unchanged. Tags are replaced only for
                // page 1.
                do {
                    val value = uiState.value
                    expected = value
                    updated = value
                    val current = updated as? IdleState
                    if (current != null) {
                        val loaded = updated as IdleState
                        updated = current.copy(
                            games = ListOps.concat(loaded.games, items.items),
                            tags = if (page == 1) items.tags else loaded.tags,
                            total = items.total,
                            appendFailed = false,
                            hasMore = items.currentPage < items.pageCount
                        )
                    }
                } while (!uiState.compareAndSet(expected, updated))
            }
            // Only success advances the page counter, e.g. after page 3 the next request uses page
            // 4.
            viewModel.page = page + 1
        }
        if (apiResult is ApiFailure) {
            // Silent failures are dropped. A failure during loading replaces the screen with
            // ErrorState; once content is shown, it is sent as an "Error: " message effect
            // instead.
            if (!apiResult.silent) {
                val message = apiResult.message
                if (uiState.value is LoadingState) {
                    uiState.updateState(null, ErrorState(message))
                } else {
                    val text = CallHelpers.concat("Error: ", message)
                    viewModel.sendEffect(ShowMessageEffect(text))
                }
            }
        }
        return Unit
    }
}
