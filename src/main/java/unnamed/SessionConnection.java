package unnamed;

/**
 * The session's binder connection that a SessionToken names (media3-session's IMediaSession); its
 * callers only hold and compare it.
 */
public interface SessionConnection {
}
