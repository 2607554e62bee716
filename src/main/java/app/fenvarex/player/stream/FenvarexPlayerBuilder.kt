package app.fenvarex.player.stream

import adaptive.AdaptiveTrackSelectionConfig
import android.content.Context
import android.os.Looper
import android.view.WindowManager
import androidx.media3.exoplayer.ExoPlayer
import app.fenvarex.player.AppPrefs
import app.fenvarex.player.DeviceCapabilities
import app.fenvarex.player.NetworkHelper
import audio.AudioSink
import audio.AudioSinkBuilder
import checks.Assertions
import common.AdaptiveTrackSelectionFactory
import constants.TrackConstants
import mediacodec.MediaCodecSelector
import mediacodec.MediaCodecUtil
import okhttp.OkHttpDataSourceFactory
import playback.Clock
import playback.DefaultLoadControl
import playback.DefaultRenderersFactory
import playback.ExoPlayerBuilder
import playback.LivePlaybackSpeedControl
import playback.Renderer
import text.TextOutput
import text.TextRenderer
import trackselection.VideoTrackSelector
import upstream.DefaultAllocator
import upstream.InitialBandwidthMeter
import util.Util

object FenvarexPlayerBuilder {

    enum class Mode { Live, VOD }

    data class BuildResult(
        val player: ExoPlayer,
        val trackSelector: VideoTrackSelector
    )

    private fun constrainBufferDurationsForDevice(
        mode: Mode,
        bufferDurationsMs: IntArray
    ): IntArray {
        if (!DeviceCapabilities.isWeak || bufferDurationsMs.size < 4) {
            return bufferDurationsMs
        }

        val maximumsMs = when (mode) {
            Mode.Live -> intArrayOf(10_000, 40_000, 1_500, 3_000)
            Mode.VOD -> intArrayOf(20_000, 80_000, 2_500, 5_000)
        }

        return IntArray(4) { index ->
            bufferDurationsMs[index].coerceAtMost(maximumsMs[index])
        }
    }

    /**
     * Decoder selector that prefers software decoders and falls back to all
     * decoders when none of them match.
     */
    private fun createSoftwareDecoderSelector(): MediaCodecSelector {
        return MediaCodecSelector { mimeType, requiresSecureDecoder, requiresTunnelingDecoder ->
            val allDecoders = MediaCodecUtil.getDecoderInfos(
                mimeType, requiresSecureDecoder, requiresTunnelingDecoder
            )
            val softwareDecoders = allDecoders.filter { decoder ->
                val name = decoder.name.lowercase()
                name.contains("omx.google.") ||
                    name.contains("c2.android.") ||
                    name.contains("software") ||
                    name.contains("sw.")
            }
            // Fall back to all decoders if no software variants exist
            softwareDecoders.ifEmpty { allDecoders }
        }
    }

    private fun isDolbyVisionCapable(context: Context): Boolean {
        return try {
            val wm = context.getSystemService(Context.WINDOW_SERVICE)
                as? WindowManager ?: return false
            val hdrCaps = wm.defaultDisplay?.hdrCapabilities ?: return false
            hdrCaps.supportedHdrTypes?.contains(android.view.Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION) == true
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Width paired with a video height: 1920 for 1080, 3840 for 2160,
     * otherwise the matching 16:9 width.
     */
    private fun pairedWidthFor(maxHeight: Int): Int = when (maxHeight) {
        1080 -> 1920
        2160 -> 3840
        else -> (maxHeight * 16) / 9
    }

    /**
     * Build an ExoPlayer with Fenvarex's streaming configuration, video limits,
     * renderer preferences, and adaptive policy.
     *
     * @param mode Controls buffer sizes, live speed control, and VOD adaptive selection
     * @param applyTextTrackDisableGating Disable text tracks unless captions are enabled
     * @param maxVideoBitrate Optional video bitrate ceiling
     * @param viewportVideoHeight Optional viewport height used to bound the selected rendition
     */
    fun build(
        context: Context,
        mode: Mode,
        forceSoftware: Boolean = false,
        captionsEnabled: Boolean = false,
        maxVideoHeight: Int = 2160,
        applyTextTrackDisableGating: Boolean = true,
        maxVideoBitrate: Int? = null,
        viewportVideoHeight: Int? = null
    ): BuildResult {
        val appContext = context.applicationContext

        val unsafeClient = NetworkHelper.getUnsafeOkHttpClient()
        val okHttpDataSourceFactory = OkHttpDataSourceFactory(unsafeClient)

        // Initial bitrate estimate for network type 0; the other listed types are left unset.
        val bandwidthMeter = InitialBandwidthMeter(
            appContext,
            hashMapOf(
                0 to 1_000_000L,
                2 to -9_223_372_036_854_775_807L,
                3 to -9_223_372_036_854_775_807L,
                4 to -9_223_372_036_854_775_807L,
                5 to -9_223_372_036_854_775_807L,
                10 to -9_223_372_036_854_775_807L,
                9 to -9_223_372_036_854_775_807L,
                7 to -9_223_372_036_854_775_807L
            )
        )
        okHttpDataSourceFactory.setTransferListener(bandwidthMeter)
        val mediaSourceFactory = FenvarexMediaSourceFactory.create(context, okHttpDataSourceFactory)

        val requestedBufferDurations = when (mode) {
            Mode.Live -> AppPrefs.effectivePlaybackCompatibilityPreset.liveBufferDurationsMs
            Mode.VOD -> AppPrefs.effectivePlaybackCompatibilityPreset.vodBufferDurationsMs
        }
        val bufferDurationsMs = constrainBufferDurationsForDevice(mode, requestedBufferDurations)

        // Viewport-bound players on weak or medium devices use smaller fixed buffers.
        val boundedDualViewPlaybackBufferMs = viewportVideoHeight != null &&
            DeviceCapabilities.isWeakOrMedium
        val targetBufferBytes = hashMapOf(TrackConstants.UNSET.name to 144_179_200)
        val minBufferMs = if (boundedDualViewPlaybackBufferMs) 4_000 else bufferDurationsMs[0]
        val maxBufferMs = if (boundedDualViewPlaybackBufferMs) 12_000 else bufferDurationsMs[1]
        val bufferForPlaybackMs = if (boundedDualViewPlaybackBufferMs) 1_000 else bufferDurationsMs[2]
        val bufferForPlaybackAfterRebufferMs = if (boundedDualViewPlaybackBufferMs) 2_000 else bufferDurationsMs[3]
        DefaultLoadControl.assertGreaterOrEqual(bufferForPlaybackMs, "bufferForPlaybackMs", "0", 0)
        DefaultLoadControl.assertGreaterOrEqual(
            bufferForPlaybackAfterRebufferMs, "bufferForPlaybackAfterRebufferMs", "0", 0
        )
        DefaultLoadControl.assertGreaterOrEqual(
            minBufferMs, "minBufferMs", "bufferForPlaybackMs", bufferForPlaybackMs
        )
        DefaultLoadControl.assertGreaterOrEqual(
            minBufferMs, "minBufferMs", "bufferForPlaybackAfterRebufferMs", bufferForPlaybackAfterRebufferMs
        )
        DefaultLoadControl.assertGreaterOrEqual(maxBufferMs, "maxBufferMs", "minBufferMs", minBufferMs)
        val loadControl = DefaultLoadControl(
            DefaultAllocator(),
            minBufferMs,
            minBufferMs,
            maxBufferMs,
            maxBufferMs,
            bufferForPlaybackMs,
            bufferForPlaybackMs,
            bufferForPlaybackAfterRebufferMs,
            bufferForPlaybackAfterRebufferMs,
            true,
            targetBufferBytes
        )

        // An explicit request always forces software decoding; the software-decoder
        // setting is ignored on devices whose display supports Dolby Vision.
        val effectiveForceSoftware = forceSoftware ||
            (AppPrefs.useSoftwareDecoder && !isDolbyVisionCapable(context))
        val effectiveMaxVideoHeight = DeviceCapabilities.constrainVideoHeight(maxVideoHeight)
        val effectiveViewportVideoHeight = viewportVideoHeight
            ?.coerceAtMost(effectiveMaxVideoHeight)

        val trackSelector = VideoTrackSelector(context)
        val params = trackSelector.buildUponParameters()
            .setExceedVideoConstraintsIfNecessary(true)
            .setExceedRendererCapabilitiesIfNecessary(true)
            .setMaxVideoSize(
                pairedWidthFor(effectiveMaxVideoHeight),
                effectiveMaxVideoHeight
            )
        if (maxVideoBitrate != null) {
            params.setMaxVideoBitrate(maxVideoBitrate)
        }
        // Bound the selected rendition to the player's visible viewport.
        if (effectiveViewportVideoHeight != null) {
            params.setViewportSize(
                pairedWidthFor(effectiveViewportVideoHeight),
                effectiveViewportVideoHeight,
                true
            )
        }
        if (mode == Mode.VOD) {
            val adaptiveConfig = AdaptiveTrackSelectionConfig()
            adaptiveConfig.setBufferedDurationForAbsoluteMaximumQualityUs(1)
            params.setAdaptiveTrackSelectionConfig(
                AdaptiveTrackSelectionFactory(adaptiveConfig)
            )
        }
        if (applyTextTrackDisableGating) {
            // Track type 3: text
            params.setTrackTypeDisabled(3, !captionsEnabled)
        }
        if (captionsEnabled) {
            params
                .setPreferredTextLanguage("en")
                .setSelectUndeterminedTextLanguage(true)
        }
        trackSelector.parameters = params.build()

        val builder = ExoPlayerBuilder(context).apply {
            setMediaSourceFactory(mediaSourceFactory)
            setLoadControl(loadControl)
            setBandwidthMeter(bandwidthMeter)
            setTrackSelector(trackSelector)
            setClock(Clock.DEFAULT)
            setSeekBackIncrementMs(AppPrefs.skipIncrementMs)
            setSeekForwardIncrementMs(AppPrefs.skipIncrementMs)
            setHandleAudioBecomingNoisy(true)
            // Wake mode 2: network
            setWakeMode(2)
        }

        // Live streaming: catch-up speed and rebuffer offset increment, larger on weak devices.
        if (mode == Mode.Live) {
            val maxLiveOffsetErrorUs = Util.msToUs(20L)
            val fallbackMaxPlaybackSpeed = if (DeviceCapabilities.isWeak) 1.04f else 1.03f
            Assertions.checkArgument(fallbackMaxPlaybackSpeed >= 1.0f)
            val targetLiveOffsetIncrementOnRebufferMs = if (DeviceCapabilities.isWeak) 5_000L else 3_000L
            Assertions.checkArgument(targetLiveOffsetIncrementOnRebufferMs >= 0L)
            builder.setLivePlaybackSpeedControl(
                LivePlaybackSpeedControl(
                    fallbackMaxPlaybackSpeed,
                    maxLiveOffsetErrorUs,
                    Util.msToUs(targetLiveOffsetIncrementOnRebufferMs)
                )
            )
        }

        // Live keeps the default renderers unless software decoding is forced.
        // VOD uses the passthrough renderers with asynchronous codec queueing;
        // extension renderers are preferred when software decoding is forced
        // and enabled otherwise.
        if (mode == Mode.Live) {
            if (effectiveForceSoftware) {
                builder.setRenderersFactory(
                    DefaultRenderersFactory(context)
                        .setMediaCodecSelector(createSoftwareDecoderSelector())
                        .setEnableDecoderFallback(true)
                )
            }
        } else {
            if (effectiveForceSoftware) {
                builder.setRenderersFactory(
                    PassthroughRenderersFactory(context).also {
                        applyVodCodecQueueing(it)
                    }
                        .setMediaCodecSelector(createSoftwareDecoderSelector())
                        .setEnableDecoderFallback(true)
                        .setExtensionRendererMode(
                            DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                        )
                )
            } else {
                builder.setRenderersFactory(
                    PassthroughRenderersFactory(context).also {
                        applyVodCodecQueueing(it)
                    }
                        .setEnableDecoderFallback(true)
                        .setExtensionRendererMode(
                            DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
                        )
                )
            }
        }

        return BuildResult(
            player = builder.build(),
            trackSelector = trackSelector
        )
    }

    private fun applyVodCodecQueueing(
        factory: PassthroughRenderersFactory
    ): PassthroughRenderersFactory = factory.apply {
        forceEnableMediaCodecAsynchronousQueueing()
    }

    /**
     * Renderers factory with its own audio sink and text renderer.
     */
    class PassthroughRenderersFactory(context: Context) : DefaultRenderersFactory(context) {
        override fun buildAudioSink(
            context: Context,
            enableFloatOutput: Boolean,
            enableAudioOutputPlaybackParams: Boolean
        ): AudioSink = AudioSinkBuilder(context)
            .setEnableFloatOutput(enableFloatOutput)
            .setEnableAudioOutputPlaybackParams(enableAudioOutputPlaybackParams)
            .build()

        override fun buildTextRenderers(
            context: Context,
            output: TextOutput,
            outputLooper: Looper,
            extensionRendererMode: Int,
            out: ArrayList<Renderer>
        ) {
            out.add(TextRenderer(output, outputLooper).apply { setLegacyDecodingEnabled(true) })
        }
    }
}
