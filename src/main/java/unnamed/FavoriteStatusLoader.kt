/*
 * Wraps two unrelated suspend actions behind one function object, chosen by the kind byte each
 * constructor sets. Kind 0 toggles a bookmark in the "Favorites" list through
 * BookmarkRepositoryImpl and passes the result to the activity's setFavorite. Kind 1 runs a block
 * under repeatOnLifecycle at STARTED. Each constructor fills only the fields its kind reads and
 * leaves the rest null, so the non-null assertions hold only when invoke runs on an object built
 * by the matching constructor.
 */
package unnamed

import app.fenvarex.player.data.repository.BookmarkRepositoryImpl
import app.fenvarex.player.domain.model.BookmarkRef
import app.fenvarex.player.CastDetailActivity
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation

class FavoriteStatusLoader private constructor(
    val kind: Byte,
    val key: BookmarkRef?,
    val title: String?,
    val itemKey: Int?,
    val source: String?,
    val activity: CastDetailActivity?,
    val lifecycle: Lifecycle?,
    val scope: CoroutineScope?,
    val block: (suspend CoroutineScope.() -> Unit)?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Builds a kind-0 loader; itemKey is the only input allowed to be null and is handed to the
     * repository as is.
     */
    constructor(
        key: BookmarkRef,
        title: String,
        itemKey: Int?,
        source: String,
        activity: CastDetailActivity,
        completion: Continuation<Any?>?,
    ) : this(0, key, title, itemKey, source, activity, null, null, null)

    /**
     * Builds a kind-1 loader; the bookmark and activity fields stay null, so load must never run
     * on this object.
     */
    constructor(
        lifecycle: Lifecycle,
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit,
    ) : this(1, null, null, null, null, null, lifecycle, scope, block)

    override suspend fun invoke(receiver: CoroutineScope) {
        // Any kind other than 0 falls through to observeLifecycle, not only 1.
        when (kind.toInt()) {
            0 -> load()
            else -> observeLifecycle()
        }
    }

    suspend fun load() {
        val activity = activity!!
        val favorite =
            BookmarkRepositoryImpl.toggle(
                key!!,
                title!!,
                itemKey,
                source!!,
                activity,
                "Favorites",
            )
        // The activity shows whatever value toggle returned, not a state computed locally.
        activity.setFavorite(favorite)
    }

    // Runs the block each time the lifecycle reaches STARTED and cancels it when it stops, until
    // the lifecycle is destroyed or the caller is cancelled (androidx repeatOnLifecycle).
    suspend fun observeLifecycle() {
        lifecycle!!.repeatOnLifecycle(Lifecycle.State.STARTED, block!!)
    }
}
