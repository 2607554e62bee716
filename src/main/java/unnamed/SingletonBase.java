package unnamed;

/** Base of the stateless singleton EmptyPlaceholder2: its callers only extend it. */
public abstract class SingletonBase {
}
