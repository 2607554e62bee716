package unnamed;

/**
 * The insertion adapter that the Room DAO copies build for their entity, chosen by kind (ManagerHolder, WorkManager's
 * WorkName DAO: 3; ReaderHolder, its WorkTag DAO: 5). Its callers only build it and keep it.
 */
public final class ByteChunkBuffer {
    public final byte kind;

    public ByteChunkBuffer(byte kind) {
        this.kind = kind;
    }
}
