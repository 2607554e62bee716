package unnamed;

/**
 * The value of a ChainEntry (an observer with its lifecycle state); ChainEntry only keeps it, compares it by
 * identity and hashes it, so it has no members of its own.
 */
public class RangeTracker {
}
