package app.fenvarex.player.ui.appmessage

import app.fenvarex.player.AppMessage
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * In-memory queue of pending [AppMessage]s, keyed by message id. A message whose id is
 * already pending is ignored. Acked ids go into a short-lived "recently acked" set so
 * they are not enqueued again right after the user dismissed them.
 */
object AppMessageQueue {

    /**
     * Insertion order is kept, so peek returns the oldest pending message.
     */
    private val queue = LinkedHashMap<String, AppMessage>()
    private val recentlyAcked = ConcurrentHashMap<String, Long>()  // id → expiryMs
    private val lock = Any()

    fun enqueue(messages: List<AppMessage>) {
        synchronized(lock) {
            purgeRecentlyAcked()
            for (m in messages) {
                // Acked at t, a re-sent id is ignored until t+30s and enqueued again after that.
                if (recentlyAcked.containsKey(m.id)) continue  // already acked recently — ignore
                if (queue.containsKey(m.id)) continue // already pending — dedupe
                queue[m.id] = m
            }
        }
    }

    fun markAcked(id: String) {
        synchronized(lock) {
            queue.remove(id)
            recentlyAcked[id] = System.currentTimeMillis() + RECENTLY_ACKED_TTL_MS
        }
    }

    fun peek(): AppMessage? = synchronized(lock) { queue.values.firstOrNull() }

    fun size(): Int = synchronized(lock) { queue.size }

    /**
     * Also forgets recently acked ids, so they can be enqueued again at once.
     */
    fun clear() = synchronized(lock) { queue.clear(); recentlyAcked.clear() }

    private fun purgeRecentlyAcked() {
        val now = System.currentTimeMillis()
        // Expired entries are only purged here, on enqueue. An expiry equal to now counts as
        // expired.
        recentlyAcked.entries.removeAll { it.value <= now }
    }

    private const val RECENTLY_ACKED_TTL_MS = 30_000L
}
