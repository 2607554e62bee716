package unnamed

/** What a favourite is kept under in v2/bookmarks: its type ("person", "collection", ...) and id. */
data class FavoriteKey(@JvmField val mediaType: String, @JvmField val mediaId: String)
