package unnamed;

/** A {@link ForwardingTimeline} that supports custom window tags. */
public final class CustomWindowTimeline extends ForwardingTimeline {

  public final MediaItemInfo info;

  /**
   * Creates a new timeline that reports the given media item info for its windows.
   *
   * @param timeline The timeline to forward all calls to.
   * @param tag The media item info to report for each window.
   */
  public CustomWindowTimeline(Timeline timeline, MediaItemInfo tag) {
    super(timeline);
    this.info = tag;
  }

  @Override
  public TimelineWindow getWindow(
          int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
    super.getWindow(windowIndex, window, defaultPositionProjectionUs);
    // The wrapped timeline fills window first, then its info and tag are overwritten. info must be
    // non-null, and the tag is null when info has no mediaTag.
    MediaItemTag config = (window.mediaItemInfo = info).mediaTag;
    window.tag = config != null ? config.tag : null;
    return window;
  }
}
