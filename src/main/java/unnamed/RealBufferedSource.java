package unnamed;

import java.io.EOFException;
import java.io.IOException;

/**
 * A source read through a buffer (okio's RealBufferedSource; InflaterSource reads through it): bytes come from
 * upstream into buffer 8192 at a time.
 */
public final class RealBufferedSource {
    public final BufferedSource upstream;
    public final BufferSink buffer = new BufferSink();
    public boolean closed;

    public RealBufferedSource(BufferedSource upstream) {
        this.upstream = upstream;
    }

    /** True when the buffer is empty and upstream has no more bytes. */
    public final boolean exhausted() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        return this.buffer.size == 0 && this.upstream.read(8192, this.buffer) == -1;
    }

    public final void skip(long byteCount) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        while (byteCount > 0) {
            if (this.buffer.size == 0 && this.upstream.read(8192, this.buffer) == -1) {
                throw RealBufferedSource.<RuntimeException>sneakyThrow(new EOFException());
            }
            long toSkip = Math.min(byteCount, this.buffer.size);
            this.buffer.skip(toSkip);
            byteCount -= toSkip;
        }
    }

    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        try {
            this.upstream.close();
        } catch (IOException e) {
            throw RealBufferedSource.<RuntimeException>sneakyThrow(e);
        }
        this.buffer.skip(this.buffer.size);
    }

    // Throws the source's IOExceptions undeclared, as okio does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
