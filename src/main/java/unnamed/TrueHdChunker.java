/*
 * Groups up to 16 TrueHD samples into one chunk and reports each chunk with a single
 * sendSampleMetadata call. detectHeader must set synced before appendSample does anything; until
 * then samples are ignored. flush emits a partial chunk and resets the count, so callers flush at
 * a boundary to avoid losing pending samples.
 */
package unnamed;

import androidx.media3.common.util.Assertions;

public final class TrueHdChunker
{
    public final byte[] header;
    /**
     * Counts the samples in the open chunk; 0 means nothing is pending.
     */
    public int chunkCount;
    public long firstTimeUs;
    public int accumulatedSize;
    public boolean synced;
    public int firstSampleOffset;
    public int nextExpectedOffset;
    /**
     * Emits the open chunk's firstTimeUs, firstSampleOffset, accumulatedSize and
     * nextExpectedOffset in one call. It does nothing when no sample is pending, and it leaves the
     * other fields to be reset by the next first sample.
     */
    public final void flush(final SampleOutput sampleOutput, final androidx.media3.extractor.TrackOutput.CryptoData encryptionData) {
        if (this.chunkCount > 0) {
            sampleOutput.sendSampleMetadata(this.firstTimeUs, this.firstSampleOffset, this.accumulatedSize, this.nextExpectedOffset, encryptionData);
            this.chunkCount = 0;
        }
    }

    public final void appendSample(final SampleOutput sampleOutput, final long firstTimeUs, final int flags, final int size, final int offset, final androidx.media3.extractor.TrackOutput.CryptoData encryptionData) {
        // Precondition: the previous sample's stored offset must not exceed this sample's offset
        // plus size, or IllegalArgumentException is thrown. The check runs even before sync.
        Assertions.checkArgument(this.nextExpectedOffset <= offset + size, "TrueHD chunk samples must be contiguous in the sample queue.");
        if (this.synced) {
            final int count = this.chunkCount + 1;
            this.chunkCount = count;
            // The first sample of a chunk fixes the chunk's time and the value kept in
            // firstSampleOffset, and restarts the size total.
            if (count == 1) {
                this.firstTimeUs = firstTimeUs;
                this.firstSampleOffset = flags;
                this.accumulatedSize = 0;
            }
            this.accumulatedSize += size;
            this.nextExpectedOffset = offset;
            // At 16 samples the chunk is emitted at once. For example, 16 samples of 100 bytes
            // give one call with size 1600.
            if (this.chunkCount >= 16) {
                this.flush(sampleOutput, encryptionData);
            }
        }
    }

    /**
     * Peeks 10 bytes and resets the peek position, so the input is not advanced. synced is set
     * when bytes 4 to 7 match the fixed pattern. Once synced, the method reads nothing more.
     */
    public final void detectHeader(final androidx.media3.extractor.ExtractorInput input) throws java.io.IOException {
        if (!this.synced) {
            final byte[] dst = this.header;
            input.peekFully(dst, 0, 10);
            input.resetPeekPosition();
            int n = 0;
            Label_0101: {
                if (dst[4] == -8) {
                    if (dst[5] == 114) {
                        if (dst[6] == 111) {
                            if ((dst[7] & 0xFE) == 0xBA) {
                                // Byte 7 decides whether byte 9 or byte 8 supplies the 3-bit
                                // field.
                                if (dst[7] == -69) {
                                    n = 1;
                                }
                                else {
                                    n = 0;
                                }
                                // 40 shifted left by 0 to 7 gives 40 up to 5120 and is never zero,
                                // so every header that matches the pattern sets synced.
                                n = (40 << (((n != 0) ? dst[9] : dst[8]) >> 4 & 0x7));
                                break Label_0101;
                            }
                        }
                    }
                }
                n = 0;
            }
            if (n != 0) {
                this.synced = true;
            }
        }
    }

    public TrueHdChunker() {
        this.header = new byte[10];
    }
}
