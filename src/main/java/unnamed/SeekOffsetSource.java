package unnamed;

/**
 * The start offset that SeekMapOffsetWrapper adds to each seek point's position; read on every call.
 */
public final class SeekOffsetSource {
    public long offset;
}
