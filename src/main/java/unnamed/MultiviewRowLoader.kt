package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The multiview picker's row loader (SearchResultsViewModel.pager): loadRows(key) cancels the running load [job] and
 * starts [loader] for key in [scope]; the rows it returns go to [onRows] (StateUpdater 0, which flags them again
 * against the current locks), a failure other than cancellation to [onFailure]. [lock] is the shared object the view
 * model hands it.
 */
class MultiviewRowLoader(
    @JvmField val loader: Any,
    @JvmField val scope: CoroutineScope,
    @JvmField val lock: Any?,
    @JvmField val onFailure: ValueTransform,
    @JvmField val onRows: ValueTransform,
) {
    @JvmField
    var job: Job? = null

    fun loadRows(key: String?) {
        job?.cancel()
        val load = loader as suspend (String?) -> Any?
        job = scope.launch {
            val rows = try {
                load(key)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onFailure.invoke(e)
                return@launch
            }
            onRows.invoke(rows)
        }
    }
}
