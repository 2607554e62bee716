package unnamed;

/**
 * What the player's main button does now: resume playback, retry a failed stream, or nothing.
 */
public enum PrimaryAction {
    PLAY,
    RETRY,
    NOTHING
}
