/*
 * Sink for one media track. It receives the track Format, then the sample bytes, either read from
 * a DataReader or copied from a ParsableByteArray. It then receives the timing, flags, size,
 * offset and optional CryptoData of each sample.
 */
package unnamed;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.extractor.TrackOutput;

import androidx.media3.common.util.ParsableByteArray;

/**
 * Only setDuration has an empty default. appendFrom forwards to appendData with offset 0, and readFrom
 * forwards to readSample.
 */
public interface SampleOutput {
    void setFormat(Format format);

    default void setDuration(long durationUs) {
    }

    int readSample(DataReader input, int length, boolean allowEndOfInput);

    void appendData(ParsableByteArray buffer, int size, int offset);

    /**
     * Takes size before buffer, the reverse of appendData's order.
     */
    default void appendFrom(int size, ParsableByteArray buffer) {
        this.appendData(buffer, size, 0);
    }

    default int readFrom(DataReader input, int length, boolean allowEndOfInput) {
        return this.readSample(input, length, allowEndOfInput);
    }

    void sendSampleMetadata(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoData);
}
