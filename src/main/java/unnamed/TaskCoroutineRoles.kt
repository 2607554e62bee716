/*
 * Runs one of several suspend blocks against target, chosen by kind, each written as a hand-built
 * coroutine state machine. invoke gets a fresh instance through create and drives invokeSuspend on
 * it. flag starts false and is set just before the block's one suspending call, so a resumption
 * re-enters invokeSuspend, sees flag true and only rethrows or carries on with the resumed result.
 * Kinds 1, 4, 6 and 12 return whatever their call returns, and the other branches end with Unit.
 * Any kind without its own branch goes to the else branch, which reads flag as an enabled value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.ComponentName
import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.fenvarex.player.CacheUtils
import app.fenvarex.player.SettingsActivity
import app.fenvarex.player.playback.multiview.MultiviewActivity
import app.fenvarex.player.ui.updates.AppUpdatesActivity
import java.io.File
import java.util.LinkedHashSet
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// unnamed.TaskCoroutine's kinds that nothing in the app creates (library copies: a flow map, a
// 6 s availability timeout, a result collector's timeout, content refreshes, WorkManager's ConstraintTrackingWorker
// step and RescheduleReceiver switch, runner, refresher, watcher and periodic steps). Left out; the
// kinds the app creates (0, 5, 9, 10, 13) stay in TaskCoroutine.
/** Suspend block shared by several call sites; [kind] selects which one runs against [target]. */
class TaskCoroutineRoles(
    val target: Any?,
    cont: Continuation<Any?>?,
    val kind: Byte,
) : SuspendLambda(2, cont), Function2<Any?, Any?, Any?> {
    // Set once the block has suspended; for kind 15 it carries the enabled state instead.
    var flag = false

    /**
     * Each invocation gets its own instance with the same target and kind, so flag starts false.
     * The exception is kind 15: its first argument must be a Boolean, and it becomes flag.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val task = TaskCoroutineRoles(target, completion as Continuation<Any?>, kind)
        if (kind.toInt() == 15) {
            task.flag = value as Boolean
        }
        return task as Continuation<Unit>
    }

    /**
     * p2 is the continuation to resume when the block ends. p1 is used only by create for kind 15.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val task = create(p1, p2 as Continuation<*>) as TaskCoroutineRoles
        return when (kind.toInt()) {
            // Kind 10 runs the block but reports COROUTINE_SUSPENDED whatever the block returned,
            // and kind 15 reports Unit. Every other kind passes the block's own result through.
            10 -> {
                task.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            15 -> {
                task.invokeSuspend(Result.success(Unit))
                Unit
            }
            else -> task.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Each branch calls result.getOrThrow() first, so a failure delivered on resumption is
     * rethrown rather than treated as success.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val target = target
        return when (kind.toInt()) {
            1 -> {
                if (flag) return result.getOrThrow()
                result.getOrThrow()
                // flag is set before v84.r is called with this as the continuation. If that call
                // suspends, the resumption takes the flag check above and returns the delivered
                // value instead of mapping the flow again.
                val flow = target as y81
                val mapped = rs(flow, 0)
                val block = AsyncBlock(2, null)
                flag = true
                v84.r(mapped, block, this)
            }
            2 -> {
                if (flag) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    flag = true
                    // On first entry the block waits through the call given 6000L and returns
                    // COROUTINE_SUSPENDED if that call suspends. Either way, the code below runs
                    // exactly once, after the wait.
                    if (ln2.t(6000L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val tracker = target as AvailabilityTracker
                // pendingCheck is cleared before the availability update, so the tracker no longer
                // refers to this job when it becomes UNAVAILABLE.
                tracker.pendingCheck = null
                tracker.updateAvailability(Availability.UNAVAILABLE)
                Unit
            }
            3 -> {
                if (flag) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    flag = true
                    if (ln2.t(6000L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val collector = target as ResultCollector
                val flags = collector.flags
                // timeout is cleared before the result is examined, so the collector no longer
                // refers to this job.
                collector.timeout = null
                val key = collector.currentKey
                if (key != null) {
                    val item = collector.currentResult
                    if (item != null) {
                        // An item is recorded only when the collector is enabled and its key is
                        // either unflagged or not yet in handledKeys. For example, a flagged key
                        // missing from handledKeys goes to repeatResults, an unflagged key goes to
                        // newResults and its registry bucket, and a flagged, handled key adds
                        // nothing but still reaches flush.
                        if (collector.enabled && (!(flags.lookup(key) as Boolean) || !collector.handledKeys.contains(key))) {
                            if (flags.lookup(key) as Boolean) {
                                collector.repeatResults.add(item)
                            } else {
                                collector.newResults.add(item)
                                val registry = collector.registry
                                val registryKey = collector.registryKey
                                if (registryKey != null) {
                                    val byKey = registry.resultsByKey
                                    var bucket: Any? = byKey[registryKey]
                                    // The bucket for registryKey is created on first use as a
                                    // LinkedHashSet, so an item is stored once per key in
                                    // insertion order. A null registryKey skips the registry
                                    // entirely.
                                    if (bucket == null) {
                                        bucket = LinkedHashSet<Any?>()
                                        byKey[registryKey] = bucket
                                    }
                                    (bucket as MutableCollection<Any?>).add(item)
                                }
                            }
                        }
                        // flush runs whenever both a key and a current result exist, even if
                        // nothing was added.
                        collector.flush()
                    }
                }
                Unit
            }
            4 -> {
                if (flag) return result.getOrThrow()
                result.getOrThrow()
                val repository = target as ContentRepository
                flag = true
                // The refresh result becomes this block's result. Setting flag first makes a
                // resumption return the resumed value instead of refreshing again.
                repository.refresh(this)
            }
            6 -> {
                if (flag) return result.getOrThrow()
                result.getOrThrow()
                val worker = target as ConstraintTrackingWorker
                flag = true
                // Same pattern as kind 4: the worker call's result, possibly COROUTINE_SUSPENDED,
                // is returned directly.
                worker.e(this)
            }
            7 -> {
                if (flag) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val runner = target as ActionRunner
                    flag = true
                    // The runner executes with RunOptions.DEFAULT, and the block ends with Unit
                    // whether or not the run suspended first.
                    if (runner.execute(RunOptions.DEFAULT, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }
            8 -> {
                if (flag) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val refresher = target as Refresher
                    flag = true
                    if (refresher.refresh(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }
            11 -> {
                if (flag) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val watcher = target as StateWatcher
                    val updates = watcher.updates
                    // Collects watcher.updates with a kind-11 CollectorLambda bound to the same
                    // watcher. The block ends only when that collection call returns.
                    val collector = CollectorLambda(watcher, 11)
                    flag = true
                    if (updates.a(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }
            12 -> {
                if (flag) return result.getOrThrow()
                result.getOrThrow()
                val deferred: vy1 = target as ab0
                flag = true
                // The target is cast to ab0 and used through vy1. The result of v, possibly
                // COROUTINE_SUSPENDED, is the block's result.
                deferred.v(this)
            }
            14 -> {
                if (flag) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val task = target as PeriodicTask
                    flag = true
                    if (task.execute(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }
            else -> {
                result.getOrThrow()
                // Here flag is the value create took from the caller, not a suspension marker.
                // This branch never suspends.
                val enabled = flag
                val context = target as Context
                val packageManager = context.packageManager
                // Passes the package manager, a ComponentName for RescheduleReceiver within this
                // context, the enabled value and u63.r to w63.a.
                w63.a(packageManager, ComponentName(context, RescheduleReceiver::class.java), enabled, u63.r)
                Unit
            }
        }
    }
}
