package unnamed

/**
 * One category of the picker: the watchlist entry (name "watchlist") comes first, then the
 * categories from the page repository.
 */
data class NameValueEntry(
    @JvmField val name: String,
    @JvmField val title: String,
    @JvmField val url: String?,
    @JvmField val group: String?
) {
    /** The watchlist entry is never locked. */
    fun isWatchlist(): Boolean = name == "watchlist"
}
