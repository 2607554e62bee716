package unnamed;

/**
 * Despite the name, it reports itself as seekable.
 */
public final class UnseekableSeekMap implements UnknownSeekMap {
    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public SeekPoints getSeekPoints(long j) {
        // Any time maps to byte position 0 and is returned as both seek points.
        SeekPoint seekPoint = new SeekPoint(j, 0L);
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public long getDurationUs() {
        // Long.MIN_VALUE + 1 is returned in place of a known duration.
        return -9223372036854775807L;
    }
}
