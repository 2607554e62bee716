package unnamed

import app.fenvarex.player.data.repository.BookmarkRepositoryImpl
import app.fenvarex.player.CollectionItem
import app.fenvarex.player.domain.model.BookmarkRef
import android.app.Activity
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.fenvarex.player.SettingsActivity
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Groups multiple coroutine case handlers under one class.
 *
 * [caseIndex] selects which case to execute.
 */
class ActionCoroutine3(
    private val firstArg: Any?,
    private val secondArg: Any,
    private val thirdArg: Any,
    private val fourthArg: Any,
    private val caseIndex: Byte
) : suspend (CoroutineScope) -> Any? {

    /**
     * Leaves firstArg null, so only cases 3 and 5, which never read firstArg, can run from this
     * constructor; the others cast it to a non-null type and throw.
     */
    constructor(secondArg: Any, thirdArg: Any, fourthArg: Any, caseIndex: Byte) :
        this(null, secondArg, thirdArg, fourthArg, caseIndex)

    override suspend fun invoke(scope: CoroutineScope): Any? {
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
            3 -> {
                val setup = secondArg as BrowseSetup
                val target = fourthArg as PlaylistTarget
                var failure: Exception? = null
                // Failures while loading the entries are kept aside; only cancellation is propagated.
                val match: PlaylistEntry? = try {
                    @Suppress("UNCHECKED_CAST")
                    val entries = (setup.loader as RequestHandler).handle(
                        thirdArg as StringPair6,
                        ResponseCallback(10)
                    ) as Iterable<PlaylistEntry>
                    // Only the first entry whose id matches is used.
                    entries.firstOrNull { it.id == target.id }
                } catch (cause: CancellationException) {
                    throw cause
                } catch (error: Exception) {
                    failure = error
                    null
                }
                // A load failure, an empty list or no matching id all leave the target untouched.
                if (match != null) {
                    (setup.updater as PlaylistUpdater).update(target, match.id)
                }
                return Unit
            }
            4 -> {
                val instanceTyped = firstArg as SearchRequest
                val dataSpec = secondArg as RequestSource
                val pair = thirdArg as TrackInfo
                val index = pair.index
                val title = pair.title
                @Suppress("UNCHECKED_CAST")
                val preExtractedReferences = fourthArg as List<SpanRange>
                instanceTyped.perform(dataSpec, index, title, preExtractedReferences)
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
                withContext(Dispatchers.Main, HeroBindingTask(bitmap, targetView, 16))
                return Unit
            }
            else -> {
                val cache = firstArg as Repository
                val key = secondArg as FileKey

                // Reuse an existing file under the repository lock and mark it as recently used.
                synchronized(cache) {
                    val candidate: File = cache.fileFor(key.hash)
                    if (candidate.isFile) {
                        candidate.setLastModified(System.currentTimeMillis())
                        // Returning here releases the lock, so the existing file is reused without
                        // calling the writer.
                        return candidate
                    }
                }
                // Reached only when no file exists; the fetch runs after the lock has been
                // released.
                return (thirdArg as DiskCacheWriter).fetch(
                    key,
                    cache,
                    fourthArg as CacheOptions
                ) as File
            }
        }
    }
}
