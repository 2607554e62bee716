/*
 * Stores and reads per-title watch progress through WatchProgressUtils, keyed by mediaId alone or
 * by mediaId and episodeId for series. Progress is saved on every pause and destroy. Position and
 * duration come from the VLC fallback when it is active and from ExoPlayer otherwise, and the same
 * save decides whether the title counts as finished. getResumePositionMs reads the stored record
 * back and returns 0 when the title was nearly finished. saveToRecentlyWatched writes metadata
 * only, without a position.
 */
package app.fenvarex.player.stream.controllers

import app.fenvarex.player.AppPrefs
import app.fenvarex.player.WatchProgressUtils
import app.fenvarex.player.stream.PlayerLifecycle
import app.fenvarex.player.stream.PlayerSession
import androidx.media3.exoplayer.ExoPlayer

class WatchProgressController(
    private val session: PlayerSession,
) : PlayerLifecycle {

    override fun onPause() { savePlayerProgress() }
    override fun onDestroy() { savePlayerProgress() }

    fun saveToRecentlyWatched() {
        val mt = session.mediaType ?: return
        // Nothing is recorded when the media type is blank or noAuth is set, and live-tv entries
        // are never recorded.
        if (mt.isBlank() || AppPrefs.noAuth) return
        if (session.mediaType == "live-tv") return

        // For example, mediaId 42 with episodeId 7 gives the key "42-7".
        val uniqueKey = if (session.isSeries) "${session.mediaId}-${session.episodeId}" else session.mediaId.toString()

        // Values of -1 are treated as unset and passed as null, and episode fields are only sent
        // for series.
        WatchProgressUtils.updateMetadataOnly(
            session.activity, uniqueKey, session.mediaType!!,
            episodeId = if (session.isSeries) session.episodeId else null,
            streamUrl = session.streamUrl,
            episodeInfo = if (session.isSeries) session.episodeInfo else null,
            playlistId = session.playlistId, tmdbId = if (session.tmdbId != -1) session.tmdbId else null,
            season = if (session.isSeries && session.episodeSeason != -1) session.episodeSeason else null,
            episodeNum = if (session.isSeries && session.episodeNum != -1) session.episodeNum else null,
        )
    }

    fun savePlayerProgress() {
        // No progress is saved for active media or when no media type is known.
        if (session.isActiveMedia || session.mediaType == null) return

        val vlcMode = session.activity.isVlcFallbackActive()
        val posMs: Long? = if (vlcMode) session.activity.vlcFallbackPositionMs() else session.player?.let { (it as ExoPlayer).currentPosition }
        // Prefers a positive live position, then the last known playback position, then falls back
        // to 0. For example, if the player reports 0 after a stop but lastPlaybackPosition is
        // 600000, then 600000 is saved.
        val effectivePos: Long = when {
            posMs != null && posMs > 0L -> posMs
            session.lastPlaybackPosition > 0L -> session.lastPlaybackPosition
            else -> posMs ?: 0L
        }
        val durMs: Long = if (session.activity.isVlcFallbackActive()) session.activity.vlcFallbackDurationMs() else session.player?.let { (it as ExoPlayer).duration } ?: 0L

        // movies count as finished at 90% watched, episodes within the last 90 seconds
        when {
            !session.finishedWatching && session.mediaType == "movie" -> {
                // For a 6,000,000 ms movie, the cut-off is 5,400,000 ms. A duration of zero or
                // below, such as an unknown length, never counts as finished.
                session.finishedWatching = durMs > 0L && effectivePos >= (durMs * 0.9).toLong()
            }
            // Once finishedWatching is true, these branches are skipped, so it stays true. Media
            // types other than movie and tv keep whatever value they had.
            !session.finishedWatching && session.mediaType == "tv" -> {
                val remaining = durMs - effectivePos
                // For example, a 2,700,000 ms episode at position 2,640,000 leaves 60,000 ms,
                // which counts as finished. A negative remainder does not count.
                session.finishedWatching = remaining in 0L until 90000L
            }
        }

        val uniqueKey = if (session.isSeries) "${session.mediaId}-${session.episodeId}" else session.mediaId.toString()

        WatchProgressUtils.saveProgress(
            session.activity, uniqueKey, session.mediaType!!, effectivePos, durMs, session.finishedWatching,
            episodeId = if (session.isSeries) session.episodeId else null,
            streamUrl = session.streamUrl,
            episodeInfo = if (session.isSeries) session.episodeInfo else null,
            playlistId = session.playlistId, tmdbId = if (session.tmdbId != -1) session.tmdbId else null,
            season = if (session.isSeries && session.episodeSeason != -1) session.episodeSeason else null,
            episodeNum = if (session.isSeries && session.episodeNum != -1) session.episodeNum else null,
        )
    }

    fun getResumePositionMs(): Long? {
        if (session.isActiveMedia || session.mediaType == null) return null
        val uniqueKey = if (session.isSeries) "${session.mediaId}-${session.episodeId}" else session.mediaId.toString()
        val resolved = WatchProgressUtils.getValidatedProgress(
            uniqueKey, session.mediaType!!,
            tmdbId = if (session.tmdbId != -1) session.tmdbId else null,
            season = if (session.isSeries && session.episodeSeason != -1) session.episodeSeason else null,
            episodeNum = if (session.isSeries && session.episodeNum != -1) session.episodeNum else null,
        )
        val resumePos = resolved.progress
        val resumeDur = resolved.duration
        if (resumePos != null && resumeDur != null && resumeDur > 0) {
            // Movies restart from 0 at 90% watched and other types at 95%. For example, 5,500,000
            // of 6,000,000 is about 91.7%, so a movie returns 0.
            val effectiveThreshold = if (session.mediaType == "movie") 0.90f else 0.95f
            val ratio = resumePos.toFloat() / resumeDur.toFloat()
            if (ratio * 100 >= effectiveThreshold * 100) return 0L
        }
        // This returns null when no progress is stored, which the caller can treat as starting
        // fresh.
        return resolved.progress
    }
}
