package unnamed;

/**
 * Result of a profile lookup, written from its callers (ArrayFactory makes arrays of it; the profile roles give a
 * value result or the empty one): they call no member of it.
 */
public interface ProfileResult {
}
