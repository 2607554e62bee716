/*
 * Pairs an integer frame index with a ByteBuffer of data in two final fields.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class IndexedBuffer {
    public final int frameIndex;
    public final ByteBuffer data;

    public IndexedBuffer(int i, ByteBuffer byteBuffer) {
        this.frameIndex = i;
        this.data = byteBuffer;
    }
}
