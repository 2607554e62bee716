/*
 * Audio request options. Voice and format default to female and mp3, and the context fields
 * default to null.
 */
package app.fenvarex.player

data class VoiceAudioRequest(
    val voice: String = "female",
    val audioFormat: String = "mp3",
    val platform: String? = null,
    val currentScreen: String? = null,
    val profileId: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val city: String? = null
)
