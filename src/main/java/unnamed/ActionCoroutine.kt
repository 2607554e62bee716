/*
 * Runs one of three suspendable actions on the owning fragment, chosen by kind: kind 0 awaits
 * awaitPrimary, kind 1 awaits awaitSecondary, and any other kind collects the owner's updates flow
 * with a StateCollector. call binds a fresh instance to the given completion and runs resumeStep
 * once with Unit. On the first step the started flag is set and the owner's call is made. On a
 * later resume the step only rethrows a failure carried in the result.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ActionCoroutine(
    @JvmField val owner: BrowseRowsFragment,
    completion: ContinuationRef?,
    @JvmField val kind: Byte
) : SuspendBlock(2, completion), BinaryCall {
    /**
     * False until the first step has made its owner call; a resume after suspension sees true and
     * skips the call.
     */
    @JvmField
    var started: Boolean = false

    override fun call(first: Any?, second: Any?): Any? {
        val unit = Unit
        val scope = first as ScopeRef?
        val completion = second as ContinuationRef
        return when (kind.toInt()) {
            // Every branch does the same thing: the scope is passed to bind, which ignores it, and
            // the new instance is started.
            0 -> (bind(completion, scope) as ActionCoroutine).resumeStep(unit)
            1 -> (bind(completion, scope) as ActionCoroutine).resumeStep(unit)
            else -> (bind(completion, scope) as ActionCoroutine).resumeStep(unit)
        }
    }

    override fun bind(completion: ContinuationRef, value: Any?): ContinuationRef {
        return when (kind.toInt()) {
            // Each bound copy keeps the owner and kind but starts with started false, so it makes
            // its own owner call.
            0 -> ActionCoroutine(owner, completion, 0)
            1 -> ActionCoroutine(owner, completion, 1)
            else -> ActionCoroutine(owner, completion, 2)
        }
    }

    override fun resumeStep(result: Any?): Any? {
        var outcome: Any? = UnitValue.instance
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                if (started) {
                    ResultChecks.rethrow(result)
                } else {
                    ResultChecks.rethrow(result)
                    // Set before the await so that, if it suspends, the resume enters the
                    // rethrow-only branch instead of awaiting again.
                    started = true
                    // This returns the suspension marker only when awaitPrimary suspends.
                    // Otherwise, or through a later resume, the result is Unit.
                    if (owner.awaitPrimary(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                if (started) {
                    ResultChecks.rethrow(result)
                } else {
                    ResultChecks.rethrow(result)
                    started = true
                    // As with kind 0, this reports suspension only when the await suspends.
                    if (owner.awaitSecondary(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                if (started) {
                    ResultChecks.rethrow(result)
                } else {
                    ResultChecks.rethrow(result)
                    // The collector is built with a null completion; collectWith is given this
                    // coroutine as its continuation.
                    val updates = owner.updates()
                    val collectorBlock = StateCollector(owner, null, 1)
                    started = true
                    if (FlowCollecting.collectWith(updates, collectorBlock, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
