package unnamed;

/**
 * Marks a key type (StringKey2 names it; it declares no members).
 */
public interface Keyed {
}
