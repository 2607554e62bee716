package unnamed;

/** Steps of a field-by-field hashCode: add one field's hash, then multiply for the next field. */
public final class HashHelper {
    private HashHelper() {
    }

    /** (hash + hash of value, 0 for null) * multiplier. */
    public static int accumulate(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** (hash + Boolean.hashCode(flag)) * multiplier. */
    public static int combine(int hash, int multiplier, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }
}
