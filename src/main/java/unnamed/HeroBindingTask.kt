package unnamed

import android.app.Activity
import app.fenvarex.player.ui.collections.CollectionDetailActivity
import app.fenvarex.player.ui.collections.CollectionsBrowseActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Coroutine bodies chosen by kind: 2 and 3 start the two state collectors of a screen while it
 * lives (the collection detail's CollectionLoader 0 and 1, the collections browse screen's
 * runCollectionsBrowse 0 and 1); 11, after a logout, deletes the app's cache folders off the main
 * thread, as the other logout paths do. Completion stays unused.
 */
class HeroBindingTask(
    private val host: Any?,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            2 -> {
                val activity = host as CollectionDetailActivity
                scope.launch { CollectionLoader(activity, 0).run(this) }
                scope.launch { CollectionLoader(activity, 1).run(this) }
            }
            3 -> {
                val activity = host as CollectionsBrowseActivity
                scope.launch { activity.runCollectionsBrowse(0) }
                scope.launch { activity.runCollectionsBrowse(1) }
            }
            else -> {
                val activity = host as Activity
                activity.cacheDir.deleteRecursively()
                activity.externalCacheDir?.deleteRecursively()
            }
        }
    }
}
