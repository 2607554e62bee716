package unnamed;

/** The listener that does nothing: PlaybackListener5.EMPTY. */
public final class DefaultPlaybackListener implements PlaybackListener5 {
}
