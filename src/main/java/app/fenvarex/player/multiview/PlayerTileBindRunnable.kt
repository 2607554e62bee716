/*
 * Performs the deferred attach of a square's player to its view and starts playback, but only if
 * the checks still pass when the task runs.
 */
package app.fenvarex.player.multiview


internal class PlayerTileBindRunnable(
    private val controller: MultiviewController,
    private val square: Int,
    private val player: androidx.media3.exoplayer.ExoPlayer,
    private val playerView: androidx.media3.ui.PlayerView
) : Runnable {
    /**
     * The === check compares instances, so if the square was given a different player after this
     * task was posted, the stale one stays unbound.
     */
    override fun run() {
        // Bind only if the square still owns this player and is not being handed to fullscreen
        if (!controller.isDestroying && controller.players[square] === player &&
            !controller.isSquareInFullscreenHandoff(square)) {
            playerView.player = player
            // Only an idle player needs prepare(); a player in any other state keeps it.
            if (player.playbackState == androidx.media3.common.Player.STATE_IDLE) {
                player.prepare()
            }
            player.setPlayWhenReady(true)
            player.play()
            controller.syncSquareAudio()
            controller.refreshVideoCapsForAllSquares()
        }
    }
}
