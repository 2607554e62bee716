package unnamed;

public final class ReaderHolder {
    public final okio.Source source;
    public final okio.Buffer buffer;

    public ReaderHolder(okio.Source source2) {
        source = source2;
        // Each holder gets its own buffer. The source is shared as passed.
        buffer = new okio.Buffer();
    }
}
