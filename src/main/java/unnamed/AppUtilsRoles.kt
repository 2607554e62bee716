/*
 * Reads an ExoPlayer's playing flag, position, video and audio formats, buffering figures and
 * decoder counters into one PlayerState2, with the caller's l stored as the last field.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer

/**
 * AppUtils' snapshot of a player's state for the playback diagnostics (PlayerState2), which only the left-out
 * PlaybackSession2 calls.
 */
class AppUtilsRoles {
    companion object {
        @JvmStatic
        fun snapshotPlayerState(player: ExoPlayer, l: Long): PlayerState2 {
            val engine = player
            val counters = engine.videoDecoderCounters
            if (counters != null) {
                synchronized(counters) {
                }
            }
            val playing = engine.isPlaying
            val currentPosition = engine.currentPosition
            val format = engine.videoFormat
            val hasAudio = engine.audioFormat != null
            // With no decoder counters, the rendered and dropped buffer counts read 0.
            val rendered = counters?.renderedOutputBufferCount ?: 0
            val dropped = counters?.droppedBufferCount ?: 0
            val buffered = engine.bufferedPosition
            val duration = engine.duration
            // -9223372036854775807 is media3's C.TIME_UNSET, so an unknown duration is stored as
            // null rather than as that marker.
            val knownDuration = if (duration != -9223372036854775807L) duration else null
            val totalBuffered = engine.totalBufferedDuration

            return PlayerState2(
                playing,
                currentPosition,
                format,
                hasAudio,
                rendered,
                dropped,
                buffered,
                knownDuration,
                totalBuffered,
                l
            )
        }
    }
}
