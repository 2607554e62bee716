/*
 * Buffers bytes in memory in front of a Sink: each write appends to the BufferSink and then calls
 * emitCompleteSegments, which hands the sink everything except a tail segment that can still take
 * more bytes, so many small writes reach the sink in larger pieces. flush hands over the whole
 * buffer and then flushes the sink, while close hands over the rest and closes the sink. The
 * closed flag is shared by all methods: after close each write and flush throws
 * IllegalStateException, and a second close does nothing.
 */
package unnamed;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class BufferedOutput implements SinkWriter {
    public final Sink sink;
    public final BufferSink buffer;
    public boolean closed;

    public BufferedOutput(Sink sink) {
        // getClass serves only as a null check, throwing NullPointerException for a null sink
        // before anything is stored.
        sink.getClass();
        this.sink = sink;
        this.buffer = new BufferSink();
    }

    @Override
    public SinkWriter writeByte(int b) {
        if (this.closed) {
            // throwIllegalState throws IllegalStateException, so the return after it is never
            // reached; the same holds in every method below.
            Intrinsics.throwIllegalState("closed");
            return null;
        }
        this.buffer.appendByte(b);
        emitCompleteSegments();
        return this;
    }

    public SinkWriter writeByteString(ByteSequence byteString) {
        byteString.getClass();
        if (this.closed) {
            Intrinsics.throwIllegalState("closed");
            return null;
        }
        this.buffer.appendByteString(byteString);
        emitCompleteSegments();
        return this;
    }

    @Override
    public SinkWriter writeDecimalLong(long v) {
        if (this.closed) {
            Intrinsics.throwIllegalState("closed");
            return null;
        }
        this.buffer.appendDecimalLong(v);
        emitCompleteSegments();
        return this;
    }

    // Writes everything buffered except a partly filled, owned tail segment.
    public SinkWriter emitCompleteSegments() {
        if (this.closed) {
            Intrinsics.throwIllegalState("closed");
            return null;
        }
        BufferSink bufferSink = this.buffer;
        long size = bufferSink.size;
        long outByteCount = 0;
        if (size != 0) {
            BufferSegment bufferSegment = bufferSink.head;
            bufferSegment.getClass();
            // head.prev is taken as the tail segment, the one that receives the next appended
            // bytes.
            BufferSegment bufferSegment2 = bufferSegment.prev;
            bufferSegment2.getClass();
            // A tail below 8192 bytes that this buffer owns can still be filled, so its unread
            // bytes stay behind; for example size 10000 with tail pos 0 and limit 1808 sends 10000
            // - 1808 = 8192 bytes. A full or unowned tail is sent with the rest.
            if (bufferSegment2.limit < 8192 && bufferSegment2.owner) {
                outByteCount = size - (bufferSegment2.limit - bufferSegment2.pos);
            } else {
                outByteCount = size;
            }
        }
        // Nothing is written when the buffer is empty or only the open tail holds data.
        if (outByteCount > 0) {
            this.sink.write(outByteCount, bufferSink);
        }
        return this;
    }

    @Override
    public void write(long byteCount, BufferSink source) {
        source.getClass();
        if (this.closed) {
            Intrinsics.throwIllegalState("closed");
        } else {
            this.buffer.write(byteCount, source);
            emitCompleteSegments();
        }
    }

    @Override
    public int write(ByteBuffer source) {
        source.getClass();
        if (this.closed) {
            Intrinsics.throwIllegalState("closed");
            return 0;
        }
        // Returns the count the buffer reports for the ByteBuffer, not how many bytes the sink has
        // taken so far.
        int bytesWritten = this.buffer.write(source);
        emitCompleteSegments();
        return bytesWritten;
    }

    public SinkWriter writeInt(int v) {
        if (this.closed) {
            Intrinsics.throwIllegalState("closed");
            return null;
        }
        this.buffer.appendInt(v);
        emitCompleteSegments();
        return this;
    }

    @Override
    public SinkWriter writeUtf8(String string) {
        string.getClass();
        if (this.closed) {
            Intrinsics.throwIllegalState("closed");
            return null;
        }
        this.buffer.appendUtf8(string);
        emitCompleteSegments();
        return this;
    }

    @Override
    public void flush() {
        if (!this.closed) {
            BufferSink bufferSink = this.buffer;
            long size = bufferSink.size;
            Sink sink = this.sink;
            if (size > 0) {
                sink.write(size, bufferSink);
            }
            // The sink is flushed even when nothing was buffered.
            sink.flush();
            return;
        }
        Intrinsics.throwIllegalState("closed");
    }

    @Override
    public void close() {
        Sink sink = this.sink;
        if (!this.closed) {
            // A failure while writing the remainder is held so that sink.close still runs; if both
            // fail, the first failure is the one thrown.
            Throwable thrown = null;
            try {
                BufferSink bufferSink = this.buffer;
                long size = bufferSink.size;
                if (size > 0) {
                    sink.write(size, bufferSink);
                }
            } catch (Throwable t) {
                thrown = t;
            }
            try {
                sink.close();
            } catch (Throwable t2) {
                if (thrown == null) {
                    thrown = t2;
                }
            }
            // closed is set before rethrowing, so a failed close is not retried and later writes
            // throw.
            this.closed = true;
            if (thrown != null) {
                throw rethrow(thrown);
            }
        }
    }

    @Override
    public boolean isOpen() {
        return !this.closed;
    }

    @Override
    public Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public String toString() {
        return "buffer(" + this.sink + ")";
    }

    /**
     * Casting to the unchecked type parameter lets any Throwable, checked or not, be thrown
     * unwrapped; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable nt) throws T {
        throw (T) nt;
    }
}
