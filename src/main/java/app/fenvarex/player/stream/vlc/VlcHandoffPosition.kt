package app.fenvarex.player.stream.vlc

/**
 * Resolves the start position when handing playback off to VLC.
 */
object VlcHandoffPosition {
    fun resolve(
        isActiveMedia: Boolean,
        lastKnownPositionMs: Long,
        savedProgressMs: () -> Long,
    ): Long = when {
        // Already-active media always resolves to 0, whatever position is known.
        isActiveMedia -> 0L
        lastKnownPositionMs > 0L -> lastKnownPositionMs
        else -> savedProgressMs().coerceAtLeast(0L)
    }

    /**
     * Whether playback should seek after the initial play.
     */
    fun seekAfterInitialPlay(
        resumePositionMs: Long,
        forceSoftwareDecode: Boolean,
        isMp4Url: Boolean,
    ): Boolean = resumePositionMs > 0L && !forceSoftwareDecode && isMp4Url
}
