package unnamed;

/** Argument checks that fail with IllegalArgumentException. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** A negative value fails with "name cannot be negative but was: value" (the collection builders' capacity check). */
    public static int checkNonNegative(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** Always fails, with the message followed by the offending value. */
    public static void failWithValue(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }
}
