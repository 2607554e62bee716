package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity

/**
 * Collects the view model state of [activity]. Variant 0 collects the state flow,
 * variant 1 runs variant 0 through the activity's lifecycle.
 */
class GameDetailStateCollector(
    val activity: GameDetailActivity,
    completion: CoroutineContinuation?,
    val variant: Byte
) : CoroutineLambda(2, completion), BinaryFunction {

    /** Set once the coroutine has suspended for the first time. */
    var suspended = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val scope = p1 as CoroutineScopeHandle
        val completion = p2 as CoroutineContinuation
        // The variant 0 body only ends by suspending in collect or through the failure below, so
        // invoke reports suspension whatever invokeSuspend returns.
        return when (variant.toInt()) {
            0 -> {
                (create(completion, scope) as GameDetailStateCollector).invokeSuspend(unit)
                COROUTINE_SUSPENDED
            }
            else -> (create(completion, scope) as GameDetailStateCollector).invokeSuspend(unit)
        }
    }

    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        val variant = this.variant
        val activity = this.activity
        return when (variant.toInt()) {
            // A fresh instance keeps the same activity and variant, so each run starts with its
            // own suspended flag cleared.
            0 -> GameDetailStateCollector(activity, completion, 0)
            else -> GameDetailStateCollector(activity, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val activity = this.activity
        val marker: Any? = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val suspended = this.suspended
                if (suspended) {
                    if (!suspended) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val uiState = activity.viewModel.uiState
                    val handler = ActivityStateCallback(activity, null, 4)
                    // Set before collect so that a resume after suspension takes the first branch
                    // and only rethrows a failed result.
                    this.suspended = true
                    if (FlowOps.collect(uiState, handler, this) === marker) {
                        return marker
                    }
                }
                // Reached only if collect returns without suspending; the state flow is not
                // expected to complete.
                throw IllegalStateException("SharedFlow never completes, this call should never return.")
                return null
            }
            else -> {
                val suspended = this.suspended
                if (suspended) {
                    if (!suspended) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The variant 0 collector is passed as the block, so state collection follows
                    // the activity's lifecycle.
                    val collector = GameDetailStateCollector(activity, null, 0)
                    this.suspended = true
                    if (LifecycleOps.repeatOnLifecycle(activity, collector, this) === marker) {
                        return marker
                    }
                }
                return Unit
            }
        }
    }
}
