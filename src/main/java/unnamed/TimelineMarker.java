package unnamed;

/**
 * A mark on the playback timeline (ChapterInfo is one); its callers only implement it.
 */
public interface TimelineMarker {
}
