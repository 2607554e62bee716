package app.fenvarex.player

import java.util.Locale

/**
 * Pure policy for resolving the playlist scope represented by a bookmark.
 */
object ActiveMediaBookmarkScope {

    /**
     * Returns whether a favorite belongs to the exact channel shown by the participant row.
     */
    fun matches(
        channel: ActiveMediaBookmarkIdentity,
        favorite: ActiveMediaBookmarkIdentity,
    ): Boolean {
        // Different media ids never match, whatever their scope.
        if (channel.mediaId != favorite.mediaId) {
            return false
        }

        val channelPlaylistId = channel.playlistId.nonBlank()
        val favoritePlaylistId = favorite.playlistId.nonBlank()
        // Playlist ids decide only when both sides have one; otherwise the domain decides.
        if (channelPlaylistId != null && favoritePlaylistId != null) {
            return channelPlaylistId == favoritePlaylistId
        }

        val channelDomain = channel.domain.normalizeDomain()
        val favoriteDomain = favorite.domain.normalizeDomain()
        // Two missing domains never match, so unscoped entries stay apart.
        return channelDomain != null && channelDomain == favoriteDomain
    }

    /**
     * Resolves the scope for a new favorite.
     * Returns null when no playlist id can be resolved.
     */
    fun resolvePlaylistId(
        channel: ActiveMediaBookmarkIdentity,
        expandedPlaylistId: String?,
        playlists: List<Playlist>,
    ): String? {
        // Order: own playlist id, playlist with the same domain, expanded playlist, then the first
        // playlist.
        channel.playlistId.nonBlank()?.let { return it }

        val channelDomain = channel.domain.normalizeDomain()
        if (channelDomain != null) {
            playlists.firstOrNull { playlist ->
                playlist.domain.normalizeDomain() == channelDomain
            }?.userId.nonBlank()?.let { return it }
        }

        expandedPlaylistId.nonBlank()?.let { return it }
        return playlists.firstOrNull()?.userId.nonBlank()
    }

    /**
     * Stable identity for a visible participant while favorite state changes in the background.
     */
    fun stableChannelKey(channel: ActiveMediaBookmarkIdentity): String {
        // Example: playlistId " p1 " and epgChannelId "c7" give "playlist:p1:cid:c7".
        val scope = channel.playlistId.nonBlank()?.let { "playlist:$it" }
            ?: channel.domain.normalizeDomain()?.let { "domain:$it" }
            ?: "unscoped"
        val item = when {
            !channel.epgChannelId.isNullOrBlank() -> "cid:${channel.epgChannelId}"
            channel.mediaId > 0 -> "mid:${channel.mediaId}"
            else -> "url:${channel.streamUrl.orEmpty()}"
        }
        return "$scope:$item"
    }

    /**
     * A removal is confirmed only when at least one row was deleted.
     */
    fun isRemovalConfirmed(deletedCount: Int): Boolean = deletedCount > 0

    /**
     * Trims, and maps null or whitespace-only strings to null.
     */
    private fun String?.nonBlank(): String? = this?.trim()?.takeIf { it.isNotEmpty() }

    private fun String?.normalizeDomain(): String? = nonBlank()
        ?.lowercase(Locale.US)
        ?.removePrefix("https://")
        ?.removePrefix("http://")
        ?.trimEnd('/')
        ?.removePrefix("www.")
        ?.takeIf { it.isNotEmpty() }
}
