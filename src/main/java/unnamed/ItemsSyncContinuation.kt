/*
 * Runs one fetch of item entries and applies it to the owning controller only if the controller
 * still expects this request. A fetch failure other than cancellation becomes null and leaves the
 * controller unchanged. On success it marks the controller ready, gives the item ids to the
 * selection and cancels the loader. For a refresh, it also cancels any pending job and dispatches
 * the first entry to the player.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class ItemsSyncContinuation(
    val owner: ItemListController,
    val key: FetchParams,
    val source: ItemKey,
    val refresh: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val list = try {
            owner.apiHandler.fetch(key, ActionDispatcher2(owner, key, source, 7)) as List<ItemEntry>
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            null
        }

        // A newer request replaces lastRequestKey, so a result that arrives for an older key is
        // dropped here.
        if (owner.lastRequestKey == key && list != null) {
            owner.ready = true
            val sel = owner.selection

            // The ids keep the fetched order, and the list is created at the final size.
            val items = list.mapTo(ArrayList(list.size)) { it.id }

            // Falls back to the requested item when nothing is selected yet
            val callback = owner.cache.callback as ItemKey? ?: owner.resolveCallback() ?: source
            sel.setItems(items, callback)

            owner.loader.cancel()

            if (refresh) {
                // An empty list sends no command to the player.
                list.firstOrNull()?.let { entry ->
                    val command = DashSourceHolder(entry.id, owner.lastRequestKey)
                    val pending = owner.pendingState

                    val existingJob = pending.job
                    // The stats overlay is reset only when a job was pending: slowRefresh is
                    // cleared and the current playback state and retry flag are pushed again.
                    if (existingJob != null) {
                        existingJob.cancel()
                        pending.job = null
                        pending.target = null

                        val statsOverlay = pending.host.provider.get() as PlaybackStatsOverlay
                        if (statsOverlay.slowRefresh != null) {
                            statsOverlay.slowRefresh = null
                            statsOverlay.updateState(
                                playbackState = statsOverlay.playbackState,
                                retryPending = statsOverlay.retryPending,
                            )
                        }
                    }

                    owner.player.dispatch(command)
                    owner.scheduler.flush()
                }
            }
        }
    }
}
