package unnamed;

/**
 * Holds the given HttpSource plus its own new ByteChunkBuffer.
 */
public final class ManagerHolder {
    public final HttpSource settings;
    public final ByteChunkBuffer eventLog;

    public ManagerHolder(HttpSource httpSource) {
        this.settings = httpSource;
        this.eventLog = new ByteChunkBuffer((byte) 3);
    }
}
