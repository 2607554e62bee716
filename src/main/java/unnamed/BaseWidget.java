package unnamed;

/** Base of EmptyPlaceholder: its callers only extend it and add nothing. */
public abstract class BaseWidget {
}
