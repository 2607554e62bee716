/*
 * Wraps an okio source and requires exactly byteCount bytes to come through it. Each read asks
 * only for the bytes still expected and adds what arrives to a running total. If the upstream ends
 * early, an EOFException is thrown. With allowExtra set, it asks for one more byte so any surplus
 * is caught, trimmed from the sink and reported as an IOException.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class FixedLengthSource extends ForwardingSource {

    /**
     * Can exceed byteCount once a surplus is seen, after which every read fails at the first
     * check.
     */
    public long bytesRead;
    public final long byteCount;
    public final boolean allowExtra;

    public FixedLengthSource(Source bufferedSource, long byteCount, boolean allowExtra) {
        super(bufferedSource);
        this.byteCount = byteCount;
        this.allowExtra = allowExtra;
        if (byteCount < 0) {
            Intrinsics.throwIllegalArgument(UrlJoiner.join(byteCount, "byteCount < 0: "));
            throw null;
        }
    }

    @Override
    public final long read(Buffer bufferSink, long maxBytes) {
        try {
            bufferSink.getClass();
            long bytesRead = this.bytesRead;
            long expected = this.byteCount;
            long remaining = expected - bytesRead;
            if (remaining < 0) {
                throw new IOException("expected " + expected + " bytes but got " + this.bytesRead);
            }
            long toRead;
            if (this.allowExtra) {
                // For example, with byteCount 10 and 8 read, toRead is min(maxBytes, 3), so a
                // third byte arriving shows the body is too long.
                toRead = Math.min(maxBytes, remaining + 1);
            } else if (remaining == 0) {
                // Without allowExtra, the end is reported here without reading from the upstream.
                return -1;
            } else {
                toRead = Math.min(maxBytes, remaining);
            }
            long read = delegate().read(bufferSink, toRead);
            if (read != -1) {
                long total = this.bytesRead + read;
                this.bytesRead = total;
                long excess = total - expected;
                if (excess <= 0) {
                    return read;
                }
                // Keeps only the expected bytes in the sink before failing.
                long keep = bufferSink.size() - excess;
                // Moves the whole sink into a temporary buffer and writes back only its first keep
                // bytes, which also keeps any bytes the sink held before this read.
                Buffer bufferSink2 = new Buffer();
                bufferSink2.writeAll(bufferSink);
                bufferSink.write(bufferSink2, keep);
                bufferSink2.clear();
                throw new IOException("expected " + expected + " bytes but got " + this.bytesRead);
            } else if (remaining != 0) {
                throw new EOFException("expected " + expected + " bytes but got " + this.bytesRead);
            } else {
                return -1L;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
