/*
 * Wraps PlaybackSource repository fetches: safeResult turns exceptions from fetchWatchlistSync
 * into a failed Result, while loadLiveTvCategories returns the repository's result unchanged.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope

suspend fun safeResult(source: PlaybackSource, path: String): Result<Any?> {
    return try {
        Result.success(coroutineScope { source.repository.fetchWatchlistSync(path) })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}

suspend fun loadLiveTvCategories(source: PlaybackSource, path: String): LoadResult? {
    val repository = source.repository
    return repository.getLiveTvCategories(path)
}
