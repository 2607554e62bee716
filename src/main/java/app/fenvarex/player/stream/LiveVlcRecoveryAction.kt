/*
 * Four responses to a live VLC failure, from reopening to finishing VOD.
 */
package app.fenvarex.player.stream

internal enum class LiveVlcRecoveryAction {
    Reopen,
    FallbackToExo,
    ShowUnavailable,
    FinishVod,
}
