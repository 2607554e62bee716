package unnamed;

/**
 * The session's binder connection that a SessionToken names (media3-session's IMediaSession); written from its
 * callers, which only hold and compare it.
 */
public interface SessionConnection {
}
