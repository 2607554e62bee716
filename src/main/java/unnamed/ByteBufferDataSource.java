/*
 * Feeds media data to Android's MediaDataSource from an in-memory ByteBuffer, reading at absolute
 * positions up to the buffer's limit. The size it reports is that limit, and close does nothing.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

public final class ByteBufferDataSource extends MediaDataSource {

    public final ByteBuffer buffer;

    public ByteBufferDataSource(final ByteBuffer buffer) {
        super();
        this.buffer = buffer;
    }

    @Override
    public final int readAt(
        final long position,
        final byte[] dataOut,
        final int offsetOut,
        final int sizeOut
    ) {
        // A position at or past the limit returns -1, which MediaDataSource reads as end of data.
        if (position >= this.buffer.limit()) return -1;
        this.buffer.position((int) position);
        // Copies at most sizeOut bytes, fewer near the end: with limit 100, position 90 and
        // sizeOut 32, 10 bytes are read. Each read moves the buffer's own position.
        final int available = Math.min(sizeOut, this.buffer.remaining());
        this.buffer.get(dataOut, offsetOut, available);
        return available;
    }

    @Override
    public final long getSize() {
        return this.buffer.limit();
    }

    @Override
    public final void close() {
    }
}
