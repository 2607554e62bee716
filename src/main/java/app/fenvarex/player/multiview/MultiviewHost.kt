package app.fenvarex.player.multiview

import androidx.media3.exoplayer.ExoPlayer

import app.fenvarex.player.EpgChannel

/**
 * Host contract for multiview grid and fullscreen playback.
 */
interface MultiviewHost {
    /**
     * Defaults: not embedded, and both hooks return false unless a host overrides them.
     */
    val isEmbeddedInStream: Boolean get() = false
    fun onMultiviewOpenNavigation(): Boolean = false
    fun onMultiviewBackPressed(): Boolean = false

    /**
     * Shows the grid tile's [player] for [channel] in fullscreen.
     */
    fun expandTileToFullscreen(square: Int, player: ExoPlayer, channel: EpgChannel)
    fun onCollapseFromFullscreen(square: Int)
}
