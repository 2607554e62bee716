/*
 * Task that reads one sample of size bytes at position into buffer through the host's extractor,
 * then stores the outcome in host.lastResult.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ReadTask implements Task2 {
    public final ExtractorHost host;
    public final ByteBuffer buffer;
    public final long position;
    public final int size;

    public ReadTask(ExtractorHost extractorHost, ByteBuffer byteBuffer, long j, int i) {
        this.host = extractorHost;
        this.buffer = byteBuffer;
        this.position = j;
        this.size = i;
    }

    @Override
    public final void run() throws DecoderInitException {
        ExtractorHost extractorHost = this.host;
        // host.extractor must be a SampleExtractor or the cast throws ClassCastException; each run
        // overwrites the previous lastResult.
        extractorHost.lastResult.set(((SampleExtractor) extractorHost.extractor).readSample(this.size, this.position, this.buffer));
    }
}
