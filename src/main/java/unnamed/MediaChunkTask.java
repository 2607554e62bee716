package unnamed;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public final class MediaChunkTask extends MediaChunkBase {
    public final ChunkExtractor tracker;
    public final long timeOffsetUs;
    public final int startOffset;
    public boolean loadFinished;
    public long position;
    /**
     * volatile so that a cancelLoad call on another thread is seen by the read loop in load.
     */
    public volatile boolean cancelled;

    public MediaChunkTask(DataSource dataSource, DataSpec dataSpec, Chronology format, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs, long clippedStartTimeUs, long clippedEndTimeUs, long chunkIndex, int firstSampleIndex, long timeOffsetUs, ChunkExtractor chunkExtractor) {
        super(dataSource, dataSpec, format, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs, clippedStartTimeUs, clippedEndTimeUs, chunkIndex);
        this.startOffset = firstSampleIndex;
        this.timeOffsetUs = timeOffsetUs;
        this.tracker = chunkExtractor;
    }

    @Override
    public final long getBufferedPositionUs() {
        return this.nextLoadPosition + this.startOffset;
    }

    @Override
    public final boolean isLoadFinished() {
        return this.loadFinished;
    }

    @Override
    public final void cancelLoad() {
        this.cancelled = true;
    }

    /**
     * Can be called again after an interruption: position records how far the previous call got.
     */
    @Override
    public final void load() throws EOFException, UnsupportedEncodingException, CodedException, ContentMalformedException {
        ChunkOutput extractorOutput = this.sampleBuffer;
        // Setup runs only on the first call. A resumed load skips it and continues from the saved
        // position.
        if (this.position == 0) {
            long offsetUs = this.timeOffsetUs;
            SampleQueue[] sampleQueueArr = (SampleQueue[]) extractorOutput.queues;
            for (SampleQueue sampleQueue : sampleQueueArr) {
                // Only queues whose offset changed are flagged for reset; the others are left
                // alone.
                if (sampleQueue.offsetUs != offsetUs) {
                    sampleQueue.offsetUs = offsetUs;
                    sampleQueue.pendingReset = true;
                }
            }
            ChunkExtractor chunkExtractor = this.tracker;
            long startUs = this.chunkStartTimeUs;
            // -9223372036854775807L marks an unset time
            long adjustedStartUs = startUs == -9223372036854775807L ? -9223372036854775807L : startUs - this.timeOffsetUs;
            long endUs = this.chunkEndTimeUs;
            chunkExtractor.initExtractor(extractorOutput, adjustedStartUs, endUs == -9223372036854775807L ? -9223372036854775807L : endUs - this.timeOffsetUs);
        }
        try {
            // Opening at the saved position lets a repeated call continue rather than re-read from
            // the start.
            DataSpec spec = this.segment.specAt(this.position);
            SourceWrapper2 dataSource = this.dataSource;
            ExtractorInput input = new ExtractorInput(dataSource, spec.position, dataSource.open(spec));
            try {
                // Reads while the result is 0; any other result or a cancel ends the loop.
                while (!this.cancelled) {
                    int read = this.tracker.extractor.read(input, ChunkExtractor.POSITION_HOLDER);
                    SportsUiUtils.checkArgumentFlag(read != 1);
                    if (read != 0) {
                        break;
                    }
                }
                Chronology chronology = this.format;
                String mimeType = chronology.mimeType;
                int width = chronology.width;
                int height = chronology.height;
                // For tiled video with width by height tiles, the span is split evenly. For
                // example, 3 by 4 gives 12 tiles, so 12 s gives 1 s each. Empty samples are
                // written at 1 s through 11 s, and tile 0 gets none here.
                if (MimeTypeUtil.isVideo(mimeType) && (width > 1 || height > 1) && width != -1 && height != -1) {
                    SampleOutput trackOutput = extractorOutput.trackOutput(4);
                    int tileCount = width * height;
                    long tileDurationUs = (this.loadEndUs - this.loadStartUs) / tileCount;
                    for (int tile = 1; tile < tileCount; tile++) {
                        trackOutput.writeBuffer(0, new SampleBuffer());
                        trackOutput.writeSampleMetadata(tile * tileDurationUs, 0, 0, 0, null);
                    }
                }
            } finally {
                // Runs even on an exception or a cancel, so the next call resumes from here. The
                // value is relative to the segment start.
                this.position = input.position - this.segment.position;
            }
        } finally {
            // The source is closed whether reading succeeds or throws.
            IoUtils.closeQuietly(this.dataSource);
        }
        // A cancelled load is never reported as finished.
        this.loadFinished = !this.cancelled;
    }
}
