/*
 * Assembles an ExoPlayer for live or on-demand playback and returns it together with its track
 * selector. build wires one OkHttp data source factory to a bandwidth meter and passes that
 * factory to the media source factory. It then takes load-control buffer durations from the mode's
 * preset, clamped on weak devices or replaced by fixed small values for viewport-bound players.
 * Next it sets track-selection limits from height, bitrate, viewport and caption settings, and
 * finally picks a renderers factory by mode and software-decoding choice. The private helpers each
 * supply one piece of that configuration, and the nested renderers factory is used only in VOD
 * mode.
 */
package app.fenvarex.player.stream

import android.content.Context
import android.os.Looper
import android.view.WindowManager
import androidx.media3.exoplayer.ExoPlayer
import app.fenvarex.player.AppPrefs
import app.fenvarex.player.DeviceCapabilities
import app.fenvarex.player.NetworkHelper
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.common.util.Assertions
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.common.C
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.common.util.Clock
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.DefaultLivePlaybackSpeedControl
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.text.TextOutput
import androidx.media3.exoplayer.text.TextRenderer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter

/**
 * Holds no state; each build call creates a new bandwidth meter, load control, track selector and
 * player.
 */
object FenvarexPlayerBuilder {

    /**
     * Chooses the buffer preset and caps, the live speed control, the track-selection factory and
     * the renderers factory in build.
     */
    enum class Mode { Live, VOD }

    /**
     * The track selector is returned with the player so callers can change its parameters after
     * build.
     */
    data class BuildResult(
        val player: ExoPlayer,
        val trackSelector: DefaultTrackSelector
    )

    /**
     * Clamps the four durations to per-mode ceilings on weak devices, in the order build reads
     * them: min buffer, max buffer, for playback, after rebuffer. Values below a ceiling pass
     * through. Example, Live on a weak device: [15000, 50000, 1000, 5000] becomes [10000, 40000,
     * 1000, 3000].
     */
    private fun constrainBufferDurationsForDevice(
        mode: Mode,
        bufferDurationsMs: IntArray
    ): IntArray {
        /**
         * Non-weak devices and arrays shorter than four get the input array itself back; entries
         * past the fourth are dropped only on the clamped path.
         */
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
        // Filters the list MediaCodecUtil returns for the same MIME type and secure/tunneling
        // needs, keeping its order.
        return MediaCodecSelector { mimeType, requiresSecureDecoder, requiresTunnelingDecoder ->
            val allDecoders = MediaCodecUtil.getDecoderInfos(
                mimeType, requiresSecureDecoder, requiresTunnelingDecoder
            )
            val softwareDecoders = allDecoders.filter { decoder ->
                val name = decoder.name.lowercase()
                // Matching is by lowercase substring of the codec name, so any name containing one
                // of these fragments counts as software.
                name.contains("omx.google.") ||
                    name.contains("c2.android.") ||
                    name.contains("software") ||
                    name.contains("sw.")
            }
            // Fall back to all decoders if no software variants exist
            softwareDecoders.ifEmpty { allDecoders }
        }
    }

    /**
     * Returns false when the window service, default display or HDR capabilities are missing, or
     * when any exception is thrown, so AppPrefs.useSoftwareDecoder is then honored in build.
     */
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
        // Examples: 720 gives 1280 and 1440 gives 2560; integer division truncates, so 1000 gives
        // 1777.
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
        // Only the bandwidth meter receives the application context; the other builders get the
        // context as passed.
        val appContext = context.applicationContext

        val safeClient = NetworkHelper.getSafeOkHttpClient()
        val okHttpDataSourceFactory = OkHttpDataSource.Factory(safeClient)

        // Initial bitrate estimate for network type 0; the other listed types are left unset.
        val bandwidthMeter = DefaultBandwidthMeter.Builder(appContext).apply {
            // HashMap iteration order differs from the listed order, which has no effect since
            // each network type appears once.
            hashMapOf(
                0 to 1_000_000L,
                2 to -9_223_372_036_854_775_807L,
                3 to -9_223_372_036_854_775_807L,
                4 to -9_223_372_036_854_775_807L,
                5 to -9_223_372_036_854_775_807L,
                10 to -9_223_372_036_854_775_807L,
                9 to -9_223_372_036_854_775_807L,
                7 to -9_223_372_036_854_775_807L
            ).forEach { (networkType, estimate) -> setInitialBitrateEstimate(networkType, estimate) }
        }.build()
        // Registered before the factory is handed on, so sources created from it report their
        // transfers to the same meter that is later given to the player builder.
        okHttpDataSourceFactory.setTransferListener(bandwidthMeter)
        val mediaSourceFactory = FenvarexMediaSourceFactory.create(context, okHttpDataSourceFactory)

        val requestedBufferDurations = when (mode) {
            Mode.Live -> AppPrefs.effectivePlaybackCompatibilityPreset.liveBufferDurationsMs
            Mode.VOD -> AppPrefs.effectivePlaybackCompatibilityPreset.vodBufferDurationsMs
        }
        // Indices 0 to 3 of the result are read below, so it must hold at least four entries.
        val bufferDurationsMs = constrainBufferDurationsForDevice(mode, requestedBufferDurations)

        // Viewport-bound players on weak or medium devices use smaller fixed buffers.
        val boundedDualViewPlaybackBufferMs = viewportVideoHeight != null &&
            DeviceCapabilities.isWeakOrMedium
        // With setPrioritizeTimeOverSizeThresholds(true), buffering continues up to the min
        // duration even when this byte target is already reached.
        val targetBufferBytes = 144_179_200
        // The fixed values replace both the preset and the weak-device clamp, whatever the mode.
        val minBufferMs = if (boundedDualViewPlaybackBufferMs) 4_000 else bufferDurationsMs[0]
        val maxBufferMs = if (boundedDualViewPlaybackBufferMs) 12_000 else bufferDurationsMs[1]
        val bufferForPlaybackMs = if (boundedDualViewPlaybackBufferMs) 1_000 else bufferDurationsMs[2]
        val bufferForPlaybackAfterRebufferMs = if (boundedDualViewPlaybackBufferMs) 2_000 else bufferDurationsMs[3]
        // setBufferDurationsMs checks the durations' order.
        val loadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE))
            .setBufferDurationsMs(minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs)
            .setTargetBufferBytes(targetBufferBytes)
            .setPrioritizeTimeOverSizeThresholds(true)
            .build()

        // An explicit request always forces software decoding; the software-decoder
        // setting is ignored on devices whose display supports Dolby Vision.
        val effectiveForceSoftware = forceSoftware ||
            (AppPrefs.useSoftwareDecoder && !isDolbyVisionCapable(context))
        // This one ceiling bounds both the max video size and the viewport height.
        val effectiveMaxVideoHeight = DeviceCapabilities.constrainVideoHeight(maxVideoHeight)
        // A viewport taller than the ceiling is lowered to it; for example, viewport 2160 with
        // ceiling 1080 becomes 1080 with width 1920.
        val effectiveViewportVideoHeight = viewportVideoHeight
            ?.coerceAtMost(effectiveMaxVideoHeight)

        // VOD: the adaptive selection may switch to a higher quality with any buffered duration.
        val trackSelector = if (mode == Mode.VOD) {
            DefaultTrackSelector(
                context,
                AdaptiveTrackSelection.Factory(
                    0,
                    AdaptiveTrackSelection.DEFAULT_MAX_DURATION_FOR_QUALITY_DECREASE_MS,
                    AdaptiveTrackSelection.DEFAULT_MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS,
                    AdaptiveTrackSelection.DEFAULT_BANDWIDTH_FRACTION
                )
            )
        } else {
            // Live keeps the selector's default adaptive factory.
            DefaultTrackSelector(context)
        }
        // When no track fits the size, bitrate or renderer limits, the selector may exceed them
        // instead of selecting nothing.
        val params = trackSelector.buildUponParameters()
            .setExceedVideoConstraintsIfNecessary(true)
            .setExceedRendererCapabilitiesIfNecessary(true)
            .setMaxVideoSize(
                pairedWidthFor(effectiveMaxVideoHeight),
                effectiveMaxVideoHeight
            )
        // Without a value, the selector's default bitrate limit is kept.
        if (maxVideoBitrate != null) {
            params.setMaxVideoBitrate(maxVideoBitrate)
        }
        // Bound the selected rendition to the player's visible viewport.
        if (effectiveViewportVideoHeight != null) {
            // Width again comes from pairedWidthFor; true lets the viewport orientation be swapped
            // when matching tracks.
            params.setViewportSize(
                pairedWidthFor(effectiveViewportVideoHeight),
                effectiveViewportVideoHeight,
                true
            )
        }
        // With gating, text is disabled exactly when captions are off; without it, the text track
        // state is left at the selector's default.
        if (applyTextTrackDisableGating) {
            // Track type 3: text
            params.setTrackTypeDisabled(3, !captionsEnabled)
        }
        // English is preferred, and a track with no language tag can still be chosen when no
        // English one exists.
        if (captionsEnabled) {
            params
                .setPreferredTextLanguage("en")
                .setSelectUndeterminedTextLanguage(true)
        }
        // Parameters are applied before the selector is handed to the player builder.
        trackSelector.parameters = params.build()

        val builder = ExoPlayer.Builder(context).apply {
            setMediaSourceFactory(mediaSourceFactory)
            setLoadControl(loadControl)
            setBandwidthMeter(bandwidthMeter)
            setTrackSelector(trackSelector)
            setClock(Clock.DEFAULT)
            // Back and forward seek steps both use the same preference value, read once here.
            setSeekBackIncrementMs(AppPrefs.skipIncrementMs)
            setSeekForwardIncrementMs(AppPrefs.skipIncrementMs)
            // Playback pauses when audio output becomes noisy, such as headphones being unplugged.
            setHandleAudioBecomingNoisy(true)
            // Wake mode 2: network
            setWakeMode(2)
        }

        // Live streaming: catch-up speed and rebuffer offset increment, larger on weak devices.
        if (mode == Mode.Live) {
            val fallbackMaxPlaybackSpeed = if (DeviceCapabilities.isWeak) 1.04f else 1.03f
            // Both branches pass these checks; checkArgument throws IllegalArgumentException if an
            // edited value falls below its bound.
            Assertions.checkArgument(fallbackMaxPlaybackSpeed >= 1.0f)
            val targetLiveOffsetIncrementOnRebufferMs = if (DeviceCapabilities.isWeak) 5_000L else 3_000L
            Assertions.checkArgument(targetLiveOffsetIncrementOnRebufferMs >= 0L)
            // Within 20 ms of the target live offset the player keeps unit speed; otherwise it may
            // speed up to the fallback maximum when the stream sets no limit.
            builder.setLivePlaybackSpeedControl(
                DefaultLivePlaybackSpeedControl.Builder()
                    .setFallbackMaxPlaybackSpeed(fallbackMaxPlaybackSpeed)
                    .setMaxLiveOffsetErrorMsForUnitSpeed(20L)
                    .setTargetLiveOffsetIncrementOnRebufferMs(targetLiveOffsetIncrementOnRebufferMs)
                    .build()
            )
        }

        // Live keeps the default renderers unless software decoding is forced.
        // VOD uses the passthrough renderers with asynchronous codec queueing;
        // extension renderers are preferred when software decoding is forced
        // and enabled otherwise.
        if (mode == Mode.Live) {
            // Non-forced live leaves the builder's default renderers factory in place.
            if (effectiveForceSoftware) {
                builder.setRenderersFactory(
                    DefaultRenderersFactory(context)
                        .setMediaCodecSelector(createSoftwareDecoderSelector())
                        .setEnableDecoderFallback(true)
                )
            }
        } else {
            // Both VOD branches enable async queueing and decoder fallback; forced software also
            // adds the software-first selector.
            if (effectiveForceSoftware) {
                builder.setRenderersFactory(
                    PassthroughRenderersFactory(context).also {
                        // Queueing is switched on first; the setter chain then configures the same
                        // factory instance.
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

        // The selector in the result is the same instance the player uses, so parameter changes on
        // it apply to that player.
        return BuildResult(
            player = builder.build(),
            trackSelector = trackSelector
        )
    }

    /**
     * Mutates and returns the same factory; build calls it for both VOD renderer factories.
     */
    private fun applyVodCodecQueueing(
        factory: PassthroughRenderersFactory
    ): PassthroughRenderersFactory = factory.apply {
        forceEnableMediaCodecAsynchronousQueueing()
    }

    /**
     * Renderers factory with its own audio sink and text renderer.
     */
    class PassthroughRenderersFactory(context: Context) : DefaultRenderersFactory(context) {
        /**
         * Builds the sink from only the two flags the base factory passes in.
         */
        override fun buildAudioSink(
            context: Context,
            enableFloatOutput: Boolean,
            enableAudioOutputPlaybackParams: Boolean
        ): AudioSink = DefaultAudioSink.Builder(context)
            .setEnableFloatOutput(enableFloatOutput)
            .setEnableAudioTrackPlaybackParams(enableAudioOutputPlaybackParams)
            .build()

        /**
         * Replaces the default text renderers with a single TextRenderer; the extension mode
         * argument is not used.
         */
        override fun buildTextRenderers(
            context: Context,
            output: TextOutput,
            outputLooper: Looper,
            extensionRendererMode: Int,
            out: ArrayList<Renderer>
        ) {
            // Legacy decoding makes the renderer decode subtitle data during rendering rather than
            // during extraction.
            out.add(TextRenderer(output, outputLooper).apply { experimentalSetLegacyDecodingEnabled(true) })
        }
    }
}
