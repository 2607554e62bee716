/*
 * Builds a timeline around one stored media item: o always returns 1, and m fills the given window
 * with that item whatever the index.
 */
package unnamed;

public final class SingleItemTimeline extends rp4 {
    public final MediaItemInfo mediaItem;

    public SingleItemTimeline(MediaItemInfo mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public final int o() {
        return 1;
    }

    @Override
    public final TimelineWindow m(int i, TimelineWindow timelineWindow, long j) {
        // Overwrites the caller's window object and returns that same object instead of a new one.
        timelineWindow.set(TimelineWindow.PLACEHOLDER_UID, this.mediaItem, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, true, null, 0L, -9223372036854775807L, 0, 0, 0L);
        timelineWindow.isSeekable = true;
        return timelineWindow;
    }
}
