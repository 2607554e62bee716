/*
 * Two suspend functions of a CoroutineScope each pick a branch by a kind byte and cast their
 * untyped constructor slots to the types that branch needs. In ActionCoroutine2Roles, kind 2
 * starts a worker's future and launches a second coroutine that is given the same AtomicInteger
 * stop-reason holder and future. Kind 0 hands a request and a DispatchTransform to a handler, and
 * kind 1 delivers a mapped string or a fallback. ActionCoroutine3Roles records a status and
 * cancels a future, hands work to other objects, updates a playlist target from a matching entry,
 * or returns a cached file before asking a writer.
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
import app.fenvarex.player.CollectionItem
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.fenvarex.player.SettingsActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// WorkManager's worker run as ActionCoroutine2 kind 2 and ActionCoroutine3 kinds 1 and 2 held it (start the work, watch
// its stop reason, await the future; the ConstraintTrackingWorker step): a copy of the served work-runtime that nothing
// in the app creates; this file stays out of the build. ActionCoroutine2's kinds 0 and 1 (a
// request handed to its handler, a mapped URL delivered), which nothing creates either, stand here too.
class ActionCoroutine2Roles(
    private var first: Any?,
    private var second: Any?,
    private var third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Kind 2 keeps the worker, holder and key in the fourth to sixth slots and leaves the first
     * three null, which is the layout the kind 2 branch casts.
     */
    constructor(worker: AsyncWorker, holder: CardHolder, key: CacheKey) : this(null, null, null, worker, holder, key, 2)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        2 -> {
            val worker = fourth as AsyncWorker
            // -256 means no stop reason has been recorded
            val stopReason = AtomicInteger(-256)
            val future = worker.startWork()
            // The launched coroutine receives the same holder and future that the await and the
            // catch below read.
            val job = scope.launch(block = ActionCoroutine3(fifth as CardHolder, sixth as CacheKey, stopReason, future, 1))
            try {
                StandingsHelper.awaitFuture(future)
            } catch (cancellation: CancellationException) {
                // A cancelled future with a recorded reason becomes a WorkStoppedException
                // carrying it, so a recorded 3 is thrown as WorkStoppedException(3); with the
                // holder still at -256 the cancellation is rethrown unchanged.
                if (future.isCancelled && stopReason.get() != -256) {
                    throw WorkStoppedException(stopReason.get())
                }
                throw cancellation
            } finally {
                // The launched coroutine is cancelled on every exit path, success or failure, so
                // it does not outlive the awaited work.
                job.cancel(null)
            }
        }
        0 -> {
            val builder = first as RequestBuilder3
            val handler = builder.value as ApiResponseHandler2
            // The transform carries the builder and the optional job, listener, transform and
            // adapter slots with kind 0; this branch's value is whatever handle returns.
            val transform = DispatchTransform(builder, third as Job?, fourth as ReportListener?, fifth as ValueTransform?, sixth as BookmarkAdapter?, 0)
            handler.handle(second as ApiRequest?, transform)
        }
        1 -> {
            val fallback = sixth as String?
            val builder = first as RequestBuilder3
            val actionHandler = fifth as BrowseActionHandler
            var rewritten: String? = null
            // Any mapping failure other than cancellation leaves rewritten null, so the fallback
            // string is delivered instead; cancellation still propagates.
            try {
                val mapper = builder.componentAction as QuadMapper
                rewritten = mapper.applyQuad(second as String?, third as String?, fourth as String?) as String?
            } catch (e: CancellationException) {
                throw e
            } catch (ignored: Exception) {
            }
            (actionHandler.action as LoadingIndicator?)?.hide()
            // The indicator is hidden before delivery on both paths; a mapped value wins, and the
            // sixth slot, which may be null, is the fallback.
            if (rewritten != null) {
                builder.deliverResult(actionHandler, rewritten)
            } else {
                builder.deliverResult(actionHandler, fallback)
            }
            Unit
        }
        else -> Unit
    }
}

class ActionCoroutine3Roles(
    private val firstArg: Any?,
    private val secondArg: Any,
    private val thirdArg: Any,
    private val fourthArg: Any,
    private val caseIndex: Byte
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (caseIndex.toInt()) {
            1 -> {
                // The status is stored in the shared AtomicInteger before the future is cancelled
                // with interruption, so code reacting to the cancellation can already read it.
                val status = CacheLookup.awaitStatus(firstArg as CacheEntry, secondArg as CacheKey)
                (thirdArg as AtomicInteger).set(status)
                (fourthArg as PendingFuture).cancel(true)
                return Unit
            }
            2 -> {
                return (firstArg as ConstraintTrackingWorker).d(secondArg as WorkDelegate, thirdArg as CacheEntry, fourthArg as CacheKey)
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
                    // Only the first entry whose id equals the target's id is used; an empty
                    // result or no match leaves match null.
                    entries.firstOrNull { it.id == target.id }
                } catch (cause: CancellationException) {
                    throw cause
                } catch (error: Exception) {
                    failure = error
                    null
                }
                // The target is updated only when loading succeeded and found a match; a swallowed
                // loading error ends the same way as no match.
                if (match != null) {
                    (setup.updater as PlaylistUpdater).update(target, match.id)
                }
                return Unit
            }
            else -> {
                // Every kind other than 1 to 4 lands here, so the first two slots must hold a
                // Repository and a FileKey.
                val cache = firstArg as Repository
                val key = secondArg as FileKey

                // Reuse an existing file under the repository lock and mark it as recently used.
                synchronized(cache) {
                    val candidate: File = cache.fileFor(key.hash)
                    if (candidate.isFile) {
                        candidate.setLastModified(System.currentTimeMillis())
                        return candidate
                    }
                }
                // On a miss the lock is already released before fetch runs, so a slow fetch does
                // not hold the repository lock; its result must be a File or the cast throws
                // ClassCastException.
                return (thirdArg as DiskCacheWriter).fetch(
                    key,
                    cache,
                    fourthArg as CacheOptions
                ) as File
            }
        }
        return Unit
    }
}
