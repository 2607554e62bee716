package unnamed;

/** Steps of a data class hashCode: add the field's hash (0 for null) to the running hash, then multiply. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int hashWithString(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int accumulate(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int hashList(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int withBoolean(int hash, int multiplier, boolean value) {
        return hashWithBoolean(hash, multiplier, value);
    }
}
