package unnamed

import app.fenvarex.player.MovieItemActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Collects the view model's item state into the activity's detail handler.
 */
suspend fun observeMovieFlow(activity: MovieItemActivity) {
    val state = MovieItemActivity.EMPTY_STATE
    // This suspends for as long as collection runs. Each item from the state flow goes to handler
    // mode 0.
    activity.viewModel.value.state.collect(MovieDetailHandler(activity, 0))
}

/**
 * Collects the view model's item events into the activity's detail handler.
 */
suspend fun observeChannelFlow(activity: MovieItemActivity) {
    val state = MovieItemActivity.EMPTY_STATE
    // Same pattern as the state observer, but events go to handler mode 1.
    activity.viewModel.value.events.collect(MovieDetailHandler(activity, 1))
}

/**
 * Collects the item state (kind 0) and the item events (kind 1) side by side while the activity's
 * lifecycle allows it.
 */
suspend fun observeWatched(activity: MovieItemActivity) {
    AppUtils.repeatOnLifecycle(activity) {
        launch(block = MovieItemObserveCoroutine(activity, null, 0))
        launch(block = MovieItemObserveCoroutine(activity, null, 1))
    }
}

/**
 * The coroutine that a movie screen launches, chosen by kind: 0 observes the item state, 1 the item
 * events, and any other kind the lifecycle-bound binding task. completion stays unused.
 */
class MovieItemObserveCoroutine(
    private val activity: MovieItemActivity,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> observeMovieFlow(activity)
            1 -> observeChannelFlow(activity)
            else -> observeWatched(activity)
        }
    }
}
