package unnamed;

/**
 * One stretch of a timeline's media, as a TimelineSource hands it out: the item to load, the
 * position to start at, the source's version when it was made, the offset of its start within
 * the timeline, and, for a catch-up segment, its first minute and length in minutes (a null
 * length marks a segment of the current stream).
 */
public final class Segment {
    public final MediaItemInfo2 media;
    public final Long position;
    public final int version;
    public final long startOffset;
    public final long startMinute;
    public final Long lengthMinutes;

    public Segment(MediaItemInfo2 media, Long position, int version, long startOffset, long startMinute, Long lengthMinutes) {
        this.media = media;
        this.position = position;
        this.version = version;
        this.startOffset = startOffset;
        this.startMinute = startMinute;
        this.lengthMinutes = lengthMinutes;
    }

    /**
     * Mask bits give defaults: 4 version 0, 8 start offset 0, 16 start minute 0, 32 no length (a
     * segment of the current stream).
     */
    public Segment(MediaItemInfo2 media, Long position, int version, long startOffset, int mask) {
        this(media, position, (mask & 4) != 0 ? 0 : version, (mask & 8) != 0 ? 0L : startOffset, 0L, null);
    }
}
