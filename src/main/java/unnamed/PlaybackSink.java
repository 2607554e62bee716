/*
 * Sink contract covering format setup, input and output buffer access, positioning, flushing and
 * reset.
 */
package unnamed;

public interface PlaybackSink {
    void flush();

    Object getInputBuffer();

    Object getOutputBuffer();

    void reset();

    void setFormat(FixedSizeBuffer fixedSizeBuffer);

    void setPosition(long j);
}
