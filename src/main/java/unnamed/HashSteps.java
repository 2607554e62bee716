package unnamed;

/** A step of a data class hashCode: add the boolean's hash to the running hash, then multiply. */
public final class HashSteps {
    private HashSteps() {
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
