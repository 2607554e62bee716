/*
 * Pulls a YouTube video ID out of a URL and builds thumbnail and short-link URLs from it; both
 * builders return null whenever no ID is found.
 */
package app.fenvarex.player.ui.sports.util

object YouTubeUrl {
    private val WATCH_REGEX = Regex("[?&]v=([A-Za-z0-9_-]{6,})")
    private val PATH_REGEX = Regex("(?:youtu\\.be/|/embed/|/v/|/shorts/)([A-Za-z0-9_-]{6,})")

    /**
     * The v= query form is tried before the path forms. For "watch?v=abc123&t=9" the match stops
     * at & and returns "abc123", and IDs shorter than six characters are rejected.
     */
    fun extractYouTubeId(url: String?): String? {
        if (url.isNullOrBlank()) return null
        WATCH_REGEX.find(url)?.let { return it.groupValues[1] }
        PATH_REGEX.find(url)?.let { return it.groupValues[1] }
        return null
    }

    fun thumbUrl(url: String?, quality: String = "mqdefault"): String? {
        val id = extractYouTubeId(url) ?: return null
        return "https://img.youtube.com/vi/$id/$quality.jpg"
    }

    fun toYouTubeShortUrl(url: String?): String? {
        val id = extractYouTubeId(url) ?: return null
        return "https://youtu.be/$id"
    }
}
