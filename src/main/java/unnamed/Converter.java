package unnamed;

/**
 * A suspending function of one value.
 */
public interface Converter {
    /**
     * Receives the input and the caller's continuation. The result is untyped.
     */
    Object convert(Object value, ItemBinder continuation);
}
