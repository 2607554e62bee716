package app.fenvarex.player.stream

interface PlaybackLoadingScheduler {
    fun schedule(delayMs: Long, action: () -> Unit): PlaybackLoadingCancellation
}
