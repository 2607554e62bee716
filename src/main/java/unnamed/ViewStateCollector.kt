/*
 * A FlowCollector whose emit does one of three jobs chosen by kind, with source, state and scope
 * holding whatever that job needs. Kind 0 ignores the value, awaits QueryHelpers.firstSuspend on
 * the stored query and block, and forwards the result. Kind 1 sets a View's visibility from a
 * PlaybackSnapshot and may attach a MediaListener. Any other kind, as built by the two-argument
 * constructor, runs an EmitBlock with the stored coroutine context.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

class ViewStateCollector : FlowCollector<Any?> {
    val kind: Byte
    val source: Any?
    val state: Any?
    val scope: Any?

    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) {
        kind = 2
        source = context
        state = ThreadContextSupport.contextElements(context)
        scope = EmitBlock(collector, null)
    }

    /**
     * Fields must fit kind: kind 0 needs a FlowCollector, QuerySource and QueryBlock, and kind 1
     * needs a View, ReminderHolder and MediaListener. Otherwise the casts in emit throw
     * ClassCastException.
     */
    constructor(source: Any?, state: Any?, scope: Any?, kind: Byte) {
        this.kind = kind
        this.source = source
        this.state = state
        this.scope = scope
    }

    /**
     * @see [kotlinx.coroutines.flow.FlowCollector.emit]
     */
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val collector: FlowCollector<Any?> = source as FlowCollector<Any?>
                val result = QueryHelpers.firstSuspend(state as QuerySource, true, scope as QueryBlock)
                collector.emit(result)
            }
            1 -> {
                val snapshot = value as PlaybackSnapshot
                val isPartyMode = state as ReminderHolder
                if (!isPartyMode.isHidden) {
                    // Visibility follows the status ordinal. For example, ordinal 2 shows the view
                    // and ordinal 4 hides it. Ordinal 6 shows it only for a RetryingInput error
                    // with a non-null timestamp.
                    when (snapshot.status.ordinal) {
                        0, 3, 4, 7, 8 -> (source as View).visibility = View.GONE
                        1, 2, 5 -> (source as View).visibility = View.VISIBLE
                        6 -> {
                            val error = snapshot.error
                            if (error is RetryingInput && error.timestamp != null) {
                                (source as View).visibility = View.VISIBLE
                            } else {
                                (source as View).visibility = View.GONE
                            }
                        }
                        else -> {
                            throw NoWhenBranchMatchedException()
                            return
                        }
                    }
                } else {
                    (source as View).visibility = View.GONE
                }
                if (isPartyMode.isActive && !isPartyMode.isHidden && !ReminderHolder.matches(scope as MediaListener, snapshot)) {
                    isPartyMode.attach(scope as MediaListener)
                }
            }
            else -> {
                AppUtilsLibraryCopies.withCoroutineContext(source as CoroutineContext, value, state, scope as EmitBlock)
            }
        }
    }
}
