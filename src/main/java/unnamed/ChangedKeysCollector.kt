/*
 * Two collectors share one a91 implementation, and kind chooses which one runs. Kind 0 handles
 * each incoming value by first dealing with the job kept in state, then launching a new child in
 * the scope for that value. Kind 1 takes successive IntArray snapshots and sends downstream the
 * set of names whose watched slot changed since the snapshot kept in state. Both keep their only
 * memory between calls in the shared Ref, so calls must come one after another.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

/**
 * Kind 0 keeps a CoroutineScope in scope and a q10 in payload. Kind 1 keeps the names in scope and
 * the IntArray of slot positions in payload, and the casts in j and collectChanges rely on this
 * pairing.
 */
class ChangedKeysCollector private constructor(
    val kind: Byte,
    val state: Ref.ObjectRef<Any?>,
    val downstream: a91,
    val scope: Any,
    val payload: Any,
) : a91 {
    constructor(
        state: Ref.ObjectRef<Any?>,
        scope: CoroutineScope,
        payload: q10,
        downstream: a91,
    ) : this(0, state, downstream, scope, payload)

    constructor(
        state: Ref.ObjectRef<Any?>,
        downstream: a91,
        names: Array<String>,
        indices: IntArray,
    ) : this(1, state, downstream, names, indices)

    /**
     * Example: names ["a","b"], payload [0,2], stored [5,7,9], new [5,7,4]. Slot 0 matches and
     * slot 2 differs, so {"b"} is sent. The first call, with state still null, sends every name.
     */
    fun collectChanges(indices: IntArray, continuation: Continuation<*>): Any? {
        var collector = this
        var current = indices
        val names = scope as Array<String>
        val frame: yt4
        // A frame with the sign bit set is a resumption of this call, and clearing the bit leaves
        // the label to pick the branch.
        if (continuation is yt4 && (continuation.r and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.r = frame.r - Int.MIN_VALUE
        } else {
            frame = yt4(this, continuation)
        }
        val outcome = frame.p
        when (frame.r) {
            0 -> {
                xh1.F(outcome)
                if (state.element == null) {
                    val changed = names.toSet()
                    // The receiver and the array are saved in the frame so that the resumed call
                    // can still store the array after downstream suspends.
                    frame.n = this
                    frame.o = indices
                    frame.r = 1
                    if (downstream.j(changed, frame) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    val previous = payload as IntArray
                    val updates =
                        ArrayList<String>().apply {
                            for ((i, name) in names.withIndex()) {
                                val stored = checkNotNull(state.element) as IntArray
                                if (stored[previous[i]] != indices[previous[i]]) {
                                    add(name)
                                }
                            }
                        }
                    // When nothing changed, nothing is emitted, but the new array is still stored.
                    if (updates.isNotEmpty()) {
                        val changed = updates.toSet()
                        frame.n = this
                        frame.o = indices
                        frame.r = 2
                        if (downstream.j(changed, frame) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
            }
            1, 2 -> {
                current = frame.o
                collector = frame.n
                xh1.F(outcome)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // This line is reached only after downstream returns normally, so a throwing downstream
        // leaves the old snapshot in place for the next comparison.
        collector.state.element = current
        return Unit
    }

    override fun j(value: Any?, continuation: Continuation<*>): Any? {
        if (kind.toInt() == 0) {
            var current = value
            val frame: o10
            if (continuation is o10 && (continuation.q and Int.MIN_VALUE) != 0) {
                frame = continuation
                frame.q = frame.q - Int.MIN_VALUE
            } else {
                frame = o10(this, continuation)
            }
            val outcome = frame.o
            // Label 1 means the wait on the old job has finished, and the value saved before
            // suspending is restored.
            if (frame.q != 0) {
                if (frame.q != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                current = frame.n
                xh1.F(outcome)
            } else {
                xh1.F(outcome)
                // Cancel the previous child and wait for it before starting the next one.
                val job = state.element as ny1?
                if (job != null) {
                    job.e(b30("Child of the scoped flow was cancelled"))
                    frame.n = current
                    frame.q = 1
                    if (job.F(frame) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            }
            // The new job starts UNDISPATCHED, so its block runs on this thread until it first
            // suspends. The job is kept so that the next value can end it.
            state.element =
                v84.J(
                    scope as CoroutineScope,
                    null,
                    CoroutineStart.UNDISPATCHED,
                    n10(payload as q10, downstream, current, null),
                    1,
                )
            return Unit
        } else {
            return collectChanges(value as IntArray, continuation)
        }
    }
}
