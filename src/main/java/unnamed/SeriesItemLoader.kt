package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.fenvarex.player.SeriesItemActivity

suspend fun SeriesItemActivity.loadSeriesItems(): Nothing {
    val target = viewModel.value
    target.episodes.collect { _ -> }
}

suspend fun SeriesItemActivity.loadSeriesItemsOnStart(): Nothing {
    viewModel.value.state.collect { _ -> }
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
