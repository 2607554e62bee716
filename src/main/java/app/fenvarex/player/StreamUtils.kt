/*
 * Turns encoded stream fields from channels, media items and player sessions into playable URLs
 * and Media3 MediaItems. Each encoded field is base64-decoded through JwtUtils, and blank results
 * are dropped. A TS or HLS candidate is then chosen, either by AppPrefs.useHlsStreamFormat or, on
 * the libVLC and multiview paths, by a TS-first order that can derive one form from the other by
 * rewriting ".ts" and ".m3u8" paths. Session helpers write the chosen URL into
 * PlayerSession.decodedStreamUrl, and trySwitchSessionToHls uses hlsFallbackAttempted so it
 * switches at most once. The substring-based HLS test also decides the MIME type handed to Media3.
 */
package app.fenvarex.player

import android.net.Uri
import android.util.Log
import androidx.media3.common.MimeTypes
import app.fenvarex.player.stream.PlayerSession
import java.util.regex.Pattern

object StreamUtils {
    /**
     * Same builder as buildMediaItem plus a live configuration, which reads the current preset and
     * device flags each time it is called.
     */
    fun buildLiveMediaItem(decodedUrl: String): androidx.media3.common.MediaItem {
        return buildMediaItemBuilder(decodedUrl)
            .setLiveConfiguration(buildLiveConfiguration())
            .build()
    }

    fun buildMediaItem(decodedUrl: String): androidx.media3.common.MediaItem = buildMediaItemBuilder(decodedUrl).build()

    private fun buildLiveConfiguration(): androidx.media3.common.MediaItem.LiveConfiguration {
        // The first matching preset wins, so DeviceCapabilities.isWeak only matters when none of
        // the listed presets is active; for example, LowLatency gives 5000 ms even on a weak
        // device.
        val targetOffsetMs = when {
            AppPrefs.effectivePlaybackCompatibilityPreset == AppPrefs.PlaybackCompatibilityPreset.HighCompatibility ->
                18_000L

            AppPrefs.effectivePlaybackCompatibilityPreset == AppPrefs.PlaybackCompatibilityPreset.Stable ||
                AppPrefs.effectivePlaybackCompatibilityPreset == AppPrefs.PlaybackCompatibilityPreset.AmlogicFireTv ->
                15_000L

            AppPrefs.effectivePlaybackCompatibilityPreset == AppPrefs.PlaybackCompatibilityPreset.LowLatency ->
                5_000L

            DeviceCapabilities.isWeak -> 12_000L
            else -> 8_000L
        }
        // Half the target, floored at 3 s: LowLatency 5000 gives max(2500, 3000) = 3000, and
        // HighCompatibility 18000 gives 9000.
        val minOffsetMs = maxOf(targetOffsetMs / 2, 3_000L)
        // Adds headroom above the target; both weak cases add 18 s, so a non-weak default device
        // gets 8000 + 12000 = 20000 ms.
        val maxOffsetMs = targetOffsetMs + when {
            DeviceCapabilities.isWeakAmazonFireTv -> 18_000L
            DeviceCapabilities.isWeak -> 18_000L
            else -> 12_000L
        }

        // The speed bounds let playback run up to 3% slower, or 3% to 4% faster, to drift back
        // toward the target offset; weak devices get the wider 1.04 upper bound.
        return androidx.media3.common.MediaItem.LiveConfiguration.Builder()
            .setTargetOffsetMs(targetOffsetMs)
            .setMinOffsetMs(minOffsetMs)
            .setMaxOffsetMs(maxOffsetMs)
            .setMinPlaybackSpeed(0.97f)
            .setMaxPlaybackSpeed(
                if (DeviceCapabilities.isWeak) {
                    1.04f
                } else {
                    1.03f
                },
            )
            .build()
    }

    private fun buildMediaItemBuilder(decodedUrl: String): androidx.media3.common.MediaItem.Builder {
        val mediaItemBuilder = androidx.media3.common.MediaItem.Builder()
            .setUri(Uri.parse(decodedUrl))
        // The MIME type is forced only for HLS-looking URLs, so paths such as ".../hls/stream"
        // without an .m3u8 extension still get an HLS source; all other URLs are left for Media3
        // to infer.
        if (isHlsDecodedUrl(decodedUrl)) {
            mediaItemBuilder.setMimeType(MimeTypes.APPLICATION_M3U8)
        }
        return mediaItemBuilder
    }

    /**
     * Null or empty input, a failed decode, or a blank decoded string all yield null, so callers
     * can chain candidates with ?:.
     */
    private fun decodeLiveUrl(encoded: String?): String? {
        return encoded
            ?.takeIf { it.isNotEmpty() }
            ?.let(JwtUtils::decodeBase64)
            ?.takeIf(String::isNotBlank)
    }

    /** Lowercased URL has an `m3u8` query param key or value. */
    private fun hasM3u8QueryHint(lowerUrl: String): Boolean {
        // The query runs from the first '?' to the first '#'; a URL without '?' gives an empty
        // query and false.
        val after = lowerUrl.substringAfter('?', "")
        val query = after.substringBefore('#')
        if (query.isEmpty()) {
            return false
        }
        // Both '&' and ';' separate pairs, and a segment without '=' is taken whole as the key
        // with an empty value, so "?m3u8" and "?type=m3u8" match while "?type=m3u8x" does not.
        query.split('&', ';').forEach { segment ->
            val key = segment.substringBefore('=')
            val value = segment.substringAfter('=', "")
            if (key == "m3u8" || value == "m3u8") {
                return true
            }
        }
        return false
    }

    fun isHlsDecodedUrl(decodedUrl: String?): Boolean {
        if (decodedUrl.isNullOrBlank()) {
            return false
        }

        // Lowercasing lets ".M3U8" match; the checks are plain substrings, so "/hls/" or ".m3u8"
        // anywhere in the URL, the query included, counts as HLS.
        val lowerUrl = decodedUrl.lowercase()
        return lowerUrl.contains(".m3u8") ||
            lowerUrl.contains("/hls/") ||
            lowerUrl.contains("/m3u8") ||
            hasM3u8QueryHint(lowerUrl)
    }

    /**
     * Unlike decodeLiveUrl, a blank decoded result is not filtered out here.
     */
    fun resolveCatchupDecodedUrl(encodedCatchupUrl: String?): String? {
        return JwtUtils.decodeBase64(encodedCatchupUrl)
    }

    private fun resolveLiveDecodedFromParts(
        mediaType: String?,
        tsEncoded: String?,
        hlsEncoded: String?,
        fallbackEncoded: String?,
        channelName: String?,
    ): String? {
        // A null media type is treated as live TV; any other type decodes only the fallback field
        // and ignores the TS and HLS fields.
        val isLiveTv = mediaType == null || mediaType == LIVE_TV
        if (!isLiveTv) {
            return decodeLiveUrl(fallbackEncoded)
        }

        // An HLS field that decodes to a non-HLS-looking URL is discarded here.
        val decodedHls = decodeLiveUrl(hlsEncoded)?.takeIf(::isHlsDecodedUrl)
        val decodedTs = decodeLiveUrl(tsEncoded)
        val decodedFallback = decodeLiveUrl(fallbackEncoded)
        // With the HLS preference on, the order is HLS, then TS, then fallback; with it off, the
        // HLS field is never used, so with TS empty but HLS and fallback set, the fallback is
        // returned.
        val decodedUrl = when {
            AppPrefs.useHlsStreamFormat -> decodedHls ?: decodedTs
            else -> decodedTs
        } ?: decodedFallback ?: return null

        val channel = channelName ?: "channel"
        val format = if (isHlsDecodedUrl(decodedUrl)) "HLS" else "TS"
        // Only the first 120 characters of the URL are logged.
        Log.i(TAG, "Live URL for '$channel': $format ${decodedUrl.take(120)}")
        return decodedUrl
    }

    private fun resolveVlcLiveDecodedFromParts(
        tsEncoded: String?,
        hlsEncoded: String?,
        fallbackEncoded: String?,
        channelName: String?,
        logPrefix: String = "libVLC live",
        honorHlsPref: Boolean = false,
    ): String? {
        val decodedTs = decodeLiveUrl(tsEncoded)
        // The fallback field is split by its HLS-ness: it can serve as a TS candidate or, on the
        // next line, as the second HLS candidate.
        val decodedFallbackTs = decodeLiveUrl(fallbackEncoded)?.takeIf { !isHlsDecodedUrl(it) }
        val decodedHlsRaw = decodeLiveUrl(hlsEncoded)?.takeIf(::isHlsDecodedUrl)
            ?: decodeLiveUrl(fallbackEncoded)?.takeIf(::isHlsDecodedUrl)
        // The derived TS URL is built only when a TS field was supplied; it matters only when that
        // field failed to decode or was blank, since a decoded TS URL wins first.
        val derivedTs = if (!tsEncoded.isNullOrEmpty() && decodedHlsRaw != null) {
            inferTsUrlFromHls(decodedHlsRaw)
        } else {
            null
        }
        // Without honorHlsPref (its default is false, as in multiview), TS always comes first and
        // HLS is used only when no TS candidate exists or can be derived.
        val decodedUrl = when {
            // When HLS pref is enabled, prefer it even if TS is available.
            honorHlsPref && AppPrefs.useHlsStreamFormat && decodedHlsRaw != null -> decodedHlsRaw
            decodedTs != null -> decodedTs
            decodedFallbackTs != null -> decodedFallbackTs
            derivedTs != null -> derivedTs
            else -> decodedHlsRaw
        } ?: return null

        val channel = channelName ?: "channel"
        val format = if (isHlsDecodedUrl(decodedUrl)) "HLS" else "TS"
        Log.i(TAG, "$logPrefix URL for '$channel': $format ${decodedUrl.take(120)}")
        return decodedUrl
    }

    /**
     * TvCategory entries are always resolved as live TV.
     */
    fun resolveLiveDecodedUrl(channel: TvCategory): String? {
        return resolveLiveDecodedFromParts(
            mediaType = LIVE_TV,
            tsEncoded = channel.tsStreamUrl,
            hlsEncoded = channel.hlsStreamUrl,
            fallbackEncoded = channel.streamUrl,
            channelName = channel.name,
        )
    }

    fun resolveVlcLiveDecodedUrl(channel: TvCategory): String? {
        return resolveVlcLiveDecodedFromParts(
            tsEncoded = channel.tsStreamUrl,
            hlsEncoded = channel.hlsStreamUrl,
            fallbackEncoded = channel.streamUrl,
            channelName = channel.name,
            honorHlsPref = true,
        )
    }

    fun resolveLiveDecodedUrl(channel: EpgChannel): String? {
        return resolveLiveDecodedFromParts(
            mediaType = channel.mediaType,
            tsEncoded = channel.tsStreamUrl,
            hlsEncoded = channel.hlsStreamUrl,
            fallbackEncoded = channel.streamUrl,
            channelName = channel.name,
        )
    }

    /**
     * Live channels use the TS-first libVLC order without the HLS preference; other media take the
     * generic path, which decodes only streamUrl.
     */
    fun resolveMultiviewDecodedUrl(channel: EpgChannel): String? {
        return when (channel.mediaType) {
            LIVE_TV -> resolveVlcLiveDecodedFromParts(
                tsEncoded = channel.tsStreamUrl,
                hlsEncoded = channel.hlsStreamUrl,
                fallbackEncoded = channel.streamUrl,
                channelName = channel.name,
                logPrefix = "Multiview",
            )
            else -> resolveLiveDecodedFromParts(
                mediaType = channel.mediaType,
                tsEncoded = channel.tsStreamUrl,
                hlsEncoded = channel.hlsStreamUrl,
                fallbackEncoded = channel.streamUrl,
                channelName = channel.name,
            )
        }
    }

    /**
     * TS (non-HLS) URL for a multiview fallback, derived from the HLS URL if no TS URL decodes.
     * Returns null for non live-TV media.
     */
    fun resolveMultiviewTsFallbackUrl(channel: EpgChannel): String? {
        if (channel.mediaType != LIVE_TV) {
            return null
        }
        // Unlike the libVLC resolver, a TS field that decodes to an HLS-looking URL is skipped
        // here, then the fallback is tried, then a TS URL derived from HLS.
        decodeLiveUrl(channel.tsStreamUrl)?.takeIf { !isHlsDecodedUrl(it) }?.let { return it }
        decodeLiveUrl(channel.streamUrl)?.takeIf { !isHlsDecodedUrl(it) }?.let { return it }
        val hls = decodeLiveUrl(channel.hlsStreamUrl)?.takeIf(::isHlsDecodedUrl)
            ?: decodeLiveUrl(channel.streamUrl)?.takeIf(::isHlsDecodedUrl)
        return hls?.let(::inferTsUrlFromHls)
    }

    /**
     * Live-TV channels use the libVLC selection that honors the HLS preference;
     * other media fall back to the multiview resolution. Returns null if none resolves.
     */
    fun resolveVlcLiveDecodedUrl(channel: EpgChannel): String? {
        return when (channel.mediaType) {
            LIVE_TV -> resolveVlcLiveDecodedFromParts(
                tsEncoded = channel.tsStreamUrl,
                hlsEncoded = channel.hlsStreamUrl,
                fallbackEncoded = channel.streamUrl,
                channelName = channel.name,
                honorHlsPref = true,
            )
            else -> resolveMultiviewDecodedUrl(channel)
        }
    }

    /**
     * Returns the still-encoded field; nothing is decoded here, and non-live items return
     * streamUrl unchanged.
     */
    fun getStreamUrl(epgChannel: EpgChannel): String? {
        return if (epgChannel.mediaType == LIVE_TV) {
            selectStreamUrl(
                ts = epgChannel.tsStreamUrl,
                hls = epgChannel.hlsStreamUrl,
                fallback = epgChannel.streamUrl,
            )
        } else {
            epgChannel.streamUrl
        }
    }

    fun getStreamUrl(mediaItem: MediaItem): String? {
        return if (mediaItem.mediaType == LIVE_TV) {
            selectStreamUrl(
                ts = mediaItem.tsStreamUrl,
                hls = mediaItem.hlsStreamUrl,
                fallback = mediaItem.streamUrl,
            )
        } else {
            mediaItem.streamUrl
        }
    }

    /**
     * TvCategory always goes through TS/HLS selection, with no media-type check.
     */
    fun getStreamUrl(tvCategory: TvCategory): String? {
        val selected = selectStreamUrl(
            ts = tvCategory.tsStreamUrl,
            hls = tvCategory.hlsStreamUrl,
            fallback = tvCategory.streamUrl,
        )
        return selected ?: tvCategory.streamUrl
    }

    /**
     * Switches a live-TV session to its HLS URL once; returns true if it switched.
     */
    fun trySwitchSessionToHls(session: PlayerSession): Boolean {
        // Not live, or already attempted once: nothing changes.
        if (!session.isLiveTv || session.hlsFallbackAttempted) {
            return false
        }
        val rawEncodedHls = session.hlsStreamUrl
            ?.takeIf { it.isNotEmpty() }
            ?: return false
        val decodedHls = JwtUtils.decodeBase64(rawEncodedHls)
            ?.takeIf { it.isNotBlank() && isHlsDecodedUrl(it) }
            ?: return false
        val current = session.decodedStreamUrl
        // A session already on this URL or on any HLS URL is left alone without setting the flag,
        // so a later call can still switch.
        if (current == decodedHls || isHlsDecodedUrl(current)) {
            return false
        }
        // The flag is set before the URLs change, so each session switches at most once.
        session.hlsFallbackAttempted = true
        session.decodedStreamUrl = decodedHls
        // streamUrl takes the encoded HLS value, so later resolution that falls back to streamUrl
        // also lands on HLS.
        session.hlsStreamUrl?.takeIf(String::isNotEmpty)?.let { session.streamUrl = it }
        val name = session.streamTitle ?: "channel"
        Log.i(TAG, "Switched '$name' from TS to HLS after playback failure")
        return true
    }

    /**
     * Applies live TV stream selection (HLS vs TS) and updates the session's decoded URL.
     */
    fun applyLiveStreamSelection(session: PlayerSession) {
        // Inactive sessions are untouched, and a null resolution keeps the previous
        // decodedStreamUrl.
        if (!session.isActiveMedia) return
        val decoded = resolveLiveDecodedFromParts(
            mediaType = LIVE_TV,
            tsEncoded = session.tsStreamUrl,
            hlsEncoded = session.hlsStreamUrl,
            fallbackEncoded = session.streamUrl,
            channelName = session.streamTitle,
        ) ?: return
        session.decodedStreamUrl = decoded
    }

    /** VLC live TV selection (honors HLS preference). */
    fun applyVlcLiveStreamSelection(session: PlayerSession) {
        if (!session.isActiveMedia) return
        // The EPG channel's fields win when present, which also sends non-live channels through
        // the multiview resolution.
        val currentPlayingEpgChannel = session.currentPlayingEpgChannel
        val decoded = if (currentPlayingEpgChannel != null) {
            resolveVlcLiveDecodedUrl(currentPlayingEpgChannel)
        } else {
            resolveVlcLiveDecodedFromParts(
                tsEncoded = session.tsStreamUrl,
                hlsEncoded = session.hlsStreamUrl,
                fallbackEncoded = session.streamUrl,
                channelName = session.streamTitle,
                honorHlsPref = true,
            )
        } ?: return
        session.decodedStreamUrl = decoded
    }

    /**
     * Works on encoded values; empty strings count as absent, but the fallback is returned as it
     * is, even if null or empty.
     */
    private fun selectStreamUrl(ts: String?, hls: String?, fallback: String?): String? {
        return if (AppPrefs.useHlsStreamFormat) {
            hls?.takeIf { it.isNotEmpty() }
                ?: ts?.takeIf { it.isNotEmpty() }
                ?: fallback
        } else {
            ts?.takeIf { it.isNotEmpty() }
                ?: hls?.takeIf { it.isNotEmpty() }
                ?: fallback
        }
    }

    /**
     * Derives an HLS URL from a TS stream URL.
     */
    fun inferHlsUrlFromTs(decodedTsUrl: String): String? {
        // A URL that already looks like HLS is returned unchanged.
        if (isHlsDecodedUrl(decodedTsUrl)) return decodedTsUrl
        val lower = decodedTsUrl.lowercase()
        return when {
            lower.endsWith(".ts") -> decodedTsUrl.substring(0, decodedTsUrl.length - 3) + ".m3u8"
            lower.endsWith(".mpegts") -> decodedTsUrl.substring(0, decodedTsUrl.length - 7) + ".m3u8"
            // Every "/ts/" segment is replaced, matching any letter case.
            lower.contains("/ts/") -> Pattern.compile("/ts/", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
                .matcher(decodedTsUrl)
                .replaceAll("/hls/")
            lower.contains("/live/") && !lower.contains(".m3u8") -> {
                val pathPort = decodedTsUrl.substringBefore('?')
                val query = decodedTsUrl.substringAfter('?', "")
                val base = if (pathPort.endsWith(".ts", ignoreCase = true)) {
                    pathPort.substring(0, pathPort.length - 3) + ".m3u8"
                } else {
                    "$pathPort.m3u8"
                }
                if (query.isNotEmpty()) "$base?$query" else base
            }
            else -> null
        }
    }

    /**
     * Derives a TS stream URL from an HLS playlist URL.
     */
    fun inferTsUrlFromHls(decodedHlsUrl: String): String? {
        // Only HLS-looking URLs are converted; anything else gives null.
        if (!isHlsDecodedUrl(decodedHlsUrl)) {
            return null
        }
        // The fragment is dropped, and the query is split off so the suffix test sees only the
        // path.
        val withoutFragment = decodedHlsUrl.substringBefore('#')
        val pathPort = withoutFragment.substringBefore('?')
        val query = withoutFragment.substringAfter('?', "")
        val tsPath = when {
            pathPort.endsWith(".m3u8", ignoreCase = true) ->
                pathPort.substring(0, pathPort.length - ".m3u8".length)
            pathPort.endsWith("/hls", ignoreCase = true) ->
                pathPort.substring(0, pathPort.length - "/hls".length) + "/ts"
            else -> pathPort
        }
        // When the path is unchanged (HLS was detected only from the query or a mid-path "/hls/"),
        // no TS form can be derived and null is returned.
        if (tsPath.isBlank() || tsPath == pathPort) {
            return null
        }
        return if (query.isNotEmpty()) "$tsPath?$query" else tsPath
    }

    fun isMp4DecodedUrl(decodedUrl: String?): Boolean {
        if (decodedUrl.isNullOrBlank()) {
            return false
        }
        // Query and fragment are stripped before the extension test, so "A.MP4?x=1" counts as MP4.
        val pathPort = decodedUrl.lowercase().substringBefore('?').substringBefore('#')
        return pathPort.endsWith(".mp4")
    }

    fun resolveHlsCaptionUrl(session: PlayerSession): String? {
        // Only the session's HLS field is used; a missing, blank or non-HLS-looking decode gives
        // null.
        val decoded = decodeLiveUrl(session.hlsStreamUrl) ?: return null
        return decoded.takeIf { isHlsDecodedUrl(it) }
    }

    private const val TAG = "StreamUtils"
    /**
     * Compared against the mediaType strings of channels, media items and the internal resolvers.
     */
    private const val LIVE_TV = "live-tv"
}
