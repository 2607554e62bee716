package app.fenvarex.player

/**
 * The minimum channel/bookmark fields required to resolve one canonical scope.
 *
 * @property playlistId Playlist identity (`userId` on [Playlist]) when present.
 * @property domain Domain used as a scope fallback.
 * @property epgChannelId Stable EPG identity of the channel.
 * @property streamUrl Stream URL fallback.
 */
data class ActiveMediaBookmarkIdentity(
    val mediaId: Int,
    val playlistId: String? = null,
    val domain: String? = null,
    val epgChannelId: String? = null,
    val streamUrl: String? = null,
)
