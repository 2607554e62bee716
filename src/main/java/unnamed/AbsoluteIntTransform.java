package unnamed;

/**
 * A transform of a boxed int value (ScaleTransform multiplies it by its scale); written from its
 * one implementer.
 */
public interface AbsoluteIntTransform {
    Object transform(Object value);
}
