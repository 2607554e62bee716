/*
 * Switches the live player between channels. switchEpgToChannel, switchToChannel and switchBy each
 * resolve a decoded URL, record the channel being left in the history, and update the session's
 * index and guide entry before calling play. play writes the stream fields into the shared
 * PlayerSession and restarts either the VLC path or the player. If its gate generation is still
 * current, it then refreshes the now-playing line and prefetches neighbours.
 * refreshNowPlayingMetadata reschedules itself on session.handler, and onDestroy removes that
 * callback and invalidates the gate.
 */
package app.fenvarex.player.stream.controllers

import android.view.View
import app.fenvarex.player.ChannelHistoryEntry
import app.fenvarex.player.EpgChannel
import app.fenvarex.player.FenvarexToast
import app.fenvarex.player.MiniPlayerManager
import app.fenvarex.player.StreamUtils
import app.fenvarex.player.TvCategory
import app.fenvarex.player.stream.ChannelSwitchAttemptGate
import app.fenvarex.player.stream.ChannelSwitchResult
import app.fenvarex.player.stream.LiveChannelPrefetcher
import app.fenvarex.player.stream.LiveTvNowPlaying
import app.fenvarex.player.stream.PlayerLifecycle
import app.fenvarex.player.stream.PlayerSession
import com.bumptech.glide.Glide

/**
 * Channel switching of the live player (the channel lists of CategoryOverlayController and the
 * up/down keys): the new channel replaces the session's stream, plays in the same player (or in
 * libVLC when that is the live engine), joins the channel history, and the now-playing line
 * follows the programme guide.
 */
internal class LiveTvChannelController(
    private val session: PlayerSession,
    private val engine: PlayerEngineController,
    private val loadingUi: PlaybackLoadingUiController,
) : PlayerLifecycle {

    /**
     * play takes a generation from it at the start and checks it with isCurrent before the
     * metadata refresh and prefetch.
     */
    private val gate = ChannelSwitchAttemptGate()
    private val prefetcher = LiveChannelPrefetcher(session)
    /**
     * A single shared Runnable, so removeCallbacks can find and cancel the pending refresh; the
     * refresh it posts always forces the title.
     */
    private val refreshNowPlaying = Runnable { refreshNowPlayingMetadata(true) }

    override fun onDestroy() {
        gate.invalidate()
        session.handler.removeCallbacks(refreshNowPlaying)
        prefetcher.onDestroy()
    }

    fun switchEpgToChannel(channel: EpgChannel, channels: List<EpgChannel>): ChannelSwitchResult {
        // A channel with no decoded URL is rejected with a toast before any session state changes.
        val decoded = StreamUtils.resolveLiveDecodedUrl(channel) ?: return unavailable(channel.name)
        // Must run while currentPlayingEpgChannel still holds the channel being left. An empty
        // channels list keeps the current list, and a channel missing from it gets index -1, which
        // switchBy later treats as 0.
        rememberCurrentChannel()
        if (channels.isNotEmpty()) session.currentChannels = channels
        session.currentChannelIndex = session.currentChannels.indexOf(channel)
        session.currentPlayingEpgChannel = channel
        session.mediaId = channel.mediaId
        return play(decoded, channel.name, channel.logoPath, StreamUtils.getStreamUrl(channel), channel.hlsStreamUrl, channel.tsStreamUrl)
    }

    /** A channel of the inline list; its guide entry is found by stream URL when loaded. */
    fun switchToChannel(channel: TvCategory): ChannelSwitchResult {
        val decoded = StreamUtils.resolveLiveDecodedUrl(channel) ?: return unavailable(channel.name)
        val url = StreamUtils.getStreamUrl(channel)
        // Matches by stream URL. The result is -1 when the channel is not in the loaded guide
        // list, so getOrNull gives null, the guide entry is cleared and mediaId keeps its previous
        // value.
        val index = session.currentChannels.indexOfFirst { StreamUtils.getStreamUrl(it) == url }
        rememberCurrentChannel()
        session.currentChannelIndex = index
        session.currentPlayingEpgChannel = session.currentChannels.getOrNull(index)
        session.currentPlayingEpgChannel?.let { session.mediaId = it.mediaId }
        return play(decoded, channel.name, channel.logoUrl, url, channel.hlsStreamUrl, channel.tsStreamUrl)
    }

    /** The next (1) or previous (-1) channel of the loaded list, wrapping at both ends. */
    fun switchBy(delta: Int): ChannelSwitchResult {
        val channels = session.currentChannels
        if (channels.isEmpty()) return ChannelSwitchResult.Rejected
        // An index outside the list, such as -1, counts as 0. floorMod wraps both ways: with 5
        // channels, from 0 and delta -1 gives 4, and from 4 and delta 1 gives 0.
        val from = if (session.currentChannelIndex in channels.indices) session.currentChannelIndex else 0
        return switchEpgToChannel(channels[Math.floorMod(from + delta, channels.size)], channels)
    }

    fun prefetchAdjacentChannels(reason: String) = prefetcher.prefetchAdjacent(reason)

    /** Channel name, logo and the programme now on; refreshed again when that programme ends. */
    fun refreshNowPlayingMetadata(force: Boolean) {
        // Without a guide entry nothing is updated and nothing is rescheduled.
        val channel = session.currentPlayingEpgChannel ?: return
        // Any queued refresh is cancelled first, so at most one stays pending.
        session.handler.removeCallbacks(refreshNowPlaying)
        val now = System.currentTimeMillis()
        val current = LiveTvNowPlaying.currentProgram(channel, now)
        val binding = session.binding
        // An unforced refresh only fills an empty title and leaves one already set.
        if (force || binding.liveTitle.text.isNullOrEmpty()) binding.liveTitle.text = channel.name
        binding.liveLabel.text = current?.title ?: "Live TV"
        // A null delay leaves no refresh queued.
        LiveTvNowPlaying.nextRefreshDelayMs(channel, now)?.let { session.handler.postDelayed(refreshNowPlaying, it) }
    }

    private fun unavailable(name: String): ChannelSwitchResult {
        FenvarexToast.show(session.activity, "$name Not Available")
        return ChannelSwitchResult.Rejected
    }

    private fun play(decoded: String, name: String, logo: String?, streamUrl: String?, hlsUrl: String?, tsUrl: String?): ChannelSwitchResult {
        val generation = gate.begin()
        session.streamTitle = name
        session.channelLogo = logo
        // The encoded URL the channel lists compare with (TS, HLS or the fallback, as chosen).
        session.streamUrl = streamUrl
        session.hlsStreamUrl = hlsUrl
        session.tsStreamUrl = tsUrl
        session.decodedStreamUrl = decoded
        engine.resetWatchdogsForChannelChange()
        val binding = session.binding
        binding.liveTvInfoContainer.visibility = View.VISIBLE
        if (!logo.isNullOrEmpty()) {
            Glide.with(session.activity).load(logo).into(binding.liveLogo)
            binding.liveLogo.visibility = View.VISIBLE
        } else {
            binding.liveLogo.visibility = View.GONE
        }
        session.activity.refreshChromeInfoLine()
        // The VLC path is used only when VLC is the primary live engine and its fallback is
        // active. Otherwise the existing player is reused, or one is set up when there is none.
        if (session.vlcPrimaryLiveMode && session.activity.isVlcFallbackActive()) {
            session.activity.switchVlcLiveChannel(decoded)
        } else {
            val player = session.player
            if (player == null) {
                engine.setupPlayerForLaunch(false)
            } else {
                session.isSwitching = true
                loadingUi.beginPlayback(false)
                // The old item is stopped and cleared first, so the player holds only the new
                // channel's item when prepare runs.
                player.stop()
                player.clearMediaItems()
                player.setMediaItem(StreamUtils.buildLiveMediaItem(decoded))
                player.prepare()
                player.playWhenReady = true
            }
        }
        // The mini player gets the same encoded URL that the channel lists compare with, not the
        // decoded one.
        MiniPlayerManager.currentStreamUrl = session.streamUrl
        MiniPlayerManager.currentStreamTitle = name
        if (gate.isCurrent(generation)) {
            refreshNowPlayingMetadata(true)
            prefetchAdjacentChannels("channel_switch")
        }
        return ChannelSwitchResult.Started
    }

    /** The channel being left goes to the front of the history, once. */
    private fun rememberCurrentChannel() {
        val current = session.currentPlayingEpgChannel ?: return
        // Removing by mediaId first keeps one entry per channel. Trimming then drops from the end,
        // which holds the oldest entry: with a limit of 3, adding a fourth channel removes the one
        // left longest ago.
        session.channelHistory.removeAll { it.channel.mediaId == current.mediaId }
        session.channelHistory.add(0, ChannelHistoryEntry(current, System.currentTimeMillis()))
        while (session.channelHistory.size > session.MAX_HISTORY_SIZE) session.channelHistory.removeAt(session.channelHistory.size - 1)
    }
}
