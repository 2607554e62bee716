/*
 * Starts one of four collection jobs on a ViewModelFragment, chosen by kind. Kinds 0 and 1 call
 * the host's own collectors, and kind 2 collects the "collection" bookmark flow into a
 * SeedCollector. Any other kind runs a LoadCollector through AppUtils.repeatOnLifecycle on the
 * view lifecycle owner. The started flag limits each instance to one run.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class PagedLoader(
    val host: ViewModelFragment,
    val kind: Byte,
) {
    var started = false

    suspend fun run(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> { if (!started) {
                started = true
                host.collectSharedEvents()
            } }
            1 -> { if (!started) {
                started = true
                host.collectState()
            } }
            2 -> { if (!started) {
                started = true
                // One mutable holder, starting as EmptyCollection, is handed to the SeedCollector,
                // so every emission of this collection sees the same element.
                val seed = Ref.ObjectRef<Any?>()
                seed.element = EmptyCollection
                val stateSource = BookmarkStore.bookmarkFlow("collection")
                val asState = LeagueScheduleUtils.ensureWrapped(stateSource)
                asState.collect(SeedCollector(seed, host, 2))
            } }
            else -> { if (!started) {
                started = true
                val owner = host.viewLifecycleOwner
                val block = LoadCollector(host, null, 1)
                AppUtils.repeatOnLifecycle(owner, block)
            } }
        }
    }
}
