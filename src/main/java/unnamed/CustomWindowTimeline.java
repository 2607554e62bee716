package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;

/** A {@link ForwardingTimeline} that supports custom window tags. */
public final class CustomWindowTimeline extends ForwardingTimeline {

  public final MediaItem info;

  /**
   * Creates a new timeline that reports the given media item info for its windows.
   *
   * @param timeline The timeline to forward all calls to.
   * @param tag The media item info to report for each window.
   */
  public CustomWindowTimeline(Timeline timeline, MediaItem tag) {
    super(timeline);
    this.info = tag;
  }

  @Override
  public Timeline.Window getWindow(
          int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
    super.getWindow(windowIndex, window, defaultPositionProjectionUs);
    // The wrapped timeline fills window first, then its info and tag are overwritten. info must be
    // non-null, and the tag is null when info has no mediaTag.
    MediaItem.LocalConfiguration config = (window.mediaItem = info).localConfiguration;
    window.tag = config != null ? config.tag : null;
    return window;
  }
}
