package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun loadCollection(viewModel: CollectionViewModel, collectionId: Int) {
    val repository = viewModel.repository
    val state = viewModel.state
    // Resumes exactly once, from the missing-activity check, the callback or onError.
    val result = suspendCancellableCoroutine<LoadResult> { cont ->
        val activity = repository.activityProvider.activity()
        if (activity == null) {
            cont.resume(ErrorResult("Activity not available", false))
            return@suspendCancellableCoroutine
        }

        val path = "v2/collections/$collectionId"
        val onSuccess = { collection: CollectionDetails -> cont.resume(CollectionSuccess(collection)) }
        val onError = { message: String -> cont.resume(ErrorResult(message, false)) }
        val call = requestOnActivity(
            activity,
            path,
            onError,
            CollectionCallback(activity, path, onError, onSuccess)
        )
        // Cancelling the caller cancels the HTTP call; call is null when the request never
        // started.
        cont.invokeOnCancellation { call?.cancel() }
    }

    if (result is CollectionSuccess) {
        state.value = CollectionContent(result.body as CollectionDetails)
    } else if (result is ErrorResult && !result.retryable) {
        state.value = CollectionError(result.message)
    }
}
