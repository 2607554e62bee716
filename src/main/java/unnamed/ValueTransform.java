package unnamed;

/**
 * Function object mapping one untyped value to another; callers cast the result.
 */
public interface ValueTransform extends CardSource {
    Object apply(Object value);
}
