package app.fenvarex.player

/**
 * Response to a voice command.
 * Contains both a LunaCommand for the view to execute AND a user-facing message,
 * plus optional audio (format and base64 data) and the transcription.
 */
data class VoiceCommandResponse(
    val messageToUser: String,
    val command: LunaCommand,
    val audio_format: String? = null,
    val audio_base64: String? = null,
    val transcription: String? = null
)
