/*
 * Metadata entry holding an MP4 creation time, modification time and timescale, with value
 * equality over all three longs and a toString that lists them.
 */
package unnamed;

public final class Mp4Timestamp implements androidx.media3.common.Metadata.Entry {
    public final long creationTime;
    public final long modificationTime;
    public final long timescale;

    /**
     * Values are stored without checks, so a zero or negative timescale is accepted.
     */
    public Mp4Timestamp(long creationTime, long modificationTime, long timescale) {
        this.creationTime = creationTime;
        this.modificationTime = modificationTime;
        this.timescale = timescale;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Mp4Timestamp)) {
            return false;
        }
        Mp4Timestamp other = (Mp4Timestamp) o;
        return this.creationTime == other.creationTime &&
                this.modificationTime == other.modificationTime &&
                this.timescale == other.timescale;
    }

    @Override
    public final int hashCode() {
        // The seed 527 is 17 * 31. With all three fields 0 the result is ((0 + 527) * 31 + 0) * 31
        // + 0 = 506447, and equal objects match because equals compares the same three fields.
        int result = (com.google.common.primitives.Longs.hashCode(this.creationTime) + 527) * 31;
        int modTimeHash = (com.google.common.primitives.Longs.hashCode(this.modificationTime) + result) * 31;
        return com.google.common.primitives.Longs.hashCode(this.timescale) + modTimeHash;
    }

    @Override
    public final String toString() {
        // The raw long values are printed with no unit conversion by timescale.
        return "Mp4Timestamp: creation time=" + this.creationTime + ", modification time=" + this.modificationTime + ", timescale=" + this.timescale;
    }
}
