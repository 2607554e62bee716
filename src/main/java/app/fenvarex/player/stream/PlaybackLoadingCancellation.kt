/*
 * Handle that cancels a pending delayed action from the scheduler.
 */
package app.fenvarex.player.stream

fun interface PlaybackLoadingCancellation {
    fun cancel()
}
