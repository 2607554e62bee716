/*
 * Keeps the full byte array while handing the base header a copy of its first 25 bytes.
 */
package unnamed;

import java.util.Arrays;

public final class SampleHeader extends BaseHeader {
    public final byte[] data;

    public SampleHeader(byte[] bArr) {
        super(Arrays.copyOfRange(bArr, 0, 25));
        this.data = bArr;
    }

    @Override
    public final byte[] getBytes() {
        return this.data;
    }
}
