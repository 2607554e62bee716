package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.fenvarex.player.WatchlistActivity
import app.fenvarex.player.data.repository.BookmarkRepositoryImpl
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Mode 0 collects the "collection" library flow into the activity's UI state. Mode 1 runs a
 * fresh mode-0 instance each time the activity is started.
 */
class WatchlistCollectCoroutine(
    val activity: WatchlistActivity,
    k: Continuation<Any?>?,
    val mode: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0.toByte() -> {
                val historyFlow = BookmarkRepositoryImpl.observeIds("collection").distinctUntilChanged()
                val collector = BrowseActionHandler(activity, 12)
                historyFlow.collect(collector)
            }
            else -> {
                val lifecycleScope = WatchlistCollectCoroutine(activity, null, 0)
                activity.repeatOnLifecycle(Lifecycle.State.STARTED) { lifecycleScope.invoke(this) }
            }
        }
    }
}
