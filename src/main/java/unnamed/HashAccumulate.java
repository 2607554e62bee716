package unnamed;

/** Steps of a data class hashCode: add the field's hash to the running hash, then multiply. */
public final class HashAccumulate {
    private HashAccumulate() {
    }

    public static int withInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** (hash + the object's hash, 0 for null) * multiplier. */
    public static int withObject(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
