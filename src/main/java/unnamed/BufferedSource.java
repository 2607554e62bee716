package unnamed;

import java.io.Closeable;
import java.io.IOException;
import okio.Timeout;

/** A source of bytes read into a BufferSink (okio's Source; FileSource2 implements it). */
public interface BufferedSource extends Closeable {
    /** Reads up to byteCount bytes into sink; the count read, or -1 at the end. */
    long read(long byteCount, BufferSink sink);

    Timeout timeout();

    @Override
    void close() throws IOException;
}
