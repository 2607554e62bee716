/*
 * Waits before retrying a failed check for unfinished work. invoke builds a fresh instance holding
 * the error and the attempt count, and that instance logs the error, suspends for the delay and
 * then returns true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import androidx.work.Logger
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.delay

internal class UnfinishedWorkChecker(
    arity: Int,
    cont: Continuation<Any?>?,
) : SuspendLambda(arity, cont), Function4<Any?, Any?, Any?, Any?, Any?> {
    var started = false
    var exception: Throwable? = null
    var attemptNumber: Long = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (started) {
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val e = exception
            val attempt = attemptNumber

            // exception must not be null, because a null value throws here before any delay.
            Logger.get().error(WorkListenerConfig.TAG, "Cannot check for unfinished work", e!!)
            // Back off linearly with the attempt count, capped at the configured maximum.
            val nextDelay = minOf(attempt * 30000L, WorkListenerConfig.TIMEOUT_MS.toLong())
            started = true
            if ((suspend { delay(nextDelay) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // true is returned both when the delay finishes without suspending and when the call
        // resumes after it.
        return true
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val ox = UnfinishedWorkChecker(4, p4 as Continuation<Any?>)
        ox.exception = p2 as Throwable?
        ox.attemptNumber = (p3 as Number).toLong()
        return ox.invokeSuspend(Result.success(Unit))
    }
}
