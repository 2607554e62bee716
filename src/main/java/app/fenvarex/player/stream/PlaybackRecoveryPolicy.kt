/*
 * Side-effect-free decision helpers for recovering live and on-demand playback. Each maps flags
 * about the player, stream and failure trigger to a yes/no or an action, so callers keep the
 * state.
 */
package app.fenvarex.player.stream

internal const val PLAYBACK_STALL_TIMEOUT_MS = 15_000L
internal const val LIVE_VLC_MAX_RECONNECT_ATTEMPTS = 3

internal fun liveRetryExhaustedAction(escalationHandled: Boolean): LiveRetryExhaustedAction {
    return if (escalationHandled) LiveRetryExhaustedAction.Escalated else LiveRetryExhaustedAction.ShowUnavailable
}

internal fun shouldEscalateSilentAudioWatchdog(
    audioPositionAdvanced: Boolean,
    isBuffering: Boolean,
    samePlayer: Boolean,
    isVlcFallbackActive: Boolean,
    activityFinishingOrDestroyed: Boolean,
): Boolean =
    !audioPositionAdvanced &&
        !isBuffering &&
        samePlayer &&
        !isVlcFallbackActive &&
        !activityFinishingOrDestroyed

/**
 * A null on either side counts as a mismatch, so two unknown URIs never match.
 */
internal fun playbackOutputBelongsToCurrentTarget(eventUri: String?, currentUri: String?): Boolean =
    eventUri != null && currentUri != null && eventUri == currentUri

internal fun vlcHttpUserAgentOption(userAgent: String): String = ":http-user-agent=$userAgent"

internal fun shouldRecoverEndedSwitchAfterGrace(
    isLiveTv: Boolean,
    isSwitching: Boolean,
    stillEnded: Boolean,
    samePlayer: Boolean,
    sameMediaItem: Boolean,
): Boolean =
    isLiveTv && isSwitching && stillEnded && samePlayer && sameMediaItem

internal fun shouldRecoverLiveEnded(
    isLiveTv: Boolean,
    isSwitching: Boolean,
    multiviewExpandedSquare: Int,
): Boolean =
    isLiveTv && !isSwitching && multiviewExpandedSquare == 0

internal fun isCurrentPlaybackGeneration(
    callbackGeneration: Long,
    currentGeneration: Long,
    hasActivePlayer: Boolean,
): Boolean = hasActivePlayer && callbackGeneration == currentGeneration

/**
 * Checked in order: a primary startup timeout gets 0 reconnects, any other startup timeout or
 * decoded-but-never-displayed failure gets 1, and every other trigger gets
 * LIVE_VLC_MAX_RECONNECT_ATTEMPTS (3).
 */
internal fun vlcReconnectAttemptLimit(trigger: LiveVlcFailureTrigger, isPrimary: Boolean): Int =
    when {
        trigger == LiveVlcFailureTrigger.StartupTimeout && isPrimary -> 0
        trigger == LiveVlcFailureTrigger.StartupTimeout ||
            trigger == LiveVlcFailureTrigger.DecodedButNeverDisplayed -> 1
        else -> LIVE_VLC_MAX_RECONNECT_ATTEMPTS
    }

/**
 * Checked top to bottom: non-live always finishes, live reopens while a decoded URL and reconnect
 * budget remain, a primary with a decoded URL otherwise falls back to Exo, and everything else
 * shows unavailable.
 */
internal fun liveVlcRecoveryAction(
    isLiveTv: Boolean,
    hasDecodedUrl: Boolean,
    reconnectAvailable: Boolean,
    isPrimary: Boolean,
): LiveVlcRecoveryAction = when {
    !isLiveTv -> LiveVlcRecoveryAction.FinishVod
    hasDecodedUrl && reconnectAvailable -> LiveVlcRecoveryAction.Reopen
    isPrimary && hasDecodedUrl -> LiveVlcRecoveryAction.FallbackToExo
    else -> LiveVlcRecoveryAction.ShowUnavailable
}
