/*
 * Builds a VlcStreamQuality for a libVLC player in one of two ways. The first reads size and
 * aspect fields from the player's private video helper. The second, used only if the first gives
 * nothing, parses a "WxH" pattern from a video track name. Both paths attach the same audio guess,
 * which comes from the first audio track description with a non-negative id. The result is null
 * when the helper yields no positive size and no track name matches.
 */
package app.fenvarex.player.stream.vlc

import java.util.regex.Pattern

import org.videolan.libvlc.MediaPlayer

/** Reads the video layout from libVLC's MediaPlayer.mVideoHelper by reflection, with best-effort audio labels. */
object VlcVideoLayoutReader {

    /**
     * The track-name reader runs only when the helper reader returns null, which also covers any
     * reflection failure.
     */
    fun read(player: MediaPlayer): VlcStreamQuality? = readFromVideoHelper(player) ?: readFromTrackDescriptions(player)

    private fun readFromVideoHelper(player: MediaPlayer): VlcStreamQuality? {
        // runCatching turns a missing field or a denied access into null. Because runCatching is
        // inline, the bare `return null` lines inside it leave the whole method.
        return runCatching {
            val f = MediaPlayer::class.java.getDeclaredField("mVideoHelper").apply { isAccessible = true }
            val helper = f.get(player) ?: return null
            // The visible size is preferred, and a non-positive value falls back to the full size.
            // For example, visible 0 and full 1920 give 1920.
            val vw = readIntField(helper, "mVideoVisibleWidth").takeIf { it > 0 } ?: readIntField(helper, "mVideoWidth")
            val vh = readIntField(helper, "mVideoVisibleHeight").takeIf { it > 0 } ?: readIntField(helper, "mVideoHeight")
            if (vw <= 0 || vh <= 0) return null
            // An unset or non-positive sample aspect ratio defaults to 1:1.
            val num = readIntField(helper, "mVideoSarNum").takeIf { it > 0 } ?: 1
            val den = readIntField(helper, "mVideoSarDen").takeIf { it > 0 } ?: 1
            val audio = parseAudioFromDescriptions(player.audioTracks)
            VlcStreamQuality(
                width = vw,
                height = vh,
                sarNum = num,
                sarDen = den,
                audioCodec = audio?.first,
                audioChannels = audio?.second ?: 0,
            )
        }.getOrNull()
    }

    /**
     * Throws when the field is absent. The caller's runCatching absorbs that.
     */
    private fun readIntField(obj: Any, name: String): Int {
        val f = obj.javaClass.getDeclaredField(name).apply { isAccessible = true }
        return f.getInt(obj)
    }

    /**
     * Matches text such as "1920x1080" or "1280 × 720", with two to five digits on each side.
     */
    private val RESOLUTION_IN_NAME = Pattern.compile("(\\d{2,5})\\s*[x×]\\s*(\\d{2,5})", Pattern.CASE_INSENSITIVE)

    private fun readFromTrackDescriptions(player: MediaPlayer): VlcStreamQuality? {
        val videoTracks = player.videoTracks ?: return null
        for (track in videoTracks) {
            // The first track whose name matches wins. The aspect is set to 1:1 because a name
            // carries no sample ratio.
            val m = RESOLUTION_IN_NAME.matcher(track.name)
            if (m.find()) {
                val w = m.group(1)?.toIntOrNull() ?: continue
                val h = m.group(2)?.toIntOrNull() ?: continue
                val audio = parseAudioFromDescriptions(player.audioTracks)
                return VlcStreamQuality(
                    width = w,
                    height = h,
                    sarNum = 1,
                    sarDen = 1,
                    audioCodec = audio?.first,
                    audioChannels = audio?.second ?: 0,
                )
            }
        }
        return null
    }

    private fun parseAudioFromDescriptions(tracks: Array<MediaPlayer.TrackDescription>?): Pair<String?, Int>? {
        if (tracks.isNullOrEmpty()) return null
        // Tracks with a negative id are skipped, so the guess comes from the first real track.
        val t = tracks.firstOrNull { it.id >= 0 } ?: return null
        val n = t.name.lowercase()
        // Order matters because "eac3" contains "ac3" and "dts-hd" contains "dts", so the longer
        // forms are tested first. For example, "E-AC-3 5.1" gives "eac3" with 6 channels.
        val codec = when {
            n.contains("eac3") || n.contains("ec-3") || n.contains("ec3") ||
                n.contains("e-ac3") || n.contains("e-ac-3") -> "eac3"
            n.contains("ac3") || n.contains("ac-3") -> "ac3"
            n.contains("dts-hd") || n.contains("dtsh") -> "dts-hd"
            n.contains("dts") -> "dts"
            n.contains("truehd") -> "truehd"
            n.contains("mp4a") || n.contains("aac") || n.contains("mpeg4") -> "aac"
            n.contains("opus") -> "opus"
            else -> null
        }
        // Unrecognised names default to 2 channels, so a non-null result always has at least 1
        // channel even when the codec is null.
        val channels = when {
            n.contains("7.1") || n.contains("8ch") -> 8
            n.contains("5.1") || n.contains("6ch") -> 6
            n.contains("stereo") || n.contains("2ch") || n.contains("2.0") -> 2
            n.contains("mono") || n.contains("1ch") -> 1
            else -> 2
        }
        return Pair(codec, channels)
    }
}
