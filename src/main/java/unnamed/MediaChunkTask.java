/*
 * Loads one media chunk by feeding bytes from its data source into a ChunkExtractor, and can
 * resume after an interrupted load. position counts bytes already consumed past dataSpec.position.
 * The first call (position 0) sets the sample time offset and initializes the extractor with chunk
 * times shifted by timeOffsetUs; later calls reopen the source at the saved position. cancelLoad
 * only sets a flag that the read loop checks between reads.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceUtil;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.StatsDataSource;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunkOutput;
import androidx.media3.exoplayer.source.chunk.Chunk;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.TrackOutput;
import java.io.EOFException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public final class MediaChunkTask extends MediaChunkBase {
    public final ChunkExtractor tracker;
    public final long timeOffsetUs;
    public final int startOffset;
    public boolean loadFinished;
    public long position;
    /**
     * It is volatile so that a cancelLoad call from another thread is seen by the read loop in
     * load.
     */
    public volatile boolean cancelled;

    public MediaChunkTask(DataSource dataSource, DataSpec dataSpec, Format format, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs, long clippedStartTimeUs, long clippedEndTimeUs, long chunkIndex, int firstSampleIndex, long timeOffsetUs, ChunkExtractor chunkExtractor) {
        super(dataSource, dataSpec, format, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs, clippedStartTimeUs, clippedEndTimeUs, chunkIndex);
        this.startOffset = firstSampleIndex;
        this.timeOffsetUs = timeOffsetUs;
        this.tracker = chunkExtractor;
    }

    @Override
    public final long getNextChunkIndex() {
        // For example, chunkIndex 7 with firstSampleIndex 2 gives 9.
        return this.chunkIndex + this.startOffset;
    }

    @Override
    public final boolean isLoadCompleted() {
        return this.loadFinished;
    }

    @Override
    public final void cancelLoad() {
        this.cancelled = true;
    }

    @Override
    public final void load() throws IOException {
        BaseMediaChunkOutput extractorOutput = this.keyedCache;
        // A retry after a partial read skips this set-up, so the extractor keeps the state it
        // built from the bytes already read.
        if (this.position == 0) {
            long offsetUs = this.timeOffsetUs;
            extractorOutput.setSampleOffsetUs(offsetUs);
            ChunkExtractor chunkExtractor = this.tracker;
            // Shifting by the offset gives extractor-local times; for example, a start of
            // 5,000,000 us with an offset of 2,000,000 us becomes 3,000,000 us.
            long startUs = this.startTimeUs;
            // -9223372036854775807L marks an unset time
            long adjustedStartUs = startUs == -9223372036854775807L ? -9223372036854775807L : startUs - this.timeOffsetUs;
            long endUs = this.endTimeUs;
            chunkExtractor.init(extractorOutput, adjustedStartUs, endUs == -9223372036854775807L ? -9223372036854775807L : endUs - this.timeOffsetUs);
        }
        try {
            // subrange skips the bytes already consumed, so a resumed load asks only for the rest
            // of the chunk.
            DataSpec spec = this.dataSpec.subrange(this.position);
            StatsDataSource dataSource = this.dataSource;
            ExtractorInput input = new DefaultExtractorInput(dataSource, spec.position, dataSource.open(spec));
            try {
                // The loop stops once the extractor's read returns false or cancelLoad has set the
                // flag.
                while (!this.cancelled && this.tracker.read(input)) {
                }
                Format chronology = this.trackFormat;
                String mimeType = chronology.containerMimeType;
                int width = chronology.tileCountHorizontal;
                int height = chronology.tileCountVertical;
                // For tiled images with width by height tiles, the span is split evenly. For
                // example, 3 by 4 gives 12 tiles, so 12 s gives 1 s each. Empty samples are
                // written at 1 s through 11 s, and tile 0 gets none here.
                if (MimeTypes.isImage(mimeType) && (width > 1 || height > 1) && width != -1 && height != -1) {
                    TrackOutput trackOutput = extractorOutput.track(0, 4);
                    int tileCount = width * height;
                    // Integer division drops the remainder; for example, a 10,000,000 us span over
                    // 3 tiles gives 3,333,333 us per tile.
                    long tileDurationUs = (((Chunk) this).endTimeUs - ((Chunk) this).startTimeUs) / tileCount;
                    for (int tile = 1; tile < tileCount; tile++) {
                        // Each extra tile gets a zero-length sample, so only its timestamp marks
                        // the tile.
                        trackOutput.sampleData(new ParsableByteArray(), 0);
                        trackOutput.sampleMetadata(tile * tileDurationUs, 0, 0, 0, null);
                    }
                }
            } finally {
                // This runs even when reading throws, so the next load call resumes from the bytes
                // actually consumed.
                this.position = input.getPosition() - this.dataSpec.position;
            }
        } finally {
            // The source is closed on every exit, including cancellation and exceptions.
            DataSourceUtil.closeQuietly(this.dataSource);
        }
        // A cancelled load reports not completed, even if the extractor had already read to the
        // end.
        this.loadFinished = !this.cancelled;
    }
}
