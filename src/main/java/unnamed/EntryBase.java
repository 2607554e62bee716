package unnamed;

/** Base of FallbackEntry: its callers only extend it and add nothing. */
public abstract class EntryBase {
}
