/*
 * Keeps per-item watch progress in a list stored in AppPrefs and mirrors writes to the server with
 * a PATCH when a playlist id is given. Every write path (clearProgress, markAsWatched,
 * updateMetadataOnly) ends in saveProgress, which gates on auth and id, raises the change flag,
 * requests a deferred watched-row refresh, builds the record, replaces the cached entry and then
 * syncs. Reads go through getValidatedProgress, which tries an exact id match, then an episode
 * match by TMDB id, season and number, then an empty record. A read-and-clear flag lets a screen
 * poll whether anything was saved since its last check.
 */
package app.fenvarex.player

import android.app.Activity
import android.util.Log

object WatchProgressUtils {

    private const val API_ENDPOINT = "v2/recently-watched"
    /**
     * Progress must be strictly above this to count as valid, so exactly 10_000 ms is still
     * invalid.
     */
    private const val MIN_VALID_PROGRESS_MS = 10_000L

    /**
     * Shared by all callers of the object; set by saves, live TV records and
     * markProgressAsChanged, and cleared only by hasProgressChanged.
     */
    private var hasProgressChangedFlag = false

    private fun createProgressMetadata(
        mediaId: String,
        mediaType: String,
        progress: Long,
        duration: Long,
        watched: Boolean,
        episodeId: String?,
        streamUrl: String?,
        episodeInfo: String?,
        season: Int? = null,
        episodeNum: Int? = null,
        tmdbId: Int? = null
    ): RecentlyWatchedMetadata {
        // Duration 0 always makes the record invalid, so percent stays 0 for cleared entries.
        val isValid = progress > MIN_VALID_PROGRESS_MS && duration > 0
        // Example: progress 1_800_000 of 3_600_000 gives 50; progress past duration is capped at
        // 100 by coerceIn.
        val percent = if (isValid) ((progress.toFloat() / duration) * 100).toInt().coerceIn(0, 100) else 0

        return RecentlyWatchedMetadata(
            progress = progress,
            duration = duration,
            isValid = isValid,
            progressPercent = percent,
            mediaId = mediaId,
            mediaType = mediaType,
            watched = watched,
            episodeId = episodeId,
            streamUrl = streamUrl,
            episodeInfo = episodeInfo,
            tmdbId = tmdbId,
            season = season,
            episodeNum = episodeNum
        )
    }

    private fun syncWithServer(
        activity: Activity,
        mediaId: String,
        mediaType: String,
        metadata: RecentlyWatchedMetadata,
        playlistId: String?,
        tmdbId: Int? = null
    ) {
        // Without a playlist id the save stays local only; the request callbacks are empty, so
        // server failures leave the local cache unchanged.
        if (playlistId.isNullOrBlank()) return

        val requestBody = RecentlyWatchedRequest(
            mediaType = mediaType,
            mediaId = mediaId,
            metadata = metadata,
            playlistId = playlistId,
            tmdbId = tmdbId
        )

        activity.patchToApi<RecentlyWatchedResponse>(
            API_ENDPOINT,
            requestBody,
            onSuccess = {},
            onError = {}
        )
    }

    private fun updateLocalCache(metadata: RecentlyWatchedMetadata) {
        // A missing stored list is treated as empty.
        val progressList = AppPrefs.recentlyWatchedProgress.orEmpty().toMutableList()
        // Entries are keyed by mediaId plus mediaType, so at most one record per key survives and
        // the updated one moves to the end of the list.
        progressList.removeAll { it.mediaId == metadata.mediaId && it.mediaType == metadata.mediaType }
        progressList.add(metadata)
        AppPrefs.recentlyWatchedProgress = progressList
    }

    fun checkWatchedStatus(
        activity: Activity,
        mediaId: String,
        mediaType: String,
        onResult: (Boolean) -> Unit
    ) {
        // No TMDB arguments are passed, so only the exact id match is used and the episode
        // fallback never applies here.
        val progress = getValidatedProgress(mediaId, mediaType)
        onResult(progress.watched ?: false)
    }

    fun clearProgress(
        activity: Activity,
        mediaId: String,
        mediaType: String,
        playlistId: String? = null,
        tmdbId: Int? = null,
        season: Int? = null,
        episodeNum: Int? = null
    ) {
        // Clearing writes a zero record instead of removing the entry, so it is stored as invalid
        // with 0 percent and still synced when a playlist id is given.
        saveProgress(
            activity = activity,
            mediaId = mediaId,
            mediaType = mediaType,
            progress = 0L,
            duration = 0L,
            watched = false,
            episodeId = null,
            streamUrl = null,
            episodeInfo = null,
            playlistId = playlistId,
            tmdbId = tmdbId,
            season = season,
            episodeNum = episodeNum
        )
    }

    fun getValidatedProgress(
        mediaId: String,
        mediaType: String,
        tmdbId: Int? = null,
        season: Int? = null,
        episodeNum: Int? = null
    ): RecentlyWatchedMetadata {
        val progressList = AppPrefs.recentlyWatchedProgress

        val directMatch = progressList?.find { it.mediaId == mediaId && it.mediaType == mediaType }
        // Records with a null progress or duration are skipped here, so a direct entry without
        // timing falls through to the fallbacks.
        if (directMatch?.progress != null && directMatch.duration != null) {
            return directMatch
        }

        // Fall back to matching the episode by TMDB id, season and episode number
        if (tmdbId != null && tmdbId > 0 && season != null && episodeNum != null) {
            val tmdbMatch = AppPrefs.recentlyWatchedProgress
                ?.filter { it.mediaType == mediaType }
                ?.let {
                    it.find { meta ->
                        meta.tmdbId == tmdbId && meta.season == season && meta.episodeNum == episodeNum &&
                                meta.progress != null && meta.duration != null
                    }
                }

            // The first matching episode of the same mediaType is returned even though its mediaId
            // differs from the requested one.
            if (tmdbMatch != null) {
                return tmdbMatch
            }
        }

        // The empty record carries the requested ids, so callers can still read mediaId and
        // mediaType from it.
        return createEmptyProgress(mediaId, mediaType)
    }

    private fun createEmptyProgress(mediaId: String, mediaType: String): RecentlyWatchedMetadata {
        return RecentlyWatchedMetadata(
            progress = null, duration = null, isValid = false, progressPercent = 0,
            mediaId = mediaId, mediaType = mediaType,
            watched = false, episodeId = null, streamUrl = null, episodeInfo = null, tmdbId = null,
            season = null, episodeNum = null
        )
    }

    fun hasProgressChanged(): Boolean {
        // Read-and-clear: after two saves, the first call returns true and the second returns
        // false until another change.
        val changed = hasProgressChangedFlag
        if (changed) hasProgressChangedFlag = false
        return changed
    }

    fun hasProgressListChanged(
        oldList: List<RecentlyWatchedMetadata>?,
        newList: List<RecentlyWatchedMetadata>?
    ): Boolean {
        // When both lists are null the sizes compare equal and the loop is skipped, so the result
        // is false.
        if (oldList == null && newList != null) return true
        if (oldList?.size != newList?.size) return true

        oldList?.forEach { oldEntry ->
            val newEntry = newList?.find { it.mediaId == oldEntry.mediaId && it.mediaType == oldEntry.mediaType }
            // Only progress and watched are compared; changes to other fields such as streamUrl do
            // not count as a change.
            if (newEntry?.progress != oldEntry.progress || newEntry?.watched != oldEntry.watched) return true
        }

        return false
    }

    fun isEpisodeWatched(tmdbId: Int, season: Int, episodeNum: Int): Boolean {
        // Non-positive TMDB ids always report unwatched without reading the cache.
        if (tmdbId <= 0) return false
        val progressList = AppPrefs.recentlyWatchedProgress
        return progressList?.any { metadata ->
            metadata.watched == true && metadata.tmdbId == tmdbId && metadata.season == season && metadata.episodeNum == episodeNum
        } ?: false
    }

    fun markAsWatched(
        activity: Activity,
        mediaId: String,
        mediaType: String,
        playlistId: String? = null,
        tmdbId: Int? = null,
        season: Int? = null,
        episodeNum: Int? = null
    ) {
        // Looked up by exact id only, so the existing episodeId, streamUrl and episodeInfo are
        // carried into the watched record.
        val metadata = getValidatedProgress(mediaId, mediaType)
        // With no known duration a two-hour length is used for both values, so the saved record is
        // valid at 100 percent.
        val dur = metadata.duration ?: 2 * 60 * 60 * 1000L

        saveProgress(
            activity = activity,
            mediaId = mediaId,
            mediaType = mediaType,
            progress = dur,
            duration = dur,
            watched = true,
            episodeId = metadata.episodeId,
            streamUrl = metadata.streamUrl,
            episodeInfo = metadata.episodeInfo,
            playlistId = playlistId,
            tmdbId = tmdbId,
            season = season,
            episodeNum = episodeNum
        )
    }

    fun markProgressAsChanged() {
        hasProgressChangedFlag = true
    }

    // After the premium state changes with a profile switch, the cached home response is dropped and the watched
    // row is flagged for a refresh on the next home load.
    fun applyPendingWatchStateAfterProfileSwitch() {
        HomeDataCache.requestDeferredWatchedRefresh()
    }

    fun recordLiveTvWatch(activity: Activity, mediaId: String, playlistId: String?) {
        // Uses the same gates as saveProgress, but nothing is written to the local cache; only the
        // flag, the refresh request and the server call happen.
        if (AppPrefs.noAuth) return
        if (playlistId.isNullOrBlank() || mediaId.isBlank() || mediaId == "-1") return
        hasProgressChangedFlag = true
        HomeDataCache.requestDeferredWatchedRefresh()
        val requestBody = RecentlyWatchedRequest(
            mediaType = "live-tv", mediaId = mediaId, metadata = RecentlyWatchedMetadata(),
            playlistId = playlistId, tmdbId = null
        )
        activity.patchToApi<RecentlyWatchedResponse>(
            API_ENDPOINT, requestBody,
            onSuccess = {},
            onError = {}
        )
    }

    fun saveProgress(
        activity: Activity, mediaId: String, mediaType: String, progress: Long, duration: Long,
        watched: Boolean, episodeId: String?, streamUrl: String?, episodeInfo: String?,
        playlistId: String? = null, tmdbId: Int? = null, season: Int? = null, episodeNum: Int? = null
    ) {
        // Returning before the flag is set means a skipped save never triggers a refresh.
        if (AppPrefs.noAuth) return
        if (mediaId.isBlank() || mediaId == "-1") return
        hasProgressChangedFlag = true
        // The refresh is requested before the cache is written, so it covers this save.
        HomeDataCache.requestDeferredWatchedRefresh()

        val metadata = createProgressMetadata(
            mediaId = mediaId, mediaType = mediaType, progress = progress, duration = duration,
            watched = watched, episodeId = episodeId, streamUrl = streamUrl, episodeInfo = episodeInfo,
            season = season, episodeNum = episodeNum, tmdbId = tmdbId
        )
        Log.i("SAVE PROGRESS", metadata.toString())
        // The cache write happens before the sync and does not wait for it.
        updateLocalCache(metadata)
        syncWithServer(activity, mediaId, mediaType, metadata, playlistId, tmdbId)
    }

    fun updateMetadataOnly(
        activity: Activity, mediaId: String, mediaType: String, episodeId: String?,
        streamUrl: String?, episodeInfo: String?, playlistId: String? = null,
        tmdbId: Int? = null, season: Int? = null, episodeNum: Int? = null
    ) {
        if (AppPrefs.noAuth) return
        // The TMDB fallback lets an episode keep its progress when its record was stored under
        // another mediaId; the result is saved under the new mediaId and the old entry stays.
        val validProgress = getValidatedProgress(mediaId, mediaType, tmdbId, season, episodeNum)
        // Progress, duration and watched are carried over with null read as 0 or false, so only
        // episodeId, streamUrl and episodeInfo change.
        saveProgress(
            activity = activity, mediaId = mediaId, mediaType = mediaType,
            progress = validProgress.progress ?: 0,
            duration = validProgress.duration ?: 0,
            watched = validProgress.watched ?: false,
            episodeId = episodeId, streamUrl = streamUrl, episodeInfo = episodeInfo,
            playlistId = playlistId,
            tmdbId = tmdbId,
            season = season,
            episodeNum = episodeNum
        )
    }
}
