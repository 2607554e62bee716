package unnamed;

/**
 * Bytes of a sample with the read offset and the limit of valid data; BitReader2 reads from
 * one, MediaChunkTask makes an empty one.
 */
public final class SampleBuffer {
    public byte[] data;
    public int offset;
    public int limit;

    public SampleBuffer() {
        this.data = HandlerFactory.EMPTY_BYTES;
    }
}
