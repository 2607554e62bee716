/*
 * Forwards every SampleOutput call unchanged to a wrapped output and runs a callback once, right
 * after the first sendSampleMetadata call has been passed on. Because the wrapped output gets each
 * call first, the callback runs only after it has handled the first sample's metadata. The only
 * state is sampleSeen, which is set before the callback runs, so a callback that throws is not
 * retried on the next sample.
 */
package unnamed;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;

public final class FirstSampleNotifyingOutput implements SampleOutput {

    public final SampleOutput output;

    public final Runnable onFirstSample;

    /**
     * Stays true for the wrapper's lifetime; nothing here resets it, so a second stream through
     * the same wrapper never fires the callback.
     */
    public boolean sampleSeen;

    public FirstSampleNotifyingOutput(SampleOutput sampleOutput, Runnable buttonAction) {
        this.output = sampleOutput;
        this.onFirstSample = buttonAction;
    }

    @Override
    public final void sendSampleMetadata(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData encryptionData) {
        this.output.sendSampleMetadata(timeUs, flags, size, offset, encryptionData);
        // Runs the callback only once, after the first sample has been passed on.
        if (!this.sampleSeen) {
            this.sampleSeen = true;
            this.onFirstSample.run();
        }
    }

    /**
     * Methods taking an object call getClass() on it first, which throws NullPointerException on
     * null before the wrapped output sees the call; sendSampleMetadata passes its encryption data
     * on unchecked.
     */
    @Override
    public final void appendData(ParsableByteArray parsableByteArray, int length, int part) {
        (parsableByteArray).getClass();
        this.output.appendData(parsableByteArray, length, part);
    }

    @Override
    public final int readSample(DataReader dataSource, int length, boolean allowEnd) {
        (dataSource).getClass();
        return this.output.readSample(dataSource, length, allowEnd);
    }

    @Override
    public final void setFormat(Format chronology) {
        (chronology).getClass();
        this.output.setFormat(chronology);
    }

    @Override
    public final void setDuration(long durationUs) {
        this.output.setDuration(durationUs);
    }

    @Override
    public final void appendFrom(int length, ParsableByteArray parsableByteArray) {
        (parsableByteArray).getClass();
        this.output.appendFrom(length, parsableByteArray);
    }

    @Override
    public final int readFrom(DataReader dataSource, int length, boolean allowEnd) {
        (dataSource).getClass();
        return this.output.readFrom(dataSource, length, allowEnd);
    }
}
