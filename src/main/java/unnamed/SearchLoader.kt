@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

/**
 * The multiview picker view model's suspend blocks, chosen by [kind]: 9 is its pager's loader (the category rows
 * of the playlist id it is invoked with), 10 loads the channels of the category in [request] and publishes them.
 */
internal class SearchLoader(
    @JvmField val model: SearchResultsViewModel,
    @JvmField val request: StringPair6?,
    cont: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : SuspendLambda(2, cont), Function2<Any?, Any?, Any?> {
    constructor(model: SearchResultsViewModel, cont: Continuation<Any?>?, kind: Byte) : this(model, null, cont, kind)

    // Set once the block has suspended.
    var flag = false

    // Kind 9: the playlist id the loader was invoked with.
    var argument: Any? = null

    /** Each call builds a fresh instance that carries its argument. */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val task = SearchLoader(model, request, completion as Continuation<Any?>, kind)
        task.argument = value
        return task as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val task = create(p1, p2 as Continuation<*>) as SearchLoader
        return task.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val source = model.scope
        return when (kind.toInt()) {
            9 -> {
                val loaded: Any?
                if (flag) {
                    loaded = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    flag = true
                    val key = argument as String?
                    loaded = (suspend { source.repository.load(key) }).startCoroutineUninterceptedOrReturn(this)
                    if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                source.toOptions(loaded as List<*>)
            }
            else -> {
                val state = model.stateFlow
                // A failure delivered on first entry is thrown here, outside the try, so only
                // failures from the load become the error state.
                if (!flag) result.getOrThrow()
                val channels = try {
                    val loaded: Any?
                    if (flag) {
                        loaded = result.getOrThrow()
                    } else {
                        flag = true
                        loaded = (suspend { source.repository.loadChannels(request) }).startCoroutineUninterceptedOrReturn(this)
                        if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    loaded as List<*>?
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
                if (channels != null) {
                    // The category's channels; loading ends.
                    state.update { PickerSnapshot.copy(it as PickerSnapshot, null, null, channels, false, false, 0, 71) }
                } else {
                    // A failed or empty-handed load: the channel pane shows the failure.
                    state.update { PickerSnapshot.copy(it as PickerSnapshot, null, null, null, true, false, 0, 79) }
                }
                Unit
            }
        }
    }
}
