package app.fenvarex.player

/**
 * The command part of a voice assistant reply (VoiceCommandResponse.command), for the view to
 * carry out. Nothing reads its fields yet: the voice screen that acts on it is not in the source.
 */
class LunaCommand
