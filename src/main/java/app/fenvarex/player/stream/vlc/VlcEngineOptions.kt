/*
 * Builds the libVLC instance options: fixed decoder, audio, stats and video output flags, a
 * loop-filter skip level picked from device capability, an optional audio session id, log
 * verbosity and the stored caption style. Options that take a value are added as separate flag and
 * value entries, so each pair must stay adjacent.
 */
package app.fenvarex.player.stream.vlc

import android.content.Context
import android.media.AudioManager
import app.fenvarex.player.DeviceCapabilities
import app.fenvarex.player.stream.vlcHttpUserAgentOption

internal object VlcEngineOptions {
     fun generateAudiotrackSessionId(context: Context): Int {
        val am = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        // Yields 0 when the audio service is missing or the id request fails; libOptions treats 0
        // as no session and omits the flag.
        return am?.generateAudioSessionId()?.takeIf { it != AudioManager.ERROR }
            ?: 0
    }

    fun libOptions(context: Context, audiotrackSessionId: Int): List<String> =
        buildList {
            add("--audio-time-stretch")
            // Skip more of the libavcodec loop filter on weak hardware.
            add("--avcodec-skiploopfilter")
            add(
                when {
                    DeviceCapabilities.isWeak -> "4"
                    // Only weak devices get level 4; all others get 1.
                    DeviceCapabilities.isWeakOrMedium -> "1"
                    else -> "1"
                },
            )
            add("--avcodec-skip-frame")
            add("0")
            add("--avcodec-skip-idct")
            add("0")
            add("--subsdec-encoding")
            add("")
            add("--stats")
            add("--audio-resampler")
            add("soxr")
            if (audiotrackSessionId != 0) {
                add("--audiotrack-session-id=$audiotrackSessionId")
            }
            // Tries android_display first, then falls back to the none output.
            add("--vout=android_display,none")
            addAll(nativeLoggingOptions())
            addAll(VlcCaptionStyleOptions.libOptions(context))
        }

    /** Native logging options for libVLC init. */
    internal fun nativeLoggingOptions(): List<String> = listOf("--verbose=0")

    /** LibVLC HTTP user-agent option. */
    internal fun httpUserAgentOption(userAgent: String): String =
        vlcHttpUserAgentOption(userAgent)

    /** Per-media network options; currently none. */
    internal fun mediaNetworkOptions(): List<String> = emptyList()
}
