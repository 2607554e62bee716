/*
 * Adds no members; every field and behavior comes from EntryBase.
 */
package unnamed;

public final class FallbackEntry extends EntryBase {}
