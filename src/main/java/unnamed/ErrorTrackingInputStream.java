/*
 * InputStream that forwards every call to a MarkableStream delegate. For each read and skip it
 * stores any IOException in ioError before rethrowing it, so the failure can still be read from
 * the wrapper once the exception is caught. No constructor sets delegate, so it must be assigned
 * before any call.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ErrorTrackingInputStream extends InputStream {
    public static final ArrayDeque<ErrorTrackingInputStream> pool = new ArrayDeque<>(0);
    /**
     * Holds the last read or skip failure; later successful calls do not clear it.
     */
    public IOException ioError;
    public MarkableStream delegate;

    @Override
    public final int available() {
        return this.delegate.available();
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final void mark(int readLimit) {
        this.delegate.mark(readLimit);
    }

    @Override
    public final boolean markSupported() {
        // Reports mark support without asking the delegate, so mark and reset depend on
        // MarkableStream.
        return true;
    }

    @Override
    public final int read() throws IOException {
        try {
            return this.delegate.read();
        } catch (IOException e) {
            this.ioError = e;
            throw e;
        }
    }

    @Override
    public final synchronized void reset() {
        this.delegate.reset();
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        try {
            return this.delegate.skip(byteCount);
        } catch (IOException e) {
            this.ioError = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        try {
            return this.delegate.read(buffer);
        } catch (IOException e) {
            this.ioError = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return this.delegate.read(buffer, offset, length);
        } catch (IOException e) {
            this.ioError = e;
            throw e;
        }
    }
}
