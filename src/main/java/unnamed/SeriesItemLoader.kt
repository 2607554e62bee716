package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.fenvarex.player.SeriesItemActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun SeriesItemActivity.loadSeriesItems(): Nothing {
    val target = viewModel.value
    target.state.collect(SeriesDetailCallback(this, 0))
}

suspend fun SeriesItemActivity.loadSeriesItemsOnStart(): Nothing {
    viewModel.value.events.collect(SeriesDetailCallback(this, 1))
}

/**
 * Collection restarts each time the lifecycle reaches STARTED and is cancelled when it drops
 * below; it never finishes on its own.
 */
suspend fun SeriesItemActivity.observeSeriesItems() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        loadSeriesItems()
    }
}

/**
 * The coroutine that a series screen launches, chosen by kind: 0 collects the screen state into
 * SeriesDetailCallback, 1 the load-error events, and any other kind the state each time the screen
 * is started.
 * completion stays unused.
 */
class SeriesItemLoader(
    private val activity: SeriesItemActivity,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> activity.loadSeriesItems()
            1 -> activity.loadSeriesItemsOnStart()
            else -> activity.observeSeriesItems()
        }
    }
}
