/*
 * Reports playback diagnostic events for a PlayerSession to CrashReporter, each as an error with a
 * flat map of extras. markOpenStarted stamps the open time and trigger on the session, and
 * markReady later reads that stamp to compute startup latency, so it must follow markOpenStarted
 * on the same session to report startupMs. Every event goes through record, which asks
 * PlaybackDiagnosticPolicy whether to report, then merges session and device context, caller
 * extras and error details, dropping null values. Player state and formats are read only on the
 * main thread; on other threads those fields are left out.
 */
package app.fenvarex.player.stream

import android.os.Looper
import android.os.SystemClock

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException

import app.fenvarex.player.AppPrefs
import app.fenvarex.player.CrashReporter
import app.fenvarex.player.DeviceCapabilities
import app.fenvarex.player.MiniPlayerManager
import app.fenvarex.player.StreamUtils

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object StreamDiagnostics {
    /**
     * Context tag passed with every report so these events can be told apart from other reported
     * errors.
     */
    private const val CONTEXT = "playback_diagnostic_event"

    fun markOpenStarted(session: PlayerSession, trigger: String) {
        // Elapsed realtime is used rather than wall-clock time, so the startup duration is not
        // affected by clock changes.
        session.diagnosticOpenStartedAtMs = SystemClock.elapsedRealtime()
        session.diagnosticLastTrigger = trigger
        record(session, "open_started", mapOf("trigger" to trigger))
    }

    fun markReady(session: PlayerSession, playerEngine: String = "exoplayer") {
        // A stamp of zero means no open was marked, so startupMs becomes null and record drops it.
        // For example, an open at 10000 ms and ready at 12500 ms gives a startupMs of 2500.
        val openedAtMs = session.diagnosticOpenStartedAtMs.takeIf { it > 0L }
        val startupMs = openedAtMs?.let { SystemClock.elapsedRealtime() - it }
        val extras = mutableMapOf<String, Any?>(
            "playerEngine" to playerEngine,
            "startupMs" to startupMs,
        )
        // Off the main thread the player is not queried, so this reports "none".
        extras["playbackState"] = playbackStateName(playerPlaybackStateIfMain(session))
        record(session, "ready", extras)
    }

    fun record(
        session: PlayerSession,
        event: String,
        extras: Map<String, Any?> = emptyMap(),
        error: PlaybackException? = null,
    ) {
        // The policy sees the event name, the error code name and the retry progress; if it
        // declines, nothing is sent.
        if (!PlaybackDiagnosticPolicy.shouldReport(
                event = event,
                errorCodeName = error?.errorCodeName,
                retryCount = session.retryCount,
                maxRetries = session.MAX_RETRIES,
            )
        ) {
            return
        }
        // With no error, a RuntimeException named after the event is reported. In the merge,
        // caller extras override base keys and error keys override both; filterValues then removes
        // nulls, which the cast to non-null values relies on.
        CrashReporter.reportError(
            error ?: RuntimeException(event),
            CONTEXT,
            (baseExtras(session, event) + extras + errorExtras(error)).filterValues { it != null } as Map<String, Any>,
        )
    }

    /**
     * The protocol is taken from the decoded URL, or from the original URL when the decoded one is
     * null, but the host is parsed only from the decoded URL. An unparsable URL gives a null host,
     * which is later dropped.
     */
    private fun baseExtras(session: PlayerSession, event: String): Map<String, Any?> {
        val decodedUrl = session.decodedStreamUrl
        val originalUrl = session.streamUrl
        // The player is only queried from the main thread.
        val player = session.player.takeIf { isMainThread() }
        val videoFormat = player?.videoFormat
        val audioFormat = player?.audioFormat
        val extras = mutableMapOf<String, Any?>(
            "event" to event,
            "mediaType" to (session.mediaType?.replace('-', '_') ?: "unknown"),
            "isLiveTv" to session.isLiveTv,
            "isCatchup" to session.isCatchup,
            "mediaId" to session.mediaId,
            "playlistId" to session.playlistId,
            "channelName" to session.streamTitle,
            "categoryId" to session.categoryId,
            "streamProtocol" to protocol(decodedUrl ?: originalUrl),
            "streamHost" to runCatching { decodedUrl?.toHttpUrlOrNull()?.host }.getOrNull(),
            "hasHlsUrl" to !session.hlsStreamUrl.isNullOrBlank(),
            "hasTsUrl" to !session.tsStreamUrl.isNullOrBlank(),
            "useHlsPref" to AppPrefs.useHlsStreamFormat,
            "compatPreset" to AppPrefs.playbackCompatibilityPreset.prefValue,
            "compatPresetEffective" to AppPrefs.effectivePlaybackCompatibilityPreset.prefValue,
            "weakAmazonFireTv" to DeviceCapabilities.isWeakAmazonFireTv,
            "supports4KVideoPlayback" to DeviceCapabilities.supports4KVideoPlayback,
            "fireTv4KCapable" to DeviceCapabilities.is4KCapableAmazonFireTv,
            "maxPlayerVideoHeight" to DeviceCapabilities.maxPlayerVideoHeight,
            "retryCount" to session.retryCount,
            "maxRetries" to session.MAX_RETRIES,
            "hlsFallbackAttempted" to session.hlsFallbackAttempted,
            "softwareFallbackAttempted" to session.softwareFallbackAttempted,
            "vlcFallbackAttempted" to session.vlcFallbackAttempted,
            "miniPlayerActive" to (session.enableMiniPlayer && MiniPlayerManager.currentStreamUrl != null),
            "detectedResolutionHeight" to session.detectedResolutionHeight,
            "videoMime" to videoFormat?.sampleMimeType,
            "videoWidth" to videoFormat?.width,
            "videoHeight" to videoFormat?.height,
            "videoBitrate" to videoFormat?.bitrate,
            "videoCodecs" to videoFormat?.codecs,
            "audioMime" to audioFormat?.sampleMimeType,
            "audioChannels" to audioFormat?.channelCount,
            "audioSampleRate" to audioFormat?.sampleRate,
            "audioCodecs" to audioFormat?.codecs,
            "diagnosticTrigger" to session.diagnosticLastTrigger,
        )
        return extras
    }

    private fun errorExtras(error: PlaybackException?): Map<String, Any?> {
        // With no error, nothing is added, so the merge in record keeps only base and caller
        // extras.
        if (error == null) return emptyMap()
        // The HTTP fields are filled only when the direct cause is an
        // InvalidResponseCodeException; otherwise they are null and get filtered out.
        val http = error.cause as? InvalidResponseCodeException
        val extras = mutableMapOf<String, Any?>(
            "errorCode" to error.errorCode,
            "errorCodeName" to error.errorCodeName,
            "errorMessage" to error.message,
            "errorCause" to error.cause?.javaClass?.simpleName,
        )
        extras["httpResponseCode"] = http?.responseCode
        extras["httpResponseMessage"] = http?.responseMessage
        return extras
    }

    private fun playbackStateName(state: Int?): String =
        when (state) {
            Player.STATE_IDLE -> "idle"
            Player.STATE_BUFFERING -> "buffering"
            Player.STATE_READY -> "ready"
            Player.STATE_ENDED -> "ended"
            null -> "none"
            else -> "unknown_$state"
        }

    private fun playerPlaybackStateIfMain(session: PlayerSession): Int? {
        if (!isMainThread()) return null
        return session.player?.playbackState
    }

    private fun isMainThread(): Boolean =
        Looper.myLooper() == Looper.getMainLooper()

    private fun protocol(url: String?): String {
        if (url.isNullOrBlank()) return "unknown"
        val path = url.lowercase().substringBefore('?').substringBefore('#')
        return when {
            StreamUtils.isHlsDecodedUrl(url) -> "hls"
            path.endsWith(".mp4") -> "mp4"
            path.endsWith(".mkv") -> "mkv"
            path.endsWith(".ts") || path.contains("/ts/") -> "mpeg_ts"
            path.startsWith("http://") || path.startsWith("https://") -> "http_progressive"
            else -> "other"
        }
    }
}
