/*
 * Pairs an output sink with an aq4 writer and a fresh 64-byte BitReader2 buffer, plus flags for
 * the flushed, closed and failed states.
 */
package unnamed;

public final class BufferedFrameWriter {
    public final BitReader2 buffer;
    public boolean flushed;
    public boolean closed;
    public final OutputSink sink;
    public final aq4 writer;
    public boolean failed;

    public BufferedFrameWriter(OutputSink sink, aq4 writer) {
        this.sink = sink;
        this.writer = writer;
        BitReader2 buffer = new BitReader2(64, new byte[64]);
        this.buffer = buffer;
    }
}
