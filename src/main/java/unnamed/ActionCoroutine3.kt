package unnamed

import app.fenvarex.player.data.repository.BookmarkRepositoryImpl
import app.fenvarex.player.CollectionItem
import app.fenvarex.player.domain.model.BookmarkRef
import android.app.Activity
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.fenvarex.player.SettingsActivity
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Groups multiple coroutine case handlers under one class.
 *
 * [caseIndex] selects which case to execute. The cases that nothing creates (the playlist entry match, 3, the
 * episode fetch, 4, made only by the left-out PlayerViewController, and the file-cache step, any other index) stand
 * unchanged in the left-out ActionCoroutine3Roles.
 */
class ActionCoroutine3(
    private val firstArg: Any?,
    private val secondArg: Any,
    private val thirdArg: Any,
    private val fourthArg: Any,
    private val caseIndex: Byte
) : suspend (CoroutineScope) -> Unit {

    /**
     * Leaves firstArg null, so only case 5, which never reads firstArg, can run from this
     * constructor; the others cast it to a non-null type and throw.
     */
    constructor(secondArg: Any, thirdArg: Any, fourthArg: Any, caseIndex: Byte) :
        this(null, secondArg, thirdArg, fourthArg, caseIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        // Each case casts the arguments to fixed types, so arguments of the wrong type throw
        // ClassCastException here.
        when (caseIndex.toInt()) {
            0 -> {
                val item = secondArg as CollectionItem
                BookmarkRepositoryImpl.toggle(
                    firstArg as BookmarkRef,
                    item.name,
                    item.id,
                    thirdArg as String,
                    fourthArg as Activity,
                    "Favorites"
                )
                return Unit
            }
            5 -> {
                val activity = secondArg as SettingsActivity
                val rawUrl = thirdArg as String
                val targetView = fourthArg as ImageView

                // Any failure while loading yields a null bitmap, and the binding task still runs
                // with it.
                val bitmap: Bitmap? = runCatching { activity.loadBitmap(rawUrl) }.getOrNull()
                // The ImageView is bound on the main thread, after loading has finished on the
                // calling dispatcher.
                withContext(Dispatchers.Main) { targetView.setImageBitmap(bitmap) }
                return Unit
            }
        }
        return Unit
    }
}
