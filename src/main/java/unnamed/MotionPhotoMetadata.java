package unnamed;

/** Motion photo metadata. */
public final class MotionPhotoMetadata implements androidx.media3.common.Metadata.Entry {

    /** The start position of the photo of the motion photo, in bytes. */
    public final long photoStartPosition;
    /** The size of the photo of the motion photo, in bytes. */
    public final long photoSize;
    /** The presentation timestamp of the photo frame, in microseconds. */
    public final long photoPresentationTimestampUs;
    /** The start position of the video component of the motion photo, in bytes. */
    public final long videoStartPosition;
    /** The size of the video component of the motion photo, in bytes. */
    public final long videoSize;

    /**
     * Creates a motion photo metadata object.
     *
     * @param photoStartPosition The start position of the photo of the motion photo, in bytes.
     * @param photoSize The size of the photo of the motion photo, in bytes.
     * @param photoPresentationTimestampUs The presentation timestamp of the photo frame, in
     *     microseconds.
     * @param videoStartPosition The start position of the video component of the motion photo, in
     *     bytes.
     * @param videoSize The size of the video component of the motion photo, in bytes.
     */
    public MotionPhotoMetadata(
            long photoStartPosition,
            long photoSize,
            long photoPresentationTimestampUs,
            long videoStartPosition,
            long videoSize) {
        // Values are stored as given, with no range or consistency checks, so negative offsets or
        // sizes are kept.
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    /**
     * Uses getClass() rather than instanceof; since the class is final, both tests give the same
     * result. Equal only when all five longs match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MotionPhotoMetadata metadata = (MotionPhotoMetadata) o;
        return photoStartPosition == metadata.photoStartPosition
                && photoSize == metadata.photoSize
                && photoPresentationTimestampUs == metadata.photoPresentationTimestampUs
                && videoStartPosition == metadata.videoStartPosition
                && videoSize == metadata.videoSize;
    }

    @Override
    public int hashCode() {
        // Seeded with 17 and folded with multiplier 31 in field order. Reordering these lines
        // changes every hash, so keep them in step with the fields equals compares.
        int hash = 17 * 31 + LeagueScheduleUtils.longHash(photoStartPosition);
        hash = hash * 31 + LeagueScheduleUtils.longHash(photoSize);
        hash = hash * 31 + LeagueScheduleUtils.longHash(photoPresentationTimestampUs);
        hash = hash * 31 + LeagueScheduleUtils.longHash(videoStartPosition);
        hash = hash * 31 + LeagueScheduleUtils.longHash(videoSize);
        return hash;
    }

    @Override
    public String toString() {
        // Lists all five fields, for example "Motion photo metadata: photoStartPosition=0,
        // photoSize=1000, ..." with the same names as the fields.
        StringBuilder sb = new StringBuilder();
        sb.append("Motion photo metadata: ");
        sb.append("photoStartPosition=");
        sb.append(photoStartPosition);
        sb.append(", photoSize=");
        sb.append(photoSize);
        sb.append(", photoPresentationTimestampUs=");
        sb.append(photoPresentationTimestampUs);
        sb.append(", videoStartPosition=");
        sb.append(videoStartPosition);
        sb.append(", videoSize=");
        sb.append(videoSize);
        return sb.toString();
    }
}
