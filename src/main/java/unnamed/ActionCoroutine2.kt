/*
 * Runs a favourite toggle as a suspend lambda. invoke casts the six stored values to a bookmark
 * reference, a string, an optional int, an optional string, an activity and an optional Boolean
 * callback. It then has the bookmark repository toggle the entry in the "Favorites" list and hands
 * the returned flag to the callback.
 */
package unnamed

import app.fenvarex.player.data.repository.BookmarkRepositoryImpl
import app.fenvarex.player.domain.model.BookmarkRef
import android.app.Activity
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ActionCoroutine2(
    private var first: Any?,
    private var second: Any?,
    private var third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** The favourite toggle (kind 3 and up) as ActionClickListener5 launches it; completion stays unused. */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, completion: Continuation<Any?>?, kind: Byte) :
        this(first, second, third, fourth, fifth, sixth, kind)

    /**
     * Each cast throws ClassCastException on a value of another type, and a null first, second or
     * fifth value fails its non-null cast. The callback runs only when sixth is non-null.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit = when (kind.toInt()) {
        else -> {
            // Any kind other than 0, 1 or 2 lands here (the roles 0 to 2 stand in ActionCoroutineRoles.kt).
            val result = BookmarkRepositoryImpl.toggle(
                first as BookmarkRef,
                second as String,
                third as Int?,
                fourth as String?,
                fifth as Activity,
                "Favorites",
            )
            (sixth as ((Boolean) -> Unit)?)?.invoke(result)
            // The callback's safe call yields Unit?, so the branch ends with Unit to match the
            // Unit expression body.
            Unit
        }
    }
}
