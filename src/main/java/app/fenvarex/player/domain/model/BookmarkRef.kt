package app.fenvarex.player.domain.model

/**
 * The identity of one bookmarkable item: its [mediaType] plus its [mediaId].
 */
data class BookmarkRef(val mediaType: String, val mediaId: String)
