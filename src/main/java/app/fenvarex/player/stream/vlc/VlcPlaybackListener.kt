package app.fenvarex.player.stream.vlc

/**
 * Lifecycle callbacks from [FenvarexVlcPlayer] libVLC events.
 */
interface VlcPlaybackListener {
    fun onVlcReady()
    fun onVlcEnded()
    fun onVlcError(message: String, throwable: Throwable? = null)
    /**
     * Buffering, track, and log callbacks default to no-ops. Only ready, ended, and error must be
     * implemented.
     */
    fun onVlcBuffering(isBuffering: Boolean) {}
    fun onVlcTracksUpdated() {}

    /** Native libVLC log line. */
    fun onVlcLog(level: Int, message: String) {}
}
