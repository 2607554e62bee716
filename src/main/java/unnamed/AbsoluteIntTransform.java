package unnamed;

/**
 * A transform of a boxed int value (ScaleTransform, its one implementer, multiplies it by its scale).
 */
public interface AbsoluteIntTransform {
    Object transform(Object value);
}
