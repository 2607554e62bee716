package app.fenvarex.player.stream

import androidx.media3.common.MediaItem

import app.fenvarex.player.EpisodeItem
import app.fenvarex.player.JwtUtils

/**
 * Series: swap to another episode in-place.
 * The new episode's state is written into the PlayerSession.
 */
internal object EpisodeSwap {
    /**
     * Decode, apply and play
     */
    fun playEpisode(
        session: PlayerSession,
        episode: EpisodeItem,
        seriesTitleOverride: String? = null,
        saveProgress: () -> Unit,
        saveToRecentlyWatched: () -> Unit,
        onFailure: () -> Unit,
    ): Boolean {
        // Decoding happens first, so a bad URL leaves the session and player untouched and saves
        // no progress.
        val decodedUrl = JwtUtils.decodeBase64(episode.streamUrl)
        if (decodedUrl == null) {
            onFailure()
            return false
        }

        // Persist the outgoing episode's progress before stream info is replaced.
        saveProgress()

        session.episodeId = episode.id
        // Keeps the encoded URL alongside the decoded one used for playback.
        session.streamUrl = episode.streamUrl
        session.decodedStreamUrl = decodedUrl
        session.episodeInfo = episode.name
        session.episodeSeason = episode.season
        session.episodeNum = episode.episode
        // A null override keeps the current series title.
        if (seriesTitleOverride != null) session.streamTitle = seriesTitleOverride

        session.binding.mediaTitle.text = session.streamTitle
        session.binding.mediaEpisodeInfo.text = session.episodeInfo
        session.activity.refreshChromeInfoLine()

        // Reset detected so the diagnostics badges recompute for this stream.
        session.detectedResolutionHeight = 0
        session.detectedAudioBadge = null
        session.detectedHdrBadge = null
        session.hasShownBadgesForCurrentStream = false

        // Stop the current stream, then start the new one with a fresh Media3 MediaItem.
        session.player?.stop()
        session.player?.clearMediaItems()
        session.player?.setMediaItem(MediaItem.fromUri(decodedUrl))
        session.player?.prepare()
        session.player?.play()

        // Runs after the session holds the new episode, so the entry refers to it.
        saveToRecentlyWatched()
        return true
    }

}
