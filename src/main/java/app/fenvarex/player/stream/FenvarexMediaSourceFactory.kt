/*
 * Builds the player's media sources by routing each MediaItem to one of three paths: HLS items go
 * to an HLS factory, matching MP4 items on API 30+ go to a progressive source driven by the
 * platform MediaParser, and everything else goes to the default factory. The companion create()
 * probes the device once to choose TS and MP4 extractor flags and to decide whether the
 * MediaParser path is allowed. Configuration setters forward to the wrapped factories. The DRM and
 * error-policy setters also keep a copy, because the MediaParser path builds new factories on
 * every call.
 */
package app.fenvarex.player.stream

import android.content.Context
import android.os.Build
import androidx.annotation.OptIn
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.hls.DefaultHlsExtractorFactory
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MergingMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.source.SingleSampleMediaSource
import androidx.media3.exoplayer.upstream.CmcdConfiguration
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.mp4.Mp4Extractor
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory
import app.fenvarex.player.StreamUtils

/**
 * App-owned Media3 source factory that centralizes Fenvarex media routing decisions.
 */
@OptIn(UnstableApi::class)
internal class FenvarexMediaSourceFactory private constructor(
    private val progressiveFactory: DefaultMediaSourceFactory,
    private val hlsFactory: HlsMediaSource.Factory,
    private val dataSourceFactory: DataSource.Factory,
    private val usePlatformMediaParserForMp4: Boolean,
) : MediaSource.Factory {
    /**
     * Kept only for createPlatformMediaParserSource, which builds fresh factories per item and
     * applies these values when they are set.
     */
    private var drmSessionManagerProvider: DrmSessionManagerProvider? = null
    private var loadErrorHandlingPolicy: LoadErrorHandlingPolicy? = null

    /**
     * True only when create() enabled MediaParser for this device and StreamUtils classifies the
     * URI string as MP4.
     */
    private fun shouldUsePlatformMediaParser(localConfig: MediaItem.LocalConfiguration): Boolean =
        usePlatformMediaParserForMp4 && StreamUtils.isMp4DecodedUrl(localConfig.uri.toString())

    @OptIn(UnstableApi::class)
    private fun createPlatformMediaParserSource(
        mediaItem: MediaItem,
        localConfig: MediaItem.LocalConfiguration,
    ): MediaSource {
        val subtitleConfigurations = localConfig.subtitleConfigurations
        // The progressive source is built from a copy with its subtitle configurations removed,
        // and each subtitle is loaded as its own source and merged in below. With no subtitles the
        // original item is used unchanged.
        val sourceMediaItem =
            if (subtitleConfigurations.isEmpty()) {
                mediaItem
            } else {
                mediaItem.buildUpon().setSubtitleConfigurations(emptyList()).build()
            }
        // Unset DRM and error policies fall back to the factory defaults.
        val progressiveSourceFactory =
            ProgressiveMediaSource.Factory(dataSourceFactory, MediaParserExtractorAdapter.Factory())
        drmSessionManagerProvider?.let { progressiveSourceFactory.setDrmSessionManagerProvider(it) }
        loadErrorHandlingPolicy?.let { progressiveSourceFactory.setLoadErrorHandlingPolicy(it) }
        val progressiveSource = progressiveSourceFactory.createMediaSource(sourceMediaItem)
        // Without side-loaded subtitles no merge is needed.
        if (subtitleConfigurations.isEmpty()) {
            return progressiveSource
        }

        // Subtitle sources get the stored error policy but no DRM provider.
        val subtitleSourceFactory = SingleSampleMediaSource.Factory(dataSourceFactory)
        loadErrorHandlingPolicy?.let { subtitleSourceFactory.setLoadErrorHandlingPolicy(it) }
        val mediaSources = mutableListOf<MediaSource>(progressiveSource)
        for (subtitleConfiguration in subtitleConfigurations) {
            // Adds one source per subtitle configuration, in list order; C.TIME_UNSET leaves each
            // subtitle's duration unknown.
            mediaSources +=
                subtitleSourceFactory.createMediaSource(
                    subtitleConfiguration,
                    C.TIME_UNSET,
                )
        }
        // Combines the media source, listed first, with the subtitle sources into one playable
        // source.
        return MergingMediaSource(*mediaSources.toTypedArray())
    }

    override fun createMediaSource(mediaItem: MediaItem): MediaSource {
        // Items with no local configuration skip routing and go straight to the default factory.
        val localConfig = mediaItem.localConfiguration ?: return progressiveFactory.createMediaSource(mediaItem)
        // An explicit MIME type takes priority over the URI. With none, the path decides, so a
        // path ending in .m3u8 yields CONTENT_TYPE_HLS.
        val contentType =
            Util.inferContentTypeForUriAndMimeType(
                localConfig.uri,
                localConfig.mimeType,
            )
        // HLS is checked first, so an HLS item never reaches the MediaParser path even if its URL
        // would pass the MP4 check.
        if (contentType == C.CONTENT_TYPE_HLS) {
            return hlsFactory.createMediaSource(mediaItem)
        }
        // MediaParser exists only from API 30. The constructor flag is already false below 30, and
        // this check repeats that guard at the call site.
        if (Build.VERSION.SDK_INT >= 30 && shouldUsePlatformMediaParser(localConfig)) {
            return createPlatformMediaParserSource(mediaItem, localConfig)
        }
        // All remaining content types fall through to the default factory.
        return progressiveFactory.createMediaSource(mediaItem)
    }

    /**
     * Forwarded only to the default factory; HLS and MediaParser sources don't receive this
     * setting.
     */
    override fun experimentalParseSubtitlesDuringExtraction(parseSubtitlesDuringExtraction: Boolean): MediaSource.Factory {
        progressiveFactory.experimentalParseSubtitlesDuringExtraction(parseSubtitlesDuringExtraction)
        return this
    }

    override fun experimentalSetCodecsToParseWithinGopSampleDependencies(codecsToParseWithinGopSampleDependencies: Int): MediaSource.Factory {
        progressiveFactory.experimentalSetCodecsToParseWithinGopSampleDependencies(codecsToParseWithinGopSampleDependencies)
        return this
    }

    /**
     * Supported types are those of the default factory alone.
     */
    override fun getSupportedTypes(): IntArray = progressiveFactory.getSupportedTypes()

    /**
     * Only the default factory receives the CMCD configuration.
     */
    override fun setCmcdConfigurationFactory(cmcdConfigurationFactory: CmcdConfiguration.Factory): MediaSource.Factory {
        progressiveFactory.setCmcdConfigurationFactory(cmcdConfigurationFactory)
        return this
    }

    /**
     * This setter and the error policy setter store the value for the MediaParser path and forward
     * it to both factories.
     */
    override fun setDrmSessionManagerProvider(drmSessionManagerProvider: DrmSessionManagerProvider): MediaSource.Factory {
        this.drmSessionManagerProvider = drmSessionManagerProvider
        progressiveFactory.setDrmSessionManagerProvider(drmSessionManagerProvider)
        hlsFactory.setDrmSessionManagerProvider(drmSessionManagerProvider)
        return this
    }

    override fun setLoadErrorHandlingPolicy(loadErrorHandlingPolicy: LoadErrorHandlingPolicy): MediaSource.Factory {
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy
        progressiveFactory.setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
        hlsFactory.setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
        return this
    }

    /**
     * Only the default factory gets the subtitle parser factory; the HLS and MediaParser paths
     * keep their own.
     */
    override fun setSubtitleParserFactory(subtitleParserFactory: SubtitleParser.Factory): MediaSource.Factory {
        progressiveFactory.setSubtitleParserFactory(subtitleParserFactory)
        return this
    }

    companion object {
        /**
         * System feature name checked through PackageManager to detect Fire TV hardware.
         */
        private const val FEATURE_FIRE_TV = "amazon.hardware.fire_tv"

        /**
         * Returns false below API 30. Otherwise it returns true for devices reporting the Fire TV
         * feature, false for Amazon-made or AFT-model devices that lack it, and true for every
         * other device.
         */
        private fun shouldUsePlatformMediaParserForMp4(context: Context): Boolean {
            if (Build.VERSION.SDK_INT < 30) {
                return false
            }
            return hasFireTvFeature(context) || !isFireLikeDevice()
        }

        /**
         * Non-IDR keyframes are always allowed for TS, and access-unit detection is added only
         * when the Fire TV feature is present. The result is shared by the progressive and HLS
         * extractors.
         */
        private fun tsPayloadReaderFlags(context: Context): Int =
            if (hasFireTvFeature(context)) {
                DefaultTsPayloadReaderFactory.FLAG_ALLOW_NON_IDR_KEYFRAMES or
                    DefaultTsPayloadReaderFactory.FLAG_DETECT_ACCESS_UNITS
            } else {
                DefaultTsPayloadReaderFactory.FLAG_ALLOW_NON_IDR_KEYFRAMES
            }

        /**
         * Uses the same device test as shouldUsePlatformMediaParserForMp4 without the API check.
         * MP4 edit lists are ignored on every device except Amazon-like ones without the Fire TV
         * feature, which get no flags.
         */
        private fun mp4ExtractorFlags(context: Context): Int =
            if (hasFireTvFeature(context) || !isFireLikeDevice()) {
                Mp4Extractor.FLAG_WORKAROUND_IGNORE_EDIT_LISTS
            } else {
                0
            }

        /**
         * Same device rule as mp4ExtractorFlags, applied to fragmented MP4.
         */
        private fun fragmentedMp4ExtractorFlags(context: Context): Int =
            if (hasFireTvFeature(context) || !isFireLikeDevice()) {
                FragmentedMp4Extractor.FLAG_WORKAROUND_IGNORE_EDIT_LISTS
            } else {
                0
            }

        private fun hasFireTvFeature(context: Context): Boolean = context.packageManager.hasSystemFeature(FEATURE_FIRE_TV)

        /**
         * Case-insensitive match on manufacturer Amazon, or a model name starting with AFT.
         */
        private fun isFireLikeDevice(): Boolean =
            Build.MANUFACTURER.equals("Amazon", ignoreCase = true) ||
                Build.MODEL.startsWith("AFT", ignoreCase = true)

        /**
         * Probes the device once, so the flags and the MediaParser choice stay fixed for the
         * factory's lifetime. The same data source factory feeds the default, HLS and MediaParser
         * paths.
         */
        fun create(
            context: Context,
            dataSourceFactory: DataSource.Factory,
        ): FenvarexMediaSourceFactory {
            val tsPayloadReaderFlags = tsPayloadReaderFlags(context)
            val mp4ExtractorFlags = mp4ExtractorFlags(context)
            val extractorsFactory =
                DefaultExtractorsFactory().apply {
                    setTsExtractorFlags(tsPayloadReaderFlags)
                    setMp4ExtractorFlags(mp4ExtractorFlags)
                    setFragmentedMp4ExtractorFlags(fragmentedMp4ExtractorFlags(context))
                }
            val progressiveFactory =
                DefaultMediaSourceFactory(context, extractorsFactory)
                    .setDataSourceFactory(dataSourceFactory)
            val hlsFactory =
                HlsMediaSource.Factory(dataSourceFactory).apply {
                    // The second argument exposes CEA-608 captions even when the playlist doesn't
                    // declare them.
                    setExtractorFactory(DefaultHlsExtractorFactory(tsPayloadReaderFlags, true))
                }
            return FenvarexMediaSourceFactory(
                progressiveFactory = progressiveFactory,
                hlsFactory = hlsFactory,
                dataSourceFactory = dataSourceFactory,
                usePlatformMediaParserForMp4 = shouldUsePlatformMediaParserForMp4(context),
            )
        }
    }
}
