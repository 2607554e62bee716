/*
 * Maps media times to offsets; by default times pass unchanged, the index is ignored and no offset
 * is given.
 */
package unnamed;

public interface OffsetMapper {
    default long getOffset(long timeUs) {
        return timeUs;
    }

    default long getOffsetFor(int i, long timeUs) {
        return getOffset(timeUs);
    }

    Long getStart();

    default Long getOffsetOrNull() {
        return null;
    }

    long seekTo(long mediaTimeUs);
}
