/*
 * Decides whether a highlight URL can play in the app. A URL counts as playable when a YouTube id
 * can be extracted from it, or when it looks like a direct stream. A URL looks like a direct
 * stream if the listed extensions appear anywhere in it, ignoring case, or if StreamUtils reports
 * a decoded HLS URL. Null or blank input is rejected first.
 */
package app.fenvarex.player.ui.sports.util

import app.fenvarex.player.StreamUtils

object HighlightPlaybackUrl {
    fun isYouTube(url: String): Boolean = YouTubeUrl.extractYouTubeId(url) != null
    fun isExoDirectStream(url: String): Boolean {
        val low = url.lowercase()
        return low.contains(".m3u8") || low.contains(".mp4") || low.contains(".webm") ||
            low.contains(".mkv") || low.contains(".m4v") || StreamUtils.isHlsDecodedUrl(url)
    }
    fun isInAppPlayable(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        return isYouTube(url) || isExoDirectStream(url)
    }
}
