package unnamed;

/**
 * Adding or reordering constants changes their ordinal() values.
 */
public enum PlaybackType {
    LIVE,
    CATCHUP,
    VOD
}
