package unnamed;

public abstract class AbstractRequest implements Loader2 {
    public final SourceWrapper2 dataSource;
    public final long endOffset;
    public final DataSpec dataSpec;
    public final Chronology callback;
    public final byte priority;
    public final Object tag;
    public final long startOffset;
    public final int timeoutMs;
    public final long requestId;

    public AbstractRequest(DataSource dataSource, DataSpec dataSpec, int priority, Chronology callback,
                           int timeoutMs, Object tag, long startOffset, long endOffset, String mediaId) {
        this.dataSource = new SourceWrapper2(dataSource);
        this.dataSpec = dataSpec;
        // Narrowed to a byte, so values above 127 wrap, for example 200 becomes -56.
        this.priority = (byte) priority;
        this.callback = callback;
        this.timeoutMs = timeoutMs;
        this.tag = tag;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        // Each instance takes the next value of the shared Request.nextId counter once, at
        // construction.
        this.requestId = Request.nextId.getAndIncrement();
    }
}
