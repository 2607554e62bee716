/*
 * Seek map with unknown duration that reports itself seekable and maps any time to a point at byte
 * position 0.
 */
package unnamed;

public final class UnseekableSeekMap implements androidx.media3.extractor.SeekMap {
    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public androidx.media3.extractor.SeekMap.SeekPoints getSeekPoints(long j) {
        // The same point is used as both neighbours.
        androidx.media3.extractor.SeekPoint seekPoint = new androidx.media3.extractor.SeekPoint(j, 0L);
        return new androidx.media3.extractor.SeekMap.SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public long getDurationUs() {
        // This is C.TIME_UNSET in Media3, meaning the duration is unknown.
        return -9223372036854775807L;
    }
}
