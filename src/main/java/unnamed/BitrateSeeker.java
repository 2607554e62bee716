/*
 * Converts between byte offsets and playback times for a stream read at a constant bitrate, and
 * serves as a media3 SeekMap for it. The constructor works out the data length and an estimated
 * duration from the total size, the first block offset and the bitrate. getSeekPoints turns a
 * target time into a block-aligned byte offset, keeps it inside the data, and may add a second
 * point one block later. The reported duration is the supplied one when set, else the bitrate
 * estimate. A value of -1 stands for an unknown size throughout.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;

public final class BitrateSeeker implements PlaybackClock, SeekMap {

    /**
     * Total stream size in bytes, or -1 when unknown; it bounds the second seek point.
     */
    public final long totalSize;
    /**
     * Byte offset where the data starts; every time is measured from this offset, so it maps to
     * time 0.
     */
    public final long firstBlockPosition;
    /**
     * Seek offsets are rounded down to a multiple of this; a -1 argument becomes 1, which leaves
     * offsets unrounded.
     */
    public final int blockSize;
    /**
     * Bits per second; every conversion divides by it, so it must be nonzero.
     */
    public final int bitrate;
    /**
     * Lets the stream count as seekable, and lets getSeekPoints compute offsets, even when the
     * size is unknown.
     */
    public final boolean allowSeeking;
    public final boolean flagged;
    /**
     * Bytes from the first block to the end, or -1 when the total size is unknown.
     */
    public final long dataLength;
    public final long estimatedDurationUs;
    /**
     * Supplied duration; the media3 unset-time value means none was given.
     */
    public final long durationUs;
    /**
     * Same as totalSize, including -1 for unknown.
     */
    public final long contentLength;

    public BitrateSeeker(long totalSize, long firstBlockPosition, int bitrate, int blockSize, boolean allowSeeking, boolean flagged, long durationUs) {
        this.totalSize = totalSize;
        this.firstBlockPosition = firstBlockPosition;
        this.blockSize = blockSize != -1 ? blockSize : 1;
        this.bitrate = bitrate;
        this.allowSeeking = allowSeeking;
        this.flagged = flagged;
        if (totalSize == -1L) {
            this.dataLength = -1L;
            this.estimatedDurationUs = -9223372036854775807L;
        } else {
            this.dataLength = totalSize - firstBlockPosition;
            // Bytes times 8 gives bits, times 1,000,000 gives microseconds. For example, 1,000,000
            // data bytes at 128,000 bps give 8,000,000,000,000 / 128,000 = 62,500,000 us. Math.max
            // keeps a size below the first block offset at 0.
            this.estimatedDurationUs = Math.max(0L, dataLength) * 8000000L / bitrate;
        }
        this.durationUs = durationUs;
        this.contentLength = totalSize == -1L ? -1L : totalSize;
    }

    @Override
    public final long getDurationUs() {
        // Returns the known duration, else the bitrate estimate in microseconds (the unset time
        // when the length is unknown).
        return getDurationUs3();
    }

    // Converts a byte position to a time in microseconds
    @Override
    public final long getAdjustedPositionUs(long positionUs) {
        // Offsets before the first block clamp to 0. For example, firstBlockPosition + 16,000 at
        // 128,000 bps gives 16,000 * 8,000,000 / 128,000 = 1,000,000 us.
        return ((Math.max(0L, positionUs - firstBlockPosition)) * 8000000L) / bitrate;
    }

    public final boolean isRepeatable() {
        return flagged;
    }

    @Override
    public final boolean isSeekable() {
        // Seekable when the data length is known, or when seeking is allowed anyway.
        return dataLength != -1L || allowSeeking;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        long durationUs = this.durationUs;
        if (durationUs != -9223372036854775807L) {
            // At or past a known end with a known length, the only point is the start of the last
            // whole block. For example, with a duration of 10,000,000 us, blocks of 16,000 bytes
            // and 128,000 bps, the point time is 10,000,000 - 1,000,000 = 9,000,000 us.
            if (timeUs >= durationUs) {
                long contentLength = this.contentLength;
                if (contentLength != -1L) {
                    long blockSize = this.blockSize;
                    long firstBlock = this.firstBlockPosition;
                    // Content shorter than one block would give an offset before the data, so the
                    // first block offset is the floor.
                    long max = Math.max(firstBlock, contentLength - blockSize);
                    // Duration of one block
                    long lastPointUs = ((Math.max(0L, blockSize + firstBlock - firstBlock)) * 8000000L) / bitrate;
                    long pointTimeUs = durationUs - lastPointUs;
                    long clampedTimeUs = Math.max(0L, pointTimeUs);
                    SeekPoint point = new SeekPoint(clampedTimeUs, max);
                    return new SeekPoints(point, point);
                }
            }
        }
        long dataLength = this.dataLength;
        long firstBlock = this.firstBlockPosition;
        // With no length and no seeking allowed, the only point is the start of the data at time
        // 0.
        if (dataLength == -1L && !allowSeeking) {
            SeekPoint point = new SeekPoint(0L, firstBlock);
            return new SeekPoints(point, point);
        }
        // Example at 128,000 bps for 1,500,000 us: 192,000,000,000 / 8,000,000 = 24,000 bytes;
        // with 417-byte blocks, 24,000 / 417 * 417 = 23,769.
        long scaled = bitrate * timeUs;
        long blockSize = this.blockSize;
        long bytePosition = scaled / 8000000L;
        long alignedPosition = bytePosition / blockSize * blockSize;
        if (dataLength != -1L) {
            // Keeps the point from starting past the last whole block; a negative result for data
            // shorter than one block is raised to 0 below.
            long lastBlockStart = dataLength - blockSize;
            alignedPosition = Math.min(alignedPosition, lastBlockStart);
        }
        long seekPosition = Math.max(alignedPosition, 0L) + firstBlock;
        // The time is worked out again from the aligned offset, so the point's time matches its
        // byte offset and is never after the target.
        long seekTimeUs = ((Math.max(0L, seekPosition - firstBlock)) * 8000000L) / bitrate;
        SeekPoint point = new SeekPoint(seekTimeUs, seekPosition);
        if (dataLength != -1L) {
            // When rounding put the point before the target and a whole next block lies inside the
            // total size, the pair brackets the target.
            if (seekTimeUs < timeUs) {
                long nextPosition = blockSize + seekPosition;
                if (nextPosition < this.totalSize) {
                    long nextTimeUs = ((Math.max(0L, nextPosition - firstBlock)) * 8000000L) / bitrate;
                    SeekPoint point2 = new SeekPoint(nextTimeUs, nextPosition);
                    return new SeekPoints(point, point2);
                }
            }
        }
        return new SeekPoints(point, point);
    }

    @Override
    public final int getFrameIndex() {
        // Reports the bitrate through the PlaybackClock interface.
        return bitrate;
    }

    public final long getDurationUs3() {
        long knownDurationUs = this.durationUs;
        long result;
        if (knownDurationUs != -9223372036854775807L) {
            result = knownDurationUs;
        } else {
            result = estimatedDurationUs;
        }
        return result;
    }
}
