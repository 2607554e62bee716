package app.fenvarex.player.domain.repository

import android.app.Activity
import app.fenvarex.player.domain.model.BookmarkRef
import kotlinx.coroutines.flow.Flow

/**
 * Manual bookmarks ("My List"), grouped by provider ([playlistId]).
 */
interface BookmarkRepository {
    /** Stable ids bookmarked for [mediaType]. */
    fun observeIds(mediaType: String): Flow<Set<String>>

    /**
     * Not suspend, unlike toggle and hydrateIfStale, so it can be called outside a coroutine.
     */
    fun isBookmarked(ref: BookmarkRef): Boolean

    /**
     * Insert/remove [ref] in the bookmarks of [playlistId]. [activity] is the
     * current host.
     */
    suspend fun toggle(
        ref: BookmarkRef,
        displayName: String,
        tmdbId: Int?,
        playlistId: String?,
        activity: Activity,
        itemNoun: String,
    ): Boolean

    /**
     * Load the persisted bookmarks for the current host when they are stale.
     */
    suspend fun hydrateIfStale(activity: Activity)
}
