package unnamed;

import androidx.media3.common.util.ParsableByteArray;

/**
 * Wraps another output, forwards every call unchanged, and runs onFirstSample at the first
 * sampleMetadata call.
 */
public final class FirstSampleNotifyingOutput implements SampleOutput {

    public final SampleOutput output;

    public final ButtonAction onFirstSample;

    /**
     * Never reset, so the callback fires once per wrapper even if more streams pass through it.
     */
    public boolean sampleSeen;

    public FirstSampleNotifyingOutput(SampleOutput sampleOutput, ButtonAction buttonAction) {
        this.output = sampleOutput;
        this.onFirstSample = buttonAction;
    }

    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, SampleEncryptionData encryptionData) {
        this.output.sampleMetadata(timeUs, flags, size, offset, encryptionData);
        // Runs the callback only once, after the first sample has been passed on.
        if (!this.sampleSeen) {
            this.sampleSeen = true;
            this.onFirstSample.run();
        }
    }

    /**
     * A null argument throws NullPointerException before anything reaches the wrapped output; the
     * other forwarding methods do the same.
     */
    @Override
    public final void sampleData(ParsableByteArray parsableByteArray, int length, int part) {
        (parsableByteArray).getClass();
        this.output.sampleData(parsableByteArray, length, part);
    }

    @Override
    public final int readSampleData(SampleDataReader dataSource, int length, boolean allowEnd) {
        (dataSource).getClass();
        return this.output.readSampleData(dataSource, length, allowEnd);
    }

    @Override
    public final void setFormat(Chronology chronology) {
        (chronology).getClass();
        this.output.setFormat(chronology);
    }

    @Override
    public final void setDuration(long durationUs) {
        this.output.setDuration(durationUs);
    }

    @Override
    public final void writeSampleData(int length, ParsableByteArray parsableByteArray) {
        (parsableByteArray).getClass();
        this.output.writeSampleData(length, parsableByteArray);
    }

    @Override
    public final int readSampleDataChunk(SampleDataReader dataSource, int length, boolean allowEnd) {
        (dataSource).getClass();
        return this.output.readSampleDataChunk(dataSource, length, allowEnd);
    }
}
