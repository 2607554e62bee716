@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import app.fenvarex.player.CacheUtils
import app.fenvarex.player.ChangelogEntry
import app.fenvarex.player.SettingsActivity
import app.fenvarex.player.playback.multiview.MultiviewActivity
import app.fenvarex.player.ui.updates.AppUpdatesActivity
import app.fenvarex.player.ui.updates.AppUpdatesRepository
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** Suspend block shared by several call sites; [kind] selects which one runs against [target]. */
internal class TaskCoroutine(
    val target: Any?,
    cont: Continuation<Any?>?,
    val kind: Byte,
) : SuspendLambda(2, cont), Function2<Any?, Any?, Any?> {
    // Set once the block has suspended.
    var flag = false

    /** Each call builds a fresh instance, so flag starts false. */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val task = TaskCoroutine(target, completion as Continuation<Any?>, kind)
        return task as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val task = create(p1, p2 as Continuation<*>) as TaskCoroutine
        // Kind 10 always reports suspension because its collection never returns.
        return when (kind.toInt()) {
            10 -> {
                task.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> task.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * flag false means first entry; true means resumed after the single suspension point. On
     * resume, getOrThrow rethrows any failure the callee delivered.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val target = target
        return when (kind.toInt()) {
            0 -> {
                val activity = target as AppUpdatesActivity
                val loaded: Any?
                if (flag) {
                    loaded = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    flag = true
                    // The stored changelog, read off the main thread.
                    val block: suspend CoroutineScope.() -> Any? = { AppUpdatesRepository.loadInstant(activity) }
                    loaded = (suspend { withContext(Dispatchers.IO, block) }).startCoroutineUninterceptedOrReturn(this)
                    if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val list = loaded as List<*>?
                if (list != null) {
                    activity.renderReleases(list, true)
                }
                // The download is started whether or not a list was loaded; onDestroy cancels it.
                activity.job = AppUpdatesRepository.refresh(activity, CallbackAdapter(activity, 10) as (List<ChangelogEntry>) -> Unit)
                Unit
            }
            5 -> {
                val model = target as SearchResultsViewModel
                val state = model.stateFlow
                // A failure delivered on first entry is thrown here, outside the try, so only
                // failures from load become the error state.
                if (!flag) result.getOrThrow()
                // A failed load (other than cancellation) is shown as an error state.
                val list = try {
                    val loaded: Any?
                    if (flag) {
                        loaded = result.getOrThrow()
                    } else {
                        val repository = model.scope.repository
                        val id = model.sourceId
                        flag = true
                        loaded = (suspend { repository.load(id) }).startCoroutineUninterceptedOrReturn(this)
                        if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    loaded as List<*>?
                } catch (e: CancellationException) {
                    // Cancellation must propagate rather than be shown as a load error.
                    throw e
                } catch (e: Exception) {
                    null
                }
                if (list != null) {
                    val rows = model.scope.toOptions(list)
                    val preferred = rows.firstOrNull { (it as NameValueEntry).name == model.pendingQuery } as NameValueEntry?
                    val usable = rows.firstOrNull { !(it as NameValueEntry).isWatchlist() } as NameValueEntry?
                    val candidates = arrayOf(preferred, usable ?: rows.firstOrNull() as NameValueEntry?)
                    // Pick the first candidate that is not locked (the watchlist entry never is).
                    var chosen: NameValueEntry? = null
                    // Candidates are tried in order: the preferred row, then the first category
                    // row, or the first row when every row is the watchlist entry.
                    for (candidate in candidates.filterNotNull().distinct()) {
                        val option = candidate as NameValueEntry
                        var cached: Any? = model.lookup.lockedCategory(option.group, option.name)
                        if (option.isWatchlist()) {
                            cached = null
                        }
                        if (cached == null) {
                            chosen = option
                            break
                        }
                    }
                    // Rows are published before select runs. chosen stays null when every
                    // candidate is locked, and then nothing is selected.
                    state.update { PickerSnapshot.copy(it as PickerSnapshot, model.toItemModels(rows), null, null, false, false, 0, 93) }
                    if (chosen != null) {
                        model.fetchRemote(chosen)
                    }
                    Unit
                } else {
                    // Both a failed load and a load that returned null end here.
                    state.update { PickerSnapshot.copy(it as PickerSnapshot, null, null, null, true, false, 0, 79) }
                    Unit
                }
            }
            9 -> {
                if (flag) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val activity = target as MultiviewActivity
                    val events = activity.tiles.events
                    val collector = BrowseActionHandler(activity, 9)
                    flag = true
                    if ((suspend { events.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }
            10 -> {
                // Collects a flow that never completes.
                if (flag) {
                    result.getOrThrow()
                    // Getting past getOrThrow here would mean the endless collection returned
                    // normally, which its type rules out.
                    throw KotlinNothingValueException()
                }
                result.getOrThrow()
                // The channel picker follows its view model's state.
                val relay = target as ChannelPicker
                val events = relay.listener.state
                val collector = BrowseActionHandler(relay, 10)
                flag = true
                // COROUTINE_SUSPENDED is returned whatever collect returns.
                (suspend { events.collect(collector) }).startCoroutineUninterceptedOrReturn(this)
                COROUTINE_SUSPENDED
            }
            else -> {
                // Kind 13 (the settings screen); the kinds that nothing in the app creates stand in
                // TaskCoroutineRoles.
                val activity = target as SettingsActivity
                if (flag) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Cache clearing and file deletion run only on first entry, before the single
                    // suspension, so a resume does not repeat them. Failed deletes are ignored.
                    CacheUtils.clearAppCache(activity)
                    val cacheDir: File = activity.cacheDir
                    val files = cacheDir.walkTopDown().filter { it.isFile }.iterator()
                    while (files.hasNext()) {
                        (files.next() as File).delete()
                    }
                    val task = SettingsActions(activity, null, 0)
                    flag = true
                    val block = task as suspend CoroutineScope.() -> Any?
                    if ((suspend { withContext(Dispatchers.Main, block) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }
        }
    }
}
