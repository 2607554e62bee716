/*
 * prefetchHlsPlaylist decodes a channel's Base64 stream URL, drops it unless it looks like HLS,
 * and skips URLs warmed within the last 90 seconds. It then enqueues a GET while keeping at most
 * two calls tracked. A single lock guards both the call queue and the URL-to-timestamp map, and
 * the OkHttp callbacks that remove finished calls take the same lock. Cancellation happens after
 * the lock is released.
 */
package app.fenvarex.player.stream

import app.fenvarex.player.EpgChannel
import app.fenvarex.player.JwtUtils
import app.fenvarex.player.NetworkHelper
import app.fenvarex.player.StreamUtils
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Fetches live HLS playlists in the background to warm the connection. The response
 * body is discarded. In-flight calls are cancelled and all state is cleared on [onDestroy].
 */
internal class LiveChannelPrefetcher(private val session: PlayerSession) : PlayerLifecycle {
    private companion object {
        /** Whether adjacent-channel prefetch is enabled; currently off. */
        const val ENABLED: Boolean = false

        /** 90 seconds. */
        const val PREFETCH_TTL_MS = 90_000L

        /** Maximum in-flight prefetch calls across all channels. */
        const val MAX_IN_FLIGHT = 2

        /** Maximum distinct playlist URLs retained in recentlyPrefetched. */
        const val MAX_CACHE_SIZE = 40
    }

    /**
     * Created on first use, so no client is built unless a prefetch actually runs.
     */
    private val client: OkHttpClient by lazy { NetworkHelper.getSafeOkHttpClient() }

    private val lock = Any()
    /**
     * Tracked calls in enqueue order, oldest first, so the cap evicts the oldest.
     */
    private val calls = ArrayDeque<Call>()
    /**
     * Maps a decoded URL to its last-warm time in ms. The map is insertion-ordered, and re-warming
     * an existing URL keeps its original position.
     */
    private val recentlyPrefetched: LinkedHashMap<String, Long> = LinkedHashMap()

    override fun onDestroy() {
        val callsToCancel: List<Call>
        synchronized(lock) {
            callsToCancel = calls.toList()
            calls.clear()
            recentlyPrefetched.clear()
        }
        // Cancelled calls report through onFailure, whose remove then finds nothing because the
        // queue was already cleared.
        callsToCancel.forEach { it.cancel() }
    }

    /** Currently does nothing. */
    fun prefetchAdjacent(reason: String) {
    }

    private fun prefetchHlsPlaylist(channel: EpgChannel, reason: String) {
        val hlsStreamUrl = channel.hlsStreamUrl
            ?.takeIf { !it.isBlank() }
            ?: return
        val decodedUrl = JwtUtils.decodeBase64(hlsStreamUrl)
            ?.takeIf { !it.isBlank() && StreamUtils.isHlsDecodedUrl(it) }
            ?: return

        val now = System.currentTimeMillis()
        val shouldFetch = synchronized(lock) {
            val lastWarm = recentlyPrefetched[decodedUrl]
            // A URL warmed at 0 and requested again at 60_000 is skipped. At 90_000 the difference
            // is no longer below the TTL, so it is fetched.
            if (lastWarm != null && now - lastWarm < PREFETCH_TTL_MS) {
                false
            } else {
                // The timestamp is stored before the request is sent, so a failed fetch still
                // blocks retries of that URL for the TTL.
                recentlyPrefetched[decodedUrl] = now
                trimPrefetchCacheLocked(now)
                true
            }
        }
        if (!shouldFetch) return

        val request = Request.Builder()
            .url(decodedUrl)
            .header("Accept-Encoding", "identity")
            .header("X-Fenvarex-Prefetch", reason)
            .build()

        val call = client.newCall(request)
        val callsToCancel = mutableListOf<Call>()
        synchronized(lock) {
            calls.addLast(call)
            // With a cap of 2, adding a third call evicts the oldest, which is then cancelled
            // outside the lock.
            while (calls.size > MAX_IN_FLIGHT) {
                calls.removeFirstOrNull()?.let(callsToCancel::add)
            }
        }
        callsToCancel.forEach { it.cancel() }

        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runCatching { synchronized(lock) { calls.remove(call) } }
            }

            override fun onResponse(call: Call, response: Response) {
                // Closing the response unread releases its connection back to the client.
                response.close()
                runCatching { synchronized(lock) { calls.remove(call) } }
            }
        })
    }

    /** Caller must hold [lock]. */
    private fun trimPrefetchCacheLocked(now: Long) {
        val iterator = recentlyPrefetched.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            // Entries older than the TTL are dropped. While the map holds more than 40 entries,
            // each visited entry is dropped as well, earliest-inserted first, so 41 fresh entries
            // lose only the first.
            if (now - entry.value > PREFETCH_TTL_MS || recentlyPrefetched.size > MAX_CACHE_SIZE) {
                iterator.remove()
            }
        }
    }
}
