package unnamed;

/** Base of EmptyPlaceholder, written from its callers: they only extend it and add nothing. */
public abstract class BaseWidget {
}
