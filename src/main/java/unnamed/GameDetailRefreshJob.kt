/*
 * Starts a coroutine that switches to the dispatcher taken from dispatcherHolder and runs a
 * RefreshBlock built from the request, state, holder and callback. invoke creates a fresh instance
 * bound to the given completion and starts it. On first entry invokeSuspend sets suspended before
 * calling withContext, so a later resume returns the delivered result rather than starting the
 * block again.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Runs the refresh block on the dispatcher held by [dispatcherHolder].
 */
class GameDetailRefreshJob(
    val dispatcherHolder: DispatcherHolder,
    val request: RefreshRequest,
    val state: RefreshState,
    val callback: RefreshCallback,
    completion: CoroutineContinuation?
) : CoroutineLambda(1, completion), UnaryFunction {

    /** Set once the coroutine has suspended for the first time. */
    var suspended = false

    override fun invoke(p1: Any?): Any? {
        val completion = p1 as CoroutineContinuation
        val state = this.state
        val callback = this.callback
        return GameDetailRefreshJob(dispatcherHolder, request, state, callback, completion)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = this.suspended
        if (suspended) {
            if (suspended) {
                ResultChecks.throwOnFailure(result)
                return result
            }
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        val holder = this.dispatcherHolder
        val context = holder.dispatcher as DispatcherContext
        val block = RefreshBlock(request, state, holder, callback, null, 6)
        // The flag must be set before withContext: if that call suspends, resumption re-enters
        // invokeSuspend and takes the first branch.
        this.suspended = true
        val outcome = ContextOps.withContext(context, block, this)
        val marker = COROUTINE_SUSPENDED
        // A suspension marker is handed straight back to the caller; any other value is the
        // block's finished result.
        if (outcome === marker) {
            return marker
        }
        return outcome
    }
}
