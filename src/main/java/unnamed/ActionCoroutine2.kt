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
) : suspend (CoroutineScope) -> Any? {
    /** The favourite toggle (kind 3 and up) as ActionClickListener5 launches it; completion stays unused. */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, completion: Continuation<Any?>?, kind: Byte) :
        this(first, second, third, fourth, fifth, sixth, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        0 -> {
            val builder = first as RequestBuilder3
            val handler = builder.value as ApiResponseHandler2
            val transform = DispatchTransform(builder, third as Job?, fourth as ReportListener?, fifth as ValueTransform?, sixth as BookmarkAdapter?, 0)
            handler.handle(second as ApiRequest?, transform)
        }
        1 -> {
            val fallback = sixth as String?
            val builder = first as RequestBuilder3
            val actionHandler = fifth as BrowseActionHandler
            var rewritten: String? = null
            try {
                val mapper = builder.componentAction as QuadMapper
                rewritten = mapper.applyQuad(second as String?, third as String?, fourth as String?) as String?
            } catch (e: CancellationException) {
                throw e
            } catch (ignored: Exception) {
            }
            (actionHandler.action as LoadingIndicator?)?.hide()
            // Delivers sixth when the mapping throws or returns null.
            if (rewritten != null) {
                builder.deliverResult(actionHandler, rewritten)
            } else {
                builder.deliverResult(actionHandler, fallback)
            }
            Unit
        }
        else -> {
            // Any kind other than 0, 1 or 2 lands here.
            val result = BookmarkRepositoryImpl.toggle(
                first as BookmarkRef,
                second as String,
                third as Int?,
                fourth as String?,
                fifth as Activity,
                "Favorites",
            )
            (sixth as ((Boolean) -> Unit)?)?.invoke(result)
            Unit
        }
    }
}
