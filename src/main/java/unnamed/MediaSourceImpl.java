/*
 * Media source that plays one subtitle file as a stand-alone item. The constructor derives
 * everything from the SubtitleSpec up front: a media item keyed by the subtitle URI, a track
 * format, a data spec for the file and a fixed timeline. prepareSource stores the watcher and
 * publishes that timeline. createPeriod then builds a SingleSamplePeriod from the stored parts, so
 * prepareSource has to run first or each period receives a null watcher.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

public final class MediaSourceImpl extends Event {
    public final MediaItemInfo mediaItem;
    public final FixedTimeline timeline;
    /**
     * Passed unchanged into every period built by createPeriod.
     */
    public final Builder drmSessionManager;
    public final DataReaderFactory dataSourceFactory;
    public TransferWatcher caller;
    public final TrackFormat format;
    public final DataRequestSpec dataSpec;

    public MediaSourceImpl(SubtitleSpec subtitle, DataReaderFactory dataSourceFactory, Builder builder) {
        this.dataSourceFactory = dataSourceFactory;
        this.drmSessionManager = builder;
        MediaItemInfoBuilder itemBuilder = new MediaItemInfoBuilder();
        // The item's own URI stays empty; the subtitle is attached only through the subtitles list
        // below.
        itemBuilder.uri = Uri.EMPTY;
        String uri = subtitle.uri.toString();
        // The getClass() call serves only as a null check on the string.
        uri.getClass();
        itemBuilder.mediaId = uri;
        itemBuilder.subtitles = ImmutableList2.copyOf(ImmutableList2.of(subtitle));
        itemBuilder.tag = null;
        this.mediaItem = itemBuilder.build();
        TrackFormatBuilder formatBuilder = new TrackFormatBuilder();
        String str = subtitle.mimeType;
        // A missing MIME type falls back to text/x-unknown before normalizing, so
        // normalizeMimeType never receives null.
        formatBuilder.description = MimeTypeUtil.normalizeMimeType(str == null ? "text/x-unknown" : str);
        formatBuilder.codecs = subtitle.codecs;
        formatBuilder.bitrate = subtitle.bitrate;
        formatBuilder.averageBitrate = subtitle.averageBitrate;
        formatBuilder.language = subtitle.language;
        String str2 = subtitle.label;
        formatBuilder.label = str2 != null ? str2 : null;
        this.format = new TrackFormat(formatBuilder);
        Map map = Collections.EMPTY_MAP;
        Uri uri2 = subtitle.uri;
        SportsUiUtils.checkNotNullMessage("The uri must be set.", uri2);
        this.dataSpec = new DataRequestSpec(uri2, 1, null, map, 0L, -1L, null, 1);
        // The timeline wraps this.mediaItem, so it must be built after the item above.
        this.timeline = new FixedTimeline(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, 0L, 0L, true, false, false, null, this.mediaItem, null);
    }

    @Override
    public final MediaItemInfo getMediaItem() {
        return this.mediaItem;
    }

    /**
     * Empty, so this source never reports a preparation error.
     */
    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final void prepareSource(TransferWatcher transferWatcher) {
        // Kept for createPeriod, which passes it into each new period.
        this.caller = transferWatcher;
        refreshTimeline(this.timeline);
    }

    @Override
    public final PlaybackPeriod createPeriod(PeriodKey periodKey, FlowBuilder flowBuilder, long j) {
        TransferWatcher transferWatcher = this.caller;
        // Each period gets a dispatcher bound to its own key.
        SourceEventDispatcher dispatcher = eventDispatcherFor(periodKey);
        return new SingleSamplePeriod(this.dataSpec, this.dataSourceFactory, transferWatcher, this.format, this.drmSessionManager, dispatcher, null);
    }

    /**
     * Expects a period made by createPeriod; any other PlaybackPeriod type throws
     * ClassCastException on the cast.
     */
    @Override
    public final void releasePeriod(PlaybackPeriod period) {
        ((SingleSamplePeriod) period).loader.release(null);
    }
}
