/*
 * Runs CoroutineWorker.doWork on a given worker as a hand-built suspend lambda and returns either
 * its result or COROUTINE_SUSPENDED. invoke makes a fresh instance through create and enters its
 * invokeSuspend with Unit. The resumed flag separates the first entry, which starts doWork, from
 * later resumptions, which return the delivered result. The Suppress annotation allows use of
 * SuspendLambda, which is internal to the standard library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.work.CoroutineWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Arity 2 matches Function2, whose arguments are the scope and the completion continuation.
 */
internal class DoWorkCoroutine(
    private val worker: CoroutineWorker,
    completion: Continuation<Any?>?,
    private val mode: Byte,
) : SuspendLambda(2, completion), Function2<CoroutineScope?, Any?, Any?> {
    /**
     * Mode 0 throws away invokeSuspend's value and returns Unit.
     */
    override fun invoke(p1: CoroutineScope?, p2: Any?): Any? = when (mode.toInt()) {
        0 -> {
            (create(p1, p2 as Continuation<*>) as DoWorkCoroutine).invokeSuspend(Result.success(Unit))
            Unit
        }
        else -> (create(p1, p2 as Continuation<*>) as DoWorkCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * Starts false on every instance, because create always builds a new one.
     */
    private var resumed: Boolean = false
    /**
     * Copies worker and mode, so the new instance behaves like this one.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> = DoWorkCoroutine(worker, completion as Continuation<Any?>?, mode)

    // Mode 0 has no work to run; any other mode runs the worker's doWork.
    override fun invokeSuspend(result: Result<Any?>): Any? = when (mode.toInt()) {
        0 -> if (resumed) {
            if (resumed) {
                result.getOrThrow()
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                null
            }
        } else {
            result.getOrThrow()
            resumed = true
            throw IllegalStateException("Not implemented")
            null
        }
        else -> if (resumed) {
            if (resumed) {
                result.getOrThrow()
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                null
            }
        } else {
            result.getOrThrow()
            // Set before doWork starts, so a later resumption after suspension takes the branch
            // that only unwraps the result.
            resumed = true
            // Runs doWork with this object as its continuation; if doWork suspends, resuming this
            // object re-enters invokeSuspend with the outcome.
            val outcome: Any? = CoroutineWorker::doWork.startCoroutineUninterceptedOrReturn(worker, this)
            if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else outcome
        }
    }
}
