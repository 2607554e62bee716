/*
 * Requires an utterance. Audio is included by default as female mp3 for android_tv, and the
 * screen, profile and location fields are optional.
 */
package app.fenvarex.player

data class VoiceCommandRequest(
    val utterance: String,
    val voice: String = "female",
    val audio_format: String = "mp3",
    val include_audio: Boolean = true,
    val platform: String = "android_tv",
    val current_screen: String? = null,
    val profile_id: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val city: String? = null
)
