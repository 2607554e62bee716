/*
 * Reports a recovery once playback has been requested yet stalled continuously for timeoutMs. Any
 * call without a requested, stalled state clears the start time, and firing clears it too, so the
 * next recovery needs a full new timeout.
 */
package app.fenvarex.player.stream

internal class PlaybackStallTracker(private val timeoutMs: Long) {
    private var stalledSinceMs: Long? = null

    init {
        require(timeoutMs > 0) { "timeoutMs must be greater than zero" }
    }

    fun shouldRecover(
        nowMs: Long,
        playbackRequested: Boolean,
        stalled: Boolean,
    ): Boolean {
        if (!playbackRequested || !stalled) {
            reset()
            return false
        }

        val stalledSince = stalledSinceMs
        if (stalledSince == null || nowMs < stalledSince) {
            stalledSinceMs = nowMs
            return false
        }

        if (nowMs - stalledSince < timeoutMs) return false
        stalledSinceMs = null
        return true
    }

    fun reset() {
        stalledSinceMs = null
    }
}
