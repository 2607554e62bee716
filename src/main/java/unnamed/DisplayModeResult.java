/*
 * Declares seven constants with no fields or behaviour of their own.
 */
package unnamed;

public enum DisplayModeResult {
    NOT_APPLICABLE,
    UNKNOWN_FPS,
    ALREADY_MATCHED,
    REQUESTED_PLATFORM,
    SWITCHED,
    NO_COMPATIBLE_MODE,
    DISABLED
}
