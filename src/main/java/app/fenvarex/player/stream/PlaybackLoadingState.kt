/*
 * Delay in milliseconds before a cover still shown after ready is hidden.
 */
package app.fenvarex.player.stream

const val PLAYBACK_COVER_READY_FALLBACK_MS = 1_000L
