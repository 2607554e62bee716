package unnamed

import kotlin.jvm.internal.Ref
import app.fenvarex.player.CastDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The private constructor allows only two shapes: kind 0 always has key, title, source and
 * activity set, and kind 1 always has lifecycle, scope and block set, so the non-null assertions
 * hold.
 */
class FavoriteStatusLoader private constructor(
    val kind: Byte,
    val key: FavoriteKey?,
    val title: String?,
    val itemKey: Int?,
    val source: String?,
    val activity: CastDetailActivity?,
    val lifecycle: ObservableLifecycle?,
    val scope: CoroutineScope?,
    val block: (suspend CoroutineScope.() -> Unit)?,
) {
    constructor(
        key: FavoriteKey,
        title: String,
        itemKey: Int?,
        source: String,
        activity: CastDetailActivity,
    ) : this(0, key, title, itemKey, source, activity, null, null, null)

    constructor(
        lifecycle: ObservableLifecycle,
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit,
    ) : this(1, null, null, null, null, null, lifecycle, scope, block)

    suspend operator fun invoke(receiver: CoroutineScope) {
        when (kind.toInt()) {
            0 -> load()
            else -> observeLifecycle()
        }
    }

    suspend fun load() {
        val activity = activity!!
        val favorite =
            FavoriteListRepository.queryListStatus(
                key!!,
                title!!,
                itemKey,
                source!!,
                activity,
                "Favorites",
            )
        activity.setFavorite(favorite)
    }

    // Suspends until cancelled while an observer starts and stops the block with the lifecycle
    suspend fun observeLifecycle() {
        val lifecycle = lifecycle!!
        // An already destroyed lifecycle returns at once and never registers an observer.
        if (lifecycle.state == LifecycleState.DESTROYED) return
        val job = Ref.ObjectRef<Any?>()
        val observer = Ref.ObjectRef<Any?>()
        try {
            // Resumes only through cont handed to the observer, or by cancellation.
            suspendCancellableCoroutine<Unit> { cont ->
                val waiter = Waiter()
                val lifecycleObserver =
                    ScopedLifecycleObserver(
                        LifecycleEvent.ON_START,
                        job,
                        scope!!,
                        LifecycleEvent.ON_STOP,
                        cont,
                        waiter,
                        block!!)
                // Stored before registering so the finally block can remove the observer however
                // the wait ends.
                observer.element = lifecycleObserver
                lifecycle.addObserver(lifecycleObserver)
            }
        } finally {
            (job.element as Job?)?.cancel(null)

            (observer.element as EventHandler3?)
                ?.let { lifecycle.removeObserver(it)
            }
        }
    }
}
