/*
 * Plain size, sample aspect ratio and audio guess for a libVLC stream.
 */
package app.fenvarex.player.stream.vlc

data class VlcStreamQuality(
    val width: Int,
    val height: Int,
    val sarNum: Int,
    val sarDen: Int,
    val audioCodec: String?,
    val audioChannels: Int,
)
