/*
 * Sink for TrackMetadata2 buffers, with a readiness check, direct and buffered writes, and an
 * empty default flush.
 */
package unnamed;

public interface Output {

    OutputCompanion Companion = OutputCompanion.INSTANCE;

    default void flush() {}

    boolean isReady();

    void write(TrackMetadata2 buffer);

    void writeBuffered(TrackMetadata2 data, boolean restart);
}
