/*
 * Contract for a media input that reports readiness, resets, seeks to a position and reads data
 * into a decoder buffer.
 */
package unnamed;

public interface Source {
    /**
     * Implementations that add no padding can rely on this default of 0.
     */
    default int getPadding() {
        return 0;
    }

    boolean isReady();

    void reset();

    int seekTo(long position);

    int readData(TaggedHolder taggedHolder, androidx.media3.decoder.DecoderInputBuffer decoderBuffer, int flags);
}
