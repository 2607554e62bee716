package unnamed;

/**
 * Result of a profile lookup: ArrayFactory makes arrays of it and the profile roles give a
 * value result or the empty one; they call no member of it.
 */
public interface ProfileResult {
}
