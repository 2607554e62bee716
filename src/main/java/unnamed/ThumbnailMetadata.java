/*
 * Media metadata entry that carries one presentation timestamp in microseconds, with equality
 * based only on that timestamp.
 */
package unnamed;

public final class ThumbnailMetadata implements androidx.media3.common.Metadata.Entry {
    public final long presentationTimeUs;

    public ThumbnailMetadata(long j) {
        this.presentationTimeUs = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ThumbnailMetadata.class != obj.getClass() || this.presentationTimeUs != ((ThumbnailMetadata) obj).presentationTimeUs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds 527 to the hash of the long from LeagueScheduleUtils.longHash. Equal timestamps
        // therefore hash alike, in line with equals.
        return LeagueScheduleUtils.longHash(this.presentationTimeUs) + 527;
    }

    @Override
    public final String toString() {
        return "ThumbnailMetadata: presentationTimeUs=" + this.presentationTimeUs;
    }
}
