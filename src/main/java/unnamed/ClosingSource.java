package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import okhttp3.internal.Util;
import okhttp3.internal.cache.CacheRequest;
import okio.Buffer;
import okio.BufferedSink;
import okio.Source;
import okio.Timeout;

/**
 * A source that copies everything it reads into {@link #buffer}. When the underlying source is
 * exhausted the buffer is closed; when this source is closed before it could be drained,
 * {@link #onClose} is cancelled.
 */
public final class ClosingSource implements Source {
    public final Source source;
    public final CacheRequest onClose;
    public final BufferedSink buffer;
    public boolean closed;

    public ClosingSource(Source source, CacheRequest onClose, BufferedSink buffer) {
        this.source = source;
        this.onClose = onClose;
        this.buffer = buffer;
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }

    @Override
    public void close() throws IOException {
        // Prevent onClose from being called more than once.
        if (!closed) {
            // Drains the rest through this.read with a limit of 100. A full drain reaches end of
            // stream, and read() then closes the buffer normally.
            boolean discarded = false;
            try {
                discarded = Util.discard(this, 100, TimeUnit.MILLISECONDS);
            } catch (Exception exception) {
                // An IOException while draining counts as not drained.
                if (!(exception instanceof IOException)) {
                    throw exception;
                }
            }
            // Cancel onClose if the rest of the source could not be drained.
            if (!discarded) {
                // closed is set before cancel, so a later read failure cannot cancel onClose a
                // second time.
                closed = true;
                onClose.abort();
            }
        }
        // Reached on every path except a non-IO exception from draining, which leaves the source
        // open.
        source.close();
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            long bytesRead;
            try {
                bytesRead = source.read(sink, byteCount);
            } catch (Exception exception) {
                // Only the first IOException cancels onClose; later failures just rethrow.
                if (exception instanceof IOException && !closed) {
                    closed = true;
                    onClose.abort();
                }
                throw exception;
            }
            if (bytesRead == -1) {
                if (!closed) {
                    closed = true;
                    buffer.close();
                }
                return -1;
            }
            // Copy the bytes just read into the output buffer.
            long offset = sink.size() - bytesRead;
            sink.copyTo(buffer.getBuffer(), offset, bytesRead);
            buffer.emitCompleteSegments();
            return bytesRead;
        } catch (Throwable throwable) {
            // IOExceptions are passed on without being declared.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast is erased, so the original throwable propagates unchanged. The return type only
        // lets callers write throw.
        throw (T) throwable;
    }
}
