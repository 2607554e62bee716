package unnamed

import android.app.Activity
import app.fenvarex.player.CacheUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine blocks chosen by [kind]. Kind 11, which PlaybackUtils.navigateToLogin launches on an IO
 * scope after a logout, clears the app's caches for [target] (an Activity); a failure is ignored, as
 * in handleApiUnauthorized. The other kinds are made only by left-out copies (CollectionLoader,
 * CollectionsBrowseCoroutine, ResultKt). [completion] is unused.
 */
class HeroBindingTask(
    private val target: Any?,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 11) {
            runCatching { CacheUtils.clearAppCache(target as Activity) }
        }
        return Unit
    }
}
