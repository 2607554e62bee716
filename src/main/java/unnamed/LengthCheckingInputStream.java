/*
 * Input stream wrapper that counts the bytes read. When the underlying stream reports its end, it
 * throws IOException if fewer bytes arrived than the expected length. Every read path funnels its
 * result through updateCount.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthCheckingInputStream extends FilterInputStream {
    public int bytesRead;
    public final long expectedLength;

    public LengthCheckingInputStream(InputStream inputStream, long j) {
        super(inputStream);
        this.expectedLength = j;
    }

    /**
     * A nonnegative i adds to the count. A negative i marks end of stream and fails only when
     * bytesRead is below expectedLength: with 100 expected and 90 read the end throws, while 100
     * or more passes.
     */
    public final void updateCount(int i) throws IOException {
        int i2 = this.bytesRead;
        if (i >= 0) {
            this.bytesRead = i2 + i;
            return;
        }
        long j = this.expectedLength;
        if (j - i2 > 0) {
            throw new IOException("Failed to read all expected data, expected: " + j + ", but read: " + this.bytesRead);
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized int available() throws IOException {
        return (int) Math.max(this.expectedLength - this.bytesRead, this.in.available());
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized int read() throws IOException {
        int i = super.read();
        updateCount(i >= 0 ? 1 : -1);
        return i;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] bArr) throws IOException {
        return read(bArr, 0, bArr.length);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized int read(byte[] bArr, int i, int i2) throws IOException {
        int i3 = super.read(bArr, i, i2);
        updateCount(i3);
        return i3;
    }
}
