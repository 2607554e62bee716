/*
 * Sample stream for one track that reads from a sample queue on behalf of an owning chunk source.
 * While the owner has a reset pending, it reports not ready, reads nothing and skips nothing. When
 * the owner holds a canceled chunk, reads and skips stop at that chunk's output index for this
 * track. The downstream format change is reported once, before the first read or nonzero skip.
 */
package unnamed;

public final class SampleStreamImpl implements Source {

    public final SampleOwner owner;
    public final SampleOwner stream;
    public final int track;
    public final SampleStore sampleQueue;
    public boolean formatNotified;

    public SampleStreamImpl(SampleOwner chunkSource, SampleOwner stream, SampleStore sampleQueue, int track) {
        this.owner = chunkSource;
        this.stream = stream;
        this.sampleQueue = sampleQueue;
        this.track = track;
    }

    public final void notifyFormatIfNeeded() {
        if (!this.formatNotified) {
            SampleOwner barrageContainer = this.owner;
            barrageContainer.eventDispatcher.downstreamFormatChanged(barrageContainer.trackTypes[this.track], barrageContainer.trackFormats[this.track], 0, null, barrageContainer.lastSeekPositionUs);
            this.formatNotified = true;
        }
    }

    @Override
    public final void reset() {
    }

    @Override
    public final boolean isReady() {
        if (this.owner.isPendingReset()) {
            return false;
        }
        return this.sampleQueue.isReady(this.owner.loadingFinished);
    }

    @java.lang.Override
    public final int readData(TaggedHolder formatHolder, DecoderBuffer buffer, int readFlags) {
        if (this.owner.isPendingReset()) {
            return -3;
        }
        MediaChunkBase barrageEngine = this.owner.canceledChunk;
        // Reading is allowed only while the canceled chunk's output index for track + 1 is above
        // the read index. With both at 10, the method returns -3, as for a pending reset.
        if (barrageEngine == null || barrageEngine.getOutputIndex(this.track + 1) > this.sampleQueue.getReadIndex()) {
            notifyFormatIfNeeded();
            return this.sampleQueue.read(formatHolder, buffer, readFlags, this.owner.loadingFinished);
        }
        return -3;
    }

    @java.lang.Override
    public final int seekTo(long positionUs) {
        if (this.owner.isPendingReset()) {
            return 0;
        }
        int skipCount = this.sampleQueue.getSkipCount(positionUs, this.owner.loadingFinished);
        SampleOwner barrageContainer = this.owner;
        MediaChunkBase barrageEngine = barrageContainer.canceledChunk;
        if (barrageEngine != null) {
            // The skip is capped at the samples left before the boundary: getSkipCount 8, output
            // index 12 and read index 7 give min(8, 5) = 5.
            skipCount = Math.min(skipCount, barrageEngine.getOutputIndex(this.track + 1) - this.sampleQueue.getReadIndex());
        }
        this.sampleQueue.skip(skipCount);
        if (skipCount > 0) {
            notifyFormatIfNeeded();
        }
        return skipCount;
    }
}
