package unnamed;

/** Base of the stateless singleton EmptyPlaceholder2, written from its callers: they only extend it. */
public abstract class SingletonBase {
}
