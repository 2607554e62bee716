package unnamed;

/** Steps of a data class hashCode: add the field's hash to the running hash, then multiply. */
public final class HashCombine {
    private HashCombine() {
    }

    /** (hash + the string's hash, 0 for null) * multiplier. */
    public static int withString(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int withBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
