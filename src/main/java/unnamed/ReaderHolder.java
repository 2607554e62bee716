package unnamed;

public final class ReaderHolder {
    public final HttpSource source;
    public final ByteChunkBuffer buffer;

    public ReaderHolder(HttpSource source2) {
        source = source2;
        // Each holder gets its own buffer. The source is shared as passed.
        buffer = new ByteChunkBuffer((byte) 5);
    }
}
