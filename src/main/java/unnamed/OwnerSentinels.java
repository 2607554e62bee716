package unnamed;

/**
 * Holds the sentinel that marks the absence of an owner.
 */
public abstract class OwnerSentinels {

    /**
     * Marks a missing owner with one instance created at class load.
     */
    public static final OwnerType NO_OWNER = new OwnerType("NO_OWNER", (byte) 1);
}
