package unnamed;

/**
 * Marker interface declaring no members of its own.
 */
public interface Handle {
}
