/*
 * A one-shot listener: the tile's first layout change posts a PlayerTileBindRunnable for the given
 * square and player.
 */
package app.fenvarex.player.multiview

/**
 * Waits for the tile's first layout, then posts the player binding.
 */
internal class PlayerTileLayoutListener(
    private val playerView: androidx.media3.ui.PlayerView,
    private val controller: MultiviewController,
    private val square: Int,
    private val player: androidx.media3.exoplayer.ExoPlayer
) : android.view.View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: android.view.View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first means later relayouts cannot queue more bind tasks.
        v.removeOnLayoutChangeListener(this)
        // Posting defers binding past this layout pass; the runnable re-checks ownership because
        // state may change first.
        playerView.post(PlayerTileBindRunnable(controller, square, player, playerView))
    }
}
