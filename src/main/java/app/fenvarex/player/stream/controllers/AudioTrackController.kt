package app.fenvarex.player.stream.controllers

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import app.fenvarex.player.FenvarexToast
import app.fenvarex.player.stream.PlayerLifecycle
import app.fenvarex.player.stream.PlayerSession
import app.fenvarex.player.ui.glass.GlassChooserDialog

class AudioTrackController(private val session: PlayerSession) : PlayerLifecycle {

  fun showDialog() {
    val player: ExoPlayer = session.player ?: return
    val tracks = player.currentTracks

    // Gather all audio tracks
    val labels = mutableListOf<String>()
    // The first value is an index into tracks.groups, used later to look the group up again.
    val info = mutableListOf<Triple<Int, Int, Format>>() // groupIndex, trackIndex, format
    var currentIdx = -1

    for (gi in 0 until tracks.groups.size) {
      val group = tracks.groups[gi]
      if (group.type != C.TRACK_TYPE_AUDIO) continue
      for (ti in 0 until group.length) {
        val format = group.getTrackFormat(ti)
        val label = buildAudioTrackLabel(format)
        labels.add(label)
        info.add(Triple(gi, ti, format))
        // currentIdx stays -1 when no audio track is selected; if several are selected, the last
        // one wins.
        if (group.isTrackSelected(ti)) currentIdx = labels.size - 1
      }
    }

    if (labels.isEmpty()) {
      FenvarexToast.show(session.activity, "No audio tracks available")
      return
    }

    // Use custom glass dialog
    GlassChooserDialog.show(
      activity = session.activity,
      title = "Audio Track",
      items = labels,
      selectedIndex = currentIdx,
      onSelected = { idx ->
        val (rendererIdx, trackIdx, format) = info[idx]

        // Check if device supports this audio track
        if (!isAudioFormatSupported(format)) {
          // Try to find a supported audio track automatically
          val supportedIdx = findSupportedAudioTrack(info.map { it.third })
          // The fallback index always differs from the requested one, because the requested format
          // already failed the support check.
          if (supportedIdx != -1) {
            // Switch to supported track
            val (fallbackRendererIdx, fallbackTrackIdx, fallbackFormat) = info[supportedIdx]
            // tracks is the snapshot taken when the dialog opened, so the stored group indices
            // refer to that snapshot, not to the player's current tracks.
            val group = tracks.groups[fallbackRendererIdx]
            val override = TrackSelectionOverride(group.mediaTrackGroup, fallbackTrackIdx)
            // setOverrideForType replaces any existing override for the audio track type rather
            // than adding a second one.
            player.trackSelectionParameters =
              player.trackSelectionParameters.buildUpon().setOverrideForType(override).build()

            val requestedLabel = buildAudioTrackLabel(format)
            val actualLabel = buildAudioTrackLabel(fallbackFormat)
            FenvarexToast.show(
              session.activity,
              "Device doesn't support $requestedLabel\nSwitched to $actualLabel",
            )
          } else {
            FenvarexToast.show(session.activity, "No supported audio tracks available")
          }
          // return@show leaves only the selection callback, so an unsupported choice is never
          // applied, even when no fallback is found.
          return@show
        }

        // Apply selected audio track if supported
        val group = tracks.groups[rendererIdx]
        val override = TrackSelectionOverride(group.mediaTrackGroup, trackIdx)
        player.trackSelectionParameters =
          player.trackSelectionParameters.buildUpon().setOverrideForType(override).build()
      },
      onDismiss = { session.binding.customOptions.requestFocus() },
    )
  }

  /** Build an audio track label from the format's label (or language) and its channel configuration */
  private fun buildAudioTrackLabel(format: Format): String {
    // Prefer the format's own label, falling back to its language
    val langStr = format.language ?: "Unknown"

    val channelConfig = getChannelConfigName(format.channelCount)

    return buildList {
        // The label wins over the language; "Unknown" appears only when both are null. For
        // example, label null, language "en" and 6 channels give "en 5.1 surround sound".
        add(format.label ?: langStr)
        if (channelConfig.isNotEmpty()) add(channelConfig)
      }
      .joinToString(" ")
  }

  /** Get user-friendly channel configuration name */
  private fun getChannelConfigName(channelCount: Int): String {
    // Format.NO_VALUE (-1) and 0 give "", which buildAudioTrackLabel leaves out.
    return when (channelCount) {
      1 -> "mono"
      2 -> "stereo"
      6 -> "5.1 surround sound"
      8 -> "7.1 surround sound"
      else -> if (channelCount > 0) "$channelCount channels" else ""
    }
  }

  /** Check if the device supports this audio format */
  private fun isAudioFormatSupported(format: Format): Boolean {
    try {
      // Check if the MIME type is supported
      val mimeType = format.sampleMimeType ?: return true // Assume supported if no MIME type

      // Use MediaCodecUtil to check decoder availability
      val decoderInfos = MediaCodecUtil.getDecoderInfos(mimeType, false, false)
      // This only checks that some decoder exists for the MIME type, not its channel count or
      // profile.
      return decoderInfos.isNotEmpty()
    } catch (_: Exception) {
      // If we can't check, assume it's supported
      return true
    }
  }

  /** Find the first supported audio track index, preferring stereo */
  private fun findSupportedAudioTrack(formats: List<Format>): Int {
    // First try to find a supported stereo track
    for (i in formats.indices) {
      val format = formats[i]
      if (isAudioFormatSupported(format) && format.channelCount == 2) {
        return i
      }
    }

    // If no stereo track, find any supported track
    for (i in formats.indices) {
      if (isAudioFormatSupported(formats[i])) {
        return i
      }
    }

    // Returns -1 for an empty list or when no format passes.
    return -1
  }
}
