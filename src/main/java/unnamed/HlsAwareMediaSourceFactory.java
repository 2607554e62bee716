/*
 * Builds a playback source for a media item through one of two paths, chosen by whether the item's
 * local configuration reports the mime type "application/x-mpegURL". The HLS path configures a
 * Media3 HlsMediaSource.Factory, and the other path uses MediaSourceFactoryImpl. Both paths use a
 * shared extractor object: sequenceCounter for HLS and trackSelectionState otherwise. That object
 * is wrapped in ExtrasHolder with a LiveTvMapper when a contentKeyProvider exists and the media id
 * is non-empty. The load error policy is chosen on each call from two mutable fields, which
 * setLoadErrorHandlingPolicy overwrites for all later calls. On the HLS path, any sideloaded
 * subtitles become extra sources merged with the HLS source.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.exoplayer.hls.HlsMediaSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import androidx.media3.common.util.Assertions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class HlsAwareMediaSourceFactory implements Module {
    /**
     * Holds the HLS and DASH manifest mime types. An item whose mime type is in this set gets
     * hlsLoadErrorPolicy, and every other item gets mediaLoadErrorPolicy. A null mime type is
     * never in the set.
     */
    public static final Set MANIFEST_MIME_TYPES;
    public final LoaderCallback dataSourceFactory;
    public final boolean allowChunklessPreparation;
    public final ExtrasHolder contentKeyProvider;
    public final SequenceCounter sequenceCounter;
    public final TrackSelectionState trackSelectionState;
    public final HlsPlaylistParserFactory playlistParserFactory;
    public final EmojiDefaultConfig defaultLoadErrorPolicy;
    /**
     * This field and mediaLoadErrorPolicy are left non-final because setLoadErrorHandlingPolicy
     * replaces both with one shared instance.
     */
    public EmojiDefaultConfig hlsLoadErrorPolicy;
    public EmojiDefaultConfig mediaLoadErrorPolicy;
    /**
     * Built once in the static block and set in the constructor as the only entry of
     * trackSelectionState.selectedFormats.
     */
    public static final Format CEA608_FORMAT;

    static {
        MANIFEST_MIME_TYPES = SetsKt.setOf(new String[]{"application/x-mpegURL", "application/dash+xml"});
        MediaFormatBuilder builder = new MediaFormatBuilder();
        builder.description = MimeTypeUtil.normalizeMimeType("application/cea-608");
        builder.maxNumReorderFrames = 1;
        CEA608_FORMAT = new Format(builder);
    }

    public HlsAwareMediaSourceFactory(LoaderCallback dataSourceFactory, boolean allowChunklessPreparation, Preferences errorHandlingPolicy, ExtrasHolder contentKeyProvider, boolean is416Plus) {
        this.dataSourceFactory = dataSourceFactory;
        this.allowChunklessPreparation = allowChunklessPreparation;
        this.contentKeyProvider = contentKeyProvider;
        this.sequenceCounter = new SequenceCounter(1);
        TrackSelectionState trackSelectionState = new TrackSelectionState();
        // Both writes to the shared track selection state are made while holding that object's
        // monitor: first the enabled flag, then the format list.
        synchronized (trackSelectionState) {
            trackSelectionState.enabled = true;
        }
        List subtitleMimeTypes = LeagueScheduleUtils.singletonListOf(CEA608_FORMAT);
        synchronized (trackSelectionState) {
            trackSelectionState.selectedFormats = ImmutableList2.copyOf(subtitleMimeTypes);
        }
        this.trackSelectionState = trackSelectionState;
        this.playlistParserFactory = new HlsPlaylistParserFactory();
        this.defaultLoadErrorPolicy = new EmojiDefaultConfig();
        // The two policies differ only in the second constructor argument: true for the manifest
        // policy and false for the media policy. Both take the same chunkless flag, error handling
        // preferences and is416Plus value.
        LoadErrorPolicy loadErrorPolicy = new LoadErrorPolicy(allowChunklessPreparation, true, errorHandlingPolicy, is416Plus);
        this.hlsLoadErrorPolicy = loadErrorPolicy;
        this.mediaLoadErrorPolicy = new LoadErrorPolicy(allowChunklessPreparation, false, errorHandlingPolicy, is416Plus);
    }

    @Override
    public final MediaSource createMediaSource(AudioSessionInfo mediaItem) {
        // Stays false unless all three conditions checked further down hold.
        boolean independent = false;
        mediaItem.getClass();
        String mediaId = mediaItem.mediaId;
        MediaItemTag mediaItemTag = mediaItem.localConfiguration;
        // Intrinsics.areEqual accepts nulls, so an item with no localConfiguration skips the HLS
        // path and goes to the generic branch.
        if (Intrinsics.areEqual(mediaItemTag == null ? null : mediaItemTag.mimeType, "application/x-mpegURL")) {
            HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(this.dataSourceFactory);
            mediaId.getClass();
            LiveTvMapper keyMapper = null;
            // The key mapper is built only when a provider exists and the media id is not the
            // empty string. Otherwise the bare sequenceCounter is used unwrapped.
            if (contentKeyProvider != null) {
                if (!Intrinsics.areEqual(mediaId, "")) {
                    keyMapper = new LiveTvMapper(contentKeyProvider, mediaId, (byte) 14);
                }
            }
            ExtractorProvider extractorProvider = this.sequenceCounter;
            if (keyMapper != null) {
                extractorProvider = new ExtrasHolder(extractorProvider, keyMapper);
            }
            hlsFactory.b = extractorProvider;
            HlsPlaylistParserFactory parserFactory = this.playlistParserFactory;
            Assertions.checkNotNull(parserFactory, "HlsMediaSource.Factory#setPlaylistParserFactory no longer handles null by instantiating a new DefaultHlsPlaylistParserFactory. Explicitly construct and pass an instance in order to retain the old behavior.");
            hlsFactory.playlistParserFactory = parserFactory;
            MediaItemTag mediaItemTag2 = mediaItem.localConfiguration;
            Object tag = mediaItemTag2 == null ? null : mediaItemTag2.tag;
            HlsManifest2 manifest;
            if (tag instanceof HlsManifest2) {
                manifest = (HlsManifest2) tag;
            } else {
                manifest = null;
            }
            // Example: with allowChunklessPreparation true and a tag that is an HlsManifest2 with
            // independentSegments true, independent becomes true and k is set to false. A missing
            // tag, a tag of another type, or either flag false leaves k true.
            if (this.allowChunklessPreparation && manifest != null && manifest.independentSegments) {
                independent = true;
            }
            hlsFactory.k = !independent;
            MediaItemTag mediaItemTag3 = mediaItem.localConfiguration;
            String mimeType = mediaItemTag3 == null ? null : mediaItemTag3.mimeType;
            EmojiDefaultConfig loadErrorPolicy;
            // In this branch the mime type was just confirmed as "application/x-mpegURL", which is
            // in the set, so this check always selects hlsLoadErrorPolicy.
            if (CollectionsKt.contains(MANIFEST_MIME_TYPES, mimeType)) {
                loadErrorPolicy = this.hlsLoadErrorPolicy;
            } else {
                loadErrorPolicy = this.mediaLoadErrorPolicy;
            }
            // Both policy fields are non-null here. They are set in the constructor, and
            // setLoadErrorHandlingPolicy dereferences its argument before storing it.
            Assertions.checkNotNull(loadErrorPolicy, "MediaSource.Factory#setLoadErrorHandlingPolicy no longer handles null by instantiating a new DefaultLoadErrorHandlingPolicy. Explicitly construct and pass an instance in order to retain the old behavior.");
            hlsFactory.loadErrorHandlingPolicy = loadErrorPolicy;
            HlsSource hlsMediaSource = hlsFactory.createMediaSource(mediaItem);
            MediaItemTag mediaItemTag4 = mediaItem.localConfiguration;
            List list = mediaItemTag4 == null ? null : mediaItemTag4.subtitleConfigurations;
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            // With no subtitle configurations, the HLS source is returned as is, without a
            // composite wrapper.
            if (list.isEmpty()) {
                return hlsMediaSource;
            }
            // Sideloaded subtitles are merged with the HLS source.
            ArrayList mediaSources = new ArrayList(2);
            // The HLS source stays first in the list, and subtitle sources follow in the order of
            // the configuration list.
            mediaSources.add(hlsMediaSource);
            Iterator iterator = list.iterator();
            ArrayList subtitleSources = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            while (iterator.hasNext()) {
                SubtitleConfig configuration = (SubtitleConfig) iterator.next();
                MediaFormatBuilder formatBuilder = new MediaFormatBuilder();
                // Each subtitle configuration is turned into a Format from its mime type, codecs,
                // language, bitrates and label. That Format drives the SubtitleExtractorsFactory
                // for this subtitle's source.
                formatBuilder.description = MimeTypeUtil.normalizeMimeType(configuration.mimeType);
                formatBuilder.codecs = configuration.codecs;
                formatBuilder.language = configuration.language;
                formatBuilder.bitrate = configuration.bitrate;
                formatBuilder.averageBitrate = configuration.averageBitrate;
                formatBuilder.label = configuration.label;

                SubtitleExtractorsFactory extractors = new SubtitleExtractorsFactory(this, new Format(formatBuilder), (byte) 11);
                ConnectionErrorListener connectionListener = new ConnectionErrorListener(this, (byte) 26);
                ProgressiveSourceHandler progressiveSourceHandler = new ProgressiveSourceHandler(extractors, (byte) 10);
                Object adsLoaderProvider = new Object();
                // Subtitle sources always use mediaLoadErrorPolicy, even though the surrounding
                // item uses the manifest policy.
                EmojiDefaultConfig loadErrorHandlingPolicy = this.mediaLoadErrorPolicy;
                Assertions.checkNotNull(loadErrorHandlingPolicy, "MediaSource.Factory#setLoadErrorHandlingPolicy no longer handles null by instantiating a new DefaultLoadErrorHandlingPolicy. Explicitly construct and pass an instance in order to retain the old behavior.");
                Uri uri = configuration.uri;
                AudioSessionInfo item = AudioSessionInfo.EMPTY;
                // Builds a fresh media item that carries only the subtitle uri. The getClass call
                // that follows makes a missing localConfiguration fail fast with an exception.
                MediaItemBuilder mediaItemBuilder = new MediaItemBuilder();
                mediaItemBuilder.uri = uri;
                AudioSessionInfo mediaItem2 = mediaItemBuilder.build();
                mediaItem2.localConfiguration.getClass();
                DrmConfig drmConfig = mediaItem2.localConfiguration.drmConfiguration;
                DrmManager drmManager;
                // When no DRM configuration is present, the source gets DrmManager.UNSET.
                if (drmConfig == null) {
                    drmManager = DrmManager.UNSET;
                } else {
                    synchronized (adsLoaderProvider) {
                        drmManager = !drmConfig.equals(null) ? FlowBuilder.createDrm(drmConfig) : null;
                        drmManager.getClass();
                    }
                }
                ProgressiveSource subtitleSource = new ProgressiveSource(mediaItem2, connectionListener, progressiveSourceHandler, drmManager, loadErrorHandlingPolicy, null);
                subtitleSources.add(subtitleSource);
            }
            // Example: two subtitle configurations give a CompositeMediaSource over three sources,
            // the HLS source followed by both subtitle sources.
            Object[] subtitleArray = subtitleSources.toArray(new MediaSource[0]);
            if (subtitleArray != null && subtitleArray.length > 0) {
                mediaSources.ensureCapacity(mediaSources.size() + subtitleArray.length);
                Collections.addAll(mediaSources, subtitleArray);
            }
            MediaSource[] array = (MediaSource[]) mediaSources.toArray(new MediaSource[mediaSources.size()]);
            return new CompositeMediaSource(array);
        } else {
            mediaId.getClass();
            LiveTvMapper keyMapper = null;
            if (contentKeyProvider != null) {
                if (!Intrinsics.areEqual(mediaId, "")) {
                    keyMapper = new LiveTvMapper(contentKeyProvider, mediaId, (byte) 14);
                }
            }
            // The generic path uses trackSelectionState as its extractors factory. It is wrapped
            // with the key mapper under the same provider and media id conditions as the HLS path.
            DataSourceFactory extractorsFactory = this.trackSelectionState;
            if (keyMapper != null) {
                extractorsFactory = new ExtrasHolder(extractorsFactory, keyMapper);
            }
            MediaSourceFactoryImpl mediaSourceFactoryImpl = new MediaSourceFactoryImpl(this.dataSourceFactory, extractorsFactory);
            Set manifestMimeTypes = MANIFEST_MIME_TYPES;
            MediaItemTag localConfig2 = mediaItem.localConfiguration;
            String mimeType2 = localConfig2 == null ? null : localConfig2.mimeType;
            EmojiDefaultConfig loadErrorHandlingPolicy2 = this.mediaLoadErrorPolicy;
            // Here the mime type may be null, DASH or anything else. Only DASH, as a member of
            // MANIFEST_MIME_TYPES, switches the policy to hlsLoadErrorPolicy.
            if (CollectionsKt.contains(manifestMimeTypes, mimeType2)) {
                loadErrorHandlingPolicy2 = this.hlsLoadErrorPolicy;
            }
            mediaSourceFactoryImpl.setLoadErrorPolicy(loadErrorHandlingPolicy2);
            MediaSource createdSource = mediaSourceFactoryImpl.createMediaSource(mediaItem);
            // Throws if the factory returned null instead of handing a null source to the caller.
            createdSource.getClass();
            return createdSource;
        }
    }

    @Override
    public final Module setLoadErrorHandlingPolicy(EmojiDefaultConfig loadErrorHandlingPolicy) {
        // A null argument throws here before either field changes. Afterwards manifest items,
        // media items and subtitle sources all share this one policy.
        loadErrorHandlingPolicy.getClass();
        EmojiDefaultConfig loadErrorHandlingPolicy2 = loadErrorHandlingPolicy;
        this.hlsLoadErrorPolicy = loadErrorHandlingPolicy2;
        this.mediaLoadErrorPolicy = loadErrorHandlingPolicy2;
        return this;
    }
}
