/*
 * Four reasons a cast-related operation can fail, as enum constants.
 */
package unnamed;

public enum CastErrorReason {
    STREAM_DOWN,
    PROVIDER_REFUSED,
    THROTTLED,
    UNSUPPORTED
}
