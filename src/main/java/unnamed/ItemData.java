package unnamed;

/**
 * A playback failure as PlaybackErrorHandler.handleFailure takes it: its kind, the player's error
 * code name (host), the HTTP status (port), a detail such as "internal" or "no_video_decoder"
 * (path), whether audio still plays encoded (secure), the server's retry-after delay in ms
 * (timeout), the format involved (policy) and the codec name. What is not known stays null.
 */
public final class ItemData {
    public final PlayerErrorType kind;
    public final String host;
    public final Integer port;
    public final String path;
    public final Boolean secure;
    public final Long timeout;
    public final FormatInfo policy;
    public final String codecName;

    public ItemData(PlayerErrorType kind, String host, Integer port, String path, Boolean secure, Long timeout, FormatInfo policy, String codecName) {
        kind.getClass();
        this.kind = kind;
        this.host = host;
        this.port = port;
        this.path = path;
        this.secure = secure;
        this.timeout = timeout;
        this.policy = policy;
        this.codecName = codecName;
    }

    /** Only the kind, the detail and the format; the callers' last argument is the defaults mask. */
    public ItemData(PlayerErrorType kind, String path, FormatInfo policy, int defaults) {
        this(kind, null, null, path, null, null, policy, null);
    }
}
