package unnamed

import app.fenvarex.player.MovieItemActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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
 * Runs the activity's binding task while its lifecycle allows it.
 */
suspend fun observeWatched(activity: MovieItemActivity) {
    // The binding task runs only through the lifecycle-bound helper, never directly.
    AppUtils.repeatOnLifecycle(activity, HeroBindingTask(activity, null, 10))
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
