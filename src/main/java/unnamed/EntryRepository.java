package unnamed;

public interface EntryRepository {
    /**
     * Shared default instance, built once when the interface is loaded.
     */
    public static final SpliceComponent DEFAULT_INSTANCE = new SpliceComponent((byte) 4);

    boolean contains(Chronology chronology);

    int countFor(Chronology chronology);

    StreamDecoder lookup(Chronology chronology);
}
