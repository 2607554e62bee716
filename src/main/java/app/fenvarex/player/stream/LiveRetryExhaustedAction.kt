/*
 * Two outcomes available once live retries run out.
 */
package app.fenvarex.player.stream

internal enum class LiveRetryExhaustedAction {
    Escalated,
    ShowUnavailable,
}
