/*
 * Converts guide channels, media items and guide-programme rows into the shared identity that
 * ActiveMediaBookmarkScope compares and keys; Java callers see these functions on the class
 * ActiveMediaBookmarkScopeKt.
 */
@file:JvmName("ActiveMediaBookmarkScopeKt")

package app.fenvarex.player

fun EpgChannel.toActiveMediaBookmarkIdentity(): ActiveMediaBookmarkIdentity =
    ActiveMediaBookmarkIdentity(
        mediaId = mediaId,
        playlistId = playlistId,
        domain = domain,
        epgChannelId = epgChannelId,
        streamUrl = streamUrl,
    )

/**
 * No EPG channel id is copied, so it stays null and stableChannelKey keys these items by mediaId
 * when positive, else by stream URL.
 */
fun MediaItem.toActiveMediaBookmarkIdentity(): ActiveMediaBookmarkIdentity =
    ActiveMediaBookmarkIdentity(
        mediaId = mediaId,
        playlistId = playlistId,
        domain = domain,
        streamUrl = streamUrl,
    )

/**
 * A guide channel (the Live TV screen's rows) keyed as an EpgChannel is.
 */
fun unnamed.ChannelProgramme.toActiveMediaBookmarkIdentity(): ActiveMediaBookmarkIdentity =
    ActiveMediaBookmarkIdentity(
        mediaId = mediaId,
        playlistId = playlistId,
        domain = domain,
        epgChannelId = epgChannelId,
        streamUrl = streamUrl,
    )
