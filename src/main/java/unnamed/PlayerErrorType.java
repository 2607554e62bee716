/*
 * Fourteen constants with no fields; the declaration order fixes each ordinal, with UNKNOWN last.
 */
package unnamed;

// categories of playback errors
public enum PlayerErrorType {
    BEHIND_LIVE_WINDOW,
    NETWORK,
    PROVIDER_REFUSED,
    THROTTLED,
    NOT_FOUND,
    MALFORMED,
    UNSUPPORTED,
    DECODER,
    STUCK,
    VIDEO_FROZEN,
    AUDIO_SILENT,
    AUDIO_OUTPUT,
    ENDED_LIVE,
    UNKNOWN
}
