package unnamed;

/**
 * Playback state of a player snapshot. The order is the one the callers switch on by ordinal():
 * 0 and 8 show neither spinner nor message, 1-2 a spinner, 3-4 the playing states, 5 RECOVERING,
 * 6 UNAVAILABLE (a RetryingInput error), 7 FAILED, 8 ENDED.
 */
public enum MediaSourceInfo {
    IDLE,
    PREPARING,
    BUFFERING,
    PLAYING,
    PAUSED,
    RECOVERING,
    UNAVAILABLE,
    FAILED,
    ENDED
}
