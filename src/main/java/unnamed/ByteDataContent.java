package unnamed;

public final class ByteDataContent extends RequestContent {
    public final ByteData source;

    public ByteDataContent(ByteData source) {
        this.source = source;
    }

    @Override
    public final long getDuration() {
        // The reported length is exactly the number of bytes visit writes.
        return this.source.size();
    }

    @Override
    public final void visit(BufferedOutput output) {
        output.writeByteString(this.source);
    }
}
