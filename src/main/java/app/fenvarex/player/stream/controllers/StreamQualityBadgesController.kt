package app.fenvarex.player.stream.controllers

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.media3.common.C
import androidx.media3.common.Format

import app.fenvarex.player.CustomTypefaceSpan
import app.fenvarex.player.R
import app.fenvarex.player.databinding.ActivityStreamBinding
import app.fenvarex.player.stream.PlayerLifecycle
import app.fenvarex.player.stream.PlayerSession
import app.fenvarex.player.stream.vlc.VlcStreamQuality

/**
 * Owns the resolution + HDR + audio ("DTS 5.1", "Atmos", etc.) chips
 * of the playback HUD.
 *
 * Two detection paths:
 * - [refresh] reads ExoPlayer's width / height / pixelWidthHeightRatio + the
 *   current audio/video formats and renders resolution + audio + HDR.
 * - [refreshFromVlc] is the path for VLC playback. VlcStreamQuality's
 *   picture size, sample aspect ratio and audio codec/channels drive the same UI.
 *
 * The strip shows once a non-zero resolution OR a non-blank audio badge
 * has been detected for the current stream, then auto-hides 4 s later
 * unless the controller overlay is visible.
 * HDR is rendered alongside resolution but doesn't gate the reveal.
 *
 * Detected values + the "already shown" flag live on [PlayerSession];
 * methods here own the UI writes + auto-hide ticker.
 */
class StreamQualityBadgesController(private val session: PlayerSession) : PlayerLifecycle {
    private val binding: ActivityStreamBinding get() = session.binding

    /**
     * canonicalHeight is always one of 2160, 1440, 1080, 720 or 480, which are the only heights
     * resolutionIcon and buildResolutionBadge receive from the mapping.
     */
    data class ResolutionInfo(
        val label: String,
        val canonicalHeight: Int,
    )

    // Icon glyphs, drawn with the Font Awesome Pro solid face.
    // HD and SD share the same glyph.
    private val ICON_4K = "\uE772"
    private val ICON_HD = "\uE1AE"
    private val ICON_SD = "\uE1AE"
    private val HDR_ICON = "\uF639"

    // Auto-hide runnable on the session handler. Cancelled in [onDestroy].
    private val autoHideBadgesRunnable = Runnable {
        // Skips the fade when the controller overlay is up or the strip is already transparent.
        // onControlsHidden fades it out later instead.
        if (!session.controllerVisible && binding.streamInfoBadges.alpha > 0f) {
            binding.streamInfoBadges.animate().alpha(0f).setDuration(300).withEndAction {
                binding.streamInfoBadges.visibility = View.GONE
            }.start()
        }
    }

    /** Reads the latest resolution + audio + HDR info off the ExoPlayer
     *  and renders into the badge strip. */
    fun refresh() {
        // With no player, both formats are null. Width and height fall back to 0, so the mapping
        // returns null and no resolution is recorded.
        val vf = session.player?.videoFormat
        val af = session.player?.audioFormat

        mapResolutionLabel(
            width = vf?.width ?: 0,
            height = vf?.height ?: 0,
            pixelRatio = vf?.pixelWidthHeightRatio ?: 1f,
        )?.let { info ->
            if (info.canonicalHeight > session.detectedResolutionHeight) {
                // The resolution only ever goes up within a stream. A later lower-resolution
                // format keeps the higher badge until reset.
                session.detectedResolutionHeight = info.canonicalHeight
                binding.badgeResolution.text = buildResolutionBadge(info.canonicalHeight)
            }
        }
        // Once set, the HDR badge stays visible until reset. An SDR format later in the stream
        // never hides it.
        classifyHdr(vf)?.let { hdr ->
            session.detectedHdrBadge = hdr
            binding.badgeHdr.text = HDR_ICON
            binding.badgeHdr.visibility = View.VISIBLE
        }
        formatAudioBadge(af)?.let { audio ->
            session.detectedAudioBadge = audio
            binding.badgeAudio.text = audio
        }
        revealBadgesIfDetected()
    }

    /** VLC path. [VlcStreamQuality] reports the picture width/height, the
     *  sample aspect ratio and the selected audio track's codec + channel
     *  count, which feed the same badges as the ExoPlayer path. */
    fun refreshFromVlc(quality: VlcStreamQuality) {
        // A zero or negative SAR denominator is treated as 1 to avoid dividing by zero. A zero
        // numerator gives ratio 0, and the mapping then uses the raw width.
        val den = quality.sarDen.takeIf { it >= 1 } ?: 1
        val ratio = quality.sarNum.toFloat() / den.toFloat()
        mapResolutionLabel(quality.width, quality.height, ratio)?.let { info ->
            if (info.canonicalHeight > session.detectedResolutionHeight) {
                session.detectedResolutionHeight = info.canonicalHeight
                binding.badgeResolution.text = buildResolutionBadge(info.canonicalHeight)
            }
        }
        // The VLC path leaves the HDR badge untouched.
        formatAudioBadgeFromVlc(quality.audioCodec, quality.audioChannels)?.let { audio ->
            session.detectedAudioBadge = audio
            binding.badgeAudio.text = audio
        }
        revealBadgesIfDetected()
    }

    /** Heights below 720 get the SD glyph; an unknown height gets none. */
    private fun resolutionIcon(canonicalHeight: Int): String = when {
        canonicalHeight >= 2160 -> ICON_4K
        canonicalHeight >= 720 -> ICON_HD
        canonicalHeight > 0 -> ICON_SD
        else -> ""
    }

    private fun buildResolutionBadge(canonicalHeight: Int): CharSequence {
        val icon = resolutionIcon(canonicalHeight)
        if (icon.isEmpty()) return ""
        if (canonicalHeight <= 0) return ""
        // Layout: [resolution-icon] <space> [canonical-height-digits]
        val full = "$icon $canonicalHeight"
        // Can return null if the font fails to load. The icon then keeps the default face and only
        // the size span applies.
        val solid = ResourcesCompat.getFont(session.activity, R.font.fa_pro_solid_900)
        // Digits in a bold sans-serif-medium face.
        val digitTypeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
        return SpannableString(full).apply {
            // The first character is the resolution icon, drawn in the icon font.
            if (solid != null) {
                // Each icon string is one UTF-16 char, so the range 0..1 covers the glyph. The
                // digit span from 1 also covers the space.
                setSpan(CustomTypefaceSpan(solid), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Icon size: 14 sp.
            setSpan(AbsoluteSizeSpan(14, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(CustomTypefaceSpan(digitTypeface), 1, full.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** Returns "HDR10" / "HLG" / "DV" for HDR-class streams, null for SDR.
     *  Detection rules:
     *  - sampleMimeType contains "dolby-vision" OR codec starts with
     *    "dvh1." / "dvhe." / "dvav." → DV.
     *  - colorInfo.colorTransfer is PQ → HDR10; HLG → HLG; anything else SDR. */
    private fun classifyHdr(format: Format?): String? {
        if (format == null) return null
        val mime = (format.sampleMimeType ?: "").lowercase()
        val codecs = (format.codecs ?: "").lowercase()
        if (mime.contains("dolby-vision") || codecs.startsWith("dvh1.") || codecs.startsWith("dvhe.") ||
            codecs.startsWith("dvav.")
        ) return "DV"
        val transfer = format.colorInfo?.colorTransfer
        return when (transfer) {
            C.COLOR_TRANSFER_ST2084 -> "HDR10"
            C.COLOR_TRANSFER_HLG -> "HLG"
            else -> null
        }
    }

    /** Returns "DTS-HD 7.1" / "Atmos" / "DD+ 5.1" etc.: codec short-name and
     *  channel layout separated by a space, either part alone when the other
     *  is unknown, or null when neither is recognised. */
    private fun formatAudioBadge(format: Format?): String? {
        if (format == null) return null
        val mime = (format.sampleMimeType ?: "").lowercase()
        val codecs = (format.codecs ?: "").lowercase()
        // Atmos is detected from the codecs string.
        if (codecs.contains("atmos") || codecs.contains("ec+3") || codecs.contains("joc")) {
            return "Atmos"
        }
        val codec = when {
            // Order matters: "eac3" contains "ac3" and "dts-hd" contains "dts", so the more
            // specific names must be checked first. The broad "mpeg" test comes last.
            mime.contains("eac3") || codecs.contains("ec-3") -> "DD+"
            mime.contains("ac3") || codecs.contains("ac-3") -> "DD"
            mime.contains("dts-hd") || codecs.contains("dtsh") -> "DTS-HD"
            mime.contains("dts") -> "DTS"
            mime.contains("truehd") -> "TrueHD"
            mime.contains("mp4a") || mime.contains("aac") -> "AAC"
            mime.contains("opus") -> "Opus"
            mime.contains("vorbis") -> "Vorbis"
            mime.contains("flac") -> "FLAC"
            mime.contains("mpeg") -> "MP3"
            else -> null
        }
        // Channel layout name. Never null if channels >= 1.
        val layout = when (format.channelCount) {
            // Media3 reports an unknown count as Format.NO_VALUE (-1), which gets no layout.
            // Counts 3–5 are all shown as "2.0", and 8 or more as "7.1".
            1 -> "Mono"
            in 2..5 -> "2.0"
            in 6..7 -> "5.1"
            in 8..Int.MAX_VALUE -> "7.1"
            else -> null
        }
        return when {
            codec != null && layout != null -> "$codec $layout"
            codec != null -> codec
            layout != null -> layout
            else -> null
        }
    }

    /** VLC audio-chip formatter. Receives the VLC track codec string +
     *  channel count and emits a label like the ExoPlayer path. */
    private fun formatAudioBadgeFromVlc(codec: String?, channelCount: Int): String? {
        val mime = (codec ?: "").lowercase()
        // Returns early when there is no codec and no channel count. The branches below would also
        // yield null for that input.
        if (mime.isBlank() && channelCount <= 0) return null
        if (mime.contains("atmos") || mime.contains("ec+3") || mime.contains("joc")) {
            return "Atmos"
        }
        val shortName = when {
            mime.contains("eac3") || mime.contains("ec-3") -> "DD+"
            mime.contains("ac3") || mime.contains("ac-3") -> "DD"
            mime.contains("dts-hd") || mime.contains("dtsh") -> "DTS-HD"
            mime.contains("dts") -> "DTS"
            mime.contains("truehd") -> "TrueHD"
            mime.contains("mp4a") || mime.contains("aac") || mime.contains("mpeg4aac") -> "AAC"
            mime.contains("opus") -> "Opus"
            mime.contains("vorbis") -> "Vorbis"
            mime.contains("flac") -> "FLAC"
            mime.contains("mp3") || mime.contains("mpeg") -> "MP3"
            else -> null
        }
        val channelRow = when (channelCount) {
            1 -> "Mono"
            in 2..5 -> "2.0"
            in 6..7 -> "5.1"
            in 8..Int.MAX_VALUE -> "7.1"
            else -> null
        }
        return when {
            shortName != null && channelRow != null -> "$shortName $channelRow"
            shortName != null -> shortName
            channelRow != null -> channelRow
            else -> null
        }
    }

    /** Maps a width × height × pixel-ratio triple to a canonical label; the
     *  larger of the height and width buckets wins. Anything below 720
     *  falls through to the bottom SD bucket. */
    private fun mapResolutionLabel(
        width: Int,
        height: Int,
        pixelRatio: Float,
    ): ResolutionInfo? {
        // A single positive dimension is enough. For example, height 0 with width 1280 maps to 720
        // from the width alone.
        if (width <= 0 && height <= 0) return null

        // Scales the stored width by the pixel aspect ratio, truncating. For example, 1440×1080 at
        // ratio 1.333 gives width 1919, which buckets to 720, while height 1080 still wins.
        val effectiveWidth = if (pixelRatio > 0f) (width * pixelRatio).toInt() else width

        val heightLabel = when {
            height >= 2160 -> 2160
            height >= 1440 -> 1440
            height >= 1080 -> 1080
            height >= 720 -> 720
            height > 0 -> 480

            // pathway for streams missing height
            else -> 0
        }
        val widthLabel = when {
            effectiveWidth >= 3840 -> 2160
            effectiveWidth >= 2560 -> 1440
            effectiveWidth >= 1920 -> 1080
            effectiveWidth >= 1280 -> 720
            effectiveWidth > 0 -> 480
            else -> 0
        }
        // The larger bucket wins, so letterboxed content is labelled by its width. For example,
        // 1920×800 has height bucket 720 and width bucket 1080, giving 1080.
        val canonical = maxOf(heightLabel, widthLabel)
        return when {
            canonical >= 2160 -> ResolutionInfo("UHD 4K", 2160)
            canonical >= 1440 -> ResolutionInfo("QHD 1440", 1440)
            canonical >= 1080 -> ResolutionInfo("FHD 1080", 1080)
            canonical >= 720 -> ResolutionInfo("HD 720", 720)
            canonical > 0 -> ResolutionInfo("SD 480", 480)
            else -> null
        }
    }

    /** If we have a resolution value OR an audio badge, the first time per
     *  stream fades the strip in (300 ms) and arms the 4-second auto-hide.
     *  Later calls only fade it back in while the controller is visible,
     *  without re-arming the auto-hide. */
    private fun revealBadgesIfDetected() {
        val hasResolution = session.detectedResolutionHeight > 0
        // HDR doesn't gate the reveal.
        val hasAudio = session.detectedAudioBadge?.isNotBlank() == true
        if (!hasResolution && !hasAudio) return // nothing to show

        // Read before any animation starts, so an in-flight fade still counts as partially hidden.
        val partiallyHidden = binding.streamInfoBadges.alpha < 1f
        if (!session.hasShownBadgesForCurrentStream) {
            session.hasShownBadgesForCurrentStream = true
            binding.streamInfoBadges.visibility = View.VISIBLE
            binding.streamInfoBadges.animate().alpha(1f).setDuration(300).start()
            // Clearing first keeps at most one auto-hide pending on the handler.
            session.handler.removeCallbacks(autoHideBadgesRunnable)
            session.handler.postDelayed(autoHideBadgesRunnable, 4000)
        } else if (session.controllerVisible && partiallyHidden) {
            binding.streamInfoBadges.visibility = View.VISIBLE
            binding.streamInfoBadges.animate().alpha(1f).setDuration(300).start()
        }
    }

    /** Fades the strip out together with the controller overlay. The
     *  auto-hide ticker is left as it is. */
    fun onControlsHidden() {
        if (binding.streamInfoBadges.alpha > 0f) {
            binding.streamInfoBadges.animate().alpha(0f).setDuration(300).withEndAction {
                binding.streamInfoBadges.visibility = View.GONE
            }.start()
        }
    }

    /** Cancels any pending 4 s auto-hide so the strip stays up while the
     *  user navigates, and fades the strip back in if anything has been
     *  detected. */
    fun onControlsShown() {
        // After this, nothing re-arms the auto-hide, so the strip only goes away through
        // onControlsHidden.
        session.handler.removeCallbacks(autoHideBadgesRunnable)
        val hasAnything = session.detectedResolutionHeight > 0 || session.detectedAudioBadge?.isNotBlank() == true
        if (hasAnything && binding.streamInfoBadges.alpha < 1f) {
            binding.streamInfoBadges.visibility = View.VISIBLE
            binding.streamInfoBadges.animate().alpha(1f).setDuration(300).start()
        }
    }

    /** Clears the detected values and hides the strip for a new stream. */
    fun reset() {
        session.detectedResolutionHeight = 0
        session.detectedAudioBadge = null
        session.detectedHdrBadge = null
        session.hasShownBadgesForCurrentStream = false
        session.handler.removeCallbacks(autoHideBadgesRunnable)
        // Alpha starts at 0 so the first reveal fades in from transparent.
        binding.streamInfoBadges.alpha = 0f
        binding.streamInfoBadges.visibility = View.GONE
        binding.badgeHdr.visibility = View.GONE
    }

    override fun onDestroy() {
        session.handler.removeCallbacks(autoHideBadgesRunnable)
    }
}
