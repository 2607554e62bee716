/*
 * Contract for a playback position source. Implementations must supply getPosition and
 * nextTimestamp, and every other method has a default describing a plain non-live source: always
 * available, never buffering or discontinuous, with no catch-up or skippable ranges.
 */
package unnamed;

public interface TimelineSource {

    default void configure(Segment segment) {}

    default boolean isAvailableAt(long positionUs) {
        return true;
    }

    default Segment createSample(
            Long contentPositionUs,
            MediaItemInfo2 renderersCapabilities,
            SeekSupport timeline,
            LoadMode trackSelectorResult) {
        // Builds a Segment from the capabilities and position only, with fixed remaining
        // arguments; the timeline and track selector result are ignored.
        return new Segment(
                renderersCapabilities,
                contentPositionUs,
                0,
                0L,
                60
        );
    }

    default void seekTo(long seekTimeMs) {}

    default void release() {}

    Long nextTimestamp(Long prevTimestampMs);

    default boolean isBuffering() {
        return false;
    }

    default boolean isDiscontinuous(long timelineTimeUs) {
        return false;
    }

    // Current position shifted by the given offset, clamped at zero
    default long positionAfter(long timelineTimeUs) {
        // Example: position 1000 and offset -3000 give -2000, which is returned as 0.
        long l = this.getPosition() + timelineTimeUs;
        if (l < 0) {
            l = 0;
        }
        return l;
    }

    /** True when the source can address catch-up segments. */
    default boolean hasCatchupSource() {
        return false;
    }

    default boolean isLive() {
        return false;
    }

    default boolean isSkippable(long contentPositionUs) {
        return false;
    }

    default Long getCurrentTimestamp() {
        return null;
    }

    default boolean isPending(long e) {
        return false;
    }

    long getPosition();

}
