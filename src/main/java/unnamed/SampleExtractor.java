package unnamed;

import java.nio.ByteBuffer;

// SampleExtractor: reads up to size bytes of sample data at a position into a buffer and returns the count read; used by ReadTask.
public interface SampleExtractor {
    int readSample(int size, long position, ByteBuffer buffer) throws DecoderInitException;
}
