package unnamed;

public final class ChunkedStream extends AttributeParser {

    public final BitReader head;
    public final BitReader tail;
    public int retryCount;
    public int pendingCount;
    public boolean isPaused;
    public boolean isClosed;


    /**
     * Passes kind 4 to the parent; the head reader is built with the NAL start code.
     */
    public ChunkedStream(SampleOutput sampleOutput) {
        super(sampleOutput, (byte) 4);
        head = new BitReader(NalUnitUtil.startCode);
        tail = new BitReader(4);
    }
}
