/*
 * Reads bytes from a socket into segmented buffers and shuts down the socket's input half on
 * close. Every blocking socket call is bracketed by enter and exit on a TimeoutSocketCloser. The
 * socket and a shared AtomicInteger of shutdown bits come from the TaskHub's target and payload.
 * close sets the input bit and closes the whole socket only once the other bit is also set. When
 * exit reports the timeout as reached, an IOException or a normal finish becomes a timeout
 * exception, and checked exceptions escape unchanged through rethrowUnchecked.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;
import okio.Timeout;

public final class SourceImpl implements BufferedSource {
    public final TaskHub connection;
    public final InputStream input;
    public final TimeoutSocketCloser timeout;

    public SourceImpl(TaskHub hub) throws IOException {
        this.connection = hub;
        Socket socket = (Socket) hub.target;
        // The input stream is fetched once here, so the socket must already be connected;
        // getInputStream may throw IOException.
        this.input = socket.getInputStream();
        this.timeout = new TimeoutSocketCloser(socket);
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void close() {
        try {
            TaskHub hub = this.connection;
            TimeoutSocketCloser timesout = this.timeout;
            timesout.enter();
            boolean checkTimeout;
            try {
                try {
                    AtomicInteger shutdown = (AtomicInteger) hub.payload;
                    Socket target = (Socket) hub.target;
                    // Bit 2 marks the input half as shut down; once both halves are marked (3) the socket is closed.
                    int newState;
                    // The compare-and-set retries if another thread changed the bits in between.
                    // newState 0 marks a repeated close, which does nothing. Example: state 1
                    // becomes 3 and closes the socket, while state 0 becomes 2 and shuts only the
                    // input.
                    while (true) {
                        int current = shutdown.get();
                        if ((current & 2) != 0) {
                            newState = 0;
                            break;
                        }
                        newState = current | 2;
                        if (shutdown.compareAndSet(current, newState)) {
                            break;
                        }
                    }
                    if (newState == 0) {
                        checkTimeout = false;
                    } else if (newState == 3) {
                        target.close();
                        checkTimeout = true;
                    } else if (!target.isClosed() && !target.isInputShutdown()) {
                        try {
                            target.shutdownInput();
                        } catch (UnsupportedOperationException e) {
                            this.input.close();
                        }
                        checkTimeout = true;
                    } else {
                        checkTimeout = false;
                    }
                } catch (IOException e) {
                    throw timesout.exit() ? timesout.newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                timesout.exit();
                throw e;
            }
            // A reached timeout is reported only when socket work was actually done; a no-op close
            // just leaves the timeout scope.
            if (checkTimeout) {
                if (timesout.exit()) {
                    throw timesout.newTimeoutException(null);
                }
            } else {
                timesout.exit();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final long read(long byteCount, BufferSink bufferSink) {
        try {
            // A zero count returns 0 without touching the timeout or the socket; a negative count
            // reaches the IllegalArgumentException below.
            if (byteCount == 0L) {
                return 0L;
            }
            if (byteCount >= 0L) {
                TimeoutSocketCloser timeout = this.timeout;
                // Throws before any I/O if the deadline has already passed.
                timeout.throwIfReached();
                BufferSegment writableSegment = bufferSink.writableSegment(1);
                // A read never crosses the 8192-byte segment, so it is capped by the free space
                // left in the tail. Example: with limit 8000 and byteCount 1000, at most 192 bytes
                // are read.
                long maxRead = Math.min(byteCount, 8192 - writableSegment.limit);
                int read;
                try {
                    int count = (int) maxRead;
                    timeout.enter();
                    try {
                        try {
                            read = this.input.read(writableSegment.data, writableSegment.limit, count);
                        } catch (IOException e) {
                            throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        timeout.exit();
                        throw th;
                    }
                    if (timeout.exit()) {
                        throw timeout.newTimeoutException(null);
                    }
                } catch (AssertionError e2) {
                    // An AssertionError that ErrorCheck recognizes is turned into an IOException;
                    // any other AssertionError propagates.
                    if (ErrorCheck.isKnownCloseError(e2)) {
                        throw new IOException(e2);
                    }
                    throw e2;
                }
                if (read == -1) {
                    // At end of stream, a tail segment that received no bytes is unlinked from the
                    // head and returned to the pool, so no empty segment stays in the buffer.
                    if (writableSegment.pos == writableSegment.limit) {
                        bufferSink.head = writableSegment.unlink();
                        SegmentPool.recycle(writableSegment);
                    }
                    return -1L;
                }
                // Both the segment limit and the buffer size grow by the bytes read, keeping size
                // equal to the bytes held across the segments.
                writableSegment.limit += read;
                long readCount = read;
                bufferSink.size = bufferSink.size + readCount;
                return readCount;
            }
            Intrinsics.throwIllegalArgument(UrlJoiner.join(byteCount, "byteCount < 0: "));
            return 0L;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final String toString() {
        return "source(" + (Socket) this.connection.target + ")";
    }

    // Lets checked exceptions pass through methods that do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable is thrown as is. The method
        // never returns normally, and its RuntimeException return type only lets callers write
        // throw in front of the call.
        throw (T) thrown;
    }
}
