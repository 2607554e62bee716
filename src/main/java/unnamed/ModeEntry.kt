package unnamed

/**
 * A channel's remembered stream format and the wall-clock time (epoch ms) it was stored; the store
 * holds it as "<format name>@<millis>" (TextSettings.parse).
 */
data class ModeEntry(val format: CacheEntry2, val timestamp: Long)
