/*
 * Runs one of three coroutine bodies for CollectionsBrowseActivity, picking it by the kind that
 * CollectionsBrowseCoroutine passes through. Kinds 0 and 1 each observe the view model state
 * through StateSliceFlow, with selectors 1 and 2. Any other kind hands a HeroBindingTask to the
 * activity's loader.
 */
package unnamed

import app.fenvarex.player.ui.collections.CollectionsBrowseActivity
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Coroutine bodies run for CollectionsBrowseActivity, chosen by kind.
suspend fun CollectionsBrowseActivity.runCollectionsBrowse(kind: Int) {
    when (kind) {

        0 -> {
            val state = viewModel.value.state
            // distinctUntilChanged drops repeated values, so ObserverLoop only sees the slice when
            // it changes.
            val y = StateSliceFlow(state, 1.toByte()).distinctUntilChanged()
            y.collect(ObserverLoop(this, 0.toByte()))
        }

        1 -> {
            val state = viewModel.value.state
            val y = StateSliceFlow(state, 2.toByte()).distinctUntilChanged()
            y.collect(ObserverLoop(this, 1.toByte()))
        }

        else -> {
            val n = loader
            n.repeatWhenNotDestroyed(HeroBindingTask(this, null, 3.toByte()))
        }
    }
}

/** Launches runCollectionsBrowse with its kind; completion stays unused. */
class CollectionsBrowseCoroutine(
    private val activity: CollectionsBrowseActivity,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.runCollectionsBrowse(kind.toInt())
    }
}
