/*
 * Runs an action after a delay and returns a handle that cancels it.
 */
package app.fenvarex.player.stream

fun interface PlaybackLoadingScheduler {
    fun schedule(delayMs: Long, action: () -> Unit): PlaybackLoadingCancellation
}
