@file:JvmName("BrowsableMediaKt")

package app.fenvarex.player.domain.model

/**
 * The item's id, or its TMDB id when the id is negative. For `live-tv` items with a
 * non-blank playlist id, the playlist id's hash is folded in so channels from different
 * playlists don't collide.
 */
val BrowsableMedia.stableId: Int
    get() {
        val base = if (id >= 0) id else tmdbId
        return if (mediaType == "live-tv" && !playlistId.isNullOrBlank()) {
            // Int arithmetic wraps on overflow, so the result can be negative, but the same inputs
            // always give the same value.
            base + (playlistId.hashCode() * 31)
        } else {
            base
        }
    }

/** [stableId] as a function, for callers that take a function reference. */
@JvmName("stableIdOf")
fun BrowsableMedia.getStableId(): Int = stableId
