package app.fenvarex.player.stream

/**
 * Reports critical events and player errors whose retries are exhausted.
 */
object PlaybackDiagnosticPolicy {
    private val criticalEvents = setOf(
        "permanent_failure",
        "retry_exhausted",
        "vlc_fallback_failed"
    )

    fun shouldReport(
        event: String,
        errorCodeName: String?,
        retryCount: Int?,
        maxRetries: Int?
    ): Boolean {
        if (event in criticalEvents) return true
        if (event != "player_error") return false

        // Falling behind the live window is not reported.
        if (errorCodeName == BEHIND_WINDOW_ERROR) return false

        return retryCount != null && maxRetries != null && maxRetries >= 0 &&
            retryCount >= maxRetries
    }

    private const val BEHIND_WINDOW_ERROR = "ERROR_CODE_BEHIND_LIVE_WINDOW"
}
