/*
 * Runs one of two coroutine bodies for a media view, fixed by the constructor used. The first
 * constructor sets kind to 0, which collects viewModel.state into a ViewStateCollector built from
 * view, host and listener. The second takes the same objects in a different order and sets kind to
 * 1, which hands host.activity and a GridSection built from them to th1.A.
 */
package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MediaOverlayBinder : suspend (CoroutineScope) -> Unit {

    val kind: Byte
    val viewModel: MediaViewModel
    val view: View
    val listener: MediaListener
    val host: ReminderHolder

    constructor(
        viewModel: MediaViewModel,
        view: View,
        host: ReminderHolder,
        listener: MediaListener,
        continuation: Continuation<*>?,
    ) {
        this.kind = 0
        this.viewModel = viewModel
        this.view = view
        this.host = host
        this.listener = listener
    }

    constructor(
        host: ReminderHolder,
        viewModel: MediaViewModel,
        view: View,
        listener: MediaListener,
        continuation: Continuation<*>?,
    ) {
        this.kind = 1
        this.host = host
        this.viewModel = viewModel
        this.view = view
        this.listener = listener
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val flow = viewModel.state
                val collector = ViewStateCollector(view, host, listener, 1)
                // collect suspends for as long as the state flow keeps emitting, so this branch
                // does not return before that flow completes.
                flow.collect(collector)
            }
            else -> {
                val owner = host.activity
                val block = GridSection(host, viewModel, view, listener, null)
                th1.A(owner, block)
            }
        }
    }
}
