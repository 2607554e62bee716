package app.fenvarex.player.stream

interface PlaybackLoadingCancellation {
    fun cancel()
}
