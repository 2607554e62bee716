/*
 * Plays one stream through a libVLC MediaPlayer drawn into a VLCVideoLayout, using the shared
 * engine from FenvarexVlcInstance. play builds a Media with network, decoder, header, start-time
 * and caption options on the calling thread. It then posts to the layout's thread to attach views,
 * install the event listener and start playback, and player events become VlcPlaybackListener
 * callbacks. Query methods read position, video geometry, decoder stats and subtitle tracks. After
 * release sets the released flag once, later calls do nothing or return defaults.
 */
package app.fenvarex.player.stream.vlc

import android.app.Activity
import android.content.Context
import android.net.Uri
import app.fenvarex.player.NetworkHelper
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.interfaces.IMedia
import org.videolan.libvlc.interfaces.IVLCVout
import org.videolan.libvlc.util.DisplayManager
import org.videolan.libvlc.util.VLCVideoLayout

/**
 * Wraps libVLC [MediaPlayer] and the [VLCVideoLayout] surface.
 * VLC decodes in real time; no transcoding here.
 */
class FenvarexVlcPlayer @JvmOverloads constructor(
    context: Context,
    private val videoLayout: VLCVideoLayout,
    private val listener: VlcPlaybackListener,
    private val forceSoftwareDecode: Boolean = true,
) {
    private val appContext = context.applicationContext
    /**
     * Shared engine; this player never releases it.
     */
    private val libVLC: LibVLC = FenvarexVlcInstance.get(appContext)
    private val mediaPlayer = MediaPlayer(libVLC)
    /**
     * Built only when the layout sits in an Activity; otherwise null is passed to attachViews.
     */
    private val displayManager: DisplayManager? =
        (videoLayout.context as? Activity)?.let { activity ->
            DisplayManager(activity, null, false, false, false)
        }

    /**
     * Written from the VLC event listener and read through isBuffering. It starts true, so the
     * player reports buffering until the first Buffering or Playing event arrives.
     */
    @Volatile
    private var buffering = true
    /**
     * Once true, public methods return early or give 0, null, false or an empty list.
     */
    private var released = false

    private val voutCallback =
        object : IVLCVout.Callback {
            override fun onSurfacesCreated(vout: IVLCVout) {
                // Notify on the UI thread once the video surfaces exist.
                videoLayout.post {
                    listener.onVlcTracksUpdated()
                }
            }

            override fun onSurfacesDestroyed(vout: IVLCVout) = Unit
        }

    val isPlaying: Boolean
        get() = !released && mediaPlayer.isPlaying

    val isBuffering: Boolean
        get() = !released && buffering

    fun positionMs(): Long = if (released) 0L else mediaPlayer.time

    fun durationMs(): Long = if (released) 0L else mediaPlayer.length

    /**
     * Start playback for a direct [decodedStreamUrl].
     */
    fun play(decodedStreamUrl: String, resumePositionMs: Long = 0L, httpHeaders: Map<String, String>? = null, preferEmbeddedCaptions: Boolean = false) {
        if (released) {
            listener.onVlcError("FenvarexVlcPlayer used after release()")
            return
        }
        val media = Media(libVLC, Uri.parse(decodedStreamUrl))
        // Apply network tuning first.
        VlcEngineOptions.mediaNetworkOptions().forEach { media.addOption(it) }
        if (forceSoftwareDecode) {
            // Turns off hardware decoding and the forced-hardware flag.
            media.setHWDecoderEnabled(false, false)
            // Skip the loop filter to reduce software decode load.
            media.addOption(":avcodec-skiploopfilter=4")
        } else {
            media.setDefaultMediaPlayerOptions()
        }
        media.addOption(VlcEngineOptions.httpUserAgentOption(NetworkHelper.fenvarexPlayerUserAgent()))
        // Each header becomes its own option; for example, "Referer" to "x" gives
        // ":http-header-Referer=x".
        httpHeaders?.forEach { (name, value) -> media.addOption(":http-header-$name=$value") }
        if (resumePositionMs > 0) {
            // VLC receives whole seconds, so 90_500 ms starts at 90 s and the fraction is dropped.
            media.addOption(":start-time=${resumePositionMs / 1_000L}")
        }
        if (preferEmbeddedCaptions) {
            media.addOption(":sub-language=eng")
        }
        VlcCaptionStyleOptions.mediaOptions(appContext).forEach { media.addOption(it) }
        // The view work runs later on the layout's thread, so release may have happened in
        // between; the media built above must then be freed here.
        videoLayout.post {
            if (released) {
                media.release()
                return@post
            }
            // Clears views left by an earlier play call; errors are ignored so attaching still
            // proceeds.
            runCatching {
                if (mediaPlayer.vlcVout.areViewsAttached()) {
                    mediaPlayer.detachViews()
                }
            }
            mediaPlayer.attachViews(videoLayout, displayManager, true, false)
            mediaPlayer.vlcVout.addCallback(voutCallback)
            mediaPlayer.media = media
            // Drops this method's reference once the player has been given the media.
            media.release()
            mediaPlayer.setEventListener(
                MediaPlayer.EventListener { event ->
                    when (event.type) {
                        MediaPlayer.Event.Buffering -> {
                            // A buffering percentage of 45 gives true, and 100 gives false.
                            buffering = event.buffering < 100f
                            listener.onVlcBuffering(buffering)
                        }
                        MediaPlayer.Event.Playing -> {
                            buffering = false
                            // Playing clears buffering even when no 100% Buffering event came
                            // first.
                            listener.onVlcReady()
                        }
                        MediaPlayer.Event.Vout,
                        MediaPlayer.Event.ESAdded,
                        MediaPlayer.Event.ESSelected,
                        -> listener.onVlcTracksUpdated()
                        MediaPlayer.Event.EndReached -> listener.onVlcEnded()
                        MediaPlayer.Event.EncounteredError ->
                            listener.onVlcError("libVLC reported EncounteredError")
                        else -> Unit
                    }
                },
            )
            mediaPlayer.play()
        }
    }

    /**
     * Reattach the video views in place; do not rebuild LibVLC or re-open the stream.
     */
    fun reattachSurface() {
        if (released) return
        runCatching {
            mediaPlayer.detachViews()
            mediaPlayer.attachViews(videoLayout, displayManager, true, false)
        }
    }

    fun setVolume(volume: Float) {
        if (released) return
        // The 0..1 value maps to VLC's percentage: 0.5 gives 50, and 1.7 is clamped to 100.
        mediaPlayer.setVolume((volume.coerceIn(0f, 1f) * 100).toInt())
    }

    fun resume() {
        if (released) return
        mediaPlayer.play()
    }

    fun pause() {
        if (released) return
        mediaPlayer.pause()
    }

    fun seekTo(positionMs: Long) {
        if (released) return
        mediaPlayer.setTime(positionMs)
    }

    fun streamQualitySnapshot(): VlcStreamQuality? {
        if (released) return null
        // A result from the layout reader wins; the track data below is only a fallback.
        VlcVideoLayoutReader.read(mediaPlayer)?.let { return it }

        var width = 0
        var height = 0
        // A 1/1 aspect ratio is kept when no track gives one.
        var sarNum = 1
        var sarDen = 1
        mediaPlayer.currentVideoTrack?.let { track ->
            width = track.width
            height = track.height
            sarNum = track.sarNum
            sarDen = track.sarDen
        }

        var audioCodec: String? = null
        var audioChannels = 0
        val selectedAudioId = mediaPlayer.audioTrack
        // The media obtained here is released after the scan.
        val media = mediaPlayer.media
        if (media != null) {
            runCatching {
                for (i in 0 until media.trackCount) {
                    val track = media.getTrack(i) ?: continue
                    when (track) {
                        is IMedia.VideoTrack -> {
                            // Fills the size from the media's track list only when the current
                            // video track gave no usable size.
                            if (track.width > 0 && track.height > 0 && (width <= 0 || height <= 0)) {
                                width = track.width
                                height = track.height
                                sarNum = track.sarNum
                                sarDen = track.sarDen
                            }
                        }
                        is IMedia.AudioTrack -> {
                            // A selected id of -1 accepts the first audio track; otherwise only
                            // the track with the matching id counts.
                            if (audioCodec == null && (selectedAudioId == -1 || track.id == selectedAudioId)) {
                                audioCodec = track.codec
                                audioChannels = track.channels
                            }
                        }
                        else -> Unit
                    }
                }
            }
            media.release()
        }

        // Null only when both sides are non-positive; a width with zero height still yields a
        // snapshot.
        if (width <= 0 && height <= 0) return null
        return VlcStreamQuality(width, height, sarNum, sarDen, audioCodec, audioChannels)
    }

    /** VLC-native decoder stats for the current media. */
    data class VideoFrameStats(val decoded: Int, val displayed: Int)

    fun videoFrameStats(): VideoFrameStats? {
        if (released) return null
        val media = mediaPlayer.media ?: return null
        /**
         * If the stats can't be read, the media reference is still released before null is
         * returned.
         */
        val stats = runCatching { media.stats }.getOrNull() ?: run {
            media.release()
            return null
        }
        val snapshot = VideoFrameStats(
            decoded = stats.decodedVideo,
            displayed = stats.displayedPictures,
        )
        media.release()
        return snapshot
    }

    /** True when the current media exposes at least one selectable subtitle track. */
    fun hasEmbeddedSubtitleTracks(): Boolean = selectableSpuTracks().isNotEmpty()

    /**
     * Attach a side-loaded subtitle file as a subtitle slave.
     */
    fun addSubtitleTrack(
        subtitleUrl: String,
        select: Boolean = true,
    ): Boolean {
        // Blank URLs are rejected without calling VLC; any exception from addSlave becomes false.
        if (released || subtitleUrl.isBlank()) return false
        return runCatching {
            mediaPlayer.addSlave(IMedia.Slave.Type.Subtitle, Uri.parse(subtitleUrl), select)
        }.getOrDefault(false)
    }

    /**
     * Turn off subtitle rendering by clearing the subtitle track selection.
     */
    fun disableSubtitleTrack(): Boolean = setEmbeddedSubtitlesEnabled(enabled = false)

    /**
     * Select the best embedded subtitle track, or clear the selection when [enabled] is false.
     */
    fun setEmbeddedSubtitlesEnabled(enabled: Boolean, preferredLanguage: String = "en"): Boolean {
        if (released) return false
        if (!enabled) {
            // Track id -1 clears the subtitle selection.
            return runCatching { mediaPlayer.setSpuTrack(-1) }.getOrDefault(false)
        }
        val tracks = selectableSpuTracks()
        if (tracks.isEmpty()) return false
        val best = pickBestSpuTrack(tracks, preferredLanguage)
        val selected = runCatching { mediaPlayer.setSpuTrack(best.id) }.getOrDefault(false)
        // Success needs the setter to succeed and a non-negative track id to read back afterwards.
        val current = runCatching { mediaPlayer.spuTrack }.getOrDefault(-1)
        return selected && current >= 0
    }

    private fun selectableSpuTracks(): List<MediaPlayer.TrackDescription> {
        if (released) return emptyList()
        return mediaPlayer.spuTracks?.filter { track ->
            if (track.id < 0) return@filter false
            val name = track.name.lowercase()
            !name.contains("disable") && name != "none"
        } ?: emptyList()
    }

    private fun pickBestSpuTrack(
        tracks: List<MediaPlayer.TrackDescription>,
        preferredLanguage: String?,
    ): MediaPlayer.TrackDescription {
        // A null or blank language skips the first pass entirely.
        val lang = preferredLanguage?.lowercase()?.takeIf { it.isNotBlank() }
        // 1) Preferred language (e.g. en).
        tracks.firstOrNull { track ->
            val words = track.name.lowercase().split(Regex("[^\\p{L}\\p{N}]+"))
            // When a language is given, a word of the name must begin with it (e.g. "en" matches
            // "eng" or "english").
            lang != null && words.any { it.startsWith(lang) }
        }?.let { return it }
        // 2) Caption/CEA/708 style names.
        tracks.firstOrNull { track ->
            val name = track.name.lowercase()
            // These are plain substring checks, so "Closed Captions (CC)" matches here.
            name.contains("cc") || name.contains("caption") ||
                name.contains("608") || name.contains("708") ||
                name.contains("eia") || name.contains("teletext")
        }?.let { return it }
        // 3) Last resort: first real subtitle track.
        return tracks.first()
    }

    /**
     * Release native player resources; further calls are no-ops.
     * The [LibVLC] core is owned by [FenvarexVlcInstance].
     */
    fun release() {
        if (released) return
        released = true
        // The callback and event listener are removed before stop so no events reach the listener
        // during teardown; if any step throws, the remaining steps in this block are skipped.
        runCatching {
            mediaPlayer.vlcVout.removeCallback(voutCallback)
            mediaPlayer.setEventListener(null)
            mediaPlayer.stop()
            mediaPlayer.detachViews()
            mediaPlayer.release()
        }
        // A separate guard, so the display manager is released even if player teardown failed.
        runCatching { displayManager?.release() }
    }
}
