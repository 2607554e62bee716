package unnamed;

/** Base of FallbackEntry, written from its callers: they only extend it and add nothing. */
public abstract class EntryBase {
}
