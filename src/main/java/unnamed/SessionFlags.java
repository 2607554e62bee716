package unnamed;

/**
 * Two flags of a playback session's services: active (cleared when a catch-up load other than a
 * retry starts) and pending (cleared when captions are reset).
 */
public final class SessionFlags {
    public boolean active;
    public boolean pending;
}
