/*
 * Decompresses bytes from a buffered upstream with java.util.zip.Inflater and appends them to a
 * caller's buffer. When the inflater needs input, each read feeds it the upstream buffer's whole
 * head segment. It then inflates into the sink's writable segment and skips exactly the compressed
 * bytes the inflater consumed. pendingBytes tracks how much of the last fed segment is still
 * unconsumed, so the upstream advances only as input is used. close ends the inflater once and
 * then closes the upstream.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import kotlin.jvm.internal.Intrinsics;
import okio.Timeout;

public final class InflaterSource implements BufferedSource {
    public boolean closed;
    public final Inflater inflater;
    public int pendingBytes;
    public final RealBufferedSource source;

    public InflaterSource(RealBufferedSource realBufferedSource, Inflater inflater) {
        this.source = realBufferedSource;
        this.inflater = inflater;
    }

    @Override // unnamed.BufferedSource
    public final Timeout timeout() {
        return this.source.upstream.timeout();
    }

    @Override // unnamed.BufferedSource, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        if (this.closed) {
            return;
        }
        this.inflater.end();
        this.closed = true;
        this.source.close();
    }

    @Override // unnamed.BufferedSource
    public final long read(long j, BufferSink bufferSink) {
        bufferSink.getClass();
        // Loops until output is produced, the stream ends, or a dictionary is required. A negative
        // byteCount skips the loop and reaches the argument error below.
        while (j >= 0) {
            if (this.closed) {
                Intrinsics.throwIllegalState("closed");
                return 0L;
            }
            Inflater inflater = this.inflater;
            RealBufferedSource realBufferedSource = this.source;
            long j2;
            // A request for zero bytes skips inflation entirely.
            if (j != 0) {
                try {
                    BufferSegment writableSegment = bufferSink.writableSegment(1);
                    // Output is capped by both the request and the room left in the 8192-byte
                    // segment. For example, limit 8000 and a request of 500 give 192.
                    int min = (int) Math.min(j, 8192 - writableSegment.limit);
                    // Input is refilled only after the inflater has used up what it was given.
                    if (inflater.needsInput() && !realBufferedSource.exhausted()) {
                        BufferSegment bufferSegment = realBufferedSource.buffer.head;
                        bufferSegment.getClass();
                        int i = bufferSegment.limit;
                        int i2 = bufferSegment.pos;
                        int i3 = i - i2;
                        this.pendingBytes = i3;
                        inflater.setInput(bufferSegment.data, i2, i3);
                    }
                    int inflate = inflater.inflate(writableSegment.data, writableSegment.limit, min);
                    int i4 = this.pendingBytes;
                    if (i4 != 0) {
                        // Bytes consumed in this pass are the previous pending count minus what
                        // the inflater still holds. For example, 100 pending and 40 remaining
                        // skips 60 upstream bytes and leaves 40 pending.
                        int remaining = i4 - inflater.getRemaining();
                        this.pendingBytes -= remaining;
                        realBufferedSource.skip(remaining);
                    }
                    if (inflate > 0) {
                        writableSegment.limit += inflate;
                        long j4 = bufferSink.size;
                        long j5 = inflate;
                        bufferSink.size = j4 + j5;
                        j2 = j5;
                    } else {
                        // A segment that received nothing is unlinked and returned to the pool, so
                        // the sink is not left holding an empty segment.
                        if (writableSegment.pos == writableSegment.limit) {
                            bufferSink.head = writableSegment.unlink();
                            SegmentPool.recycle(writableSegment);
                        }
                        j2 = 0;
                    }
                } catch (DataFormatException e) {
                    // Corrupt compressed data surfaces as an IOException wrapping the
                    // DataFormatException.
                    throw sneakyThrow(new IOException(e));
                }
            } else {
                j2 = 0;
            }
            if (j2 > 0) {
                return j2;
            }
            // The end of the compressed stream, or a preset-dictionary requirement, reports -1 as
            // end of data.
            if (inflater.finished()) {
                return -1L;
            }
            if (inflater.needsDictionary()) {
                return -1L;
            }
            // The inflater wants more input but the upstream has none, so the compressed stream
            // was cut short.
            if (realBufferedSource.exhausted()) {
                throw sneakyThrow(new EOFException("source exhausted prematurely"));
            }
        }
        Intrinsics.throwIllegalArgument(UrlJoiner.join(j, "byteCount < 0: "));
        return 0L;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
