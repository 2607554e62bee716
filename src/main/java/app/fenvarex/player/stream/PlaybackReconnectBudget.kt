/*
 * Sliding-window limit on reconnect attempts that forgets earlier attempts once playback advances
 * uninterrupted for stablePlaybackMs. Callers ask tryAcquire before reconnecting, report
 * recordPlaybackProgress while playing, and call recordPlaybackInterruption when playback stops.
 */
package app.fenvarex.player.stream

internal class PlaybackReconnectBudget(
    private val maxAttempts: Int,
    private val attemptWindowMs: Long,
    private val stablePlaybackMs: Long,
) {
    private val attemptTimesMs = ArrayDeque<Long>()
    private var progressStartedAtMs: Long? = null

    init {
        require(maxAttempts > 0) { "maxAttempts must be greater than zero" }
        require(attemptWindowMs > 0) { "attemptWindowMs must be greater than zero" }
        require(stablePlaybackMs > 0) { "stablePlaybackMs must be greater than zero" }
    }

    fun recordPlaybackProgress(nowMs: Long) {
        if (attemptTimesMs.isEmpty()) return
        val started = progressStartedAtMs
        // The first progress report, or a clock that went backwards, restarts the stability timer
        // instead of producing a negative span.
        if (started == null || nowMs < started) {
            progressStartedAtMs = nowMs
        } else if (nowMs - started >= stablePlaybackMs) {
            reset()
        }
    }

    fun recordPlaybackInterruption() {
        progressStartedAtMs = null
    }

    fun reset() {
        attemptTimesMs.clear()
        progressStartedAtMs = null
    }

    fun tryAcquire(nowMs: Long, attemptLimit: Int = maxAttempts): Boolean {
        require(attemptLimit in 1..maxAttempts) { "attemptLimit must be between one and maxAttempts" }
        // Evicts attempts at least one window old, e.g. window 60000, attempt at 1000, now 61000
        // drops it.
        while (attemptTimesMs.isNotEmpty() && nowMs - attemptTimesMs.first() >= attemptWindowMs) {
            attemptTimesMs.removeFirst()
        }
        if (attemptTimesMs.size >= attemptLimit) return false
        attemptTimesMs.addLast(nowMs)
        // Playback must prove stable again from scratch after each new attempt.
        progressStartedAtMs = null
        return true
    }
}
