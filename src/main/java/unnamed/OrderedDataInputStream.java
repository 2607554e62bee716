package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream that counts its position, used by SeekableStream: stream is the wrapped
 * stream, position the bytes read or skipped so far, and skipFully skips exactly that many bytes.
 */
public class OrderedDataInputStream extends InputStream {
    public final DataInputStream stream;
    public int position;

    public OrderedDataInputStream(InputStream in) {
        this.stream = new DataInputStream(in);
        this.position = 0;
    }

    public OrderedDataInputStream(byte[] data) {
        this(new ByteArrayInputStream(data));
    }

    @Override
    public int read() throws IOException {
        this.position++;
        return this.stream.read();
    }

    /** Skips exactly byteCount bytes, or throws EOFException at the end of the stream. */
    public void skipFully(int byteCount) throws IOException {
        int skipped = 0;
        while (skipped < byteCount) {
            int skip = (int) this.stream.skip(byteCount - skipped);
            if (skip <= 0) {
                if (this.stream.read() < 0) {
                    throw new EOFException("Reached EOF while skipping " + byteCount + " bytes.");
                }
                skip = 1;
            }
            skipped += skip;
        }
        this.position += skipped;
    }
}
