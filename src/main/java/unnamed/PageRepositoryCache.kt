/*
 * Memoizes list requests per path and shares one in-flight request among concurrent callers for
 * the same path. A null path and an empty path use the same key. Successful results stay in
 * resultCache for the object's lifetime, while failures are rethrown by getOrThrow and are not
 * cached. resolve checks the cached list before it fetches.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class PageRepositoryCache(
    val repository: ApiRepository,
    val scope: CoroutineScope,
    val sourceId: String,
) {

    val resultCache = HashMap<String, List<Any>>()
    val inFlight = HashMap<String, Deferred<Result<List<Any>>>>()

    companion object {
        val helper = NoOpMediaDrmAndPool()
        val reservedPaths: Set<String> = setOf("manage", "multiview", "watchlist")
    }

    suspend fun fetchList(path: String?): List<Any> {
        val key = path.orEmpty()

        resultCache[key]?.let { return it }

        // A finished request is dropped so that it is started again
        val existing = inFlight[key]
        // A completed deferred means no caller stored its result, for example because it failed,
        // so a new request replaces it.
        if (existing != null && existing.isCompleted) {
            inFlight.remove(key)
        }

        val deferred = inFlight.getOrPut(key) {
            // The request runs in the class's scope, so cancelling one waiting caller does not
            // cancel the shared request.
            scope.async { repository.requestEndpoint(path) }
        }

        val result = deferred.await().getOrThrow()
        resultCache[key] = result
        return result

    }

    /**
     * Any failure other than cancellation becomes null, and cancellation is rethrown so the caller
     * still stops.
     */
    suspend fun loadConfig(): PageConfig? = try {
        repository.fetchConfig()
    } catch (ce: CancellationException) {
        throw ce
    } catch (e: Exception) {
        null
    }

    /**
     * Never starts a request, and returns null when the path has not been fetched yet.
     */
    fun findCached(path: String?, name: String?, key: String): String? {
        val list = resultCache[path.orEmpty()]
        return if (list != null) helper.findValueByKey(name, key, list) else null
    }

    suspend fun resolve(path: String?, name: String, key: String): String? {
        findCached(path, name, key)?.let { return it }
        return helper.findValueByKey(name, key, fetchList(path))
    }
}
