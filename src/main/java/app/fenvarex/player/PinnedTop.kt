package app.fenvarex.player

/**
 * Local-only "Pinned to top" helpers (AppPrefs.pinnedTopMediaIds, key = mediaType string).
 * Each list holds media ids, the most recently pinned first.
 */
object PinnedTop {

    fun isPinned(mediaType: String, mediaId: Int): Boolean =
        (AppPrefs.pinnedTopMediaIds[mediaType] ?: emptyList()).contains(mediaId)

    /** Moves to the very top of the list. */
    fun pin(mediaType: String, mediaId: Int) {
        val all = AppPrefs.pinnedTopMediaIds.toMutableMap()
        // Removing first keeps each id once, and re-pinning moves it to the front.
        val list = (all[mediaType] ?: emptyList()).toMutableList().apply {
            remove(mediaId)
            add(0, mediaId)
        }
        all[mediaType] = list
        AppPrefs.pinnedTopMediaIds = all
    }

    fun unpin(mediaType: String, mediaId: Int) {
        val all = AppPrefs.pinnedTopMediaIds.toMutableMap()
        val list = all[mediaType]?.toMutableList() ?: return
        // If the id is not pinned, prefs are left untouched.
        if (!list.remove(mediaId)) return
        // Empty lists drop their key, so no media type maps to an empty list.
        if (list.isEmpty()) all.remove(mediaType) else all[mediaType] = list
        AppPrefs.pinnedTopMediaIds = all
    }

    fun toggle(mediaType: String, mediaId: Int) {
        if (isPinned(mediaType, mediaId)) unpin(mediaType, mediaId) else pin(mediaType, mediaId)
    }
}
