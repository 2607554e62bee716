package unnamed;

/**
 * A mark on the playback timeline (ChapterInfo is one); written from its callers, which only implement it.
 */
public interface TimelineMarker {
}
