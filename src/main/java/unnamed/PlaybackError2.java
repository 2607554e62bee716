/*
 * Enum of playback failure kinds; ordinals follow declaration order, with NETWORK at 0.
 */
package unnamed;

public enum PlaybackError2 {
    NETWORK,
    UNSUPPORTED,
    UNPLAYABLE_URL,
    RECORDING_MISSING,
    THROTTLED,
    UNSUPPORTED_VIDEO,
    FROZEN_VIDEO
}
