package unnamed;

/**
 * Represents remote control keys for navigation
 */
public enum RemoteKey {
    /**
     * Directional, menu, channel, playback and volume keys. Ordinals follow declaration order.
     */
    UP, DOWN, LEFT, RIGHT, SELECT, BACK, MENU, INFO,
    CHANNEL_UP, CHANNEL_DOWN, PLAY_PAUSE, PLAY, PAUSE, STOP,
    NEXT, PREVIOUS, VOLUME_UP, VOLUME_DOWN, REWIND, FAST_FORWARD
}
