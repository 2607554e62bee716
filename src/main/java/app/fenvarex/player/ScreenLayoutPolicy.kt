/*
 * Picks the layout resource for two screens: the TV layout when isTelevision is true, otherwise
 * the standard one.
 */
package app.fenvarex.player

object ScreenLayoutPolicy {
    fun collectionsBrowse(isTelevision: Boolean): Int = if (isTelevision) {
        R.layout.activity_collections_browse_tv
    } else {
        R.layout.activity_collections_browse
    }

    fun watchedMedia(isTelevision: Boolean): Int = if (isTelevision) {
        R.layout.activity_watched_media_tv
    } else {
        R.layout.activity_watched_media
    }
}
