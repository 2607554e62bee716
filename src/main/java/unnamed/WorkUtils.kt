package unnamed

import app.fenvarex.player.MediaItem
import android.content.Intent
import android.os.Bundle
import java.util.Locale

/**
 * Intent and playback-bundle helpers of the app: ids and titles put on detail and player intents,
 * the player's start bundle, the playable-URL test and a playback spec's cache key.
 */
object WorkUtils {

    @JvmStatic
    fun putPlaylistId(to: Intent, playlistId: String?) {
        // A null or blank id leaves the intent without this extra.
        if (playlistId != null && !playlistId.isBlank()) {
            to.putExtra("playlistId", playlistId);
        }
    }

    @JvmStatic
    fun putStringIfNotBlank(bundle: Bundle, key: String, value: String?) {
        if (value != null && !value.isBlank()) {
            bundle.putString(key, value);
        }
    }

    @JvmStatic
    fun buildPlaybackBundle(
        mediaId: Int,
        tmdbId: Int,
        mediaType: String?,
        channelName: String?,
        streamTitle: String?,
        channelLogo: String?,
        streamUrl: String?,
        hlsStreamUrl: String?,
        tsStreamUrl: String?,
        categoryId: String?,
        playlistId: String?,
        domain: String?
    ): Bundle {
        // The ints are always stored, zero included, and activeMedia is always true. A null or
        // blank string leaves its key absent rather than stored.
        val bundle = Bundle();
        bundle.putInt("mediaId", mediaId);
        bundle.putInt("tmdbId", tmdbId);
        bundle.putBoolean("activeMedia", true);
        putStringIfNotBlank(bundle, "mediaType", mediaType);
        putStringIfNotBlank(bundle, "channelName", channelName);
        putStringIfNotBlank(bundle, "streamTitle", streamTitle);
        putStringIfNotBlank(bundle, "channelLogo", channelLogo);
        putStringIfNotBlank(bundle, "streamUrl", streamUrl);
        putStringIfNotBlank(bundle, "hlsStreamUrl", hlsStreamUrl);
        putStringIfNotBlank(bundle, "tsStreamUrl", tsStreamUrl);
        putStringIfNotBlank(bundle, "categoryId", categoryId);
        putStringIfNotBlank(bundle, "playlistId", playlistId);
        putStringIfNotBlank(bundle, "domain", domain);
        return bundle;
    }

    @JvmStatic
    fun buildPlaybackBundleFor(action: MediaItem, streamUrl: String?, categoryId: String?): Bundle {
        val mediaId = action.mediaId;
        val tmdbId = action.tmdbId;
        val mediaType = action.mediaType;
        val channelName = action.name;
        val list = action.programmes;
        val programme = list?.let { it.firstOrNull() };
        // The first programme's title, falling back to the channel name
        val streamTitle = programme?.title?.takeIf { !it.isBlank() }
            ?: action.name;
        return buildPlaybackBundle(
            mediaId,
            tmdbId,
            mediaType,
            channelName,
            streamTitle,
            action.logoPath,
            streamUrl,
            action.hlsStreamUrl,
            action.tsStreamUrl,
            categoryId,
            action.playlistId,
            action.domain
        );
    }

    /** True for playlist or video container URLs, HLS path hints, or an `m3u8` query key or value. */
    @JvmStatic
    fun isHlsUrl(url: String): Boolean {
        // Locale.ROOT keeps case mapping the same under every device locale, such as Turkish.
        val lowerUrl = url.lowercase(Locale.ROOT)
        // Known playlist and container extensions
        if (lowerUrl.contains(".m3u8") ||
            lowerUrl.contains(".mp4") ||
            lowerUrl.contains(".webm") ||
            lowerUrl.contains(".mkv") ||
            lowerUrl.contains(".m4v")) {
            return true
        }

        if (url.isBlank()) return false

        val lowerTrim = url.lowercase(Locale.ROOT)

        // Check for obvious HLS strings
        if (lowerTrim.contains(".m3u8") ||
            lowerTrim.contains("/hls/") ||
            lowerTrim.contains("/m3u8")) {
            return true
        }

        // Extract query string
        val query = lowerTrim.substringAfter('?', "")

        // Remove fragment if present
        val queryWithoutFragment = query.substringBefore('#')
        if (queryWithoutFragment.isEmpty()) {
            return false
        }

        // Split query parameters
        val keyValuePairs = queryWithoutFragment.split('&', ';')

        for (param in keyValuePairs) {
            val key = param.substringBefore('=')
            val value = param.substringAfter('=', "")

            // A query key or value of m3u8 also marks HLS
            if (key == "m3u8" || value == "m3u8") {
                return true
            }
        }

        return false
    }

    @JvmStatic
    fun isStreamableUrl(url: String?): Boolean {
        // Null and blank URLs are rejected before the id extractor sees them.
        if (url == null || url.isBlank()) return false
        val ytId = YoutubeIdExtractor.extractVideoId(url)
        return ytId != null || isHlsUrl(url)
    }

    @JvmStatic
    fun computeCacheKey(spec: PlaybackSpec): Int {
        val token = spec.token
        // A negative majorVersion falls back to minorVersion.
        val version = if (spec.majorVersion >= 0) spec.majorVersion else spec.minorVersion
        // Live-tv handles with a non-blank token mix the token in; a hash of 10 and version 3
        // give 313, and the multiply may wrap. All other handles key on the version alone.
        return if (spec.subtitle == "live-tv" && token != null && !token.isBlank()) {
            token.hashCode() * 31 + version
        } else {
            version
        }
    }

    /** Puts the title shown while a detail screen loads; a null or blank title adds nothing. */
    @JvmStatic
    fun putTitleExtra(to: Intent, title: String?) {
        if (title != null && !title.isBlank()) {
            to.putExtra("preview_name", title)
        }
    }
}
