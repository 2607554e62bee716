/*
 * Three causes that can trigger live VLC failure handling.
 */
package app.fenvarex.player.stream

internal enum class LiveVlcFailureTrigger {
    StartupTimeout,
    DecodedButNeverDisplayed,
    Recoverable,
}
