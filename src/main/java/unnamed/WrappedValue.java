package unnamed;

/**
 * Holds the given object. It adds no behaviour to ValueBox.
 */
public final class WrappedValue extends ValueBox {
    public WrappedValue(Object obj) {
        super(obj);
    }
}
