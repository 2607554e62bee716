/*
 * Fetches one collection's details and publishes the outcome into the view model's state. The
 * callback-based request is turned into a suspend call: success, request failure or a missing
 * activity each resume it with an ApiResult, and cancelling the coroutine cancels the HTTP call.
 */
package unnamed

import android.app.Activity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun loadCollection(viewModel: CollectionViewModel, collectionId: Int) {
    val repository = viewModel.repository
    val state = viewModel.state
    val result = suspendCancellableCoroutine<ApiResult> { cont ->
        val activity = repository.activityProvider.invoke() as Activity?
        if (activity == null) {
            cont.resume(StringFlagKey("Activity not available", false))
            return@suspendCancellableCoroutine
        }

        val path = "v2/collections/$collectionId"
        val onSuccess = { collection: CollectionDetails -> cont.resume(ApiSuccess(collection)) }
        val onError = { message: String -> cont.resume(StringFlagKey(message, false)) }
        val call = requestOnActivity(
            activity,
            path,
            onError,
            CollectionCallback(activity, path, onError, onSuccess)
        )
        // The call is null when requestOnActivity already reported an error without sending, so
        // there is then nothing to cancel.
        cont.invokeOnCancellation { call?.cancel() }
    }

    // Only success or an error with enabled false changes the state; an enabled StringFlagKey
    // leaves the previous value.
    if (result is ApiSuccess<*>) {
        state.value = CollectionContent(result.data as CollectionDetails)
    } else if (result is StringFlagKey && !result.enabled) {
        state.value = CollectionError(result.key)
    }
}
